package com.valmeza.android.storemanager.workload;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidplot.Plot;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.fasterxml.jackson.core.type.TypeReference;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This Fragment class shows the total workload as a step chart,
 * either per week or per day depending on the view type.
 */
public class RSMWorkloadTotalGraphFragment extends PagerFragment {
    /**
     * ValmezaLogger Tag
     */
    private static final String LOG_TAG = "$" + RSMWorkloadTotalGraphFragment.class.getSimpleName() + "$";
    /**
     * Legend recyclerview
     */
    @Bind(R.id.legendList)
    RecyclerView legendList;
    /**
     * Linear layout for the graph
     */
    @Bind(R.id.graphLL)
    LinearLayout graphLL;
    /**
     * Textview shown when there is no data to plot
     */
    @Bind(R.id.empty_view)
    TextView empty_view;
    /**
     * Plot for group scheduled chart
     */
    @Bind(R.id.plot)
    XYPlot plot;
    /**
     * linear layout for group scheduled chart
     */
    @Bind(R.id.plotLL)
    LinearLayout plotLL;
    /**
     * maximum value of the list for scheduled chart
     */
    private double maxValue;
    /**
     * Instance of list which contain data for scheduled chart
     */
    private List<Double> seriesData;
    /**
     * color codes for the scheduled chart series
     */
    private Map<String, String> colourMap;
    /**
     * array list for colors of different fragments
     */
    private List<String> colourList;
    /**
     * workloadMap containing task and record count map based on taskId, date,
     * for-all-fragment
     */
    private Map<String, Map<Integer, Map<Integer, Double>>> workloadMap;
    /**
     * Map of taskId and another map containing slot and count for group scheduled
     * chart
     */
    private Map<Integer, Map<Integer, Double>> weekData;
    /**
     * map containing key as series index and list of values
     */
    private Map<Integer, List<Double>> seriesMap;
    private String viewType = "";


    private Set<Integer> taskIdSet;
    private Map<Integer,List<Double>> dailyTaskList;

    /**
     * method for creating new instance of this fragment
     */
    public RSMWorkloadTotalGraphFragment newInstance(String title,Set<Integer> taskIdSet,String viewType, Map<Integer, List<Double>> dailyTaskList) {
        // Builds a new fragment and puts its inputs in the arguments bundle so they survive
        // recreation. The Set and Map passed in must themselves be Serializable, or the casts
        // throw ClassCastException.
        RSMWorkloadTotalGraphFragment fragment = new RSMWorkloadTotalGraphFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("viewType",viewType);
        args.putSerializable("taskIdSet", (Serializable) taskIdSet);
        args.putSerializable("dailyTaskList", (Serializable) dailyTaskList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating and implementing all the views used in fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         /*
      Inflate the layout for this fragment
     */
        View view = inflater.inflate(R.layout.rsm_workload_task_graph_fragment, container, false);
        // The view returned to the framework is the one from initialiseZoomView, not the raw
        // inflated layout.
        final View zoomView = this.initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
           /*
             legend list visibility set to gone
			 */
            legendList.setVisibility(View.GONE);
            /*
             graph layout visibility set to gone
             */
            graphLL.setVisibility(View.GONE);
            /*
             plot layout visibility set to visible
            */
            plotLL.setVisibility(View.VISIBLE);
            /*
             scheduled plot visibility set to visible
             */
            plot.setVisibility(View.VISIBLE);
            // initializing collections
            colourList = new ArrayList<>();
            // These defaults apply only when no arguments bundle is set. With a bundle, the values
            // read from it replace them.
            taskIdSet = new TreeSet<>();
            colourMap = new HashMap<>();
            seriesData = new ArrayList<>();
            dailyTaskList = new TreeMap<>();

            // With no arguments, viewType stays "", so onResume builds no data and the empty view
            // is shown.
            Bundle args = getArguments();
            if(args!=null){
                viewType = args.getString("viewType");
                taskIdSet = (Set<Integer>) args.getSerializable("taskIdSet");
                dailyTaskList = (Map<Integer, List<Double>>) args.getSerializable("dailyTaskList");
            }

            // The workload data comes from the shared global store under "WORKLOAD_OUTER_MAP".
            // Copying it into a TreeMap fixes the key order that the weekly series is appended in.
            Map<String, Map<Integer, Map<Integer, Double>>> tempMap = (Map<String, Map<Integer, Map<Integer, Double>>>) RSMGlobalData.getInstance()
                    .get(new TypeReference<Map<String, Map<Integer, Map<Integer, Double>>>>() {
                    }.getType(), "WORKLOAD_OUTER_MAP");
            workloadMap = new TreeMap<>(tempMap);
        } catch (Exception e) {
            // A failure here is only logged; the zoom view is still returned.
            ValmezaLogger.error(LOG_TAG, e);
        }
        return zoomView;
    }

    /**
     * method for setting null list on action on detach fragment
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the data references while detached; onCreateView and the generators build them
        // again.
        workloadMap = null;
        weekData = null;
        colourList = null;
        taskIdSet = null;
        seriesMap = null;
        dailyTaskList = null;
        colourMap = null;
        seriesData = null;
    }

    /**
     * calling methods on resume of the fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // viewType must be exactly "weekly" or "daily". Any other value builds nothing, and
            // the plot then uses whatever seriesData already holds.
            if(viewType.equals("weekly"))
                generateWeeklyGraphData();
            if(viewType.equals("daily"))
                generateDailyGraphData();
            updatePlot();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * method for updating plot on action on calling onResume of fragment
     */
    private void updatePlot() {
        try {
      /*
       clearing colour map and colour list for series chart
       */
            colourList.clear();
            colourMap.clear();
            colourList.clear();
      /*
       checking if series data not contains data,
       plot visibility set to gone
       layout calendar chart visibility set to gone
       legend list visibility set to gone
       else setting values and properties
       */
            if (!RSMUtility.isEmpty(seriesData)) {
                // Removes the previous series so each resume does not stack another copy on the
                // plot.
                plot.clear();
                plot.getGraph().setPaddingLeft(40);
                plot.getGraph().setPaddingTop(20);
                int color = Color.WHITE;
                // Y values only, so x is the index in seriesData: n points give x = 0..n-1.
                SimpleXYSeries series1 = new SimpleXYSeries(seriesData, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Series1");
                int series_line_colour = getResources().getColor(R.color.rsm_colorPrimary);
                // Line in the primary colour, filled with white under the steps.
                StepFormatter series1Format = new StepFormatter(series_line_colour, color);
                // A null vertex paint draws no point markers.
                series1Format.setVertexPaint(null);

                series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2f));
                plot.addSeries(series1, series1Format);
                // The range step is 20% of the maximum. For example, maxValue 50 gives a step of
                // 10, i.e. five bands between 0 and 50.
                double quarter = (maxValue / 100) * 20;
                double gap = (quarter);

                plot.setBorderPaint(null);

                plot.setRangeStep(StepMode.INCREMENT_BY_VAL, quarter);
                plot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1f);
                plot.setLinesPerRangeLabel(1);
                plot.setLinesPerDomainLabel(1);
                // The range is fixed from 0 to maxValue, so the top of the chart is that value.
                plot.setRangeBoundaries(0, maxValue, BoundaryMode.FIXED);

                plot.getLayoutManager().remove(plot.getRangeTitle());

                plot.getLayoutManager().remove(plot.getTitle());

                plot.getLayoutManager().remove(plot.getRangeTitle());

                // A negative left inset moves the range labels left into the padding set above.
                plot.getGraph().getLineLabelInsets().setLeft(-20);
                plot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
                plot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
                plot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
                plot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
                plot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
                plot.getBackgroundPaint().setColor(Color.WHITE);
                plot.getGraph().getDomainOriginLinePaint().setColor(Color.BLACK);
                plot.setMarkupEnabled(false);
                plot.setRangeStepValue(gap);
                plot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1f);
                plot.setDomainLabel("");
                // Bottom labels are formatted as whole numbers, but their paint is made
                // transparent below, so the x axis shows no labels.
                plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
                plot.getLegend().setVisible(false);
                plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
                plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.BLACK);
                //formatting range string
                plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
                    @Override
                    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
                        int value = Math.round(((Number) obj).floatValue());
                        toAppendTo.append(new StringBuilder()
                                .append(value)
                                .append(" h").toString()
                        );

                        return toAppendTo;
                    }

                    @Override
                    public Object parseObject(String string, ParsePosition position) {
                        // Labels are only formatted, never parsed.
                        return null;
                    }
                });
            } else {
                // With no data, every chart layout is hidden and only the empty text is shown.
                plot.setVisibility(View.GONE);
                graphLL.setVisibility(View.GONE);
                legendList.setVisibility(View.GONE);
                plotLL.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
            // The progress bar is stopped on both branches and in the catch.
            this.stopProgressBar("");
        } catch (Exception e) {

            this.stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Sums the slot values of the selected tasks for every workload entry
     * and appends them to the series data.
     */
    private void generateWeeklyGraphData() throws Exception {
        // For each workload entry, in key order, sums the 96 slot values across the selected tasks
        // and appends the slot sums to seriesData. Entries follow one another on the x axis.
        seriesData.clear();
        maxValue = 0d;
        List<Integer> taskList = new ArrayList<>(taskIdSet);
        seriesMap = new TreeMap<>();
        // A single zero-filled map of slots 0..95 stands in for any selected task an entry lacks.
        // It is only read below, never written.
        Map<Integer, Double> map1 = new HashMap<>(96);
        for (int i = 0; i < 96; i++) {
            map1.put(i, 0d);
        }
        for (Map.Entry<String, Map<Integer, Map<Integer, Double>>> entry : workloadMap.entrySet()) {
            List<Integer> workloadTaskList = new ArrayList<>(taskIdSet);
            // Works on a copy, so adding filler tasks does not change the global workload map.
            weekData = new TreeMap<>(entry.getValue());
            // Leaves only the selected task ids that this entry has no data for.
            workloadTaskList.removeAll(weekData.keySet());
            if (!RSMUtility.isEmpty(workloadTaskList)) {
                for (int i = 0; i < workloadTaskList.size(); i++) {
                    if (!weekData.containsKey(workloadTaskList.get(i))) {
                        weekData.put(workloadTaskList.get(i), map1);
                    }
                }
            }

            // Keyed by slot, so sums come out in slot order. Example: task A {0:1.5, 1:2} plus
            // task B {0:0.5, 1:1} gives {0:2.0, 1:3.0}.
            Map<Integer, Double> finalMap = new TreeMap<>();
            for (Map.Entry<Integer, Map<Integer, Double>> mapEntry : weekData.entrySet()) {
                // Tasks outside taskIdSet are not counted.
                if (taskList.contains(mapEntry.getKey()) && !seriesMap.containsKey(mapEntry.getKey())) {
                    Map<Integer, Double> sortedMap = new TreeMap<>(mapEntry.getValue());
                    for (Map.Entry<Integer, Double> innnerEntry : sortedMap.entrySet()) {
                        if (!finalMap.containsKey(innnerEntry.getKey())) {
                            if (innnerEntry.getValue() > maxValue) {
                                maxValue = innnerEntry.getValue();
                            }
                            finalMap.put(innnerEntry.getKey(), innnerEntry.getValue());
                        } else {
                            double value = finalMap.get(innnerEntry.getKey()) + innnerEntry.getValue();
                            if (value > maxValue) {
                                maxValue = value;
                            }
                            finalMap.put(innnerEntry.getKey(), value);
                        }
                    }
                }
            }
            seriesData.addAll(finalMap.values());
        }
    }

    /**
     * Sums the daily task lists per index and uses the sums as series data.
     */
    public void generateDailyGraphData() throws Exception {
        // Sums the lists position by position. Lists of different length are allowed: {1:[1,2],
        // 2:[3]} gives [4,2]. A null dailyTaskList or a null element throws.
        maxValue = 0d;
        seriesData.clear();
        seriesMap = new TreeMap<>();
        Map<Integer, Double> avgValueMap = new TreeMap<>();
        Map<Integer,List<Double>> tempMap = new TreeMap<>(dailyTaskList);
        for (Map.Entry<Integer,List<Double>> tempEntry : tempMap.entrySet()) {

            for (int i = 0; i < tempEntry.getValue().size(); i++) {
                if (!avgValueMap.containsKey(i)) {
                    avgValueMap.put(i, tempEntry.getValue().get(i));
                } else {
                    double value = avgValueMap.get(i) + tempEntry.getValue().get(i);
                    avgValueMap.put(i, value);
                }
            }
        }
        // If no list has any element, Collections.max throws NoSuchElementException; onResume logs
        // it and skips updatePlot.
        maxValue = Collections.max(avgValueMap.values());
        seriesData.addAll(avgValueMap.values());
    }

    /**
     * Saving colour map and colour list to outState
     *
     * @param outState Bundle instance
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
      /*
       putting List and map to outState
       */
            outState.putSerializable("ColourMap", (Serializable) colourMap);
            outState.putSerializable("ColourList", (Serializable) colourList);

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);

        }
    }

    /**
     * calling method stopProgressBar("") on action on viewStateRestore
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Ensures the progress bar is stopped when the view state is restored.
        this.stopProgressBar("");
    }
}
