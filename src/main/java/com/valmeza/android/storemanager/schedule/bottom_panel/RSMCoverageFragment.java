package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.androidplot.Plot;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.rentavan.charts.ShinobiChart;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A {@link PagerFragment} subclass.
 */
public class RSMCoverageFragment extends PagerFragment {
	
	/**
	 * Wrapping the simple class name in '$' characters makes this tag easy to pick out when
	 * searching the log output.
	 */
	private static final String LOG_TAG = "$" + RSMCoverageFragment.class.getSimpleName() + "$";
	
	@Bind(R.id.scheduleDemandRB)
	RadioButton scheduleDemandRB;
	@Bind(R.id.overShortsRB)
	RadioButton overShortsRB;
	@Bind(R.id.allGraphRB)
	RadioButton allGraphRB;
	
	@Bind(R.id.overVsShortplot)
	XYPlot overVsShortplot;
	@Bind(R.id.scheduleVsDemandplot)
	XYPlot scheduleVsDemandplot;
	
	@Bind(R.id.allOverVsShortplot)
	XYPlot allOverVsShortplot;
	@Bind(R.id.allScheduleVsDemandplot)
	XYPlot allScheduleVsDemandplot;
	
	@Bind(R.id.allDay1OverVsShortplot)
	XYPlot allDay1OverVsShortplot;
	@Bind(R.id.allDay1ScheduleVsDemandplot)
	XYPlot allDay1ScheduleVsDemandplot;
	
	@Bind(R.id.allDay2OverVsShortplot)
	XYPlot allDay2OverVsShortplot;
	@Bind(R.id.allDay2ScheduleVsDemandplot)
	XYPlot allDay2ScheduleVsDemandplot;
	
	@Bind(R.id.allDay1CoverageVarianceplot)
	XYPlot allDay1CoverageVarianceplot;
	@Bind(R.id.allDay2CoverageVarianceplot)
	XYPlot allDay2CoverageVarianceplot;
	@Bind(R.id.allDay3CoverageVarianceplot)
	XYPlot allDay3CoverageVarianceplot;
	@Bind(R.id.allCoverageVarianceplot)
	XYPlot allCoverageVarianceplot;
	
	@Bind(R.id.allDay3OverVsShortplot)
	XYPlot allDay3OverVsShortplot;
	@Bind(R.id.allDay3ScheduleVsDemandplot)
	XYPlot allDay3ScheduleVsDemandplot;
	@Bind(R.id.allDay4OverVsShortplot)
	XYPlot allDay4OverVsShortplot;
	@Bind(R.id.allDay4ScheduleVsDemandplot)
	XYPlot allDay4ScheduleVsDemandplot;
	
	@Bind(R.id.day1OverShortsGraph)
	XYPlot day1OverShortsGraph;
	@Bind(R.id.day1ScheduleVsDemandGraph)
	XYPlot day1ScheduleVsDemandGraph;
	@Bind(R.id.day2OverShortsGraph)
	XYPlot day2OverShortsGraph;
	@Bind(R.id.day2ScheduleVsDemandGraph)
	XYPlot day2ScheduleVsDemandGraph;
	@Bind(R.id.day3OverShortsGraph)
	XYPlot day3OverShortsGraph;
	@Bind(R.id.day3ScheduleVsDemandGraph)
	XYPlot day3ScheduleVsDemandGraph;
	
	@Bind(R.id.day4OverShortsGraph)
	XYPlot day4OverShortsGraph;
	@Bind(R.id.day4ScheduleVsDemandGraph)
	XYPlot day4ScheduleVsDemandGraph;
	private int openShiftCount;
	private int requestCount;
	private int scheduleNotesCount;
	private int payAlertsCount;
	@Bind(R.id.day5OverShortsGraph)
	XYPlot day5OverShortsGraph;
	@Bind(R.id.day5ScheduleVsDemandGraph)
	XYPlot day5ScheduleVsDemandGraph;
	private RSMScheduleContextData scheduleContextData;
	
	@Bind(R.id.allDay4CoverageVarianceplot)
	XYPlot allDay4CoverageVarianceplot;
	@Bind(R.id.allDay5CoverageVarianceplot)
	XYPlot allDay5CoverageVarianceplot;
	@Bind(R.id.allDay5OverVsShortplot)
	XYPlot allDay5OverVsShortplot;
	@Bind(R.id.allDay5ScheduleVsDemandplot)
	XYPlot allDay5ScheduleVsDemandplot;
	@Bind(R.id.allDay6CoverageVarianceplot)
	XYPlot allDay6CoverageVarianceplot;
	@Bind(R.id.allDay6OverVsShortplot)
	XYPlot allDay6OverVsShortplot;
	@Bind(R.id.allDay6ScheduleVsDemandplot)
	XYPlot allDay6ScheduleVsDemandplot;
	@Bind(R.id.allDay7CoverageVarianceplot)
	XYPlot allDay7CoverageVarianceplot;
	@Bind(R.id.allDay7OverVsShortplot)
	XYPlot allDay7OverVsShortplot;
	@Bind(R.id.allDay7ScheduleVsDemandplot)
	XYPlot allDay7ScheduleVsDemandplot;
	@Bind(R.id.weeklyAllGraphLL)
	LinearLayout weeklyAllGraphLL;
	@Bind(R.id.allGraphLL)
	LinearLayout allGraphLL;
	@Bind(R.id.day6OverShortsGraph)
	XYPlot day6OverShortsGraph;
	@Bind(R.id.day6ScheduleVsDemandGraph)
	XYPlot day6ScheduleVsDemandGraph;
	@Bind(R.id.day7OverShortsGraph)
	XYPlot day7OverShortsGraph;
	@Bind(R.id.day7ScheduleVsDemandGraph)
	XYPlot day7ScheduleVsDemandGraph;
	
	@Bind(R.id.allGraphShiftLL)
	LinearLayout allGraphShiftLL;
	@Bind(R.id.allGraphWeeklyShiftLL)
	LinearLayout allGraphWeeklyShiftLL;
	
	ShinobiChart chart;
	ShinobiChart secondChart;
	@Bind(R.id.graphLL)
	LinearLayout graphLL;
	
	private RSMSummaryForWeekData weekSummary;
	
	private String graphTitle;
	private String endDate;
	@Bind(R.id.graphRangeLabelTV)
	TextView graphRangeLabelTV;
	@Bind(R.id.weeklySchDemandLL)
	LinearLayout weeklySchDemandLL;
	@Bind(R.id.weeklySchDemandShiftLL)
	LinearLayout weeklySchDemandShiftLL;
	@Bind(R.id.graphRangeLabelTV_1)
	TextView graphRangeLabelTV_1;
	@Bind(R.id.weeklyOverShortsLL)
	LinearLayout weeklyOverShortsLL;
	@Bind(R.id.weeklyOverShortsLLShiftLL)
	LinearLayout weeklyOverShortsLLShiftLL;
	@Bind(R.id.graphRangeLabelTV_2)
	TextView graphRangeLabelTV_2;
	@Bind(R.id.textView1)
	TextView textView1;
	@Bind(R.id.textView2)
	TextView textView2;
	@Bind(R.id.mainLL)
	RelativeLayout mainlLL;
	@Bind(R.id.mainLLErrorMsgTV)
	TextView mainLLErrorMsgTV;
	@Bind(R.id.shift_time_ll)
	LinearLayout mShiftTimeLL;
	
	
	View zoomView;
	SharedPreferences preferences;
	
	Double[] coverageTotals;
	
	ArrayList<Double> coverageVarianceList = new ArrayList<>();
	
	ArrayList<Double> scheduleList = new ArrayList<>();
	ArrayList<Double> demandList = new ArrayList<>();
	
	ArrayList<Double> overList = new ArrayList<>();
	
	ArrayList<Double> domainValues = new ArrayList<Double>();
	
	ArrayList<Double> allBlueValues = new ArrayList<>();
	ArrayList<Double> allDemandValues = new ArrayList<>();
	
	private List<String> dayKeys;
	
	double rangeMax = 0;
	double overShortMax = 0;
	double overShortMin = 0;
	double allDayMin = 0;
	double allDayMax = 0;
	
	Double[] coverageValues;
	
	Double[] baselineValues;
	Double[] coverageValues2;
	
	Double[] day5Values;
	
	double demandMax = 0;
	
	double minValue = 0;
	
	/**
	 * TreeMap keeps day keys in their natural String order, so iterating these maps always visits
	 * the days in sorted key order, whatever order they were added in.
	 */
	Map<String, Double[]> coverageByDay = new TreeMap<>();
	Map<String, Double[]> blueLineData = new TreeMap<>();
	Map<String, Double[]> demandValuesByDay = new TreeMap<>();
	
	Map<String, Double[]> blueColumnData = new TreeMap<>();
	Map<String, Double[]> demandColumnsByDay = new TreeMap<>();
	
	ArrayList<Double> demandDay1Values = new ArrayList<>();
	ArrayList<Double> blueDay1Values = new ArrayList<>();
	
	ArrayList<Double> demandDay2Values = new ArrayList<>();
	ArrayList<Double> blueDay2Values = new ArrayList<>();
	ArrayList<Double> blueDay3Values = new ArrayList<>();
	ArrayList<Double> demandDay4Values = new ArrayList<>();
	ArrayList<Double> blueDay4Values = new ArrayList<>();
	
	ArrayList<Double> demandDay5Values = new ArrayList<>();
	ArrayList<Double> blueDay5Values = new ArrayList<>();
	
	ArrayList<Double> demandDay6Values = new ArrayList<>();
	ArrayList<Double> blueDay6Values = new ArrayList<>();
	ArrayList<Double> demandDay7Values = new ArrayList<>();
	ArrayList<Double> blueDay7Values = new ArrayList<>();
	
	ArrayList<Double> allDay5ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay5DemandValues = new ArrayList<>();
	ArrayList<Double> day5NotApplicable = new ArrayList<>();
	
	ArrayList<Double> allDay4ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay4DemandValues = new ArrayList<>();
	ArrayList<Double> day4NotApplicable = new ArrayList<>();
	
	ArrayList<Double> allDay3ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay3DemandValues = new ArrayList<>();
	ArrayList<Double> day3NotApplicable = new ArrayList<>();
	
	ArrayList<Double> allDay2ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay2DemandValues = new ArrayList<>();
	ArrayList<Double> day2NotApplicable = new ArrayList<>();
	
	ArrayList<Double> day1Covered = new ArrayList<>();
	ArrayList<Double> day1NotCovered = new ArrayList<>();
	ArrayList<Double> day1NotApplicable = new ArrayList<>();
	
	ArrayList<Double> day2Covered = new ArrayList<>();
	ArrayList<Double> day2NotCovered = new ArrayList<>();
	
	ArrayList<Double> day3Covered = new ArrayList<>();
	ArrayList<Double> day3NotCovered = new ArrayList<>();
	
	ArrayList<Double> day4Covered = new ArrayList<>();
	ArrayList<Double> day4NotCovered = new ArrayList<>();
	
	ArrayList<Double> day5Covered = new ArrayList<>();
	ArrayList<Double> day5NotCovered = new ArrayList<>();
	
	ArrayList<Double> day6Covered = new ArrayList<>();
	ArrayList<Double> day6NotCovered = new ArrayList<>();
	
	ArrayList<Double> allDay1ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay1DemandValues = new ArrayList<>();
	ArrayList<Double> allDay1BlueValues = new ArrayList<>();
	ArrayList<Double> allDay1OffsetValues = new ArrayList<>();
	
	ArrayList<Double> allDay2BlueValues = new ArrayList<>();
	ArrayList<Double> day6NotApplicable = new ArrayList<>();
	ArrayList<Double> allDay6ScheduleValues = new ArrayList<>();
	ArrayList<Double> allDay6DemandValues = new ArrayList<>();
	ArrayList<Double> day7Covered = new ArrayList<>();
	ArrayList<Double> day7NotCovered = new ArrayList<>();
	ArrayList<Double> day7NotApplicable = new ArrayList<>();
	
	double allDayOffset = 0;
	double orangeTotal = 0;
	
	/**
	 * Sets up the seventh day's coverage-variance bar plot from day7Covered and day7NotCovered,
	 * with left-edge labels shown as coverage buckets instead of raw numbers.
	 */
	private void configureAllDay7Plot () {
		
		// Collections.min and max throw on an empty list and on null elements, so both day-7 lists
		// must hold at least one value before this runs.
		allDayMin = Math.min (Collections.min (day7Covered), Collections.min (day7NotCovered));
		allDayMax = Math.max (Collections.max (day7Covered), Collections.max (day7NotCovered));
		
		// When the maximum is exactly 0.0 it becomes 1.0, so the span is never zero-high.
		// Double.compare does not match -0.0 here, so a -0.0 maximum is left as it is.
		if (Double.compare (allDayMax, 0.0) == 0) {
			allDayMax = 1.0d;
		}
		
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelInsets ().setLeft (-20);
		allDay7CoverageVarianceplot.getGraph().setPaddingLeft(40);
		
		BarRenderer renderer = new BarRenderer<> (allDay7CoverageVarianceplot);
		
		renderer.setBarOrientation (BarRenderer.BarOrientation.OVERLAID);
		renderer.setBarGroupWidth (BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
		
		allDay7CoverageVarianceplot.setBorderPaint (null);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelInsets ().setLeft (-20);
		allDay7CoverageVarianceplot.getGraph().setPaddingLeft(40);
		
		// A step of 1 puts the range ticks on whole numbers, which are the only values the bucket
		// formatter below expects to label.
		allDay7CoverageVarianceplot.setRangeStep (StepMode.INCREMENT_BY_VAL, 1);
		allDay7CoverageVarianceplot.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		
		allDay7CoverageVarianceplot.setLinesPerRangeLabel (1);
		allDay7CoverageVarianceplot.setLinesPerDomainLabel (1);
		
		// Bars are measured from a range origin of 0, so negative variance values are drawn below
		// it.
		allDay7CoverageVarianceplot.setUserRangeOrigin (0);
		allDay7CoverageVarianceplot.setRangeBoundaries (overShortMin, overShortMax, BoundaryMode.AUTO);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		
		allDay7CoverageVarianceplot.getGraph ().getDomainGridLinePaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.getGraph ().getRangeGridLinePaint ().setColor (Color.TRANSPARENT);
		
		allDay7CoverageVarianceplot.getGraph ().getGridBackgroundPaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.getGraph ().getBackgroundPaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		allDay7CoverageVarianceplot.getGraph ().getDomainOriginLinePaint ().setColor (Color.TRANSPARENT);
		
		allDay7CoverageVarianceplot.setMarkupEnabled (false);
		
		allDay7CoverageVarianceplot.setRangeStepValue (1);
		allDay7CoverageVarianceplot.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		allDay7CoverageVarianceplot.setDomainLabel ("");
		
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		allDay7CoverageVarianceplot.getLegend ().setVisible (false);
		
		// Domain labels are still formatted as integers, but their paint is transparent so they
		// are never seen.
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).getPaint ()
									 .setColor (Color.TRANSPARENT);
		// Turns each range tick value into a bucket label. Thresholds are checked from the highest
		// down, so 2.5 gives "100%" and 0.4 gives "Well Covered". Checking ">= 1" first would
		// label every value of 1 or more as "80%".
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.LEFT).setFormat (new Format () {
			@Override
			public StringBuffer format(Object object, StringBuffer buffer, FieldPosition fieldPosition) {
				Number num = (Number) object;
				Float valueNumber = num.floatValue ();
				
				if (valueNumber >= 3.0f) {
					buffer.append ("50%");
				} else if (valueNumber >= 2.0f) {
					buffer.append ("100%");
				} else if (valueNumber >= 1.0f) {
					buffer.append ("80%");
				} else {
					buffer.append ("Well Covered");
				}
				return buffer;
			}
			
			// These labels are only formatted, never read back, so parsing returns null.
			@Override
			public Object parseObject(String string, ParsePosition position) {
				return null;
			}
		});
	}
	
	/**
	 * Shows the seventh day's schedule-versus-demand plot, with a fixed range from 0 to demandMax.
	 * demandMax must already hold this period's maximum before this runs.
	 */
	private void configureDay7Graph() {
		
		day7ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
		rangeMax = demandMax;

		// range step is 20% of the maximum
		double reminder = (rangeMax / 100) * 20;
		
		
		
		day7ScheduleVsDemandGraph.setBorderPaint (null);
		day7ScheduleVsDemandGraph.setRangeStep (StepMode.INCREMENT_BY_VAL, reminder);
		
		day7ScheduleVsDemandGraph.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		
		day7ScheduleVsDemandGraph.setLinesPerRangeLabel (1);
		day7ScheduleVsDemandGraph.setLinesPerDomainLabel (1);
		
		// FIXED boundaries keep the range at exactly [0, rangeMax], so the 20% step always
		// produces the same number of intervals.
		day7ScheduleVsDemandGraph.setRangeBoundaries (0, rangeMax, BoundaryMode.FIXED);
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelInsets ().setLeft (20);
		day7ScheduleVsDemandGraph.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		day7ScheduleVsDemandGraph.getGraph ().getDomainGridLinePaint ().setColor (Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.getGraph ().getRangeGridLinePaint ().setColor (Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.getGraph ().getGridBackgroundPaint ().setColor (Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.getGraph ().getBackgroundPaint ().setColor (Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.getGraph ().getDomainOriginLinePaint ().setColor (Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.setMarkupEnabled (false);
		day7ScheduleVsDemandGraph.setRangeStepValue (reminder);
		day7ScheduleVsDemandGraph.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		
		day7ScheduleVsDemandGraph.setDomainLabel ("");
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		day7ScheduleVsDemandGraph.getLegend ().setVisible (false);
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).getPaint ()
				.setColor (Color.TRANSPARENT);
		// The left labels are formatted but painted transparent, so the percentage text takes no
		// visible space on this plot.
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.LEFT).getPaint ().setColor
				(Color.TRANSPARENT);
		// Rounds each range tick up and adds '%', so 12.3 becomes "13%". The value passes through
		// String.valueOf, so only a Number whose text form is a plain decimal will parse.
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.LEFT).setFormat (new Format () {
			@Override
			public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
				return new StringBuffer ((int) Math.ceil(Double.valueOf(String.valueOf (object)))+"%");
			}
			
			@Override
			public Object parseObject(String string, ParsePosition position) {
				return null;
			}
		});
		
	}
	
	/**
	 * The global IS_WEEKLY flag chooses the chart type. When it is set, the weekly column chart is
	 * drawn; otherwise the per-period over/short chart is used.
	 */
	private void plotOverVsShortCharts() {
		
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			
			drawColumnChart2();
		} else {
			
			plotOverVsShort();
		}
	}
	
	
	/**
	 * Uses the same IS_WEEKLY flag as plotOverVsShortCharts. When it is set, the per-day graphs
	 * are filled in; otherwise the single schedule-versus-demand chart is drawn.
	 */
	private void plotScheduleVsDemandCharts() {
		
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			populateDayGraphs();
		} else {
			
			plotScheduleVsDemand();
		}
		
	}

}
