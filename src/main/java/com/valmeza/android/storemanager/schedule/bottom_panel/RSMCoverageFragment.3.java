/*
 * Draws a week of schedule-versus-demand coverage charts: seven per-day step plots and one weekly
 * column chart. redrawSeries first clears the seven plots and the per-day value lists. It then
 * matches each key of blueLineData and demandValuesByDay to its position in dayKeys to pick a
 * plot, adds a blue step series and then an orange one, and collects every value to set demandMax
 * and minValue before calling the seven per-day methods. drawColumnChart joins blueColumnData and
 * demandColumnsByDay in dayKeys order into two column series on allWeeklyOverShortsChart. Both
 * methods need dayKeys and the maps filled before they are called.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RSMCoverageFragment extends PagerFragment {
    ShinobiChart allWeeklyOverShortsChart;

    /**
     * Butter Knife fills these seven plot fields from the layout when the fragment is bound. Until
     * then they are null, so redrawSeries may only be called after binding, because its first step
     * calls clear() on each plot.
     */
    @Bind(R.id.allDay1ScheduleVsDemandplot)
    XYPlot allDay1ScheduleVsDemandplot;

    @Bind(R.id.allDay2ScheduleVsDemandplot)
    XYPlot allDay2ScheduleVsDemandplot;

    @Bind(R.id.allDay3ScheduleVsDemandplot)
    XYPlot allDay3ScheduleVsDemandplot;

    @Bind(R.id.allDay4ScheduleVsDemandplot)
    XYPlot allDay4ScheduleVsDemandplot;

    @Bind(R.id.allDay5ScheduleVsDemandplot)
    XYPlot allDay5ScheduleVsDemandplot;

    @Bind(R.id.allDay6ScheduleVsDemandplot)
    XYPlot allDay6ScheduleVsDemandplot;

    @Bind(R.id.allDay7ScheduleVsDemandplot)
    XYPlot allDay7ScheduleVsDemandplot;

    private RSMSummaryForWeekData weekSummary;

    /**
     * Ordered day keys. A key's index picks its plot (index 0 is allDay1ScheduleVsDemandplot, up
     * to index 6 for day 7) and sets the left-to-right order of the weekly columns.
     */
    private List<String> dayKeys;

    /**
     * Log tag made of the simple class name between two dollar signs.
     */
    private static final String TAG = "$" + RSMCoverageFragment.class.getSimpleName() + "$";

    /**
     * Flattened values from every day, rebuilt on each redraw. They are kept only so the week-wide
     * maximum and minimum can be found in one pass.
     */
    ArrayList<Double> allBlueValues = new ArrayList<>();
    ArrayList<Double> allDemandValues = new ArrayList<>();
    /**
     * demandMax and minValue are written by redrawSeries before the per-day methods run, so those
     * methods see the bounds of the current data.
     */
    double demandMax = 0, minValue = 0, xyShift = 0;
    double orangeTotal = 0;
    /**
     * Per-day blue step values keyed by day. TreeMap iterates keys in sorted order, but plot
     * choice comes from the key's index in dayKeys, so that sort order does not decide which plot
     * a series lands on.
     */
    Map<String, Double[]> blueLineData = new TreeMap<>();
    /**
     * Per-day orange step values, keyed the same way as blueLineData and drawn onto the same plot
     * for each matching day.
     */
    Map<String, Double[]> demandValuesByDay = new TreeMap<>();
    /**
     * Per-day blue column values. drawColumnChart reads one entry for every key in dayKeys, so
     * each key must be present here, or get returns null and the length read throws.
     */
    Map<String, Double[]> blueColumnData = new TreeMap<>();
    /**
     * Per-day orange column values, with the same rule as blueColumnData: every key in dayKeys
     * must be present.
     */
    Map<String, Double[]> demandColumnsByDay = new TreeMap<>();

    /**
     * These per-day value lists are emptied and refilled by redrawSeries. They hold the same
     * numbers that were drawn on the matching day's plot.
     */
    ArrayList<Double> demandDay1Values = new ArrayList<>();
    ArrayList<Double> blueDay1Values = new ArrayList<>();

    ArrayList<Double> demandDay2Values = new ArrayList<>();
    ArrayList<Double> blueDay2Values = new ArrayList<>();

    ArrayList<Double> demandDay3Values = new ArrayList<>();
    ArrayList<Double> blueDay3Values = new ArrayList<>();

    ArrayList<Double> demandDay4Values = new ArrayList<>();
    ArrayList<Double> blueDay4Values = new ArrayList<>();

    ArrayList<Double> demandDay5Values = new ArrayList<>();
    ArrayList<Double> blueDay5Values = new ArrayList<>();

    ArrayList<Double> demandDay6Values = new ArrayList<>();
    ArrayList<Double> blueDay6Values = new ArrayList<>();

    ArrayList<Double> demandDay7Values = new ArrayList<>();
    ArrayList<Double> blueDay7Values = new ArrayList<>();

    /**
     * Rebuilds all seven day plots from blueLineData and demandValuesByDay. Each plot gets its
     * blue series added before its orange series. The day lists and week-wide lists are refilled,
     * the shared bounds are computed, and then the per-day methods are called. Calling it again
     * gives the same result instead of stacking duplicate series, because every plot and list is
     * cleared first.
     */
    private void redrawSeries() {
        // Removing the old series first stops a second redraw from drawing each day twice.
        allDay1ScheduleVsDemandplot.clear();
        allDay2ScheduleVsDemandplot.clear();
        allDay3ScheduleVsDemandplot.clear();
        allDay4ScheduleVsDemandplot.clear();
        allDay5ScheduleVsDemandplot.clear();
        allDay6ScheduleVsDemandplot.clear();
        allDay7ScheduleVsDemandplot.clear();

        // The value lists are refilled below with add(), so without these clears, stale values
        // from an earlier redraw would distort demandMax and minValue.
        blueDay1Values.clear();
        blueDay2Values.clear();
        blueDay3Values.clear();
        blueDay4Values.clear();
        blueDay5Values.clear();
        blueDay6Values.clear();
        blueDay7Values.clear();

        demandDay1Values.clear();
        demandDay2Values.clear();
        demandDay3Values.clear();
        demandDay4Values.clear();
        demandDay5Values.clear();
        demandDay6Values.clear();
        demandDay7Values.clear();

        allBlueValues.clear();
        allDemandValues.clear();

        //Creating the blue graph
        for (Map.Entry<String, Double[]> entry : blueLineData.entrySet()) {
            // Entries whose key matches nothing in dayKeys are skipped and appear on no plot.
            String day = entry.getKey();
            // Each entry is checked against every position in dayKeys. If a key appears twice in
            // dayKeys, the same values are drawn on both matching plots. Positions 7 and above
            // match no case and are ignored.
            for (int i = 0; i < dayKeys.size(); i++) {
                if (day.equals(dayKeys.get(i))) {
                    switch (i) {
                        case 0:
                            // Y_VALS_ONLY gives each value its array index as x. For example,
                            // {2.0, 3.0, 5.0} is plotted at x = 0, 1 and 2.
                            final SimpleXYSeries blueSeriesDay1 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            // The step formatter draws the series as flat runs that jump between
                            // levels, using the line color for the edge and the fill color beneath
                            // it.
                            LineAndPointFormatter blueLineFormatDay1 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            // A null vertex paint means no point markers are drawn, so only the
                            // step line and fill show.
                            blueLineFormatDay1.setVertexPaint(null);
                            // The 2 dp stroke width is turned into pixels, so the line has the
                            // same physical thickness on screens of different density.
                            blueLineFormatDay1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            // Blue is added before the orange series for this day, so orange is
                            // drawn over it where the two overlap.
                            allDay1ScheduleVsDemandplot.addSeries(blueSeriesDay1, blueLineFormatDay1);
                            // Each value is copied into both the day list and the week-wide list,
                            // so the week-wide bounds cover every day that was drawn.
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay1Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 1:
                            final SimpleXYSeries blueSeriesDay2 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay2 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay2.setVertexPaint(null);
                            blueLineFormatDay2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay2ScheduleVsDemandplot.addSeries(blueSeriesDay2, blueLineFormatDay2);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay2Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 2:
                            final SimpleXYSeries blueSeriesDay3 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay3 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay3.setVertexPaint(null);
                            blueLineFormatDay3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay3ScheduleVsDemandplot.addSeries(blueSeriesDay3, blueLineFormatDay3);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay3Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 3:
                            final SimpleXYSeries blueSeriesDay4 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay4 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay4.setVertexPaint(null);
                            blueLineFormatDay4.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay4ScheduleVsDemandplot.addSeries(blueSeriesDay4, blueLineFormatDay4);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay4Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 4:
                            final SimpleXYSeries blueSeriesDay5 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay5 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay5.setVertexPaint(null);
                            blueLineFormatDay5.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay5ScheduleVsDemandplot.addSeries(blueSeriesDay5, blueLineFormatDay5);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay5Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 5:
                            final SimpleXYSeries blueSeriesDay6 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay6 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay6.setVertexPaint(null);
                            blueLineFormatDay6.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay6ScheduleVsDemandplot.addSeries(blueSeriesDay6, blueLineFormatDay6);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay6Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 6:
                            final SimpleXYSeries blueSeriesDay7 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay7 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay7.setVertexPaint(null);
                            blueLineFormatDay7.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay7ScheduleVsDemandplot.addSeries(blueSeriesDay7, blueLineFormatDay7);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay7Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                    }
                }
            }
        }

        //Creating the orange graph
        for (Map.Entry<String, Double[]> entry : demandValuesByDay.entrySet()) {
            // This loop matches days and indices the same way as the blue loop above, but it adds
            // the orange series and fills the demand lists.
            String day = entry.getKey();
            for (int i = 0; i < dayKeys.size(); i++) {
                if (day.equals(dayKeys.get(i))) {
                    switch (i) {
                        case 0:
                            //Graph for day 1
                            final SimpleXYSeries orangeSeriesDay1 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay1 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay1.setVertexPaint(null);
                            orangeLineFormatDay1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay1ScheduleVsDemandplot.addSeries(orangeSeriesDay1, orangeLineFormatDay1);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay1Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 1:
                            //Graph for day 2
                            final SimpleXYSeries orangeSeriesDay2 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay2 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay2.setVertexPaint(null);
                            orangeLineFormatDay2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay2ScheduleVsDemandplot.addSeries(orangeSeriesDay2, orangeLineFormatDay2);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay2Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 2:
                            //Graph for day 3
                            final SimpleXYSeries orangeSeriesDay3 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay3 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay3.setVertexPaint(null);
                            orangeLineFormatDay3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay3ScheduleVsDemandplot.addSeries(orangeSeriesDay3, orangeLineFormatDay3);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay3Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 3:
                            //Graph for day 4
                            final SimpleXYSeries orangeSeriesDay4 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay4 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay4.setVertexPaint(null);
                            orangeLineFormatDay4.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay4ScheduleVsDemandplot.addSeries(orangeSeriesDay4, orangeLineFormatDay4);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay4Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 4:
                            //Graph for day 5
                            final SimpleXYSeries orangeSeriesDay5 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay5 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay5.setVertexPaint(null);
                            orangeLineFormatDay5.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay5ScheduleVsDemandplot.addSeries(orangeSeriesDay5, orangeLineFormatDay5);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay5Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 5:
                            //Graph for day 6
                            final SimpleXYSeries orangeSeriesDay6 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay6 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay6.setVertexPaint(null);
                            orangeLineFormatDay6.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay6ScheduleVsDemandplot.addSeries(orangeSeriesDay6, orangeLineFormatDay6);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay6Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 6:
                            //Graph for day 7
                            final SimpleXYSeries orangeSeriesDay7 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay7 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay7.setVertexPaint(null);
                            orangeLineFormatDay7.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay7ScheduleVsDemandplot.addSeries(orangeSeriesDay7, orangeLineFormatDay7);

                            // These values feed allDemandValues, so the orange side is part of the
                            // shared bounds below.
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay7Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                    }
                }
            }
        }
        // Collections.max and Collections.min throw when a list is empty. So at least one key in
        // blueLineData and at least one in demandValuesByDay must match dayKeys before this point.
        double blueMax = Collections.max(allBlueValues);
        double orangeMax = Collections.max(allDemandValues);
        double blueMin = Collections.min(allBlueValues);
        double orangeMin = Collections.min(allDemandValues);
        // The shared bounds span both colors across the whole week. For example, blue {4, 6} and
        // orange {5, 3} give demandMax 6 and minValue 3.
        demandMax = Math.max(blueMax, orangeMax);
        minValue = Math.min(blueMin, orangeMin);

        // These calls come after demandMax and minValue are set, so the fields already hold this
        // redraw's bounds when the per-day methods run.
        renderDay1Plot();
        renderDay2Plot();
        renderDay3Plot();
        renderDay4Plot();
        setupAllDay5Plot();
        setupAllDay6Plot();
        setupAllDay7Plot();
    }

    /**
     * Builds the weekly column chart. For each day in dayKeys order, it appends that day's blue
     * and orange column values, then numbers the joined values as categories, adds one blue and
     * one orange series, and asks the chart to redraw.
     */
    private void drawColumnChart() {
        // Local lists, so each call starts from empty, unlike the fields that redrawSeries reuses.
        ArrayList<Double> blueValues = new ArrayList<>();
        ArrayList<Double> demandValues = new ArrayList<>();
        SimpleDataAdapter xyzDataAdapter = new SimpleDataAdapter();
        SimpleDataAdapter abcDataAdapter = new SimpleDataAdapter();
        // New series objects are created on each call, so their styles are set fresh below.
        ColumnSeries series1 = new ColumnSeries();
        ColumnSeries series2 = new ColumnSeries();
        allWeeklyOverShortsChart.removeSeries(series1);
        allWeeklyOverShortsChart.removeSeries(series2);

        // Joining in dayKeys order lays the days left to right. For example, two days with three
        // values each give six values, with the first day at positions 0 to 2.
        for (int i = 0; i < dayKeys.size(); i++) {
            // This get runs for each key. A key missing from blueColumnData or demandColumnsByDay
            // yields null here, and reading its length throws.
            for (int j = 0; j < blueColumnData.get(dayKeys.get(i)).length; j++) {
                blueValues.add(blueColumnData.get(dayKeys.get(i))[j]);
            }
            for (int j = 0; j < demandColumnsByDay.get(dayKeys.get(i)).length; j++) {
                demandValues.add(demandColumnsByDay.get(dayKeys.get(i))[j]);
            }
        }
        // Category labels are running positions across the whole week, not per-day positions. In
        // the two-day example, the labels run "0" to "5", and blue and orange values at the same
        // position share a label.
        for (int i = 0; i < blueValues.size(); i++) {
            xyzDataAdapter.add(new DataPoint(String.valueOf(i), blueValues.get(i)));
        }
        for (int i = 0; i < demandValues.size(); i++) {
            abcDataAdapter.add(new DataPoint(String.valueOf(i), demandValues.get(i)));
        }

        // The blue series uses the blue line color for both outline and area, so its columns look
        // solid.
        series1.setDataAdapter(xyzDataAdapter);
        ((ColumnSeriesStyle) series1.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        ((ColumnSeriesStyle) series1.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));

        // The orange series also sets its below-baseline line, area and gradient colors, so
        // negative values still draw orange. The blue series sets no below-baseline colors.
        series2.setDataAdapter(abcDataAdapter);
        ((ColumnSeriesStyle) series2.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));

        // Setting the stack id to null leaves each series unstacked, so blue and orange columns
        // with the same label are not summed into one column.
        series1.setStackId(null);
        series1.setDataAdapter(xyzDataAdapter);

        series2.setStackId(null);
        series2.setDataAdapter(abcDataAdapter);

        // The series are added only after their adapters and styles are set, and redrawChart then
        // draws the chart with both series in place.
        allWeeklyOverShortsChart.addSeries(series1);
        allWeeklyOverShortsChart.addSeries(series2);
        allWeeklyOverShortsChart.redrawChart();
    }
}
