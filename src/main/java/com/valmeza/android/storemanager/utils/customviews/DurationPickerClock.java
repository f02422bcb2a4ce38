/*
 * Draws a 12-hour clock-face picker with two draggable handles, the arc between them, a duration
 * readout in the centre and a header band above the ring with the start and end time and date.
 * Touches and the public setters move startAngle and endAngle. recalculateTimes turns those angles
 * into minutes from midnight of baseDate, using isAm to pick the first or second half of the day.
 * updateTimeTexts then formats the minutes into the strings that onDraw paints. onSizeChanged has
 * to run before drawing or hit-testing, because it sets the centre, radius, stroke widths, text
 * sizes and every rectangle that those steps read.
 */
package com.valmeza.android.storemanager.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DurationPickerClock extends View {

    /**
     * Built once in initPaints; onSizeChanged later sets stroke widths and text sizes in
     * proportion to the ring radius.
     */
    private Paint trackPaint;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint startHandlePaint;
    private Paint endHandlePaint;
    private Paint activeArcPaint;
    private Paint timeLabelPaint;
    private Paint bitmapPaint;
    private Paint hourTextPaint;
    private Paint centerLabelPaint;
    private Paint durationPaint;
    private Paint dateTextPaint;

    /**
     * Bounds for the ring arc, the two handle discs, the icons drawn on the handles and the two
     * header icons; all are positioned in onSizeChanged and the handle updaters.
     */
    private RectF ringRect;
    private RectF startHandleRect;
    private RectF startIconRect;
    private RectF endHandleRect;
    private RectF endIconRect;
    private RectF startTimeRect;
    private RectF endTimeRect;

    /**
     * trackWidth is the ring's stroke width and also the touch radius around each handle;
     * handleRadius is half the side of the icon square drawn on a handle.
     */
    private float trackWidth;
    private float handleRadius;
    /**
     * Distance from the centre to the middle of the track, which is where both handles sit.
     */
    private float radius;
    private float centerX;
    private float centerY;
    /**
     * Angles are in math degrees: 0 is 3 o'clock and values grow counterclockwise. A full turn is
     * 12 hours, so one degree is 2 minutes and 7.5 degrees is one 15-minute step. The arc runs
     * clockwise from the start angle to the end angle.
     */
    private float startAngle = 0, endAngle = 210;
    /**
     * 0 = no drag, 1 = start handle, 2 = end handle, 3 = the whole arc moves as one piece.
     */
    private int dragMode = 0;
    /**
     * During an arc drag this holds the angle of the previous touch, so each move shifts both
     * handles by the change since then.
     */
    private float dragOffset;
    /**
     * Shown in the centre until recalculateTimes first replaces it with rawEnd - rawStart, which
     * is always in (0, 720].
     */
    private int durationMinutes = 480;
    /**
     * Height of the header band above the ring; recomputed in onSizeChanged.
     */
    private float labelSize = 250;
    /**
     * Minutes from midnight of baseDate. startMinutes is in the second half of the day when isAm
     * is false. endMinutes is raised in 720-minute steps until it is at least startMinutes, so it
     * can go past 24 * 60 into the next day.
     */
    private int startMinutes;
    private int endMinutes;
    /**
     * Flips each time the start handle crosses the 12 o'clock mark, at math angle 90, because the
     * dial alone cannot tell morning from afternoon.
     */
    private boolean isAm = true;
    private String startDateLabel;
    private String endDateLabel;
    private boolean use24HourFormat = false;
    private String startTimeText = "9:00 am";
    private String endTimeText = "5:00 pm";
    private int viewWidth;
    /**
     * Day the picked times belong to; the time-of-day fields are taken from the minutes, and only
     * the date part is used.
     */
    public Date baseDate;
    /**
     * Extra height that is left over, split evenly above and below. Adding it to the header's y
     * places the header band directly on top of the ring.
     */
    private float verticalOffset;

    /**
     * Creates every paint and rectangle used by drawing. If baseDate is not yet set, it is parsed
     * from the shared SELECTED_DATE value as yyyyMMdd. Any exception raised in the block is logged
     * and not rethrown.
     */
    private void initPaints() {
        try {
            if (baseDate == null) {
                baseDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            }
            // Both date labels start as the base date. updateTimeTexts replaces them later, and
            // the end label can show the next day.
            startDateLabel = endDateLabel = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(baseDate);
            // No anti-aliasing or bitmap filtering, so the icons are scaled into their rectangles
            // without smoothing.
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(false);
            bitmapPaint.setFilterBitmap(false);

            trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeCap(Paint.Cap.ROUND);
            trackPaint.setColor(getResources().getColor(R.color.rsm_light_grey));

            activeArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            activeArcPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeCap(Paint.Cap.ROUND);
            activeArcPaint.setColor(getResources().getColor(R.color.rsm_blue_color));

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

            hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hourTextPaint.setTextAlign(Paint.Align.CENTER);
            hourTextPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

            centerLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            centerLabelPaint.setTextAlign(Paint.Align.CENTER);
            centerLabelPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

            timeLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            timeLabelPaint.setTextAlign(Paint.Align.LEFT);
            timeLabelPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

            dateTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dateTextPaint.setTextAlign(Paint.Align.CENTER);
            dateTextPaint.setColor(getResources().getColor(R.color.rsm_grey_color));

            durationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            durationPaint.setTextAlign(Paint.Align.CENTER);
            durationPaint.setColor(getResources().getColor(R.color.rsm_black_color));

            ringRect = new RectF();
            endHandleRect = new RectF();
            startHandleRect = new RectF();
            endIconRect = new RectF();
            startIconRect = new RectF();
            startTimeRect = new RectF();
            endTimeRect = new RectF();
        } catch (Exception e) {
            ValmezaLogger.error("DurationPickerClock", e);
        }
    }

    /**
     * Places the end handle at the end angle on the track's midline. The y value is subtracted
     * because screen y grows downward while the angle grows counterclockwise. The disc is
     * trackWidth across and the icon is 2 * handleRadius across.
     */
    private void updateEndHandleRects() {
        float endX = centerX + radius * (float) Math.cos(Math.toRadians(endAngle));
        float endY = centerY - radius * (float) Math.sin(Math.toRadians(endAngle));

        endHandleRect.left = endX - trackWidth / 2;
        endHandleRect.right = endX + trackWidth / 2;
        endHandleRect.top = endY - trackWidth / 2;
        endHandleRect.bottom = endY + trackWidth / 2;

        endIconRect.left = endX - handleRadius;
        endIconRect.right = endX + handleRadius;
        endIconRect.top = endY - handleRadius;
        endIconRect.bottom = endY + handleRadius;
    }

    /**
     * Same placement as the end handle, driven by startAngle.
     */
    private void updateStartHandleRects() {
        float startX = centerX + radius * (float) Math.cos(Math.toRadians(startAngle));
        float startY = centerY - radius * (float) Math.sin(Math.toRadians(startAngle));

        startHandleRect.left = startX - trackWidth / 2;
        startHandleRect.right = startX + trackWidth / 2;
        startHandleRect.top = startY - trackWidth / 2;
        startHandleRect.bottom = startY + trackWidth / 2;

        startIconRect.left = startX - handleRadius;
        startIconRect.right = startX + handleRadius;
        startIconRect.top = startY - handleRadius;
        startIconRect.bottom = startY + handleRadius;
    }

    /**
     * Builds the displayed times and dates from startMinutes and endMinutes on top of baseDate.
     * Calendar is lenient by default, so an hour of 24 or more rolls into the next day; for
     * example, endMinutes 1500 gives hour 25, which becomes 01:00 on the following date.
     */
    private void updateTimeTexts() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        startCal.setTime(baseDate);
        endCal.setTime(baseDate);
        startCal.set(Calendar.HOUR_OF_DAY, startMinutes / 60);
        startCal.set(Calendar.MINUTE, startMinutes % 60);

        endCal.set(Calendar.HOUR_OF_DAY, endMinutes / 60);
        endCal.set(Calendar.MINUTE, endMinutes % 60);
        // When the end would not come after the start, it is pushed 12 hours later, keeping the
        // shown end after the shown start.
        if (startCal.compareTo(endCal) >= 0) {
            endCal.add(Calendar.HOUR_OF_DAY, 12);
        }

        if (use24HourFormat) {
            startTimeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(startCal.getTime()).toLowerCase();
            endTimeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(endCal.getTime()).toLowerCase();
        } else {
            // The 12-hour text is lowercased and any dots are removed, so a locale that writes the
            // marker as "p.m." still shows "pm"; for example, 17:00 becomes "05:00 pm".
            startTimeText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(startCal.getTime()).toLowerCase().replace(".", "");
            endTimeText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(endCal.getTime()).toLowerCase().replace(".", "");
        }
        // Dates come from the adjusted calendars, so a range that crosses midnight shows a
        // different end date.
        startDateLabel = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(startCal.getTime()).toLowerCase();
        endDateLabel = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endCal.getTime()).toLowerCase();
    }

    // Converts the handle angles into minutes, rounded to 15-minute steps.
    private void recalculateTimes() {
        float normalizedStart = startAngle;
        float normalizedEnd = endAngle;
        // Turns each math angle into clockwise degrees from 12 o'clock in [0, 360); for example,
        // startAngle 0 (3 o'clock) gives 90, and endAngle 210 gives -120 + 360 = 240.
        normalizedStart = 90 - normalizedStart;
        if (normalizedStart < 0) normalizedStart += 360;
        normalizedEnd = 90 - normalizedEnd;
        if (normalizedEnd < 0) normalizedEnd += 360;

        // Divides by 7.5 degrees per 15 minutes and rounds half up to a whole step. For example,
        // 100 degrees gives 13.33, which rounds to 13 steps, or 195 minutes (3:15). The default 90
        // gives 12 steps, or 180 minutes.
        int rawStart = (((((double) (normalizedStart) / 7.50d) % 1 >= 0.5) ? (int) ((normalizedStart) / 7.50d) + 1 : (int) ((normalizedStart) / 7.50d)) * 15);
        startMinutes = rawStart;
        // Only the start carries the AM/PM choice; the end is placed relative to it in the loop
        // below.
        startMinutes += isAm ? 0 : 12 * 60;

        int rawEnd = (((((double) (normalizedEnd) / 7.50d) % 1 >= 0.5) ? (int) ((normalizedEnd) / 7.50d) + 1 : (int) ((normalizedEnd) / 7.50d)) * 15);
        endMinutes = rawEnd;

        // Example: start 17:00 (1020) and rawEnd 480 (8:00) gives 480 + 720 = 1200, which is
        // 20:00.
        while (endMinutes < startMinutes) {
            endMinutes += 12 * 60;
        }

        // rawStart and rawEnd stay on the 12-hour dial, so the duration is the clockwise distance
        // from start to end: 180 to 480 is 300 minutes, and 480 to 180 becomes 900 - 480 = 420.
        if (rawEnd < rawStart) {
            rawEnd += 12 * 60;
        }

        // Handles on the same step count as a full 12 hours, not zero, matching the full ring that
        // onDraw paints when the angles are equal.
        if ((rawEnd - rawStart) == 0) {
            rawEnd += 12 * 60;
            endMinutes += 12 * 60;
        }
        durationMinutes = rawEnd - rawStart;
        updateTimeTexts();
    }

    /**
     * Values from the last recalculateTimes call, in minutes; the start and end are counted from
     * midnight of baseDate.
     */
    public int getDuration() {
        return durationMinutes;
    }

    public int getEndTime() {
        return endMinutes;
    }

    public int getStartTime() {
        return startMinutes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(ringRect, 0f, 360f, false, trackPaint);
        // drawArc measures clockwise from 3 o'clock in screen space, so the start becomes
        // -startAngle. The sweep is 360 minus the counterclockwise gap from start to end. For
        // example, start 0 and end 210 give a gap of 210 and a sweep of 150, which is 3 to 8
        // o'clock. Equal angles give a full 360 sweep.
        float absArcAngle = endAngle - startAngle;
        canvas.drawArc(ringRect, -startAngle, (360 - (absArcAngle < 0 ? 360 + absArcAngle : absArcAngle)), false, activeArcPaint);

        // One tick every 7.5 degrees, 48 in all, one per 15 minutes. Every fourth tick, on a
        // multiple of 30 degrees, is an hour tick that gets a number.
        for (float i = 0f; i < 360f; i += 15f / 2f) {
            float angle = i;
            Paint tp = tickPaint;
            if (Float.compare(angle % 30, 0) != 0) {
                tp = minorTickPaint;
            } else {
                // The hour is (15 - i / 30) mod 12, with 0 shown as 12: i = 0 gives 3 at the
                // right, i = 90 gives 12 at the top, and i = 180 gives 9. The number sits inside
                // the ticks, and adding part of the text size lowers the baseline to roughly
                // centre it on the angle.
                canvas.drawText(((15 - (int) (i / 30f)) % 12 == 0) ? 12 + "" : ((15 - (int) (i / 30f)) % 12) + "", centerX + (radius * 0.83f - trackWidth / 2) * (float) Math.cos(Math.toRadians(i)), centerY - (radius * 0.83f - trackWidth / 2) * (float) Math.sin(Math.toRadians(i)) + hourTextPaint.getTextSize() / 2.25f, hourTextPaint);
            }
            // Each tick runs from 0.98 to 0.93 of the radius, pulled in by half the track width so
            // it sits inside the ring.
            canvas.drawLine(centerX + (radius * 0.98f - trackWidth / 2) * (float) Math.cos(Math.toRadians(i)), centerY - (radius * 0.98f - trackWidth / 2) * (float) Math.sin(Math.toRadians(i)), centerX + (radius * 0.93f - trackWidth / 2) * (float) Math.cos(Math.toRadians(i)), centerY - (radius * 0.93f - trackWidth / 2) * (float) Math.sin(Math.toRadians(i)), tp);
        }

        // A filled full-circle arc in the square handle bounds draws a disc trackWidth across,
        // with the icon drawn over it.
        canvas.drawArc(startHandleRect, 0, 360f, false, startHandlePaint);
        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_start)).getBitmap(), null, startIconRect, bitmapPaint);

        canvas.drawArc(endHandleRect, 0, 360f, false, endHandlePaint);
        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_end)).getBitmap(), null, endIconRect, bitmapPaint);

        // Caption just above the centre, with the "Xh Ym" duration just below it; for example, 300
        // minutes reads "5h 0m".
        canvas.drawText(getResources().getString(R.string.R_1000000000041), centerX, centerY - 10, centerLabelPaint);
        canvas.drawText((durationMinutes / 60) + "h " + (durationMinutes % 60) + "m", centerX, centerY + 10 + durationPaint.getTextSize(), durationPaint);

        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_time)).getBitmap(), null, startTimeRect, bitmapPaint);
        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.shift_time)).getBitmap(), null, endTimeRect, bitmapPaint);

        // The two header captions come from one of two string pairs, chosen by the shared
        // IS_LEAVE_REQUEST_EDIT flag.
        if (RSMGlobalData.getInstance().getBoolean("IS_LEAVE_REQUEST_EDIT")) {
            // x is the right edge of the header icon plus a small gap (labelSize / 20). y is 5/20
            // of labelSize down, which is the vertical middle of the icon, plus half the text
            // size.
            canvas.drawText(getResources().getString(R.string.R_1000000000102), (viewWidth - getPaddingLeft() - getPaddingRight()) / 10 + 3 * labelSize / 10 + labelSize / 20 + getPaddingLeft(), 5 * labelSize / 20 + timeLabelPaint.getTextSize() / 2 + getPaddingTop() + verticalOffset, timeLabelPaint);
            canvas.drawText(getResources().getString(R.string.R_1000000000103), getPaddingLeft() + (viewWidth - getPaddingLeft() - getPaddingRight()) / 2 + (viewWidth - getPaddingLeft() - getPaddingRight()) / 10 + 3 * labelSize / 10 + labelSize / 20, 5 * labelSize / 20 + timeLabelPaint.getTextSize() / 2 + getPaddingTop() + verticalOffset, timeLabelPaint);

        } else {
            canvas.drawText(getResources().getString(R.string.R_1000000001106), (viewWidth - getPaddingLeft() - getPaddingRight()) / 10 + 3 * labelSize / 10 + labelSize / 20 + getPaddingLeft(), 5 * labelSize / 20 + timeLabelPaint.getTextSize() / 2 + getPaddingTop() + verticalOffset, timeLabelPaint);
            canvas.drawText(getResources().getString(R.string.R_1000000001107), getPaddingLeft() + (viewWidth - getPaddingLeft() - getPaddingRight()) / 2 + (viewWidth - getPaddingLeft() - getPaddingRight()) / 10 + 3 * labelSize / 10 + labelSize / 20, 5 * labelSize / 20 + timeLabelPaint.getTextSize() / 2 + getPaddingTop() + verticalOffset, timeLabelPaint);
        }

        // Time strings are centred at one quarter and three quarters of the content width, under
        // each header icon. The date strings below add the date text height and a slightly larger
        // gap.
        canvas.drawText(startTimeText.toLowerCase(), getPaddingLeft() + (viewWidth - getPaddingLeft() - getPaddingRight()) / 4, startTimeRect.bottom + durationPaint.getTextSize() + labelSize / 15 + getPaddingTop(), durationPaint);
        canvas.drawText(endTimeText.toLowerCase(), getPaddingLeft() + 3 * (viewWidth - getPaddingLeft() - getPaddingRight()) / 4, endTimeRect.bottom + durationPaint.getTextSize() + labelSize / 15 + getPaddingTop(), durationPaint);

        canvas.drawText(startDateLabel, getPaddingLeft() + (viewWidth - getPaddingLeft() - getPaddingRight()) / 4, (startTimeRect.bottom + durationPaint.getTextSize() + dateTextPaint.getTextSize() + labelSize / 10) + getPaddingTop(), dateTextPaint);
        canvas.drawText(endDateLabel, getPaddingLeft() + 3 * (viewWidth - getPaddingLeft() - getPaddingRight()) / 4, (endTimeRect.bottom + durationPaint.getTextSize() + dateTextPaint.getTextSize() + labelSize / 10) + getPaddingTop(), dateTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Header height is the smaller of a third of the content width and a fifth of the content
        // height, using integer division.
        labelSize = ((w - getPaddingLeft() - getPaddingRight()) / 3 > (h - getPaddingTop() - getPaddingBottom()) / 5 ? (h - getPaddingTop() - getPaddingBottom()) / 5 : (w - getPaddingLeft() - getPaddingRight()) / 3);
        // Ring diameter is the smaller of the content width and the height left under the header.
        // For example, 600x1000 with no padding gives labelSize = min(200, 200) = 200 and an outer
        // radius of min(600, 800) / 2 = 300.
        float ringOuterRadius = ((w - getPaddingLeft() - getPaddingRight()) > (h - getPaddingTop() - getPaddingBottom() - labelSize) ? (h - getPaddingTop() - getPaddingBottom() - labelSize) : (w - getPaddingLeft() - getPaddingRight())) / 2f;

        // Continuing the example: trackWidth 50, radius 275 and inner radius 250.
        trackWidth = ringOuterRadius / 6;
        radius = ringOuterRadius - (trackWidth / 2);
        float ringInnerRadius = ringOuterRadius - trackWidth;

        // The ring is centred in the area below the header; with the example values, centreX is
        // 300, centreY is 400 + 200 = 600, and verticalOffset is (1000 - 200 - 600) / 2 = 100.
        centerX = (w - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
        centerY = ((h - getPaddingTop() - getPaddingBottom() - labelSize) / 2) + labelSize + getPaddingTop();


        handleRadius = trackWidth / 2.5f;
        verticalOffset = ((h - getPaddingTop() - getPaddingBottom()) - labelSize - ringOuterRadius * 2) / 2;

        // Stroke widths and text sizes follow the radius, so the whole face scales with the view.
        trackPaint.setStrokeWidth(trackWidth);
        activeArcPaint.setStrokeWidth(trackWidth);
        tickPaint.setStrokeWidth(radius * 0.015f);
        minorTickPaint.setStrokeWidth(radius * 0.0075f);
        hourTextPaint.setTextSize(radius * 0.1f);
        centerLabelPaint.setTextSize(radius * 0.1f);
        timeLabelPaint.setTextSize(radius * 0.1f);
        dateTextPaint.setTextSize(radius * 0.07f);
        durationPaint.setTextSize(radius * 0.125f);

        // Bounds on the track's midline, because stroked arcs are centred on their path.
        ringRect.left = centerX - radius;
        ringRect.right = centerX + radius;
        ringRect.top = centerY - radius;
        ringRect.bottom = centerY + radius;


        endHandleRect.left = centerX - trackWidth / 2;
        endHandleRect.right = centerX + trackWidth / 2;
        endHandleRect.top = centerY - ringOuterRadius;
        endHandleRect.bottom = centerY - ringInnerRadius;

        endIconRect.left = centerX - handleRadius;
        endIconRect.right = centerX + handleRadius;
        endIconRect.top = centerY - (radius + handleRadius);
        endIconRect.bottom = centerY - (radius - handleRadius);

        // Handle positions depend on the centre and radius set above, so they are recomputed after
        // every size change.
        updateStartHandleRects();
        updateEndHandleRects();

        // Header icons start a tenth of the content width in from the left of each half and are
        // 3/10 of labelSize square, from 1/10 to 4/10 of the header height.
        startTimeRect.left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 10;
        startTimeRect.top = getPaddingTop() + verticalOffset + labelSize / 10;
        startTimeRect.right = startTimeRect.left + 3 * labelSize / 10;
        startTimeRect.bottom = getPaddingTop() + verticalOffset + 4 * labelSize / 10;

        endTimeRect.left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2 + (w - getPaddingLeft() - getPaddingRight()) / 10;
        endTimeRect.top = startTimeRect.top;
        endTimeRect.right = endTimeRect.left + 3 * labelSize / 10;
        endTimeRect.bottom = startTimeRect.bottom;
    }

    /**
     * Straight-line distance between two points, used for the handle and ring hit tests.
     */
    private float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch down the gesture is classified. The end handle is tested first, so it wins when
        // both handles are within trackWidth of the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragMode = 0;
            if (distance(event.getX(), event.getY(), centerX + radius * (float) Math.cos(Math.toRadians(endAngle)), centerY - radius * (float) Math.sin(Math.toRadians(endAngle))) <= trackWidth) {
                dragMode = 2;
            } else if (distance(event.getX(), event.getY(), centerX + radius * (float) Math.cos(Math.toRadians(startAngle)), centerY - radius * (float) Math.sin(Math.toRadians(startAngle))) <= trackWidth) {
                dragMode = 1;
            } else if (distance(event.getX(), event.getY(), centerX, centerY) >= radius - trackWidth / 2 && distance(event.getX(), event.getY(), centerX, centerY) <= radius + trackWidth / 2) {
                // acos of the x-offset over the distance gives 0 to 180 degrees; touches below the
                // centre, where screen y is larger, are mirrored to 180 to 360 to get the full
                // math angle.
                double openAngle = Math.acos((double) (event.getX() - centerX) / Math.sqrt(Math.pow(event.getX() - centerX, 2) + Math.pow(centerY - event.getY(), 2)));
                float currentAngle = (float) Math.toDegrees(openAngle);
                if (event.getY() > centerY) {
                    currentAngle = 360 - currentAngle;
                }
                // The shaded arc covers math angles from endAngle counterclockwise up to
                // startAngle. When start is not above end, 360 is added to start, and the touch is
                // also tested one turn higher, so ranges that cross 0 are handled.
                float tmpStartAngle = startAngle;
                if (!(startAngle > endAngle)) {
                    tmpStartAngle += 360;
                }
                if ((currentAngle >= endAngle && currentAngle <= tmpStartAngle) || ((360 + currentAngle) >= endAngle && (360 + currentAngle) <= tmpStartAngle)) {
                    dragMode = 3;
                    // The grab point is snapped to the nearest 7.5-degree step, so later moves are
                    // measured from a step boundary; for example, 100 snaps to 97.5 and 104 snaps
                    // to 105.
                    dragOffset = currentAngle % 7.5f < 3.75 ? currentAngle - currentAngle % 7.5f : currentAngle + (7.5f - currentAngle % 7.5f);
                } else return true;
            } else {
                // Returning false for touches off the ring means the view receives no further
                // events of that gesture.
                return false;
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Same angle computation as on touch down, applied to each move.
            double openAngle = Math.acos((double) (event.getX() - centerX) / Math.sqrt(Math.pow(event.getX() - centerX, 2) + Math.pow(centerY - event.getY(), 2)));
            float currentAngle = (float) Math.toDegrees(openAngle);
            if (event.getY() > centerY) {
                currentAngle = 360 - currentAngle;
            }
            if (dragMode == 1) {

                // Crossing 12 o'clock flips AM/PM: moving from at or below 90 into (90, 180),
                // which is just left of 12, or back the other way.
                if (currentAngle > 90 && currentAngle < 180 && startAngle <= 90) {
                    isAm = !isAm;
                } else if (startAngle > 90 && startAngle < 180 && currentAngle <= 90) {
                    isAm = !isAm;
                }
                startAngle = currentAngle;
            } else if (dragMode == 2) {
                // The end handle follows the finger with no AM/PM change; recalculateTimes places
                // the end after the start.
                endAngle = currentAngle;
            } else if (dragMode == 3) {
                // Holds the start angle from before the move so the 12 o'clock crossing can be
                // detected after the shift.
                float tmpEndAngle = startAngle;
                startAngle += currentAngle - dragOffset;
                if (startAngle >= 360) {
                    startAngle -= 360;
                } else if (startAngle < 0) {
                    startAngle += 360;
                }
                // Same 12 o'clock crossing test as for the start handle, applied to the shifted
                // start.
                if ((startAngle > 90 && startAngle < 180 && tmpEndAngle <= 90) || (tmpEndAngle > 90 && tmpEndAngle < 180 && startAngle <= 90)) {
                    isAm = !isAm;
                }

                endAngle += currentAngle - dragOffset;
                if (endAngle >= 360) {
                    endAngle -= 360;
                } else if (endAngle < 0) {
                    endAngle += 360;
                }
                // Stores the raw current angle, so the next move shifts by only its own change.
                dragOffset = currentAngle;
            }

            // Only handles that moved get their bounds recomputed. Times are recalculated on every
            // move, so the labels update while dragging.
            if (dragMode == 1 || dragMode == 3) {
                updateStartHandleRects();
            }
            if (dragMode == 2 || dragMode == 3) {
                updateEndHandleRects();
            }
            recalculateTimes();
            invalidate();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release both angles snap to the nearest 15-minute step (7.5 degrees), rounding at
            // 3.75; for example, 100 becomes 97.5 and 104 becomes 105.
            if (startAngle % 7.5f < 3.75) {
                startAngle = startAngle - (startAngle % 7.5f);
            } else {
                startAngle = startAngle + (7.5f - startAngle % 7.5f);
            }

            if (endAngle % 7.5f < 3.75) {
                endAngle = endAngle - (endAngle % 7.5f);
            } else {
                endAngle = endAngle + (7.5f - endAngle % 7.5f);
            }
            updateStartHandleRects();
            updateEndHandleRects();
            recalculateTimes();
            invalidate();
        }
        return false;
    }

    /**
     * Swaps the day the times belong to and rebuilds the time and date strings.
     */
    public void setBaseDate(Date newBaseDate) {
        baseDate = newBaseDate;
        recalculateTimes();
        invalidate();
    }

    /**
     * Sets the end a given number of minutes after startMinutes. Adding 720 minutes gives a whole
     * turn, so full-day minutes map onto the dial. For example, a start of 180 (3:00) and 120
     * minutes gives 90 - 150 = -60, which wraps to 300 and reads back as 5:00.
     */
    public void setDuration(int minutes) {
        endAngle = 90 - ((startMinutes + minutes) * 360 / 720f);
        if (endAngle >= 360) {
            endAngle -= 360;
        } else if (endAngle < 0) {
            endAngle += 360;
        }
        recalculateTimes();
        updateEndHandleRects();
        invalidate();
    }

    /**
     * Minutes become angles at half a degree each, measured clockwise from 12. For example, 1020
     * (17:00) gives 90 - 510 = -420, which wraps to 300 (5 o'clock). The loops bring any input
     * into [0, 360).
     */
    public void setEndTime(int minutes) {
        endAngle = 90 - ((minutes) * 360 / 720f);
        while (endAngle >= 360) {
            endAngle -= 360;
        }
        while (endAngle < 0) {
            endAngle += 360;
        }
        recalculateTimes();
        updateEndHandleRects();
        invalidate();
    }

    /**
     * Same minutes-to-angle conversion as setEndTime; for example, 540 (9:00) gives 90 - 270 =
     * -180, which wraps to 180, the 9 o'clock position.
     */
    public void setStartTime(int minutes) {
        startAngle = 90 - ((minutes) * 360 / 720f);
        while (startAngle >= 360) {
            startAngle -= 360;
        }
        while (startAngle < 0) {
            startAngle += 360;
        }
        // The dial cannot hold AM or PM itself, so it is taken from whether the given minutes fall
        // in the first 12 hours.
        isAm = (minutes < (12 * 60));
        recalculateTimes();
        updateStartHandleRects();
        invalidate();
    }

    /**
     * The layout constructor reads the shared 24-hour setting before initPaints. The placeholder
     * times only show until recalculateTimes first runs.
     */
    public DurationPickerClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        use24HourFormat = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT");
        if (use24HourFormat) {
            startTimeText = "09:00";
            endTimeText = "5:00";
        }
        initPaints();
    }

    /**
     * Only the View superclass is set up here; initPaints is not called.
     */
    public DurationPickerClock(Context context) {
        super(context);
    }
}
