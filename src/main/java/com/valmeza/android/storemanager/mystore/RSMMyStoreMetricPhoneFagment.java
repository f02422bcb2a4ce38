/*
 * Builds a phone screen of store metric tiles for one selected week, using metric data held in a
 * global store. onCreateView reads that data and the week dates, then checks the shift id. If it
 * is usable, buildMetricBars turns fixed metric codes into ring, triangle or column-series tiles
 * through populateMetricBar, keeping only those whose global show flags are on, and
 * addDynamicRibbonItems appends extra text tiles. That single list feeds an adapter in a
 * three-column grid. Tile clicks come back through onMetricBlockClick to open detail screens, and
 * onPause and onResume pass the lifecycle on to the chart in each tile currently laid out.
 */
package com.valmeza.android.storemanager.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.mystore.adapter.RSMMyStoreToDoAdapter;
import com.valmeza.android.storemanager.mystore.details.RSMEfficiencyDetailsFragment;
import com.valmeza.android.storemanager.mystore.details.RSMRQSDetailsFragment;
import com.valmeza.android.storemanager.mystore.model.RSMDynamicRibbonStatsData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.ChartView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RSMMyStoreMetricPhoneFagment extends PagerFragment implements RSMMyStoreToDoAdapter.RSMMetricBarItemClickListener  {

    /**
     * Tag for this class's error logs, the simple class name wrapped in dollar signs.
     */
    private static final String logTag = "$" + RSMMyStoreMetricPhoneFagment.class.getSimpleName() + "$";
    /**
     * These five fields are assigned by the generated binder in onCreateView and set to null by
     * its unbind.
     */
    @Bind(R.id.metricBarRecylerView)
    RecyclerView metricBarRecylerView;
    @Bind(R.id.todoRecylerView)
    RecyclerView todoRecylerView;
    @Bind(R.id.mailScrollView)
    ScrollView mailScrollView;
    @Bind(R.id.tv_sch_err)
    TextView mErrorText;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Kept as a field so onPause and onResume can find tile views by adapter position. It is
     * assigned only when the metric data is usable.
     */
    RecyclerView.LayoutManager metricBarLayoutManager;

    /**
     * Shared with the adapter by reference. Fixed metric tiles come first, in metricCodes order,
     * then the dynamic ribbon tiles.
     */
    private List<RSMMetricBarData> metricBarItems;
    private List<String> metricCodes;
    private RSMMetricData metricData;
    private String weekStartDate;
    private String weekEndDate;

    /**
     * Called on an existing instance but returns a fresh fragment. The two week dates go into the
     * arguments bundle, while the title is set directly on the new fragment and is not stored in
     * the bundle.
     */
    public RSMMyStoreMetricPhoneFagment newInstance(String pageTitle, String weekStartDate, String weekEndDate) {
        RSMMyStoreMetricPhoneFagment fagment = new RSMMyStoreMetricPhoneFagment();
        Bundle args = new Bundle();
        fagment.setTitle(pageTitle);
        args.putSerializable("SEL_WEEK_START_DATE", weekStartDate);
        args.putSerializable("SEL_WEEK_END_DATE", weekEndDate);
        fagment.setArguments(args);
        return fagment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binder is bound to the inflated layout, but the view returned to the framework is
        // the one from initialiseZoomView.
        View layoutView = inflater.inflate(R.layout.mystore_todo_phone_fragment, container, false);
        View v = initialiseZoomView(layoutView);
        ButterKnife.bind(this, layoutView);
        // Any exception here, including a bad ribbon value, is only logged. Steps after the
        // failing one are skipped, so the adapter or the refresh listener may never be set.
        try {
            metricData = (RSMMetricData) RSMGlobalData.getInstance().get(new MetricMetricDataToken(this).getType(), "METRIC_DATA");
            Bundle bundle = getArguments();
            if (bundle != null) {
                weekStartDate = (String) bundle.getSerializable("SEL_WEEK_START_DATE");
                weekEndDate = (String) bundle.getSerializable("SEL_WEEK_END_DATE");
            }

            // A shift id of -1, or no stored data, selects the error branch, which hides the swipe
            // layout and shows the error text.
            if (metricData != null && metricData.getmGenShiftId() != -1) {
                metricBarItems = new ArrayList<>();
                metricCodes = new ArrayList<>();
                // Three columns, so seven visible fixed tiles fill rows of 3, 3 and 1 before the
                // ribbon tiles continue the grid.
                metricBarLayoutManager = new GridLayoutManager(getActivity(), 3);
                metricBarRecylerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
                metricBarRecylerView.setLayoutManager(metricBarLayoutManager);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                todoRecylerView.setLayoutManager(manager);
                // Order here decides tile order on screen.
                metricCodes.add("rqs");
                metricCodes.add("efficiency");
                metricCodes.add("budget");
                metricCodes.add("payroll_hours");
                metricCodes.add("scheduled");
                metricCodes.add("scheduled_cost");
                metricCodes.add("demand");
                // Fixed tiles must be built before the ribbon tiles are appended, and both must be
                // done before the adapter is created from the list.
                buildMetricBars();
                addDynamicRibbonItems();
                RSMMyStoreToDoAdapter metricBarAdapter = new RSMMyStoreToDoAdapter(getActivity(), metricBarItems, this);
                metricBarRecylerView.setAdapter(metricBarAdapter);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.GONE);
            } else {
                swipeRefreshLayout.setVisibility(View.GONE);
                mErrorText.setVisibility(View.VISIBLE);
            }

            // Set in both branches, even when the content is hidden.
            swipeRefreshLayout.setOnRefreshListener(new MetricRefreshListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return v;
    }

    private void buildMetricBars() {
        // Every code is populated before its show flag is checked, so hidden tiles still compute
        // their data.
        for (int i = 0; i < metricCodes.size(); i++) {
            RSMMetricBarData bar = new RSMMetricBarData();
            bar.setCode(metricCodes.get(i));
            bar = populateMetricBar(bar);
            switch (metricCodes.get(i)) {
                case "rqs":
                    bar.setTitle(getActivity().getResources().getString(R.string.R_1000000000028));
                    bar.setGraphType("Ring");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_RQS")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "efficiency":
                    bar.setTitle(getActivity().getResources().getString(R.string.R_1000000000031));
                    bar.setGraphType("Ring");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE_EFFICIENCY")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "budget":
                    bar.setTitle(getActivity().getResources().getString(R.string.R_1000000000030));
                    bar.setGraphType("Triangle");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_BUDGET")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "payroll_hours":
                    bar.setTitle("Payroll Hours");
                    bar.setGraphType("Triangle");
                    // This tile needs two flags, both true, to be shown.
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_ACTUAL_HOURS") && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "scheduled":
                    bar.setTitle(getActivity().getResources().getString(R.string.R_1000000000029));
                    bar.setGraphType("ColumnSeries");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "scheduled_cost":
                    bar.setTitle("Scheduled Cost");
                    bar.setGraphType("ColumnSeries");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE_COST")) {
                        metricBarItems.add(bar);
                    }
                    break;
                case "demand":
                    bar.setTitle(getActivity().getResources().getString(R.string.R_1000000000505));
                    bar.setGraphType("ColumnSeries");
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_DEMAND")) {
                        metricBarItems.add(bar);
                    }
                    break;

            }
        }
    }

    /**
     * Fills one tile's chart data, colour, subtitle and display flag for its code, and returns the
     * same object. Keys go into a LinkedHashMap, so the chart receives them in insertion order.
     * Nothing is set when the week stats, the unit actuals or the day stats that a code needs are
     * absent, so the tile keeps its defaults.
     */
    private RSMMetricBarData populateMetricBar(RSMMetricBarData bar) {
        double sumDouble = 0.0;
        double sumEfficiency = 0.0;
        LinkedHashMap<String, Double> metricBarMap = new LinkedHashMap<>();
        switch (bar.getCode()) {
            case "rqs":
                if (metricData.getmWeekStatsData() != null) {
                    // For a ring, slice "1" is the value and slice "2" is the rest up to 100. For
                    // example, rqs 80 gives {"1":80, "2":20}, and rqs 100 or more gives only slice
                    // "1".
                    metricBarMap.put("1", Math.abs(metricData.getmWeekStatsData().getRqs()));
                    if (Math.abs(metricData.getmWeekStatsData().getRqs()) < 100.0) {
                        metricBarMap.put("2", 100 - metricData.getmWeekStatsData().getRqs());
                    }

                    if (metricData.getmWeekStatsData().getRqs() != 0.0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }

                    // Colour bands: below 50 is red, 50 up to but not including 75 is orange, and
                    // 75 or more is green. So 60 is orange and 75 is green.
                    if (metricData.getmWeekStatsData().getRqs() < 50) {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
                    } else if ((metricData.getmWeekStatsData().getRqs() >= 50)
                            && (metricData.getmWeekStatsData().getRqs() < 75)) {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
                    } else {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
                    }

                    bar.setSubtitle(String.valueOf(RSMUtility.roundUpValue(metricData.getmWeekStatsData().getRqs(), 2)) + "%");
                    bar.setDataMap(metricBarMap);
                }
                break;
            case "efficiency":
                if (metricData.getmWeekStatsData() != null) {
                    // Same ring layout as rqs, but the value slice uses the empty key. Its
                    // subtitle uses at most two decimals, so 82.456 becomes "82.46 %".
                    metricBarMap.put("", Math.abs(metricData.getmWeekStatsData().getScheduleEfficiency()));
                    if (Math.abs(metricData.getmWeekStatsData().getScheduleEfficiency()) < 100.0) {
                        metricBarMap.put("2", 100.00 - metricData.getmWeekStatsData().getScheduleEfficiency());
                    }

                    if (metricData.getmWeekStatsData().getScheduleEfficiency() != 0.0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }

                    if (metricData.getmWeekStatsData().getScheduleEfficiency() < 50) {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
                    } else if ((metricData.getmWeekStatsData().getScheduleEfficiency() >= 50)
                            && (metricData.getmWeekStatsData().getScheduleEfficiency() < 75)) {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
                    } else {
                        bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
                    }

                    DecimalFormat df = new DecimalFormat("##.##");

                    bar.setSubtitle(df.format(metricData.getmWeekStatsData().getScheduleEfficiency()) + " " + "%");
                    bar.setDataMap(metricBarMap);
                }
                break;
            case "budget":
                if (metricData.getmWeekStatsData() != null) {
                    // The week budget is stored under the empty key, followed by a running total
                    // per day. Day budgets of 10 and 20 give entries 10 and 30, and sumDouble ends
                    // at 30.
                    metricBarMap.put("", metricData.getmWeekStatsData().getBudget());
                    if (!RSMStringManager.isEmpty(metricData.getmDayStats())) {
                        for (Map.Entry<String, RSMWeekStatsData> dayStatMap : metricData.getmDayStats().entrySet()) {
                            double budget = dayStatMap.getValue().getBudget();
                            double efficiency = dayStatMap.getValue().getScheduled();
                            sumDouble = sumDouble + budget;
                            sumEfficiency = sumEfficiency + efficiency;
                            metricBarMap.put(dayStatMap.getKey(), sumDouble);
                        }
                    }
                    // This tile is always marked for display once the week stats exist, even when
                    // every value is zero.
                    bar.setIsGraphToBeDisplayed(true);

                    String subTitle = String.valueOf(Math.round(sumDouble)) + getResources().getString(R.string.R_1000000000032);
                    bar.setSubtitle(subTitle);

                    // The summed scheduled values are divided by 4, and the budget sum is
                    // subtracted from the result. For example, a scheduled total of 200 with a
                    // budget of 30 gives 50 − 30 = 20. The display text is built from the absolute
                    // value.
                    sumEfficiency = sumEfficiency / 4.00;
                    bar.setActualValue(sumEfficiency - sumDouble);

                    String displayCode = RSMUtility.getActualDuration(Math.abs(bar.getActualValue()));
                    bar.setGraphDisplayText(displayCode);
                    bar.setDataMap(metricBarMap);
                }
                break;

            case "payroll_hours":
                if (metricData.getmTaUnitActuals() != null) {
                    metricBarMap.put("", metricData.getmTaUnitActuals());
                    if (metricData.getmTaUnitActuals() != 0.0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }

                    // Rounds to two decimals: 7.456 becomes 745.6, Math.round gives 746, and
                    // dividing gives 7.46.
                    double hrs = metricData.getmTaUnitActuals();
                    hrs = Math.round(hrs * 100.00);
                    hrs = hrs / 100.00;
                    bar.setSubtitle(String.valueOf(hrs) + getActivity().getResources().getString(R.string.R_1000000000032));
                    bar.setDataMap(metricBarMap);
                }
                break;


            case "scheduled_cost":
                if (!RSMStringManager.isEmpty(metricData.getmDayStats())) {
                    for (Map.Entry<String, RSMWeekStatsData> dayStatMap : metricData.getmDayStats().entrySet()) {
                        double scheduleCost = dayStatMap.getValue().getScheduleCost();
                        sumDouble = sumDouble + scheduleCost;
                        metricBarMap.put(dayStatMap.getKey(), scheduleCost);
                    }

                    // The daily costs themselves are charted, not a running total. For example,
                    // 120.5 and 80 give the subtitle of the currency symbol followed by "200.50".
                    // The decimal separator follows the default locale.
                    if (Double.compare(sumDouble, 0.0) != 0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }
                    bar.setSubtitle(RSMGlobalVariables.currencySymbol + String.format("%.2f", sumDouble));
                    bar.setDataMap(metricBarMap);
                    bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_schdeduledGraphColor));
                }
                break;
            case "scheduled":
                if (!RSMStringManager.isEmpty(metricData.getmDayStats())) {
                    for (Map.Entry<String, RSMWeekStatsData> dayStatMap : metricData.getmDayStats().entrySet()) {
                        double efficiency = dayStatMap.getValue().getScheduled();
                        sumDouble = sumDouble + efficiency;
                        metricBarMap.put(dayStatMap.getKey(), efficiency);
                    }

                    if (Double.compare(sumDouble, 0.0) != 0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }
                    // The daily scheduled values are charted, and their sum divided by 4 is
                    // formatted as a duration for the subtitle.
                    bar.setSubtitle(RSMUtility.getActualDuration(sumDouble / 4.00));
                    bar.setDataMap(metricBarMap);
                    bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_schdeduledGraphColor));
                }
                break;
            case "demand":
                if (!RSMStringManager.isEmpty(metricData.getmDayStats())) {
                    for (Map.Entry<String, RSMWeekStatsData> dayStatMap : metricData.getmDayStats().entrySet()) {
                        double workLoad = dayStatMap.getValue().getWorkload();
                        sumDouble = sumDouble + workLoad;
                        metricBarMap.put(dayStatMap.getKey(), workLoad);
                    }

                    if (sumDouble != 0.0) {
                        bar.setIsGraphToBeDisplayed(true);
                    }
                    // Same as scheduled, but it uses the daily workload values and its own graph
                    // colour.
                    bar.setSubtitle(RSMUtility.getActualDuration(sumDouble / 4.00));
                    bar.setDataMap(metricBarMap);
                    bar.setGraphColor(ContextCompat.getColor(getActivity(), R.color.rsm_demandGraphColor));
                }
                break;
            default:
                break;

        }

        return bar;
    }

    @Override
    public void onMetricBlockClick(RSMMetricBarData metricBarData) {
        if (metricBarData != null) {
            switch (metricBarData.getCode()) {
                case "rqs":
                    Intent intent = new Intent(getActivity(),RSMRQSDetailsFragment.class);
                    Bundle bundle = new Bundle();
                    // The tapped tile itself is passed to the new screen as a serializable extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    bundle.putSerializable("METRIC_DATA", metricBarData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

                case "efficiency":
                    try {
                        // The details fragment is added on top of the activity's container, not
                        // swapped in. Because it goes on the back stack, pressing back removes it
                        // and shows this screen again.
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                        RSMEfficiencyDetailsFragment fragApplication = new RSMEfficiencyDetailsFragment();
                        fragApplication = fragApplication.newInstance(getResources().getString(R.string.R_1000000001125), this.weekStartDate, this.weekEndDate, metricData);
                        fragTransaction.add(R.id.containerView, fragApplication, "FRAG_TAG");
                        fragTransaction.addToBackStack(fragApplication.getClass().getName());
                        fragTransaction.commit();
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                    }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!RSMUtility.isEmpty(metricBarItems)) {
            ChartView chartView;
            for (int i = 0; i < metricBarItems.size(); i++) {
                // findViewByPosition returns null for positions that are not laid out, so only
                // charts currently attached are paused.
                View view = metricBarLayoutManager.findViewByPosition(i);
                if (view != null) {
                    chartView = view.findViewById(R.id.metricChart);
                    if (chartView != null) {
                        chartView.onPause();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, resuming only the charts that are currently laid out.
        if (!RSMUtility.isEmpty(metricBarItems)) {
            ChartView chartView = null;
            for (int i = 0; i < metricBarItems.size(); i++) {
                View view = metricBarLayoutManager.findViewByPosition(i);
                if (view != null) {
                    chartView = (ChartView) view.findViewById(R.id.metricChart);
                    if (chartView != null) {
                        chartView.onResume();
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState); 
    }

    /**
     * Appends one text-only tile for each ribbon stat whose show flag is set. These tiles have no
     * chart data and no graph.
     */
    private void addDynamicRibbonItems() {
        if (!RSMStringManager.isEmpty(metricData.getmWeekDynamicRibbonStats())) {
            for (RSMDynamicRibbonStatsData elem : metricData.getmWeekDynamicRibbonStats()) {
                RSMMetricBarData blueBar = new RSMMetricBarData();

                blueBar.setCode(elem.getLabel());
                blueBar.setTitle(elem.getLabel());
                // values ending in "h" are hours and shown as a duration
                if (elem.getEvaluatedValue().endsWith("h")) {
                    // Strips the trailing "h" and parses the rest, so "7.5h" becomes 7.5 before
                    // formatting. A value that does not parse throws, and onCreateView catches and
                    // logs it.
                    blueBar.setSubtitle(RSMUtility.getActualDuration(Double.valueOf(elem.getEvaluatedValue().substring(0, elem.getEvaluatedValue().length() - 1))));
                } else {
                    blueBar.setSubtitle(elem.getEvaluatedValue());
                }
                blueBar.setDataMap(null);
                blueBar.setIsGraphToBeDisplayed(false);
                if (elem.isShow()) {
                    metricBarItems.add(blueBar);
                }
            }
        }
    }
}
