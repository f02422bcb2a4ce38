/*
 * Geometry and label holder for one box drawn in the activity-based view: float edges, a rounded
 * integer Rect, a person id, start and end times and the Paint used. The set method fills
 * everything in one call and derives the shown label by measuring the display name against the box
 * width. If the full name does not fit, the label becomes the reversed initials of its
 * space-separated words.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.graphics.Paint;
import android.graphics.Rect;

import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;

public class RSMActivityBasedRectModel implements Serializable {

    private float leftX;
    private float topY;
    private float bottomY;
    private float rightX;
    private int personId;
    private String assignedToInitial;
    private String assignedToDisplayName;
    private Rect rect;
    private int startTime;
    private int endTime;
    private Paint paint;

    /**
     * Returns null when RSMUtility.isStringNullOrEmpty accepts the name; otherwise measures it
     * with paint and keeps it whole if its width is at most boxWidth.
     */
    private String fitText(String cellText, Paint paint, float boxWidth) {
        if (!RSMUtility.isStringNullOrEmpty(cellText)) {

            //DisplayName fits in the cell
            if (paint.measureText(cellText) <= boxWidth)
                return cellText;

                //otherwise fall back to the initials, in reverse order
            else {
                // Example: "Ana Maria Ruiz" too wide for the box splits into Ana, Maria, Ruiz,
                // collects "AMR" and returns it reversed as "RMA"; doubled spaces give empty
                // tokens that the isEmpty check skips.
                String[] strings = cellText.split(" ");
                StringBuilder initials = new StringBuilder();

                for (String s : strings) {
                    if (!s.isEmpty())
                        initials.append(s.substring(0, 1));
                }

                return initials.reverse().toString();
            }
        }
        return null;
    }

    public String getAssignedToDisplayName() {
        return assignedToDisplayName;
    }

    public String getAssignedToInitial() {
        return assignedToInitial;
    }

    public float getBottomY() {
        return bottomY;
    }

    public int getEndTime() {
        return endTime;
    }

    public float getLeftX() {
        return leftX;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getPersonId() {
        return personId;
    }

    public Rect getRect() {
        return rect;
    }

    public float getRightX() {
        return rightX;
    }

    public int getStartTime() {
        return startTime;
    }

    public float getTopY() {
        return topY;
    }


    public void set(float leftX, float topY, float rightX, float bottomY, int personId, String assignedToDisplayName, int startTime, int
            endTime, Paint paint) {

        this.leftX = leftX;
        this.topY = topY;
        this.rightX = rightX;
        this.bottomY = bottomY;
        this.personId = personId;
        this.assignedToDisplayName = assignedToDisplayName;
        // The label width is rightX - leftX, so a negative width sends every non-empty name to the
        // initials branch, because a measured width is never below zero.
        this.assignedToInitial = fitText(assignedToDisplayName, paint, rightX - leftX);
        // Math.round moves each float edge to the nearest int; for example leftX 10.4 becomes 10
        // and rightX 55.5 becomes 56, so the Rect can differ from the float box by up to a pixel
        // per edge.
        this.rect = new Rect(Math.round(leftX), Math.round(topY), Math.round(rightX), Math.round(bottomY));
        this.startTime = startTime;
        this.endTime = endTime;
        this.paint = paint;
    }

    /**
     * The single-field setters below change only their own field: setAssignedToDisplayName leaves
     * assignedToInitial as it was, and edge setters do not rebuild rect, so only set keeps these
     * values in step.
     */
    public void setAssignedToDisplayName(String assignedToDisplayName) {
        this.assignedToDisplayName = assignedToDisplayName;
    }

    public void setAssignedToInitial(String assignedToInitial) {
        this.assignedToInitial = assignedToInitial;
    }

    public void setBottomY(float bottomY) {
        this.bottomY = bottomY;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLeftX(float leftX) {
        this.leftX = leftX;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setRightX(float rightX) {
        this.rightX = rightX;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTopY(float topY) {
        this.topY = topY;
    }

}
