/*
 * Shows a store's staffing coverage for one day or a range of days as one of three graph views
 * picked by radio buttons: schedule against demand as step lines, overs and shorts as columns, or
 * a combined panel of three charts. newInstance stores the date range and counts as arguments;
 * onCreateView binds the views, pulls summary statistics from the global schedule context, styles
 * both column charts, builds the time-axis labels and, in weekly mode, splits the "STORE" interval
 * stats into date-keyed maps. setupGraphRadioButtons then reads three filter preferences to choose
 * the visible buttons and the first graph, and setCheckGroupBy redraws whenever a button becomes
 * checked. Every draw method reads the IS_WEEKLY global flag to choose between joining the days in
 * dayKeys and reading the single startDate entry, so onCreateView must fill dayKeys and the maps
 * before any weekly draw.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.StackingToken;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMCoverageFragmentNew extends PagerFragment {
    /**
     * Log tag for ValmezaLogger: the simple class name wrapped in dollar signs.
     */
    private static final String TAG = "$" + RSMCoverageFragmentNew.class.getSimpleName() + "$";
    @Bind(R.id.scheduleDemandRB)
    RadioButton scheduleDemandRB;
    @Bind(R.id.overShortsRB)
    RadioButton overShortsRB;
    @Bind(R.id.allGraphRB)
    RadioButton allGraphRB;
    @Bind(R.id.timeLL)
    LinearLayout timeLL;
    @Bind(R.id.AllTypeLL)
    LinearLayout AllTypeLL;
    @Bind(R.id.OversVSShortsLL)
    LinearLayout OversVSShortsLL;
    @Bind(R.id.ScheduleVSDemandLL)
    LinearLayout ScheduleVSDemandLL;
    /**
     * Column charts taken from the two child chart fragments in onCreateView: overShortsChart
     * backs the overs/shorts view, allTypeChart the overs/shorts part of the combined view.
     */
    ShinobiChart overShortsChart;
    ShinobiChart allTypeChart;
    /**
     * Working buffers cleared and refilled by the draw methods: scheduledList and workloadList
     * feed both step plots, oversList and shortsList the single-day column data.
     */
    ArrayList<Double> scheduledList;
    ArrayList<Double> workloadList;
    ArrayList<Double> unusedList;
    ArrayList<Double> shortsList;

    ArrayList<Double> oversList;
    /**
     * Date strings in yyyyMMdd form read from the arguments; in daily mode startDate is also the
     * key looked up under "STORE".
     */
    private String startDate;
    private String endDate;
    /**
     * Counts passed to newInstance and restored from the arguments in onCreateView.
     */
    private int openShiftCount;
    @Bind(R.id.scheduleVsDemandplot)
    XYPlot scheduleVsDemandplot;
    @Bind(R.id.allTypeScheduleVsDemandplot)
    XYPlot allTypeScheduleVsDemandplot;
    @Bind(R.id.allTypeCoverageVarianceplot)
    XYPlot allTypeCoverageVarianceplot;
    private int requestCount;
    private int scheduleNotesCount;
    private int payAlertsCount;
    /**
     * Per-day series keyed by yyyyMMdd date, filled only in weekly mode. Because yyyyMMdd strings
     * sort the same way as the dates, the TreeMap's iteration order is date order, which the
     * weekly draw loops rely on to lay days out left to right.
     */
    Map<String, Double[]> coverageVarianceByStore;
    Map<String, Double[]> scheduledByStore;
    Map<String, Double[]> workloadByStore;
    Map<String, Double[]> oversByType;
    Map<String, Double[]> shortsByType;
    @Bind(R.id.mainGraphlLL)
    LinearLayout mainGraphlLL;
    @Bind(R.id.mainLLErrorMsgTV)
    TextView mainLLErrorMsgTV;

    /**
     * Private "FilterSharedPref" preferences; three boolean flags there decide which graph buttons
     * appear and which graph is drawn first.
     */
    SharedPreferences filterPrefs;
    /**
     * summaryStats.getmIntervalStats() is read as level ("STORE") to date to metric name
     * ("scheduled", "workload", "overs", "shorts", "coverageVariance") to an array with one Double
     * per position along the day.
     */
    RSMScheduleContextData scheduleContextData;
    RSMSummaryForWeekData summaryStats;
    /**
     * Every date from startDate to endDate inclusive as yyyyMMdd, built only in the weekly branch
     * of onCreateView; it stays null otherwise, so a weekly draw without it throws.
     */
    private List<String> dayKeys;
    /**
     * Adapters and series are kept as fields and reused: each draw clears its adapters and removes
     * its series from the chart before refilling and re-adding them, so repeated button toggles
     * leave exactly one overs and one shorts series per chart.
     */
    DataAdapter<String, Double> allTypeOversAdapter;
    DataAdapter<String, Double> allTypeShortsAdapter;
    DataAdapter<String, Double> overShortsOversAdapter;
    DataAdapter<String, Double> overShortsShortsAdapter;
    ColumnSeries allTypeOversSeries;
    ColumnSeries allTypeShortsSeries;
    ColumnSeries overShortsOversSeries;
    ColumnSeries overShortsShortsSeries;

    /**
     * Sets the title directly and puts the dates and counts in the arguments Bundle under the keys
     * onCreateView reads back; arguments are kept by the platform when the fragment is recreated,
     * so the values survive that.
     */
    public static RSMCoverageFragmentNew newInstance(String title, String sDate, String eDate, int openShiftCount,
                                                     int requestCount, int scheduleNotesCount, int payAlertsCount) {
        RSMCoverageFragmentNew rsmCoverageFragmentNew = new RSMCoverageFragmentNew();
        rsmCoverageFragmentNew.setTitle(title);
        Bundle args = new Bundle();
        args.putString("StartDate", sDate);
        args.putString("EndDate", eDate);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putInt("REQUEST_COUNT", requestCount);
        args.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        args.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        rsmCoverageFragmentNew.setArguments(args);
        return rsmCoverageFragmentNew;
    }

    /**
     * Every step after inflation runs inside one try, so any failure (a missing schedule context,
     * an unparsable date, an empty series during the first draw) is only logged, and the inflated
     * layout is still returned without graphs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.rsm_coverage_fragment_new, container, false);
        // The progress bar is stopped on both the normal path and in the catch, so it does not
        // stay up after this method returns.
        showProgressBar(getActivity());

        try {
            ButterKnife.bind(this, root);
            // Read later by setupGraphRadioButtons; it must be set before that call.
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // The type token passes the generic type of the stored value to the global store's
            // lookup under SCHEDULE_CONTEXT_DATA. If nothing is stored, the next line throws
            // NullPointerException and control goes to the catch.
            scheduleContextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
                    new ScheduleContextTypeToken(this).getType(), "SCHEDULE_CONTEXT_DATA");
            summaryStats = scheduleContextData.getSummaryStats();
            // All adapters, series, lists and maps are created anew on each view creation, so a
            // recreated view never reuses data from an earlier one.
            allTypeOversAdapter = new SimpleDataAdapter<>();
            allTypeShortsAdapter = new SimpleDataAdapter<>();
            overShortsOversAdapter = new SimpleDataAdapter<>();
            overShortsShortsAdapter = new SimpleDataAdapter<>();
            scheduledList = new ArrayList<>();
            overShortsOversSeries = new ColumnSeries();
            overShortsShortsSeries = new ColumnSeries();
            allTypeOversSeries = new ColumnSeries();
            allTypeShortsSeries = new ColumnSeries();
            workloadList = new ArrayList<>();
            unusedList = new ArrayList<>();
            oversList = new ArrayList<>();
            shortsList = new ArrayList<>();
            coverageVarianceByStore = new TreeMap<>();
            scheduledByStore = new TreeMap<>();
            workloadByStore = new TreeMap<>();
            oversByType = new TreeMap<>();
            shortsByType = new TreeMap<>();
            // May be null; the date fields and all label and map building below are skipped in
            // that case.
            Bundle bundle = getArguments();
            // Both charts are looked up by id in the child fragment manager, so the layout must
            // contain fragments with these ids; otherwise the cast result is null and
            // getShinobiChart throws into the catch.
            SupportChartFragment overShortschartFragment = (SupportChartFragment) getChildFragmentManager()
                    .findFragmentById(R.id.OverShortsChart);
            SupportChartFragment allTypechartFragment = (SupportChartFragment) getChildFragmentManager()
                    .findFragmentById(R.id.allTypeOverShortsChart);
            overShortsChart = overShortschartFragment.getShinobiChart();
            // The chart key comes from a string resource and is set before any axis or series is
            // configured.
            overShortsChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            // A category x axis whose tick labels are hidden and tick lines white, so only the
            // columns show along the bottom; the y axis is numeric with gridlines over a white
            // background.
            Axis<Double, Double> verticalCategoryAxis = new CategoryAxis();
            TickStyle tickStyle = new TickStyle();
            tickStyle.setLabelsShown(false);
            tickStyle.setLineColor(Color.WHITE);
            verticalCategoryAxis.getStyle().setTickStyle(tickStyle);
            overShortsChart.setXAxis(verticalCategoryAxis);
            NumberAxis yAxis = new NumberAxis();
            overShortsChart.setYAxis(yAxis);
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            overShortsChart.setStyle(chartStyle);
            overShortsChart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);

            // The same axis, tick and background setup is repeated for the combined panel's chart,
            // each with its own style objects.
            allTypeChart = allTypechartFragment.getShinobiChart();
            allTypeChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            Axis<Double, Double> verticalCategoryAxis1 = new CategoryAxis();
            TickStyle tickStyle1 = new TickStyle();
            tickStyle1.setLabelsShown(false);
            tickStyle1.setLineColor(Color.WHITE);
            verticalCategoryAxis1.getStyle().setTickStyle(tickStyle1);
            allTypeChart.setXAxis(verticalCategoryAxis1);
            NumberAxis yAxis1 = new NumberAxis();
            allTypeChart.setYAxis(yAxis1);
            ChartStyle chartStyle1 = new ChartStyle();
            chartStyle1.setBackgroundColor(Color.WHITE);
            allTypeChart.setStyle(chartStyle1);
            allTypeChart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);
            if (bundle != null) {
                startDate = bundle.getString("StartDate");
                endDate = bundle.getString("EndDate");
                // openShiftCount and requestCount fall back to their current field values, which
                // are 0 on a fresh instance, the same default getInt uses for the other two
                // counts.
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT", openShiftCount);
                requestCount = bundle.getInt("REQUEST_COUNT", requestCount);
                scheduleNotesCount = bundle.getInt("SCHEDULE_NOTES_COUNT");
                payAlertsCount = bundle.getInt("PAY_ALERTS_COUNT");
                // Labels and per-day data are prepared only when the stats have a non-empty
                // interval map containing "STORE"; otherwise timeLL stays empty and the maps stay
                // empty.
                if (summaryStats != null && !RSMStringManager.isMapNullOrEmpty(summaryStats.getmIntervalStats())
                        && summaryStats.getmIntervalStats().containsKey("STORE")) {
                    // IS_WEEKLY from the global store chooses between one label per day of the
                    // range and 25 labels along a single day.
                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        // Dates are parsed with the same yyyyMMdd pattern newInstance callers
                        // supply; a string in another form throws ParseException into the catch.
                        SimpleDateFormat query_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        Date fromDate = query_format.parse(startDate);
                        Date dateMax = query_format.parse(endDate);
                        // Example: a range whose end is six days after its start yields seven
                        // keys, so seven day labels and seven days of data per metric.
                        dayKeys = getDaysBetweenDates(fromDate, dateMax);
                        // One pass per day key: the key is parsed back to a Date and shown as
                        // short weekday name plus day of month ("EEE dd") in the default locale.
                        for (int i = 0; i < dayKeys.size(); i++) {
                            TextView dateTV = new TextView(getActivity());
                            // Width 0 with weight 1 gives every label an equal share of timeLL, so
                            // labels spread evenly however many days there are.
                            LinearLayout.LayoutParams dateTVParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

                            query_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date cDate = query_format.parse(dayKeys.get(i));
                            query_format = new SimpleDateFormat("EEE dd", Locale.getDefault());
                            dateTV.setText(query_format.format(cDate));
                            dateTV.setTextSize(13);
                            dateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                            dateTV.setGravity(Gravity.CENTER);
                            dateTV.setLayoutParams(dateTVParam);
                            if (i == 24)
                                dateTV.setText(getString(R.string.rsm_time_picker_0));
                            TextView dateTV1 = new TextView(getActivity());
                            LinearLayout.LayoutParams dateTVParam1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

                            query_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date cDate1 = query_format.parse(dayKeys.get(i));
                            query_format = new SimpleDateFormat("EEE dd", Locale.getDefault());
                            dateTV1.setText(query_format.format(cDate1));
                            dateTV1.setTextSize(13);
                            dateTV1.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                            dateTV1.setGravity(Gravity.CENTER);
                            dateTV1.setLayoutParams(dateTVParam1);
                            if (i == 24)
                                dateTV1.setText(getString(R.string.rsm_time_picker_0));
                            TextView dateTV2 = new TextView(getActivity());
                            LinearLayout.LayoutParams dateTVParam2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

                            query_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date cDate2 = query_format.parse(dayKeys.get(i));
                            query_format = new SimpleDateFormat("EEE dd", Locale.getDefault());
                            dateTV2.setText(query_format.format(cDate2));
                            dateTV2.setTextSize(13);
                            dateTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                            dateTV2.setGravity(Gravity.CENTER);
                            dateTV2.setLayoutParams(dateTVParam2);
                            if (i == 24)
                                dateTV2.setText(getString(R.string.rsm_time_picker_0));
                            // The label added to timeLL is the third one built in this pass.
                            timeLL.addView(dateTV2);
                        }
                        // Every date present under "STORE" is entered in all five maps, not only
                        // the dates in dayKeys; the draw methods filter by dayKeys later. The
                        // stored arrays are the same objects held in the stats, and a metric
                        // missing for a date is stored as null.
                        for (Map.Entry<String, Map<String, Double[]>> entry_store : summaryStats.getmIntervalStats().get("STORE")
                                .entrySet()) {
                            coverageVarianceByStore.put(entry_store.getKey(), summaryStats.getmIntervalStats().get("STORE")
                                    .get(entry_store.getKey()).get("coverageVariance"));
                            scheduledByStore.put(entry_store.getKey(), summaryStats.getmIntervalStats().get("STORE")
                                    .get(entry_store.getKey()).get("scheduled"));
                            workloadByStore.put(entry_store.getKey(), summaryStats.getmIntervalStats().get("STORE")
                                    .get(entry_store.getKey()).get("workload"));
                            oversByType.put(entry_store.getKey(), summaryStats.getmIntervalStats().get("STORE")
                                    .get(entry_store.getKey()).get("overs"));
                            shortsByType.put(entry_store.getKey(), summaryStats.getmIntervalStats().get("STORE")
                                    .get(entry_store.getKey()).get("shorts"));
                        }
                    } else {
                        // Daily mode: labels for positions 0 to 24 shown as their numbers, except
                        // position 24, which shows the rsm_time_picker_0 string.
                        for (int i = 0; i < 25; i++) {
                            TextView dateTV = new TextView(getActivity());
                            LinearLayout.LayoutParams dateTVParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                            dateTV.setText(i + "");
                            dateTV.setTextSize(13);
                            dateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                            dateTV.setGravity(Gravity.CENTER);
                            dateTV.setLayoutParams(dateTVParam);
                            if (i == 24)
                                dateTV.setText(getString(R.string.rsm_time_picker_0));
                            TextView dateTV1 = new TextView(getActivity());
                            LinearLayout.LayoutParams dateTVParam1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                            dateTV1.setText(i + "");
                            dateTV1.setTextSize(13);
                            dateTV1.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                            dateTV1.setGravity(Gravity.CENTER);
                            dateTV1.setLayoutParams(dateTVParam1);
                            if (i == 24)
                                dateTV1.setText(getString(R.string.rsm_time_picker_0));
                            // One label per position is added to timeLL, giving 25 evenly weighted
                            // labels.
                            timeLL.addView(dateTV1);
                        }

                    }
                }
            }
            // Called only after the maps and dayKeys are filled, because it may draw a graph
            // immediately.
            setupGraphRadioButtons();
            stopProgressBar();
        } catch (Exception e) {
            // Failures are only logged; the layout is returned with whatever views and labels were
            // already set up.
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
        return root;
    }

    /**
     * Chooses the first graph from three flags in filterPrefs: isScheduleCovGraph,
     * isOverShortGraph and isMinimumCoverage belong to the schedule/demand, overs/shorts and
     * combined buttons. If any flag is set, each button is shown only when its own flag is true;
     * if none is set, the buttons keep the visibility from the layout and the schedule graph is
     * drawn.
     */
    private void setupGraphRadioButtons() {
        if (filterPrefs.getBoolean("isScheduleCovGraph", false) ||
                filterPrefs.getBoolean("isOverShortGraph", false) ||
                filterPrefs.getBoolean("isMinimumCoverage", false)) {

            if (filterPrefs.getBoolean("isScheduleCovGraph", false)) {
                scheduleDemandRB.setVisibility(View.VISIBLE);
            } else {
                scheduleDemandRB.setVisibility(View.GONE);
            }

            if (filterPrefs.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setVisibility(View.VISIBLE);
            } else {
                overShortsRB.setVisibility(View.GONE);
            }

            if (filterPrefs.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setVisibility(View.VISIBLE);
            } else {
                allGraphRB.setVisibility(View.GONE);
            }
        } else {
            drawScheduleVsDemandGraph();
        }
        // Then one button is checked and its graph drawn. Schedule wins when its flag is set
        // together with either other flag; overs/shorts wins when both other flags are set without
        // schedule; otherwise the schedule graph is drawn and every button whose flag is set is
        // checked. Example: only isMinimumCoverage true draws the schedule graph, then checking
        // allGraphRB fires its listener, which replaces it with the combined view.
        if (filterPrefs.getBoolean("isScheduleCovGraph", false) &&
                (filterPrefs.getBoolean("isOverShortGraph", false) ||
                        filterPrefs.getBoolean("isMinimumCoverage", false))
                ) {
            // setChecked fires the check listener when the state changes, so setCheckGroupBy also
            // draws here, before the explicit call below.
            scheduleDemandRB.setChecked(true);
            drawScheduleVsDemandGraph();
        } else if (filterPrefs.getBoolean("isOverShortGraph", false) &&
                filterPrefs.getBoolean("isMinimumCoverage", false)) {
            overShortsRB.setChecked(true);
            drawOverShortsGraph();
        } else {
            drawScheduleVsDemandGraph();
            if (filterPrefs.getBoolean("isScheduleCovGraph", false)) {

                scheduleDemandRB.setChecked(true);
            }
            if (filterPrefs.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setChecked(true);
            }
            if (filterPrefs.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setChecked(true);
            }
        }
    }

    /**
     * Rebuilds the overs/shorts column chart and makes its container the only visible panel.
     */
    private void drawOverShortsGraph() {

        // Old points and series are removed before refilling, so the chart holds exactly one overs
        // and one shorts series after every call.
        overShortsOversAdapter.clear();
        overShortsShortsAdapter.clear();
        overShortsChart.removeSeries(overShortsOversSeries);
        overShortsChart.removeSeries(overShortsShortsSeries);
        oversList.clear();
        shortsList.clear();
        // Weekly: each day's arrays are appended in dayKeys order and numbered by running
        // counters, so categories continue across days; two days of 24 values give categories 0 to
        // 47. The counters are separate, so overs and shorts share categories only when each day's
        // two arrays have equal length.
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            int counterOvers = 0;
            int counterShorts = 0;
            for (int i = 0; i < dayKeys.size(); i++) {
                // A date in dayKeys with no overs or shorts entry makes get return null and
                // .length throw NullPointerException, which the calling catch handles.
                for (int j = 0; j < oversByType.get(dayKeys.get(i)).length; j++) {
                    overShortsOversAdapter.add(new DataPoint<String, Double>(String.valueOf(counterOvers),
                            oversByType.get(dayKeys.get(i))[j]));
                    counterOvers++;
                    ValmezaLogger.debug(TAG, "Max Value is : " +String.valueOf(Collections.max(
                            Arrays.asList(oversByType.get(dayKeys.get(i))))));
                }
                for (int j = 0; j < shortsByType.get(dayKeys.get(i)).length; j++) {
                    overShortsShortsAdapter.add(new DataPoint<String, Double>(String.valueOf(counterShorts),
                            shortsByType.get(dayKeys.get(i))[j]));
                    ValmezaLogger.debug(TAG, "Max Value is : " +String.valueOf(Collections.max(
                            Arrays.asList(oversByType.get(dayKeys.get(i))))));
                    counterShorts++;
                }
            }
        } else {
            // Daily: reads the startDate entry directly, without the containsKey check the
            // schedule graph does, so a missing date or metric throws here. Points are numbered
            // from 0 by index.
            oversList.addAll(Arrays.asList(summaryStats.getmIntervalStats()
                    .get("STORE").get(startDate).get("overs")));
            shortsList.addAll(Arrays.asList(summaryStats.getmIntervalStats()
                    .get("STORE").get(startDate).get("shorts")));
            for (int i = 0; i < oversList.size(); i++) {
                overShortsOversAdapter.add(new DataPoint<String, Double>(String.valueOf(i), oversList.get(i)));
            }
            for (int i = 0; i < shortsList.size(); i++) {
                overShortsShortsAdapter.add(new DataPoint<String, Double>(String.valueOf(i), shortsList.get(i)));
            }
        }
        // Overs are coloured blue; shorts are orange, and their below-baseline line and area
        // colours are also set to orange so values under the baseline keep the same colour.
        overShortsOversSeries.setDataAdapter(overShortsOversAdapter);
        ((ColumnSeriesStyle) overShortsOversSeries.getStyle()).
                setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        ((ColumnSeriesStyle) overShortsOversSeries.getStyle()).
                setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        overShortsShortsSeries.setDataAdapter(overShortsShortsAdapter);

        ((ColumnSeriesStyle) overShortsShortsSeries.getStyle()).
                setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) overShortsShortsSeries.getStyle()).
                setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) overShortsShortsSeries.getStyle()).
                setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) overShortsShortsSeries.getStyle()).
                setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) overShortsShortsSeries.getStyle()).
                setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        // Each series gets its own cumulative stacking token, so overs and shorts are not stacked
        // together.
        StackingToken stackingTokenOvers = StackingToken.newCumulativeStackingToken();
        StackingToken stackingTokenShorts = StackingToken.newCumulativeStackingToken();
        overShortsOversSeries.setStackingToken(stackingTokenOvers);
        overShortsChart.addSeries(overShortsOversSeries);
        overShortsShortsSeries.setStackingToken(stackingTokenShorts);
        overShortsChart.addSeries(overShortsShortsSeries);
        // Redrawn once both series are added; then only the overs/shorts container is shown.
        overShortsChart.redrawChart();
        ScheduleVSDemandLL.setVisibility(View.GONE);
        OversVSShortsLL.setVisibility(View.VISIBLE);
        AllTypeLL.setVisibility(View.GONE);
    }

    /**
     * Draws Schedule vs Demand Overlay Graph
     */
    private void drawScheduleVsDemandGraph() {
        // Both lists are cleared first, so each call plots only the data gathered in this call.
        scheduledList.clear();
        workloadList.clear();
        // Weekly: walks the maps in their sorted date order and appends each day whose key is in
        // dayKeys, so the lists are the chosen days' values end to end; seven days of 24 values
        // give 168 points. Dates in the maps outside dayKeys are skipped, and dates in dayKeys
        // missing from the maps add nothing.
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            for (Map.Entry<String, Double[]> entry : scheduledByStore.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < dayKeys.size(); i++) {
                    if (key.equals(dayKeys.get(i))) {
                        scheduledList.addAll(Arrays.asList(entry.getValue()));
                    }
                }
            }
            for (Map.Entry<String, Double[]> entry : workloadByStore.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < dayKeys.size(); i++) {
                    if (key.equals(dayKeys.get(i))) {
                        workloadList.addAll(Arrays.asList(entry.getValue()));
                    }
                }
            }
        } else {
            // Daily: when startDate has no entry, both lists stay empty.
            if (summaryStats.getmIntervalStats().get("STORE").containsKey(startDate)) {
                scheduledList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                        .get(startDate).get("scheduled")));
                workloadList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                        .get(startDate).get("workload")));
            }
        }
        // Collections.max throws NoSuchElementException on an empty list, so a range with no data
        // aborts the draw and the caller's catch handles it. The axis runs from 0 to the larger
        // peak of the two series.
        double maxValue = Math.max(Collections.max(scheduledList), Collections.max(workloadList));
        // The range step is 20% of the peak, giving five intervals on the axis: a peak of 40 gives
        // a step of 8.
        double yAxisSteps = (maxValue / 100) * 20;

        // clear drops the series added by the previous call before the two new ones are added.
        scheduleVsDemandplot.clear();
        scheduleVsDemandplot.getGraph().setPaddingLeft(40);
        scheduleVsDemandplot.getGraph().setPaddingTop(20);
        // Y_VALS_ONLY makes each list index the x value, so x runs 0, 1, 2 … across all joined
        // days.
        SimpleXYSeries bzTSeries = new SimpleXYSeries(scheduledList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Schedule");
        SimpleXYSeries seTSeries = new SimpleXYSeries(workloadList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Demand");
        // Step formatters draw each value as a flat segment to the next index, blue for schedule
        // and orange for demand, with fill colours and no vertex dots.
        LineAndPointFormatter series1Format = new StepFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        LineAndPointFormatter series2Format = new StepFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        scheduleVsDemandplot.addSeries(bzTSeries, series1Format);
        scheduleVsDemandplot.addSeries(seTSeries, series2Format);
        scheduleVsDemandplot.setBorderPaint(null);
        // Domain step 1 puts a grid position at every index; the range step uses the value
        // computed above.
        scheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, yAxisSteps);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        scheduleVsDemandplot.setLinesPerRangeLabel(1);
        scheduleVsDemandplot.setLinesPerDomainLabel(1);
        // FIXED boundaries keep the top at the computed peak rather than letting the plot rescale,
        // so the step above divides the axis evenly.
        scheduleVsDemandplot.setRangeBoundaries(0, maxValue, BoundaryMode.FIXED);
        // Bottom labels are formatted as whole numbers and then painted transparent further down;
        // the text views in timeLL are the visible time labels.
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        scheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(
                getActivity(), R.color.rsm_lightest_grey));
        scheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);

        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        // Markup off, legend hidden and the domain origin line, backgrounds and vertical grid
        // lines transparent, leaving only the light grey horizontal range lines.
        scheduleVsDemandplot.setMarkupEnabled(false);
        scheduleVsDemandplot.setRangeStepValue(yAxisSteps);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        scheduleVsDemandplot.setDomainLabel("");
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        scheduleVsDemandplot.getLegend().setVisible(false);
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left axis labels go through CoverageNewCountFormatter, built with this fragment.
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new CoverageNewCountFormatter(this));
        // This method switches the visible panel itself, so it can be called directly without a
        // separate visibility step.
        ScheduleVSDemandLL.setVisibility(View.VISIBLE);
        OversVSShortsLL.setVisibility(View.GONE);
        AllTypeLL.setVisibility(View.GONE);
    }

    /**
     * Turns each coverageVariance value into three 0/1 series: covered when above 0, not covered
     * when below 0, not applicable when exactly 0, so at each index exactly one series is 1.
     * Example: variances [2.5, -1, 0] give covered [1, 0, 0], uncovered [0, 1, 0] and not
     * applicable [0, 0, 1]. A null element throws when unboxed for the comparison.
     */
    private void drawAllTypeCoverageVariance() {
        List<Double> coveredList = new ArrayList<>();
        List<Double> uncoveredList = new ArrayList<>();
        List<Double> maximumList = new ArrayList<>();
        boolean isWeekly = RSMGlobalData.getInstance().getBoolean("IS_WEEKLY");
        // Weekly: entries come in the TreeMap's date order and are kept only when their key is in
        // dayKeys. The seven switch cases run identical code, chosen by the day's index in
        // dayKeys, so a day at index 7 or later matches no case and adds nothing.
        if (isWeekly) {
            for (Map.Entry<String, Double[]> entry : coverageVarianceByStore.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < dayKeys.size(); i++) {
                    if (key.equals(dayKeys.get(i))) {
                        switch (i) {

                            case 0:
                                Double[] coverageValueSunday = entry.getValue();
                                for (int k = 0; k < coverageValueSunday.length; k++) {
                                    if (coverageValueSunday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueSunday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 1:
                                Double[] coverageValueMonday = entry.getValue();
                                for (int k = 0; k < coverageValueMonday.length; k++) {
                                    if (coverageValueMonday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueMonday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 2:
                                Double[] coverageValueTuesday = entry.getValue();
                                for (int k = 0; k < coverageValueTuesday.length; k++) {
                                    if (coverageValueTuesday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueTuesday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 3:
                                Double[] coverageValueWednesday = entry.getValue();
                                for (int k = 0; k < coverageValueWednesday.length; k++) {
                                    if (coverageValueWednesday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueWednesday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 4:
                                Double[] coverageValueThursday = entry.getValue();
                                for (int k = 0; k < coverageValueThursday.length; k++) {
                                    if (coverageValueThursday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueThursday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 5:
                                Double[] coverageValueFriday = entry.getValue();
                                for (int k = 0; k < coverageValueFriday.length; k++) {
                                    if (coverageValueFriday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueFriday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                            case 6:
                                Double[] coverageValueSaturday = entry.getValue();
                                for (int k = 0; k < coverageValueSaturday.length; k++) {
                                    if (coverageValueSaturday[k] > 0) {
                                        coveredList.add(1.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(0.0);
                                    } else if (coverageValueSaturday[k] < 0) {
                                        coveredList.add(0.0);
                                        uncoveredList.add(1.0);
                                        maximumList.add(0.0);
                                    } else {
                                        coveredList.add(0.0);
                                        uncoveredList.add(0.0);
                                        maximumList.add(1.0);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        } else {
            // Daily: a missing startDate entry or metric throws here; the caller's catch then
            // shows the error text.
            Double[] coverageList = summaryStats.getmIntervalStats().get("STORE").get(startDate)
                    .get("coverageVariance");
            for (int i = 0; i < coverageList.length; i++) {
                if (coverageList[i] > 0) {
                    coveredList.add(1.0);
                    uncoveredList.add(0.0);
                    maximumList.add(0.0);
                } else if (coverageList[i] < 0) {
                    coveredList.add(0.0);
                    uncoveredList.add(1.0);
                    maximumList.add(0.0);
                } else {
                    coveredList.add(0.0);
                    uncoveredList.add(0.0);
                    maximumList.add(1.0);
                }
            }
        }
        // Bounds come from the covered and uncovered series only. Because at most one of them is 1
        // at any index, the minimum is always 0 for non-empty data, and the maximum is 1 unless
        // every value is exactly 0. Empty lists throw NoSuchElementException.
        double minValue = Math.min(Collections.min(coveredList), Collections.min(uncoveredList));
        double maxValue = Math.max(Collections.max(coveredList), Collections.max(uncoveredList));
        // All-zero variance would give a maximum of 0 and an empty range, so the top is raised to
        // 1.
        if (Double.compare(maxValue, 0.0d) == 0) {
            maxValue = 1;
        }
        allTypeCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allTypeCoverageVarianceplot.getGraph().setPaddingLeft(40);
        // All three series use the list index as x, so bars for the same index line up.
        SimpleXYSeries seriesCovered = new SimpleXYSeries(coveredList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Covered");
        SimpleXYSeries seriesUnCovered = new SimpleXYSeries(uncoveredList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Not Covered");
        SimpleXYSeries seriesMaximum = new SimpleXYSeries(maximumList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Not Applicable");
        // Bar formatters: blue for covered, orange for not covered and yellow for not applicable.
        LineAndPointFormatter series1Format = new BarFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        LineAndPointFormatter series2Format = new BarFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        LineAndPointFormatter series3Format = new BarFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_yellowGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
        series3Format.setVertexPaint(null);
        series3Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        BarRenderer rendererRight = new BarRenderer<>(allTypeCoverageVarianceplot);
        rendererRight.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        rendererRight.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allTypeCoverageVarianceplot.addSeries(seriesCovered, series1Format);
        allTypeCoverageVarianceplot.addSeries(seriesUnCovered, series2Format);
        allTypeCoverageVarianceplot.addSeries(seriesMaximum, series3Format);
        allTypeCoverageVarianceplot.setBorderPaint(null);
        allTypeCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allTypeCoverageVarianceplot.getGraph().setPaddingLeft(40);
        // Range step 1 places one step at each indicator level, 0 and 1.
        allTypeCoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allTypeCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allTypeCoverageVarianceplot.setLinesPerRangeLabel(1);
        allTypeCoverageVarianceplot.setLinesPerDomainLabel(1);
        allTypeCoverageVarianceplot.setUserRangeOrigin(0);
        // Origin 0 with AUTO boundary mode; range gridlines are transparent here, unlike the two
        // schedule plots.
        allTypeCoverageVarianceplot.setRangeBoundaries(minValue, maxValue, BoundaryMode.AUTO);
        allTypeCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allTypeCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeCoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allTypeCoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allTypeCoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allTypeCoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allTypeCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeCoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allTypeCoverageVarianceplot.setMarkupEnabled(false);
        allTypeCoverageVarianceplot.setRangeStepValue(1);
        allTypeCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allTypeCoverageVarianceplot.setDomainLabel("");
        allTypeCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allTypeCoverageVarianceplot.getLegend().setVisible(false);
        allTypeCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left axis labels go through CoverageNewNoOpFormatter, built with this fragment.
        allTypeCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new CoverageNewNoOpFormatter(this));

    }

    /**
     * Fills the combined panel's column chart from the same data as drawOverShortsGraph, using its
     * own adapters and series; it leaves panel visibility to showAllTypeGraph.
     */
    private void populateAllTypeOverShorts() {

        // Clearing adapters, lists and series first keeps exactly one overs and one shorts series
        // on allTypeChart after each call.
        allTypeOversAdapter.clear();
        allTypeShortsAdapter.clear();
        oversList.clear();
        shortsList.clear();
        allTypeChart.removeSeries(allTypeShortsSeries);
        allTypeChart.removeSeries(allTypeOversSeries);
        // Weekly numbering continues across days with separate counters for overs and shorts, as
        // in drawOverShortsGraph; a day in dayKeys with no entry throws NullPointerException.
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            int counterOvers = 0;
            int counterShorts = 0;
            for (int i = 0; i < dayKeys.size(); i++) {
                for (int j = 0; j < oversByType.get(dayKeys.get(i)).length; j++) {
                    allTypeOversAdapter.add(new DataPoint<String, Double>(String.valueOf(counterOvers),
                            oversByType.get(dayKeys.get(i))[j]));
                    counterOvers++;
                }
                for (int j = 0; j < shortsByType.get(dayKeys.get(i)).length; j++) {
                    allTypeShortsAdapter.add(new DataPoint<String, Double>(String.valueOf(counterShorts),
                            shortsByType.get(dayKeys.get(i))[j]));
                    counterShorts++;
                }
            }
        } else {
            // Daily: no containsKey check, so a missing startDate entry throws here.
            oversList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                    .get(startDate).get("overs")));
            shortsList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                    .get(startDate).get("shorts")));
            for (int i = 0; i < oversList.size(); i++) {
                allTypeOversAdapter.add(new DataPoint<String, Double>(String.valueOf(i), oversList.get(i)));
            }
            for (int i = 0; i < shortsList.size(); i++) {
                allTypeShortsAdapter.add(new DataPoint<String, Double>(String.valueOf(i), shortsList.get(i)));
            }
        }
        // Colours and per-series stacking tokens match the overs/shorts view, so both column
        // charts look the same.
        allTypeOversSeries.setDataAdapter(allTypeOversAdapter);
        ((ColumnSeriesStyle) allTypeOversSeries.getStyle()).
                setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        ((ColumnSeriesStyle) allTypeOversSeries.getStyle()).
                setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        allTypeShortsSeries.setDataAdapter(allTypeShortsAdapter);

        ((ColumnSeriesStyle) allTypeShortsSeries.getStyle()).
                setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) allTypeShortsSeries.getStyle()).
                setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) allTypeShortsSeries.getStyle()).
                setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) allTypeShortsSeries.getStyle()).
                setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) allTypeShortsSeries.getStyle()).
                setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        StackingToken stackingTokenOvers = StackingToken.newCumulativeStackingToken();
        StackingToken stackingTokenShorts = StackingToken.newCumulativeStackingToken();
        allTypeOversSeries.setStackingToken(stackingTokenOvers);
        allTypeChart.addSeries(allTypeOversSeries);
        allTypeShortsSeries.setStackingToken(stackingTokenShorts);
        allTypeChart.addSeries(allTypeShortsSeries);
        // Redraws once both series are added.
        allTypeChart.redrawChart();
    }

    /**
     * Gathers the same schedule and demand data as drawScheduleVsDemandGraph into the same shared
     * lists, and draws it on the combined panel's plot.
     */
    private void drawAllTypeScheduleVsDemand() {
        scheduledList.clear();
        workloadList.clear();
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            for (Map.Entry<String, Double[]> entry : scheduledByStore.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < dayKeys.size(); i++) {
                    if (key.equals(dayKeys.get(i))) {
                        scheduledList.addAll(Arrays.asList(entry.getValue()));
                    }
                }
            }
            for (Map.Entry<String, Double[]> entry : workloadByStore.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < dayKeys.size(); i++) {
                    if (key.equals(dayKeys.get(i))) {
                        workloadList.addAll(Arrays.asList(entry.getValue()));
                    }
                }
            }
        } else {
            if (summaryStats.getmIntervalStats().get("STORE").containsKey(startDate)) {
                scheduledList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                        .get(startDate).get("scheduled")));
                workloadList.addAll(Arrays.asList(summaryStats.getmIntervalStats().get("STORE")
                        .get(startDate).get("workload")));
            }
        }
        // Empty lists throw NoSuchElementException here, ending showAllTypeGraph before the other
        // two charts are drawn.
        double maxValue = Math.max(Collections.max(scheduledList), Collections.max(workloadList));
        // The step is 50% of the peak, giving two intervals instead of five: a peak of 40 gives a
        // step of 20.
        double yAxisSteps = (maxValue / 100) * 50;

        // clear removes the series from the previous call, so toggling back to the combined view
        // does not stack lines.
        allTypeScheduleVsDemandplot.clear();
        allTypeScheduleVsDemandplot.getGraph().setPaddingLeft(40);
        allTypeScheduleVsDemandplot.getGraph().setPaddingTop(20);
        SimpleXYSeries bzTSeries = new SimpleXYSeries(scheduledList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Schedule");
        SimpleXYSeries seTSeries = new SimpleXYSeries(workloadList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "Demand");
        LineAndPointFormatter series1Format = new StepFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        LineAndPointFormatter series2Format = new StepFormatter(ContextCompat.getColor(getActivity(),
                R.color.rsm_orangeGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        allTypeScheduleVsDemandplot.addSeries(bzTSeries, series1Format);
        allTypeScheduleVsDemandplot.addSeries(seTSeries, series2Format);
        allTypeScheduleVsDemandplot.setBorderPaint(null);
        allTypeScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, yAxisSteps);
        allTypeScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allTypeScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allTypeScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allTypeScheduleVsDemandplot.setRangeBoundaries(0, maxValue, BoundaryMode.FIXED);
        allTypeScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allTypeScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allTypeScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allTypeScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(
                getActivity(), R.color.rsm_lightest_grey));
        allTypeScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allTypeScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);

        allTypeScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allTypeScheduleVsDemandplot.setMarkupEnabled(false);
        allTypeScheduleVsDemandplot.setRangeStepValue(yAxisSteps);
        allTypeScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allTypeScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allTypeScheduleVsDemandplot.setDomainLabel("");
        allTypeScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allTypeScheduleVsDemandplot.getLegend().setVisible(false);
        allTypeScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Left axis labels go through CoverageNewRowFormatter, built with this fragment.
        allTypeScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new CoverageNewRowFormatter(this));


    }

    /**
     * Draws the three combined charts in order and only then shows AllTypeLL alone. If any draw
     * throws, the later draws and the visibility change are skipped, and setCheckGroupBy shows the
     * error text.
     */
    private void showAllTypeGraph() {
        drawAllTypeScheduleVsDemand();
        populateAllTypeOverShorts();
        drawAllTypeCoverageVariance();
        ScheduleVSDemandLL.setVisibility(View.GONE);
        OversVSShortsLL.setVisibility(View.GONE);
        AllTypeLL.setVisibility(View.VISIBLE);
    }

    /**
     * Returns every calendar day from startdate to enddate inclusive as yyyyMMdd strings. A start
     * three days before the end gives four keys, equal dates give one key, and an end before the
     * start gives an empty list; null dates throw.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate) {
        List<String> dates = new ArrayList<String>();
        // Both calendars use the default time zone, so the loop compares the same instants the
        // parsed dates hold; from yyyyMMdd strings both sit at midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);


        // Adding one DATE keeps the time of day, so after the last full day the calendar passes
        // endCalendar and the loop stops.
        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {
            dates.add(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }

        return dates;
    }

    /**
     * Handles check changes from all three buttons, including ones fired by setChecked during
     * setup.
     */
    @OnCheckedChanged({R.id.scheduleDemandRB, R.id.overShortsRB, R.id.allGraphRB})
    void setCheckGroupBy(RadioButton button) {
        // Only a button becoming checked draws; events where it became unchecked skip the switch
        // but still reach the visibility update below.
        boolean isChecked = button.isChecked();
        // Without summary stats nothing is drawn and the error message takes the place of the
        // graph area.
        if(summaryStats!=null) {
            try {
            // Each draw method switches the visible panel inside the graph area; this method only
            // toggles the graph area against the error text.
            switch (button.getId()) {
                case R.id.overShortsRB:
                    if (isChecked) {
                        drawOverShortsGraph();
                    }
                    break;
                case R.id.scheduleDemandRB:
                    if (isChecked) {
                        drawScheduleVsDemandGraph();
                    }
                    break;
                case R.id.allGraphRB:
                    if (isChecked) {
                        showAllTypeGraph();
                    }
                    break;
            }
            } catch (Exception e) {
                // Any draw failure, such as an empty series or a missing day, hides the whole
                // graph area and shows mainLLErrorMsgTV; returning skips the lines that would show
                // the graphs again.
                ValmezaLogger.error(TAG, e);
                mainGraphlLL.setVisibility(View.GONE);
                mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                return;
            }
            // Reached only when the switch finished without an exception, so the graph area is
            // shown and the error text hidden.
            mainGraphlLL.setVisibility(View.VISIBLE);
            mainLLErrorMsgTV.setVisibility(View.GONE);
        }else {
            // Same fallback as a failed draw.
            mainGraphlLL.setVisibility(View.GONE);
            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
        }
    }
}
