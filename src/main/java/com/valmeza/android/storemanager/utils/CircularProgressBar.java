/*
 * Draws a 270-degree round-capped arc inside a square centred in the padded content area. Each
 * onDraw both paints the arc and, while the view is shown, advances the start angle and schedules
 * the next frame, so the turning needs no separate animator. The paint is set up once in the
 * constructor, and setColor changes it and redraws.
 */
package com.valmeza.android.storemanager.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * Round busy indicator: a three-quarter ring in the set colour that keeps turning while the view
 * is shown.
 */
public class CircularProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp converted to pixels by the screen density, for example 8 px at
        // density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.DKGRAY);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so half the stroke width is kept clear on each side;
        // without it the ring's outer edge would be clipped.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * inset;
        // Centres the square: with a 200 by 100 content area and an 8 px stroke, size is 100 - 8 =
        // 92 and left is the left padding plus (200 - 92) / 2 = 54.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, startAngle, 270, false, paint);
        // Once the view is hidden no further frame is requested, so the loop stops; it resumes
        // when the view is next drawn while shown.
        if (isShown()) {
            // About one turn a second at 60 frames a second.
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
