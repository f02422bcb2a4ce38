// Stand-in for the charting API's pie or donut slice: its value, label text, label paints and centre.
package com.rentavan.charts;

import android.graphics.Paint;
import android.graphics.PointF;

public class PieDonutSlice {
    private final Double y;
    private final float centerAngle;
    private final float centerX;
    private final float centerY;
    private final Paint labelPaint = new Paint();
    private final Paint labelBackgroundPaint = new Paint();
    private final PointF labelCenter = new PointF();
    private String labelText;

    PieDonutSlice(Double y, float centerAngle, float centerX, float centerY) {
        this.y = y;
        this.centerAngle = centerAngle;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public Double getY() {
        return y;
    }

    public float getCenterAngle() {
        return centerAngle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    public Paint getLabelBackgroundPaint() {
        return labelBackgroundPaint;
    }

    /**
     * The live point: callers move the label by changing its x and y.
     */
    public PointF getLabelCenter() {
        return labelCenter;
    }
}
