/*
 * Configures Androidplot XYPlot views, bound by ButterKnife, for a schedule coverage panel. Double
 * arrays supply the plotted series as Y values at index positions, and Double lists supply the
 * axis extents through Collections.min and max. populateCharts picks a branch from the global
 * "IS_WEEKLY" flag; the daily branch needs the lists non-empty and the arrays non-null before it
 * runs. The setup methods share the rangeMax field, which each overwrites. getDaysBetweenDates is
 * a standalone static helper that touches no instance state.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Coverage charts: styles the five-day, six-day and seven-day schedule-versus-demand
// plots, picks between weekly and daily views, and builds the over-versus-short and
// schedule-versus-demand plots.
public class RSMCoverageFragment extends PagerFragment {
    private static final String logTag = "$" + RSMCoverageFragment.class.getSimpleName() + "$";

    @Bind(R.id.allDay7ScheduleVsDemandplot)
    XYPlot allDay7ScheduleVsDemandplot;
    @Bind(R.id.allDay6ScheduleVsDemandplot)
    XYPlot allDay6ScheduleVsDemandplot;
    @Bind(R.id.allDay5ScheduleVsDemandplot)
    XYPlot allDay5ScheduleVsDemandplot;

    /**
     * Read only through Collections.min and max in the shown code; an empty list makes those calls
     * throw NoSuchElementException.
     */
    ArrayList<Double> coverageVarianceList = new ArrayList<>();
    ArrayList<Double> scheduleList = new ArrayList<>();
    ArrayList<Double> demandList = new ArrayList<>();
    ArrayList<Double> overList = new ArrayList<>();
    /**
     * Combined with overList to set the over-versus-short extents; it is never plotted as a series
     * here.
     */
    ArrayList<Double> domainValues = new ArrayList<>();

    /**
     * Shared scratch value: each setup method that assigns it replaces the previous plot's
     * maximum, so read it only right after the method that set it.
     */
    double rangeMax = 0;
    double overShortMax = 0;
    double overShortMin = 0;
    private String endDate;
    SharedPreferences preferences;
    /**
     * Plotted as the "Shorts" bars; a null array makes Arrays.asList throw NullPointerException
     * when the series is built.
     */
    Double[] coverageTotals;
    /**
     * Plotted as the "Overs" bars; like the other arrays, each element becomes a Y value at x =
     * its index.
     */
    Double[] day5Values;
    Double[] coverageValues2;
    Double[] baselineValues;
    /**
     * Sole source of the fixed range ceiling in the five-, six- and seven-day plots.
     */
    double demandMax = 0;
    double minValue = 0;
    private String graphTitle;
    private List<String> dayKeys;
    private RSMSummaryForWeekData weekSummary;
    double allDayOffset = 0;
    double orangeTotal = 0;
    @Bind(R.id.allScheduleVsDemandplot)
    XYPlot allScheduleVsDemandplot;
    @Bind(R.id.allOverVsShortplot)
    XYPlot allOverVsShortplot;

    private void setupAllDay5Plot() {
        allDay5ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        // Copies demandMax into the shared rangeMax, so the 0..rangeMax boundary below uses demand
        // alone.
        rangeMax = demandMax;
        // Step is 20% of the maximum, giving five intervals: a demandMax of 50 gives a step of 10
        // and ticks at 0, 10, 20, 30, 40, 50. A demandMax of 0 gives a step of 0.
        double stepValue = (rangeMax / 100) * 20;

        allDay5ScheduleVsDemandplot.setBorderPaint(null);
        allDay5ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay5ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay5ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        // FIXED keeps the range at 0..rangeMax whatever data is later added, so the step above
        // divides it evenly.
        allDay5ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        // A negative left inset pulls the left-edge labels toward the graph area.
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay5ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        // Grid, background and origin paints are made transparent so only the series will show on
        // the plot.
        allDay5ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay5ScheduleVsDemandplot.setMarkupEnabled(false);

        // Repeats the step already set above; the step mode stays INCREMENT_BY_VAL.
        allDay5ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay5ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay5ScheduleVsDemandplot.setDomainLabel("");


        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5ScheduleVsDemandplot.getLegend().setVisible(false);
        // The bottom and left label paints are set transparent, so labels are still laid out but
        // not visible.
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        // The left-edge formatter is set after the paint is hidden, so it affects label text and
        // layout, not visibility.
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntLabelFormat(this));
    }

    /**
     * Same sequence as the five-day setup, differing only in the target plot and the left-edge
     * formatter class; no series is added here.
     */
    private void setupAllDay6Plot() {
        allDay6ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        // 20% of demandMax; for demandMax 35 the step is 7 and labels fall at 0, 7, 14, 21, 28,
        // 35.
        double stepValue = (rangeMax / 100) * 20;

        allDay6ScheduleVsDemandplot.setBorderPaint(null);
        allDay6ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay6ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay6ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allDay6ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay6ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allDay6ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay6ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay6ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay6ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay6ScheduleVsDemandplot.setDomainLabel("");


        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6ScheduleVsDemandplot.getLegend().setVisible(false);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntQuotaFormat(this));
    }

    /**
     * Returns one "yyyyMMdd" string per calendar day from startdate to enddate, both ends
     * inclusive, in the default time zone. A start later than the end gives an empty list. Because
     * the loop compares full timestamps, a start time of day later than the end's drops the final
     * day. For example, a start at 09:00 and an end three days later at 08:00 yields three
     * strings, not four.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate) {
        List<String> dates = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);

        // Calendar.equals also compares calendar settings, but both instances come from
        // getInstance, so only the time decides it.
        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {
            Date result = calendar.getTime();
            // A new formatter per iteration keeps each SimpleDateFormat local, since that class
            // holds mutable state. The default locale can change the digits it prints.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            dates.add(simpleDateFormat.format(result));
            // Advance by one day
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Same styling sequence as the other day plots, targeting the seven-day view with its own
     * left-edge formatter.
     */
    private void setupAllDay7Plot() {
        allDay7ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        // 20% step again; demandMax 100 gives a step of 20 and six labels, 0 through 100.
        double stepValue = (rangeMax / 100) * 20;

        allDay7ScheduleVsDemandplot.setBorderPaint(null);
        allDay7ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay7ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay7ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay7ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allDay7ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay7ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allDay7ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay7ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay7ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay7ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay7ScheduleVsDemandplot.setDomainLabel("");


        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay7ScheduleVsDemandplot.getLegend().setVisible(false);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntShiftFormat(this));
    }


    /**
     * Dispatches on the "IS_WEEKLY" flag read from the RSMGlobalData singleton. The weekly branch
     * calls redrawSeries, drawColumnChart and updatePlots in that order. The other branch sets up
     * both line and bar plots and then calls renderCoverageVariancePlot, so that last call runs
     * after the series have been added.
     */
    private void populateCharts() {
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            redrawSeries();
            drawColumnChart();
            updatePlots();
        } else {
            // This needs scheduleList, demandList, overList and domainValues non-empty and all
            // four arrays non-null, or the min, max and asList calls below throw.
            setupScheduleVsDemandPlot();
            setupOverVsShortPlot();
            renderCoverageVariancePlot();
        }

    }

    /**
     * Builds a side-by-side bar chart from day5Values ("Overs") and coverageTotals ("Shorts"). Its
     * range extents come from overList and domainValues, not from the plotted arrays.
     */
    private void setupOverVsShortPlot() {

        // Taking min and max across both lists lets the range cover negatives. For example, overs
        // {3, 8} with domain {-4, 2} give min -4 and max 8.
        overShortMin = Math.min(Collections.min(overList), Collections.min(domainValues));
        overShortMax = Math.max(Collections.max(overList), Collections.max(domainValues));
        // Step is 30% of the maximum only, ignoring the minimum: with max 8 the step is 2.4, so
        // the negative side uses the same spacing.
        double stepValue = (overShortMax / 100) * 30;

        // Clearing first removes series from any earlier call, so repeated calls do not stack
        // duplicate bars.
        allOverVsShortplot.clear();
        allOverVsShortplot.getGraph().getLineLabelInsets().setLeft(-20);
        allOverVsShortplot.getGraph().setPaddingLeft(40);

        // Y_VALS_ONLY makes x the array index (0, 1, 2, ...), matching the domain step of 1 set
        // below.
        SimpleXYSeries scheduleSeries = new SimpleXYSeries(
                Arrays.asList(day5Values), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Overs");

        SimpleXYSeries demandSeries = new SimpleXYSeries(
                Arrays.asList(coverageTotals), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Shorts");

        // Arguments go to the BarFormatter constructor in its own fill-then-border order; the blue
        // bars use the resource named for the line colour as the first one.
        LineAndPointFormatter formatterBlue = new BarFormatter(
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
        // A null vertex paint draws no point markers at the values.
        formatterBlue.setVertexPaint(null);
        formatterBlue.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter formatterOrange = new BarFormatter(
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        formatterOrange.setVertexPaint(null);
        formatterOrange.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        // Series are added before the renderer is fetched, because getRenderer finds a BarRenderer
        // only once a series with a BarFormatter is on the plot.
        allOverVsShortplot.addSeries(scheduleSeries, formatterBlue);
        allOverVsShortplot.addSeries(demandSeries, formatterOrange);

        BarRenderer renderer = allOverVsShortplot.getRenderer(BarRenderer.class);
        // SIDE_BY_SIDE places the two bars for the same index next to each other instead of
        // overlapping.
        renderer.setBarOrientation(BarRenderer.BarOrientation.SIDE_BY_SIDE);

        allOverVsShortplot.setBorderPaint(null);
        allOverVsShortplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allOverVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allOverVsShortplot.setLinesPerRangeLabel(1);
        allOverVsShortplot.setLinesPerDomainLabel(1);
        // The range origin is pinned at 0 so steps are laid out from zero in both directions.
        allOverVsShortplot.setUserRangeOrigin(0);
        // Bounds are passed with AUTO mode, which lets the plot derive its range from the data;
        // the computed min and max go in as the arguments.
        allOverVsShortplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allOverVsShortplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allOverVsShortplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allOverVsShortplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allOverVsShortplot.setMarkupEnabled(false);

        allOverVsShortplot.setRangeStepValue((stepValue));
        allOverVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allOverVsShortplot.setDomainLabel("");


        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allOverVsShortplot.getLegend().setVisible(false);
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Only the left-edge label format is replaced here; unlike the day plots, the left labels
        // keep their paint colour and stay visible.
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntTotalFormat(this));
    }


    /**
     * Builds a step-line chart comparing baselineValues ("Schedule") and coverageValues2
     * ("Demand"). Its fixed range ceiling is the larger of the maxima of scheduleList and
     * demandList.
     */
    private void setupScheduleVsDemandPlot() {
        // For example, a schedule maximum of 42 and a demand maximum of 60 give a rangeMax of 60.
        // That value is left in the shared field for later readers.
        rangeMax = Math.max(Collections.max(scheduleList), Collections.max(demandList));

        // 30% step: a rangeMax of 60 gives a step of 18 and ticks at 0, 18, 36, 54, so the top
        // tick can fall short of the boundary.
        double stepValue = (rangeMax / 100) * 30;

        // Removes earlier series so each call draws exactly one schedule and one demand line.
        allScheduleVsDemandplot.clear();
        SimpleXYSeries scheduleSeries = new SimpleXYSeries(
                Arrays.asList(baselineValues), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Schedule");

        SimpleXYSeries demandSeries = new SimpleXYSeries(
                Arrays.asList(coverageValues2), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Demand");
        // StepFormatter draws each value as a flat segment that jumps at the next index, rather
        // than a sloped line between points.
        LineAndPointFormatter formatterBlue = new StepFormatter(
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor)),
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor)));
        formatterBlue.setVertexPaint(null);
        formatterBlue.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter formatterOrange = new StepFormatter(
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor)),
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor)));
        formatterOrange.setVertexPaint(null);
        formatterOrange.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        // The schedule series goes in first, so the demand line is drawn over it where they
        // overlap.
        allScheduleVsDemandplot.addSeries(scheduleSeries, formatterBlue);
        allScheduleVsDemandplot.addSeries(demandSeries, formatterOrange);

        allScheduleVsDemandplot.setBorderPaint(null);
        allScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        // Left padding makes room for the left labels, which the negative inset moves toward the
        // graph.
        allScheduleVsDemandplot.getGraph().setPaddingLeft(40);

        allScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allScheduleVsDemandplot.setLinesPerDomainLabel(1);
        // A FIXED 0..rangeMax range keeps both lines on one scale. Values above rangeMax, possible
        // when the arrays differ from the lists, fall outside that range.
        allScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allScheduleVsDemandplot.setMarkupEnabled(false);

        allScheduleVsDemandplot.setRangeStepValue((stepValue));
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allScheduleVsDemandplot.setDomainLabel("");


        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allScheduleVsDemandplot.getLegend().setVisible(false);
        // Bottom labels are hidden by a transparent paint, while the left labels use the
        // IntCountFormat passed this fragment.
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntCountFormat(this));


    }

}
