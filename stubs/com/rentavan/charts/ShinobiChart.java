// Stand-in for the charting API's chart (a renderer): holds the axes, series, style, legend and listeners it is given; draws nothing.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the axes, series, style, legend and listeners it is given; the two slice listeners are
 * stored but never called, whereas a real chart calls them for each slice it updates and each
 * label it draws.
 */
public class ShinobiChart {
    /**
     * ChartView calls only onSingleTouchDown and onSingleTouchUp here; a real chart also reports
     * double taps, long touches, second touches, pinches and swipes.
     */
    public interface OnGestureListener {
        void onDoubleTapDown(ShinobiChart chart, PointF point);

        void onDoubleTapUp(ShinobiChart chart, PointF point);

        void onLongTouchDown(ShinobiChart chart, PointF point);

        void onLongTouchUp(ShinobiChart chart, PointF point);

        void onPinch(ShinobiChart chart, PointF point1, PointF point2, PointF point3);

        void onPinchEnd(ShinobiChart chart, PointF point1, boolean flag, PointF point2);

        void onSecondTouchDown(ShinobiChart chart, PointF point1, PointF point2);

        void onSecondTouchUp(ShinobiChart chart, PointF point1, PointF point2);

        void onSingleTouchDown(ShinobiChart chart, PointF point);

        void onSingleTouchUp(ShinobiChart chart, PointF point);

        void onSwipe(ShinobiChart chart, PointF point1, PointF point2);

        void onSwipeEnd(ShinobiChart chart, PointF point1, boolean flag, PointF point2);
    }

    public interface OnPieDonutSliceUpdateListener {
        void onUpdateSlice(PieDonutSlice slice, PieDonutSeries<?> series);
    }

    public interface OnPieDonutSliceLabelDrawListener {
        void onDrawLabel(Canvas canvas, PieDonutSlice slice, Rect labelRect, PieDonutSeries<?> series);
    }

    private final List<Series<?>> series = new ArrayList<>();
    private final Legend legend = new Legend();
    private Axis<?, ?> xAxis;
    private Axis<?, ?> yAxis;
    private ChartStyle style;
    private String trialKey;
    private OnGestureListener onGestureListener;
    private OnPieDonutSliceUpdateListener onPieDonutSliceUpdateListener;
    private OnPieDonutSliceLabelDrawListener onPieDonutSliceLabelDrawListener;

    /**
     * Keeps the key as given; the stand-in checks no key.
     */
    public void setTrialKey(String trialKey) {
        this.trialKey = trialKey;
    }

    public void setStyle(ChartStyle style) {
        this.style = style;
    }

    public Axis<?, ?> getXAxis() {
        return xAxis;
    }

    public void setXAxis(Axis<?, ?> xAxis) {
        this.xAxis = xAxis;
    }

    public Axis<?, ?> getYAxis() {
        return yAxis;
    }

    public void setYAxis(Axis<?, ?> yAxis) {
        this.yAxis = yAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void addSeries(Series<?> newSeries) {
        series.add(newSeries);
    }

    /**
     * A series the chart does not hold is ignored.
     */
    public void removeSeries(Series<?> oldSeries) {
        series.remove(oldSeries);
    }

    /**
     * The series in the order they were added, as a read-only view that follows later changes.
     */
    public List<Series<?>> getSeries() {
        return Collections.unmodifiableList(series);
    }

    /**
     * Nothing to redraw: the stand-in draws nothing.
     */
    public void redrawChart() {
    }

    OnGestureListener getOnGestureListener() {
        return onGestureListener;
    }

    public void setOnGestureListener(OnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    public void setOnPieDonutSliceUpdateListener(OnPieDonutSliceUpdateListener listener) {
        this.onPieDonutSliceUpdateListener = listener;
    }

    public void setOnPieDonutSliceLabelDrawListener(OnPieDonutSliceLabelDrawListener listener) {
        this.onPieDonutSliceLabelDrawListener = listener;
    }
}
