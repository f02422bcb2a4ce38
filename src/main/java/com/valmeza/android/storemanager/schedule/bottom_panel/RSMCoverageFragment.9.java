/*
 * Sets up how five androidplot charts look on the coverage tab: three per-day
 * schedule-versus-demand graphs and two all-day variance bar plots, each bound to a layout view by
 * ButterKnife. No data is loaded here. Each private configure method reads numeric fields such as
 * demandMax, overShortMin, overShortMax and the all-day schedule and demand lists, so those fields
 * must be filled before the matching method runs. The three day methods share one recipe: a fixed
 * range from zero to demandMax, with grid and label text hidden. The two all-day methods share
 * another: a zero range origin, an automatic range and overlaid bars. Within each group, methods
 * differ only in the plot they touch and the left-axis formatter they install, and each formatter
 * receives this fragment.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.androidplot.Plot;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BarRenderer.BarGroupWidthMode;
import com.androidplot.xy.BarRenderer.BarOrientation;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import static com.androidplot.xy.XYGraphWidget.Edge.BOTTOM;
import static com.androidplot.xy.XYGraphWidget.Edge.LEFT;

/**
 * Manages the displays of the coverage tab.
 */
public class RSMCoverageFragment extends PagerFragment {

    /**
     * ButterKnife injects these views from the fragment layout, so each plot field stays null
     * until binding has run, and every configure method needs binding done first.
     */
    @Bind(R.id.day4ScheduleVsDemandGraph)
    XYPlot day4ScheduleVsDemandGraph;
    @Bind(R.id.day5ScheduleVsDemandGraph)
    XYPlot day5ScheduleVsDemandGraph;
    @Bind(R.id.day6ScheduleVsDemandGraph)
    XYPlot day6ScheduleVsDemandGraph;
    /**
     * The two all-day plots are configured from the allDay5 and allDay6 lists rather than from
     * demandMax.
     */
    @Bind(R.id.allDay5CoverageVarianceplot)
    XYPlot allDay5CoverageVarianceplot;
    @Bind(R.id.allDay6CoverageVarianceplot)
    XYPlot allDay6CoverageVarianceplot;

    Double[] day5Values;
    Double[] coverageTotals;
    Double[] coverageValues2;
    //used for making the day graphs have fixed ranges
    double rangeMax = 0;
    /**
     * Lower and upper range bounds passed to both all-day plots, so one pair of values serves both
     * of them.
     */
    double overShortMax = 0;
    double overShortMin = 0;
    /**
     * Each all-day configure call overwrites this pair, so after both run they hold the figures of
     * whichever ran last.
     */
    double allDayMin = 0;
    double allDayMax = 0;
    /**
     * Each day graph copies this into rangeMax and uses it as the fixed top of its range.
     */
    double demandMax = 0;
    /**
     * Each list must hold at least one non-null value, because Collections.min and Collections.max
     * throw NoSuchElementException on an empty list and a null element fails the comparison.
     */
    ArrayList<Double> allDay5ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay5DemandValues = new ArrayList<>();
    ArrayList<Double> allDay6ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay6DemandValues = new ArrayList<>();

    /**
     * configures the day 4 schedule vs demand plot
     */
    private void configureDay4Graph() {
        day4ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        // rangeMax is a shared field, so this overwrite is visible to the other day graphs, which
        // all set it to the same demandMax.
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day4ScheduleVsDemandGraph.setBorderPaint(null);
        // Range ticks fall every rangeStep and domain ticks every 1, so each x index gets its own
        // tick, with one label per tick line as set below.
        day4ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day4ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day4ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day4ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        // With demandMax 50, rangeStep is 10 and the fixed range shows ticks 0, 10, 20, 30, 40,
        // 50. FIXED keeps that scale no matter what the series holds, so day graphs sharing one
        // demandMax share one scale.
        day4ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        // DecimalFormat("0") prints whole numbers and rounds half to even, so a tick at 3.0 reads
        // "3" and one at 2.5 reads "2".
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day4ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day4ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day4ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        // With markup off and the legend hidden below, only the series is drawn, on a transparent
        // background.
        day4ScheduleVsDemandGraph.setMarkupEnabled(false);
        day4ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day4ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day4ScheduleVsDemandGraph.setDomainLabel("");
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day4ScheduleVsDemandGraph.getLegend().setVisible(false);
        // Transparent paint hides the text of both axis labels instead of removing the labels, so
        // the formatters set on these same styles stay in place.
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        // The formatter gets this fragment so it can read the fragment's fields when building
        // left-axis labels. Days 5 and 6 install different formatter classes at this same step.
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageRowFormatter(this));

    }


    /**
     * Sets up the day 5 all-day bar plot. The two min/max lines below need allDay5ScheduleValues
     * and allDay5DemandValues to be non-empty.
     */
    private void configureAllDay5Plot() {
        // Takes the lower of the two lists' minimums and the higher of their maximums. For
        // example, schedule [2, 5] and demand [3, 4] give allDayMin 2 and allDayMax 5.
        allDayMin = Math.min(Collections.min(allDay5ScheduleValues), Collections.min(allDay5DemandValues));
        allDayMax = Math.max(Collections.max(allDay5ScheduleValues), Collections.max(allDay5DemandValues));
        //set all day max to 1 if it is 0 for display purposes only
        if (Double.compare(allDayMax, 0) == 0) {
            // Double.compare matches only positive 0.0, so a maximum of -0.0 is left as it is.
            // When every value is 0, the maximum becomes 1.
            allDayMax = 1;
        }
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        // Unlike the day graphs' +20 inset, these plots keep their left labels visible, so this
        // inset and the padding below set the spacing of that label column.
        allDay5CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay5CoverageVarianceplot.getGraph().setPaddingLeft(40);
        // Bars in a group overlay each other rather than sitting side by side, and the group width
        // is fixed at 2 instead of scaling with the plot.
        BarRenderer renderer = new BarRenderer(allDay5CoverageVarianceplot);
        renderer.setBarOrientation(BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarGroupWidthMode.FIXED_WIDTH, 2F);
        allDay5CoverageVarianceplot.setBorderPaint(null);
        allDay5CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay5CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay5CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay5CoverageVarianceplot.setLinesPerDomainLabel(1);
        // Pins the range origin at zero, so the zero line is the reference for values above and
        // below it.
        allDay5CoverageVarianceplot.setUserRangeOrigin(0);
        // AUTO lets androidplot fit the range to the data, rather than holding it fixed as the day
        // graphs do.
        allDay5CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay5CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay5CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.setMarkupEnabled(false);
        allDay5CoverageVarianceplot.setRangeStepValue(1);
        allDay5CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setDomainLabel("");
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5CoverageVarianceplot.getLegend().setVisible(false);
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // The left-label paint is not made transparent here, unlike on the day graphs, so the
        // WeekNoOpFormat output stays visible. It receives this fragment.
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(LEFT).setFormat(new WeekNoOpFormat(this));
    }


    /**
     * Same recipe as the day 4 graph, differing only in the view and the left formatter. demandMax
     * must be set beforehand.
     */
    private void configureDay5Graph() {
        day5ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day5ScheduleVsDemandGraph.setBorderPaint(null);
        day5ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day5ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day5ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day5ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day5ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day5ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day5ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day5ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.setMarkupEnabled(false);
        day5ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day5ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day5ScheduleVsDemandGraph.setDomainLabel("");
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day5ScheduleVsDemandGraph.getLegend().setVisible(false);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageTotalFormatter(this));

    }

    /**
     * Repeats the day 5 all-day setup with the day 6 lists and plot, and puts YearNoOpFormat on
     * the left axis. It also overwrites allDayMin and allDayMax.
     */
    private void configureAllDay6Plot() {
        // For example, schedule [0, 0] and demand [0] give min 0 and max 0, and the check below
        // raises the max to 1.
        allDayMin = Math.min(Collections.min(allDay6ScheduleValues), Collections.min(allDay6DemandValues));
        allDayMax = Math.max(Collections.max(allDay6ScheduleValues), Collections.max(allDay6DemandValues));
        //set all day max to 1 if it is 0 for display purposes only
        if (Double.compare(allDayMax, 0) == 0) {
            allDayMax = 1;
        }
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay6CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer(allDay6CoverageVarianceplot);
        renderer.setBarOrientation(BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarGroupWidthMode.FIXED_WIDTH, 2F);
        allDay6CoverageVarianceplot.setBorderPaint(null);
        allDay6CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay6CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay6CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay6CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay6CoverageVarianceplot.setUserRangeOrigin(0);
        allDay6CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.setMarkupEnabled(false);
        allDay6CoverageVarianceplot.setRangeStepValue(1);
        allDay6CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setDomainLabel("");
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6CoverageVarianceplot.getLegend().setVisible(false);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(LEFT).setFormat(new YearNoOpFormat(this));
    }


    /**
     * Day 6 counterpart of the other day graphs. Running it after day 4 or day 5 leaves rangeMax
     * unchanged, since each of them copies demandMax into it.
     */
    private void configureDay6Graph() {
        day6ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day6ScheduleVsDemandGraph.setBorderPaint(null);
        day6ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day6ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day6ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day6ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day6ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day6ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day6ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day6ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.setMarkupEnabled(false);
        day6ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day6ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day6ScheduleVsDemandGraph.setDomainLabel("");
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day6ScheduleVsDemandGraph.getLegend().setVisible(false);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        // Only the formatter class differs across the three day graphs, so a change to the shared
        // recipe must be made in all three methods to keep them matching.
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageSlotFormatter(this));
    }


}
