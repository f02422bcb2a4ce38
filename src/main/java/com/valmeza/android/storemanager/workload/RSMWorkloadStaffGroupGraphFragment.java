/*
 * Shows workload as stacked columns, one coloured series per map entry, in either a weekly or a
 * daily mode. onCreate loads the nested staff group map from RSMGlobalData, and onCreateView binds
 * the views, sets up the chart axes and reads the view type, task ids and daily list from the
 * arguments. On each onResume, viewType picks a generator that rebuilds chartData. drawChartSeries
 * then turns every chartData entry into a series and fills legendLabels and colourList, which feed
 * the legend adapter. The legend lists are saved in onSaveInstanceState and read back in
 * onViewStateRestored.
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Fragment for displaying Workload Graph for the staff group level
 */
public class RSMWorkloadStaffGroupGraphFragment extends PagerFragment {
    /**
     * Wraps the simple class name in dollar signs, giving "$RSMWorkloadStaffGroupGraphFragment$".
     */
    private static final String logTag = "$" + RSMWorkloadStaffGroupGraphFragment.class.getSimpleName() + "$";

    private ShinobiChart chart;

    /**
     * Replaced for every series in drawChartSeries, so after drawing it holds only the last
     * series' points.
     */
    private SimpleDataAdapter<Integer, Double> dataAdapter;

    @Bind(R.id.legendList)
    RecyclerView legendList;

    @Bind(R.id.graphLL)
    LinearLayout graphLL;

    @Bind(R.id.empty_view)
    TextView empty_view;

    List<String> legendLabels;
    private Map<String, Map<String, Map<Integer, Double>>> staffGroupData; // Map(staffGroup, Map(taskId, Map(PackageIndex, Duration)))
    private Map<String, String> staffGroupNames; //Map of staff group names against ids

    @Bind(R.id.plotLL)
    LinearLayout plotLL;

    /**
     * Upper bound of the y axis range; only the daily generator sets it.
     */
    private double maxValue;
    private Map<String, Map<Integer, Double>> staffDailyData = null; //Map of daily staff data
    private Map<String, List<Double>> chartData = null; //Map of List of graph data against statGroup
    /**
     * Parallel to legendLabels: the colour at position i belongs to the label at position i, and
     * both are passed to the legend adapter and saved in state.
     */
    private List<String> colourList = new ArrayList<>(); //List of colours generated
    /**
     * A TreeSet, so the weekly generator walks the tasks in sorted order; onCreateView replaces it
     * with the set from the arguments.
     */
    private Set<String> taskIds = new TreeSet<>(); //List of task ids
    /**
     * Any value other than "weekly" or "daily" means onResume runs neither generator.
     */
    private String viewType = ""; // View type for the graph weekly or daily
    private Map<String, List<Double>> dailyStaffList = new TreeMap<>(); //Map of staffGroup against x staff count y hours
    RSMTimecardGraphLegendAdapter legendAdapter = null;

    /* These colors are the colour palette for graph*/
    String[] colourPalette = new String[]{"#3178ad", "#CFD1D5", "#cdc673", "#65666A", "#5EBDDB", "#006400",
            "#CFD1E8", "#8b2323", "#8b4500", "#cdad00", "#16639C", "#8b8970", "#659DD2", "#00305e", "#cdc9a5"};


    /**
     * Draws the chart series
     */
    private void drawChartSeries() {
        // Empties the legend lists and removes every existing series before rebuilding, so
        // repeated onResume calls don't pile up duplicate series.
        try {
            int index = 0;
            legendLabels.clear();
            colourList.clear();
            while (!chart.getSeries().isEmpty()) {
                chart.removeSeries(chart.getSeries().get(0));
            }
            if (!RSMUtility.isEmpty(chartData)) {
                graphLL.setVisibility(View.VISIBLE);
                legendList.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                // A single token shared by every series stacks the columns at the same x position
                // on top of each other.
                StackingToken stackingToken = StackingToken.newCumulativeStackingToken();
                for (Map.Entry<String, List<Double>> data : chartData.entrySet()) {
                    dataAdapter = new SimpleDataAdapter<>();
                    // The x value is the position in the list; for example [2.0, 3.5] gives the
                    // points (0, 2.0) and (1, 3.5).
                    for (int i = 0; i < data.getValue().size(); i++) {
                        dataAdapter.add(new DataPoint<>(i, data.getValue().get(i)));

                    }

                    String colour = colourPalette[index];
                    colourList.add(colour);
                    // The label is the chartData key looked up in staffGroupNames, and it is null
                    // when the key has no entry there.
                    legendLabels.add(staffGroupNames.get(data.getKey()));
                    ColumnSeriesStyle seriesStyle = new ColumnSeriesStyle();
                    ColumnSeries columnSeries = new ColumnSeries();

                    seriesStyle.setAreaColor(Color.parseColor(colour));
                    seriesStyle.setLineColor(Color.parseColor(colour));
                    seriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                    columnSeries.setDataAdapter(dataAdapter);
                    columnSeries.setStyle(seriesStyle);
                    columnSeries.setStackingToken(stackingToken);
                    chart.addSeries(columnSeries);

                    // The palette holds 15 colours, so after the series at index 14 the index
                    // wraps to 0 and the 16th series reuses "#3178ad".
                    if(index < colourPalette.length -1) {
                        index++;
                    }
                    else {
                        // Wrap around to the start of the palette
                        index = 0;
                    }

                }
            } else {
                graphLL.setVisibility(View.GONE);
                legendList.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
            // The progress bar is stopped on both the success and the failure path.
            stopProgressBar("");

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Generates the daily graph data.
     */
    public void generateDailyGraphData() {
        // Puts each group's list into chartData in key order and sums the values at each position
        // across groups, giving each stacked column's height. The tallest column, rounded up,
        // becomes the y axis limit. For example, A=[2,3] and B=[4,1] give column sums {0:6, 1:4},
        // a maximum of 6 and a range of 0 to 10.
        try {
            chartData = new TreeMap<>();
            // Copying into a TreeMap makes the loop run in key order, whatever map type arrived
            // through the arguments.
            TreeMap<String, List<Double>> sorted_list = new TreeMap<>(dailyStaffList);
            maxValue = 0;
            chartData = new TreeMap<>();
            Map<Integer, Double> staffCount = new TreeMap<>();
            for (Map.Entry<String, List<Double>> entry : sorted_list.entrySet()) {
                // chartData stores the same list objects as dailyStaffList; they are not copied.
                chartData.put(entry.getKey(), entry.getValue());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    if (!staffCount.containsKey(i)) {
                        staffCount.put(i, entry.getValue().get(i));
                    } else {
                        double categoryCount = staffCount.get(i);
                        categoryCount += entry.getValue().get(i);
                        staffCount.put(i, categoryCount);
                    }
                }
            }
            // Collections.max throws NoSuchElementException when every list is empty or there are
            // no groups. The catch then logs it, leaving the y range unchanged while chartData is
            // already filled.
            maxValue = Collections.max(staffCount.values());

            // Rounds up to the next multiple of 5. For example, 12.4 gives ceil(12.4/5)*5 = 15.
            maxValue = Math.ceil(maxValue / 5) * 5;
            NumberAxis y_AXis = (NumberAxis) chart.getYAxis();
            y_AXis.setDefaultRange(new NumberRange(0.0, maxValue));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Generates the weekly graph data.
     */
    public void generateWeeklyGraphData() {

        // For each staff group in key order, and each selected task in sorted order, appends that
        // group's values for the task to chartData under the task id. The first group with data
        // creates the list and later groups add to its end. For example, if G1 has two values for
        // T1 and G2 has one, T1 maps to a three-element list with G1's values first.
        try {
            List<String> selectedTasks = new ArrayList<>(taskIds);
            chartData = new TreeMap<>();
            for (Map.Entry<String, Map<String, Map<Integer, Double>>> data : staffGroupData.entrySet()) {
                for (int i = 0; i < selectedTasks.size(); i++) {
                    // This branch is taken when the task has no list yet or this group has no data
                    // for it; a list is only created when the group actually has values.
                    if (RfxCollectionUtils.isEmpty(chartData) || !chartData.containsKey(selectedTasks.get(i)) || RfxCollectionUtils.isEmpty(data.getValue().get(selectedTasks.get(i)))) {
                        if (data.getValue().containsKey(selectedTasks.get(i)) && !RfxCollectionUtils.isEmpty(data.getValue().get(selectedTasks.get(i)))) {
                            List<Double> list = new ArrayList<>(data.getValue().get(selectedTasks.get(i)).values());
                            chartData.put(selectedTasks.get(i), list);
                        }
                    } else {
                        // Appends to the ArrayList made earlier by this method, so the maps in
                        // staffGroupData are not modified.
                        chartData.get(selectedTasks.get(i)).addAll(new ArrayList<>(data.getValue().get(selectedTasks.get(i)).values()));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns new instance of type RSMWorkloadStaffGroupGraphFragment
     *
     * @param title            The title string
     * @param taskIds          Sel Tasks
     * @param viewType         Weekly or Daily
     * @param dailyCategorySet Daily Category set
     * @return The new instance of type RSMWorkloadStaffGroupGraphFragment
     */
    public RSMWorkloadStaffGroupGraphFragment newInstance(String title, Set<String> taskIds, String viewType, Map<String, List<Double>> dailyCategorySet) {
        // Builds a separate fragment; the state of the instance it is called on is not used. The
        // argument keys must match those read in onCreateView, and each cast throws
        // ClassCastException if the set or map passed in isn't Serializable.
        RSMWorkloadStaffGroupGraphFragment customGraphFragment = new RSMWorkloadStaffGroupGraphFragment();
        customGraphFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("viewType", viewType);
        args.putSerializable("taskIdSet", (Serializable) taskIds);
        args.putSerializable("dailyStaffList", (Serializable) dailyCategorySet);
        customGraphFragment.setArguments(args);
        return customGraphFragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the global data returns null, the TreeMap constructor throws
            // NullPointerException, which is logged and leaves staffGroupData null; the weekly
            // generator then fails inside its own catch.
            Type staffCountTypeToken= new StaffGroupGraphDataToken(this).getType();
            Map<String, Map<String, Map<Integer, Double>>> map = (Map<String, Map<String, Map<Integer, Double>>>) RSMGlobalData.getInstance().get(staffCountTypeToken, "WORKLOAD_OUTER_STAFF_GROUP_MAP");
            staffGroupData = new TreeMap<>(map);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The method returns the view from initialiseZoomView, not the inflated layout itself.
        View view = inflater.inflate(R.layout.rsm_workload_task_graph_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            // Binding has to come before any use of the bound fields below.
            ButterKnife.bind(this, view);
            dataAdapter = new SimpleDataAdapter<>();
            legendLabels = new ArrayList<>();
            Type staffNameMapTypeToken= new StaffGroupStringMapToken(this).getType();
            staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(staffNameMapTypeToken, "STAFF_GROUP_MAP");
            plotLL.setVisibility(View.GONE);
            legendList.setVisibility(View.VISIBLE);
            graphLL.setVisibility(View.VISIBLE);
            // The chart is taken from the child SupportChartFragment declared in the layout under
            // the id chart.
            chart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.chart)).getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            CategoryAxis xAxis = new CategoryAxis();
            chart.setXAxis(xAxis);
            Axis<Double, Double> yAxis = new NumberAxis();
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

            // Reads the axis just set on the chart and adds gridlines and a title position to it.
            Axis shinobiyAxis = chart.getYAxis();
            shinobiyAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
            shinobiyAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);

            // The x axis shows no labels or ticks, so columns are told apart only by their order.
            Axis shinobiXAxis = chart.getXAxis();
            shinobiXAxis.getStyle().getTickStyle().setLabelsShown(false);
            shinobiXAxis.getStyle().getTickStyle().setMajorTicksShown(false);
            shinobiXAxis.getStyle().getTickStyle().setMinorTicksShown(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            legendList.setLayoutManager(linearLayoutManager);

            // Arguments replace the default taskIds and dailyStaffList. A missing "viewType"
            // leaves viewType null, so the equals call in onResume throws and is logged, and
            // nothing is drawn.
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                viewType = bundle.getString("viewType");
                taskIds = (Set<String>) bundle.getSerializable("taskIdSet");
                dailyStaffList = (Map<String, List<Double>>) bundle.getSerializable("dailyStaffList");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's references to chart objects and data so they aren't held after the
        // fragment is detached.
        chart = null;
        dataAdapter = null;
        staffGroupData = null;
        staffDailyData = null;
        chartData = null;
        colourList = null;
        taskIds = null;
        dailyStaffList = null;
        legendAdapter = null;
        legendLabels = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume regenerates chartData for the current mode before drawing.
            if (viewType.equals("weekly")) {
                generateWeeklyGraphData();
            }
            if (viewType.equals("daily")) {
                generateDailyGraphData();
            }
            drawChartSeries();
            chart.redrawChart();

            // Gets the colours and labels that drawChartSeries just filled, in the same order as
            // the series.
            legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, colourList, legendLabels, false);
            legendList.setAdapter(legendAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {

            super.onSaveInstanceState(outState);
            // The "ColourMap" key holds the legend label list, not a map; onViewStateRestored
            // reads the same two keys.
            outState.putSerializable("ColourMap", (Serializable) legendLabels);
            outState.putSerializable("ColourList", (Serializable) colourList);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Every path through this method stops the progress bar again before returning.
        showProgressBar();
        try {
            if (savedInstanceState != null) {
                legendLabels = (List<String>) savedInstanceState.getSerializable("ColourMap");
                colourList = (List<String>) savedInstanceState.getSerializable("ColourList");
                // Only the legend lists come back from saved state; the chart series are not
                // rebuilt here but in onResume.
                chart.redrawChart();
                legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, colourList, legendLabels, false);
                legendList.setAdapter(legendAdapter);
            }
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }
    }
}
