// Stand-in for the charting API's drawing helpers: draws a text centred on a point.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ChartUtils {
    private ChartUtils() {
    }

    /**
     * Draws text with its middle at (centerX, centerY).
     */
    public static void drawText(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, centerX - paint.measureText(text) / 2.0f, centerY - (metrics.ascent + metrics.descent) / 2.0f, paint);
    }
}
