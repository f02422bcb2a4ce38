/*
 * Builds a store staffing-coverage screen that charts either hourly series for one day or per-day
 * series across a date range, chosen by the global IS_WEEKLY flag. onCreateView reads the shared
 * schedule context and the fragment arguments, configures two chart views and adds axis label
 * rows. It then copies the "STORE" interval statistics into per-day TreeMaps (weekly) or into flat
 * lists and arrays (daily). If the needed series are present it calls setupGraphSelection and
 * shows the main layout; otherwise it shows an error text. setCheckGroupBy then reacts to the
 * three radio buttons by switching visible containers and calling the matching chart method,
 * relying on fields that onCreateView filled.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Chart inputs live in instance fields so that the radio-button handler and the chart methods can
 * reach them after creation; the view handed back is whatever initialiseZoomView produced for the
 * inflated layout.
 */
public class RSMCoverageFragment extends PagerFragment {
    /**
     * Tag passed to ValmezaLogger.error when onCreateView fails; the dollar signs wrap the simple
     * class name, giving "$RSMCoverageFragment$".
     */
    private static final String logTag = "$" + RSMCoverageFragment.class.getSimpleName() + "$";
    /**
     * Counts read from the arguments bundle; the first two fall back to their current values (0 on
     * a fresh instance) when the key is absent.
     */
    private int openShiftCount, requestCount, scheduleNotesCount, payAlertsCount;
    private RSMScheduleContextData scheduleContextData;
    private RSMSummaryForWeekData weekSummary;
    /**
     * graphTitle holds the "StartDate" argument and endDate the "EndDate" argument; weekly mode
     * parses both as yyyyMMdd, while daily mode uses graphTitle unchanged as the day key into the
     * STORE statistics.
     */
    private String graphTitle, endDate;
    @Bind(R.id.mainLL)
    RelativeLayout mainlLL;
    @Bind(R.id.mainLLErrorMsgTV)
    TextView mainLLErrorMsgTV;
    @Bind(R.id.graphRangeLabelTV)
    TextView graphRangeLabelTV;
    @Bind(R.id.graphLL)
    LinearLayout graphLL;
    @Bind(R.id.allGraphLL)
    LinearLayout allGraphLL;
    @Bind(R.id.overShortsRB)
    RadioButton overShortsRB;
    @Bind(R.id.scheduleDemandRB)
    RadioButton scheduleDemandRB;
    @Bind(R.id.allGraphRB)
    RadioButton allGraphRB;

    @Bind(R.id.scheduleVsDemandplot)
    XYPlot scheduleVsDemandplot;
    @Bind(R.id.overVsShortplot)
    XYPlot overVsShortplot;

    @Bind(R.id.weeklyOverShortsLL)
    LinearLayout weeklyOverShortsLL;
    @Bind(R.id.weeklySchDemandLL)
    LinearLayout weeklySchDemandLL;
    @Bind(R.id.weeklyAllGraphLL)
    LinearLayout weeklyAllGraphLL;
    @Bind(R.id.weeklyOverShortsLLShiftLL)
    LinearLayout weeklyOverShortsLLShiftLL;
    @Bind(R.id.weeklySchDemandShiftLL)
    LinearLayout weeklySchDemandShiftLL;
    @Bind(R.id.allGraphWeeklyShiftLL)
    LinearLayout allGraphWeeklyShiftLL;

    /**
     * Keys returned by getDaysBetweenDates; each is parsed back as yyyyMMdd to build one label per
     * day.
     */
    private List<String> dayKeys;

    /**
     * Daily-mode references to the selected day's metric arrays, in order coverageVariance,
     * scheduled, workload, overs and shorts; they stay null in weekly mode or when the day key is
     * absent.
     */
    Double[] coverageValues,baselineValues,coverageValues2,day5Values,coverageTotals;
    /**
     * Daily-mode list copies of the same metrics; domainValues receives the "shorts" series.
     * Because these are fields that outlive a recreated view, the daily branch clears them before
     * refilling.
     */
    ArrayList<Double> coverageVarianceList = new ArrayList<>();
    ArrayList<Double> scheduleList = new ArrayList<>();
    ArrayList<Double> demandList = new ArrayList<>();
    ArrayList<Double> overList = new ArrayList<>();
    ArrayList<Double>  domainValues= new ArrayList<>();

    @Bind(R.id.shift_time_ll)
    LinearLayout mShiftTimeLL;
    @Bind(R.id.allGraphShiftLL)
    LinearLayout allGraphShiftLL;


    double allDayMax = 0.0;
    double demandMax = 0.0;

    SharedPreferences  preferences;

    /**
     * Weekly-mode series keyed by day: coverageVariance, scheduled, workload, overs and shorts.
     * TreeMap orders keys by string comparison, so same-width yyyyMMdd keys come out in calendar
     * order because year, month and day digits compare left to right; put replaces any entry with
     * the same key.
     */
    Map<String,Double[]> coverageByDay = new TreeMap<>();
    Map<String,Double[]> blueLineData = new TreeMap<>();
    Map<String,Double[]> demandValuesByDay = new TreeMap<>();
    Map<String,Double[]> blueColumnData = new TreeMap<>();
    Map<String,Double[]> demandColumnsByDay = new TreeMap<>();

    /**
     * allWeeklyOverShortsChart and chart are taken from the two child SupportChartFragments in
     * onCreateView.
     */
    ShinobiChart allWeeklyOverShortsChart;
    ShinobiChart chart;
    View zoomView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.coverage_fragment, container, false);
        // zoomView is created before binding, yet the bound fields still come from rootView;
        // zoomView is the value returned on every path, including the failure path.
        zoomView = initialiseZoomView(rootView);
        // Started here and stopped on both the normal and the exception path.
        showProgressBar(getActivity());
        // Everything below runs in one try block, so a missing context object, an absent chart
        // fragment, an unparsable date or a missing metric array is logged and leaves the layout
        // in whatever visibility state it had reached.
        try {
            ButterKnife.bind(this, rootView);
            preferences= getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // Looks up the schedule context in the global store by key and type token; a null
            // result makes the next line throw, which lands in the catch.
            scheduleContextData = ((RSMScheduleContextData) RSMGlobalData.getInstance().get(new ScheduleContextTypeToken2(this).getType(), "SCHEDULE_CONTEXT_DATA"));
            weekSummary = scheduleContextData.getSummaryStats();

            Bundle bundle = getArguments();
            SupportChartFragment dayChart = (SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.weeklyOverShortsChart);
            SupportChartFragment allDayChart = (SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.allWeeklyOverShortsChart);

            // Setup for this chart: trial key from the string resource, a category x axis with
            // hidden tick labels and white tick lines, a number y axis with gridlines, and a white
            // background.
            chart = dayChart.getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

            Axis<Double, Double> categoryAxis = new CategoryAxis();
            TickStyle tickStyle = new TickStyle();
            tickStyle.setLabelsShown(false);
            tickStyle.setLineColor(Color.WHITE);
            categoryAxis.getStyle().setTickStyle(tickStyle);
            chart.setXAxis(categoryAxis);
            NumberAxis numberAxis = new NumberAxis();
            chart.setYAxis(numberAxis);
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            chart.setStyle(chartStyle);
            chart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);


            // Same configuration for the all-graphs chart, built from its own axis, tick and style
            // objects rather than the ones above.
            allWeeklyOverShortsChart = allDayChart.getShinobiChart();
            allWeeklyOverShortsChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

            Axis<Double, Double> allDayCategoryAxis = new CategoryAxis();
            TickStyle allDayTickStyle = new TickStyle();
            allDayTickStyle.setLabelsShown(false);
            allDayTickStyle.setLineColor(Color.WHITE);
            allDayCategoryAxis.getStyle().setTickStyle(allDayTickStyle);
            allWeeklyOverShortsChart.setXAxis(allDayCategoryAxis);
            NumberAxis allDayNumberAxis = new NumberAxis();
            allWeeklyOverShortsChart.setYAxis(allDayNumberAxis);
            ChartStyle allDayChartStyle = new ChartStyle();
            allDayChartStyle.setBackgroundColor(Color.WHITE);
            allWeeklyOverShortsChart.setStyle(allDayChartStyle);
            allWeeklyOverShortsChart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);

            // Without arguments no data is read, and neither the main layout nor the error text
            // has its visibility changed.
            if (bundle != null) {
                graphTitle = bundle.getString("StartDate");
                endDate = bundle.getString("EndDate");
                // Passing the field as the default keeps its existing value when the key is
                // missing; the two counts below default to 0 instead.
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT", openShiftCount);
                requestCount = bundle.getInt("REQUEST_COUNT", requestCount);
                scheduleNotesCount = bundle.getInt("SCHEDULE_NOTES_COUNT");
                payAlertsCount = bundle.getInt("PAY_ALERTS_COUNT");

                // A null summary shows the error text. Interval stats that are empty or lack
                // "STORE" skip all filling, so the emptiness checks further down find empty
                // collections and also show the error text.
                if (weekSummary != null) {
                    if (!RSMStringManager.isMapNullOrEmpty(weekSummary.getmIntervalStats()) && weekSummary.getmIntervalStats().containsKey("STORE")) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            // A null or malformed date argument throws during parsing and ends in
                            // the catch block.
                            dayKeys= getDaysBetweenDates(simpleDateFormat.parse(graphTitle), simpleDateFormat.parse(endDate));

                            // One day label per day of the range in each of the three weekly graphs
                            for(int i=0;i<dayKeys.size();i++){
                                // Width 0 with weight 1.0 splits the row evenly among the labels,
                                // so seven day keys give each label a seventh of its row.
                                TextView mTextView = new TextView(getActivity());
                                LinearLayout.LayoutParams weekParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                mTextView.setText(new SimpleDateFormat("EEE dd",Locale.getDefault()).format(date));
                                mTextView.setTextSize(13);
                                mTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mTextView.setGravity(Gravity.CENTER);
                                mTextView.setLayoutParams(weekParam);
                                if(i==24){
                                    mTextView.setText(getString(R.string.rsm_time_picker_0));
                                }

                                TextView txtTv = new TextView(getActivity());
                                LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                txtTv.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                                txtTv.setTextSize(13);
                                txtTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                txtTv.setGravity(Gravity.CENTER);
                                txtTv.setLayoutParams(txtParam);
                                if(i==24){
                                    txtTv.setText(getString(R.string.rsm_time_picker_0));
                                }


                                // A separate TextView is built for each row because an Android
                                // View can have only one parent.
                                TextView mainTv = new TextView(getActivity());
                                LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                mainTv.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date2));
                                mainTv.setTextSize(13);
                                mainTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mainTv.setGravity(Gravity.CENTER);
                                mainTv.setLayoutParams(mainParam);
                                if(i==24){
                                    mainTv.setText(getString(R.string.rsm_time_picker_0));
                                }


                                weeklyOverShortsLLShiftLL.addView(mTextView);
                                weeklySchDemandShiftLL.addView(txtTv);
                                allGraphWeeklyShiftLL.addView(mainTv);
                            }

                            // Weekly mode hides both daily containers.
                            graphLL.setVisibility(View.GONE);
                            allGraphLL.setVisibility(View.GONE);
                            // Stores each day's five metric arrays in the weekly TreeMaps under
                            // the same day key; a metric missing for a day is stored as null,
                            // which TreeMap accepts as a value.
                            Iterator<Map.Entry<String, Map<String, Double[]>>> iterator = weekSummary.getmIntervalStats().get("STORE").entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, Map<String, Double[]>> entry = iterator.next();
                                coverageByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("coverageVariance"));
                                blueLineData.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("scheduled"));
                                demandValuesByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("workload"));
                                blueColumnData.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("overs"));
                                demandColumnsByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("shorts"));
                            }
                        } else {
                            // Daily mode hides the three weekly containers.
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.GONE);

                            // Hour labels 0..23 plus a closing label for the daily graphs
                            for(int i=0;i<25;i++){
                                TextView mTextView = new TextView(getActivity());
                                LinearLayout.LayoutParams weekParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                // Concatenating with an empty string turns the index into text, so
                                // i = 7 gives "7"; with 25 labels of equal weight each takes 1/25
                                // of the row.
                                mTextView.setText("" + i);
                                mTextView.setTextSize(13);
                                mTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mTextView.setGravity(Gravity.CENTER);
                                mTextView.setLayoutParams(weekParam);
                                if(i==24){
                                    mTextView.setText(getString(R.string.rsm_time_picker_0));
                                }

                                TextView txtTv = new TextView(getActivity());
                                LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                txtTv.setText("" + i);
                                txtTv.setTextSize(13);
                                txtTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                txtTv.setGravity(Gravity.CENTER);
                                txtTv.setLayoutParams(txtParam);
                                if(i==24){
                                    txtTv.setText(getString(R.string.rsm_time_picker_0));
                                }

                                 // Only the two daily rows receive hour labels, hence two
                                 // TextViews per index.
                                 mShiftTimeLL.addView(mTextView);
                                 allGraphShiftLL.addView(txtTv);

                            }
                            // Cleared first so a second creation of the view doesn't append to the
                            // previous day's values.
                            coverageVarianceList.clear();
                            scheduleList.clear();
                            demandList.clear();
                            overList.clear();
                            domainValues.clear();
                            // If the start-date key is absent the lists stay empty, the arrays
                            // keep their earlier values, and the daily check below shows the error
                            // text.
                            if (weekSummary.getmIntervalStats().get("STORE").containsKey(graphTitle)) {
                                // Each loop copies one metric element by element, so a 24-slot
                                // workload array gives demandList 24 entries; a missing metric key
                                // yields null and reading its length throws into the catch.
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance").length; i++) {
                                    coverageVarianceList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance")[i]);
                                }
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled").length; i++) {
                                    scheduleList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled")[i]);
                                }
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload").length; i++) {
                                    demandList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload")[i]);
                                }
                                for (int i = 0; i <  weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs").length; i++) {
                                    overList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs")[i]);
                                }
                                for (int i = 0; i <  weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts").length; i++) {
                                    domainValues.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts")[i]);
                                }
                                // The same five arrays are also kept as fields for use after
                                // creation.
                                coverageValues = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance");
                                baselineValues = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled");
                                coverageValues2 = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload");
                                day5Values = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs");
                                coverageTotals = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts");
                            }
                        }
                    }
                    // The mode flag is read again here; weekly display needs the scheduled,
                    // workload, overs and shorts maps to be non-empty, and setupGraphSelection
                    // runs before the main layout is shown.
                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        if (blueLineData.size() > 0 && demandValuesByDay.size() > 0 && blueColumnData.size() > 0
                                && demandColumnsByDay.size() > 0) {
                            setupGraphSelection();
                            mainlLL.setVisibility(View.VISIBLE);
                            mainLLErrorMsgTV.setVisibility(View.GONE);
                        } else {
                            mainlLL.setVisibility(View.GONE);
                            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Daily display needs the overs, shorts, scheduled and workload lists to
                        // be non-empty; coverageVarianceList is not part of this check.
                        if (overList.size() > 0 && domainValues.size() > 0 && scheduleList.size() > 0
                                && demandList.size() > 0) {
                            setupGraphSelection();
                            mainlLL.setVisibility(View.VISIBLE);
                            mainLLErrorMsgTV.setVisibility(View.GONE);
                        } else {
                            mainlLL.setVisibility(View.GONE);
                            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    mainlLL.setVisibility(View.GONE);
                    mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                }

            }

            // Reached only after the visibility of the main layout and error text has been
            // settled.
            stopProgressBar();

        } catch (Exception ex) {
            // The error is logged and the same zoomView is returned, so the caller still receives
            // a view rather than null.
            ValmezaLogger.error(logTag, ex);
            stopProgressBar();
            return zoomView;
        }
        return zoomView;
    }

    /**
     * ButterKnife routes checked-state changes of the three buttons here. Checking one button
     * unchecks the other two by hand; each setChecked(false) on a checked button calls this method
     * again with isChecked false, which skips that case's body and only reruns the visibility
     * lines after the switch.
     */
    @OnCheckedChanged({R.id.allGraphRB, R.id.overShortsRB, R.id.scheduleDemandRB})
    void setCheckGroupBy(RadioButton button) {
        boolean isChecked = button.isChecked();
        if (weekSummary != null) {
            switch (button.getId()) {
                case R.id.allGraphRB:
                    // Container visibility is set first, then the other buttons are unchecked, and
                    // populateCharts runs last.
                    if (isChecked) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.VISIBLE);
                        } else {
                            graphLL.setVisibility(View.GONE);
                            allGraphLL.setVisibility(View.VISIBLE);
                        }
                        scheduleDemandRB.setChecked(false);
                        overShortsRB.setChecked(false);
                        populateCharts();
                    }
                    break;
                case R.id.overShortsRB:
                    if (isChecked) {
                        // Weekly mode toggles the three weekly containers; daily mode instead
                        // swaps which XY plot is visible inside graphLL.
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.VISIBLE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.GONE);
                        } else {
                            scheduleVsDemandplot.setVisibility(View.GONE);
                            overVsShortplot.setVisibility(View.VISIBLE);
                            // The range label is only visible together with the schedule-vs-demand
                            // plot.
                            graphRangeLabelTV.setVisibility(View.GONE);
                            graphLL.setVisibility(View.VISIBLE);
                            allGraphLL.setVisibility(View.GONE);
                        }
                        scheduleDemandRB.setChecked(false);
                        allGraphRB.setChecked(false);
                        showOverShortsChart();
                    }
                    break;
                case R.id.scheduleDemandRB:
                    if (isChecked) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.VISIBLE);
                            weeklyAllGraphLL.setVisibility(View.GONE);
                        } else {
                            scheduleVsDemandplot.setVisibility(View.VISIBLE);
                            overVsShortplot.setVisibility(View.GONE);
                            graphRangeLabelTV.setVisibility(View.VISIBLE);
                            graphLL.setVisibility(View.VISIBLE);
                            allGraphLL.setVisibility(View.GONE);
                        }
                        overShortsRB.setChecked(false);
                        allGraphRB.setChecked(false);
                        showScheduleDemandChart();
                    }
                    break;
            }
            // Runs for uncheck events as well, so the main layout is shown whenever a summary
            // exists.
            mainlLL.setVisibility(View.VISIBLE);
            mainLLErrorMsgTV.setVisibility(View.GONE);
        } else {
            // With no summary, every button change shows the error text instead.
            mainlLL.setVisibility(View.GONE);
            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
        }
    }

}
