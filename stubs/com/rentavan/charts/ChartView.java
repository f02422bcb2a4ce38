// Stand-in for the charting API's chart view (a renderer): a plain View holding one chart; draws nothing and passes single touches to the chart's gesture listener.
package com.rentavan.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ChartView extends View {
    private final ShinobiChart chart;

    public ChartView(Context context) {
        this(context, new ShinobiChart());
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.chart = new ShinobiChart();
    }

    ChartView(Context context, ShinobiChart chart) {
        super(context);
        this.chart = chart;
    }

    public ShinobiChart getShinobiChart() {
        return chart;
    }

    /**
     * Nothing runs behind this stand-in's view, so there is nothing to stop.
     */
    public void onPause() {
    }

    /**
     * Nothing was stopped by onPause, so there is nothing to start again.
     */
    public void onResume() {
    }

    /**
     * A first finger down or up is reported to the chart's gesture listener; with no listener the
     * view handles touches as any View does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ShinobiChart.OnGestureListener listener = chart.getOnGestureListener();
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        PointF position = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onSingleTouchDown(chart, position);
                break;
            case MotionEvent.ACTION_UP:
                listener.onSingleTouchUp(chart, position);
                break;
            default:
                break;
        }
        return true;
    }
}
