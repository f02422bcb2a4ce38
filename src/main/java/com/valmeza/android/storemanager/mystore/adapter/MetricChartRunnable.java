/*
 * When run, sets up and fills one row's metric chart, with the layout chosen from the bar data.
 * The chart is drawn only when the graph is to be displayed and the data map is not empty. A
 * "ColumnSeries" graph gets a category x axis that shows labels only and a number y axis with
 * everything hidden, and then the adapter adds a stacked column series. A "Ring" graph goes
 * straight to the adapter's donut series. Both cases first make the holder's chart view visible.
 * Any other type, a hidden graph or an empty map leaves the chart view as it was.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.ShinobiChart;

class MetricChartRunnable implements Runnable {

    final RSMMyStoreToDoAdapter adapter;
    final RSMMetricBarData barData;
    final RSMMyStoreToDoAdapter.RSMMyStoreToDoViewHolder holder;
    final ShinobiChart chart;

    MetricChartRunnable(RSMMyStoreToDoAdapter adapter, RSMMetricBarData barData, RSMMyStoreToDoAdapter.RSMMyStoreToDoViewHolder holder, ShinobiChart chart) {
        this.adapter = adapter;
        this.barData = barData;
        this.holder = holder;
        this.chart = chart;
    }


    @Override
    public void run() {

        if (barData.getIsGraphToBeDisplayed() && barData.getGraphType().equals("ColumnSeries") && !RSMUtility.isEmpty(barData.getDataMap())) {
            holder.chartView.setVisibility(View.VISIBLE);
            // set x axis properties
            Axis<Double, Double> xAxis = new CategoryAxis();
            xAxis.getStyle().getTickStyle().setMajorTicksShown(false);
            xAxis.getStyle().getTickStyle().setMinorTicksShown(false);
            xAxis.getStyle().getTickStyle().setLabelsShown(true);
            xAxis.getStyle().getTickStyle().setLabelTextSize(10);
            xAxis.enableGestureZooming(false);
            xAxis.enableGesturePanning(false);
            // The label colour is read through the adapter's context, so that context must be set
            // before this runs.
            xAxis.getStyle().getTickStyle().setLabelColor(adapter.context.getResources().getColor(R.color.rsm_DarkGrey));

            chart.setXAxis(xAxis);

            // set y axis properties
            Axis<Double, Double> yAxis = new NumberAxis();
            yAxis.getStyle().getTickStyle().setMajorTicksShown(false);
            yAxis.getStyle().getTickStyle().setMinorTicksShown(false);
            // The y axis keeps no ticks or labels, so column heights are drawn without a visible
            // scale.
            yAxis.getStyle().getTickStyle().setLabelsShown(false);

            chart.setYAxis(yAxis);

            // add series
            if (!RSMUtility.isEmpty(barData.getDataMap())) {
                adapter.addStackedColumnSeries(chart, barData);
            }

        } else if (barData.getIsGraphToBeDisplayed() && barData.getGraphType().equals("Ring") && !RSMUtility.isEmpty(barData.getDataMap())) {
            holder.chartView.setVisibility(View.VISIBLE);
            // add series
            adapter.addDonutSeries(chart, barData);
        }
    }
}
