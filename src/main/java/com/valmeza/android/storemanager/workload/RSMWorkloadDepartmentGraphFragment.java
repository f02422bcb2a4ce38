/*
 * Draws a stacked column chart of workload per department with a colour legend, as one page of the
 * summary pager. newInstance packs the ids, view type and per-department daily lists into
 * arguments, and onCreate copies a weekly map out of shared global data. onCreateView sets up the
 * chart axes and reads the arguments. Each onResume builds dailyData, either from the daily lists
 * or by joining the weekly maps, and then drawSeries turns each department's list into one stacked
 * series and fills the lists the legend adapter shows. Legend names and colours are saved with
 * instance state and restored into the legend.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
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
import com.rentavan.charts.Series;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.StackingToken;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickMark;
import com.rentavan.charts.Title;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This File is used for drawing graphs of 'WORKLOAD'
 */
public class RSMWorkloadDepartmentGraphFragment extends PagerFragment {

    private static final String                               TAG               = "$" + RSMWorkloadDepartmentGraphFragment.class.getSimpleName() + "$";
    @Bind (R.id.legendList)
    RecyclerView                                              legendList;
    @Bind (R.id.graphLL)
    LinearLayout                                              graphLL;
    @Bind (R.id.empty_view)
    TextView                                                  empty_view;
    @Bind (R.id.plotLL)
    LinearLayout                                              plotLL;
    private SimpleDataAdapter<Integer, Double>                dataAdapter;
    private RSMTimecardGraphLegendAdapter                     legendAdapter;
    /**
     * Fifteen colours used in order, one per series; a sixteenth department wraps back to the
     * first colour.
     */
    String[]                                                  seriesColours     = { "#3178ad", "#CFD1D5", "#cdc673", "#65666A", "#5EBDDB", "#006400", "#CFD1E8", "#8b2323", "#8b4500", "#cdad00", "#16639C", "#8b8970", "#659DD2", "#00305e", "#cdc9a5" };
    private ShinobiChart                                      chart;
    private String                                            viewType          = "";
    private List<String>                                      legendNames;
    private List<String>                                      legendColours;
    /**
     * Holds the ids passed under taskIdSet; the summary activity passes its department ids here.
     */
    private Set<String>                                       taskIds;
    private Map<String, List<Double>>                         departmentDailyData;
    /**
     * Week key, then department id, then day index, mapped to a value; weeks are visited in key
     * order because onCreate copies this into a TreeMap.
     */
    private Map<String, Map<String, Map<Integer, Double>>>     weeklyData;
    private Map<String, Map<Integer, Double>>                 departmentData;
    /**
     * Maps a department id to one value per day; it is built by generateDailyGraphData or
     * generateWeeklyGraphData and read by drawSeries.
     */
    private Map<String, List<Double>>                         dailyData;
    private double                                            yMax;

    /**
     * Rebuilds the chart and legend from dailyData, so callers must fill dailyData first. The
     * legend lists are cleared here so they line up with the series added below.
     */
    private void drawSeries() {
        try {
            legendNames.clear();
            legendColours.clear();
            // Iterates over a copy, because removing series while walking the chart's own list
            // would change that list mid-loop.
            for (Series<?> oldSeries : new ArrayList<>(chart.getSeries())) {
                chart.removeSeries(oldSeries);
            }
            if (!RSMUtility.isEmpty(dailyData)) {
                graphLL.setVisibility(View.VISIBLE);
                legendList.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                // A single cumulative token shared by every series stacks each day's columns on
                // top of one another, so a column's height is that day's total across departments.
                StackingToken token = StackingToken.newCumulativeStackingToken();
                int k = 0;
                for (Map.Entry<String, List<Double>> dataMap : dailyData.entrySet()) {
                    dataAdapter = new SimpleDataAdapter<>();
                    // The list index becomes the x value, so index 0 is the first column.
                    for (int i = 0; i < dataMap.getValue().size(); i++) {
                        dataAdapter.add(new DataPoint<>(i, dataMap.getValue().get(i)));
                    }
                    String color = seriesColours[k];
                    legendColours.add(color);
                    legendNames.add(RSMScheduleContextCommons.getDepartmentName(dataMap.getKey()));
                    ColumnSeriesStyle seriesStyle = new ColumnSeriesStyle();
                    ColumnSeries columnSeries = new ColumnSeries();
                    seriesStyle.setAreaColor(Color.parseColor(color));
                    seriesStyle.setLineColor(Color.parseColor(color));
                    seriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                    columnSeries.setDataAdapter(dataAdapter);
                    columnSeries.setStyle(seriesStyle);
                    columnSeries.setStackingToken(token);
                    chart.addSeries(columnSeries);
                    // Cycles through the palette: after index 14, k returns to 0.
                    if (k < seriesColours.length - 1) {
                        k++;
                    } else {
                        k = 0;
                    }
                }
            } else {
                graphLL.setVisibility(View.GONE);
                legendList.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
            // The progress bar is stopped on both the success path and the failure path.
            stopProgressBar("");
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Copies the per-department daily lists in sorted key order and sums them per day index, so
     * the y axis fits the tallest stacked column.
     */
    public void generateDailyGraphData() {
        try {
            dailyData = new TreeMap();
            TreeMap<String, List<Double>> sortedData = new TreeMap<>(departmentDailyData);
            yMax = 0.0d;
            dailyData = new TreeMap<>();
            Map<Integer, Double> totalDepatData = new TreeMap<Integer, Double>();
            for (Map.Entry<String, List<Double>> entry : sortedData.entrySet()) {
                dailyData.put(entry.getKey(), entry.getValue());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    // Lists of different lengths still work, because each index only gets values
                    // from departments whose lists reach it.
                    if (!totalDepatData.containsKey(i)) {
                        totalDepatData.put(i, entry.getValue().get(i));
                    } else {
                        double totValue = totalDepatData.get(i) + entry.getValue().get(i);
                        totalDepatData.put(i, totValue);
                    }
                }
            }
            // If there are no departments, Collections.max throws on the empty values, and the
            // catch logs it, leaving the axis range as it was.
            yMax = Collections.max(totalDepatData.values());
            // Rounds up to a multiple of 5 with at least 2.5 of headroom: a peak of 12 gives
            // ceil(14.5 / 5) * 5 = 15, and a peak of 20 gives ceil(22.5 / 5) * 5 = 25.
            yMax = Math.ceil((yMax + 2.5) / 5) * 5;
            ((NumberAxis) chart.getYAxis()).setDefaultRange(new NumberRange(0d, yMax));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Joins each department's values week by week into one list, considering only ids in taskIds.
     */
    public void generateWeeklyGraphData() {
        try {
            List<String> taskIdList = new ArrayList<String>(taskIds);
            dailyData = new TreeMap<>();
            for (Map.Entry<String, Map<String, Map<Integer, Double>>> weekMap : weeklyData.entrySet()) {
                for (int i = 0; i < taskIdList.size(); i++) {
                    // For one id, week 1 holding {0:1.0, 1:2.0} and week 2 holding {0:3.0} give
                    // [1.0, 2.0, 3.0]; a week with no data for an id adds nothing to it.
                    if ((!RfxCollectionUtils.isEmpty(dailyData) && (dailyData.containsKey(taskIdList.get(i)) && (!RfxCollectionUtils.isEmpty(weekMap.getValue().get(taskIdList.get(i))))))) {
                        dailyData.get(taskIdList.get(i)).addAll(new ArrayList<Double>(weekMap.getValue().get(taskIdList.get(i)).values()));
                    } else if ((weekMap.getValue().containsKey(taskIdList.get(i))) && (!RfxCollectionUtils.isEmpty(weekMap.getValue().get(taskIdList.get(i))))) {
                        List<Double> value = new ArrayList<Double>(weekMap.getValue().get(taskIdList.get(i)).values());
                        dailyData.put(taskIdList.get(i), value);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Called on a throwaway instance; it returns a new fragment whose title is set and whose
     * arguments carry the view type, id set and daily lists under the keys onCreateView reads.
     */
    public RSMWorkloadDepartmentGraphFragment newInstance(String title, Set<String> taskIds, String viewType, Map<String, List<Double>> departmentDailyData) {
        RSMWorkloadDepartmentGraphFragment rsmWorkloadTaskGraphFragment = new RSMWorkloadDepartmentGraphFragment();
        rsmWorkloadTaskGraphFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("viewType", viewType);
        args.putSerializable("taskIdSet", (Serializable) taskIds);
        args.putSerializable("dailyDepartmentList", (Serializable) departmentDailyData);
        rsmWorkloadTaskGraphFragment.setArguments(args);
        return rsmWorkloadTaskGraphFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the weekly department map from shared global data under a fixed key, using the
        // type token to describe its generic type.
        weeklyData = (Map) RSMGlobalData.getInstance().get(new DepartmentGraphStatisticsTypeToken(this).getType(), "WORKLOAD_OUTER_DEPARTMENT_MAP");
        weeklyData = new TreeMap<>(weeklyData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_workload_task_graph_fragment, container, false);
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            // Empty defaults, so these fields are non-null even when no arguments replace them
            // below.
            dataAdapter = new SimpleDataAdapter<>();
            departmentDailyData = new TreeMap<String, List<Double>>();
            legendNames = new ArrayList<String>();
            taskIds = new TreeSet();
            legendColours = new ArrayList<String>();
            graphLL.setVisibility(View.VISIBLE);
            legendList.setVisibility(View.VISIBLE);
            plotLL.setVisibility(View.GONE);
            FragmentManager fm = getChildFragmentManager();
            // The chart lives in a child fragment declared in the layout with the id chart.
            SupportChartFragment fragment = (SupportChartFragment) fm.findFragmentById(R.id.chart);
            chart = fragment.getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            CategoryAxis categoryAxis = new CategoryAxis();
            chart.setXAxis(categoryAxis);
            final Axis<Double, Double> yAxis = new NumberAxis();
            yAxis.getStyle().getTickStyle().setMajorTicksShown(true);
            yAxis.getStyle().getTickStyle().setLabelsShown(true);
            yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);
            yAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
            yAxis.setRangePaddingLow(1d);
            yAxis.setRangePaddingHigh(1d);
            chart.setYAxis(yAxis);
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            chart.setStyle(chartStyle);
            final Axis<?, ?> leftYAxis = chart.getYAxis();
            leftYAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
            leftYAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);
            final Axis<?, ?> leftXAxis = chart.getXAxis();
            // The x axis shows no labels or ticks; the legend colours identify the departments
            // instead.
            leftXAxis.getStyle().getTickStyle().setLabelsShown(false);
            leftXAxis.getStyle().getTickStyle().setMajorTicksShown(false);
            leftXAxis.getStyle().getTickStyle().setMinorTicksShown(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            legendList.setLayoutManager(mLayoutManager);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                viewType = bundle.getString("viewType");
                taskIds = (Set<String>) bundle.getSerializable("taskIdSet");
                departmentDailyData = (Map<String, List<Double>>) bundle.getSerializable("dailyDepartmentList");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops references to the chart, data and legend state once the fragment leaves its
        // activity.
        chart = null;
        dataAdapter = null;
        dailyData = null;
        weeklyData = null;
        departmentData = null;
        taskIds = null;
        departmentDailyData = null;
        legendAdapter = null;
        legendColours = null;
        legendNames = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // viewType chooses the data source; for any other value, dailyData is left as it was.
            // Either builder must run before drawSeries reads dailyData.
            if (viewType.equals("weekly")) {
                generateWeeklyGraphData();
            }
            if (viewType.equals("daily")) {
                generateDailyGraphData();
            }
            drawSeries();
            chart.redrawChart();
            // The adapter is built after drawSeries so the legend shows the names and colours that
            // drawSeries just filled.
            legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, legendColours, legendNames, false);
            legendList.setAdapter(legendAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // Legend names are stored under "ColourMap" and colours under "ColourList";
            // onViewStateRestored reads the same keys.
            outState.putSerializable("ColourMap", (Serializable) legendNames);
            outState.putSerializable("ColourList", (Serializable) legendColours);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        try {
            // Restored lists replace the legend lists, and the legend is rebuilt from them; the
            // progress bar is stopped whether or not state was saved.
            if (savedInstanceState != null) {
                legendNames = (List<String>) savedInstanceState.getSerializable("ColourMap");
                legendColours = (List<String>) savedInstanceState.getSerializable("ColourList");
                chart.redrawChart();
                legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), null, legendColours, legendNames, false);
                legendList.setAdapter(legendAdapter);
            }
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }
}
