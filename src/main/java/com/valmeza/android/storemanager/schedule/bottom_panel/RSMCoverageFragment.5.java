/*
 * Renders the schedule panel's charts with androidplot inside a pager fragment.
 * renderCoverageVariancePlot sorts every entry of coverageValues by sign into three parallel 0/1
 * lists. Each list becomes its own bar series on allCoverageVarianceplot, with a colour per
 * series. The four renderDayNPlot methods share one recipe: each shows its plot, copies demandMax
 * into the shared rangeMax, fixes the range to 0..demandMax with a step of one fifth of it, and
 * hides the grid and label paints. Each day method differs only in the left-edge formatter it
 * installs. Before any render call, the @Bind views must be injected and the fragment must be
 * attached to an activity, because the colours are looked up through getActivity().
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.androidplot.Plot;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BarFormatter;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Draws the coverage variance plot and the per-day schedule versus demand plots.
public class RSMCoverageFragment extends PagerFragment {

    private String label;
    /**
     * Each element is classified only by its sign. renderCoverageVariancePlot needs this array to
     * be non-null, non-empty and free of null elements. A null element fails when unboxed, and an
     * empty array leaves the lists empty, which makes Collections.min throw
     * NoSuchElementException.
     */
    Double[] coverageValues;
    ArrayList<Double> coverageVarianceList = new ArrayList<>();
    ArrayList<Double> scheduleList = new ArrayList<>();
    ArrayList<Double> demandList = new ArrayList<>();
    ArrayList<Double> overList = new ArrayList<>();
    /**
     * Shared scratch value that each renderDayNPlot overwrites with demandMax. All four methods
     * therefore leave it holding the same number, whatever order they run in.
     */
    double rangeMax = 0;/*max value of the range axis*/
    /**
     * overShortMin and overShortMax are passed as the range boundaries of the coverage plot.
     */
    double overShortMax = 0;
    double overShortMin = 0;
    /**
     * Written by renderCoverageVariancePlot from the positive and negative lists, so both values
     * are always 0 or 1.
     */
    double allDayMin = 0;
    double allDayMax = 0;
    /**
     * Upper range bound and step basis for all four day plots; it must be set before any
     * renderDayNPlot call.
     */
    double demandMax = 0;

    /**
     * ButterKnife fills these fields when the fragment's view is bound, and they are null until
     * then, so every render method depends on binding having happened first.
     */
    @Bind(R.id.allCoverageVarianceplot)
    XYPlot allCoverageVarianceplot;
    @Bind(R.id.allDay1ScheduleVsDemandplot)
    XYPlot allDay1ScheduleVsDemandplot;
    @Bind(R.id.allDay2ScheduleVsDemandplot)
    XYPlot allDay2ScheduleVsDemandplot;
    @Bind(R.id.allDay3ScheduleVsDemandplot)
    XYPlot allDay3ScheduleVsDemandplot;
    @Bind(R.id.allDay4ScheduleVsDemandplot)
    XYPlot allDay4ScheduleVsDemandplot;
    @Bind(R.id.allOverVsShortplot)
    XYPlot allOverVsShortplot;
    @Bind(R.id.overVsShortplot)
    XYPlot overVsShortplot;


    /**
     * Builds three aligned series of the same length as coverageValues. At each index exactly one
     * series holds 1.0 and the other two hold 0.0, so each position shows one full-height bar
     * whose colour encodes the sign.
     */
    private void renderCoverageVariancePlot() {
        List<Double> positiveList = new ArrayList<Double>();
        List<Double> negativeList = new ArrayList<Double>();
        List<Double> zeroList = new ArrayList<Double>();
        // Example: values {2.5, -1.0, 0.0} give positive [1,0,0], negative [0,1,0] and zero
        // [0,0,1].
        for (int i = 0; i < coverageValues.length; i++) {

            if (coverageValues[i] > 0) {
                positiveList.add(1.0);
                negativeList.add(0.0);
                zeroList.add(0.0);
            } else if (coverageValues[i] < 0) {
                positiveList.add(0.0);
                negativeList.add(1.0);
                zeroList.add(0.0);
            } else {
                positiveList.add(0.0);
                negativeList.add(0.0);
                zeroList.add(1.0);
            }
        }

        // Only the positive and negative lists feed these bounds, and the zero list does not. For
        // the example {2.5, -1.0, 0.0}, allDayMin = min(0,0) = 0 and allDayMax = max(1,1) = 1.
        allDayMin = Math.min(Collections.min(positiveList), Collections.min(negativeList));
        allDayMax = Math.max(Collections.max(positiveList), Collections.max(negativeList));
        // When every value is exactly 0, both lists hold only zeros and the max would be 0.
        // Double.compare detects that case and forces allDayMax to 1, so the bound never collapses
        // onto the minimum.
        if (Double.compare(allDayMax, 0.0) == 0) {
            allDayMax = 1;
        }
        // clear() removes the series from any earlier call, so calling this method again replaces
        // the bars instead of stacking duplicates.
        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allCoverageVarianceplot.clear();

        // A negative left inset pulls the range labels toward the graph, while the 40 left padding
        // keeps room for them.
        allCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allCoverageVarianceplot.getGraph().setPaddingLeft(40);

        // add a new series' to the xyplot:

        SimpleXYSeries series1 = new SimpleXYSeries(positiveList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
        SimpleXYSeries series2 = new SimpleXYSeries(negativeList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
        SimpleXYSeries series3 = new SimpleXYSeries(zeroList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

        // BarFormatter takes a line colour and a fill colour, and assigning it to a
        // LineAndPointFormatter variable lets the same vertex and stroke calls be used for all
        // three formats.
        LineAndPointFormatter blueGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // Hide vertices
        blueGraphFormat.setVertexPaint(null);


        // Width of the graph line.

        blueGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        // Orange marks the negative ("Not Covered") series and follows the same setup as blue.
        LineAndPointFormatter orangeGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
        // Hide vertices
        orangeGraphFormat.setVertexPaint(null);
        orangeGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        // The yellow format passes the line colour as both border and fill, so its bars are one
        // solid colour.
        LineAndPointFormatter yellowGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
        // Hide vertices
        yellowGraphFormat.setVertexPaint(null);
        yellowGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        BarRenderer renderer = new BarRenderer<>(allOverVsShortplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID); //Overlay the bars
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2); //Fixed bar group width.
        // Series are added in positive, negative, zero order. Because only one of them is non-zero
        // at any index, the bars never compete for the same height.
        allCoverageVarianceplot.addSeries(series1, blueGraphFormat);
        allCoverageVarianceplot.addSeries(series2, orangeGraphFormat);
        allCoverageVarianceplot.addSeries(series3, yellowGraphFormat);

        allCoverageVarianceplot.setBorderPaint(null);
        allCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allCoverageVarianceplot.getGraph().setPaddingLeft(40);

        // Steps of 1 on both axes give one grid line per index and per unit of bar height, which
        // matches the 0/1 values.
        allCoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allCoverageVarianceplot.setLinesPerRangeLabel(1);

        allCoverageVarianceplot.setLinesPerDomainLabel(1);

        // Anchoring the range origin at 0 keeps bars rising from the zero line.
        allCoverageVarianceplot.setUserRangeOrigin(0);
        allCoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        // DecimalFormat("0") prints x positions as whole numbers, for example 3.0 as "3".
        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        // 0x00000000 is fully transparent ARGB, so the grid lines and backgrounds set this way
        // draw nothing.
        allCoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        // This line styles overVsShortplot rather than the coverage plot, giving its domain grid a
        // grey colour whenever this method runs.
        overVsShortplot.getGraph().getDomainGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        allCoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allCoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allCoverageVarianceplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allCoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allCoverageVarianceplot.setMarkupEnabled(false);

        allCoverageVarianceplot.setRangeStepValue((double) (1));
        allCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allCoverageVarianceplot.setDomainLabel("");

        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        // The legend is hidden, so the series titles never appear on screen.
        allCoverageVarianceplot.getLegend().setVisible(false);

        // Paint colour 0 is transparent and hides the bottom index labels. The left labels remain
        // visible and use a ShiftNoOpFormat built with this fragment.
        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new ShiftNoOpFormat(this));

    }

    /**
     * Shows the first day plot with a fixed 0..demandMax range and five equal range steps. Grid,
     * background and both label edges are made transparent, and an IntSlotFormat built with this
     * fragment is installed on the left edge.
     */
    private void renderDay1Plot() {
        allDay1ScheduleVsDemandplot.setVisibility(View.VISIBLE);

        rangeMax = demandMax;

        // Worked example: demandMax 50 gives 50 / 100 * 20 = 10, so range lines fall at 0, 10, 20,
        // 30, 40 and 50. A demandMax of 0 yields a step of 0 and a 0-to-0 range.
        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay1ScheduleVsDemandplot.setBorderPaint(null);

        allDay1ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay1ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay1ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay1ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        // FIXED holds the range at exactly 0..rangeMax instead of letting the plot resize it.
        allDay1ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay1ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay1ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay1ScheduleVsDemandplot.setMarkupEnabled(false);

        // Repeats the step value that was set above, keeping the range step equal to ylineValue.
        allDay1ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay1ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1ScheduleVsDemandplot.setDomainLabel("");

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay1ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        // With both edges' paints transparent the labels are not drawn, although the formatter
        // installed next is still attached to the left edge.
        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntSlotFormat(this));
    }

    /**
     * Same steps as renderDay1Plot applied to the second day plot, except that an IntRowFormat
     * built with this fragment goes on the left edge.
     */
    private void renderDay2Plot() {

        allDay2ScheduleVsDemandplot.setVisibility(View.VISIBLE);

        rangeMax = demandMax;

        // Same 20% rule as day one: demandMax 50 gives a step of 10.
        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay2ScheduleVsDemandplot.setBorderPaint(null);

        allDay2ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay2ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay2ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay2ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        allDay2ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay2ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay2ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay2ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay2ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2ScheduleVsDemandplot.setDomainLabel("");

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntRowFormat(this));
    }

    /**
     * Same steps as renderDay1Plot applied to the third day plot, with an IntColumnFormat built
     * with this fragment on the left edge.
     */
    private void renderDay3Plot() {

        allDay3ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay3ScheduleVsDemandplot.setBorderPaint(null);

        allDay3ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay3ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay3ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay3ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        allDay3ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay3ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay3ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay3ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay3ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3ScheduleVsDemandplot.setDomainLabel("");

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntColumnFormat(this));
    }

    /**
     * Same steps as renderDay1Plot applied to the fourth day plot, with an IntBadgeFormat built
     * with this fragment on the left edge.
     */
    private void renderDay4Plot() {

        allDay4ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay4ScheduleVsDemandplot.setBorderPaint(null);

        allDay4ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay4ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay4ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay4ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        // The upper bound is demandMax, copied through rangeMax, so all four day plots share one
        // vertical scale and can be compared directly.
        allDay4ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay4ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay4ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay4ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay4ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4ScheduleVsDemandplot.setDomainLabel("");

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntBadgeFormat(this));
    }

}
