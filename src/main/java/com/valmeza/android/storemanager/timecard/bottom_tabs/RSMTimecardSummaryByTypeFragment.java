/*
 * Shows a weekly timecard summary for the home unit: a pie chart of issue counts, total hours and,
 * when permitted, total cost. onCreateView binds the views and takes the summary map from the
 * fragment arguments on tablets or from global data otherwise. It then fills the header and totals
 * and calls refreshChart, which counts five kinds of issue into the data adapter and adds the pie
 * series. The two listener classes label and draw each slice using totalIssues, which refreshChart
 * must set first. The fragment is retained, so onDestroyView detaches the series from the
 * surviving chart.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ChartUtils;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.PieDonutSeries;
import com.rentavan.charts.PieDonutSlice;
import com.rentavan.charts.PieSeries;
import com.rentavan.charts.PieSeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardSummaryByTypeFragment extends PagerFragment {

    private static final String LOG_TAG = "$" + RSMTimecardSummaryByTypeFragment.class.getSimpleName() + "$";
    /**
     * The generated ViewBinder writes these fields directly, so they must stay non-private.
     */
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
     * Holds the five issue-count points; refreshChart clears and refills it before handing it to
     * pieSeries.
     */
    private DataAdapter dataAdapter;

    private PieSeries pieSeries;
    private ShinobiChart chart;
    private Map<Integer, RSMAssociateWeeklyPunchSummaryData> summaryMap;
    private ArrayList<Double> hourValues;
    private ArrayList<Double> costAmounts;
    /**
     * Sum of the five counts from the last refreshChart; the slice label listener divides by it,
     * so it must be set before slices update.
     */
    private int totalIssues;

    /**
     * Appends each entry's total amount to costAmounts and then sums the whole list, so the sum
     * covers whatever the list already held; onCreateView resets the list just before its single
     * call. A null or empty map yields the formatted form of 0.
     */
    public String getTotalCost() {
        double sum = 0;
        if (!RSMUtility.isEmpty(summaryMap)) {
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : summaryMap.entrySet()) {
                double cost = entry.getValue().getTotalAmount();
                costAmounts.add(cost);
            }

            for (int i = 0; i < costAmounts.size(); i++) {
                sum += costAmounts.get(i);
            }
        }
        return RSMUtility.getFormatedCost(sum);
    }

    /**
     * Sums each entry's pay duration through hourValues in the same way, then rounds to two
     * decimals: 7.256 becomes 725.6, Math.round gives 726, and dividing by 100.0 returns 7.26.
     */
    public double getTotalHours() {
        double sum = 0;
        if (!RSMUtility.isEmpty(summaryMap)) {
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : summaryMap.entrySet()) {
                double hours = entry.getValue().getPayDurationDec();
                hourValues.add(hours);
            }

            for (int i = 0; i < hourValues.size(); i++) {
                sum += hourValues.get(i);
            }
        }
        double temp = Math.round(sum * 100);
        return temp / 100.0;
    }

    /**
     * Permission flags by function key, read from global data in onCreateView; only "Y" under the
     * wage permission key shows the cost row.
     */
    private Map<String, String> authorizationMap;

    /**
     * Builds and returns a separate fragment rather than configuring this one. The map is cast to
     * Serializable for the bundle, so a map type that is not Serializable throws
     * ClassCastException here. Only the tablet path in onCreateView reads the argument back.
     */
    public RSMTimecardSummaryByTypeFragment newInstance(String tabTitle, Map<Integer, RSMAssociateWeeklyPunchSummaryData> summaryData) {
        RSMTimecardSummaryByTypeFragment instance = new RSMTimecardSummaryByTypeFragment();
        instance.setTitle(tabTitle);
        Bundle args = new Bundle();
        args.putSerializable("timecardSummary", (Serializable) summaryData);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ValmezaLogger.debug("onCreate", "onCreate Called");

        try {
            // Retaining the instance keeps chart, pieSeries and the other fields across
            // configuration changes, which is why onDestroyView must detach the series.
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound from v, but the view returned to the framework is the one
        // initialiseZoomView gives back.
        final View v = inflater.inflate(R.layout.timecard_manager_summary_by_day_fragment, container, false);
        View returnedView = initialiseZoomView(v);
        try {
            ButterKnife.bind(this, v);
            // Counters and lists restart for each new view so the totals below sum only this map's
            // entries.
            totalIssues = 0;
            hourValues = new ArrayList<>();
            costAmounts = new ArrayList<>();
            pieSeries = new PieSeries();
            @SuppressWarnings("unchecked")
            Map<String, String> authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get((new SummaryByTypeStringMapToken(this)).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            authorizationMap = authorizationFnMap;
            dataAdapter = new SimpleDataAdapter<>();
            // The chart lives in a child fragment of the inflated layout; the two listeners set
            // below format and draw every slice label.
            chart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.chart))
                    .getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            chart.setStyle(chartStyle);
            chart.setOnPieDonutSliceUpdateListener(new ProtrudeAxisLabelListener());
            chart.setOnPieDonutSliceLabelDrawListener(new DrawLabelWithLinesListener());

            Bundle args = getArguments();
            if (args != null) {
                // Tablets use the map passed through newInstance; other devices take it from
                // global data and ignore the argument.
                if (getResources().getBoolean(R.bool.isTab)) {
                    summaryMap = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) args.getSerializable("timecardSummary");
                } else {
                    @SuppressWarnings("unchecked")
                    Map<Integer, RSMAssociateWeeklyPunchSummaryData> weeklyPunchSummaryMap = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) RSMGlobalData.getInstance().get((new SummaryByTypePunchMapToken(this)).getType(), "EXCEPTION_MGMT_SUMMARY_MAP");
                    summaryMap = weeklyPunchSummaryMap;
                }
                unitIdTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_ID").concat(" - ").concat(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME")));
                // Comparing from the literal keeps a missing permission value from throwing;
                // anything but "Y" blanks the cost text and hides its row.
                if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                    costTv.setText(RSMGlobalVariables.currencySymbol.concat(getTotalCost()));
                    costValueLL.setVisibility(View.VISIBLE);
                } else {
                    costTv.setText("");
                    costValueLL.setVisibility(View.GONE);
                }
                // Formatting uses the default locale, so the decimal separator follows device
                // settings.
                hoursTv.setText(String.format("%.2f", getTotalHours()) + " " + getResources().getString(R.string.R_1000000000441));
                refreshChart();

            }

        } catch (Exception e) {
            // A failure at any setup step is logged and the view is still returned, possibly only
            // partly filled.
            ValmezaLogger.error(LOG_TAG, e);
        }
        return returnedView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The series leaves the chart with the view, as the chart may outlive it and the next
            // view adds a new series.
            if (chart != null && pieSeries != null) {
                chart.removeSeries(pieSeries);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Rebuilds the chart from summaryMap. It removes the old series, clears the adapter, and
     * gathers every summary's five issue lists into flat lists, skipping null ones. It then adds
     * one point per kind. Counts of 2, 1, 0, 1, 0 give totalIssues 4 and a drawn chart; all zeros
     * or an empty map show empty_view instead.
     */
    private void refreshChart() {

        if (!RSMUtility.isEmpty(summaryMap)) {
            chart.removeSeries(pieSeries);
            dataAdapter.clear();
            ArrayList<RSMAssociateWeeklyPunchSummaryData> summaryList = new ArrayList<>();
            ArrayList missedPunchesList = new ArrayList<>();
            ArrayList warningList = new ArrayList<>();
            ArrayList errorsList = new ArrayList<>();
            ArrayList absencesList = new ArrayList<>();
            ArrayList worksList = new ArrayList<>();

            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : summaryMap.entrySet()) {
                summaryList.add(entry.getValue());
            }
            for (int i = 0; i < summaryList.size(); i++) {
                if (summaryList.get(i).getMissedPunchesList() != null) {
                    missedPunchesList.addAll(summaryList.get(i).getMissedPunchesList());
                }

                if (summaryList.get(i).getErrorsList() != null) {
                    errorsList.addAll(summaryList.get(i).getErrorsList());
                }

                if (summaryList.get(i).getWarningsList() != null) {
                    warningList.addAll(summaryList.get(i).getWarningsList());
                }

                if (summaryList.get(i).getUnschAbsencesList() != null) {
                    absencesList.addAll(summaryList.get(i).getUnschAbsencesList());
                }

                if (summaryList.get(i).getUnschWorksList() != null) {
                    worksList.addAll(summaryList.get(i).getUnschWorksList());
                }
            }
            // Point order matters: the crust and flavor colour arrays below list one colour per
            // point in this same order.
            dataAdapter.add(new DataPoint("Violations", missedPunchesList.size()));
            dataAdapter.add(new DataPoint("Warnings", warningList.size()));
            dataAdapter.add(new DataPoint("Errors", errorsList.size()));
            dataAdapter.add(new DataPoint("Unscheduled Absence", absencesList.size()));
            dataAdapter.add(new DataPoint("Unscheduled Work", worksList.size()));
            totalIssues = missedPunchesList.size() + warningList.size() + absencesList.size() + errorsList.size() + worksList.size();
            // With every count zero the series is not re-added, so the chart stays empty and the
            // empty view shows.
            if (totalIssues > 0) {
                pieSeries.setOuterRadius(0.75f);
                pieSeries.setSelectedPosition(0.0f);
                pieSeries.setDataAdapter(dataAdapter);
                chart.addSeries(pieSeries);
                // Crust and flavor colours are both set, though only the flavor is shown; the
                // selected style likewise hides the crust and stays flat.
                PieSeriesStyle pieStyle = (PieSeriesStyle) pieSeries.getStyle();
                pieStyle.setRadialEffect(PieDonutSeries.RadialEffect.FLAT);
                pieStyle.setCrustShown(false);
                pieStyle.setFlavorShown(true);
                pieStyle.setCrustColors(new int[]{Color.parseColor("#5799C7"),
                        Color.parseColor("#C2D5EE"), Color.parseColor("#FF7F0E"), Color.parseColor("#FFCC9A"),
                        Color.parseColor("#61B861")});
                pieStyle.setFlavorColors(new int[]{Color.parseColor("#5799C7"),
                        Color.parseColor("#C2D5EE"), Color.parseColor("#FF7F0E"), Color.parseColor("#FFCC9A"),
                        Color.parseColor("#61B861")});
                pieStyle.setLabelTextSize(10f);


                final PieSeriesStyle selectedStyle = (PieSeriesStyle) pieSeries.getSelectedStyle();
                selectedStyle.setCrustShown(false);
                selectedStyle.setRadialEffect(PieDonutSeries.RadialEffect.FLAT);
                chart.redrawChart();
                graphLL.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
            } else {
                graphLL.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
        } else {
            graphLL.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called for each slice as the chart updates. The label is cleared first, so zero-count slices
     * show none; the others read as a percentage of totalIssues plus the raw count. With
     * totalIssues 4, a slice of 2 gets "50.00% (2)". A nonzero slice means totalIssues is above
     * zero, so the division has a nonzero divisor.
     */
    public class ProtrudeAxisLabelListener
            implements ShinobiChart.OnPieDonutSliceUpdateListener {
        @Override
        public void onUpdateSlice(PieDonutSlice slice, PieDonutSeries<?> series) {
            final Double amount = slice.getY();
            slice.setLabelText("");
            if (amount != 0) {


                double percentage = (amount * 100) / totalIssues;
                slice.setLabelText(String.format(Locale.getDefault(), "%.2f", (float) percentage) + "%" + " (" + amount.intValue() + ")");

                final Paint labelPaint = slice.getLabelPaint();
                labelPaint.setColor(Color.BLACK);
                final Paint labelBackgroundPaint = slice.getLabelBackgroundPaint();
                labelBackgroundPaint.setColor(Color.TRANSPARENT);

                positionLabel(series, slice);
            }
        }

        /**
         * Writes into the label centre point held by the slice, which DrawLabelWithLinesListener
         * later reads to place the text.
         */
        private void positionLabel(PieDonutSeries<?> series, PieDonutSlice slice) {
            final float sliceCentreAngle = slice.getCenterAngle();
            final float seriesRotation = series.getRotation();
            // Centre the label over the slice.
            slice.getLabelCenter().x = slice.getCenterX();
            slice.getLabelCenter().y = slice.getCenterY();
        }
    }

    /**
     * Draws each slice label itself: first a rounded rectangle over labelRect in the transparent
     * background paint, then the text at the label centre set by positionLabel. bounds is one
     * RectF refilled on every draw.
     */
    public class DrawLabelWithLinesListener
            implements ShinobiChart.OnPieDonutSliceLabelDrawListener {
        RectF bounds = new RectF();


        @Override
        public void onDrawLabel(Canvas canvas, PieDonutSlice slice,
                                Rect labelRect, PieDonutSeries<?> series) {

            final Paint paint = slice.getLabelPaint();
            paint.setColor(Color.BLACK);
            // Draw rounded rectangle as background for label text
            final Paint backgroundPaint = slice.getLabelBackgroundPaint();
            backgroundPaint.setColor(Color.TRANSPARENT);

            bounds.set(labelRect.left, labelRect.top, labelRect.right, labelRect.bottom);
            canvas.drawRoundRect(bounds, 10.0f, 10.0f, backgroundPaint);

            // Draw the slice's currently-set label text
            ChartUtils.drawText(canvas, slice.getLabelText(),
                    slice.getLabelCenter().x, slice.getLabelCenter().y, paint);
        }


    }

}
