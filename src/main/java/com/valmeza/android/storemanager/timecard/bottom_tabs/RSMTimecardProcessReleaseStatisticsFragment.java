/*
 * Shows a column chart of timecard process status counts, with a legend list beside it, or an
 * empty-state message when there are no counts. The counts come from the static statisticsDataMap,
 * which must be filled before the fragment resumes for anything to show. onResume rebuilds the
 * chart from that map through setupChart, and onPause empties the chart's data and removes its
 * series. Each of six known status codes gets its own column series, data adapter and style, plus
 * a legend label and key. Views are bound in onCreateView, which runs before onResume, so
 * setupChart can rely on those fields.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardGraphLegendAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RSMTimecardProcessReleaseStatisticsFragment extends PagerFragment {

    /**
     * The log tag
     */
    private static final String logTag = "$" + RSMTimecardProcessReleaseStatisticsFragment.class.getSimpleName() + "$";

    /**
     * Timecard process status counts, keyed by status code.
     */
    public static Map<String, Double> statisticsDataMap = new HashMap<>();

    /**
     * Made visible in place of payStstLL when statisticsDataMap has no entries.
     */
    @Bind(R.id.empty_view)
    TextView empty_view;

    @Bind(R.id.legendList)
    RecyclerView legendList;

    /**
     * Made visible when there are counts, and hidden when statisticsDataMap has no entries.
     */
    @Bind(R.id.payStstLL)
    LinearLayout payStstLL;

    /**
     * There is one series per status code. setupChart creates fresh objects on each call and adds
     * to the chart only the series whose code is a key in the map.
     */
    private ColumnSeries unresolvedSeries, noTimeSeries, ruleCalcSeries, errorsSeries, warningsSeries, payReadySeries;

    private ShinobiChart hoursChart;
    /**
     * Each adapter gets at most one data point per call, since map keys are unique. Every point
     * uses an empty-string category, so all columns share one x-axis category.
     */
    private DataAdapter<String, Double> unresolvedAdapter, noTimeAdapter, ruleCalcAdapter, errorsAdapter, warningsAdapter, payReadyAdapter;
    private ColumnSeriesStyle unresolvedStyle, noTimeStyle, ruleCalcStyle, errorsStyle, warningsStyle, payReadyStyle;

    /**
     * Maps each status code to its display label. It is never cleared here, so entries from
     * earlier calls remain, while legendKeys is rebuilt on each call.
     */
    private Map<String, String> legendLabels = new HashMap<>();
    /**
     * Holds status codes in the order the map was iterated. It is cleared on each setupChart call
     * and handed to the legend adapter together with legendLabels.
     */
    private List<String> legendKeys = new ArrayList<>();

    /**
     * Draws the column chart of the timecard process statuses and its legend.
     */
    private void setupChart() {
        // Any failure, such as a missing chart fragment or an unbound view, is logged by the catch
        // below, and the views' visibility is left as it was.
        try {
            // The chart is taken from the child fragment with id hoursChart, and the cast assumes
            // that fragment is a SupportChartFragment.
            hoursChart = ((SupportChartFragment) getChildFragmentManager()
                    .findFragmentById(R.id.hoursChart)).getShinobiChart();
            hoursChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            hoursChart.setStyle(chartStyle);
            hoursChart.redrawChart();

            // Create a x-axis and assign it to the chart.
            CategoryAxis xAxis = new CategoryAxis();
            hoursChart.setXAxis(xAxis);

            // Create a y-axis and assign it to the chart.
            Axis<Double, Double> yAxis = new NumberAxis();
            yAxis.allowPanningOutOfDefaultRange(true);
            yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);
            yAxis.getStyle().getGridlineStyle().setGridlinesShown(true);

            // A new layout manager is set on every call, because this method runs on each resume.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            legendList.setLayoutManager(manager);

            // Series, styles and adapters are recreated on every call, so no data point from a
            // previous resume carries over into these objects.
            unresolvedSeries = new ColumnSeries();
            unresolvedStyle = new ColumnSeriesStyle();
            unresolvedAdapter = new SimpleDataAdapter<>();

            noTimeSeries = new ColumnSeries();
            noTimeStyle = new ColumnSeriesStyle();
            noTimeAdapter = new SimpleDataAdapter<>();

            ruleCalcSeries = new ColumnSeries();
            ruleCalcStyle = new ColumnSeriesStyle();
            ruleCalcAdapter = new SimpleDataAdapter<>();

            errorsSeries = new ColumnSeries();
            errorsStyle = new ColumnSeriesStyle();
            errorsAdapter = new SimpleDataAdapter<>();

            warningsSeries = new ColumnSeries();
            warningsStyle = new ColumnSeriesStyle();
            warningsAdapter = new SimpleDataAdapter<>();

            payReadySeries = new ColumnSeries();
            payReadyStyle = new ColumnSeriesStyle();
            payReadyAdapter = new SimpleDataAdapter<>();

            unresolvedAdapter.clear();
            noTimeAdapter.clear();
            ruleCalcAdapter.clear();
            errorsAdapter.clear();
            warningsAdapter.clear();
            payReadyAdapter.clear();
            // Clearing the keys first keeps the legend from listing a code twice after several
            // resumes.
            legendKeys.clear();

            hoursChart.removeSeries(unresolvedSeries);
            hoursChart.removeSeries(noTimeSeries);
            hoursChart.removeSeries(ruleCalcSeries);
            hoursChart.removeSeries(errorsSeries);
            hoursChart.removeSeries(warningsSeries);
            hoursChart.removeSeries(payReadySeries);

            // When RSMUtility.isEmpty reports the map as non-empty, the chart and legend are built
            // and shown. Otherwise only the empty view is visible, and the y-axis is never
            // assigned.
            if (!RSMUtility.isEmpty(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap)) {
                List<Double> statsDblValues = new ArrayList<>();


                // The loop below walks entries in the map's iteration order, which for a HashMap
                // is unspecified. Column and legend order therefore follow that order, not the
                // fixed code order used for statsDblValues.
                Iterator iterator = RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.entrySet().iterator();
                Map.Entry entry;
                // Unresolved Punches
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_UNRES"));
                // Timecards with no time
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_NOTIME"));
                // Timecards requiring Payrule calculations
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_RULECAL"));
                // Timecards with Errors
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_ERRORS"));
                // Timecards with Un-reviewed warnings
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_WARNINGS"));
                // Timecards ready for Payroll
                statsDblValues.add(RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap.get("TC_PAYREADY"));
                // Codes that are absent or have no count are left out of the maximum.
                statsDblValues.removeAll(Collections.singleton((Double) null));


                yAxis.getStyle().getTickStyle().setLabelsShown(true);
                yAxis.getStyle().getTickStyle().setMajorTicksShown(true);
                yAxis.getStyle().getTickStyle().setMinorTicksShown(true);
                yAxis.setRangePaddingLow(0.0);
                // The high padding is a tenth of the largest count: for example, counts 12, 40 and
                // 7 give 4.0. When every code is absent or null the list is empty, and the padding
                // is 0.0, because Collections.max would throw on an empty list.
                yAxis.setRangePaddingHigh(statsDblValues.isEmpty() ? 0.0 : Collections.max(statsDblValues) / 10.0);
                // The y-axis is assigned only in this branch, after its tick and padding settings
                // are made, and the next redraw uses it.
                hoursChart.setYAxis(yAxis);

                hoursChart.redrawChart();

                while (iterator.hasNext()) {
                    entry = (Map.Entry) iterator.next();

                    // Only the six known codes produce a series and a legend key; any other key in
                    // the map is skipped.
                    if (entry.getKey().equals("TC_UNRES")
                            || entry.getKey().equals("TC_NOTIME")
                            || entry.getKey().equals("TC_RULECAL")
                            || entry.getKey().equals("TC_ERRORS")
                            || entry.getKey().equals("TC_WARNINGS")
                            || entry.getKey().equals("TC_PAYREADY")) {
                        if (entry.getKey().equals("TC_UNRES")) {
                            unresolvedStyle.setAreaColor(Color.parseColor("#1F77B4"));
                            unresolvedStyle.setLineColor(Color.parseColor("#1F77B4"));
                            unresolvedStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            unresolvedAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            unresolvedSeries.setStyle(unresolvedStyle);
                            unresolvedSeries.setStackId(null);
                            unresolvedSeries.setDataAdapter(unresolvedAdapter);
                            // Each series gets its style and single-point adapter before it is
                            // added, so it is drawn complete.
                            hoursChart.addSeries(unresolvedSeries);
                            legendLabels.put((String) entry.getKey(), "Unresolved Punches");
                        } else if (entry.getKey().equals("TC_NOTIME")) {
                            noTimeStyle.setAreaColor(Color.parseColor("#AEC7E8"));
                            noTimeStyle.setLineColor(Color.parseColor("#AEC7E8"));
                            noTimeStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            noTimeAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            noTimeSeries.setStyle(noTimeStyle);
                            noTimeSeries.setStackId(null);
                            noTimeSeries.setDataAdapter(noTimeAdapter);
                            hoursChart.addSeries(noTimeSeries);
                            legendLabels.put((String) entry.getKey(), "Timecards with no time");
                        } else if (entry.getKey().equals("TC_RULECAL")) {
                            ruleCalcStyle.setAreaColor(Color.parseColor("#FF7F0E"));
                            ruleCalcStyle.setLineColor(Color.parseColor("#FF7F0E"));
                            ruleCalcStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            ruleCalcAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            ruleCalcSeries.setStyle(ruleCalcStyle);
                            ruleCalcSeries.setStackId(null);
                            ruleCalcSeries.setDataAdapter(ruleCalcAdapter);
                            hoursChart.addSeries(ruleCalcSeries);
                            legendLabels.put((String) entry.getKey(), "Timecards requiring Payrule calculations");
                        } else if (entry.getKey().equals("TC_ERRORS")) {
                            errorsStyle.setAreaColor(Color.parseColor("#FFBB78"));
                            errorsStyle.setLineColor(Color.parseColor("#FFBB78"));
                            errorsStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            errorsAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            errorsSeries.setStyle(errorsStyle);
                            errorsSeries.setStackId(null);
                            errorsSeries.setDataAdapter(errorsAdapter);
                            hoursChart.addSeries(errorsSeries);
                            legendLabels.put((String) entry.getKey(), "Timecards with Errors");
                        } else if (entry.getKey().equals("TC_WARNINGS")) {
                            warningsStyle.setAreaColor(Color.parseColor("#2CA02C"));
                            warningsStyle.setLineColor(Color.parseColor("#2CA02C"));
                            warningsStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            warningsAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            warningsSeries.setStyle(warningsStyle);
                            warningsSeries.setStackId(null);
                            warningsSeries.setDataAdapter(warningsAdapter);
                            hoursChart.addSeries(warningsSeries);
                            legendLabels.put((String) entry.getKey(), "Timecards with Un-reviewed warnings");
                        } else if (entry.getKey().equals("TC_PAYREADY")) {
                            payReadyStyle.setAreaColor(Color.parseColor("#98DF8A"));
                            payReadyStyle.setLineColor(Color.parseColor("#98DF8A"));
                            payReadyStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
                            payReadyAdapter.add(new DataPoint<>("", (Double) entry.getValue()));
                            payReadySeries.setStyle(payReadyStyle);
                            payReadySeries.setStackId(null);
                            payReadySeries.setDataAdapter(payReadyAdapter);
                            hoursChart.addSeries(payReadySeries);
                            legendLabels.put((String) entry.getKey(), "Timecards ready for Payroll");
                        }
                        // This sits after the if-else chain, so it runs once for each known code
                        // present, and legendKeys matches the series actually added.
                        legendKeys.add((String) entry.getKey());
                    }
                }

                // The chart is redrawn after all series are added, so the new columns appear.
                hoursChart.redrawChart();

                // A new legend adapter replaces any earlier one on each resume, built from the
                // labels and key order gathered above.
                RSMTimecardGraphLegendAdapter legendAdapter = new RSMTimecardGraphLegendAdapter(getActivity(), legendLabels, legendKeys, null, true);
                legendList.setAdapter(legendAdapter);

                // Set to Visible
                payStstLL.setVisibility(View.VISIBLE);
                // Set to GONE
                empty_view.setVisibility(View.GONE);
            } else {
                // Set to GONE
                payStstLL.setVisibility(View.GONE);
                // Set to Visible
                empty_view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Errors are logged under logTag, not rethrown, so a failed setup does not stop the
            // fragment's lifecycle.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Creates a new instance of this fragment with the week's dates.
     *
     * @param title         The tab title.
     * @param weekStartDate The start date of the week
     * @param weekEndDate   The end date of the week
     * @return the new fragment
     */
    public RSMTimecardProcessReleaseStatisticsFragment newInstance(String title, String weekStartDate, String weekEndDate) {
        // This is called on an existing instance, but it builds and returns a separate fragment.
        RSMTimecardProcessReleaseStatisticsFragment timecardPayStstsFragment = new RSMTimecardProcessReleaseStatisticsFragment();
        timecardPayStstsFragment.setTitle(title);

        Bundle args = new Bundle();
        // The week dates go into the arguments bundle under the keys weekStartDate and
        // weekEndDate.
        args.putString("weekStartDate", weekStartDate);
        args.putString("weekEndDate", weekEndDate);
        timecardPayStstsFragment.setArguments(args);
        return timecardPayStstsFragment;
    }

    /**
     * Lifecycle callback for creation of this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValmezaLogger.debug("onCreate", "onCreate Called");
        try {
            // Retaining the instance keeps its fields, including the chart series and adapters,
            // across configuration changes instead of recreating the fragment.
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Creates the view.
     *
     * @param inflater           the layout inflater.
     * @param container          the container holding the layout.
     * @param savedInstanceState the saved instance state.
     * @return the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container; the framework attaches the
        // view this method returns.
        View root = inflater.inflate(R.layout.timecard_payroll_statistics_fragment, container, false);
        // Views are bound against root, while the view handed back to the framework is what
        // initialiseZoomView returns for it.
        View rootLayout = initialiseZoomView(root);
        try {
            // Binding sets empty_view, legendList and payStstLL, which setupChart uses on resume.
            // A missing view id is caught and logged, leaving those fields null.
            ButterKnife.bind(this, root);
            getArguments();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return rootLayout;
    }

    /**
     * Lifecycle callback for destruction of the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empties the six data adapters and removes the six series from the chart, undoing what
     * setupChart added. It expects setupChart to have already assigned hoursChart and these
     * fields.
     */
    @Override
    public void onPause() {
        super.onPause();
        unresolvedAdapter.clear();
        noTimeAdapter.clear();
        ruleCalcAdapter.clear();
        errorsAdapter.clear();
        warningsAdapter.clear();
        payReadyAdapter.clear();

        hoursChart.removeSeries(unresolvedSeries);
        hoursChart.removeSeries(noTimeSeries);
        hoursChart.removeSeries(ruleCalcSeries);
        hoursChart.removeSeries(errorsSeries);
        hoursChart.removeSeries(warningsSeries);
        hoursChart.removeSeries(payReadySeries);
    }

    /**
     * The chart is rebuilt on every resume from the current statisticsDataMap, so counts changed
     * while paused show when the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupChart();
    }
}
