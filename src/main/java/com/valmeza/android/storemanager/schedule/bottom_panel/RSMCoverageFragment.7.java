/*
 * Shows a page of staffing coverage graphs: a schedule-versus-demand step chart, an
 * overs-versus-shorts bar chart and an all-day variance plot. Three boolean preferences decide
 * which graph radio buttons appear and which graph is selected first, and the global IS_WEEKLY
 * flag decides whether weekly or daily containers are shown. The plot methods read lists and
 * arrays held in fields, so those fields must be filled before a plot is drawn. Each plot method
 * also rewrites the shared caption views and stores its computed bounds in fields.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.androidplot.Plot;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BarFormatter;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Paged fragment whose views are injected by ButterKnife, so the bound fields below stay null
 * until the layout has been bound.
 */
public class RSMCoverageFragment extends PagerFragment {

    /**
     * The three plots drawn by this class; each plot method clears or restyles only its own plot.
     */
    @Bind(R.id.scheduleVsDemandplot)
    XYPlot scheduleVsDemandplot;
    @Bind(R.id.overVsShortplot)
    XYPlot overVsShortplot;
    @Bind(R.id.allDay1CoverageVarianceplot)
    com.androidplot.xy.XYPlot allDay1CoverageVarianceplot;
    /**
     * One radio button per graph type; setupGraphSelection sets their visibility from the
     * preferences and checks the one shown first.
     */
    @Bind(R.id.overShortsRB)
    RadioButton overShortsRB;
    @Bind(R.id.scheduleDemandRB)
    RadioButton scheduleDemandRB;
    @Bind(R.id.allGraphRB)
    RadioButton allGraphRB;

    /**
     * Daily-mode containers: setupGraphSelection shows graphLL with one of the two main plots, or
     * hides graphLL and shows allGraphLL when minimum coverage is selected.
     */
    @Bind(R.id.allGraphLL)
    LinearLayout allGraphLL;
    @Bind(R.id.graphLL)
    LinearLayout graphLL;

    /**
     * Visible only alongside the schedule-versus-demand plot and hidden for overs versus shorts.
     */
    @Bind(R.id.graphRangeLabelTV)
    TextView graphRangeLabelTV;

    /**
     * Weekly-mode containers; in each branch of setupGraphSelection exactly one of the three is
     * made visible.
     */
    @Bind(R.id.weeklySchDemandLL)
    LinearLayout weeklySchDemandLL;
    @Bind(R.id.weeklyOverShortsLL)
    LinearLayout weeklyOverShortsLL;
    @Bind(R.id.weeklyAllGraphLL)
    LinearLayout weeklyAllGraphLL;
    /**
     * Caption views shared by both main plots; each plot method overwrites their text, so the last
     * plot drawn decides what they show.
     */
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.textView2)
    TextView textView2;

    private String graphTitle;
    /**
     * Must be assigned before setupGraphSelection runs, because that method reads the
     * isScheduleCovGraph, isOverShortGraph and isMinimumCoverage keys, each defaulting to false.
     */
    SharedPreferences preferences;
    /**
     * Must be non-empty before plotScheduleVsDemand, because Collections.max throws
     * NoSuchElementException on an empty list.
     */
    ArrayList<Double> scheduleList = new ArrayList<Double>();
    ArrayList<Double> demandList = new ArrayList<Double>();
    /**
     * Together these set the overs-versus-shorts range bounds and must be non-empty before
     * plotOverVsShort is called.
     */
    ArrayList<Double> overList = new ArrayList<Double>();
    ArrayList<Double> domainValues = new ArrayList<Double>();
    ArrayList<Double> allDemandValues = new ArrayList<Double>();

    /**
     * Written by plotScheduleVsDemand and never left at 0 after that call, because an exact zero
     * maximum is replaced by 1.
     */
    double rangeMax = 0.0;
    /**
     * Written by plotOverVsShort; plotAllDayVariance also reads these two values for its range
     * boundaries.
     */
    double overShortMax = 0.0;
    double overShortMin = 0.0;
    double allDayMin = 0.0;
    double allDayMax = 0.0;
    /**
     * Y values drawn against their index: baselineValues and coverageValues2 for schedule versus
     * demand, day5Values and coverageTotals for overs versus shorts. Each must be assigned before
     * its plot is drawn, since Arrays.asList rejects a null array.
     */
    Double baselineValues[],coverageValues2[], day5Values[], coverageTotals[];
    double demandMax = 0.0;
    double allDayOffset = 0.0;
    /**
     * Used by plotAllDayVariance for its min and max, so both lists must be non-empty before that
     * call.
     */
    ArrayList<Double> day1Covered = new ArrayList<Double>();
    ArrayList<Double> day1NotCovered = new ArrayList<Double>();

    /**
     * Works in two stages: first it shows or hides each radio button from its preference, then it
     * picks the initial graph and lays out the matching weekly or daily containers.
     */
    private void setupGraphSelection() {

        // Stage one runs only when at least one graph preference is on; only the enabled buttons
        // stay visible.
        if (preferences.getBoolean("isScheduleCovGraph", false) || preferences.getBoolean("isOverShortGraph", false)
                || preferences.getBoolean("isMinimumCoverage", false)) {

            if (preferences.getBoolean("isScheduleCovGraph", false)) {
                scheduleDemandRB.setVisibility(View.VISIBLE);
            } else {
                scheduleDemandRB.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setVisibility(View.VISIBLE);
            } else {
                overShortsRB.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setVisibility(View.VISIBLE);
            } else {
                allGraphRB.setVisibility(View.GONE);
            }
        } else {

            // With no preference enabled, schedule versus demand is the default graph, and stage
            // two adds nothing further because all three of its conditions are then false.
            scheduleDemandRB.setChecked(true);

            // IS_WEEKLY switches between the three weekly containers and the daily plots and
            // layouts, and every branch below repeats this same split.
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

            showScheduleVsDemandGraph();

        }
        // Priority when several graphs are enabled: schedule versus demand wins whenever it is on
        // together with either other graph; overs versus shorts wins when it is on with minimum
        // coverage but schedule is off.
        if (preferences.getBoolean("isScheduleCovGraph", false)
                && (preferences.getBoolean("isOverShortGraph", false) || preferences.getBoolean("isMinimumCoverage", false))) {

            scheduleDemandRB.setChecked(true);

            showScheduleVsDemandGraph();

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
        } else if (preferences.getBoolean("isOverShortGraph", false) && preferences.getBoolean("isMinimumCoverage", false)) {
            // Reached only when schedule is off and both other graphs are on.
            overShortsRB.setChecked(true);

            showOverVsShortGraph();

            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                weeklyOverShortsLL.setVisibility(View.VISIBLE);
                weeklySchDemandLL.setVisibility(View.GONE);
                weeklyAllGraphLL.setVisibility(View.GONE);
            } else {
                scheduleVsDemandplot.setVisibility(View.GONE);
                overVsShortplot.setVisibility(View.VISIBLE);
                graphRangeLabelTV.setVisibility(View.GONE);
                graphLL.setVisibility(View.VISIBLE);
                allGraphLL.setVisibility(View.GONE);
            }
        } else {
            // At this point at most one preference is on: none, only schedule, only overs/shorts,
            // or only minimum coverage. So at most one of the three following blocks runs, and
            // with none on nothing changes here.
            if (preferences.getBoolean("isScheduleCovGraph", false)) {
                scheduleDemandRB.setChecked(true);

                showScheduleVsDemandGraph();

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
            }
            if (preferences.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setChecked(true);

                showOverVsShortGraph();

                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    weeklyOverShortsLL.setVisibility(View.VISIBLE);
                    weeklySchDemandLL.setVisibility(View.GONE);
                    weeklyAllGraphLL.setVisibility(View.GONE);
                } else {
                    scheduleVsDemandplot.setVisibility(View.GONE);
                    overVsShortplot.setVisibility(View.VISIBLE);
                    graphRangeLabelTV.setVisibility(View.GONE);
                    graphLL.setVisibility(View.VISIBLE);
                    allGraphLL.setVisibility(View.GONE);
                }
            }
            if (preferences.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setChecked(true);

                // The minimum-coverage selection draws through populateCharts rather than through
                // a show method.
                populateCharts();

                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    weeklyOverShortsLL.setVisibility(View.GONE);
                    weeklySchDemandLL.setVisibility(View.GONE);
                    weeklyAllGraphLL.setVisibility(View.VISIBLE);
                } else {
                    // In daily mode the whole graphLL container is hidden instead of toggling the
                    // individual plots.
                    graphLL.setVisibility(View.GONE);
                    allGraphLL.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Computes range bounds, builds two side-by-side bar series, sets textView1 and textView2, and
     * styles the axes of overVsShortplot.
     */
    private void plotOverVsShort() {
        // Bounds come from overList and domainValues rather than from the plotted arrays, so both
        // lists must be non-empty and filled before this call.
        overShortMin = Math.min(Collections.min(overList), Collections.min(domainValues));
        overShortMax = Math.max(Collections.max(overList), Collections.max(domainValues));

        // range step is 20% of the maximum value
        double changeValue = 0;
        // For example, overShortMax 50 gives a step of 10 per range grid line.
        changeValue = (overShortMax / 100.0) * 20.0;

        overVsShortplot.clear();

        overVsShortplot.getGraph().setPaddingLeft(40);
        overVsShortplot.getGraph().setPaddingTop(20);

        SimpleXYSeries series1 = new SimpleXYSeries(
                Arrays.asList(day5Values),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Overs");                             // Set the display title of the series

        SimpleXYSeries series2 = new SimpleXYSeries(
                Arrays.asList(coverageTotals),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Shorts");// Set the display title of the series

        LineAndPointFormatter series1Format =
                new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // removing vertex markers:
        series1Format.setVertexPaint(null);
        // Stroke width is given in dp and converted to pixels so it looks the same on every screen
        // density.
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(3));


        LineAndPointFormatter series2Format =
                new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor));

        // removing vertex markers:
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(3));


        textView1.setText(getString(R.string.R_1000000000447));
        textView2.setText(getString(R.string.R_1000000000448));

        // Both series are added before the renderer lookup below, because the plot creates its
        // BarRenderer when a series with a BarFormatter is added.
        overVsShortplot.addSeries(series1, series1Format);
        overVsShortplot.addSeries(series2, series2Format);
        BarRenderer renderer = overVsShortplot.getRenderer(BarRenderer.class);
        // With a fixed 25dp group width and SIDE_BY_SIDE, the over and short bars for the same
        // index sit next to each other instead of overlapping.
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, PixelUtils.dpToPix(25));
        renderer.setBarOrientation(BarRenderer.BarOrientation.SIDE_BY_SIDE);

        overVsShortplot.setBorderPaint(null);

        overVsShortplot.setRangeStep(StepMode.INCREMENT_BY_VAL, changeValue);
        // A domain step of 1 gives one grid position per array index, matching the index-as-x
        // series format.
        overVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        overVsShortplot.setLinesPerRangeLabel(1);
        overVsShortplot.setLinesPerDomainLabel(1);

        // Pins the range origin at 0 so that positive and negative values are measured from the
        // same baseline.
        overVsShortplot.setUserRangeOrigin(0);
        overVsShortplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        // Domain labels are formatted as whole numbers; they are made transparent further down, so
        // they keep their space without being seen.
        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        // The negative left inset pulls the range labels into the 40-pixel left padding set at the
        // top of this method.
        overVsShortplot.getGraph().getLineLabelInsets().setLeft(-20f);

        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        // Only the range grid lines stay visible (grey); the domain grid, the backgrounds and the
        // domain origin line are transparent.
        overVsShortplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        overVsShortplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        overVsShortplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        overVsShortplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        overVsShortplot.setMarkupEnabled(false);

        // Sets the range step again to the same 20% value as the earlier setRangeStep call.
        overVsShortplot.setRangeStepValue(changeValue);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        overVsShortplot.setDomainLabel("");

        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        // The legend is hidden; the series are named instead through textView1 and textView2, set
        // above.
        overVsShortplot.getLegend().setVisible(false);
        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left-edge labels are produced by OverShortRangeFormat, which is given this fragment.
        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new OverShortRangeFormat(this));
    }

    /**
     * Builds the schedule and demand step series on a fixed 0..rangeMax axis, sets the shared
     * captions and styles the plot like plotOverVsShort.
     */
    private void plotScheduleVsDemand() {
        // The compare guard turns an all-zero data set into a 0..1 axis, so neither the step nor
        // the axis height is zero.
        rangeMax = Math.max(Collections.max(scheduleList), Collections.max(demandList));
        if (Double.compare(rangeMax, 0) == 0)
            rangeMax = 1;

        // range step is 20% of the maximum value
        double changeValue = 0;
        // For example, a maximum of 35 gives a step of 7, that is five range lines from 0 to 35.
        changeValue = (rangeMax / 100.0) * 20.0;

        scheduleVsDemandplot.clear();

        scheduleVsDemandplot.getGraph().setPaddingLeft(40);
        scheduleVsDemandplot.getGraph().setPaddingTop(20);

        //setting data
        SimpleXYSeries series1 = new SimpleXYSeries(
                Arrays.asList(baselineValues),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Schedule");                             // Set the display title of the series

        SimpleXYSeries series2 = new SimpleXYSeries(
                Arrays.asList(coverageValues2),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Demand");// Set the display title of the series

        // StepFormatter draws each series as a staircase that holds every value until the next
        // index.
        LineAndPointFormatter series1Format =
                new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // removing vertex markers:
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));


        LineAndPointFormatter series2Format =
                new StepFormatter(ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor),ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphFillColor));

        // removing vertex markers:
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        textView1.setText(getString(R.string.R_1000000000029));
        textView2.setText(getString(R.string.R_1000000000505));

        scheduleVsDemandplot.addSeries(series1, series1Format);
        scheduleVsDemandplot.addSeries(series2, series2Format);

        scheduleVsDemandplot.setBorderPaint(null);

        scheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, changeValue);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);


        scheduleVsDemandplot.setLinesPerRangeLabel(1);
        scheduleVsDemandplot.setLinesPerDomainLabel(1);

        // FIXED keeps exactly 0..rangeMax; since rangeMax is the largest value of both lists, the
        // highest point reaches the top line.
        scheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        scheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20f);

        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        scheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        scheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.setMarkupEnabled(false);

        scheduleVsDemandplot.setRangeStepValue(changeValue);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        scheduleVsDemandplot.setDomainLabel("");
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        // The legend is hidden; textView1 and textView2 name the two series instead.
        scheduleVsDemandplot.getLegend().setVisible(false);
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left-edge labels come from ScheduleDemandRangeFormat, which is given this fragment.
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new ScheduleDemandRangeFormat(this));
    }

    /**
     * Static factory: the title goes through setTitle, and the remaining values go into the
     * arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static RSMCoverageFragment newInstance(String graphTitle, String startDate, String endDate, int openShiftCnt, int reqCnt, int scheduleCnt, int payCnt) {
        RSMCoverageFragment fragment = new RSMCoverageFragment();
        fragment.setTitle(graphTitle);

        Bundle args = new Bundle();
        // These key strings are how the values are read back out of getArguments, so they must
        // match exactly on both sides.
        args.putString("StartDate", startDate);
        args.putString("EndDate", endDate);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCnt);
        args.putInt("REQUEST_COUNT", reqCnt);
        args.putInt("SCHEDULE_NOTES_COUNT", scheduleCnt);
        args.putInt("PAY_ALERTS_COUNT", payCnt);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores the all-day min and max and configures the axes and styling of
     * allDay1CoverageVarianceplot; no series are added in this method.
     */
    private void plotAllDayVariance() {
        // Collections.min and max throw NoSuchElementException if either list is empty.
        allDayMin = Math.min(Collections.min(day1Covered), Collections.min(day1NotCovered));
        allDayMax = Math.max(Collections.max(day1Covered), Collections.max(day1NotCovered));

        // An exact zero maximum is replaced by 1, the same guard that plotScheduleVsDemand uses.
        if (Double.compare(allDayMax, 0) == 0)
            allDayMax = 1;

        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allDay1CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay1CoverageVarianceplot.getGraph().setPaddingLeft(40);


        BarRenderer renderer = new BarRenderer(allDay1CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);

        allDay1CoverageVarianceplot.setBorderPaint(null);

        allDay1CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay1CoverageVarianceplot.getGraph().setPaddingLeft(40);

        // A step of 1 gives a range line at every whole unit.
        allDay1CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay1CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay1CoverageVarianceplot.setLinesPerDomainLabel(1);

        allDay1CoverageVarianceplot.setUserRangeOrigin(0);
        // Uses the values that plotOverVsShort last stored in overShortMin and overShortMax, or
        // 0.0 if it has not run yet.
        allDay1CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allDay1CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        // Unlike the other two plots, the range grid lines are transparent here too, so no grid
        // lines show at all.
        allDay1CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay1CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.setMarkupEnabled(false);
        allDay1CoverageVarianceplot.setRangeStepValue(1);
        allDay1CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1CoverageVarianceplot.setDomainLabel("");
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay1CoverageVarianceplot.getLegend().setVisible(false);
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left-edge labels come from AllDayRangeFormat, which is given this fragment.
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new AllDayRangeFormat(this));
    }
}
