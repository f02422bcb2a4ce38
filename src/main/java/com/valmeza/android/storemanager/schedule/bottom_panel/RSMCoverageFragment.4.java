package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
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

/**
 * Fragment showing schedule against demand as step plots, one per day for up to seven days, plus a
 * column chart built from the per-day column maps.
 */
public class RSMCoverageFragment extends PagerFragment {

  @Bind(R.id.day1ScheduleVsDemandGraph)
  XYPlot day1ScheduleVsDemandGraph;

  @Bind(R.id.day2ScheduleVsDemandGraph)
  XYPlot day2ScheduleVsDemandGraph;

  @Bind(R.id.day3ScheduleVsDemandGraph)
  XYPlot day3ScheduleVsDemandGraph;

  @Bind(R.id.day4ScheduleVsDemandGraph)
  XYPlot day4ScheduleVsDemandGraph;

  @Bind(R.id.day5ScheduleVsDemandGraph)
  XYPlot day5ScheduleVsDemandGraph;

  @Bind(R.id.day6ScheduleVsDemandGraph)
  XYPlot day6ScheduleVsDemandGraph;

  @Bind(R.id.day7ScheduleVsDemandGraph)
  XYPlot day7ScheduleVsDemandGraph;

  /**
   * A key's position in this list decides which day plot shows it: index 0 goes to
   * day1ScheduleVsDemandGraph, index 6 to day7ScheduleVsDemandGraph.
   */
  private List<String> dayKeys;

  Double[] coverageValues, coverageValues2, coverageTotals;

  @Bind(R.id.textView1)
  TextView textView1;
  @Bind(R.id.textView2)
  TextView textView2;

  /**
   * TreeMaps iterate their day keys in ascending string order.
   */
  Map<String, Double[]> coverageByDay = new TreeMap<String, Double[]>();

  Map<String, Double[]> blueLineData = new TreeMap<>();
  Map<String, Double[]> demandValuesByDay = new TreeMap<>();

  Map<String, Double[]> blueColumnData = new TreeMap<>();
  Map<String, Double[]> demandColumnsByDay = new TreeMap<>();

  private RSMScheduleContextData scheduleContextData;
  SharedPreferences preferences;
  /**
   * Refilled on every populateDayGraphs call with the values drawn on the matching day plot.
   */
  ArrayList<Double> demandDay1Values  = new ArrayList<>();
  ArrayList<Double> blueDay1Values = new ArrayList<>();
  ArrayList<Double> demandDay2Values  = new ArrayList<>();
  ArrayList<Double> blueDay2Values = new ArrayList<>();
  ArrayList<Double> demandDay3Values  = new ArrayList<>();
  ArrayList<Double> blueDay3Values = new ArrayList<>();
  ArrayList<Double> demandDay4Values  = new ArrayList<>();
  ArrayList<Double> blueDay4Values = new ArrayList<>();
  ArrayList<Double> demandDay5Values  = new ArrayList<>();
  ArrayList<Double> blueDay5Values = new ArrayList<>();
  ArrayList<Double> demandDay6Values  = new ArrayList<>();
  ArrayList<Double> blueDay6Values = new ArrayList<>();
  ArrayList<Double> demandDay7Values  = new ArrayList<>();
  ArrayList<Double> blueDay7Values = new ArrayList<>();

  ArrayList<Double> allBlueValues = new ArrayList<>();
  ArrayList<Double> allDemandValues = new ArrayList<>();


  /**
   * Must refer to a chart before drawColumnChart2 is called, since that method uses it without a
   * null check.
   */
  ShinobiChart chart ;

  // Draws the blue and orange column series of every day key on the column chart.
  private void drawColumnChart2() {
    ArrayList<Double> blueSeries = new ArrayList<>();
    ArrayList<Double> demandColSeries = new ArrayList<>();
    SimpleDataAdapter adapterBlueColumns = new SimpleDataAdapter();
    SimpleDataAdapter adapterDemandColumns = new SimpleDataAdapter();
    ColumnSeries blueCols = new ColumnSeries();
    ColumnSeries demandCols = new ColumnSeries();

    chart.removeSeries(blueCols);
    chart.removeSeries(demandCols);

    // Every key in dayKeys must have an array in both blueColumnData and demandColumnsByDay. A
    // missing key makes get return null, and the length check then throws.
    for (int i = 0; i<dayKeys.size(); i++) {
      for (int j = 0; j<blueColumnData.get(dayKeys.get(i)).length; j++) {
        blueSeries.add(blueColumnData.get(dayKeys.get(i))[j]);
        // The x label is the index within one day, so it restarts at "0" for each day key. With
        // two days of three values each, the labels run 0, 1, 2, 0, 1, 2.
        adapterBlueColumns.add(new DataPoint(String.valueOf(j), blueColumnData.get(dayKeys.get(i))[j]));
      }

      for (int j = 0; j<demandColumnsByDay.get(dayKeys.get(i)).length; j++) {
        demandColSeries.add(demandColumnsByDay.get(dayKeys.get(i))[j]);
        adapterDemandColumns.add(new DataPoint(String.valueOf(j), demandColumnsByDay.get(dayKeys.get(i))[j]));
      }
    }

    blueCols.setDataAdapter(adapterBlueColumns);
    ((ColumnSeriesStyle) blueCols.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
    ((ColumnSeriesStyle) blueCols.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));

    demandCols.setDataAdapter(adapterDemandColumns);
    ((ColumnSeriesStyle) demandCols.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));

    // A null stack id keeps the blue and orange columns from being stacked on top of each other.
    blueCols.setStackId(null);
    demandCols.setStackId(null);

    // Both series are added only after their data and colours are set; redrawChart then draws
    // them.
    chart.addSeries(blueCols);
    chart.addSeries(demandCols);

    chart.redrawChart();
  }



  // Fills each day's plot with its blue and orange step series, then records the overall max and min.
  private void populateDayGraphs() {
    // Clearing every plot first stops a repeated call from adding a second copy of each series on
    // top of the old ones.
    day1ScheduleVsDemandGraph.clear();
    day2ScheduleVsDemandGraph.clear();
    day3ScheduleVsDemandGraph.clear();
    day4ScheduleVsDemandGraph.clear();
    day5ScheduleVsDemandGraph.clear();
    day6ScheduleVsDemandGraph.clear();
    day7ScheduleVsDemandGraph.clear();

    // The per-day and combined value lists are emptied too, so the max and min below reflect only
    // the current maps.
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

    for (Map.Entry<String, Double[]> entry : blueLineData.entrySet()) {
      String key = entry.getKey();
      // The plot is chosen by the key's position in dayKeys, not by the TreeMap's sorted order.
      // Keys absent from dayKeys are skipped, and only positions 0 to 6 have a plot. A key listed
      // twice in dayKeys is drawn on both plots, because the inner loop keeps going after the
      // first match.
      for (int j = 0; j<dayKeys.size(); j++) {
        if (key.equals(dayKeys.get(j))) {
          switch (j) {
            case 0:
              SimpleXYSeries series1 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series1Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series1Format.setVertexPaint(null);
              // The 2 dp stroke is converted to pixels so the line keeps the same physical width
              // on any screen density.
              series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day1ScheduleVsDemandGraph.addSeries(series1, series1Format);

              // Each value goes both into this day's list and into the combined list used for the
              // overall max and min.
              for (Double dd : entry.getValue()) {
                blueDay1Values.add(dd);
                allBlueValues.add(dd);
              }
              break;
            case 1:
              SimpleXYSeries series2 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series2Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series2Format.setVertexPaint(null);
              series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day2ScheduleVsDemandGraph.addSeries(series2, series2Format);

              for (Double dd : entry.getValue()) {
                blueDay2Values.add(dd);
                allBlueValues.add(dd);
              }
              break;
            case 2:
              SimpleXYSeries series3 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series3Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series3Format.setVertexPaint(null);
              series3Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day3ScheduleVsDemandGraph.addSeries(series3, series3Format);

              for (Double dd : entry.getValue()) {
                blueDay3Values.add(dd);
                allBlueValues.add(dd);
              }
              break;
            case 3:
              SimpleXYSeries series4 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series4Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series4Format.setVertexPaint(null);
              series4Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day4ScheduleVsDemandGraph.addSeries(series4, series4Format);

              for (Double dd : entry.getValue()) {
                blueDay4Values.add(dd);
                allBlueValues.add(dd);
              }
              break;

            case 4:
              SimpleXYSeries series5 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series5Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series5Format.setVertexPaint(null);
              series5Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day5ScheduleVsDemandGraph.addSeries(series5, series5Format);

              for (Double dd : entry.getValue()) {
                blueDay5Values.add(dd);
                allBlueValues.add(dd);
              }
              break;

            case 5:
              SimpleXYSeries series6 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series6Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series6Format.setVertexPaint(null);
              series6Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day6ScheduleVsDemandGraph.addSeries(series6, series6Format);

              for (Double dd : entry.getValue()) {
                blueDay6Values.add(dd);
                allBlueValues.add(dd);
              }
              break;

            case 6:
              SimpleXYSeries series7 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series7Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series7Format.setVertexPaint(null);
              series7Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day7ScheduleVsDemandGraph.addSeries(series7, series7Format);

              for (Double dd : entry.getValue()) {
                blueDay7Values.add(dd);
                allBlueValues.add(dd);
              }
              break;

          }
        }
      }
    }

    for (Map.Entry<String, Double[]> entry : demandValuesByDay.entrySet()) {
      String key = entry.getKey();
      // Same matching rule as the blue loop: position in dayKeys picks the plot, and unmatched
      // keys or positions past 6 are ignored.
      for (int j = 0; j<dayKeys.size(); j++) {
        if (key.equals(dayKeys.get(j))) {
          switch (j) {
            case 0:
              SimpleXYSeries series1 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series1Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series1Format.setVertexPaint(null);
              series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day1ScheduleVsDemandGraph.addSeries(series1, series1Format);

              for (Double dd : entry.getValue()) {
                demandDay1Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 1:
              SimpleXYSeries series2 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series2Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series2Format.setVertexPaint(null);
              series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day2ScheduleVsDemandGraph.addSeries(series2, series2Format);

              for (Double dd : entry.getValue()) {
                demandDay2Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 2:
              SimpleXYSeries series3 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series3Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series3Format.setVertexPaint(null);
              series3Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day3ScheduleVsDemandGraph.addSeries(series3, series3Format);

              for (Double dd : entry.getValue()) {
                demandDay3Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 3:
              SimpleXYSeries series4 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series4Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series4Format.setVertexPaint(null);
              series4Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day4ScheduleVsDemandGraph.addSeries(series4, series4Format);

              for (Double dd : entry.getValue()) {
                demandDay4Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 4:
              SimpleXYSeries series5 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series5Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series5Format.setVertexPaint(null);
              series5Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day5ScheduleVsDemandGraph.addSeries(series5, series5Format);

              for (Double dd : entry.getValue()) {
                demandDay5Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 5:
              SimpleXYSeries series6 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series6Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series6Format.setVertexPaint(null);
              series6Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day6ScheduleVsDemandGraph.addSeries(series6, series6Format);

              for (Double dd : entry.getValue()) {
                demandDay6Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
            case 6:
              SimpleXYSeries series7 = new SimpleXYSeries(
                  Arrays.asList(entry.getValue()),
                  SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use incremental x values (starting by 0)
                  "");                             // Name of series

              // Create formatter to use for drawing a series using LineAndPointRenderer:
              LineAndPointFormatter series7Format = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor
              ));

              // remove point vertexes to clear clutter
              series7Format.setVertexPaint(null);
              series7Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day7ScheduleVsDemandGraph.addSeries(series7, series7Format);

              for (Double dd : entry.getValue()) {
                demandDay7Values.add(dd);
                allDemandValues.add(dd);
              }

              break;
          }
        }
      }
    }

    textView1.setText(getString(R.string.R_1000000000029));
    textView2.setText(getString(R.string.R_1000000000505));

    // Collections.max and min throw NoSuchElementException on an empty list. So at least one
    // blueLineData key and one demandValuesByDay key must match an entry of dayKeys. A null
    // element in any value array also fails here.
    double blueVal = Collections.max(allBlueValues);
    double demandVal = Collections.max(allDemandValues);

    double blueMin = Collections.min(allBlueValues);
    double demandMin = Collections.min(allDemandValues);

    // Despite its name, demandMax is the highest value of either series, and minValue is the
    // lowest of either. For example, blue values peaking at 12 with a low of 0 and demand values
    // peaking at 9 with a low of 2 give demandMax 12 and minValue 0.
    demandMax = Math.max(blueVal, demandVal);
    minValue = Math.min(blueMin, demandMin);

    // These run only after demandMax and minValue hold the values of the current pass.
    configureDay1Graph();
    configureDay2Graph();
    configureDay3Graph();
    configureDay4Graph();
    configureDay5Graph();
    configureDay6Graph();
    configureAllDay1Plot();

  }
  /**
   * Both stay 0 until populateDayGraphs has run once.
   */
  double demandMax = 0;
  double minValue = 0;
  double allDayMin = 0;
  double overShortMax = 0;


}
