/*
 * Shows a stacked column chart of per-task workload values, with a colour legend, inside a pager
 * page. onCreate copies a nested map from the shared global data store, and onCreateView binds the
 * views, configures the chart axes and reads the view type, task ids, daily lists and task titles
 * from the arguments. onResume then builds seriesDataMap from one of the two sources, chosen by
 * whether the view type is "weekly" or "daily", plots one series per titled task and hands the
 * colours and titles it collected to the legend adapter. Those two lists are saved with the
 * instance state and used to rebuild the legend when the view state is restored.
 */
package com.valmeza.android.storemanager.workload;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardGraphLegendAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.StackingToken;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickMark;
import com.rentavan.charts.Title;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

public class RSMWorkloadTaskGraphFragment extends PagerFragment {

    private static final String LOG_TAG = "$" + RSMWorkloadTaskGraphFragment.class.getSimpleName() + "$";
    private ShinobiChart chart;
    /**
     * Nested map read in onCreate: an outer string key, then a task id, then an integer key
     * mapping to a value. Only the weekly path reads it.
     */
    private Map<String, Map<Integer, Map<Integer, Double>>> workloadOuterMap;
    private Map<Integer, Map<Integer, Double>> taskValueMap;
    /**
     * Filled in step with legendTitles by plotSeries, one entry per plotted series, so index n of
     * both lists describes the same legend row.
     */
    private List<String> colourList;
    /**
     * Fifteen hex colours passed to Color.parseColor. plotSeries picks them by the series'
     * position in seriesDataMap and wraps back to the first after the fifteenth.
     */
    String[] colourPalette = new String[]{"#3178ad", "#CFD1D5", "#cdc673", "#65666A", "#5EBDDB", "#006400", "#CFD1E8", "#8b2323", "#8b4500", "#cdad00", "#16639C",
                                           "#8b8970", "#659DD2", "#00305e", "#cdc9a5"};

    /**
     * Set from the arguments. onResume builds new data only for the values "weekly" and "daily".
     */
    private String viewType = "";
    private Set<Integer> taskIdSet;
    /**
     * Maps each task id to the y values plotted for it, where a value's list index becomes its
     * column's x position. Because it is a TreeMap, series are added in ascending task id order.
     */
    private Map<Integer, List<Double>> seriesDataMap;
    private RSMTimecardGraphLegendAdapter legendAdapter;

    private Map<Integer, List<Double>> dailyTaskList;
    /**
     * Maps task ids to legend titles. Only tasks with an entry here are drawn.
     */
    private Map<Integer, String> postTaskMap;
    /**
     * Only the daily path sets this, as the top of the y axis range.
     */
    private double maxValue;
    private List<String> legendTitles;

    @Bind(R.id.legendList)
    RecyclerView legendList;

    @Bind(R.id.graphLL)
    LinearLayout graphLL;

    @Bind(R.id.empty_view)
    TextView empty_view;

    @Bind(R.id.plotLL)
    LinearLayout plotLL;

    /**
     * Rebuilds the chart from seriesDataMap. It clears the legend lists and every existing series,
     * then either adds one column series per task that has a title in postTaskMap or swaps the
     * graph for the empty view when there is no data. A failure is logged, and the progress bar is
     * stopped on both the normal and the error path.
     */
    private void plotSeries() throws Exception {
        try {
            colourList.clear();
            legendTitles.clear();
            // Removes the first series until none remain, so a repeated onResume does not pile new
            // series on top of old ones.
            while (!chart.getSeries().isEmpty()) {
                chart.removeSeries(chart.getSeries().get(0));
            }
            if (!RSMUtility.isEmpty(seriesDataMap)) {
                // One cumulative token shared by every series makes their columns stack on each
                // other at each x index instead of standing side by side.
                StackingToken totalStackingToken = StackingToken.newCumulativeStackingToken();
                graphLL.setVisibility(View.VISIBLE);
                legendList.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                int tempPalette = 0;
                for (Map.Entry<Integer, List<Double>> series : seriesDataMap.entrySet()) {
                    SimpleDataAdapter<Integer, Double> dataAdapter = new SimpleDataAdapter<>();
                    for (int i = 0; i < series.getValue().size(); i++) {
                        // x is the position in the task's list, so index 0 of every task lands in
                        // the same column stack.
                        dataAdapter.add(new DataPoint<>(i, series.getValue().get(i)));
                    }
                    // Tasks without a title are skipped but still use up a palette slot further
                    // down. For example, if the second task has no title, the third task gets
                    // colour index 2, not 1.
                    if (postTaskMap.containsKey(series.getKey())) {
                        final String colourString = colourPalette[tempPalette];
                        // colourList and legendTitles are appended together so the legend pairs
                        // each colour with its title.
                        colourList.add(colourString);
                        legendTitles.add(postTaskMap.get(series.getKey()));
                        ColumnSeriesStyle newStyle = new ColumnSeriesStyle();
                        ColumnSeries newSeries = new ColumnSeries();
                        newStyle.setAreaColor(Color.parseColor(colourString));
                        newStyle.setLineColor(Color.parseColor(colourString));
                        newStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);

                        newSeries.setDataAdapter(dataAdapter);
                        newSeries.setStyle(newStyle);
                        newSeries.setStackingToken(totalStackingToken);

                        chart.addSeries(newSeries);
                    }

                    // cycle through the palette, starting over after the last colour
                    if (tempPalette < (colourPalette.length - 1)) {
                        tempPalette++;
                    } else {
                        tempPalette = 0;
                    }
                }
            } else {
                graphLL.setVisibility(View.GONE);
                legendList.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
            ValmezaLogger.debug(LOG_TAG, "TIME AFTER DATA LOAD ..........." + new Date());
            stopProgressBar("");
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Merges the inner maps of each outer entry into seriesDataMap per task id. The first entry
     * with a non-empty map for a task creates that task's list, and later entries append their
     * values to it. For example, task 7 with values 2.0 and 3.0 under the first key and 4.0 under
     * the second yields [2.0, 3.0, 4.0]. Outer keys are visited in sorted order because
     * workloadOuterMap is a TreeMap. Tasks that are absent or empty in every entry get no series,
     * and an exception is logged, leaving whatever lists were built so far.
     */
    private void generateWeeklyGraphData() {
        try {
            List<Integer> taskIdList = new ArrayList<Integer>(taskIdSet);
            seriesDataMap = new TreeMap<>();
            for (Map.Entry<String, Map<Integer, Map<Integer, Double>>> storeMap : workloadOuterMap.entrySet()) {
                for (int i = 0; i < taskIdList.size(); i++) {
                    // Appends only when the task already has a list and this entry's map for it is
                    // non-empty. An empty map falls through to the else branch, where the inner
                    // check then adds nothing.
                    if (!RfxCollectionUtils.isEmpty(seriesDataMap) && seriesDataMap.containsKey(taskIdList.get(i)) && !RfxCollectionUtils.isEmpty(storeMap.getValue().get(taskIdList.get(i)))) {
                        seriesDataMap.get(taskIdList.get(i)).addAll(new ArrayList<Double>(storeMap.getValue().get(taskIdList.get(i)).values()));
                    } else if (storeMap.getValue().containsKey(taskIdList.get(i))) {
                        if (!RfxCollectionUtils.isEmpty(storeMap.getValue().get(taskIdList.get(i)))) {
                            // Copies the values into a new list, so later appends never change the
                            // inner map held in workloadOuterMap.
                            final List<Double> valueList = new ArrayList<Double>(storeMap.getValue().get(taskIdList.get(i)).values());
                            seriesDataMap.put(taskIdList.get(i), valueList);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Copies each task's day list into seriesDataMap, sums values per day index across tasks, and
     * sets the y range to the largest daily total rounded up to a multiple of 5. With no daily data,
     * Collections.max throws NoSuchElementException; onResume catches it and the plot step is
     * skipped.
     */
    public void generateDailyGraphData() throws Exception {
        seriesDataMap = new TreeMap<>();
        // Sorted copy, so tasks enter seriesDataMap and the running sums in ascending task id
        // order.
        SortedMap<Integer, List<Double>> sortedDailyTaskList = new TreeMap<>(dailyTaskList);
        maxValue = 0.0;
        seriesDataMap = new TreeMap<>();
        Map<Integer, Double> dailyValues = new TreeMap<>();
        for (Map.Entry<Integer, List<Double>> dailyList : sortedDailyTaskList.entrySet()) {
            // Stores the argument's own list, not a copy.
            seriesDataMap.put(dailyList.getKey(), dailyList.getValue());
            for (int i = 0; i < dailyList.getValue().size(); i++) {
                // Sums across tasks per day index. For example, tasks [2, 3] and [4] give {0: 6,
                // 1: 3}; a shorter list only adds to the indexes it has.
                if (!dailyValues.containsKey(i)) {
                    dailyValues.put(i, dailyList.getValue().get(i));
                } else {
                    double tempVal = dailyValues.get(i).doubleValue() + dailyList.getValue().get(i).doubleValue();
                    dailyValues.put(i, tempVal);
                }
            }
        }
        //add values for different days of week
        //select  maximum element from the list
        maxValue = Collections.max(dailyValues.values());
        // A maximum of 6 becomes ceil(6 / 5) * 5 = 10, while a maximum that is already a multiple,
        // such as 15, stays 15.
        int roundOffFactor = 5;
        //calculate max round off value
        maxValue = Math.ceil(maxValue / roundOffFactor) * roundOffFactor;
        ((NumberAxis) chart.getYAxis()).setDefaultRange(new NumberRange(0.0, maxValue));
    }

    /**
     * Builds a new fragment rather than configuring this one. The title is set directly, and the
     * other four values go into the arguments bundle that onCreateView reads back. The set and
     * maps are cast to Serializable, so their runtime types must implement it or the cast throws
     * ClassCastException.
     */
    public RSMWorkloadTaskGraphFragment newInstance(String Title, Set<Integer> taskIdSet, String viewType, Map<Integer, List<Double>> dailyTaskList, Map<Integer, String> postTaskMap) {
        RSMWorkloadTaskGraphFragment fragment = new RSMWorkloadTaskGraphFragment();
        fragment.setTitle(Title);
        final Bundle data = new Bundle();
        data.putString("viewType", viewType);
        data.putSerializable("taskIdSet", (Serializable) taskIdSet);
        data.putSerializable("dailyTaskList", (Serializable) dailyTaskList);
        data.putSerializable("postTaskMap", (Serializable) postTaskMap);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The Type from the token is passed together with the key to the global data store
            // lookup.
            Type type = new TaskGraphDataToken(this).getType();
            Map<String, Map<Integer, Map<Integer, Double>>> outerMap = (Map<String, Map<Integer, Map<Integer, Double>>>) RSMGlobalData
                    .getInstance().get(type, "WORKLOAD_OUTER_MAP");
            // Copying into a TreeMap sorts the outer keys. A null lookup result makes the
            // constructor throw; the error is only logged, and workloadOuterMap stays null.
            workloadOuterMap = new TreeMap<>(outerMap);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View baseView = inflater.inflate(
                R.layout.rsm_workload_task_graph_fragment, container, false);
        // The zoom wrapper is what gets returned, while views are bound on the inflated layout
        // inside it.
        final View view = initialiseZoomView(baseView);
        try {
            ButterKnife.bind(this, baseView);
            ValmezaLogger.debug(LOG_TAG, "TIME BEFORE GRAPH PAGE LOAD ..........." + new Date());
            // The collections start empty, so when there are no arguments the later steps see
            // empty collections rather than null.
            colourList = new ArrayList<>();
            taskIdSet = new TreeSet<>();
            postTaskMap = new TreeMap<>();
            dailyTaskList = new TreeMap<>();
            legendTitles = new ArrayList<>();
            graphLL.setVisibility(View.VISIBLE);
            legendList.setVisibility(View.VISIBLE);
            // plotLL stays hidden. graphLL and legendList are later shown or hidden by plotSeries
            // depending on the data.
            plotLL.setVisibility(View.GONE);
            // The chart comes from the child fragment with id chart, so that fragment must be part
            // of the inflated layout.
            chart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.chart)).getShinobiChart();
            // Set the chart's trial key
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            final CategoryAxis xAxis = new CategoryAxis();
            chart.setXAxis(xAxis);
            final Axis<Double, Double> yAxis = new NumberAxis();
            yAxis.getStyle().getTickStyle().setMajorTicksShown(true);
            yAxis.getStyle().getTickStyle().setLabelsShown(true);
            yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);
            yAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
            yAxis.setRangePaddingLow(1.0);
            yAxis.setRangePaddingHigh(1.0);
            chart.setYAxis(yAxis);
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            chart.setStyle(chartStyle);
            // Reads the axis back through the chart to style the instance the chart now holds.
            Axis<?, ?> axis = chart.getYAxis();
            axis.getStyle().getGridlineStyle().setGridlinesShown(true);
            axis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);
            Axis<?, ?> categoryAxis = chart.getXAxis();
            // Hides x labels and ticks, since the category values are only list indexes.
            categoryAxis.getStyle().getTickStyle().setLabelsShown(false);
            categoryAxis.getStyle().getTickStyle().setMajorTicksShown(false);
            categoryAxis.getStyle().getTickStyle().setMinorTicksShown(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            legendList.setLayoutManager(layoutManager);
            // Argument values replace the empty defaults set above; a key missing from the bundle
            // yields null instead.
            Bundle data = getArguments();
            if (data != null) {
                viewType = data.getString("viewType");
                taskIdSet = (Set<Integer>) data.getSerializable("taskIdSet");
                dailyTaskList = (Map<Integer, List<Double>>) data.getSerializable("dailyTaskList");
                postTaskMap = (Map<Integer, String>) data.getSerializable("postTaskMap");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the chart and all data references when the fragment detaches. Any later use needs
        // them recreated by onCreate and onCreateView.
        chart = null;
        workloadOuterMap = null;
        taskValueMap = null;
        colourList = null;
        taskIdSet = null;
        seriesDataMap = null;
        dailyTaskList = null;
        postTaskMap = null;
        legendAdapter = null;
        legendTitles = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ValmezaLogger.debug(LOG_TAG, "TIME BEFORE GRAPH DATA LOOP START ..........." + new Date());
            // Any other view type builds no new data, so plotSeries works with whatever
            // seriesDataMap already holds.
            if (viewType.equals("weekly")) {
                generateWeeklyGraphData();
            }
            if (viewType.equals("daily")) {
                generateDailyGraphData();
            }
            ValmezaLogger.debug(LOG_TAG, "TIME AFTER GRAPH DATA LOOP FINISH ..........." + new Date());
            // plotSeries must run before the adapter is built, because it fills the colourList and
            // legendTitles that the adapter is given.
            plotSeries();
            legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, colourList, legendTitles, false);
            legendList.setAdapter(legendAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        try {
            // The "ColourMap" key holds the legend titles, not a map. Both casts rely on the lists
            // being ArrayLists at runtime, as onCreateView creates them.
            bundle.putSerializable("ColourMap", (Serializable) legendTitles);
            bundle.putSerializable("ColourList", (Serializable) colourList);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        try {
            showProgressBar(getActivity());
            // With saved state, the legend is rebuilt at once from the saved lists. onResume later
            // refills these same lists through plotSeries and sets a new adapter.
            if (savedInstanceState != null) {
                legendTitles = (List<String>) savedInstanceState.getSerializable("ColourMap");
                colourList = (List<String>) savedInstanceState.getSerializable("ColourList");
                chart.redrawChart();
                legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, colourList, legendTitles, false);
                legendList.setAdapter(legendAdapter);
            }
            // Stops the progress bar shown above whether or not state was restored; the catch
            // block stops it as well.
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar("");
        }
    }
}
