/*
 * Turns per-day coverage arrays into three bar series per day and draws them on seven XY plots,
 * one plot for each position in the day key list. Each signed slot value becomes a one-hot triple:
 * positive counts as covered, negative as not covered, and zero as not applicable, so every slot
 * index gets exactly one bar of height 1.0. updatePlots empties every plot and every accumulator
 * list, then walks the sorted coverage map. For each entry it finds the day's position in dayKeys
 * to choose its plot and list set, builds the series and bar formatters, and only after the loop
 * calls the plot configuration methods. The plot views are injected fields, so plotting must come
 * after view binding.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BarFormatter;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All plot data lives in instance fields rather than locals, so each call to updatePlots must
 * empty them before refilling; otherwise bars from an earlier call would remain.
 */
public class RSMCoverageFragment extends PagerFragment {

    Double[] baselineValues;
    ArrayList<Double> domainValues = new ArrayList<>();
    ArrayList<Double> allDemandValues = new ArrayList<>();
    double rangeMax = 0;
    double overShortMin = 0;
    double minValue = 0;
    Double[] day5Values;

    /**
     * The position in this list, not the key's sort order, chooses the plot: index 0 feeds the day
     * 1 plot and index 6 the day 7 plot, while keys at index 7 or beyond match no case and are
     * skipped. The list is read inside the loop over the coverage map, so it must be set before
     * updatePlots runs whenever the map has entries.
     */
    private List<String> dayKeys;


    /**
     * Keys are sorted as strings by the TreeMap, so iteration order is alphabetical rather than
     * calendar order. That does not change the output, because each entry's target plot comes from
     * dayKeys. Each array holds one signed value per slot and only the sign is used; a null
     * element would fail when it is unboxed for the comparison.
     */
    Map<String, Double[]> coverageByDay = new TreeMap<String, Double[]>();
    /**
     * ButterKnife binds this to the day 1 plot view. It stays null until binding happens, and
     * updatePlots dereferences it on its first line.
     */
    @Bind(R.id.allDay1CoverageVarianceplot)
    XYPlot allDay1CoverageVarianceplot;

    /**
     * Day 1 one-hot flags: for slot i, exactly one of these three lists holds 1.0 at index i and
     * the other two hold 0.0, so all three always grow to the same length.
     */
    ArrayList<Double> day1Covered = new ArrayList<>();
    ArrayList<Double> day1NotCovered = new ArrayList<>();

    ArrayList<Double> day1NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay2CoverageVarianceplot)
    XYPlot allDay2CoverageVarianceplot;

    /**
     * Going by the code, these hold the covered and not covered flags for day 2, built the same
     * way as the day 1 lists. The Schedule and Demand lists for days 3 through 6 play the same two
     * roles.
     */
    ArrayList<Double> allDay2ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay2DemandValues = new ArrayList<>();
    ArrayList<Double> day2NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay3CoverageVarianceplot)
    XYPlot allDay3CoverageVarianceplot;

    ArrayList<Double> allDay3ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay3DemandValues = new ArrayList<>();
    ArrayList<Double> day3NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay4CoverageVarianceplot)
    XYPlot allDay4CoverageVarianceplot;

    ArrayList<Double> allDay4ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay4DemandValues = new ArrayList<>();
    ArrayList<Double> day4NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay5CoverageVarianceplot)
    XYPlot allDay5CoverageVarianceplot;

    ArrayList<Double> allDay5ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay5DemandValues = new ArrayList<>();
    ArrayList<Double> day5NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay6CoverageVarianceplot)
    XYPlot allDay6CoverageVarianceplot;

    ArrayList<Double> allDay6ScheduleValues = new ArrayList<>();
    ArrayList<Double> allDay6DemandValues = new ArrayList<>();
    ArrayList<Double> day6NotApplicable = new ArrayList<>();

    @Bind(R.id.allDay7CoverageVarianceplot)
    XYPlot allDay7CoverageVarianceplot;

    /**
     * These follow day 1's naming and are filled only from case 6, which is the seventh key in
     * dayKeys.
     */
    ArrayList<Double> day7Covered = new ArrayList<>();
    ArrayList<Double> day7NotCovered = new ArrayList<>();
    ArrayList<Double> day7NotApplicable = new ArrayList<>();

    // Rebuilds the covered / not covered / not applicable bar series of each day's plot
    // from the coverage values, then lets the plots be configured again.
    private void updatePlots() {
        // Removes the series added by an earlier call; without this, addSeries would layer a
        // second set of bars over the old ones.
        allDay1CoverageVarianceplot.clear();
        allDay2CoverageVarianceplot.clear();
        allDay3CoverageVarianceplot.clear();
        allDay4CoverageVarianceplot.clear();
        allDay5CoverageVarianceplot.clear();
        allDay6CoverageVarianceplot.clear();
        allDay7CoverageVarianceplot.clear();
        // Every case appends with add, so skipping this clear on a second call would double each
        // list. For example, a 24-slot day would end up as 48 bars, the second half repeating the
        // first.
        day1Covered.clear();
        day1NotCovered.clear();
        day1NotApplicable.clear();
        allDay2ScheduleValues.clear();
        allDay2DemandValues.clear();
        day2NotApplicable.clear();
        allDay3ScheduleValues.clear();
        allDay3DemandValues.clear();
        day3NotApplicable.clear();
        allDay4ScheduleValues.clear();
        allDay4DemandValues.clear();
        day4NotApplicable.clear();
        allDay5ScheduleValues.clear();
        allDay5DemandValues.clear();
        day5NotApplicable.clear();
        allDay6ScheduleValues.clear();
        allDay6DemandValues.clear();
        day6NotApplicable.clear();
        day7Covered.clear();
        day7NotCovered.clear();
        day7NotApplicable.clear();

        // These are declared outside the loop and reassigned in each case, so every case builds
        // fresh series from its own lists.
        SimpleXYSeries series1 = null;
        SimpleXYSeries series2 = null;
        SimpleXYSeries series3 = null;

        // An entry whose key is absent from dayKeys passes through the inner scan untouched, which
        // leaves that day's plot empty after the clear above. If the map is empty, no plot gets
        // any series.
        for (Map.Entry<String, Double[]> entry : coverageByDay.entrySet()) {
            String day = entry.getKey();
            // This is a linear scan for the entry's position, and it does not stop at the first
            // match. A key listed twice in dayKeys, say at index 0 and index 3, would therefore be
            // drawn on both the day 1 and the day 4 plots.
            for(int ii = 0; ii < dayKeys.size(); ii ++) {
                if(day.equals(dayKeys.get(ii))){
                    // The index found in dayKeys selects the case, and with it the lists and plot:
                    // 0 through 6 map to day 1 through day 7.
                    switch (ii){
                        case 0:
                            Double[] day1Values = entry.getValue();
                            // Worked example: the values {3.0, -0.5, 0.0} give covered [1,0,0],
                            // not covered [0,1,0] and not applicable [0,0,1].
                            for(int i=0;i<day1Values.length;i++) {
                                // Only the sign matters, so 0.1 and 40.0 both mark a slot as
                                // covered. NaN fails both comparisons and lands in not applicable.
                                if(day1Values[i] > 0) {
                                    day1Covered.add(1.0);
                                    day1NotCovered.add(0.0);
                                    day1NotApplicable.add(0.0);
                                }
                                else if(day1Values[i] < 0) {
                                    day1Covered.add(0.0);
                                    day1NotCovered.add(1.0);
                                    day1NotApplicable.add(0.0);
                                }
                                else {
                                    // An exact zero falls here, as does NaN; neither positive nor
                                    // negative, the slot counts as not applicable.
                                    day1Covered.add(0.0);
                                    day1NotCovered.add(0.0);
                                    day1NotApplicable.add(1.0);
                                }
                            }

                            // Y_VALS_ONLY makes the list position the x value, so slot i is drawn
                            // at x = i and the three series line up slot for slot.
                            series1 = new SimpleXYSeries(
                                    day1Covered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    day1NotCovered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day1NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            // This is declared as LineAndPointFormatter and assigned a
                            // BarFormatter, which compiles because BarFormatter is a subtype of
                            // it. The color arguments are resolved through getActivity(), so the
                            // fragment needs its activity when this runs.
                            LineAndPointFormatter formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            // dpToPix converts 2 density-independent pixels to screen pixels, so
                            // the outline keeps the same physical width on screens of any density.
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            LineAndPointFormatter formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            LineAndPointFormatter formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // Because each slot is 1.0 in only one of the three series, each x
                            // position shows one bar with height in just one color group.
                            allDay1CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay1CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay1CoverageVarianceplot.addSeries(series3, formatter3);
                            // The break keeps control from falling into case 1, which would
                            // otherwise append this same entry's slots to the day 2 lists and plot
                            // as well.
                            break;
                        // The second key in dayKeys goes to the day 2 plot, using the same
                        // three-way sign split as case 0.
                        case 1:
                            // An empty array here produces three empty series, so the day 2 plot
                            // is left with no bars. A null array would throw when its length is
                            // read.
                            Double[] day2Values = entry.getValue();
                            for(int i=0;i<day2Values.length;i++) {
                                if(day2Values[i] > 0) {
                                    allDay2ScheduleValues.add(1.0);
                                    allDay2DemandValues.add(0.0);
                                    day2NotApplicable.add(0.0);
                                }
                                else if(day2Values[i] < 0) {
                                    allDay2ScheduleValues.add(0.0);
                                    allDay2DemandValues.add(1.0);
                                    day2NotApplicable.add(0.0);
                                }
                                else {
                                    allDay2ScheduleValues.add(0.0);
                                    allDay2DemandValues.add(0.0);
                                    day2NotApplicable.add(1.0);
                                }
                            }

                            // The same three titles are reused on every day, but each set is added
                            // to a different plot, so no plot holds two series with one title.
                            series1 = new SimpleXYSeries(
                                    allDay2ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay2DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day2NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            // No type is given here because formatter1 was declared in case 0, and
                            // a switch body is one scope, so the name is visible in every later
                            // case. It must be assigned again, because case 0's initializer runs
                            // only when case 0 is taken.
                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // The series go only to the day 2 plot. Which view receives them is
                            // fixed by this case, not by anything in the entry.
                            allDay2CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay2CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay2CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        // Third key. Example: {-2.0, -1.0} marks both slots as not covered, giving
                        // a not covered series of [1,1] while the other two are [0,0].
                        case 2:
                            Double[]  day3Values = entry.getValue();
                            for(int i=0;i<day3Values.length;i++) {
                                if(day3Values[i] > 0) {
                                    allDay3ScheduleValues.add(1.0);
                                    allDay3DemandValues.add(0.0);
                                    day3NotApplicable.add(0.0);
                                }
                                else if(day3Values[i] < 0) {
                                    allDay3ScheduleValues.add(0.0);
                                    allDay3DemandValues.add(1.0);
                                    day3NotApplicable.add(0.0);
                                }
                                else {
                                    allDay3ScheduleValues.add(0.0);
                                    allDay3DemandValues.add(0.0);
                                    day3NotApplicable.add(1.0);
                                }
                            }

                            series1 = new SimpleXYSeries(
                                    allDay3ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay3DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day3NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // These additions tie the third key's bars to the day 3 plot view.
                            allDay3CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay3CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay3CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        // The fourth key fills the allDay4 lists and the day 4 plot, split by sign
                        // the same way.
                        case 3:
                            Double[]  day4Values = entry.getValue();
                            for(int i=0;i<day4Values.length;i++) {
                                // Example: {5.0, 0.0, 0.0, -3.0} gives covered [1,0,0,0], not
                                // covered [0,0,0,1] and not applicable [0,1,1,0].
                                if(day4Values[i] > 0) {
                                    allDay4ScheduleValues.add(1.0);
                                    allDay4DemandValues.add(0.0);
                                    day4NotApplicable.add(0.0);
                                }
                                else if(day4Values[i] < 0) {
                                    allDay4ScheduleValues.add(0.0);
                                    allDay4DemandValues.add(1.0);
                                    day4NotApplicable.add(0.0);
                                }
                                else {
                                    allDay4ScheduleValues.add(0.0);
                                    allDay4DemandValues.add(0.0);
                                    day4NotApplicable.add(1.0);
                                }
                            }

                            series1 = new SimpleXYSeries(
                                    allDay4ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay4DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day4NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            allDay4CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay4CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay4CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        // The fifth key feeds the day 5 plot.
                        case 4:
                           // This local day5Values holds the array taken from the map. It shadows
                           // the day5Values field from here to the end of the switch body, so the
                           // field is neither read nor written by this case.
                           Double[]  day5Values = entry.getValue();
                            for(int i=0;i<day5Values.length;i++) {
                                if(day5Values[i] > 0) {
                                    allDay5ScheduleValues.add(1.0);
                                    allDay5DemandValues.add(0.0);
                                    day5NotApplicable.add(0.0);
                                }
                                else if(day5Values[i] < 0) {
                                    allDay5ScheduleValues.add(0.0);
                                    allDay5DemandValues.add(1.0);
                                    day5NotApplicable.add(0.0);
                                }
                                else {
                                    allDay5ScheduleValues.add(0.0);
                                    allDay5DemandValues.add(0.0);
                                    day5NotApplicable.add(1.0);
                                }
                            }

                            series1 = new SimpleXYSeries(
                                    allDay5ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay5DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day5NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // As in the other cases, the plot receives three series of equal
                            // length, one entry per slot of the fifth day's array.
                            allDay5CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay5CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay5CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        // The sixth key feeds the day 6 plot, again through the allDay6 lists.
                        case 5:
                            Double[]  day6Values = entry.getValue();
                            for(int i=0;i<day6Values.length;i++) {
                                // Example: {0.0, 0.0} yields two not applicable bars, [1,1], while
                                // covered and not covered stay at [0,0].
                                if(day6Values[i] > 0) {
                                    allDay6ScheduleValues.add(1.0);
                                    allDay6DemandValues.add(0.0);
                                    day6NotApplicable.add(0.0);
                                }
                                else if(day6Values[i] < 0) {
                                    allDay6ScheduleValues.add(0.0);
                                    allDay6DemandValues.add(1.0);
                                    day6NotApplicable.add(0.0);
                                }
                                else {
                                    allDay6ScheduleValues.add(0.0);
                                    allDay6DemandValues.add(0.0);
                                    day6NotApplicable.add(1.0);
                                }
                            }

                            series1 = new SimpleXYSeries(
                                    allDay6ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay6DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day6NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            allDay6CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay6CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay6CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        // The seventh key is the last case. A dayKeys index of 7 or more has no
                        // case, so its entry adds nothing to any list.
                        case 6:
                            Double[]  day7Values = entry.getValue();
                            for(int i=0;i<day7Values.length;i++) {

                                // This uses the same sign test as day 1, filling the day7 lists
                                // that share day 1's naming style.
                                if(day7Values[i] > 0) {
                                    day7Covered.add(1.0);
                                    day7NotCovered.add( 0.0);
                                    day7NotApplicable.add( 0.0);
                                }
                                else if(day7Values[i] < 0) {
                                    day7Covered.add(0.0);
                                    day7NotCovered.add(1.0);
                                    day7NotApplicable.add(0.0);
                                }
                                else {
                                    day7Covered.add(0.0);
                                    day7NotCovered.add(0.0);
                                    day7NotApplicable.add(1.0);
                                }
                            }

                            series1 = new SimpleXYSeries(
                                    day7Covered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    day7NotCovered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day7NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // The day 7 plot receives its three series here, completing the set
                            // for all seven positions in dayKeys.
                            allDay7CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay7CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay7CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                    }
                }
            }

        }
        // This runs after the loop, so every day's series are already in place before these calls.
        // It also runs when the map was empty, in which case the plots are only in their cleared
        // state.
        plotAllDayVariance();
        configureAllDay2Plot();
        configureAllDay3Plot();
        configureAllDay4Plot();
        configureAllDay5Plot();
        configureAllDay6Plot();
        configureAllDay1Plot();
    }
}
