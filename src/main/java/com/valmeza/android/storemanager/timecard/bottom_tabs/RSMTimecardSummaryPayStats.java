/*
 * Shows pay statistics for a set of weekly punch summaries: total hours, total cost when the wage
 * permission flag is "Y", and two column charts of hours and cost per pay type with a legend.
 * onCreateView binds the views, creates fresh collections, and loads the summaries, from the
 * fragment arguments on tablets or from RSMGlobalData on phones. It then fills the text totals and
 * calls setUpCharts, which sums the summaries into two pay-type maps and turns each map entry into
 * its own coloured column series. The charts, maps and views are instance state shared by these
 * methods, so setUpCharts must run after the collections exist and the views are bound.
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
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardGraphLegendAdapter;
import com.valmeza.android.storemanager.timecard.model.PayTypes;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RSMTimecardSummaryPayStats extends PagerFragment {

	/**
	 * Tag passed to ValmezaLogger.error, built by wrapping the simple class name in dollar signs.
	 */
	private static final String logTag = "$" + RSMTimecardSummaryPayStats.class.getSimpleName() + "$";

	/**
	 * Assigned by the companion view binder when ButterKnife.bind runs in onCreateView, so every
	 * bound view is null before that call.
	 */
	@Bind(R.id.payStstLL)
	LinearLayout payStstLL;

	@Bind(R.id.empty_view)
	TextView empty_view;

	@Bind(R.id.legendList)
	RecyclerView legendList;

	@Bind(R.id.unitIdTV)
	TextView unitIdTV;

	@Bind(R.id.hoursTv)
	TextView hoursTv;

	@Bind(R.id.costTv)
	TextView costTv;

	@Bind(R.id.costChartLL)
	LinearLayout costChartLL;

	@Bind(R.id.costLabelTV)
	TextView costLabelTV;

	@Bind(R.id.costValueLL)
	LinearLayout costValueLL;

	/**
	 * Taken from the child chart fragments in setUpCharts and read again in onDestroyView.
	 */
	ShinobiChart hoursChart;
	ShinobiChart costChart;
	/**
	 * Summaries to report, keyed by Integer; onCreateView replaces the empty default with the
	 * arguments map or the global map.
	 */
	private Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaries;
	/**
	 * Hour totals per pay type id built by setUpCharts; TreeMap iterates ids in ascending order,
	 * so the columns appear in id order.
	 */
	private TreeMap<Integer, Double> hoursByPayType;
	/**
	 * Cost totals per pay type id, summed without conversion and ordered like hoursByPayType.
	 */
	private TreeMap<Integer, Double> costByPayType;
	/**
	 * Description map from global data; its keys, in the map's iteration order, become
	 * payTypeNames for the legend.
	 */
	private Map<String, String> payTypeDescriptions;
	private List<String> payTypeNames;
	/**
	 * Per-summary values that getTotalHours and getTotalCost append before summing the whole list.
	 */
	private ArrayList<Double> payDurations;
	private ArrayList<Double> payAmounts;
	/**
	 * Flags read by key; only the value "Y" under MANAGER_SUMMARY_WAGE_PERM_GRAND shows the cost
	 * text and the cost chart.
	 */
	private Map<String, String> authorizationMap;
	/**
	 * After setUpCharts these hold the series and adapter created for the last map entry of each
	 * chart.
	 */
	private ColumnSeries costSeries;
	private ColumnSeries hoursSeries;
	private DataAdapter<String, Double> hoursAdapter;
	private DataAdapter<String, Double> costAdapter;

	/**
	 * Needs the bound views, the maps created in onCreateView and a non-null authorizationMap; any
	 * exception thrown here reaches the catch in onCreateView and is logged.
	 */
	private void setUpCharts() {
		hoursChart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.hoursChart)).getShinobiChart();
		hoursChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
		// Series are removed from the last index down, so each removal leaves the lower indices in
		// place and the chart starts with no series.
		if (!RSMUtility.isEmpty(hoursChart.getSeries())) {
			for (int i = hoursChart.getSeries().size() - 1; i >= 0; i--) {
				hoursChart.removeSeries(hoursChart.getSeries().get(i));
			}
		}
		// This one white-background style object is applied to both charts.
		ChartStyle cStyle = new ChartStyle();
		cStyle.setBackgroundColor(Color.WHITE);
		hoursChart.setStyle(cStyle);
		hoursChart.redrawChart();
		
		
		costChart = ((SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.costChart)).getShinobiChart();
		costChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
		if (!RSMUtility.isEmpty(costChart.getSeries())) {
			for (int i = costChart.getSeries().size() - 1; i >= 0; i--) {
				costChart.removeSeries(costChart.getSeries().get(i));
			}
		}
		
		new ChartStyle().setBackgroundColor(Color.WHITE);
		costChart.setStyle(cStyle);		
		costChart.redrawChart();
		
		// On phones (isTab false) all four axes get tick labels of size 12, while tablets keep the
		// chart default.
		Axis<Double, Double> categoryAxisX = new CategoryAxis();
		Axis<Double, Double> numberAxisY = new NumberAxis();
		if (!getResources().getBoolean(R.bool.isTab)) {
			categoryAxisX.getStyle().getTickStyle().setLabelTextSize(12);
		}
		hoursChart.setXAxis(categoryAxisX);
		numberAxisY.getStyle().getGridlineStyle().setGridlinesShown(true);
		if (!getResources().getBoolean(R.bool.isTab)) {
			numberAxisY.getStyle().getTickStyle().setLabelTextSize(12);
		}
		Axis<Double, Double> categoryAxisXCost = new CategoryAxis();
		if (!getResources().getBoolean(R.bool.isTab)) {
			categoryAxisXCost.getStyle().getTickStyle().setLabelTextSize(12);
		}
		costChart.setXAxis(categoryAxisXCost);
		Axis<Double, Double> numberAxisYCost = new NumberAxis();
		numberAxisYCost.getStyle().getGridlineStyle().setGridlinesShown(true);
		if (!getResources().getBoolean(R.bool.isTab)) {
			numberAxisYCost.getStyle().getTickStyle().setLabelTextSize(12);
		}
		numberAxisY.getStyle().getGridlineStyle().setGridlinesShown(true);
		numberAxisYCost.getStyle().getGridlineStyle().setGridlinesShown(true);

		// adding data to charts
		if (!RSMUtility.isEmpty(punchSummaries)) {
			// Sums every pay type entry of every summary; a summary whose pay type list is null
			// adds nothing.
			for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> punchMap : punchSummaries.entrySet()) {
				RSMAssociateWeeklyPunchSummaryData timecardSummary = punchMap.getValue();
				if (timecardSummary.getPayTypesList() != null) {
					for (PayTypes punch : timecardSummary.getPayTypesList()) {
						// Hours by paytypes
						if (hoursByPayType.containsKey(punch.getPayTypeId())) {
							// getTotalHours is divided by 60 before summing, so a value of 90 adds
							// 1.5 to that pay type's total.
							double totalHours = hoursByPayType.get(punch.getPayTypeId()) + (punch.getTotalHours() / 60.0);
							hoursByPayType.put(punch.getPayTypeId(), totalHours);
						} else {
							hoursByPayType.put(punch.getPayTypeId(), (punch.getTotalHours() / 60.0));
						}
						// Pay by paytypes
						if (costByPayType.containsKey(punch.getPayTypeId())) {
							// Cost values are added as they are, with no scaling.
							double totalCost = costByPayType.get(punch.getPayTypeId()) + punch.getTotalCost();
							costByPayType.put(punch.getPayTypeId(), totalCost);
						} else {
							costByPayType.put(punch.getPayTypeId(), punch.getTotalCost());
						}
					}
				}
			}
			// Adding dummy values for Regular,Overtime and Special Pay
			if (!hoursByPayType.isEmpty() && !costByPayType.isEmpty()) {
			// When both maps have data, each standard pay type id read from RSMGlobalData that is
			// still missing gets a placeholder of one hundredth of the current maximum, so its
			// column and colour still appear: with a largest total of 40.0, a missing overtime
			// entry becomes 0.4. For a positive maximum the placeholder stays below it, so later
			// placeholders are based on the same maximum.
			if (!hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))) {
				hoursByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"), Collections.max(hoursByPayType.values()) / 100);
			}
			if (!hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))) {
				hoursByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"), Collections.max(hoursByPayType.values()) / 100);
			}
			if (!hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
				hoursByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"), Collections.max(hoursByPayType.values()) / 100);
			}
			// if only the 3 standard pay types are present, add a dummy entry for pay type 6
			if (hoursByPayType.size() < 4) {
				// The inserts above leave all three standard ids present, so this adds key 6 only
				// when the map holds no other pay type.
				if (hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))
						&& hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))
						&& hoursByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
					hoursByPayType.put(6, Collections.max(hoursByPayType.values()) / 100);
				}
			}
			// The cost map gets the same padding, based on its own maximum.
			if (!costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))) {
				costByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"), Collections.max(costByPayType.values()) / 100);
			}
			if (!costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))) {
				costByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"), Collections.max(costByPayType.values()) / 100);
			}
			if (!costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
				costByPayType.put(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"), Collections.max(costByPayType.values()) / 100);
			}
			// if only the 3 standard pay types are present, add a dummy entry for pay type 6
			if (costByPayType.size() < 4) {
				if (costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))
						&& costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))
						&& costByPayType.containsKey(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
					costByPayType.put(6, Collections.max(costByPayType.values()) / 100);
				}
			}
			}
			// Adding hours values to series on hours chart
			boolean hasChartData = false;
			// Both maps are filled in the same loop, so they are either both empty or both filled,
			// and hasChartData follows.
			if (!RfxCollectionUtils.isEmpty(hoursByPayType)) {
				hasChartData = true;
				Iterator<Map.Entry<Integer, Double>> it = hoursByPayType.entrySet().iterator();
				// The axis gets no padding below the data and headroom of a tenth of the tallest
				// column above it, so a maximum of 40.0 adds 4.0.
				numberAxisY.setRangePaddingLow(0.0);
				numberAxisY.setRangePaddingHigh(Collections.max(hoursByPayType.values()) / 10);
				hoursChart.setYAxis(numberAxisY);
				// Each pay type becomes its own ColumnSeries with one point and an empty label, so
				// every column can carry its own colour; the chart is redrawn after each series is
				// added.
				while (it.hasNext()) {
					Map.Entry ob = it.next();
					hoursAdapter = new SimpleDataAdapter<String, Double>();
					hoursAdapter.add(new DataPoint<String, Double>("", ((Double) ob.getValue())));
					hoursSeries = new ColumnSeries();
					hoursSeries.setDataAdapter(hoursAdapter);
					ColumnSeriesStyle seriesStyle = new ColumnSeriesStyle();
					// The three standard ids from RSMGlobalData each get a fixed colour, and any
					// other id, such as the placeholder key 6, uses the fallback colour.
					if (((Integer) ob.getKey()).equals(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#5799C7"));
						seriesStyle.setLineColor(Color.parseColor("#5799C7"));
					} else if (((Integer) ob.getKey()).equals(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#C2D5EE"));
						seriesStyle.setLineColor(Color.parseColor("#C2D5EE"));
					} else if (((Integer) ob.getKey()).equals(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#FF7F0E"));
						seriesStyle.setLineColor(Color.parseColor("#FF7F0E"));
					} else {
						seriesStyle.setAreaColor(Color.parseColor("#FFCC9A"));
						seriesStyle.setLineColor(Color.parseColor("#FFCC9A"));
					}
					seriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
					hoursSeries.setStyle(seriesStyle);
					hoursSeries.setStackId(null);
					hoursChart.addSeries(hoursSeries);
					hoursChart.redrawChart();
				}
			}
			
			// Adding values to series on cost chart
			if (!RfxCollectionUtils.isEmpty(costByPayType)) {
				// The cost chart repeats the hours steps with its own Y axis, its own headroom and
				// the same colour mapping.
				hasChartData = true;
				numberAxisYCost.setRangePaddingLow(0.0);
				numberAxisYCost.setRangePaddingHigh(Collections.max(costByPayType.values()) / 10);
				costChart.setYAxis(numberAxisYCost);
				for (Map.Entry<Integer, Double> entry : costByPayType.entrySet()) {
					costAdapter = new SimpleDataAdapter<String, Double>();
					costAdapter.add(new DataPoint<String, Double>("", (entry.getValue())));
					costSeries = new ColumnSeries();
					costSeries.setDataAdapter(costAdapter);
					ColumnSeriesStyle seriesStyle = new ColumnSeriesStyle();
					if (entry.getKey().equals(RSMGlobalData.getInstance().getInt("TIMECARD_REGULAR_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#5799C7"));
						seriesStyle.setLineColor(Color.parseColor("#5799C7"));
					} else if (entry.getKey().equals(RSMGlobalData.getInstance().getInt("TIMECARD_OVERTIME_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#C2D5EE"));
						seriesStyle.setLineColor(Color.parseColor("#C2D5EE"));
					} else if (entry.getKey().equals(RSMGlobalData.getInstance().getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
						seriesStyle.setAreaColor(Color.parseColor("#FF7F0E"));
						seriesStyle.setLineColor(Color.parseColor("#FF7F0E"));
					} else {
						seriesStyle.setAreaColor(Color.parseColor("#FFCC9A"));
						seriesStyle.setLineColor(Color.parseColor("#FFCC9A"));
					}
					seriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
					costSeries.setStyle(seriesStyle);
					costSeries.setStackId(null);
					costChart.addSeries(costSeries);
					costChart.redrawChart();
				}
			}

            // The cost chart is shown only with the "Y" wage flag; in both branches the label ends
            // up hidden.
            if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                    costChartLL.setVisibility(View.VISIBLE);
                    costLabelTV.setText(getResources().getString(R.string.R_1000000000440));
                    costLabelTV.setVisibility(View.GONE);
            } else {
                    costChartLL.setVisibility(View.GONE);
                    costLabelTV.setText("");
                    costLabelTV.setVisibility(View.GONE);
            }
			// The legend adapter is rebuilt on every run from the description map and the name
			// list that onCreateView filled.
			RSMTimecardGraphLegendAdapter adapter = new RSMTimecardGraphLegendAdapter(getActivity(), payTypeDescriptions, payTypeNames, null, true);

			legendList.setAdapter(adapter);
			// Summaries that carry no pay types leave both maps empty, so the empty view is shown
			// in place of the stats.
			if (hasChartData) {
				payStstLL.setVisibility(View.VISIBLE);
				empty_view.setVisibility(View.GONE);
			} else {
				payStstLL.setVisibility(View.GONE);
				empty_view.setVisibility(View.VISIBLE);
			}
		} else {
			// With no summaries at all, the charts are never filled and only the empty view is
			// shown.
			payStstLL.setVisibility(View.GONE);
			empty_view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Appends each summary's getTotalAmount to payAmounts, sums the whole list and formats the sum
	 * with RSMUtility.getFormatedCost; with no summaries it formats 0. payAmounts is created in
	 * onCreateView, so that method must run first.
	 */
	public String getTotalCost() {
		double totalCost = 0;
		if (!RSMUtility.isEmpty(punchSummaries)) {
			for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> punchMap : punchSummaries.entrySet()) {
				double payAmount = punchMap.getValue().getTotalAmount();
				payAmounts.add(payAmount);
			}
			for (int i = 0; i < payAmounts.size(); i++) {
				totalCost += payAmounts.get(i);
			}
		}
		return RSMUtility.getFormatedCost(totalCost);
	}

	/**
	 * Appends each summary's getPayDurationDec to payDurations, sums the list and rounds to two
	 * decimals: 37.456 becomes 3745.6, rounds to 3746 and is returned as 37.46.
	 */
	public double getTotalHours() {
		double totalHours = 0;
		if (!RSMUtility.isEmpty(punchSummaries)) {
			for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> punchMap : punchSummaries.entrySet()) {
				double payHours = punchMap.getValue().getPayDurationDec();
				payDurations.add(payHours);
			}
			for (int i = 0; i < payDurations.size(); i++) {
				totalHours += payDurations.get(i);
			}
		}
		totalHours = (Math.round(totalHours * 100));

		return totalHours / 100;
	}

	/**
	 * Builds a separate fragment with the given title and stores the map under "timecardSummary",
	 * the key onCreateView reads on tablets; the cast throws ClassCastException if the map is not
	 * Serializable.
	 */
	public RSMTimecardSummaryPayStats newInstance(String title, Map<Integer, RSMAssociateWeeklyPunchSummaryData> timecardSummary) {
		RSMTimecardSummaryPayStats fragment = new RSMTimecardSummaryPayStats();
		fragment.setTitle(title);
		Bundle args = new Bundle();
		args.putSerializable("timecardSummary", (Serializable) timecardSummary);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * If setRetainInstance throws, the exception is logged and creation continues.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ValmezaLogger.debug("onCreate", "onCreate Called");
		try {
			// This is to Retain Fragment on Orientation Change
			setRetainInstance(true);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Inflates the layout, wraps it with initialiseZoomView and returns that wrapper; the
	 * collections are created again on each call, so the totals and charts restart from empty with
	 * every new view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.timecard_paystats_fragment, container, false);

		View zoomView = initialiseZoomView(rootView);
		try {
			ButterKnife.bind(this, rootView);
			Bundle timecardSummaryBundle = getArguments();
			payDurations = new ArrayList<>();
			payAmounts = new ArrayList<>();
			hoursByPayType = new TreeMap<Integer, Double>();
			costByPayType = new TreeMap<Integer, Double>();
			payTypeNames = new ArrayList<>();
			payTypeDescriptions = new HashMap<>();

			// The token's getType() describes the expected map type, and the key string selects
			// which stored map is returned.
			authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PayStatsStringMapToken(RSMTimecardSummaryPayStats.this).getType(),
					"CONTEXT_AUTHORIZATION_FN_MAP");

			// Empty default for the case where the arguments bundle is null; in that case no view
			// is filled and setUpCharts does not run.
			punchSummaries = new HashMap<>();

			if (timecardSummaryBundle != null) {
				try {
					// Tablets read the map passed through newInstance, while phones read the
					// shared map stored under EXCEPTION_MGMT_SUMMARY_MAP.
					if (getResources().getBoolean(R.bool.isTab)) {
						this.punchSummaries = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) timecardSummaryBundle.getSerializable("timecardSummary");
					} else {
						this.punchSummaries = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) RSMGlobalData.getInstance().get(
								new PayStatsPunchMapToken(RSMTimecardSummaryPayStats.this).getType(), "EXCEPTION_MGMT_SUMMARY_MAP");
					}
					LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
					legendList.setLayoutManager(mLinearLayoutManager);
					payTypeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(
							new PayStatsStringMapTokenAlt(RSMTimecardSummaryPayStats.this).getType(), "PAY_TYPE_DESC_MAP");
					// A null description map throws here; the inner catch logs it, and the totals
					// and charts are left unset.
					for (Map.Entry<String, String> payTypeMap : payTypeDescriptions.entrySet()) {
						payTypeNames.add(String.valueOf(payTypeMap.getKey()));
					}
					unitIdTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                    // The cost total is computed and shown only with the "Y" wage flag;
                    // getTotalCost relies on punchSummaries and payAmounts, which are set above.
                    if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                            costTv.setText(RSMGlobalVariables.currencySymbol.concat(getTotalCost()));
                            costValueLL.setVisibility(View.VISIBLE);
                    } else {
                            costTv.setText("");
                            costValueLL.setVisibility(View.GONE);
                    }
					// Hours are shown with two decimals in the default locale, followed by a
					// resource string.
					hoursTv.setText(String.format("%.2f", getTotalHours()) + " " + getResources().getString(R.string.R_1000000000441));

					// Runs last because it needs the bound views and the maps created above.
					setUpCharts();

				} catch (Exception e) {
					ValmezaLogger.error(logTag, e);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

		// The wrapper is returned even when binding or loading failed and the exception was
		// logged.
		return zoomView;
	}

	/**
	 * On phones only, clears both adapters and removes the series the fields still reference,
	 * which are those created for the last map entry. The adapters are set together with their
	 * series, so the series null checks cover them as well. Tablets keep their series until the
	 * next setUpCharts run clears them.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		try {
			// Cleaning up the charts and their data
			if (!getResources().getBoolean(R.bool.isTab)) {
                if (hoursChart != null && costChart != null && hoursSeries != null && costSeries != null) {
                        hoursAdapter.clear();
                        costAdapter.clear();
                        hoursChart.removeSeries(hoursSeries);
                        costChart.removeSeries(costSeries);
                }
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


}
