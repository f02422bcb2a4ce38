/*
 * Binds a list of RSMMetricBarData to RecyclerView rows for the store to-do screen. Each item
 * chooses one of two row layouts by its graph type. "Triangle" items get a text row with a green
 * or red triangle chosen by the sign of the actual value. All other items get a chart row, whose
 * chart is filled by a runnable posted with a 1 ms delay. Subtitles are formatted by their shape,
 * such as a currency prefix, a percent or hours. Row clicks and chart gestures go to listener
 * objects built with this adapter and the item. Two helpers build stacked column and donut series
 * on a ShinobiChart from an item's data map.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ChartView;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.DonutSeries;
import com.rentavan.charts.DonutSeriesStyle;
import com.rentavan.charts.PieDonutSeries;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RSMMyStoreToDoAdapter extends RecyclerView.Adapter<RSMMyStoreToDoAdapter.RSMMyStoreToDoViewHolder> {

    private static final String logTag = "$" + RSMMyStoreToDoAdapter.class.getSimpleName() + "$";

    /**
     * Stored by reference, so getItemCount and binding read the caller's list live; it must not be
     * null.
     */
    private List<RSMMetricBarData> metricBars;
    final Context context;
    RSMMetricBarItemClickListener itemClickListener;

    /**
     * One holder type serves both layouts, and findViewById returns null for ids the inflated
     * layout lacks. So fields can be null depending on view type, which is why binding checks
     * chartView before hiding it.
     */
    public class RSMMyStoreToDoViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView valueView;
        TextView graphTextView;
        ChartView chartView;
        LinearLayout barLayout;

        RSMMyStoreToDoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.tv_value);
            chartView = (ChartView) itemView.findViewById(R.id.metricChart);
            graphTextView = itemView.findViewById(R.id.tv_graphText);
            barLayout = itemView.findViewById(R.id.metricBarLL);

        }
    }

    public interface RSMMetricBarItemClickListener {
        void onMetricBlockClick(RSMMetricBarData metricBarData);
    }

    public RSMMyStoreToDoAdapter(Context context, List<RSMMetricBarData> metricBars, RSMMetricBarItemClickListener itemClickListener) {
        this.context = context;
        this.metricBars = metricBars;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return metricBars.size();
    }

    /**
     * Returns 1 only when the graph type equals "Triangle" exactly, case included; null, empty and
     * every other type give 0. For example, "triangle" gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        String graphType = !RSMUtility.isStringNullOrEmpty(metricBars.get(position).getGraphType()) ?
                metricBars.get(position).getGraphType() : ""; // Default and no value are both treated the same
        if(graphType.equals("Triangle")){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Sets the title and the formatted subtitle, then wires either the chart row (type 0) or the
     * triangle text row (type 1). Any exception during binding is logged, leaving the row partly
     * bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RSMMyStoreToDoViewHolder holder, int position) {
        try{
            final RSMMetricBarData metricBar = metricBars.get(position);
            int itemViewType = getItemViewType(position);
            holder.titleView.setText(metricBar.getTitle());
            // The chart is hidden on every bind; for type 0 rows the holder and chart are then
            // passed on to MetricChartRunnable.
            if(holder.chartView!=null) holder.chartView.setVisibility(View.GONE);

            // Tests run in order: a currency prefix calls getSpannableText with true, while a
            // trailing "%" or an "h" calls it with false. Other text is set as it is. A null
            // subtitle throws here and is caught below.
            if(metricBar.getSubtitle().startsWith(RSMGlobalVariables.currencySymbol)) {
                holder.valueView.setText(RSMUtility.getSpannableText(metricBar.getSubtitle(), true));
            }else if(metricBar.getSubtitle().endsWith("%")) {
                holder.valueView.setText(RSMUtility.getSpannableText(metricBar.getSubtitle(), false));
            }else if(metricBar.getSubtitle().contains("h")) {
                if(metricBar.getSubtitle().endsWith("h")){
                holder.valueView.setText(RSMUtility.getSpannableText(metricBar.getSubtitle(), false));
                }else{
                    // A subtitle that contains "h" without ending in it is split at spaces. For
                    // example, "8h 30m" is shown as "8h" and "30m". Only the first two parts are
                    // kept; with no space the whole subtitle is shown.
                    String[] ar  = metricBar.getSubtitle().split(" ");
                    holder.valueView.setText(ar.length > 1 ? TextUtils.concat(RSMUtility.getSpannableText(ar[0], false), RSMUtility.getSpannableText(ar[1], false)) : RSMUtility.getSpannableText(metricBar.getSubtitle(), false));
                }
            } else{
                holder.valueView.setText(metricBar.getSubtitle());
            }

            // getItemViewType yields only 0 or 1, so each row takes exactly one of these cases.
            switch (itemViewType) {

                case 0:
                    final ShinobiChart chart = holder.chartView.getShinobiChart();
                    chart.setTrialKey(context.getResources().getString(R.string.SHINIOBI_CHART_KEY));
                    ChartStyle shineChartStyle = new ChartStyle();
                    // A new style object is built on each bind, so the charts share no style
                    // state.
                    shineChartStyle.setBackgroundColor(Color.WHITE);
                    chart.setStyle(shineChartStyle);
                    
                    // The series work runs from a Handler post after 1 ms on the current thread's
                    // looper, so it happens after this bind returns rather than inline.
                    new Handler().postDelayed(new MetricChartRunnable(this, metricBar, holder, chart), 1);
                    
                    chart.setOnGestureListener(new MetricChartGestureListener(this, metricBar));
                    // Type 0 rows use MetricBlockClickListener and route chart gestures to
                    // MetricChartGestureListener, each given this adapter and the item.
                    holder.barLayout.setOnClickListener(new MetricBlockClickListener(this, metricBar));
                    break;

                case 1:
                    // The text and the triangle are set only when the graph is to be shown and the
                    // data map is non-empty; otherwise graphTextView is left untouched.
                    if(metricBar.getIsGraphToBeDisplayed()) {
                        if(metricBar.getGraphType().equals("Triangle") && !RSMUtility.isEmpty(metricBar.getDataMap())) {
                            // Display text that contains "h" is formatted like the hours subtitle
                            // above; any other text, including null or empty, clears the view.
                            if(!RSMUtility.isStringNullOrEmpty(metricBar.getGraphDisplayText()) && metricBar.getGraphDisplayText().contains("h")) {
                                if(metricBar.getGraphDisplayText().endsWith("h")){
                                    holder.graphTextView.setText(RSMUtility.getSpannableText(metricBar.getGraphDisplayText(), false));
                                }else{
                                    String[] ar  = metricBar.getGraphDisplayText().split(" ");
                                    holder.graphTextView.setText(ar.length > 1 ? TextUtils.concat(RSMUtility.getSpannableText(ar[0], false), RSMUtility.getSpannableText(ar[1], false)) : RSMUtility.getSpannableText(metricBar.getGraphDisplayText(), false));
                                }
                            }else{holder.graphTextView.setText("");}
                            if (metricBar.getActualValue() != null) {
                                // A null actual value sets no triangle. Zero counts as
                                // non-negative and gets the green left drawable; for example, -3
                                // gets the red one.
                                if (metricBar.getActualValue() >= 0) {
                                    holder.graphTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_metric_green_triangle, 0, 0, 0);
                                } else {
                                    holder.graphTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_metric_red_triangle, 0, 0, 0);
                                }
                            }
                        }
                    }
                    // Type 1 rows use MetricBarClickListener instead of the block listener used
                    // for chart rows.
                    holder.barLayout.setOnClickListener(new MetricBarClickListener(this, metricBar));
                    break;

            }
            // Marks the holder non-recyclable, so RecyclerView does not hand it to another
            // position and each row keeps its own chart and listeners.
            holder.setIsRecyclable(false);
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @NonNull
    @Override
    public RSMMyStoreToDoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = null;
        switch (viewType){
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mystore_todo_metric_list_item, parent, false);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mystore_todo_metric_list_text_item, parent, false);
                break;
        }

        return new RSMMyStoreToDoViewHolder(itemView);
    }

    /**
     * Draws the data map as two column series that share stack id 1: the values in the metric's
     * graph color, and a light grey series that gives zero values a stub. Padding categories with
     * zero values go before, between and after the real columns, so a short series sits centered
     * with narrow bars. The map must be non-empty, because Collections.max throws on an empty
     * list.
     */
    final void addStackedColumnSeries(ShinobiChart shinobiChart, RSMMetricBarData dailyMetricBar) {

        List<Object> xValues = new ArrayList<>();
        List<Double> yValues = new ArrayList<>();
        SimpleDataAdapter<String, Double> dataAdapter = new SimpleDataAdapter<>();

        ColumnSeries columnSeries = new ColumnSeries();

        //Set x, y values
        for (Map.Entry<String, Double> entry : dailyMetricBar.getDataMap().entrySet()) {
            // Exactly seven entries are read as yyyyMMdd dates and labelled by the first letter of
            // the weekday name. A repeated letter gets a trailing space so category labels stay
            // distinct; for example, Tuesday and Thursday give "T" and "T ".
            if(dailyMetricBar.getDataMap().size() == 7) {
                String xAxis = RSMUtility.getFormattedDate(entry.getKey(), "yyyyMMdd", "EEE", context).substring(0, 1);
                if(xValues.contains(xAxis)) {
                    xAxis = xAxis + " ";
                }
                xValues.add(xAxis);
                yValues.add(entry.getValue());
            }else{
                // Any other size uses the raw map keys as labels, in the map's iteration order.
                xValues.add(entry.getKey());
                yValues.add(entry.getValue());
            }
        }

        //Set space before plotting first value
        String spaceAtBeginning = "";
        // Padding per side is (25 - 3 × columns) / 2 with integer division. For example, 7 columns
        // give (25 - 21) / 2 = 2, and 3 columns give 8. At 8 or more columns the result is zero or
        // negative, so the padding loops add nothing.
        int spaceCount = (25 - (3 * xValues.size()))/2;
        SimpleDataAdapter<String, Double> greyDataAdapter = new SimpleDataAdapter<>();
        for(int j=0;j<spaceCount;j++) {
            // Each padding label is one space longer than the one before, so every category name
            // stays unique; both series get the same left padding.
            spaceAtBeginning += " ";
            greyDataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
            dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
        }

        //Set values
        double max = Collections.max(yValues);
        // The stub height is 10% of the largest value; for example, a max of 40 gives 4. If every
        // value is zero, the stub is zero as well.
        double y = max * ((float) 10 / 100);
        for (int i=0;i<xValues.size();i++){
            spaceAtBeginning = spaceAtBeginning + " ";
            // Spacer categories go before each column in the colored series only.
            // timecard_warnings and shift_requests add three more, which widens the gap.
            dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));

            if(dailyMetricBar.getCode().equals("timecard_warnings") || dailyMetricBar.getCode().equals("shift_requests")){
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
            }
            // The grey series holds the stub for a zero value and 0 otherwise, placed on the real
            // label so it stacks with that column.
            if(yValues.get(i) == 0.0) {
                greyDataAdapter.add(new DataPoint(xValues.get(i),y));
            }else{
                greyDataAdapter.add(new DataPoint(xValues.get(i), 0.0));
            }

            // A value at least 90 below the max is raised by 10% of the max so short bars stay
            // visible. For example, with a max of 200, a value of 50 is plotted as 70.
            if ((max - yValues.get(i)) >= 90) {
                dataAdapter.add(new DataPoint(xValues.get(i), yValues.get(i) + (10 * max / 100)));
            } else {
                dataAdapter.add(new DataPoint(xValues.get(i), yValues.get(i)));
            }

            //Set space after the value
            spaceAtBeginning = spaceAtBeginning + " ";
            // The spacer after each column keeps the space run growing, so later labels never
            // repeat earlier ones.
            dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));

            if(dailyMetricBar.getCode().equals("timecard_warnings") || dailyMetricBar.getCode().equals("shift_requests")){
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
                spaceAtBeginning = spaceAtBeginning + " ";
                dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
            }
        }

        for(int j=0;j<spaceCount;j++) {
            // The right padding continues the same growing run of spaces, with the same count as
            // the left side.
            spaceAtBeginning = spaceAtBeginning + " ";
            greyDataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
            dataAdapter.add(new DataPoint(spaceAtBeginning, 0.0));
        }
        //Create series style
        ColumnSeriesStyle columnCustomStyle = new ColumnSeriesStyle();
        columnCustomStyle.setLineShown(false);
        columnCustomStyle.setLineWidth(3f);
        columnCustomStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);

        columnSeries.setStyle(columnCustomStyle);

        columnSeries.setDataAdapter(dataAdapter);

        ((ColumnSeriesStyle) columnSeries.getStyle()).setLineColor(dailyMetricBar.getGraphColor());
        ((ColumnSeriesStyle) columnSeries.getStyle()).setAreaColor(dailyMetricBar.getGraphColor());

        // Series that share stack id 1 are stacked, so on each shared category the grey value sits
        // on the colored one.
        columnSeries.setStackId(1);
        shinobiChart.addSeries(columnSeries);

        ColumnSeries greySeries = new ColumnSeries();
        ColumnSeriesStyle greyStyle = new ColumnSeriesStyle();
        greyStyle.setLineShown(false);
        greyStyle.setLineWidth(3f);
        greyStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);

        greySeries.setStyle(greyStyle);
        greySeries.setDataAdapter(greyDataAdapter);

        ((ColumnSeriesStyle) greySeries.getStyle()).setLineColor(context.getResources().getColor(R.color.rsm_light_grey));
        ((ColumnSeriesStyle) greySeries.getStyle()).setAreaColor(context.getResources().getColor(R.color.rsm_light_grey));
        greySeries.setStackId(1);

        shinobiChart.addSeries(greySeries);
    }

    /**
     * Draws each data map entry as a donut slice, clockwise in the map's iteration order, in a
     * ring from 75% to 90% of the radius. Labels are transparent, so no slice text shows. The
     * color arrays list the metric's graph color first and light grey second, so a two-entry map
     * reads as a value against its remainder.
     */
    final void addDonutSeries(ShinobiChart shinobiChart, RSMMetricBarData dailyMetricBar) {
        SimpleDataAdapter<String, Double> donutDataAdapter = new SimpleDataAdapter<>();
        DonutSeries donutSeries = new DonutSeries();

        for (Map.Entry<String, Double> entry : dailyMetricBar.getDataMap().entrySet()) {
            donutDataAdapter.add(new DataPoint(entry.getKey(), entry.getValue()));
        }

        DonutSeriesStyle donutSeriesStyle = new DonutSeriesStyle();
        donutSeriesStyle.setFlavorShown(true);
        donutSeriesStyle.setCrustColors(new int[] {dailyMetricBar.getGraphColor(), ContextCompat.getColor(context, R.color.rsm_LightGrey)});
        donutSeriesStyle.setCrustShown(true);
        donutSeriesStyle.setCrustThickness(10);
        donutSeriesStyle.setProtrusion(0);
        donutSeriesStyle.setFlavorShown(true);
        donutSeriesStyle.setLabelTextColor(Color.TRANSPARENT);
        donutSeriesStyle.setRadialEffect(PieDonutSeries.RadialEffect.ROUNDED);
        donutSeriesStyle.setFlavorColors(new int[] {dailyMetricBar.getGraphColor(), ContextCompat.getColor(context, R.color.rsm_LightGrey)});

        donutSeries.setDrawDirection(PieDonutSeries.DrawDirection.CLOCKWISE);
        donutSeries.setStyle(donutSeriesStyle);
        donutSeries.setInnerRadius(0.75f);
        donutSeries.setOuterRadius(0.90f);
        donutSeries.setDataAdapter(donutDataAdapter);

        //Add donut series
        shinobiChart.addSeries(donutSeries);
    }

}
