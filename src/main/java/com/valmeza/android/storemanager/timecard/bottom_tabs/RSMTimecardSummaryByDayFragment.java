/*
 * Shows one week of timecard exceptions as a stacked column chart, together with total hours and,
 * when the permission flag allows it, total cost. onCreateView binds the views and gathers the
 * summary map and the week bounds: from the fragment arguments on tablets, and from RSMGlobalData
 * on phones. It then builds dayList with getDaysBetweenDates, fills the totals through
 * getTotalCost and getTotalHours, and calls populateChart. populateChart merges five exception
 * lists from every summary entry, counts them per day, and feeds one adapter per category into
 * five column series that share a single stack. The instance is retained and keeps its series
 * fields, so old series are removed before new ones are added.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.Legend;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickMark;
import com.rentavan.charts.Title;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardSummaryByDayFragment extends PagerFragment {

    /**
     * Tag for error logs: the simple class name wrapped in dollar signs.
     */
    private final static String logTag = "$" + RSMTimecardSummaryByDayFragment.class.getSimpleName() + "$";

    @Bind(R.id.graphLL)
    LinearLayout graphLL;
    @Bind(R.id.empty_view)
    TextView empty_view;
    @Bind(R.id.unitIdTV)
    TextView unitIdTV;
    @Bind(R.id.hoursTv)
    TextView hoursTv;
    @Bind(R.id.costTv)
    TextView costTv;
    @Bind(R.id.costValueLL)
    LinearLayout costValueLL;

    /**
     * Days of the shown week as yyyyMMdd strings, filled in onCreateView. populateChart reads its
     * first seven entries, so it must hold at least seven.
     */
    private List<String> dayList;
    //Data Source
    private Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaryMap;
    /**
     * Permission flags by key; a value of "Y" under the wage permission key lets the cost row be
     * shown.
     */
    private Map<String, String> authorizationMap;
    /**
     * Per-entry hours and costs, collected by getTotalHours and getTotalCost. onCreateView
     * replaces both with empty lists before the totals are computed.
     */
    private ArrayList<Double> hoursList;
    private ArrayList<Double> costList;
    private ShinobiChart chart;
    /**
     * The series currently on the chart. A non-null missedPunchesSeries is taken as the sign that
     * all five were added and must be removed before a rebuild.
     */
    ColumnSeries missedPunchesSeries ;
    ColumnSeries warningsSeries ;
    ColumnSeries errorsSeries ;
    ColumnSeries unschAbsencesSeries ;
    ColumnSeries unschWorksSeries ;

    /**
     * One adapter per series, each holding a (day label, count) point for each day of the week.
     */
    DataAdapter<String, Integer> missedPunchesAdapter ;
    DataAdapter<String, Integer> warningsAdapter ;
    DataAdapter<String, Integer> errorsAdapter ;
    DataAdapter<String, Integer> unschAbsencesAdapter ;
    DataAdapter<String, Integer> unschWorksAdapter ;

    /**
     * Rebuilds the chart from punchSummaryMap and dayList. It shows the empty view instead when
     * the map is empty or when the merged exception lists are all empty. Exceptions thrown here
     * propagate to onCreateView, which logs them.
     */
    private void populateChart() throws Exception {

        if(!RSMUtility.isEmpty(punchSummaryMap)) {

            // The chart lives in a child fragment declared in this layout under R.id.chart, and
            // the cast expects that fragment to be a SupportChartFragment.
            chart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.chart)).getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

            final Axis<Double, Double> xAxis = new CategoryAxis();
            final NumberAxis yAxis = new NumberAxis();

            // Phones get smaller tick labels on both axes; tablets keep the library defaults.
            if(!getResources().getBoolean(R.bool.isTab)) {
                xAxis.getStyle().getTickStyle().setLabelTextSize(12.0f);
                yAxis.getStyle().getTickStyle().setLabelTextSize(12.0f);

            }
            chart.setXAxis(xAxis);
            yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);

            // Labels get two integer digits and two fraction digits, so 5 is shown as 05.00 and
            // 12.5 as 12.50.
            DecimalFormat decimalFormat = new DecimalFormat("00.00");
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            yAxis.setLabelFormat(decimalFormat);
            yAxis.getStyle().getGridlineStyle().setGridlinesShown(true);

            yAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);
            yAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);

            // Gives the axis a sample of the widest label it should make room for.
            yAxis.setExpectedLongestLabel("10000.00");

            ChartStyle style = new ChartStyle();
            style.setBackgroundColor(Color.WHITE);
            chart.setStyle(style);

            // The legend is configured but hidden, so series titles are not shown in a legend.
            Legend chartLegend = (chart.getLegend());
            chartLegend.setPlacement(Legend.Placement.INSIDE_PLOT_AREA);
            chartLegend.setMaxSeriesPerRow(2);
            chartLegend.setVisibility(View.GONE);

            // Fresh adapters are created on every call, so points from a previous build are not
            // carried over.
            missedPunchesAdapter = new SimpleDataAdapter<>();
            warningsAdapter = new SimpleDataAdapter<>();
            errorsAdapter = new SimpleDataAdapter<>();
            unschAbsencesAdapter = new SimpleDataAdapter<>();
            unschWorksAdapter = new SimpleDataAdapter<>();

            ArrayList<RSMAssociateWeeklyPunchSummaryData> list = new ArrayList<>();
            List<RSMExceptionsBasicDTOData> missedPunchList = new ArrayList<>();
            List<RSMExceptionsBasicDTOData> warningsList = new ArrayList<>();
            List<RSMExceptionsBasicDTOData> errorsList = new ArrayList<>();
            List<RSMExceptionsBasicDTOData> unschAbsencesList = new ArrayList<>();
            List<RSMExceptionsBasicDTOData> unschWorksList = new ArrayList<>();

            Map<String, Integer> missedPunchMap = new HashMap<>();
            Map<String, Integer> warningsMap = new HashMap<>();
            Map<String, Integer> errorsMap = new HashMap<>();
            Map<String, Integer> unschAbsencesMap = new HashMap<>();
            Map<String, Integer> unschWorksMap = new HashMap<>();

            // Flattens the map values into a list; key order plays no part because all the lists
            // are merged.
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : punchSummaryMap.entrySet()) {
                list.add(entry.getValue());
            }

            // Merges each category across all entries and skips any null list, so an entry with no
            // warnings does not stop the warnings of other entries from counting.
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getMissedPunchesList() != null) {
                    missedPunchList.addAll(list.get(i).getMissedPunchesList());
                }
                if(list.get(i).getErrorsList() != null) {
                    errorsList.addAll(list.get(i).getErrorsList());
                }
                if(list.get(i).getWarningsList() != null) {
                    warningsList.addAll(list.get(i).getWarningsList());
                }
                if(list.get(i).getUnschAbsencesList() != null) {
                    unschAbsencesList.addAll(list.get(i).getUnschAbsencesList());
                }
                if(list.get(i).getUnschWorksList() != null) {
                    unschWorksList.addAll(list.get(i).getUnschWorksList());
                }
            }

            // Orders each merged list by error time through CustomComparator.
            Collections.sort(missedPunchList, new CustomComparator());
            Collections.sort(warningsList, new CustomComparator());
            Collections.sort(errorsList, new CustomComparator());
            Collections.sort(unschAbsencesList, new CustomComparator());
            Collections.sort(unschWorksList, new CustomComparator());

            // For each of the first seven days, counts the exceptions per category whose error
            // time falls on that day. Each error time is turned into text, read as yyyyMMddHHmmss
            // and cut down to yyyyMMdd for an exact string match, so an error at any hour counts
            // toward its day. Every day gets a key in each map, with zero when nothing matched.
            for (int a = 0; a < 7; a++) {
                String thisDate = dayList.get(a);

                List<RSMExceptionsBasicDTOData> missedPunchDateList = new ArrayList<>();
                List<RSMExceptionsBasicDTOData> warningsDateList = new ArrayList<>();
                List<RSMExceptionsBasicDTOData> errorsDateList = new ArrayList<>();
                List<RSMExceptionsBasicDTOData> unschAbsencesDateList = new ArrayList<>();
                List<RSMExceptionsBasicDTOData> unschWorksDateList = new ArrayList<>();

                for (int j = 0; j < missedPunchList.size(); j++) {
                    String punchDate = RSMUtility.getTimecardFormattedDate(String.valueOf(missedPunchList.get(j).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (thisDate.equals(punchDate)) {
                        missedPunchDateList.add(missedPunchList.get(j));
                    }
                }
                missedPunchMap.put(thisDate, missedPunchDateList.size());

                for (int j = 0; j < warningsList.size(); j++) {
                    String punchDate = RSMUtility.getTimecardFormattedDate(String.valueOf(warningsList.get(j).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (thisDate.equals(punchDate)) {
                        warningsDateList.add(warningsList.get(j));
                    }
                }
                warningsMap.put(thisDate, warningsDateList.size());

                for (int j = 0; j < errorsList.size(); j++) {
                    String punchDate = RSMUtility.getTimecardFormattedDate(String.valueOf(errorsList.get(j).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (thisDate.equals(punchDate)) {
                        errorsDateList.add(errorsList.get(j));
                    }
                }
                errorsMap.put(thisDate, errorsDateList.size());

                for (int j = 0; j < unschAbsencesList.size(); j++) {
                    String punchDate = RSMUtility.getTimecardFormattedDate(String.valueOf(unschAbsencesList.get(j).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (thisDate.equals(punchDate)) {
                        unschAbsencesDateList.add(unschAbsencesList.get(j));
                    }
                }
                unschAbsencesMap.put(thisDate, unschAbsencesDateList.size());

                for (int j = 0; j < unschWorksList.size(); j++) {
                    String punchDate = RSMUtility.getTimecardFormattedDate(String.valueOf(unschWorksList.get(j).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                    if (thisDate.equals(punchDate)) {
                        unschWorksDateList.add(unschWorksList.get(j));
                    }
                }
                unschWorksMap.put(thisDate, unschWorksDateList.size());
            }

            // The chart is drawn only when at least one exception exists across all five
            // categories; otherwise the empty view replaces the graph.
            if(missedPunchList.size() + warningsList.size() + errorsList.size() + unschAbsencesList.size() + unschWorksList.size() > 0) {
                // Week totals per category, used only to size the headroom above the y-axis.
                double missPunches = 0;
                double warnings = 0;
                double errors = 0;
                double unschAbsences = 0;
                double unschWorks = 0;

                for (int a = 0; a < 7; a++) {

                    // A parse failure on one day is logged and skips all five points for that day,
                    // so that day gets no column while the other days are still drawn.
                    try {
                        String shiftDate = dayList.get(a);
                        // Axis label: the yyyyMMdd string is parsed and re-rendered as an
                        // abbreviated weekday plus a two-digit day of month, in the default
                        // locale.
                        Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(shiftDate);
                        shiftDate = new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date);

                        if (!missedPunchMap.containsKey(dayList.get(a))) {
                            missedPunchesAdapter.add(new DataPoint<>(shiftDate, null));
                        } else {
                            missedPunchesAdapter.add(new DataPoint<>(shiftDate, missedPunchMap.get(dayList.get(a))));
                            missPunches += missedPunchMap.get(dayList.get(a));
                        }

                        if (!warningsMap.containsKey(dayList.get(a))) {
                            warningsAdapter.add(new DataPoint<>(shiftDate, null));

                        } else {

                            warningsAdapter.add(new DataPoint<>(shiftDate, warningsMap.get(dayList.get(a))));
                            warnings += warningsMap.get(dayList.get(a));
                        }

                        if (!errorsMap.containsKey(dayList.get(a))) {
                            errorsAdapter.add(new DataPoint<>(shiftDate, null));
                        } else {
                            errorsAdapter.add(new DataPoint<>(shiftDate, errorsMap.get(dayList.get(a))));
                            errors += errorsMap.get(dayList.get(a));
                        }

                        if (!unschAbsencesMap.containsKey(dayList.get(a))) {
                            unschAbsencesAdapter.add(new DataPoint<>(shiftDate, null));
                        } else {
                            unschAbsencesAdapter.add(new DataPoint<>(shiftDate, unschAbsencesMap.get(dayList.get(a))));
                            unschAbsences += unschAbsencesMap.get(dayList.get(a));
                        }

                        if (!unschWorksMap.containsKey(dayList.get(a))) {
                            unschWorksAdapter.add(new DataPoint<>(shiftDate, null));
                        } else {
                            unschWorksAdapter.add(new DataPoint<>(shiftDate, unschWorksMap.get(dayList.get(a))));
                            unschWorks += unschWorksMap.get(dayList.get(a));
                        }
                    }
                    catch (Exception e){
                        ValmezaLogger.error(logTag, e);
                    }
                }

                List<Double> total = new ArrayList<>();
                total.add(missPunches);
                total.add(warnings);
                total.add(errors);
                total.add(unschAbsences);
                total.add(unschWorks);

                // No padding below, and headroom above of a tenth of the largest category total.
                // For example, totals of 3, 5, 12, 0 and 1 give 1.2 of padding above.
                yAxis.setRangePaddingLow(0d);
                yAxis.setRangePaddingHigh(Collections.max(total)/10);

                chart.setYAxis(yAxis);
                // The instance is retained, so series from an earlier build may still be on the
                // chart. Removing them first keeps a rebuild from adding a second set.
                if (missedPunchesSeries != null) {
                    chart.removeSeries(missedPunchesSeries);
                    chart.removeSeries(warningsSeries);
                    chart.removeSeries(errorsSeries);
                    chart.removeSeries(unschAbsencesSeries);
                    chart.removeSeries(unschWorksSeries);
                }
                // Each series gets its adapter, a localized title and a flat single-colour style.
                // The first two series also set a gradient colour equal to their area colour.
                missedPunchesSeries = new ColumnSeries();
                missedPunchesSeries.setDataAdapter(missedPunchesAdapter);
                missedPunchesSeries.setTitle(getString(R.string.R_1000000000221));
                ColumnSeriesStyle mcolumnSeriesStyle = new ColumnSeriesStyle();
                mcolumnSeriesStyle.setAreaColor(Color.parseColor("#5799C7"));
                mcolumnSeriesStyle.setLineColor(Color.parseColor("#5799C7"));
                mcolumnSeriesStyle.setAreaColorGradient(Color.parseColor("#5799C7"));
                mcolumnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                missedPunchesSeries.setStyle(mcolumnSeriesStyle);

                warningsSeries = new ColumnSeries();
                warningsSeries.setDataAdapter(warningsAdapter);
                warningsSeries.setTitle(getString(R.string.R_1000000000162));
                ColumnSeriesStyle wcolumnSeriesStyle = new ColumnSeriesStyle();
                wcolumnSeriesStyle.setAreaColor(Color.parseColor("#C2D5EE"));
                wcolumnSeriesStyle.setLineColor(Color.parseColor("#C2D5EE"));
                wcolumnSeriesStyle.setAreaColorGradient(Color.parseColor("#C2D5EE"));
                wcolumnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                warningsSeries.setStyle(wcolumnSeriesStyle);

                errorsSeries = new ColumnSeries();
                errorsSeries.setDataAdapter(errorsAdapter);
                errorsSeries.setTitle(getString(R.string.R_1000000000399));
                ColumnSeriesStyle ercolumnSeriesStyle = new ColumnSeriesStyle();
                ercolumnSeriesStyle.setAreaColor(Color.parseColor("#FF7F0E"));
                ercolumnSeriesStyle.setLineColor(Color.parseColor("#FF7F0E"));
                ercolumnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                errorsSeries.setStyle(ercolumnSeriesStyle);

                unschAbsencesSeries = new ColumnSeries();
                unschAbsencesSeries.setDataAdapter(unschAbsencesAdapter);
                unschAbsencesSeries.setTitle(getString(R.string.R_1000000000400));
                ColumnSeriesStyle ucolumnSeriesStyle = new ColumnSeriesStyle();
                ucolumnSeriesStyle.setAreaColor(Color.parseColor("#FFCC9A"));
                ucolumnSeriesStyle.setLineColor(Color.parseColor("#FFCC9A"));
                ucolumnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                unschAbsencesSeries.setStyle(ucolumnSeriesStyle);

                unschWorksSeries = new ColumnSeries();
                unschWorksSeries.setDataAdapter(unschWorksAdapter);
                unschWorksSeries.setTitle(getString(R.string.R_1000000000401));
                ColumnSeriesStyle uwcolumnSeriesStyle = new ColumnSeriesStyle();
                uwcolumnSeriesStyle.setAreaColor(Color.parseColor("#61B861"));
                uwcolumnSeriesStyle.setLineColor(Color.parseColor("#61B861"));
                uwcolumnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                unschWorksSeries.setStyle(uwcolumnSeriesStyle);

                // Giving all five series the same stack ID stacks them into one column per day, in
                // the order they are added.
                missedPunchesSeries.setStackId(1);
                chart.addSeries(missedPunchesSeries);
                warningsSeries.setStackId(1);
                chart.addSeries(warningsSeries);
                errorsSeries.setStackId(1);
                chart.addSeries(errorsSeries);
                unschAbsencesSeries.setStackId(1);
                chart.addSeries(unschAbsencesSeries);
                unschWorksSeries.setStackId(1);
                chart.addSeries(unschWorksSeries);

                // Showing the graph hides the empty-state text, and the reverse; every branch sets
                // both views.
                graphLL.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
            }
            else {
                graphLL.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
        }
        else {
            graphLL.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists every calendar day from startDate to endDate inclusive as yyyyMMdd strings, stepping
     * one day at a time. The comparison uses full instants, so the end day is included only when
     * endDate's time of day is not earlier than startDate's. With equal times, an end six days
     * after the start yields seven strings, equal dates yield one, and an end before the start
     * yields an empty list.
     */
    public static List<String> getDaysBetweenDates(Date startDate, Date endDate) throws Exception{
        ArrayList<String> dates = new ArrayList<>();
        Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTime(startDate);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);

            while (dayCalendar.before(endCalendar) || dayCalendar.equals(endCalendar)) {
                Date result = dayCalendar.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                dates.add(simpleDateFormat.format(result));
                dayCalendar.add(Calendar.DATE, 1);
            }
        return dates;
    }

    /**
     * Appends each entry's total amount to costList, sums the whole list, and formats the sum with
     * RSMUtility.getFormatedCost. An empty map gives the formatted value of zero. The result
     * carries no currency symbol; onCreateView prepends it.
     */
    public String getTotalCost() {
        double totalCost = 0;

        if(!RSMUtility.isEmpty(punchSummaryMap)) {
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : punchSummaryMap.entrySet()) {
                double amt = entry.getValue().getTotalAmount();
                costList.add(amt);
            }

            for (int g = 0; g < costList.size(); g++) {
                totalCost += costList.get(g);
            }
        }
        return RSMUtility.getFormatedCost(totalCost);
    }
    /**
     * Sums each entry's pay duration the same way and then rounds to two decimals. For example,
     * 37.456 becomes 3745.6, rounds to 3746, and is divided back to 37.46.
     */
    public double getTotalHours() {

        double thours = 0;

        if(!RSMUtility.isEmpty(punchSummaryMap)) {

            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : punchSummaryMap.entrySet()) {
                double hrs = entry.getValue().getPayDurationDec();
                hoursList.add(hrs);
            }

            for (int g = 0; g < hoursList.size(); g++) {
                thours += hoursList.get(g);
            }
        }
        thours = Math.round(thours * 100);
        thours = thours/100;
        return thours;
    }
    /**
     * Builds a new fragment rather than configuring this one, passing the title, week bounds and
     * summary map to it as arguments. The cast requires the map to be serializable, and
     * onCreateView reads these keys only on tablets.
     */
    public RSMTimecardSummaryByDayFragment newInstance(String title, String startDate, String endDate,
                                                  Map<Integer, RSMAssociateWeeklyPunchSummaryData> dataMap) {
        RSMTimecardSummaryByDayFragment fragment = new RSMTimecardSummaryByDayFragment();
        fragment.setTitle(title);

        Bundle list = new Bundle();
        list.putString("weekStartDate", startDate);
        list.putString("weekEndDate", endDate);
        list.putSerializable("timecardSummary", (Serializable) dataMap);

        fragment.setArguments(list);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValmezaLogger.debug("onCreate", "onCreate Called");
        try {
            // Keeps this instance and its fields across configuration changes of the host.
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The method returns what initialiseZoomView gives for the inflated layout, so callers
        // receive that view rather than the layout itself.
        View view = inflater.inflate(R.layout.timecard_manager_summary_by_day_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            // Binding has to come first, because every view field used below is set here through
            // the generated ViewBinder.
            ButterKnife.bind(this, view);
            // Reads the permission map from the shared RSMGlobalData store, using the token's type
            // to describe the expected map type.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new SummaryByDayStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            hoursList = new ArrayList<>();
            costList = new ArrayList<>();

            Bundle plainTextExceptionPassedData = this.getArguments();
            // Without arguments nothing is filled in, and the bare layout is returned.
            if(plainTextExceptionPassedData != null) {
                String startDate;
                String endDate;
                // Tablets take the data and week bounds from the arguments. Phones take the map
                // from the shared store and derive the week around the stored SELECTED_DATE.
                if (getResources().getBoolean(R.bool.isTab)) {

                    startDate = plainTextExceptionPassedData.getString("weekStartDate");
                    endDate = plainTextExceptionPassedData.getString("weekEndDate");
                    punchSummaryMap = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) plainTextExceptionPassedData.getSerializable("timecardSummary");
                }
                else {
                    punchSummaryMap = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) RSMGlobalData.getInstance().get(new SummaryByDayPunchMapToken(this).getType(), "EXCEPTION_MGMT_SUMMARY_MAP");
                    String dateFormat = "yyyyMMdd";
                    Date date = new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                    Date weekStartDate = RSMGlobalMethods.getWkStartDate(date);
                    Date weekEndDate = RSMGlobalMethods.getWkEndDate(date);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    startDate = simpleDateFormat.format(weekStartDate);
                    endDate = simpleDateFormat.format(weekEndDate);
                }
                // Both bounds are parsed again and passed through getWkStartDate and getWkEndDate
                // before dayList is built from them.
                dayList = getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDate)),
                        RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDate)));

                unitIdTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));

                // "Y".equals tolerates a missing key. Cost is shown only when the flag is exactly
                // Y; otherwise the whole cost row is hidden.
                if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                    costTv.setText(RSMGlobalVariables.currencySymbol.concat(getTotalCost()));
                    costValueLL.setVisibility(View.VISIBLE);
                }
                else {
                    costTv.setText("");
                    costValueLL.setVisibility(View.GONE);
                }

                // Hours with two decimals, formatted in the default locale, followed by the
                // localized unit label.
                hoursTv.setText(String.format("%.2f", getTotalHours()).concat(" ").concat(getResources().getString(R.string.R_1000000000441)));
                populateChart();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The series are removed here only on phones, and only when the chart and the series
            // exist.
            if (!getResources().getBoolean(R.bool.isTab)) {
                if (chart != null && missedPunchesSeries != null) {
                    chart.removeSeries(missedPunchesSeries);
                    chart.removeSeries(warningsSeries);
                    chart.removeSeries(errorsSeries);
                    chart.removeSeries(unschAbsencesSeries);
                    chart.removeSeries(unschWorksSeries);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    /**
     * Orders exceptions by the text form of their error time. When those values have the same
     * number of digits, as yyyyMMddHHmmss values do, this text order matches time order.
     */
    public class CustomComparator implements Comparator<RSMExceptionsBasicDTOData> {

        @Override
        public int compare(RSMExceptionsBasicDTOData o1, RSMExceptionsBasicDTOData o2) {
            int results = String.valueOf(o1.getErrorTime()).compareTo(String.valueOf(o2.getErrorTime()));
            if(results == 0){
                return (String.valueOf(o1.getErrorTime()).compareTo(String.valueOf(o2.getErrorTime())));
            }
            return results;
        }
    }

}
