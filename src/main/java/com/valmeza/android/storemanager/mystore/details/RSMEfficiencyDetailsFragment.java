/*
 * Shows one day of a week's interval statistics in one of three views: paired over/short bar
 * charts, a rotated step plot of scheduled against demand values, or a stacked variance bar chart.
 * onCreateView reads the metric data and week bounds from the arguments, picks the starting day,
 * configures the charts in setupCharts, creates the series and adapters, and draws the over/short
 * view. The previous and next buttons move selectedDate by one day, and the title text decides
 * which load method redraws. Each load method hides the other views and shows only an error label
 * when the day falls outside the week. The over/short and variance loads end by scrolling both
 * scroll views toward the first interval with nonzero data.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidplot.Plot;
import com.androidplot.ui.widget.Widget;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.Axis;
import com.rentavan.charts.BarSeries;
import com.rentavan.charts.BarSeriesStyle;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.StackingToken;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMEfficiencyDetailsFragment extends PagerFragment {
    /**
     * Tag passed with every exception this fragment logs.
     */
    static final String logTag = "$" + RSMEfficiencyDetailsFragment.class.getSimpleName() + "$";
    public static int type = 1;
    //--------------------------------------Implementing OverShorts--------------------
    private ShinobiChart oversChart;
    private ShinobiChart shortsChart;
    private ShinobiChart varianceChart;
    /**
     * Series and adapters are created in onCreateView and reused on every reload. Each load clears
     * the adapters instead of making new ones.
     */
    private BarSeries oversSeries;
    private BarSeries shortsSeries, varianceOverSeries, varianceShortSeries,varianceNeutralSeries ;
    private DataAdapter<Double, String> shortsAdapter;
    private DataAdapter<Double, String> oversAdapter;
    private DataAdapter<Double, Double> varianceOverAdapter;
    private DataAdapter<Double, Double> varianceShortAdapter,varianceNeutralAdapter;
    /**
     * Copies of the selected day's overs and shorts arrays. They are refilled on each
     * loadOverShorts and scanned to find the first nonzero interval.
     */
    private ArrayList<Double> overValues;
    private ArrayList<Double> shortValues;
    /**
     * Label strips around the over/short charts: value scales on the left and right, and interval
     * times in timeIntervalLL; varianceTimeIntervalLL holds the times for the variance chart.
     */
    @Bind(R.id.leftValuesLL) LinearLayout leftValuesLL;
    @Bind(R.id.rightValuesLL) LinearLayout rightValuesLL;
    @Bind(R.id.timeIntervalLL) LinearLayout timeIntervalLL;
    @Bind(R.id.varianceTimeIntervalLL) LinearLayout varianceTimeIntervalLL;
    //--------------------------------------Implementing OverShorts ENDS--------------------
    //--------------------------------------Implementing Declarations for Schedule vs Demand plot --------------------
    @Bind(R.id.plotLL) LinearLayout plotLL;
    @Bind(R.id.plotHeaderLL) LinearLayout plotHeaderLL;
    @Bind(R.id.plotColumnLL) LinearLayout plotColumnLL;
    @Bind(R.id.scheduleVsDemandplot) XYPlot scheduleVsDemandplot;
    @Bind(R.id.headerLL) LinearLayout headerLL;
    /**
     * tv_err replaces all three views when the selected day lies outside the week.
     */
    @Bind(R.id.tv_err) TextView tv_err;
    @Bind(R.id.overShortsLL) LinearLayout overShortsLL;
    @Bind(R.id.varianceLL) LinearLayout varianceLL;
    @Bind(R.id.varianceScrollView) ScrollView varianceScrollView;
    /**
     * Copies of the day's scheduled and workload arrays, cleared and refilled on each
     * loadScheduleVsDemand.
     */
    private ArrayList<Double> scheduledValues;
    private ArrayList<Double> workloadValues;
    /**
     * Per-day interval statistics keyed by a yyyyMMdd string. Each day maps a metric name (overs,
     * shorts, scheduled, workload, coverageVariance) to a Double array.
     */
    private RSMMetricData metricData;
    @Bind(R.id.btn_prev) ImageButton btn_prev;
    @Bind(R.id.btn_next) ImageButton btn_next;
    @Bind(R.id.btn_legend) ImageButton btn_legend;
    @Bind(R.id.tv_title_request) TextView tv_title_request;
    @Bind(R.id.et_cal_date) Button et_cal_date;
    @Bind(R.id.graphScrollView) ScrollView graphScrollView;
    /**
     * Day currently shown, as a yyyyMMdd string. Every load method looks up metricData by this key
     * and checks it against the week bounds.
     */
    String selectedDate;
    /**
     * Parsed week bounds used by the load methods' range check. weekStartDate and weekEndDate hold
     * the same bounds as yyyyMMdd strings for the integer comparisons in the navigation handlers.
     */
    private Date endDate;
    private Date startDate;
    private String weekStartDate,weekEndDate;

    /**
     * State arrives through the arguments bundle that newInstance fills, not through constructor
     * parameters.
     */
    public RSMEfficiencyDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * selectedDate is parsed as yyyyMMdd once per bound. A day after endDate or before startDate
     * shows only tv_err; because after and before are strict, both bounds count as inside the
     * week.
     */
    final void loadOverShorts() throws Exception  {
        if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).after(endDate)
                || new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).before(startDate)) {
            tv_err.setVisibility(View.VISIBLE);
            overShortsLL.setVisibility(View.GONE);
            plotLL.setVisibility(View.GONE);
            varianceLL.setVisibility(View.GONE);
        } else {
            // Row labels are built before the charts are filled. This call also empties
            // varianceTimeIntervalLL.
            populateTimeIntervals();
            tv_err.setVisibility(View.GONE);
            plotLL.setVisibility(View.GONE);
            varianceLL.setVisibility(View.GONE);
            overShortsLL.setVisibility(View.VISIBLE);
            // Ticks are switched off again on each load, directly on the style objects the x axes
            // received in setupCharts.
            shortsChart.getXAxis().getStyle().getTickStyle().setMajorTicksShown(false);
            shortsChart.getXAxis().getStyle().getTickStyle().setMinorTicksShown(false);
            oversChart.getXAxis().getStyle().getTickStyle().setMajorTicksShown(false);
            oversChart.getXAxis().getStyle().getTickStyle().setMinorTicksShown(false);
            // maxRange is the larger of the highest over and the negated lowest short, so both
            // half-charts share one scale. Example: an overs peak of 7 and a lowest short of -5
            // give max(7, 5) = 7. Collections.max and Collections.min throw on an empty array, and
            // a missing day or metric key makes the lookup throw; either way the exception ends in
            // the caller's catch.
            maxRange = Math.max(Collections.max(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("overs"))), Collections.min(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("shorts")))*-1.0d);
            // Any value whose remainder by 2 is nonzero is raised by one, so 7 becomes 8 while 6
            // stays 6.
            if (Double.compare(maxRange%2, 0.0) == 0) {
            } else {
                maxRange = maxRange + 1;
            }
            ((NumberAxis) shortsChart.getXAxis()).setDefaultRange(new NumberRange(-maxRange, 0.0));
            ((NumberAxis) oversChart.getXAxis()).setDefaultRange(new NumberRange(0.0, maxRange));

            // Shorts run from -maxRange to 0 and overs from 0 to maxRange. buildAxisValues reads
            // the maxRange just set, so this call must stay after that assignment.
            ArrayList<Integer> stepValues = buildAxisValues();

            // Left labels are written from the highest step down, with a minus sign, mirroring the
            // shorts axis. With maxRange 8 the steps 0, 1, 3, 4, 6 appear as -6, -4, -3, -1, 0,
            // and zero is written without a sign.
            leftValuesLL.removeAllViews();
            for(int intCtr=stepValues.size()-1;intCtr>=0;intCtr--) {
                TextView textView = new TextView(getActivity());
                // Width 0 with weight 1 splits the strip evenly among the five labels.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                if(stepValues.get(intCtr)==0) {
                    textView.setText(String.valueOf(stepValues.get(intCtr)));
                } else {
                    textView.setText("-".concat(String.valueOf(stepValues.get(intCtr))));
                }

                textView.setTextSize(13);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(linearLayoutParams);
                leftValuesLL.addView(textView);
            }

            // Right labels use the same steps in ascending order for the overs side, for example
            // 0, 1, 3, 4, 6 when maxRange is 8.
            rightValuesLL.removeAllViews();
            for(int intCtr=0;intCtr<stepValues.size();intCtr++) {
                TextView textView = new TextView(getActivity());
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                textView.setText(String.valueOf(stepValues.get(intCtr)));
                textView.setTextSize(13);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(linearLayoutParams);
                rightValuesLL.addView(textView);
            }

            // Adapters and lists are emptied before refilling, so points from the previously shown
            // day do not remain.
            oversAdapter.clear();
            shortsAdapter.clear();
            overValues.clear();
            shortValues.clear();
            overValues.addAll(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("overs")));
            shortValues.addAll(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("shorts")));
            // Points are added from the last interval to the first, each with its index as a
            // string category. Shorts use the same reversal, so both charts list intervals in the
            // same order.
            for(int intCtr=overValues.size()-1;intCtr>=0;intCtr--) {
                oversAdapter.add(new DataPoint(overValues.get(intCtr), String.valueOf(intCtr)));
            }
            for(int intCtr=shortValues.size()-1;intCtr>=0;intCtr--) {
                shortsAdapter.add(new DataPoint(shortValues.get(intCtr), String.valueOf(intCtr)));
            }

            // Style and stacking token are set again on every load, before the series is re-added
            // and the chart redrawn.
            oversSeries.setDataAdapter(oversAdapter);
            ((BarSeriesStyle) oversSeries.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
            ((BarSeriesStyle) oversSeries.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
            ((BarSeriesStyle) oversSeries.getStyle()).setFillStyle(SeriesStyle.FillStyle.FLAT);
            ((BarSeriesStyle) oversSeries.getStyle()).setInterSeriesSetPadding(1.0f);
            oversSeries.setStackingToken(StackingToken.newCumulativeStackingToken());
            oversChart.removeSeries(oversSeries);
            oversChart.addSeries(oversSeries);
            oversChart.redrawChart();
            // Colors for values below the baseline are also set, because the shorts sit on the
            // negative side of the shared zero.
            shortsSeries.setDataAdapter(shortsAdapter);
            ((BarSeriesStyle) shortsSeries.getStyle()).setFillStyle(SeriesStyle.FillStyle.FLAT);
            ((BarSeriesStyle) shortsSeries.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
            ((BarSeriesStyle) shortsSeries.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
            ((BarSeriesStyle) shortsSeries.getStyle()).setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
            ((BarSeriesStyle) shortsSeries.getStyle()).setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
            ((BarSeriesStyle) shortsSeries.getStyle()).setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
            ((BarSeriesStyle) shortsSeries.getStyle()).setInterSeriesSetPadding(1.0f);

            shortsSeries.setStackingToken(StackingToken.newCumulativeStackingToken());
            shortsChart.removeSeries(shortsSeries);
            shortsChart.addSeries(shortsSeries);
            shortsChart.redrawChart();

            // -1 means no nonzero value was found, and each scan stops at the first nonzero entry.
            int intOverStartIndex = -1, intShortStartIndex = -1;
            if(!RSMUtility.isEmpty(overValues)) {
                for(int intCtr=0;intCtr<overValues.size();intCtr++){
                    if(overValues.get(intCtr)!=0) {
                        intOverStartIndex = intCtr;
                        break;
                    }
                }
            }
            if(!RSMUtility.isEmpty(shortValues)) {
                for(int intCtr=0;intCtr<shortValues.size();intCtr++){
                    if(shortValues.get(intCtr)!=0) {
                        intShortStartIndex = intCtr;
                        break;
                    }
                }
            }
            // The scroll target is the earliest interval with any over or short. Example: a first
            // over at 40 and a first short at 35 give scrollToPosition(35). When both series are
            // all zero, the view scrolls to index 0.
            if(intOverStartIndex==-1 && intShortStartIndex==-1) {
                scrollToPosition(0);
            } else if(intOverStartIndex==-1) {
                scrollToPosition(intShortStartIndex);
            } else if(intShortStartIndex==-1) {
                scrollToPosition(intOverStartIndex);
            } else {
                scrollToPosition(Math.min(intOverStartIndex, intShortStartIndex));
            }
        }
    }

    /**
     * Uses the same range check as loadOverShorts; a valid day shows only plotLL.
     */
    final void loadScheduleVsDemand() throws Exception {
        if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).after(endDate)
                || new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).before(startDate)) {
            tv_err.setVisibility(View.VISIBLE);
            overShortsLL.setVisibility(View.GONE);
            plotLL.setVisibility(View.GONE);
            varianceLL.setVisibility(View.GONE);
        } else {
            tv_err.setVisibility(View.GONE);
            overShortsLL.setVisibility(View.GONE);
            varianceLL.setVisibility(View.GONE);
            plotLL.setVisibility(View.VISIBLE);

            populateColumnHeaders();
            scheduledValues.clear();
            workloadValues.clear();
            scheduledValues.addAll(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("scheduled")));
            workloadValues.addAll(Arrays.asList(metricData.getmIntervalStats().get(selectedDate).get("workload")));
            // Both arrays must be non-empty; Collections.max throws otherwise, and the caller logs
            // the exception.
            double maxScheduledValue = Collections.max(scheduledValues);
            double maxWorkloadValue = Collections.max(workloadValues);
            double maxValue = Math.max(maxScheduledValue, maxWorkloadValue);
            // The step is a fifth of the largest value, so the six header labels run from 0 to
            // maxValue. Example: a maxValue of 50 gives a step of 10 and labels 0.0, 10.0, 20.0,
            // 30.0, 40.0, 50.0.
            double dblStep = ((maxValue / 100) * 20);
            plotHeaderLL.removeAllViews();
            // intCtr and cols advance together, so cols 0 to 5 give six labels.
            for (int intCtr = 0, cols = 0; cols <= 5; cols++,intCtr++) {
                TextView textView = new TextView(getActivity());
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                // Multiplying by 100, rounding and dividing by 100.0 keeps two decimals. A
                // maxValue of 7 gives a step of 1.4 and labels 0.0, 1.4, 2.8, 4.2, 5.6, 7.0.
                double dblValue = Math.round(intCtr* dblStep * 100);
                textView.setText(String.valueOf(dblValue / 100.0));
                textView.setTextSize(13);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(linearLayoutParams);
                plotHeaderLL.addView(textView);
            }
            //........Code for Plotting Graph ...................................................
            scheduleVsDemandplot.clear();
            scheduleVsDemandplot.getGraph().setPaddingTop(42);

            // Y_VALS_ONLY makes each value's list index its x position, so interval i of Schedule
            // and Demand line up.
            SimpleXYSeries series1 = new SimpleXYSeries(scheduledValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Schedule");
            SimpleXYSeries series2 = new SimpleXYSeries(workloadValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Demand");
            // StepFormatter takes a line color and a fill color. Setting the vertex paint to null
            // draws no point markers.
            LineAndPointFormatter series1Format =
                    new StepFormatter( Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor)),Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor)));
            series1Format.setVertexPaint(null);
            series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

            LineAndPointFormatter series2Format =
                    new StepFormatter( Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor)), Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor)));
            series2Format.setVertexPaint(null);
            series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

            scheduleVsDemandplot.getGraph().setPaddingTop(-20);
            scheduleVsDemandplot.addSeries(series1, series1Format);
            scheduleVsDemandplot.addSeries(series2, series2Format);
            scheduleVsDemandplot.setBorderPaint(null);

            // Range ticks use the same dblStep as the header labels, and the domain steps one
            // interval at a time. GROW lets a boundary widen beyond the given value to fit the
            // data.
            scheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, dblStep);
            scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
            scheduleVsDemandplot.setLinesPerRangeLabel(1);
            scheduleVsDemandplot.setLinesPerDomainLabel(1);
            scheduleVsDemandplot.setRangeBoundaries(0, maxValue, BoundaryMode.GROW);
            scheduleVsDemandplot.setDomainBoundaries(0, maxValue, BoundaryMode.GROW);
            scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
            scheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(0);
            scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
            // Grid lines, backgrounds and the bottom and left line labels are all made
            // transparent. plotHeaderLL and plotColumnLL carry the visible value and time labels
            // instead.
            scheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);

            scheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
            scheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.setMarkupEnabled(false);
            scheduleVsDemandplot.setRangeStepValue(dblStep);
            scheduleVsDemandplot.setDomainLabel("");
            scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat( new DecimalFormat("0"));
            scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
            scheduleVsDemandplot.getLegend().setVisible(false);
            // The graph is turned ninety degrees, matching the vertical column of time labels and
            // the horizontal row of value labels.
            scheduleVsDemandplot.getGraph().setRotation(Widget.Rotation.NINETY_DEGREES);

            scheduleVsDemandplot.setPlotMargins(5,5,5,5);
            scheduleVsDemandplot.getGraph().setGridRect(null);

            // scrollToPosition also redraws this plot after it scrolls.
            scheduleVsDemandplot.redraw();
        }
    }

    /**
     * Builds 24 equal-height rows, one for each value intCtr*60 (0, 60, …, 1380), with each
     * label's text produced by RSMUtility.
     */
    private void populateColumnHeaders() {
        plotColumnLL.removeAllViews();
        for(int intCtr=0;intCtr<24;intCtr++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            textView.setText(RSMUtility.getConvertedTimeFromHoursShortName(Integer.parseInt(intCtr*60+""), getContext()));
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            textView.setTextSize(13);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(linearLayoutParams);
            plotColumnLL.addView(textView);
        }

    }

    /**
     * Fills 96 equal-height rows for intCtr*15 (0, 15, …, 1425) into timeIntervalLL. Both
     * containers are cleared, so the variance strip stays empty while the over/short view is
     * built.
     */
    private void populateTimeIntervals() {
        timeIntervalLL.removeAllViews();
        varianceTimeIntervalLL.removeAllViews();
        for(int intCtr=0;intCtr<96;intCtr++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            textView.setText(RSMUtility.getConvertedTimeFromHoursShortName(Integer.parseInt(intCtr*15+""), getContext()));
            textView.setPadding(3,3,3,3);
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            textView.setLayoutParams(linearLayoutParams);
            timeIntervalLL.addView(textView);
        }
    }

    /**
     * Fills varianceTimeIntervalLL with the same 96 labels and clears timeIntervalLL.
     */
    private void populateVarianceTimeIntervals() {
        timeIntervalLL.removeAllViews();
        varianceTimeIntervalLL.removeAllViews();
        for(int intCtr=0;intCtr<96;intCtr++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            textView.setText(RSMUtility.getConvertedTimeFromHoursShortName(Integer.parseInt(intCtr*15+""), getContext()));
            textView.setPadding(3,3,3,3);
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            textView.setLayoutParams(linearLayoutParams);
            varianceTimeIntervalLL.addView(textView);
        }
    }


    /**
     * Uses the same range check as the other load methods; a valid day shows only varianceLL.
     */
    final void loadVariance() throws Exception {
        if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).after(endDate)
                || new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate).before(startDate)) {
            tv_err.setVisibility(View.VISIBLE);
            overShortsLL.setVisibility(View.GONE);
            varianceLL.setVisibility(View.GONE);
            plotLL.setVisibility(View.GONE);
        } else {
            tv_err.setVisibility(View.GONE);
            varianceLL.setVisibility(View.VISIBLE);
            overShortsLL.setVisibility(View.GONE);
            plotLL.setVisibility(View.GONE);
            populateVarianceTimeIntervals();
            varianceChart.getXAxis().getStyle().getTickStyle().setLabelsShown(false);
            varianceChart.getXAxis().getStyle().getTickStyle().setMajorTicksShown(false);
            varianceChart.getXAxis().getStyle().getTickStyle().setMinorTicksShown(false);
            // All three series are removed before their adapters change. They are added back below
            // in a fixed order.
            varianceChart.removeSeries(varianceOverSeries);
            varianceChart.removeSeries(varianceNeutralSeries);
            varianceChart.removeSeries(varianceShortSeries);

            List<Double> overData = new ArrayList<>();
            List<Double> shortData = new ArrayList<>();
            List<Double> neutralData = new ArrayList<>();
            varianceOverAdapter.clear();
            varianceShortAdapter.clear();
            varianceNeutralAdapter.clear();
            // Each variance is split across three lists of equal length. A positive value goes to
            // overData, a negative one goes to shortData as its magnitude, and zero puts 1.0 in
            // neutralData. Example: [2, -3, 0] gives over [2, 0, 0], short [0, 3, 0] and neutral
            // [0, 0, 1].
            Double[] varianceValues = metricData.getmIntervalStats().get(selectedDate).get("coverageVariance");
            for(int intCtr=0;intCtr<varianceValues.length;intCtr++) {
                if (varianceValues[intCtr] > 0) {
                    overData.add(varianceValues[intCtr]);
                    shortData.add(0.0);
                    neutralData.add(0.0);
                } else if ((varianceValues[intCtr] < 0)) {
                    overData.add(0.0);
                    shortData.add((Math.abs(varianceValues[intCtr])));
                    neutralData.add(0.0);
                } else {
                    overData.add(0.0);
                    shortData.add(0.0);
                    neutralData.add(1.0);
                }

            }
            // Points are added in reverse index order with the index as a Double category, as in
            // loadOverShorts.
            for(int intCtr=overData.size()-1;intCtr>=0;intCtr--) {
                varianceOverAdapter.add(new DataPoint(overData.get(intCtr), (double)intCtr));
            }
            for(int intCtr=shortData.size()-1;intCtr>=0;intCtr--) {
                varianceShortAdapter.add(new DataPoint(shortData.get(intCtr), (double)intCtr));
            }
            for(int intCtr=neutralData.size()-1;intCtr>=0;intCtr--) {
                varianceNeutralAdapter.add(new DataPoint(neutralData.get(intCtr), (double)intCtr));
            }

            varianceOverSeries.setDataAdapter(varianceOverAdapter);
            ((BarSeriesStyle) varianceOverSeries.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            ((BarSeriesStyle) varianceOverSeries.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            ((BarSeriesStyle) varianceOverSeries.getStyle()).setFillStyle(SeriesStyle.FillStyle.FLAT);


            varianceShortSeries.setDataAdapter(varianceShortAdapter);
            ((BarSeriesStyle) varianceShortSeries.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            ((BarSeriesStyle) varianceShortSeries.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            ((BarSeriesStyle) varianceShortSeries.getStyle()).setFillStyle(SeriesStyle.FillStyle.FLAT);


            varianceNeutralSeries.setDataAdapter(varianceNeutralAdapter);
            ((BarSeriesStyle) varianceNeutralSeries.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
            ((BarSeriesStyle) varianceNeutralSeries.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
            ((BarSeriesStyle) varianceNeutralSeries.getStyle()).setFillStyle(SeriesStyle.FillStyle.FLAT);


            // One token shared by all three series stacks them into a single bar per interval.
            // Exactly one of the three values is nonzero at each index, so each bar shows one
            // colored segment.
            StackingToken stackingToken = StackingToken.newCumulativeStackingToken();
            varianceOverSeries.setStackingToken(stackingToken);
            varianceShortSeries.setStackingToken(stackingToken);
            varianceNeutralSeries.setStackingToken(stackingToken);
            varianceChart.addSeries(varianceOverSeries);
            varianceChart.addSeries(varianceShortSeries);
            varianceChart.addSeries(varianceNeutralSeries);
            varianceChart.redrawChart();

            // Neutral bars are not scanned, so a day whose variance is all zero scrolls to index
            // 0.
            int intOverStartIndex = -1, intShortStartIndex = -1;
            if(!RSMUtility.isEmpty(overData)) {
                for(int intCtr=0;intCtr<overData.size();intCtr++){
                    if(overData.get(intCtr)!=0) {
                        intOverStartIndex = intCtr;
                        break;
                    }
                }
            }
            if(!RSMUtility.isEmpty(shortData)) {
                for(int intCtr=0;intCtr<shortData.size();intCtr++){
                    if(shortData.get(intCtr)!=0) {
                        intShortStartIndex = intCtr;
                        break;
                    }
                }
            }
            if(intOverStartIndex==-1 && intShortStartIndex==-1) {
                scrollToPosition(0);
            } else if(intOverStartIndex==-1) {
                scrollToPosition(intShortStartIndex);
            } else if(intShortStartIndex==-1) {
                scrollToPosition(intOverStartIndex);
            } else {
                scrollToPosition(Math.min(intOverStartIndex, intShortStartIndex));
            }
        }

    }

    /**
     * Builds a new fragment instead of configuring this one. The argument keys must match those
     * read in onCreateView. metricData goes in through putSerializable, so RSMMetricData must be
     * Serializable.
     */
    public RSMEfficiencyDetailsFragment newInstance(String title, String weekStartDate, String weekEndDate,RSMMetricData metricData) {
        RSMEfficiencyDetailsFragment calendarFragment = new RSMEfficiencyDetailsFragment();
        calendarFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("METRIC_DATA",metricData);
        args.putString("SEL_WEEK_START_DATE",weekStartDate);
        args.putString("SEL_WEEK_END_DATE",weekEndDate);
        calendarFragment.setArguments(args);
        return calendarFragment;
    }

    /**
     * Removes the fragment registered under "FRAG_TAG" in the activity's fragment manager with an
     * ordinary commit.
     */
    @OnClick(R.id.btn_back) void onBackPressed() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The ZoomView built from rootView is what this method returns, while ButterKnife still
        // binds against rootView.
        View rootView= inflater.inflate(R.layout.rsmefficiency_details_fragment, container, false);
        ZoomView zoomView = (ZoomView)initialiseZoomView(rootView);

        // Any exception from here on is logged, and the zoom view is still returned, possibly with
        // later fields left unset.
        try{
            ButterKnife.bind(this, rootView);
            Bundle bundle=this.getArguments();
            // With no arguments, the week strings stay null, the parse below throws, and control
            // ends in the catch.
            if(bundle!=null)
            {
                metricData= (RSMMetricData) bundle.getSerializable("METRIC_DATA");
                weekStartDate=bundle.getString("SEL_WEEK_START_DATE");
                weekEndDate=bundle.getString("SEL_WEEK_END_DATE");
            }
            endDate=new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDate);
            startDate=new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);

            // Today is shown when RSMUtility.isBetweenDates places it within the week; otherwise
            // the first day of the week is shown.
            Date date=new Date();
            if(RSMUtility.isBetweenDates(date,startDate,endDate)){
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            }else{
                selectedDate=weekStartDate;
            }

            // The button shows the day in the dailyschCalHdr pattern, and the next and previous
            // handlers parse that text back.
            et_cal_date.setText(RSMUtility.getFormattedDate(selectedDate, "yyyyMMdd", RSMGlobalVariables.dailyschCalHdr, getActivity()));

            // setupCharts must run before loadOverShorts, because it assigns the chart fields that
            // the load reads.
            setupCharts();
            // Hide the next button on the last day of the week.
            if(Integer.valueOf(selectedDate)>= Integer.valueOf(weekEndDate)){
                btn_next.setVisibility(View.GONE);
            }else {
                btn_next.setVisibility(View.VISIBLE);
            }



            //-----------------------Implementing OverShorts------------------
            oversSeries = new BarSeries();
            // Series, adapters and value lists are all created before loadOverShorts, which fills
            // them.
            shortsSeries = new BarSeries();
            oversAdapter = new SimpleDataAdapter<>();
            shortsAdapter = new SimpleDataAdapter<>();

            //-----------------------Implementing Variance------------------
            varianceOverSeries = new BarSeries();
            varianceShortSeries = new BarSeries();
            varianceNeutralSeries = new BarSeries();

            varianceOverAdapter = new SimpleDataAdapter<>();
            varianceShortAdapter = new SimpleDataAdapter<>();
            varianceNeutralAdapter = new SimpleDataAdapter<>();
            //-----------------------Implementing Schedule vs demand -------------
            scheduledValues = new ArrayList<>();
            workloadValues = new ArrayList<>();
            overValues = new ArrayList<>();
            shortValues = new ArrayList<>();
            // The over/short view is the first one drawn.
            loadOverShorts();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * The picker receives the button to update, the week bounds as yyyyMMdd integers, and a
     * callback that wraps this fragment.
     */
    @OnClick(R.id.et_cal_date) void onDateClick() {
        try{

            new RSMDatePickerPhoneFragment(getActivity(),et_cal_date,RSMGlobalVariables.dailyschCalHdr,true,
                    Integer.valueOf(weekStartDate),Integer.valueOf(weekEndDate), new DatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Opens the legend as a dialog fragment tagged "dialog" on the activity's fragment manager.
     */
    @OnClick(R.id.btn_legend) void onLegendClick() {
        try {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            RSMEfficencyLegendFragment legendFragment=new RSMEfficencyLegendFragment();
            legendFragment.show(fragmentTransaction,"dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Moves forward only while selectedDate is before weekEndDate. Comparing yyyyMMdd strings as
     * integers matches calendar order, because the year, month and day digits run from most to
     * least significant.
     */
    @OnClick(R.id.btn_next) void onNextClick() {
        try{
            if(Integer.valueOf(selectedDate)< Integer.valueOf(weekEndDate)){
                showProgressBar(getActivity());
                // The next day comes from the button's displayed text parsed with dailyschCalHdr,
                // so that text and selectedDate must describe the same day. Calendar.add rolls
                // over month and year ends.
                Date dateFormat=new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).parse(et_cal_date.getText().toString());
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(dateFormat);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String formattedDate=new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(calendar.getTime());
                et_cal_date.setText(formattedDate);
                // selectedDate is rewritten in yyyyMMdd as the lookup key, and btn_next is hidden
                // once the day reaches weekEndDate.
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
                btn_next.setVisibility(Integer.valueOf(selectedDate) >= Integer.valueOf(weekEndDate) ? View.GONE : View.VISIBLE);
                // The current view is found by comparing the title text with the three menu
                // strings. Text that matches none of them redraws nothing.
                if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000001125))) {
                    loadOverShorts();
                } else  if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000000344))) {
                    loadVariance();
                } else  if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000001126))) {
                    loadScheduleVsDemand();
                }
                // stopProgressBar runs on success and in the catch, so the progress indicator is
                // cleared even when a load throws.
                stopProgressBar("");
            }
        }catch(Exception e){
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Moves back one day by the same steps as onNextClick, and only while selectedDate is after
     * weekStartDate. btn_prev is never hidden, but btn_next reappears once the day is before the
     * week end.
     */
    @OnClick(R.id.btn_prev) void onPrevClick() {
        try{
            if(Integer.valueOf(selectedDate)> Integer.valueOf(weekStartDate)){
                showProgressBar();
                Date dateFormat=new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).parse(et_cal_date.getText().toString());
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(dateFormat);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                String formattedDate=new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(calendar.getTime());
                et_cal_date.setText(formattedDate);
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
                btn_next.setVisibility(Integer.valueOf(selectedDate) >= Integer.valueOf(weekEndDate) ? View.GONE : View.VISIBLE);
                if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000001125))) {
                    loadOverShorts();
                } else  if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000000344))) {
                    loadVariance();
                } else  if(tv_title_request.getText().equals(getResources().getString(R.string.R_1000000001126))) {
                    loadScheduleVsDemand();
                }
                stopProgressBar("");
            }
        }catch(Exception e){
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Offers the three view names as menu items. MenuItemClickListener receives this fragment and
     * handles the choice.
     */
    @OnClick(R.id.tv_title_request) void onTitleClick() {
        try {
            PopupMenu popupMenu = new PopupMenu(getActivity(), tv_title_request);
            popupMenu.getMenu().add(getResources().getString(R.string.R_1000000001125));
            popupMenu.getMenu().add(getResources().getString(R.string.R_1000000001126));
            popupMenu.getMenu().add(getResources().getString(R.string.R_1000000000344));
            popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
            popupMenu.show();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Written by loadOverShorts and read by buildAxisValues, so the order of those two calls
     * matters.
     */
    private double maxRange = 0.0;
    /**
     * Returns five integer labels, floor(i * maxRange / 5) for i = 0 to 4, so maxRange itself is
     * never a label. Example: a maxRange of 8 gives a step of 1.6 and the values 0, 1, 3, 4, 6.
     */
    private ArrayList<Integer> buildAxisValues() {
        ArrayList<Integer> axisValues = new ArrayList<>();
        double dblStepValue = ((maxRange / 100) * 20);
        for(int intCtr=0;intCtr<5;intCtr++) {
            axisValues.add(Double.valueOf(Math.floor(intCtr* dblStepValue)).intValue());
        }
        return axisValues;
    }


    /**
     * Fetches the three charts from child chart fragments in the inflated layout, so this must run
     * after inflation. Each chart gets a key string from resources, a category y axis for
     * intervals and a number x axis for values, which makes the bars horizontal. Panning past the
     * default range is allowed.
     */
    private void setupCharts() {
        // Over Shorts Chart details Start.
        shortsChart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.fragment1)).getShinobiChart();
        shortsChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
        Axis yAxis = new CategoryAxis();
        TickStyle tickStyle = new TickStyle();
        tickStyle.setLineColor(Color.WHITE);
        tickStyle.setLabelsShown(false);
        tickStyle.setMajorTicksShown(false);
        tickStyle.setMinorTicksShown(false);
        tickStyle.setLabelColor(Color.BLACK);
        yAxis.getStyle().setTickStyle(tickStyle);
        yAxis.setPosition(Axis.Position.REVERSE);
        shortsChart.setYAxis(yAxis);
        Axis xAxis = new NumberAxis();
        ((NumberAxis) xAxis).allowPanningOutOfDefaultRange(true);
        TickStyle tickStyle1 = new TickStyle();
        tickStyle1.setLabelsShown(false);
        tickStyle1.setMajorTicksShown(false);
        tickStyle1.setMinorTicksShown(false);
        xAxis.getStyle().setTickStyle(tickStyle1);
        xAxis.setPosition(Axis.Position.REVERSE);
        shortsChart.setXAxis(xAxis);
        shortsChart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(false);
        ChartStyle chartStyle = new ChartStyle();
        chartStyle.setBackgroundColor(Color.WHITE);
        shortsChart.setStyle(chartStyle);
        // Over Shorts Chart details End.

        // Over Shorts Chart details Start.
        oversChart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.fragment2)).getShinobiChart();
        oversChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
        Axis yAxis2 = new CategoryAxis();
        // tickStyle2 is reused for the overs y axis, the overs x axis and the variance x axis. A
        // flag changed on any of these axes' tick styles, as loadOverShorts and loadVariance do,
        // applies to all three.
        TickStyle tickStyle2 = new TickStyle();
        tickStyle2.setLabelsShown(false);
        tickStyle2.setLineColor(Color.WHITE);
        tickStyle2.setMajorTicksShown(false);
        yAxis2.getStyle().setTickStyle(tickStyle2);
        oversChart.setYAxis(yAxis2);
        Axis xAxis2 = new NumberAxis();
        xAxis2.getStyle().setTickStyle(tickStyle2);
        ((NumberAxis) xAxis2).allowPanningOutOfDefaultRange(true);
        xAxis2.setPosition(Axis.Position.REVERSE);
        oversChart.setXAxis(xAxis2);
        ChartStyle chartStyle1 = new ChartStyle();
        chartStyle1.setBackgroundColor(Color.WHITE);
        oversChart.setStyle(chartStyle1);
        // Over Shorts Chart details End



        // Variance Plots setup start
        varianceChart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(
                        R.id.varianceChart))
                        .getShinobiChart();
        varianceChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

        CategoryAxis yVarianceAxis = new CategoryAxis();
        TickStyle yVarianceAxisStyle = new TickStyle();
        yVarianceAxisStyle.setLabelsShown(false);
        yVarianceAxisStyle.setLineColor(Color.WHITE);
        yVarianceAxisStyle.setMajorTicksShown(false);
        yVarianceAxis.getStyle().setTickStyle(yVarianceAxisStyle);
        varianceChart.setYAxis(yVarianceAxis);

        NumberAxis xVarianceAxis = new NumberAxis();
        // This is the same style object as the overs axes use, so loadVariance hiding its labels
        // also hides labels on those axes.
        xVarianceAxis.getStyle().setTickStyle(tickStyle2);

        xVarianceAxis.allowPanningOutOfDefaultRange(true);
        xVarianceAxis.setPosition(Axis.Position.REVERSE);

        varianceChart.setXAxis(xVarianceAxis);

        ChartStyle cStyle = new ChartStyle();
        cStyle.setBackgroundColor(Color.WHITE);
        varianceChart.setStyle(cStyle);
        // Variance Plots setup End
    }

    /**
     * Indices below 12 scroll to the top. Otherwise the offset is (index - 4) * 20 pixels; for
     * example, index 30 gives 520.
     */
    private void scrollToPosition(final int intIndexToScroll) {
        int intHeaderSize = intIndexToScroll < 12 ? 0 : (intIndexToScroll - 4);
        final int intScrollHeight = intHeaderSize * 20;
        // The scroll is posted through a Handler, so it runs after this call returns rather than
        // during it. Both scroll views and the schedule plot are handled whichever view is
        // visible.
        new Handler().post(new Runnable() {
            public void run() {
                graphScrollView.scrollTo(0, intScrollHeight);
                scheduleVsDemandplot.redraw();
                varianceScrollView.scrollTo(0,intScrollHeight);
            }
        });
    }

}
