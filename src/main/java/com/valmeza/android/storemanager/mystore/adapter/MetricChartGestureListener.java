/*
 * Turns touch gestures on a metric chart into the same metric block click that the bar and block
 * listeners raise. Only three callbacks forward the stored bar data to the adapter's item click
 * listener: single touch down, double tap down and pinch end. Each other gesture callback has an
 * empty body and does nothing. The adapter's listener field is read when the gesture arrives, not
 * when this object is built.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.graphics.PointF;

import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.rentavan.charts.ShinobiChart;

class MetricChartGestureListener implements ShinobiChart.OnGestureListener {

    final RSMMyStoreToDoAdapter adapter;
    final RSMMetricBarData barData;

    MetricChartGestureListener(RSMMyStoreToDoAdapter adapter, RSMMetricBarData barData) {
        this.adapter = adapter;
        this.barData = barData;
    }

    @Override
    public void onDoubleTapDown(ShinobiChart shinobiChart, PointF pointF) {
        adapter.itemClickListener.onMetricBlockClick(barData);
    }

    /**
     * Up events are ignored, so for taps only the down side reports the click.
     */
    @Override
    public void onDoubleTapUp(ShinobiChart shinobiChart, PointF pointF) {

    }

    @Override
    public void onLongTouchDown(ShinobiChart shinobiChart, PointF pointF) {

    }

    @Override
    public void onLongTouchUp(ShinobiChart shinobiChart, PointF pointF) {

    }

    @Override
    public void onPinch(ShinobiChart shinobiChart, PointF pointF, PointF pointF1, PointF pointF2) {

    }

    @Override
    public void onPinchEnd(ShinobiChart shinobiChart, PointF pointF, boolean b, PointF pointF1) {
        adapter.itemClickListener.onMetricBlockClick(barData);
    }

    @Override
    public void onSecondTouchDown(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {

    }

    @Override
    public void onSecondTouchUp(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {

    }

    @Override
    public void onSingleTouchDown(ShinobiChart shinobiChart, PointF pointF) {
        adapter.itemClickListener.onMetricBlockClick(barData);
    }

    @Override
    public void onSingleTouchUp(ShinobiChart shinobiChart, PointF pointF) {

    }

    /**
     * The swipe, long touch and second-touch callbacks are no-ops, so those gestures never reach
     * the click listener.
     */
    @Override
    public void onSwipe(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {

    }

    @Override
    public void onSwipeEnd(ShinobiChart shinobiChart, PointF pointF, boolean b, PointF pointF1) {

    }
}
