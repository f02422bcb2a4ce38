/*
 * Draws a monthly request trend chart: columns for summed request counts and a line for summed
 * store averages, with a drop-down to filter by one reason. onCreateView configures the chart axes
 * and style. It then reads the weekly request data, stores "DO" or "TO" under "REQUEST_TYPE", and
 * builds the reason list from the "ALL_REASON_CODE_MAP" entry in global data. It draws the chart
 * for the "all" label when "REQUEST_TREND_DATA" exists. selectReason opens the drop-down, and
 * ReasonSelectCallback maps the chosen description back to a code and calls updateChart, which
 * rebuilds both series.
 */
package com.valmeza.android.storemanager.requests;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.LineSeries;
import com.rentavan.charts.LineSeriesStyle;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickMark;
import com.rentavan.charts.Title;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMTrendRequestFragment extends PagerFragment {

	/**
	 * ReasonSelectCallback also logs under this tag.
	 */
	static final String logTag = "$"+RSMTrendRequestFragment.class.getSimpleName()+"$";
	@Bind(R.id.tv_request_type) EditText tv_request_type;
	@Bind(R.id.graphLL) LinearLayout graphLL;
	@Bind(R.id.empty_view) TextView empty_view;
	ShinobiChart chart;
	/**
	 * Static, so every instance sees the value most recently read in any onCreateView.
	 */
	private static RSMWeeklyRequestData weeklyRequestData;
	private RSMRequestTrendData trendData;
	/**
	 * Maps reason code to description, and ReasonSelectCallback scans it in reverse to recover a
	 * code from a selected description.
	 */
	Map<String, String> reasonCodeMap;
	/**
	 * Sorted descriptions shown in the drop-down.
	 */
	private List<String> reasonList;

	/**
	 * Both adapters and both series are created once per view and reused, being cleared and
	 * refilled on each updateChart call.
	 */
	private DataAdapter<String, Double> countAdapter;
	private DataAdapter<String, Double> averageAdapter;
	private ColumnSeries columnSeries;
	private LineSeries lineSeries;

	public RSMTrendRequestFragment() { }

	/**
	 * The weekly data goes into the arguments bundle under "REQUEST_LIST", where onCreateView
	 * reads it back, so it must be Serializable.
	 */
	public RSMTrendRequestFragment newInstance(String title, RSMWeeklyRequestData weeklyRequestData) {
		RSMTrendRequestFragment fragment = new RSMTrendRequestFragment();
		Bundle args = new Bundle();
		fragment.setTitle(title);
		args.putSerializable("REQUEST_LIST", weeklyRequestData);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.request_trend_fragment, container, false);
		// The inflated view is used for binding and for finding the chart, but this wrapper is
		// what the method returns.
		final View zoomView = initialiseZoomView(view);

		try {
			ButterKnife.bind(this, view);
			// The chart fragment must be declared in request_trend_fragment; otherwise the cast
			// result is null and the catch below logs the failure.
			final SupportChartFragment fragmentChart = (SupportChartFragment) this.getChildFragmentManager().findFragmentById(R.id.requestTrendChart);
			chart = fragmentChart.getShinobiChart();
			chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
			//X axis
			Axis<Double, Double> categoryAxis = new CategoryAxis();
			categoryAxis.getStyle().getTickStyle().setLabelTextSize(12.0f);

			chart.setXAxis(categoryAxis);
			//Y axis
			Axis<Double, Double> yAxis = new NumberAxis();
			yAxis.getStyle().getTickStyle().setMajorTicksShown(true);
			yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);
			// The Y axis gets no padding below the data range and 0.2 of padding above it.
			yAxis.setRangePaddingLow(0.0);
			yAxis.setRangePaddingHigh(0.2);

			chart.setYAxis(yAxis);
			//chart style
			ChartStyle chartStyle = new ChartStyle();
			chartStyle.setBackgroundColor(Color.WHITE);
			chart.setStyle(chartStyle);
			Axis<?, ?> chartYAxis = chart.getYAxis();
			chartYAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
			chartYAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);

			Bundle bundle = getArguments();
			if (bundle != null) {
				// Without arguments the static field keeps its earlier value; the request-type
				// check below needs it non-null, and any exception lands in the catch, which logs
				// it and still returns the view.
				weeklyRequestData =	 (RSMWeeklyRequestData)bundle.getSerializable("REQUEST_LIST");
			}
			columnSeries = new ColumnSeries();
			lineSeries =  new LineSeries();
			reasonCodeMap = new HashMap<>();
			reasonList = new ArrayList<>();
			countAdapter = new SimpleDataAdapter<>();
			averageAdapter = new SimpleDataAdapter<>();
			// The field starts on the same string that is added below as the "all reasons" entry.
			tv_request_type.setText(getString(R.string.R_1000000000443));

			// RequestDetailsCallback stores this map, keyed by category and then code to
			// description, so it must have run first or the lookups below fail.
			HashMap<String, Map<String, String>> reasonMap = (HashMap<String, Map<String, String>>)RSMGlobalData.getInstance().get(new TrendReasonMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP");
			trendData = (RSMRequestTrendData) RSMGlobalData.getInstance().get(new TrendRequestDataTypeToken(this).getType(), "REQUEST_TREND_DATA");
			// Any type other than "DO" is stored as "TO", and the stored value is then read back
			// as the category key.
			if (weeklyRequestData.getRequestType().equals("DO")) {
				RSMGlobalData.getInstance().setString("REQUEST_TYPE", "DO");
			} else {
				RSMGlobalData.getInstance().setString("REQUEST_TYPE", "TO");
			}
			reasonCodeMap = reasonMap.get(RSMGlobalData.getInstance().getString("REQUEST_TYPE"));
			// Mapping the label to itself means that picking it hands the label to updateChart,
			// which treats it as all reasons.
			reasonCodeMap.put(getString(R.string.R_1000000000443),getString(R.string.R_1000000000443));//Adding all to reason code map
			// Only descriptions are collected; their codes stay in reasonCodeMap.
			for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()){
				reasonList.add(entry.getValue());
			}
			// Plain String ordering, so the "all" label sits wherever it sorts alphabetically
			// rather than always first.
			Collections.sort(reasonList);

			if (trendData !=null) {
				updateChart(getString(R.string.R_1000000000443));
				graphLL.setVisibility(View.VISIBLE);
				empty_view.setVisibility(View.GONE);

			} else {
				graphLL.setVisibility(View.GONE);
				empty_view.setVisibility(View.VISIBLE);
				trendData = null;

			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return zoomView;
	}

	@OnClick(R.id.tv_request_type)
	void selectReason(View view) {
		try {
			// The drop-down fills tv_request_type and reports the choice to ReasonSelectCallback.
			new RSMShiftTaskDropDown(view, getActivity(), tv_request_type, this.reasonList, 0, new ReasonSelectCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Clears both adapters and detaches both series before refilling, so repeated calls never
	 * stack duplicate points or series; any exception is logged here, leaving the chart without
	 * the series.
	 */
	void updateChart(String reason) throws Exception {
		try {
			countAdapter.clear();
			averageAdapter.clear();
			chart.removeSeries(columnSeries);
			chart.removeSeries(lineSeries);
			// Copying into a TreeMap orders months by key text, and because keys run year, month,
			// day as digits, that order is chronological.
			TreeMap<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> reqData = new TreeMap<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>>(trendData.getDateSkeyToRequestslast12Months());
			if(reason.equals(getString(R.string.R_1000000000443))){
				for (Map.Entry<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> reqList : reqData.entrySet()){
					// A key not matching yyyyMMdd makes parse throw, which ends the refill with
					// the series already removed.
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					Date date = dateFormat.parse(reqList.getKey());
					// Labels are the month abbreviation plus a two-digit year in the device
					// locale.
					SimpleDateFormat formatter = new SimpleDateFormat("MMM yy", Locale.getDefault());
					String dateString = formatter.format(date);
					// For all reasons each month sums every reason's values; for example, counts 3
					// and 2 with averages 1.5 and 0.5 give points 5.0 and 2.0.
					double count = sumRequestCount(reqList.getValue());
					countAdapter.add(new DataPoint<String, Double>(dateString, count));
					double average = sumStoreAvg(reqList.getValue());
					averageAdapter.add(new DataPoint<String, Double>(dateString, average));
				}
			} else {
				// For one reason, months whose inner map lacks that code get no point at all,
				// rather than a zero.
				for (Map.Entry<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> reqList : reqData.entrySet()){
					for (Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reqSubList : reqList.getValue().entrySet()){
						String key = reqSubList.getKey();
						if (reason.equals(key)) {
							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
							Date date = dateFormat.parse(reqList.getKey());
							SimpleDateFormat formatter = new SimpleDateFormat("MMM yy", Locale.getDefault());
							String dateString = formatter.format(date);
							// HashMap keys are unique, so these sums equal the single matching
							// entry's count and average.
							double count = sumRequestCountForReason(reqList.getValue(),key);
							countAdapter.add(new DataPoint<String, Double>(dateString, count));
							double average = sumStoreAvgForReason(reqList.getValue(), key);
							averageAdapter.add(new DataPoint<String, Double>(dateString, average));
						}
					}
				}
			}
			columnSeries.setDataAdapter(countAdapter);

			ColumnSeriesStyle colSeriesStyle = new ColumnSeriesStyle();
			colSeriesStyle.setAreaColor(Color.parseColor("#5799C7"));
			colSeriesStyle.setLineColor(Color.parseColor("#5799C7"));
			colSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
			columnSeries.setStyle(colSeriesStyle);
			// A null stack id keeps the columns unstacked.
			columnSeries.setStackId(null);

			lineSeries.setDataAdapter(averageAdapter);
			// The style is cast from the series' existing style and then recoloured, rather than
			// built fresh.
			LineSeriesStyle lineStyle = (LineSeriesStyle) lineSeries.getStyle();
			lineStyle.setLineColor(Color.parseColor("#65666A"));
			lineSeries.setStyle(lineStyle);

			chart.addSeries(columnSeries);
			chart.addSeries(lineSeries);
			// Series are re-added in column-then-line order and the chart is redrawn to show the
			// new points.
			chart.redrawChart();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Adds up the store averages rather than averaging them, and returns 0.0 for an empty map.
	 */
	private double sumStoreAvg(HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> subList) throws Exception {
		double result = 0.0;

		for (Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reqSubList : subList.entrySet()) {
			RSMRequestTrendData.RSMRequestTrendHelper num = reqSubList.getValue();
			result += num.getStoreAvg();
		}
		return result;
	}

	private double sumStoreAvgForReason(HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> subList, String key) throws Exception {
		double result = 0.0;

		for (Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reqSubList : subList.entrySet()) {
			if (reqSubList.getKey().equals(key)) {
				RSMRequestTrendData.RSMRequestTrendHelper num = reqSubList.getValue();
				result += num.getStoreAvg();
			}
		}
		return result;
	}

	/**
	 * Totals every reason's request count for one month, and returns 0.0 for an empty map.
	 */
	private double sumRequestCount(HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> subList) throws Exception {
		double result = 0.0;
		for (Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reqSubList : subList.entrySet()) {
			RSMRequestTrendData.RSMRequestTrendHelper num = reqSubList.getValue();
			result += num.getRequestCount();
		}
		return result;
	}

	private double sumRequestCountForReason(HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> subList, String key) throws Exception {
		double result = 0.0;
		for (Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reqSubList : subList.entrySet()) {
			if (reqSubList.getKey().equals(key)) {
				RSMRequestTrendData.RSMRequestTrendHelper num = reqSubList.getValue();
				result += num.getRequestCount();
			}
		}
		return result;

	}

}
