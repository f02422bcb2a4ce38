/*
 * Custom Android view that draws a 12-hour clock face for a shift, with start and end handles, a
 * coloured arc covering the shift, and a draggable split marker whose time is shown in the centre.
 * Callers pass times in minutes since midnight to setStartTime, setEndTime and setSplitTime; each
 * turns the time into a dial angle snapped to 15 minutes. updateSplitTime turns the split angle
 * back into minutes, refreshes the centre text and notifies the listener. onSizeChanged derives
 * the radius, stroke widths, text sizes and handle bounds that onDraw and onTouchEvent rely on.
 * Touch drags move only the split marker, which is pushed back inside the shift and snapped on
 * release.
 */
package com.valmeza.android.storemanager.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.util.Calendar;
import java.util.Date;

public class DurationSplitterClock extends View {

    private Paint trackPaint, tickPaint, minorTickPaint, startHandlePaint, endHandlePaint, selectedArcPaint, labelPaint, bitmapPaint, hourPaint, titlePaint, timePaint, smallTextPaint;
    private RectF ringBounds, endHandleBounds, startHandleBounds, startIconBounds, endIconBounds, startLabelBounds, endLabelBounds;
    private float radius, centerX, centerY, handleWidth, handleRadius;
    /**
     * All angles are in degrees with 0 at three o'clock, growing counter-clockwise, so 90 is
     * twelve o'clock; a time maps to 90 minus minutes/2, and one 7.5-degree step is 15 minutes.
     */
    private float startAngle = 90, endAngle = 90, splitAngle = 45;
    /**
     * Minutes since midnight; startTime and endTime hold the last values given to the setters,
     * while splitMinutes is derived from splitAngle by updateSplitTime.
     */
    private int startTime, endTime, splitMinutes;
    /**
     * Set to 1 while a drag that began on the split marker is in progress, otherwise 0.
     */
    private int touchMode = 0;
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared on ACTION_UP to tell a tap (under 350
     * ms) from a drag.
     */
    private long touchDownTime;
    /**
     * Holds absolute coordinates, so buildArrowPath must rebuild it whenever radius, centre or
     * splitAngle change.
     */
    private Path arrowPath;
    public Date baseDate;
    /**
     * Written only by updateTimeText.
     */
    private String timeText;
    private DurationSplitterClockUpdateInterface updateListener;
    private boolean use24HourFormat = false;

    public DurationSplitterClock(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; the 24-hour flag is read once from RSMGlobalData here and not
     * re-read later.
     */
    public DurationSplitterClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        use24HourFormat = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT");
        initPaints();
    }

    /**
     * Creates each Paint with its colour and style and the empty RectF holders; onSizeChanged
     * later sets their sizes and coordinates and expects these objects to exist.
     */
    private void initPaints() {
        if (baseDate == null) baseDate = new Date();
        bitmapPaint = new Paint();
        // Icons are scaled into their bounds without filtering or anti-aliasing.
        bitmapPaint.setAntiAlias(false);
        bitmapPaint.setFilterBitmap(false);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(getResources().getColor(R.color.rsm_light_grey));

        selectedArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedArcPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        selectedArcPaint.setColor(getResources().getColor(R.color.rsm_blue_color));

        startHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startHandlePaint.setStyle(Paint.Style.FILL);
        startHandlePaint.setColor(getResources().getColor(R.color.rsm_Green));

        endHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        endHandlePaint.setStyle(Paint.Style.FILL);
        endHandlePaint.setColor(getResources().getColor(R.color.rsm_Red));

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

        minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorTickPaint.setStyle(Paint.Style.STROKE);
        minorTickPaint.setColor(getResources().getColor(R.color.rsm_light_grey));

        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint.setTextAlign(Paint.Align.CENTER);
        hourPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(getResources().getColor(R.color.rsm_grey_color));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        smallTextPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setColor(getResources().getColor(R.color.rsm_black_color));

        ringBounds = new RectF();
        endHandleBounds = new RectF();
        startHandleBounds = new RectF();
        endIconBounds = new RectF();
        startIconBounds = new RectF();
        startLabelBounds = new RectF();
        endLabelBounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(ringBounds, 0, 360, false, trackPaint);

        // The counter-clockwise sweep from start to end is the time outside the shift, so its
        // complement, drawn clockwise from the start, is the shift. Example: start 9:00 is 180
        // degrees and end 17:00 is 300, so the sweep is 120 and the drawn arc is 240 degrees,
        // eight hours.
        float sweepAngle = endAngle - startAngle;
        sweepAngle = sweepAngle < 0 ? sweepAngle + 360 : sweepAngle;
        float innerSweepAngle = 360 - sweepAngle;

        // Canvas arcs run clockwise from three o'clock, so the counter-clockwise start angle is
        // negated.
        canvas.drawArc(ringBounds, -startAngle, innerSweepAngle, false, selectedArcPaint);



        // 48 ticks at 7.5-degree (15-minute) spacing; those at multiples of 30 degrees are major
        // ticks with an hour number.
        for (float i=0; i<360; i+=7.5) {
            Paint paint = minorTickPaint;
            if (Float.compare(i%30, 0f) == 0) {
                paint = tickPaint;
                // Hours grow clockwise as the angle falls, so i=0 gives 15%12=3 at three o'clock
                // and i=90 gives 0, printed as 12.
                int n = (15 - (int)(i/30));
                n = n%12;
                // Numbers sit at 0.83 of the radius, inset by half the ring stroke, and are
                // shifted down by part of the text size so they look vertically centred on their
                // point.
                canvas.drawText((n == 0 ? 12 : n)+"",
                        centerX + ((radius*0.83f - (handleWidth/2)) * ((float) Math.cos(Math.toRadians(i)))),
                        centerY - ((radius*0.83f - (handleWidth/2)) * ((float) Math.sin(Math.toRadians(i)))) + hourPaint.getTextSize()/2.25f, hourPaint);

            }
            // Each tick runs radially from 0.98 to 0.93 of the radius, inset by half the stroke so
            // it stays inside the ring.
            canvas.drawLine(
                    centerX + ((radius*0.98f - (handleWidth/2)) * ((float) Math.cos(Math.toRadians(i)))),
                    centerY - ((radius*0.98f - (handleWidth/2)) * ((float) Math.sin(Math.toRadians(i)))),
                    centerX + ((radius*0.93f - (handleWidth/2)) * ((float) Math.cos(Math.toRadians(i)))),
                    centerY - ((radius*0.93f - (handleWidth/2)) * ((float) Math.sin(Math.toRadians(i)))),
                    paint);
        }

        canvas.drawArc(startHandleBounds, 0, 360, false, startHandlePaint);
        // The icon resources must be bitmap drawables or this cast throws ClassCastException.
        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_start)).getBitmap(), null, startIconBounds, bitmapPaint);
        canvas.drawArc(endHandleBounds, 0, 360, false, endHandlePaint);
        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_end)).getBitmap(), null, endIconBounds, bitmapPaint);

        // Title sits 10 pixels above the centre and the formatted split time below it.
        canvas.drawText(getResources().getString(R.string.R_1000000000483), centerX, centerY - 10, titlePaint);
        canvas.drawText(timeText, centerX, centerY + 10 + timePaint.getTextSize(), timePaint);

        canvas.drawPath(arrowPath, hourPaint);


        // sin(90 - a) and cos(90 - a) equal cos a and sin a, so these points use the view's angle
        // convention; dots at 0.94 and 0.81 of the radius joined by a line mark the split
        // radially.
        canvas.drawCircle(centerX + radius*0.94f*((float) Math.sin(Math.toRadians(90 - (splitAngle)))),
                centerY - (0.94f*(radius*((float) Math.cos(Math.toRadians(90 - splitAngle))))),
                radius/100f, endHandlePaint);

        canvas.drawCircle(centerX + radius*0.81f*((float) Math.sin(Math.toRadians(90 - (splitAngle)))),
                centerY - (0.81f*(radius*((float) Math.cos(Math.toRadians(90 - splitAngle))))),
                radius/100f, endHandlePaint);

        canvas.drawLine(centerX + 0.94f*(radius*((float) Math.sin(Math.toRadians(90 - splitAngle)))), centerY - (0.94f*(radius*((float) Math.cos(Math.toRadians(90 - splitAngle))))),
                centerX + 0.81f*(radius*((float) Math.sin(Math.toRadians(90 - splitAngle)))), centerY - (0.81f*(radius*((float) Math.cos(Math.toRadians(90 - splitAngle))))), endHandlePaint);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The smaller padded dimension sets the dial size so the clock fits both ways. Example: a
        // 600 by 800 content area gives radius 300, handleWidth 50, a ring radius of 275 and
        // handleRadius 20.
        float minimum = (w-getPaddingLeft()-getPaddingRight()) > (h-getPaddingTop()-getPaddingBottom()-0) ? (h-getPaddingTop()-getPaddingBottom()-0) : (w-getPaddingLeft()-getPaddingRight());
        float radius = minimum/2;
        handleWidth = radius/6;
        // The ring is stroked on its centre line, so the field radius is pulled in by half the
        // stroke to keep the stroke inside the view.
        this.radius = radius - handleWidth/2;
        float innerRadius = radius - handleWidth;
        centerX = ((w-getPaddingLeft()-getPaddingRight())/2) + getPaddingLeft();
        centerY = 0 + ((h-getPaddingTop()-getPaddingBottom()-0f)/2f) + 0 + getPaddingTop();
        handleRadius = handleWidth/2.5f;

        float yOffset = (h-getPaddingTop()-getPaddingBottom()-0-(radius*2))/2;

        // Stroke widths and text sizes scale with the ring radius so the dial looks the same at
        // any size.
        trackPaint.setStrokeWidth(handleWidth);
        selectedArcPaint.setStrokeWidth(handleWidth);
        tickPaint.setStrokeWidth(this.radius*0.015f);
        minorTickPaint.setStrokeWidth(this.radius*0.0075f);
        endHandlePaint.setStrokeWidth(this.radius*0.006f);
        hourPaint.setTextSize(this.radius*0.1f);
        titlePaint.setTextSize(this.radius*0.1f);
        labelPaint.setTextSize(this.radius*0.1f);
        smallTextPaint.setTextSize(this.radius*0.07f);
        timePaint.setTextSize(this.radius*0.125f);

        // Square around the ring's centre line, shared by the track and the shift arc.
        ringBounds.left = centerX - this.radius;
        ringBounds.right = centerX + this.radius;
        ringBounds.top = centerY - this.radius;
        ringBounds.bottom = centerY + this.radius;
        endHandleBounds.left = centerX - handleWidth/2;
        endHandleBounds.right = centerX + handleWidth/2;
        endHandleBounds.top = centerY - radius;
        endHandleBounds.bottom = centerY - innerRadius;
        endIconBounds.left = centerX - handleRadius;
        endIconBounds.right = centerX + handleRadius;
        endIconBounds.top = centerY - (this.radius + handleRadius);
        endIconBounds.bottom = centerY - (this.radius - handleRadius);
        // Handle positions depend on radius and centre, so they are recomputed here as well as in
        // the setters.
        updateStartHandleBounds();
        updateEndHandleBounds();
        startLabelBounds.left = getPaddingLeft() + ((w-getPaddingLeft()-getPaddingRight())/10);
        startLabelBounds.top = getPaddingTop() + (0 + yOffset);
        startLabelBounds.right = startLabelBounds.left + 0;
        startLabelBounds.bottom = getPaddingTop() + (0 + yOffset);
        endLabelBounds.left = getPaddingLeft() + ((w-getPaddingLeft()-getPaddingRight())/2) + ((w-getPaddingLeft()-getPaddingRight())/10);
        endLabelBounds.top = startLabelBounds.top;
        endLabelBounds.right = endLabelBounds.left + 0;
        endLabelBounds.bottom = startLabelBounds.bottom;

        // The arrow path uses absolute coordinates and must follow the new size.
        buildArrowPath();
    }

    /**
     * Places the start handle on the ring centre line at startAngle, with a handleWidth square for
     * the disc and a 2*handleRadius square for the icon; y is subtracted because screen y grows
     * downward.
     */
    private void updateStartHandleBounds() {
        float x = centerX + (radius * (float) Math.cos(Math.toRadians(startAngle)));
        float y = centerY - (radius * (float) Math.sin(Math.toRadians(startAngle)));
        startHandleBounds.left = x - handleWidth/2;
        startHandleBounds.right = x + handleWidth/2;
        startHandleBounds.top = y - handleWidth/2;
        startHandleBounds.bottom = y + handleWidth/2;
        startIconBounds.left = x - handleRadius;
        startIconBounds.right = x + handleRadius;
        startIconBounds.top = y - handleRadius;
        startIconBounds.bottom = y + handleRadius;
    }

    /**
     * Same placement as updateStartHandleBounds, using endAngle.
     */
    private void updateEndHandleBounds() {
        float x = centerX + (radius * (float) Math.cos(Math.toRadians(endAngle)));
        float y = centerY - (radius * (float) Math.sin(Math.toRadians(endAngle)));
        endHandleBounds.left = x - handleWidth/2;
        endHandleBounds.right = x + handleWidth/2;
        endHandleBounds.top = y - handleWidth/2;
        endHandleBounds.bottom = y + handleWidth/2;
        endIconBounds.left = x - handleRadius;
        endIconBounds.right = x + handleRadius;
        endIconBounds.top = y - handleRadius;
        endIconBounds.bottom = y + handleRadius;
    }

    private float distanceBetween(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(
                Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture is taken only if it starts within 1.5 handle widths of the split marker's
        // point on the ring; returning false otherwise means this view gets no later events of
        // that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = Calendar.getInstance().getTimeInMillis();
            touchMode = 0;
            double distance = distanceBetween(event.getX(), event.getY(), centerX + radius * (float) Math.cos(Math.toRadians(splitAngle)), centerY - radius * (float) Math.sin(Math.toRadians(splitAngle)));
            if (distance <= handleWidth * 1.5) {
                touchMode = 1;
                return true;
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // acos of the x offset over the distance to the centre gives 0 to 180 degrees; touches
            // below the centre are mirrored into 180 to 360, giving the full counter-clockwise
            // angle.
            float angle = (float) Math.toDegrees(Math.acos((event.getX() - centerX) /
                    Math.sqrt(Math.pow(event.getX() - centerX, 2) + Math.pow(centerY - event.getY(), 2))));
            if (event.getY() > centerY)
                angle = 360 - angle;
            if (touchMode == 1) {
                float normalizedEndAngle = endAngle;
                if (normalizedEndAngle < startAngle)
                    normalizedEndAngle += 360;
                // The split handle may only move within the shift; angles from start to end
                // (counter-clockwise) lie outside it and snap to the nearest boundary.
                if (!(angle >= startAngle - 7.5 && angle <= normalizedEndAngle + 7.5) && !(angle + 360 >= startAngle - 7.5 && angle + 360 <= normalizedEndAngle + 7.5)) {
                    splitAngle = angle;
                    buildArrowPath();
                    updateSplitTime();
                    invalidate();
                    return true;
                } else {
                    // Outside the shift the marker is parked 15 minutes inside whichever boundary
                    // is nearer by raw angle difference, unless it is already parked. Example:
                    // start 180, end 300, a touch at 270 is 90 from start and 30 from end, so
                    // splitAngle becomes 307.5, read as 16:45.
                    if (!(Float.compare(splitAngle, startAngle - 7.5f) == 0
                            || Float.compare(splitAngle, endAngle + 7.5f) == 0)) {
                        if (Math.abs(angle - startAngle) > Math.abs(angle - endAngle)) {
                            splitAngle = endAngle + 7.5F;
                        } else {
                            splitAngle = startAngle - 7.5F;
                        }
                    }
                }
            }
            // Reached also when the marker was parked or left as is, so the text and listener are
            // still refreshed.
            buildArrowPath();
            updateSplitTime();
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A short press also fires any click listener.
            if (Calendar.getInstance().getTimeInMillis() - touchDownTime < 350) performClick();
            // Release snaps the marker to the nearest 7.5-degree step: 100 has remainder 2.5 and
            // drops to 97.5, while 104 has remainder 6.5 and rises to 105.
            float minutesInsideFraction = splitAngle%7.5f;
            if (minutesInsideFraction < 3.75) splitAngle = splitAngle - (minutesInsideFraction);
            else splitAngle = splitAngle + (7.5f - (minutesInsideFraction));
            buildArrowPath();
            updateSplitTime();
            invalidate();
        }
        return false;
    }

    /**
     * The tip sits at 0.95 of the radius on the split angle; the other points are offset by
     * radius/15 at 37 degrees either side of the split angle, from the tip and from a point beyond
     * the ring's outer edge, forming a pointer aimed at the centre.
     */
    private void buildArrowPath() {
        arrowPath = new Path();
        arrowPath.moveTo(centerX+0.95f*(radius*((float) Math.cos(Math.toRadians(splitAngle)))), centerY - (0.95f*(radius*((float) Math.sin(Math.toRadians(splitAngle))))));
        arrowPath.lineTo(
                centerX+0.95f*(radius*((float) Math.cos(Math.toRadians(splitAngle)))) + radius/15*(float) Math.cos(Math.toRadians(splitAngle + 37)),
                centerY - (0.95f*(radius*((float) Math.sin(Math.toRadians(splitAngle))))) - radius/15*(float) Math.sin(Math.toRadians(splitAngle + 37)));
        arrowPath.lineTo(
                centerX+(radius+(handleWidth/1.5f))*(float) Math.cos(Math.toRadians(splitAngle)) + radius/15*(float) Math.cos(Math.toRadians(splitAngle + 37)),
                centerY - ((radius+(handleWidth/1.5f))*(float) Math.sin(Math.toRadians(splitAngle))) - radius/15*(float) Math.sin(Math.toRadians(splitAngle + 37)));
        arrowPath.lineTo(
                centerX+(radius+(handleWidth/1.5f))*(float) Math.cos(Math.toRadians(splitAngle)) + radius/15*(float) Math.cos(Math.toRadians(splitAngle - 37)),
                centerY - ((radius+(handleWidth/1.5f))*(float) Math.sin(Math.toRadians(splitAngle))) - radius/15*(float) Math.sin(Math.toRadians(splitAngle - 37)));
        arrowPath.lineTo(
                centerX+0.95f*(radius*((float) Math.cos(Math.toRadians(splitAngle)))) + radius/15*(float) Math.cos(Math.toRadians(splitAngle - 37)),
                centerY - (0.95f*(radius*((float) Math.sin(Math.toRadians(splitAngle))))) - radius/15*(float) Math.sin(Math.toRadians(splitAngle - 37)));
        arrowPath.lineTo(
                centerX+0.95f*(radius*((float) Math.cos(Math.toRadians(splitAngle)))),
                centerY - (0.95f*(radius*((float) Math.sin(Math.toRadians(splitAngle))))));
    }

    private void updateTimeText() {
        // Today's date only carries the hour and minute; Calendar is lenient by default, so 1500
        // minutes sets hour 25 and prints as 01:00.
        java.util.Calendar cal_planned = java.util.Calendar.getInstance();
        cal_planned.set(java.util.Calendar.HOUR_OF_DAY, splitMinutes/60);
        cal_planned.set(java.util.Calendar.MINUTE, splitMinutes%60);
        java.text.SimpleDateFormat timeFormat = null;
        if (use24HourFormat)
            timeFormat = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
        else
            timeFormat = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault());
        // Dots are stripped because some locales write the AM/PM marker with periods.
        timeText = timeFormat.format(cal_planned.getTime()).replace(".", "");
    }

    private void updateSplitTime() {
        // Degrees clockwise from twelve o'clock, wrapped into 0 to 360.
        float angleFromOrigin = 90 - splitAngle;
        angleFromOrigin = angleFromOrigin < 0 ? (360 + angleFromOrigin) : angleFromOrigin;
        // 7.5 degrees on the 12-hour dial correspond to one 15-minute step
        double minutes = angleFromOrigin/7.5;
        // Rounds to the nearest 15-minute step, halves going up, before truncating.
        minutes = minutes%1 >= 0.5 ? minutes + 1 : minutes;
        splitMinutes = ((int) minutes) * 15;
        // The dial covers only 12 hours, so the time moves forward by 12 hours until it is not
        // before the shift start. Example: start 540 and split angle 0 give 90 degrees, 12 steps,
        // 180 minutes, raised to 900 (15:00).
        while (splitMinutes < startTime)
            splitMinutes = splitMinutes + 12*60;
        // The listener is told before the centre text is refreshed.
        if (updateListener != null) updateListener.onSplitTimeUpdate(splitMinutes);
        updateTimeText();
    }

    public int getSplitTime() {
        return splitMinutes;
    }

    /**
     * 9:00 and 21:00 give the same angle. The split is re-centred midway between the new start and
     * the current endTime, which is 0 until setEndTime runs. Example: with end 1020, start 540
     * puts the split at 780, 13:00.
     */
    public void setStartTime(int startTimeMinutes) {
        startTime = startTimeMinutes;
        startAngle = 90 - ((startTimeMinutes * 360)/(12 * 60f));
        while (startAngle >= 360) {
            startAngle = startAngle - 360;
        }
        while (startAngle < 0) {
            startAngle = startAngle + 360;
        }
        // Snaps to the nearest 7.5-degree step, halves going up, so the handle sits on a 15-minute
        // mark.
        float minutesInsideFraction = startAngle%7.5f;
        if (minutesInsideFraction < 3.75) startAngle = startAngle - (minutesInsideFraction);
        else startAngle = startAngle + (7.5f - (minutesInsideFraction));
        setSplitTime((startTimeMinutes+endTime)/2);
        updateSplitTime();
        updateStartHandleBounds();
        invalidate();
    }

    /**
     * Mirrors setStartTime for the end handle, re-centring the split between the current startTime
     * and the new end.
     */
    public void setEndTime(int endTimeMinutes) {
        endTime = endTimeMinutes;
        endAngle = 90 - ((endTimeMinutes * 360)/(12 * 60f));
        while (endAngle >= 360) {
            endAngle = endAngle - 360;
        }
        while (endAngle < 0) {
            endAngle = endAngle + 360;
        }
        float minutesInsideFraction = endAngle%7.5f;
        if (minutesInsideFraction < 3.75) endAngle = endAngle - (minutesInsideFraction);
        else endAngle = endAngle + (7.5f - (minutesInsideFraction));
        setSplitTime((startTime+endTimeMinutes)/2);
        updateSplitTime();
        updateEndHandleBounds();
        invalidate();
    }

    /**
     * Converts minutes to a snapped angle, then updateSplitTime reads splitMinutes back from it,
     * so the stored time can differ from the argument. Example: 100 minutes gives 40 degrees,
     * snapped to 37.5, read back as 105.
     */
    public void setSplitTime(int splitTime) {
        splitAngle = 90 - ((splitTime * 360)/(12 * 60f));
        while (splitAngle >= 360) {
            splitAngle = splitAngle - 360;
        }
        while (splitAngle < 0) {
            splitAngle = splitAngle + 360;
        }
        float minutesInsideFraction = splitAngle%7.5f;
        if (minutesInsideFraction < 3.75) splitAngle = splitAngle - (minutesInsideFraction);
        else splitAngle = splitAngle + (7.5f - (minutesInsideFraction));
        updateSplitTime();
        updateEndHandleBounds();
        buildArrowPath();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the listener so later updates no longer reach it; it must be set again if the view
        // is reattached.
        updateListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * The listener receives splitMinutes each time updateSplitTime runs, from drags and from the
     * setters.
     */
    public void setUpdateListener(DurationSplitterClockUpdateInterface updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Receives minutes since midnight, which exceed 1440 when a late start pushes the split past
     * midnight, for example start 1200 with the marker at two o'clock gives 1560.
     */
    public interface DurationSplitterClockUpdateInterface {
        void onSplitTimeUpdate(int splitTimeMinutes);
    }
}
