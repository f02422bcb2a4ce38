/*
 * Charts request trends by month. onCreateView sets up the chart axes, reads the reason-code map
 * and trend data from RSMGlobalData and builds a sorted list of reason labels. loadTrend then
 * fills a column series with request counts and a line series with store averages. The string
 * R_1000000000443 serves as the all-reasons choice: it is added to reasonMap mapped to itself,
 * shown first in the field, and makes loadTrend sum every reason for each month. Picking a label
 * goes through ReasonSelectCallback, which maps it back to its code and calls loadTrend again. A
 * BadgeEvent received while resumed reloads the all-reasons view.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMReqCalReqTrendsFragment extends PagerFragment {
	/**
	 * Wraps the simple class name in dollar signs; ReasonSelectCallback also logs under this tag.
	 */
	static final String logTag = "$" + RSMReqCalReqTrendsFragment.class.getSimpleName() + "$";

	@Bind(R.id.graphLL)
	LinearLayout graphLL;

	@Bind(R.id.empty_view)
	TextView empty_view;
	/**
	 * Set in onCreateView, together with the adapters and series below; loadTrend dereferences all
	 * of them, so it only works once onCreateView has run.
	 */
	ShinobiChart chart;
	private DataAdapter<String, Double> requestCountAdapter;
	private DataAdapter<String, Double> storeAvgAdapter;
	private ColumnSeries requestColumnSeries;
	private LineSeries avgLineSeries;
	/**
	 * Null when RSMGlobalData holds no trend data; onCreateView then shows empty_view instead of
	 * the graph.
	 */
	private RSMRequestTrendData trendData;
	private List<String> reasonLabels;

	@Bind(R.id.tv_request_type)
	EditText tv_request_type;

	/**
	 * Adds the store average of every reason in one month, e.g. reasons with 1.5 and 2.0 give 3.5;
	 * an empty month gives 0.
	 */
	private double sumStoreAvg(final HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> monthData) throws Exception {
		double sum = 0;
		for (final Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> entry : monthData.entrySet()) {
			sum += entry.getValue().getStoreAvg();
		}
		return sum;
	}

	/**
	 * Returns a separate fragment carrying the title; the receiver itself is left unchanged.
	 */
	public RSMReqCalReqTrendsFragment newInstance(final String title) {
		final RSMReqCalReqTrendsFragment fragment = new RSMReqCalReqTrendsFragment();
		fragment.setTitle(title);
		return fragment;
	}

	/**
	 * Runs after onCreateView, so the all-reasons trend is drawn a second time here; any failure
	 * stops the progress bar and is logged.
	 */
	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			String all_reqtrends = getString(R.string.R_1000000000443);
			loadTrend(all_reqtrends);
		} catch (Exception ex) {
			stopProgressBar();
			ValmezaLogger.error(logTag, ex);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View layout = inflater.inflate(R.layout.request_trend_fragment, container, false);
		// The view returned to the framework comes from initialiseZoomView, while binding and the
		// chart lookup below use the inflated layout.
		final View view = initialiseZoomView(layout);

		try {
			// Must come before any use of tv_request_type, graphLL or empty_view, which stay null
			// until bound.
			ButterKnife.bind(this, layout);
			SupportChartFragment fragment =
					(SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.requestTrendChart);
			chart = fragment.getShinobiChart();
			ChartStyle chartStyle;
			chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

			// A category axis gives each month label its own slot, in the order the points are
			// added.
			Axis<Double, Double> xAxis = new CategoryAxis();
			xAxis.getStyle().getTickStyle().setLabelTextSize(12);

			chart.setXAxis(xAxis);

			Axis<Double, Double> yAxis = new NumberAxis();
			yAxis.getStyle().getTickStyle().setMajorTicksShown(true);
			yAxis.setTickMarkClippingModeHigh(TickMark.ClippingMode.TICKS_AND_LABELS_PERSIST);
			yAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
			// No padding below the data range and 0.20 above it, leaving headroom over the tallest
			// column.
			yAxis.setRangePaddingLow(0.0);
			yAxis.setRangePaddingHigh(0.20);

			chart.setYAxis(yAxis);

			chartStyle = new ChartStyle();
			chartStyle.setBackgroundColor(Color.WHITE);
			chart.setStyle(chartStyle);

			// Reads back the y axis set just above so gridlines and the title position apply to
			// the installed axis.
			Axis xyAxis = chart.getYAxis();
			xyAxis.getStyle().getGridlineStyle().setGridlinesShown(true);
			xyAxis.getStyle().getTitleStyle().setPosition(Title.Position.TOP_OR_RIGHT);

			requestCountAdapter = new SimpleDataAdapter<>();// TO plot no of Requests Columns
			storeAvgAdapter = new SimpleDataAdapter<>();//To Plot Store Avg Line

			requestColumnSeries = new ColumnSeries();
			avgLineSeries = new LineSeries();
			reasonMap = new HashMap<>();
			reasonLabels = new ArrayList<>();
			// Outer keys are request types; each inner map goes from reason code to display label.
			// The TypeToken subclass supplies the exact generic type for the lookup.
			@SuppressWarnings("unchecked") final Map<String, Map<String, String>> allReasonCodeMap = (HashMap<String, Map<String, String>>) RSMGlobalData.getInstance().get(
					new ReqTrendsReasonMapType(RSMReqCalReqTrendsFragment.this).getType(), "ALL_REASON_CODE_MAP");

			String all_reqtrends = getString(R.string.R_1000000000443);
			tv_request_type.setText(all_reqtrends);

			// If the current REQUEST_TYPE has no entry, reasonMap is null, the put below throws,
			// and the catch leaves the graph unset.
			reasonMap = allReasonCodeMap.get(RSMGlobalData.getInstance().getString("REQUEST_TYPE"));
			// The all-reasons entry maps to itself, so it appears among the labels and
			// ReasonSelectCallback resolves it to the string loadTrend treats as all reasons.
			reasonMap.put(getString(R.string.R_1000000000443), getString(R.string.R_1000000000443));
			trendData = (RSMRequestTrendData) RSMGlobalData.getInstance().get(
					new RequestTrendDataType(RSMReqCalReqTrendsFragment.this).getType(),
					"REQUEST_TREND_DATA");
			for (final Map.Entry<String, String> item : reasonMap.entrySet()) {
				reasonLabels.add(item.getValue());
			}
			// Natural String order is case-sensitive, so labels starting in capitals sort before
			// lowercase ones.
			Collections.sort(reasonLabels);

			if (trendData != null) {
				loadTrend(all_reqtrends);
				graphLL.setVisibility(View.VISIBLE);
				empty_view.setVisibility(View.GONE);
			} else {
				graphLL.setVisibility(View.GONE);
				empty_view.setVisibility(View.VISIBLE);
			}

		} catch (Exception ex) {
			stopProgressBar();
			ValmezaLogger.error(logTag, ex);
		}
		return view;
	}

	/**
	 * Unregistering in onPause and registering in onResume means onUpdate only fires while the
	 * fragment is resumed; the isRegistered checks avoid registering twice.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Maps reason code to display label for the current request type; ReasonSelectCallback reads
	 * it to turn a picked label back into a code.
	 */
	Map<String, String> reasonMap;

	/**
	 * Runs on the main thread, so the chart can be redrawn directly; it does nothing until trend
	 * data has been loaded.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdate(final BadgeEvent event) {
		try {
			if (trendData != null) {
				String all_reqtrends = getString(R.string.R_1000000000443);
				loadTrend(all_reqtrends);
			}
		} catch (Exception ex) {
			stopProgressBar();
			ValmezaLogger.error(logTag, ex);
		}
	}

	@OnClick(R.id.tv_request_type)
	void selectReason(final View view) {
		try {

			// The dropdown lists reasonLabels and writes the choice into tv_request_type;
			// ReasonSelectCallback then reloads the chart.
			new RSMShiftTaskDropDown(view, getActivity(), tv_request_type, reasonLabels, 0, new ReasonSelectCallback(this));

		} catch (Exception ex) {
			stopProgressBar();
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * reason is either the all-reasons string or a reason code, matched against the inner
	 * month-map keys. Errors are caught and logged here, so callers rarely see the declared
	 * exception.
	 */
	void loadTrend(final String reason) throws Exception {
		try {
			// Clearing the adapters and detaching both series first stops repeated calls from
			// stacking points or adding a series twice.
			requestCountAdapter.clear();
			storeAvgAdapter.clear();

			chart.removeSeries(requestColumnSeries);
			chart.removeSeries(avgLineSeries);

			// The TreeMap copy orders the month keys; since they parse as yyyyMMdd, string order
			// matches date order, so the columns run oldest to newest.
			final Map<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> dateReqMap = new TreeMap<>(trendData.getDateSkeyToRequestslast12Months());

			String all_reqtrends = getString(R.string.R_1000000000443);
			//Create Data Points for Chart XA is Month YA is REquest Count
			if (reason.equals(all_reqtrends)) {
				for (final Map.Entry<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> monthData : dateReqMap.entrySet()) {
					// Default-locale formats turn each yyyyMMdd key into a short month name plus a
					// two-digit year, so the labels follow the device language.
					final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					final SimpleDateFormat format = new SimpleDateFormat("MMM yy", Locale.getDefault());
					final Date convert = parseFormat.parse(monthData.getKey());
					String monthStr = format.format(convert);
					double sum = sumRequestCount(monthData.getValue()); //get total request count for all reasons at particular month
					requestCountAdapter.add(new DataPoint<>(monthStr, sum));
					sum = sumStoreAvg(monthData.getValue()); //get total Store Avg for all reasons at particular month
					storeAvgAdapter.add(new DataPoint<>(monthStr, sum));
				}
			} else {
				for (final Map.Entry<String, HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper>> monthData : dateReqMap.entrySet()) {
					// Each month map holds a reason key at most once, so a month adds at most one
					// point; months without the reason add none and are left off the axis.
					for (final Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> reasonData : monthData.getValue().entrySet()) {
						final String selectedReason = reasonData.getKey();
						if (reason.equals(selectedReason)) {
							final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
							final SimpleDateFormat format = new SimpleDateFormat("MMM yy", Locale.getDefault());
							final Date convert = parseFormat.parse(monthData.getKey());
							String monthStr = format.format(convert);
							double // get total request count for particular  selected reason at particular month
									sum = sumRequestCountFor(monthData.getValue(), selectedReason);
							requestCountAdapter.add(new DataPoint<>(monthStr, sum));
							sum = sumStoreAvgFor(monthData.getValue(), selectedReason); //get Store Avg for particular  selected reason at particular month
							storeAvgAdapter.add(new DataPoint<>(monthStr, sum));
						}
					}
				}
			}

			// Both series get new styles on every call, so the colors are reapplied after each
			// reload.
			requestColumnSeries.setDataAdapter(requestCountAdapter);
			ColumnSeriesStyle columnSeriesStyle = new ColumnSeriesStyle();

			columnSeriesStyle.setAreaColor(Color.parseColor("#5799C7"));
			columnSeriesStyle.setLineColor(Color.parseColor("#5799C7"));
			columnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
			requestColumnSeries.setStyle(columnSeriesStyle);
			requestColumnSeries.setStackId(null);
			avgLineSeries.setDataAdapter(storeAvgAdapter);

			final LineSeriesStyle lineSeriesStyle = (LineSeriesStyle) avgLineSeries.getStyle();
			lineSeriesStyle.setLineColor(Color.parseColor("#65666A"));

			// The series are added back after the adapters have been refilled, then redrawChart
			// shows the new data.
			chart.addSeries(requestColumnSeries);
			chart.addSeries(avgLineSeries);
			chart.redrawChart();

		} catch (Exception ex) {
			stopProgressBar();
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * Only the entry keyed by selectedReason counts, so the result is that reason's store average,
	 * or 0 if it is absent.
	 */
	private double sumStoreAvgFor(final HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> monthData, final String selectedReason) throws Exception {
		double sum = 0;
		for (final Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> entry : monthData.entrySet()) {
			if (entry.getKey().equals(selectedReason)) {
				sum += entry.getValue().getStoreAvg();
			}
		}
		return sum;
	}

	/**
	 * Counts each pass through intValue before adding; a month whose selected reason has count 4
	 * yields 4.0.
	 */
	private double sumRequestCountFor(final HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> monthData, final String selectedReason) throws Exception {
		double sum = 0;
		for (final Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> entry : monthData.entrySet()) {
			if (entry.getKey().equals(selectedReason)) {
				sum += entry.getValue().getRequestCount().intValue();
			}
		}
		return sum;
	}

	/**
	 * Totals every reason's count for the month, e.g. 3 and 5 give 8.0; an empty month gives 0.
	 */
	private double sumRequestCount(final HashMap<String, RSMRequestTrendData.RSMRequestTrendHelper> monthData) throws Exception {
		double sum = 0;
		for (final Map.Entry<String, RSMRequestTrendData.RSMRequestTrendHelper> entry : monthData.entrySet()) {
			sum += entry.getValue().getRequestCount().intValue();
		}
		return sum;
	}
}
