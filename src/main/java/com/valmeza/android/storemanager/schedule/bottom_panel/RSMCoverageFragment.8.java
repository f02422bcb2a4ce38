/*
 * Sets up six AndroidPlot XY charts for one pager page: three schedule-versus-demand graphs and
 * three all-day coverage-variance plots, each bound from the layout through Butter Knife @Bind.
 * Every configure method styles a single plot. It hides the border, grid lines, backgrounds,
 * legend and bottom axis labels, and gives the left axis whole-number labels. The day graphs share
 * a fixed range from 0 to demandMax, split into fifths through the shared rangeMax field. Each
 * all-day plot first scans its own schedule and demand lists into the shared allDayMin and
 * allDayMax, then uses a step of 1 and the bounds overShortMin and overShortMax.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.androidplot.Plot;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fragment representing section holding Graph and Coverage details.
 */
public class RSMCoverageFragment extends PagerFragment {

    //Day View
    @Bind(R.id.day1ScheduleVsDemandGraph)
    XYPlot day1ScheduleVsDemandGraph;
    @Bind(R.id.day2ScheduleVsDemandGraph)
    XYPlot day2ScheduleVsDemandGraph;
    @Bind(R.id.day3ScheduleVsDemandGraph)
    XYPlot day3ScheduleVsDemandGraph;
    Double[] coverageValues;

    private List<String> dayKeys;

    //All day view
    @Bind(R.id.allDay2CoverageVarianceplot)
    XYPlot allDay2CoverageVarianceplot;
    @Bind(R.id.allDay3CoverageVarianceplot)
    XYPlot allDay3CoverageVarianceplot;
    @Bind(R.id.allDay4CoverageVarianceplot)
    XYPlot allDay4CoverageVarianceplot;
    Double[] baselineValues;
    Double[] coverageValues2;
    Double[] coverageTotals;
    ArrayList<Double> allBlueValues = new ArrayList<>();
    ArrayList<Double> allDemandValues = new ArrayList<>();
    /**
     * Overwritten with demandMax at the start of each configureDay*Graph before the step is
     * derived, so no value carries over from one call to the next.
     */
    double rangeMax = 0;
    /**
     * Upper bound given to the range of each all-day plot; it starts at 0 and nothing here changes
     * it.
     */
    double overShortMax = 0;
    /**
     * Lower bound given to the range of each all-day plot; it starts at 0 and nothing here changes
     * it.
     */
    double overShortMin = 0;
    /**
     * Shared by the three all-day methods, each of which overwrites it, so after several calls it
     * holds the minimum from whichever ran last.
     */
    double allDayMin =0;
    /**
     * Shared like allDayMin; each all-day method replaces an exact 0 with 1 before storing it
     * here.
     */
    double allDayMax =0;
    /**
     * Top of the fixed range in all three day graphs. At its default of 0 both the range and the
     * step become 0, so it needs a positive value before those methods run.
     */
    double demandMax=0;
    SharedPreferences preferences;
    /**
     * Each configureAllDayNPlot takes the minimum and maximum across one schedule/demand pair.
     * Collections.min and Collections.max throw NoSuchElementException on an empty list, so both
     * lists of a pair need at least one element before that method runs.
     */
    ArrayList<Double> allDay2ScheduleValues=new ArrayList<>();
    ArrayList<Double> allDay2DemandValues=new ArrayList<>();
    ArrayList<Double> allDay3ScheduleValues=new ArrayList<>();
    ArrayList<Double> allDay3DemandValues=new ArrayList<>();
    ArrayList<Double> allDay4ScheduleValues=new ArrayList<>();
    ArrayList<Double> allDay4DemandValues=new ArrayList<>();


    /**
     * Makes the first day graph visible and styles it. Of the three day graphs, it is the only one
     * whose left axis labels are painted visibly (black) and the only one given a left padding.
     */
    private void configureDay1Graph(){
        day1ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        // The 40-unit left padding, together with the -20 label inset set further down, moves the
        // range labels left into the padded margin.
        day1ScheduleVsDemandGraph.getGraph().setPaddingLeft(40);
        rangeMax = demandMax;
        // The step is 20% of the range, so the axis gets five equal intervals; for example,
        // demandMax 50 gives a step of 10 and ticks at 0, 10, 20, 30, 40, 50.
        double stepValue= rangeMax/100.0*20.0;
        day1ScheduleVsDemandGraph.setBorderPaint(null);
        day1ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day1ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day1ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day1ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        // FIXED keeps the axis from 0 to demandMax no matter what data is added, so all three day
        // graphs share one scale when their demandMax is the same.
        day1ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(-20f);
        day1ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        // The grid lines, backgrounds and domain origin line are given a transparent paint rather
        // than removed, so the plot draws only its series over whatever lies behind the view.
        day1ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.setMarkupEnabled(false);
        day1ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day1ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day1ScheduleVsDemandGraph.setDomainLabel("");
        // A whole-number format is set for the bottom labels, but those labels are painted
        // transparent two lines later, so no domain values show.
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day1ScheduleVsDemandGraph.getLegend().setVisible(false);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.BLACK);
        // This custom Format renders each range label through DecimalFormat("0"), dropping the
        // fraction.
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                // DecimalFormat rounds half-even by default, so a tick at 2.5 shows "2" and one at
                // 3.5 shows "4".
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                // Parsing is not supported: any string gives null and the ParsePosition is left as
                // it was.
                return null;
            }
        });

    }

    /**
     * Styles the second all-day variance plot. It first derives allDayMin and allDayMax from
     * allDay2ScheduleValues and allDay2DemandValues, then applies a range step of 1 with the range
     * anchored at 0.
     */
    private void configureAllDay2Plot(){
            // Example: schedule [3, 5] and demand [4, 2] give allDayMin = min(3, 2) = 2 and
            // allDayMax = max(5, 4) = 5.
            allDayMin =  Math.min(Collections.min(allDay2ScheduleValues), Collections.min(allDay2DemandValues));
            allDayMax =  Math.max(Collections.max(allDay2ScheduleValues), Collections.max(allDay2DemandValues));
            // Double.compare treats -0.0 as less than 0.0, so only a positive zero is replaced by
            // 1; a maximum of -0.0 stays as it is.
            if (Double.compare(allDayMax, (double) 0)==0){
                allDayMax=(double) 1;
            }
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay2CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay2CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay2CoverageVarianceplot.setBorderPaint(null);
        allDay2CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay2CoverageVarianceplot.getGraph().setPaddingLeft(40);
        // A step of 1 with one label per line puts a labelled tick at every whole unit of the
        // range.
        allDay2CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay2CoverageVarianceplot.setLinesPerDomainLabel(1);
        // The range origin is pinned at 0, so values above and below zero sit on either side of
        // that line.
        allDay2CoverageVarianceplot.setUserRangeOrigin(0);
        // Bounds come from the shared overShortMin and overShortMax fields rather than from the
        // allDayMin and allDayMax just computed.
        allDay2CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.setMarkupEnabled(false);
        allDay2CoverageVarianceplot.setRangeStepValue(1);
        allDay2CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setDomainLabel("");
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2CoverageVarianceplot.getLegend().setVisible(false);
        // Only the bottom labels are made transparent here; the left labels keep their default
        // paint and use the whole-number format below.
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // As in the day graphs, range labels are shown with DecimalFormat("0"), rounding half-even
        // to whole numbers.
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }



    /**
     * Same range and step rules as configureDay1Graph, from the shared demandMax. It differs in
     * setting no left padding, a +20 label inset and a transparent paint for the left labels.
     */
    private void configureDay2Graph(){
        day2ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        // Example: demandMax 35 gives a step of 7, so the fixed range 0 to 35 splits into five
        // steps.
        double stepValue= rangeMax/100.0*20.0;
        day2ScheduleVsDemandGraph.setBorderPaint(null);
        day2ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day2ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day2ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day2ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day2ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day2ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20f);
        day2ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day2ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.setMarkupEnabled(false);
        day2ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day2ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day2ScheduleVsDemandGraph.setDomainLabel("");
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day2ScheduleVsDemandGraph.getLegend().setVisible(false);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // With both the bottom and left label paints transparent, no axis values show on this
        // graph, although the formatter below is still installed.
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }



    /**
     * Same steps as configureAllDay2Plot, but reading allDay3ScheduleValues and
     * allDay3DemandValues and styling allDay3CoverageVarianceplot. It overwrites the shared
     * allDayMin and allDayMax.
     */
    private void configureAllDay3Plot(){
        allDayMin =  Math.min(Collections.min(allDay3ScheduleValues), Collections.min(allDay3DemandValues));
        allDayMax =  Math.max(Collections.max(allDay3ScheduleValues), Collections.max(allDay3DemandValues));
        // A maximum of exactly positive zero becomes 1; a negative or -0.0 maximum is kept.
        if (Double.compare(allDayMax, (double) 0)==0){
            allDayMax=(double) 1;
        }
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay3CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay3CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay3CoverageVarianceplot.setBorderPaint(null);
        allDay3CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay3CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay3CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay3CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay3CoverageVarianceplot.setUserRangeOrigin(0);
        // These bounds use the same shared overShortMin and overShortMax as the other two all-day
        // plots, so all three get the same inputs.
        allDay3CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.setMarkupEnabled(false);
        allDay3CoverageVarianceplot.setRangeStepValue(1);
        allDay3CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setDomainLabel("");
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3CoverageVarianceplot.getLegend().setVisible(false);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }


    /**
     * Mirrors configureDay2Graph for the third day graph, including its hidden left and bottom
     * labels and its +20 label inset.
     */
    private void configureDay3Graph(){
        day3ScheduleVsDemandGraph.setVisibility(View.VISIBLE);

        rangeMax = demandMax;
        // Example: demandMax 12 gives a step of 2.4, and the half-even "0" format would show ticks
        // such as 2.4 and 4.8 as "2" and "5".
        double stepValue= rangeMax/100.0*20.0;
        day3ScheduleVsDemandGraph.setBorderPaint(null);
        day3ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day3ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day3ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day3ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day3ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day3ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20f);
        day3ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day3ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.setMarkupEnabled(false);
        day3ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day3ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day3ScheduleVsDemandGraph.setDomainLabel("");
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day3ScheduleVsDemandGraph.getLegend().setVisible(false);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // The left labels are transparent here as in the second day graph; only the first day
        // graph shows range values.
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }






    /**
     * Last of the three all-day methods: it derives allDayMin and allDayMax from
     * allDay4ScheduleValues and allDay4DemandValues, then styles allDay4CoverageVarianceplot the
     * same way as the other two.
     */
    private void configureAllDay4Plot(){
        // Each list must be non-empty, or Collections.min throws NoSuchElementException before any
        // styling is applied.
        allDayMin =  Math.min(Collections.min(allDay4ScheduleValues), Collections.min(allDay4DemandValues));
        allDayMax =  Math.max(Collections.max(allDay4ScheduleValues), Collections.max(allDay4DemandValues));
        if (Double.compare(allDayMax, (double) 0)==0){
            allDayMax=(double) 1;
        }
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay4CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay4CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay4CoverageVarianceplot.setBorderPaint(null);
        allDay4CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay4CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay4CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay4CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay4CoverageVarianceplot.setUserRangeOrigin(0);
        // Bounds come from the shared overShortMin and overShortMax, identical to those used by
        // the second and third plots.
        allDay4CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.setMarkupEnabled(false);
        allDay4CoverageVarianceplot.setRangeStepValue(1);
        allDay4CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setDomainLabel("");
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4CoverageVarianceplot.getLegend().setVisible(false);
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // The left axis uses the same whole-number formatter as the other plots, created anew for
        // this plot.
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                // Parsing labels back is not supported; this always returns null.
                return null;
            }
        });

    }
}
