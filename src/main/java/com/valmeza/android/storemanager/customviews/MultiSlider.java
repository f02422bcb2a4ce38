/*
 * Holds an ordered list of thumbs, which starts with one, plus the min, max and step bounds.
 * setMin and setMax keep min no greater than max, pull every thumb back inside the range and
 * request a redraw. setThumbValue snaps a value to the step grid measured from min and clamps it,
 * and can also hold it between its neighbours. onDraw maps each value to an x position across the
 * padded width, which is inset by the thumb radius.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal slider over the range min..max in steps, with one or more thumbs. The track is drawn
 * grey, the part up to the first thumb blue, and each thumb as a filled circle at its value.
 */
public class MultiSlider extends View {
    private int min = 0;
    private int max = 100;
    private int step = 1;
    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * One thumb of the slider; its value always lies within min..max.
     */
    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }
    }

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.rgb(33, 120, 200));
        thumbPaint.setColor(Color.rgb(20, 80, 150));
        thumbs.add(new Thumb());
    }

    public void setMin(int min) {
        this.min = min;
        // Raising min above max drags max along, so clamp never gets an empty range; setMax below
        // mirrors this.
        if (max < min) {
            max = min;
        }
        for (Thumb thumb : thumbs) {
            thumb.value = clamp(thumb.value);
        }
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        for (Thumb thumb : thumbs) {
            thumb.value = clamp(thumb.value);
        }
        invalidate();
    }

    public void setStep(int step) {
        // A zero or negative step would break the division in setThumbValue, so it falls back to
        // 1.
        this.step = step > 0 ? step : 1;
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    /**
     * Puts the thumb on the step nearest to value, within min..max. With keepInRange, a thumb may
     * not pass its neighbours.
     */
    public void setThumbValue(Thumb thumb, int value, boolean keepInRange) {
        // The grid starts at min. With min 0 and step 5, a value of 12 gives 2.4, which rounds to
        // 2, so 10; 13 gives 15. With min 3 and step 5, a value of 12 gives 3 plus 2 times 5,
        // which is 13.
        int newValue = clamp(min + Math.round((value - min) / (float) step) * step);
        if (keepInRange) {
            // A thumb that is not in the list gets index -1, so neither neighbour bound below
            // applies.
            int index = thumbs.indexOf(thumb);
            if (index > 0) {
                newValue = Math.max(newValue, thumbs.get(index - 1).value);
            }
            if (index >= 0 && index < thumbs.size() - 1) {
                newValue = Math.min(newValue, thumbs.get(index + 1).value);
            }
        }
        thumb.value = newValue;
        invalidate();
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private float xOf(int value, float left, float right) {
        // When min equals max every value sits at the left end; this also avoids dividing by zero.
        if (max == min) {
            return left;
        }
        // Linear mapping: with left 12, right 112, min 0 and max 100, a value of 25 lands at 12 +
        // 100 × 0.25 = 37.
        return left + (right - left) * (value - min) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is 12dp, but never more than half the view's height, so the circle fits
        // vertically.
        float radius = Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
        // Insetting both ends by the radius keeps the circles at min and max inside the padding.
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getHeight() / 2f;
        // The track's thickness is half the radius, centred on the thumbs.
        float half = radius / 4f;
        canvas.drawRect(left, cy - half, right, cy + half, trackPaint);
        if (!thumbs.isEmpty()) {
            // The coloured part runs from the left end to the first thumb only, whatever the other
            // thumbs hold.
            canvas.drawRect(left, cy - half, xOf(thumbs.get(0).value, left, right), cy + half, rangePaint);
        }
        for (Thumb thumb : thumbs) {
            canvas.drawCircle(xOf(thumb.value, left, right), cy, radius, thumbPaint);
        }
    }
}
