/*
 * Draws the coverage graphs of a store schedule screen inside a pager fragment. It has two
 * layouts: a single-day layout with one point per hourly interval, and a weekly layout with one
 * small plot per day. onCreateView binds the views and reads the schedule summary from
 * RSMGlobalData. It copies the STORE interval arrays named coverageVariance, scheduled, workload,
 * overs and shorts into lists and arrays for a single day, or into per-day TreeMaps for a week,
 * and then calls setupGraphSelection. That method and the radio handler setCheckGroupBy pick one
 * of three views: schedule against demand, overs against shorts, or all graphs. The IS_WEEKLY flag
 * in RSMGlobalData chooses the single-day or weekly drawing path of each view. The drawing methods
 * share mutable fields: data filled once in onCreateView, scratch lists cleared and refilled on
 * every redraw, and the scale values demandMax, rangeMax, overShortMin and overShortMax, which
 * earlier steps set for later ones.
 */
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
import androidx.core.content.ContextCompat;
import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BarFormatter;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepFormatter;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.SimpleDataAdapter;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.os.Bundle;
import com.androidplot.xy.BarRenderer.BarGroupWidthMode;
import com.androidplot.xy.BarRenderer.BarOrientation;
import static com.androidplot.xy.XYGraphWidget.Edge.BOTTOM;
import static com.androidplot.xy.XYGraphWidget.Edge.LEFT;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;
import java.util.Iterator;
/**
 * A {@link PagerFragment} subclass.
 */
public class RSMCoverageFragment extends PagerFragment {
	
	/**
	 * Log tag made of the simple class name wrapped in dollar signs. TAG and logTag hold the same
	 * text, and the catch block in onCreateView logs with logTag.
	 */
	private static final String LOG_TAG = "$" + RSMCoverageFragment.class.getSimpleName() + "$";
	
	/**
	 * All three radio buttons are bound through ButterKnife to one listener, setCheckGroupBy. On a
	 * check, that handler unchecks the other two, so at most one choice stays selected.
	 */
	@Bind(R.id.scheduleDemandRB)
	RadioButton scheduleDemandRB;
	@Bind(R.id.overShortsRB)
	RadioButton overShortsRB;
	@Bind(R.id.allGraphRB)
	RadioButton allGraphRB;
	
	/**
	 * Single-day plots of the schedule-against-demand and overs-against-shorts views.
	 * plotOverVsShort and plotScheduleVsDemand clear and redraw them whenever their view is
	 * chosen.
	 */
	@Bind(R.id.overVsShortplot)
	XYPlot overVsShortplot;
	@Bind(R.id.scheduleVsDemandplot)
	XYPlot scheduleVsDemandplot;
	
	/**
	 * Single-day plots of the all-graphs view, together with allCoverageVarianceplot.
	 * populateCharts draws them when IS_WEEKLY is false.
	 */
	@Bind(R.id.allOverVsShortplot)
	XYPlot allOverVsShortplot;
	@Bind(R.id.allScheduleVsDemandplot)
	XYPlot allScheduleVsDemandplot;
	
	/**
	 * Weekly all-graphs plots, one set per day. The ScheduleVsDemand plot of day N shows the day
	 * at position N-1 in dayKeys and is filled by redrawSeries.
	 */
	@Bind(R.id.allDay1OverVsShortplot)
	XYPlot allDay1OverVsShortplot;
	@Bind(R.id.allDay1ScheduleVsDemandplot)
	XYPlot allDay1ScheduleVsDemandplot;
	
	@Bind(R.id.allDay2OverVsShortplot)
	XYPlot allDay2OverVsShortplot;
	@Bind(R.id.allDay2ScheduleVsDemandplot)
	XYPlot allDay2ScheduleVsDemandplot;
	
	/**
	 * Weekly coverage variance plots for day positions 0 to 6. updatePlots clears all seven before
	 * refilling them, so a redraw never keeps bars from an earlier one.
	 */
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
	
	/**
	 * Weekly schedule-against-demand graphs. populateDayGraphs adds the two step lines of each
	 * day, and configureDayNGraph then scales and styles each graph.
	 */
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
	/**
	 * Badge counts copied from the fragment arguments in onCreateView. A missing key leaves
	 * openShiftCount and requestCount at their current value and sets the other two to 0.
	 */
	private int openShiftCount;
	private int requestCount;
	private int scheduleNotesCount;
	private int payAlertsCount;
	@Bind(R.id.day5OverShortsGraph)
	XYPlot day5OverShortsGraph;
	@Bind(R.id.day5ScheduleVsDemandGraph)
	XYPlot day5ScheduleVsDemandGraph;
	/**
	 * Schedule context read from RSMGlobalData under SCHEDULE_CONTEXT_DATA. Its summary stats
	 * become weekSummary, the source of every graph value.
	 */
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
	/**
	 * Containers switched by setupGraphSelection and setCheckGroupBy. Weekly mode toggles
	 * weeklySchDemandLL, weeklyOverShortsLL and weeklyAllGraphLL; single-day mode toggles graphLL
	 * and allGraphLL.
	 */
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
	
	/**
	 * Label rows of the all-graphs view. allGraphShiftLL gets 25 hour labels in single-day mode,
	 * and allGraphWeeklyShiftLL gets one label per day key in weekly mode.
	 */
	@Bind(R.id.allGraphShiftLL)
	LinearLayout allGraphShiftLL;
	@Bind(R.id.allGraphWeeklyShiftLL)
	LinearLayout allGraphWeeklyShiftLL;
	
	/**
	 * Column chart of the weekly overs-against-shorts view. It is taken from the child chart
	 * fragment weeklyOverShortsChart in onCreateView and drawn by drawColumnChart2.
	 */
	ShinobiChart chart;
	ShinobiChart secondChart;
	/**
	 * The two column series last added to chart. drawColumnChart2 removes them before adding new
	 * ones, so each redraw replaces the columns instead of stacking them. Both stay null until the
	 * first draw.
	 */
	ColumnSeries weeklyBlueCols;
	ColumnSeries weeklyDemandCols;
	@Bind(R.id.graphLL)
	LinearLayout graphLL;
	
	/**
	 * Summary stats of the schedule context. When this is null, onCreateView shows only the error
	 * text, and setCheckGroupBy keeps the main layout hidden whichever button changes.
	 */
	private RSMSummaryForWeekData weekSummary;
	
	/**
	 * Holds the StartDate argument as a yyyyMMdd string. In weekly mode it is the first day of the
	 * range; in single-day mode it is the key looked up in the STORE stats.
	 */
	private String graphTitle;
	/**
	 * EndDate argument as a yyyyMMdd string; getDaysBetweenDates includes this day as the last of
	 * dayKeys.
	 */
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
	/**
	 * Legend captions under the graphs. plotOverVsShort, plotScheduleVsDemand and
	 * populateDayGraphs each set them from string resources when they draw.
	 */
	@Bind(R.id.textView1)
	TextView textView1;
	@Bind(R.id.textView2)
	TextView textView2;
	/**
	 * mainlLL holds the graphs and mainLLErrorMsgTV the no-data message. Every branch that decides
	 * whether data exists shows one of the two and hides the other.
	 */
	@Bind(R.id.mainLL)
	RelativeLayout mainlLL;
	@Bind(R.id.mainLLErrorMsgTV)
	TextView mainLLErrorMsgTV;
	/**
	 * Row of hour labels for the single-day graphs, filled once in onCreateView.
	 */
	@Bind(R.id.shift_time_ll)
	LinearLayout mShiftTimeLL;
	
	
	/**
	 * View returned by onCreateView. It is built by the PagerFragment helper initialiseZoomView
	 * around the inflated layout, and it is returned on both the normal and the exception exit.
	 */
	View zoomView;
	/**
	 * The private FilterSharedPref preferences. Their flags isScheduleCovGraph, isOverShortGraph
	 * and isMinimumCoverage decide which radio buttons are shown and which graph opens first.
	 */
	SharedPreferences preferences;
	
	/**
	 * Shorts array of the single day from the STORE stats. Both single-day overs-against-shorts
	 * plots draw it as their second, orange bar series.
	 */
	Double[] coverageTotals;
	
	/**
	 * Coverage variance values of the single day as a list, filled in onCreateView next to the
	 * coverageValues array.
	 */
	ArrayList<Double> coverageVarianceList = new ArrayList<>();
	
	/**
	 * Scheduled and workload values of the single day. Their joint maximum is the fixed top of
	 * both single-day schedule-against-demand plots. Collections.max throws NoSuchElementException
	 * on an empty list, which is why onCreateView checks them first.
	 */
	ArrayList<Double> scheduleList = new ArrayList<>();
	ArrayList<Double> demandList = new ArrayList<>();
	
	/**
	 * Overs values of the single day. Together with domainValues they set overShortMin and
	 * overShortMax.
	 */
	ArrayList<Double> overList = new ArrayList<>();
	
	/**
	 * Holds the shorts values of the single day, the list counterpart of the coverageTotals array.
	 * It joins overList in the overs-against-shorts min and max.
	 */
	ArrayList<Double> domainValues = new ArrayList<Double>();
	
	/**
	 * Every scheduled value and every workload value across all weekly days. redrawSeries and
	 * populateDayGraphs gather these to find demandMax and minValue, and both methods clear them
	 * first so an earlier draw cannot widen the scale.
	 */
	ArrayList<Double> allBlueValues = new ArrayList<>();
	ArrayList<Double> allDemandValues = new ArrayList<>();
	
	/**
	 * Days from StartDate to EndDate, inclusive, as yyyyMMdd strings, set only in weekly mode. A
	 * day's position in this list, not its key text, chooses which of the seven day plots gets its
	 * data.
	 */
	private List<String> dayKeys;
	
	/**
	 * Scale values shared between methods. rangeMax is overwritten by whichever plot is styled
	 * last. overShortMin and overShortMax are set only by the two single-day overs-against-shorts
	 * methods and are then read as range bounds by every coverage variance plot.
	 */
	double rangeMax = 0;
	double overShortMax = 0;
	double overShortMin = 0;
	/**
	 * Span of the 0/1 coverage bars, recomputed by each coverage variance method. An all-zero
	 * maximum is raised to 1.
	 */
	double allDayMin = 0;
	double allDayMax = 0;
	
	/**
	 * Single-day arrays taken straight from the STORE entry: coverageValues is coverageVariance,
	 * baselineValues is scheduled, coverageValues2 is workload and day5Values is overs. The arrays
	 * become series data, while the matching lists feed min and max.
	 */
	Double[] coverageValues;
	
	Double[] baselineValues;
	Double[] coverageValues2;
	
	Double[] day5Values;
	
	/**
	 * Tallest scheduled or workload value across all weekly days. Each weekly day plot copies it
	 * into rangeMax, so all seven days share one y scale and their heights can be compared.
	 */
	double demandMax = 0;
	
	/**
	 * Smallest scheduled or workload value across all weekly days, computed next to demandMax by
	 * the same two methods.
	 */
	double minValue = 0;
	
	/**
	 * Weekly per-day arrays keyed by yyyyMMdd: coverageByDay holds coverageVariance, blueLineData
	 * scheduled, demandValuesByDay workload, blueColumnData overs and demandColumnsByDay shorts.
	 * TreeMap keeps the keys sorted, and yyyyMMdd strings sort in calendar order, so iteration
	 * goes day by day.
	 */
	Map<String, Double[]> coverageByDay = new TreeMap<>();
	Map<String, Double[]> blueLineData = new TreeMap<>();
	Map<String, Double[]> demandValuesByDay = new TreeMap<>();
	
	Map<String, Double[]> blueColumnData = new TreeMap<>();
	Map<String, Double[]> demandColumnsByDay = new TreeMap<>();
	
	/**
	 * Per-day copies of the scheduled (blue) and workload (demand) values for weekly positions 0
	 * to 6, refilled on each redraw.
	 */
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
	
	/**
	 * Per-day 0/1 bar lists of the coverage variance plots for day positions 1 to 5. The
	 * ScheduleValues list is the Covered series, DemandValues is Not Covered and NotApplicable is
	 * the third series.
	 */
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
	
	/**
	 * 0/1 bar lists of day position 0. They also serve as the emptiness check and the min/max
	 * input for plotAllDayVariance.
	 */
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
	/**
	 * 0/1 bar lists of day position 6, read by configureAllDay7Plot for its min and max.
	 */
	ArrayList<Double> day7Covered = new ArrayList<>();
	ArrayList<Double> day7NotCovered = new ArrayList<>();
	ArrayList<Double> day7NotApplicable = new ArrayList<>();
	
	double allDayOffset = 0;
	double orangeTotal = 0;
	
	/**
	 * Styles the seventh weekly coverage variance plot after updatePlots has added its bars.
	 * day7Covered and day7NotCovered must not be empty, because Collections.min and
	 * Collections.max throw on empty lists; updatePlots checks day7Covered before calling. The y
	 * bounds come from overShortMin and overShortMax in AUTO mode, and the left labels map bar
	 * heights to fixed words.
	 */
	private void configureAllDay7Plot () {
		
		// With bars present, the minimum is 0 and the maximum is 1. The maximum is 0 only when
		// every slot of the day was Not Applicable, since that series is not part of this min and
		// max.
		allDayMin = Math.min (Collections.min (day7Covered), Collections.min (day7NotCovered));
		allDayMax = Math.max (Collections.max (day7Covered), Collections.max (day7NotCovered));
		
		// Raises an all-zero maximum to 1, so allDayMax always spans at least one bar height.
		if (Double.compare (allDayMax, 0.0) == 0) {
			allDayMax = 1.0d;
		}
		
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelInsets ().setLeft (-20);
		allDay7CoverageVarianceplot.getGraph().setPaddingLeft(40);
		
		// Overlaid orientation draws the three 0/1 series in the same slot. Because exactly one
		// series is 1 in each slot, every slot shows one colored bar.
		BarRenderer renderer = new BarRenderer<> (allDay7CoverageVarianceplot);
		
		renderer.setBarOrientation (BarRenderer.BarOrientation.OVERLAID);
		renderer.setBarGroupWidth (BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
		
		allDay7CoverageVarianceplot.setBorderPaint (null);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelInsets ().setLeft (-20);
		allDay7CoverageVarianceplot.getGraph().setPaddingLeft(40);
		
		// A step of 1 on both axes matches the 0/1 bar heights and gives one domain slot per
		// coverage value.
		allDay7CoverageVarianceplot.setRangeStep (StepMode.INCREMENT_BY_VAL, 1);
		allDay7CoverageVarianceplot.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		
		// One grid line per label on both axes, so every step gets its own label.
		allDay7CoverageVarianceplot.setLinesPerRangeLabel (1);
		allDay7CoverageVarianceplot.setLinesPerDomainLabel (1);
		
		// Origin 0 anchors the range steps at zero. AUTO lets the plot widen the given
		// overShortMin..overShortMax bounds to fit the bars.
		allDay7CoverageVarianceplot.setUserRangeOrigin (0);
		allDay7CoverageVarianceplot.setRangeBoundaries (overShortMin, overShortMax, BoundaryMode.AUTO);
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		
		// Grid lines, grid background, plot background and the domain origin line are all painted
		// transparent, so only the bars are drawn.
		allDay7CoverageVarianceplot.getGraph ().getDomainGridLinePaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.getGraph ().getRangeGridLinePaint ().setColor (Color.TRANSPARENT);
		
		allDay7CoverageVarianceplot.getGraph ().getGridBackgroundPaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.getGraph ().getBackgroundPaint ().setColor (Color.TRANSPARENT);
		allDay7CoverageVarianceplot.setBorderStyle (Plot.BorderStyle.NONE, null, null);
		allDay7CoverageVarianceplot.getGraph ().getDomainOriginLinePaint ().setColor (Color.TRANSPARENT);
		
		// Turns off Androidplot's layout markup outlines.
		allDay7CoverageVarianceplot.setMarkupEnabled (false);
		
		allDay7CoverageVarianceplot.setRangeStepValue (1);
		allDay7CoverageVarianceplot.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		allDay7CoverageVarianceplot.setDomainLabel ("");
		
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		// The legend is hidden, so the series titles Covered, Not Covered and Not Applicable never
		// appear on the plot.
		allDay7CoverageVarianceplot.getLegend ().setVisible (false);
		
		// Bottom labels get a transparent paint, so the x axis shows no numbers. The label rows
		// built in onCreateView are separate views.
		allDay7CoverageVarianceplot.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).getPaint ()
									 .setColor (Color.TRANSPARENT);
		// Left labels map a tick value to text by thresholds checked from the top. For example,
		// 3.5 gives 50%, 2.0 gives 100%, 1.0 gives 80%, and anything below 1, such as 0.0 or -1.0,
		// gives Well Covered.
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
			
			// Parsing returns null because the format is only used to draw labels, never to read
			// them back.
			@Override
			public Object parseObject(String string, ParsePosition position) {
				return null;
			}
		});
	}
	
	/**
	 * Styles the seventh weekly schedule-against-demand graph after populateDayGraphs has added
	 * its lines and set demandMax. The y axis is fixed from 0 to demandMax with a step of one
	 * fifth of it; for example, demandMax 40 gives lines at 0, 8, 16, 24, 32 and 40. Left labels
	 * are formatted as rounded-up percentages but drawn with a transparent paint.
	 */
	private void configureDay7Graph() {
		
		day7ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
		// Each day graph uses the weekly maximum rather than its own, so bar and line heights
		// compare across the seven days.
		rangeMax = demandMax;

		// range step is 20% of the maximum
		double reminder = (rangeMax / 100) * 20;
		
		
		
		day7ScheduleVsDemandGraph.setBorderPaint (null);
		day7ScheduleVsDemandGraph.setRangeStep (StepMode.INCREMENT_BY_VAL, reminder);
		
		day7ScheduleVsDemandGraph.setDomainStep (StepMode.INCREMENT_BY_VAL, 1.0);
		
		day7ScheduleVsDemandGraph.setLinesPerRangeLabel (1);
		day7ScheduleVsDemandGraph.setLinesPerDomainLabel (1);
		
		// FIXED pins the axis to 0..rangeMax instead of letting the plot fit each day's own data
		// range.
		day7ScheduleVsDemandGraph.setRangeBoundaries (0, rangeMax, BoundaryMode.FIXED);
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		// This graph uses a left inset of +20, while the weekly all-graphs plots use -20.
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
		
		// An empty domain label removes the x axis title.
		day7ScheduleVsDemandGraph.setDomainLabel ("");
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).setFormat (new DecimalFormat ("0"));
		day7ScheduleVsDemandGraph.getLegend ().setVisible (false);
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.BOTTOM).getPaint ()
				.setColor (Color.TRANSPARENT);
		// Left labels are painted transparent, so the percent text produced below is not visible.
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.LEFT).getPaint ().setColor
				(Color.TRANSPARENT);
		day7ScheduleVsDemandGraph.getGraph ().getLineLabelStyle (XYGraphWidget.Edge.LEFT).setFormat (new Format () {
			// The tick value is turned into a string, parsed as a double and rounded up before the
			// percent sign is added. For example, 12.3 gives 13% and 8.0 gives 8%. The passed
			// buffer is not used; a new one is returned.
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
	 * Draws the overs-against-shorts view for the current mode: the weekly column chart, or the
	 * single-day bar plot. setupGraphSelection and setCheckGroupBy both come through here, so the
	 * mode check is in one place.
	 */
	private void plotOverVsShortCharts() {
		
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			
			drawColumnChart2();
		} else {
			
			plotOverVsShort();
		}
	}
	
	
	/**
	 * Counterpart for the schedule-against-demand view. Weekly mode refills all seven day graphs
	 * through populateDayGraphs; single-day mode redraws the one step plot.
	 */
	private void plotScheduleVsDemandCharts() {
		
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			populateDayGraphs();
		} else {
			
			plotScheduleVsDemand();
		}
		
	}

    // Rebuilds the covered / not covered / not applicable bar series of each day's plot
    // from the coverage values, then lets the plots be configured again.
    private void updatePlots() {
        // Every plot and every 0/1 list is emptied before rebuilding, so a redraw replaces the
        // earlier bars instead of adding to them. Emptying happens even for days that get no new
        // data, so such a day ends with an empty plot.
        allDay1CoverageVarianceplot.clear();
        allDay2CoverageVarianceplot.clear();
        allDay3CoverageVarianceplot.clear();
        allDay4CoverageVarianceplot.clear();
        allDay5CoverageVarianceplot.clear();
        allDay6CoverageVarianceplot.clear();
        allDay7CoverageVarianceplot.clear();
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

        // The three series variables are reused by every case. Each case assigns all three before
        // adding them, so no series from another day reaches a plot.
        SimpleXYSeries series1 = null;
        SimpleXYSeries series2 = null;
        SimpleXYSeries series3 = null;

        // A null day array is skipped. Its lists then stay empty, and the emptiness checks after
        // the loop leave that plot unconfigured.
        for (Map.Entry<String, Double[]> entry : coverageByDay.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            String day = entry.getKey();
            // The key's position in dayKeys chooses the plot: position 0 is day 1, and so on up to
            // position 6 for day 7. A key missing from dayKeys, or at position 7 or later, matches
            // no case and is dropped.
            for(int ii = 0; ii < dayKeys.size(); ii ++) {
                if(day.equals(dayKeys.get(ii))){
                    switch (ii){
                        case 0:
                            Double[] day1Values = entry.getValue();
                            // Each coverage value becomes one slot in which exactly one of the
                            // three series is 1: positive is Covered, negative is Not Covered and
                            // exactly zero is Not Applicable. For example, values 2, -1, 0 give
                            // Covered 1,0,0, Not Covered 0,1,0 and Not Applicable 0,0,1.
                            for(int i=0;i<day1Values.length;i++) {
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
                                    day1Covered.add(0.0);
                                    day1NotCovered.add(0.0);
                                    day1NotApplicable.add(1.0);
                                }
                            }

                            // Y_VALS_ONLY uses each list index as the x value, so slot i is drawn
                            // at x = i.
                            series1 = new SimpleXYSeries(
                                    day1Covered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    day1NotCovered, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day1NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            // Blue bars mark Covered, orange bars Not Covered and yellow bars Not
                            // Applicable. The yellow formatter uses the same color for line and
                            // fill.
                            LineAndPointFormatter formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            LineAndPointFormatter formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            LineAndPointFormatter formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            // Series are added in the order Covered, Not Covered, Not Applicable,
                            // the same order used on every day plot and on the single-day variance
                            // plot.
                            allDay1CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay1CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay1CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        case 1:
                            // Day position 1 repeats the day 1 rule. Its Covered and Not Covered
                            // bars go into allDay2ScheduleValues and allDay2DemandValues, and
                            // configureAllDay2Plot later reads those same two lists.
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

                            series1 = new SimpleXYSeries(
                                    allDay2ScheduleValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
                            series2 = new SimpleXYSeries(
                                    allDay2DemandValues, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
                            series3 = new SimpleXYSeries(
                                    day2NotApplicable, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

                            formatter1 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            formatter1.setVertexPaint(null);// hide vertex rectangles
                            formatter1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter2 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
                            formatter2.setVertexPaint(null);// hide vertex rectangles
                            formatter2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            formatter3 =new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
                            formatter3.setVertexPaint(null);// hide vertex rectangles
                            formatter3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

                            allDay2CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay2CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay2CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        case 2:
                            // Day position 2 follows the same rule, with lists
                            // allDay3ScheduleValues, allDay3DemandValues and day3NotApplicable.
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

                            allDay3CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay3CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay3CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        case 3:
                            // Day position 3 follows the same rule, and configureAllDay4Plot later
                            // takes its min and max from these two lists.
                            Double[]  day4Values = entry.getValue();
                            for(int i=0;i<day4Values.length;i++) {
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
                        case 4:
                           // Day position 4 follows the same rule and fills
                           // allDay5CoverageVarianceplot.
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

                            allDay5CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay5CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay5CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                        case 5:
                            // Day position 5 follows the same rule and fills
                            // allDay6CoverageVarianceplot.
                            Double[]  day6Values = entry.getValue();
                            for(int i=0;i<day6Values.length;i++) {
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
                        case 6:
                            // The last day position uses the day7Covered lists, which
                            // configureAllDay7Plot reads for its min and max.
                            Double[]  day7Values = entry.getValue();
                            for(int i=0;i<day7Values.length;i++) {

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

                            allDay7CoverageVarianceplot.addSeries(series1, formatter1);
                            allDay7CoverageVarianceplot.addSeries(series2, formatter2);
                            allDay7CoverageVarianceplot.addSeries(series3, formatter3);
                            break;
                    }
                }
            }

        }
        // Configuration runs only after the loop, so it sees the final series of every day rather
        // than a partly rebuilt set.
        // A day with no bars is left unconfigured.
        if (!day1Covered.isEmpty()) plotAllDayVariance();
        // Each check reads the first bar list of its day. That list gets one element per coverage
        // value, so a non-empty list means both lists used for min and max have values and cannot
        // throw.
        if (!allDay2ScheduleValues.isEmpty()) configureAllDay2Plot();
        if (!allDay3ScheduleValues.isEmpty()) configureAllDay3Plot();
        if (!allDay4ScheduleValues.isEmpty()) configureAllDay4Plot();
        if (!allDay5ScheduleValues.isEmpty()) configureAllDay5Plot();
        if (!allDay6ScheduleValues.isEmpty()) configureAllDay6Plot();
        if (!day7Covered.isEmpty()) configureAllDay7Plot();
    }
    /**
     * Column chart of the weekly all-graphs view and the two series last added to it.
     * drawColumnChart removes those two before adding new ones.
     */
    ShinobiChart allWeeklyOverShortsChart;
    ColumnSeries allWeeklyBlueSeries;
    ColumnSeries allWeeklyDemandSeries;

    private static final String TAG = "$" + RSMCoverageFragment.class.getSimpleName() + "$";

    ArrayList<Double> demandDay3Values = new ArrayList<>();

    /**
     * Fills the seven weekly schedule-against-demand plots of the all-graphs view. Each day gets a
     * blue step line of scheduled values and an orange step line of workload values. Plots and
     * lists are cleared first, and each day array is routed by its position in dayKeys. After both
     * passes, it sets demandMax and minValue over all days and then styles the seven plots, which
     * read demandMax. At least one scheduled value and one workload value must match a day, or
     * Collections.max throws NoSuchElementException.
     */
    private void redrawSeries() {
        allDay1ScheduleVsDemandplot.clear();
        allDay2ScheduleVsDemandplot.clear();
        allDay3ScheduleVsDemandplot.clear();
        allDay4ScheduleVsDemandplot.clear();
        allDay5ScheduleVsDemandplot.clear();
        allDay6ScheduleVsDemandplot.clear();
        allDay7ScheduleVsDemandplot.clear();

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

        //Creating the blue graph
        for (Map.Entry<String, Double[]> entry : blueLineData.entrySet()) {
            // Same routing rule as updatePlots: the key's index in dayKeys chooses the plot, and
            // keys outside the first seven positions are ignored.
            String day = entry.getKey();
            for (int i = 0; i < dayKeys.size(); i++) {
                if (day.equals(dayKeys.get(i))) {
                    switch (i) {
                        case 0:
                            // The step formatter draws each interval's value as a flat segment up
                            // to the next index, so the line changes only at interval boundaries.
                            final SimpleXYSeries blueSeriesDay1 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay1 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay1.setVertexPaint(null);
                            blueLineFormatDay1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay1ScheduleVsDemandplot.addSeries(blueSeriesDay1, blueLineFormatDay1);
                            // Values are copied into the day's own list and into allBlueValues,
                            // the pool that sets the shared y maximum.
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay1Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 1:
                            // Day position 1 goes to allDay2ScheduleVsDemandplot, with the same
                            // blue formatting and the same copy into the pool.
                            final SimpleXYSeries blueSeriesDay2 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay2 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay2.setVertexPaint(null);
                            blueLineFormatDay2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay2ScheduleVsDemandplot.addSeries(blueSeriesDay2, blueLineFormatDay2);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay2Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 2:
                            final SimpleXYSeries blueSeriesDay3 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay3 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay3.setVertexPaint(null);
                            blueLineFormatDay3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay3ScheduleVsDemandplot.addSeries(blueSeriesDay3, blueLineFormatDay3);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay3Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 3:
                            final SimpleXYSeries blueSeriesDay4 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay4 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay4.setVertexPaint(null);
                            blueLineFormatDay4.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay4ScheduleVsDemandplot.addSeries(blueSeriesDay4, blueLineFormatDay4);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay4Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 4:
                            // Day position 4 goes to allDay5ScheduleVsDemandplot, which
                            // setupAllDay5Plot styles after the loops.
                            final SimpleXYSeries blueSeriesDay5 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay5 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay5.setVertexPaint(null);
                            blueLineFormatDay5.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay5ScheduleVsDemandplot.addSeries(blueSeriesDay5, blueLineFormatDay5);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay5Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 5:
                            final SimpleXYSeries blueSeriesDay6 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay6 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay6.setVertexPaint(null);
                            blueLineFormatDay6.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay6ScheduleVsDemandplot.addSeries(blueSeriesDay6, blueLineFormatDay6);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay6Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 6:
                            final SimpleXYSeries blueSeriesDay7 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter blueLineFormatDay7 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
                            blueLineFormatDay7.setVertexPaint(null);
                            blueLineFormatDay7.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay7ScheduleVsDemandplot.addSeries(blueSeriesDay7, blueLineFormatDay7);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                blueDay7Values.add(entry.getValue()[j]);
                                allBlueValues.add(entry.getValue()[j]);
                            }
                            break;
                    }
                }
            }
        }

        //Creating the orange graph
        for (Map.Entry<String, Double[]> entry : demandValuesByDay.entrySet()) {
            // Workload arrays follow the same routing. They are drawn in orange on the same plot
            // as that day's scheduled line, and they feed allDemandValues.
            String day = entry.getKey();
            for (int i = 0; i < dayKeys.size(); i++) {
                if (day.equals(dayKeys.get(i))) {
                    switch (i) {
                        case 0:
                            //Graph for day 1
                            final SimpleXYSeries orangeSeriesDay1 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay1 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay1.setVertexPaint(null);
                            orangeLineFormatDay1.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay1ScheduleVsDemandplot.addSeries(orangeSeriesDay1, orangeLineFormatDay1);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay1Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 1:
                            //Graph for day 2
                            final SimpleXYSeries orangeSeriesDay2 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay2 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay2.setVertexPaint(null);
                            orangeLineFormatDay2.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay2ScheduleVsDemandplot.addSeries(orangeSeriesDay2, orangeLineFormatDay2);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay2Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 2:
                            //Graph for day 3
                            final SimpleXYSeries orangeSeriesDay3 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay3 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay3.setVertexPaint(null);
                            orangeLineFormatDay3.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay3ScheduleVsDemandplot.addSeries(orangeSeriesDay3, orangeLineFormatDay3);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay3Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 3:
                            //Graph for day 4
                            final SimpleXYSeries orangeSeriesDay4 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay4 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay4.setVertexPaint(null);
                            orangeLineFormatDay4.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay4ScheduleVsDemandplot.addSeries(orangeSeriesDay4, orangeLineFormatDay4);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay4Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 4:
                            //Graph for day 5
                            final SimpleXYSeries orangeSeriesDay5 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay5 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay5.setVertexPaint(null);
                            orangeLineFormatDay5.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay5ScheduleVsDemandplot.addSeries(orangeSeriesDay5, orangeLineFormatDay5);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay5Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 5:
                            //Graph for day 6
                            final SimpleXYSeries orangeSeriesDay6 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay6 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay6.setVertexPaint(null);
                            orangeLineFormatDay6.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay6ScheduleVsDemandplot.addSeries(orangeSeriesDay6, orangeLineFormatDay6);
                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay6Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                        case 6:
                            //Graph for day 7
                            final SimpleXYSeries orangeSeriesDay7 = new SimpleXYSeries(Arrays.asList(entry.getValue()), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
                            LineAndPointFormatter orangeLineFormatDay7 = new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                                    ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
                            orangeLineFormatDay7.setVertexPaint(null);
                            orangeLineFormatDay7.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
                            allDay7ScheduleVsDemandplot.addSeries(orangeSeriesDay7, orangeLineFormatDay7);

                            for (int j = 0; j < entry.getValue().length; j++) {
                                demandDay7Values.add(entry.getValue()[j]);
                                allDemandValues.add(entry.getValue()[j]);
                            }
                            break;
                    }
                }
            }
        }
        // The scale comes from both series of every day. For example, scheduled peaks of 30 and
        // workload peaks of 45 anywhere in the week give demandMax 45, so every day plot runs from
        // 0 to 45.
        double blueMax = Collections.max(allBlueValues);
        double orangeMax = Collections.max(allDemandValues);
        double blueMin = Collections.min(allBlueValues);
        double orangeMin = Collections.min(allDemandValues);
        demandMax = Math.max(blueMax, orangeMax);
        minValue = Math.min(blueMin, orangeMin);

        // Styling runs only after demandMax is known, because each render and setup method copies
        // it into rangeMax.
        renderDay1Plot();
        renderDay2Plot();
        renderDay3Plot();
        renderDay4Plot();
        // Days 5 to 7 use methods named setupAllDayN, but they apply the same settings as
        // renderDay1Plot to their own plots.
        setupAllDay5Plot();
        setupAllDay6Plot();
        setupAllDay7Plot();
    }

    /**
     * Draws the overs and shorts of every weekly day as one continuous run of columns on the
     * all-graphs column chart. Days are taken in dayKeys order and their values are joined, so
     * categories are running indexes; for example, two days of three values give labels 0 to 5.
     * Every key in dayKeys needs an overs array and a shorts array, or the lookup yields null and
     * the length read throws. Series from the previous call are removed first, so a redraw
     * replaces the columns.
     */
    private void drawColumnChart() {
        ArrayList<Double> blueValues = new ArrayList<>();
        ArrayList<Double> demandValues = new ArrayList<>();
        SimpleDataAdapter xyzDataAdapter = new SimpleDataAdapter();
        SimpleDataAdapter abcDataAdapter = new SimpleDataAdapter();
        ColumnSeries series1 = new ColumnSeries();
        ColumnSeries series2 = new ColumnSeries();
        // Both old series are removed together. They are assigned together at the end of this
        // method, so checking one of them is enough.
        if (allWeeklyBlueSeries != null) {
            allWeeklyOverShortsChart.removeSeries(allWeeklyBlueSeries);
            allWeeklyOverShortsChart.removeSeries(allWeeklyDemandSeries);
        }

        // dayKeys, not the maps' own key sets, decides which days appear and in what order; map
        // entries under other keys are ignored.
        for (int i = 0; i < dayKeys.size(); i++) {
            for (int j = 0; j < blueColumnData.get(dayKeys.get(i)).length; j++) {
                blueValues.add(blueColumnData.get(dayKeys.get(i))[j]);
            }
            for (int j = 0; j < demandColumnsByDay.get(dayKeys.get(i)).length; j++) {
                demandValues.add(demandColumnsByDay.get(dayKeys.get(i))[j]);
            }
        }
        // The running index is also the category label, so the first overs value and the first
        // shorts value both use label 0.
        for (int i = 0; i < blueValues.size(); i++) {
            xyzDataAdapter.add(new DataPoint(String.valueOf(i), blueValues.get(i)));
        }
        for (int i = 0; i < demandValues.size(); i++) {
            abcDataAdapter.add(new DataPoint(String.valueOf(i), demandValues.get(i)));
        }

        // Overs columns use the blue line color for both outline and fill.
        series1.setDataAdapter(xyzDataAdapter);
        ((ColumnSeriesStyle) series1.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
        ((ColumnSeriesStyle) series1.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));

        // Shorts columns use orange for fill and outline above and below the baseline, so negative
        // values keep the same color.
        series2.setDataAdapter(abcDataAdapter);
        ((ColumnSeriesStyle) series2.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        ((ColumnSeriesStyle) series2.getStyle()).setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));

        // A null stack id keeps the two series unstacked, each column starting from the baseline.
        series1.setStackId(null);
        series1.setDataAdapter(xyzDataAdapter);

        series2.setStackId(null);
        series2.setDataAdapter(abcDataAdapter);

        allWeeklyOverShortsChart.addSeries(series1);
        allWeeklyOverShortsChart.addSeries(series2);
        allWeeklyBlueSeries = series1;
        allWeeklyDemandSeries = series2;
        // redrawChart runs after the series are swapped, so the chart shows the new columns.
        allWeeklyOverShortsChart.redrawChart();
    }

  // Draws the blue and orange column series of every day key on the column chart.
  private void drawColumnChart2() {
    ArrayList<Double> blueSeries = new ArrayList<>();
    ArrayList<Double> demandColSeries = new ArrayList<>();
    SimpleDataAdapter adapterBlueColumns = new SimpleDataAdapter();
    SimpleDataAdapter adapterDemandColumns = new SimpleDataAdapter();
    ColumnSeries blueCols = new ColumnSeries();
    ColumnSeries demandCols = new ColumnSeries();

    // The previous draw's series are removed before new ones are added. Both fields are set
    // together at the end, so a non-null weeklyBlueCols means weeklyDemandCols is also set.
    if (weeklyBlueCols != null) {
      chart.removeSeries(weeklyBlueCols);
      chart.removeSeries(weeklyDemandCols);
    }

    // Unlike drawColumnChart, the category label here is the index within the day, so labels
    // restart at 0 for each day; two days of three values give 0,1,2,0,1,2. Every key in dayKeys
    // must have an overs array and a shorts array.
    for (int i = 0; i<dayKeys.size(); i++) {
      for (int j = 0; j<blueColumnData.get(dayKeys.get(i)).length; j++) {
        blueSeries.add(blueColumnData.get(dayKeys.get(i))[j]);
        adapterBlueColumns.add(new DataPoint(String.valueOf(j), blueColumnData.get(dayKeys.get(i))[j]));
      }

      for (int j = 0; j<demandColumnsByDay.get(dayKeys.get(i)).length; j++) {
        demandColSeries.add(demandColumnsByDay.get(dayKeys.get(i))[j]);
        adapterDemandColumns.add(new DataPoint(String.valueOf(j), demandColumnsByDay.get(dayKeys.get(i))[j]));
      }
    }

    // Colors match drawColumnChart: blue for overs, and orange for shorts including below the
    // baseline.
    blueCols.setDataAdapter(adapterBlueColumns);
    ((ColumnSeriesStyle) blueCols.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));
    ((ColumnSeriesStyle) blueCols.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor));

    demandCols.setDataAdapter(adapterDemandColumns);
    ((ColumnSeriesStyle) demandCols.getStyle()).setLineColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColor(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setAreaColorGradientBelowBaseline(ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor));
    ((ColumnSeriesStyle) demandCols.getStyle()).setLineColorBelowBaseline(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));

    blueCols.setStackId(null);
    demandCols.setStackId(null);

    chart.addSeries(blueCols);
    chart.addSeries(demandCols);
    weeklyBlueCols = blueCols;
    weeklyDemandCols = demandCols;

    chart.redrawChart();
  }



  // Fills each day's plot with its blue and orange step series, then records the overall max and min.
  private void populateDayGraphs() {
    // Graphs and lists are cleared first, so switching back to this view starts from empty data
    // instead of adding a second pair of lines to each day.
    day1ScheduleVsDemandGraph.clear();
    day2ScheduleVsDemandGraph.clear();
    day3ScheduleVsDemandGraph.clear();
    day4ScheduleVsDemandGraph.clear();
    day5ScheduleVsDemandGraph.clear();
    day6ScheduleVsDemandGraph.clear();
    day7ScheduleVsDemandGraph.clear();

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

    // Scheduled arrays are routed by the key's index in dayKeys, from index 0 to
    // day1ScheduleVsDemandGraph through index 6 to day7ScheduleVsDemandGraph; other keys are
    // skipped.
    for (Map.Entry<String, Double[]> entry : blueLineData.entrySet()) {
      String key = entry.getKey();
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
              series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
              day1ScheduleVsDemandGraph.addSeries(series1, series1Format);

              // Each value is kept in the day's list and in allBlueValues, the pool for the shared
              // maximum.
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
              // Day position 1 gets the same blue line on day2ScheduleVsDemandGraph.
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

    // Workload arrays follow the same routing and are drawn in orange on the same day graph as
    // that day's scheduled line.
    for (Map.Entry<String, Double[]> entry : demandValuesByDay.entrySet()) {
      String key = entry.getKey();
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

              // Workload values feed allDemandValues, so the demand peak counts toward the shared
              // scale.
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

    // The legend captions switch to the schedule and demand texts each time this view draws.
    textView1.setText(getString(R.string.R_1000000000029));
    textView2.setText(getString(R.string.R_1000000000505));

    // An empty pool throws NoSuchElementException here. onCreateView starts drawing only when
    // blueLineData and demandValuesByDay are non-empty, but a value reaches the pool only when its
    // key is also one of the first seven entries of dayKeys.
    double blueVal = Collections.max(allBlueValues);
    double demandVal = Collections.max(allDemandValues);

    double blueMin = Collections.min(allBlueValues);
    double demandMin = Collections.min(allDemandValues);

    // demandMax is the tallest scheduled or workload value of the whole range; for example, peaks
    // of 30 scheduled and 45 workload give 45.
    demandMax = Math.max(blueVal, demandVal);
    minValue = Math.min(blueMin, demandMin);

    // Each configure method copies demandMax into rangeMax, so the seven calls must come after it
    // is set.
    configureDay1Graph();
    configureDay2Graph();
    configureDay3Graph();
    configureDay4Graph();
    configureDay5Graph();
    configureDay6Graph();
    configureDay7Graph();

  }

    private String label;


    /**
     * Builds the single-day coverage variance bars of the all-graphs view from coverageValues, one
     * slot per interval with exactly one of three series set to 1. The plot is cleared before
     * series are added, so repeated calls do not stack bars. The y bounds reuse overShortMin and
     * overShortMax, which populateCharts sets by calling setupOverVsShortPlot first.
     * coverageValues must hold at least one value, or Collections.min throws.
     */
    private void renderCoverageVariancePlot() {
        List<Double> positiveList = new ArrayList<Double>();
        List<Double> negativeList = new ArrayList<Double>();
        List<Double> zeroList = new ArrayList<Double>();
        // Only the sign counts: 0.5 is Covered, -0.5 is Not Covered, and only an exact 0 is Not
        // Applicable.
        for (int i = 0; i < coverageValues.length; i++) {

            if (coverageValues[i] > 0) {
                positiveList.add(1.0);
                negativeList.add(0.0);
                zeroList.add(0.0);
            } else if (coverageValues[i] < 0) {
                positiveList.add(0.0);
                negativeList.add(1.0);
                zeroList.add(0.0);
            } else {
                positiveList.add(0.0);
                negativeList.add(0.0);
                zeroList.add(1.0);
            }
        }

        // Min and max use the Covered and Not Covered lists only. If every value was 0, both are 0
        // and the maximum is raised to 1.
        allDayMin = Math.min(Collections.min(positiveList), Collections.min(negativeList));
        allDayMax = Math.max(Collections.max(positiveList), Collections.max(negativeList));
        if (Double.compare(allDayMax, 0.0) == 0) {
            allDayMax = 1;
        }
        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allCoverageVarianceplot.clear();

        allCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allCoverageVarianceplot.getGraph().setPaddingLeft(40);

        // add a new series' to the xyplot:

        SimpleXYSeries series1 = new SimpleXYSeries(positiveList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Covered");
        SimpleXYSeries series2 = new SimpleXYSeries(negativeList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Covered");
        SimpleXYSeries series3 = new SimpleXYSeries(zeroList, SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Not Applicable");

        LineAndPointFormatter blueGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // Hide vertices
        blueGraphFormat.setVertexPaint(null);


        // Width of the graph line.

        blueGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter orangeGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor));
        // Hide vertices
        orangeGraphFormat.setVertexPaint(null);
        orangeGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter yellowGraphFormat = new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_yellowGraphLineColor));
        // Hide vertices
        yellowGraphFormat.setVertexPaint(null);
        yellowGraphFormat.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));
        BarRenderer renderer = new BarRenderer<>(allOverVsShortplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID); //Overlay the bars
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2); //Fixed bar group width.
        // Series are added in Covered, Not Covered, Not Applicable order, matching the weekly
        // variance plots.
        allCoverageVarianceplot.addSeries(series1, blueGraphFormat);
        allCoverageVarianceplot.addSeries(series2, orangeGraphFormat);
        allCoverageVarianceplot.addSeries(series3, yellowGraphFormat);

        allCoverageVarianceplot.setBorderPaint(null);
        allCoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allCoverageVarianceplot.getGraph().setPaddingLeft(40);

        // A step of 1 matches the 0/1 bar heights and one slot per interval.
        allCoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allCoverageVarianceplot.setLinesPerRangeLabel(1);

        allCoverageVarianceplot.setLinesPerDomainLabel(1);

        // Origin 0 with AUTO bounds starting from overShortMin..overShortMax lets the plot widen
        // the range to fit the bars.
        allCoverageVarianceplot.setUserRangeOrigin(0);
        allCoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allCoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        overVsShortplot.getGraph().getDomainGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        allCoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allCoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allCoverageVarianceplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allCoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allCoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allCoverageVarianceplot.setMarkupEnabled(false);

        allCoverageVarianceplot.setRangeStepValue((double) (1));
        allCoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allCoverageVarianceplot.setDomainLabel("");

        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        // The legend is hidden, so the three series titles are never drawn.
        allCoverageVarianceplot.getLegend().setVisible(false);

        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allCoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new ShiftNoOpFormat(this));

    }

    /**
     * Styles the first weekly schedule-against-demand plot of the all-graphs view after
     * redrawSeries has set demandMax. The y axis is fixed at 0..demandMax with a step of one fifth
     * of it; for example, 45 gives steps of 9. Both axis label paints are transparent.
     * renderDay2Plot through setupAllDay7Plot repeat this for the other days and differ only in
     * the plot and the left label format object.
     */
    private void renderDay1Plot() {
        allDay1ScheduleVsDemandplot.setVisibility(View.VISIBLE);

        // rangeMax is a shared field that every day plot overwrites with the same demandMax, so
        // the value left behind is the same whichever plot runs last.
        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay1ScheduleVsDemandplot.setBorderPaint(null);

        allDay1ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay1ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay1ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay1ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        // FIXED keeps this day on the weekly scale instead of its own data range.
        allDay1ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay1ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay1ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay1ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay1ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay1ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay1ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1ScheduleVsDemandplot.setDomainLabel("");

        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay1ScheduleVsDemandplot.getLegend().setVisible(false);

        // Color 0 is fully transparent, so neither axis shows numbers.
        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay1ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntSlotFormat(this));
    }

    /**
     * Second-day version of renderDay1Plot: same fixed 0..demandMax range and one-fifth step, with
     * IntRowFormat on the left edge. For example, a weekly peak of 20 gives steps of 4.
     */
    private void renderDay2Plot() {

        allDay2ScheduleVsDemandplot.setVisibility(View.VISIBLE);

        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay2ScheduleVsDemandplot.setBorderPaint(null);

        allDay2ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay2ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay2ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay2ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        allDay2ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay2ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay2ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay2ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay2ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay2ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2ScheduleVsDemandplot.setDomainLabel("");

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay2ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntRowFormat(this));
    }

    /**
     * Third-day version of renderDay1Plot, with IntColumnFormat on the left edge. For example, a
     * weekly peak of 60 gives steps of 12.
     */
    private void renderDay3Plot() {

        allDay3ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay3ScheduleVsDemandplot.setBorderPaint(null);

        allDay3ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay3ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay3ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay3ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        allDay3ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay3ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay3ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay3ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay3ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay3ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3ScheduleVsDemandplot.setDomainLabel("");

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay3ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntColumnFormat(this));
    }

    /**
     * Fourth-day version of renderDay1Plot, with IntBadgeFormat on the left edge and the same
     * hidden labels.
     */
    private void renderDay4Plot() {

        allDay4ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;

        double ylineValue = ((rangeMax / 100) * 20);// range step: 20% of the maximum.

        allDay4ScheduleVsDemandplot.setBorderPaint(null);

        allDay4ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, ylineValue);
        allDay4ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay4ScheduleVsDemandplot.setLinesPerRangeLabel(1);

        allDay4ScheduleVsDemandplot.setLinesPerDomainLabel(1);

        allDay4ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);

        allDay4ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(0x00000000);
        allDay4ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(0x00000000);

        allDay4ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay4ScheduleVsDemandplot.setRangeStepValue(ylineValue);
        allDay4ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4ScheduleVsDemandplot.setDomainLabel("");

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4ScheduleVsDemandplot.getLegend().setVisible(false);

        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(0);
        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(0);
        allDay4ScheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntBadgeFormat(this));
    }
    /**
     * Tag passed to ValmezaLogger when onCreateView catches an exception.
     */
    private static final String logTag = "$" + RSMCoverageFragment.class.getSimpleName() + "$";

    /**
     * Fifth-day version of renderDay1Plot, styling allDay5ScheduleVsDemandplot on the shared
     * weekly scale.
     */
    private void setupAllDay5Plot() {
        allDay5ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        // One fifth of the weekly maximum; for example, demandMax 25 gives a step of 5 and six
        // lines from 0 to 25.
        double stepValue = (rangeMax / 100) * 20;

        allDay5ScheduleVsDemandplot.setBorderPaint(null);
        allDay5ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay5ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay5ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allDay5ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay5ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allDay5ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay5ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay5ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay5ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay5ScheduleVsDemandplot.setDomainLabel("");


        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5ScheduleVsDemandplot.getLegend().setVisible(false);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        allDay5ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntLabelFormat(this));
    }

    /**
     * Sixth-day version of renderDay1Plot, with IntQuotaFormat on the left edge.
     */
    private void setupAllDay6Plot() {
        allDay6ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        // Same one-fifth step; for example, demandMax 12 gives steps of 2.4.
        double stepValue = (rangeMax / 100) * 20;

        allDay6ScheduleVsDemandplot.setBorderPaint(null);
        allDay6ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay6ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay6ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allDay6ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay6ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allDay6ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay6ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay6ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay6ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay6ScheduleVsDemandplot.setDomainLabel("");


        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6ScheduleVsDemandplot.getLegend().setVisible(false);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        allDay6ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntQuotaFormat(this));
    }

    /**
     * Lists every calendar day from startdate through enddate, both included, as yyyyMMdd strings.
     * The end day is included only when the start's time of day is not later than the end's; dates
     * parsed from yyyyMMdd both fall at midnight, so onCreateView always gets the end day. Equal
     * dates give one entry, an end before the start gives an empty list, and dates three days
     * apart give four entries. The method is static and uses no fragment state.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate) {
        List<String> dates = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);

        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {
            Date result = calendar.getTime();
            // updatePlots, redrawSeries and the column charts match these strings to the STORE
            // stats keys with equals, so both must use the same yyyyMMdd form.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            dates.add(simpleDateFormat.format(result));
            // Advance by one day
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Seventh-day version of renderDay1Plot, with IntShiftFormat on the left edge.
     */
    private void setupAllDay7Plot() {
        allDay7ScheduleVsDemandplot.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        double stepValue = (rangeMax / 100) * 20;

        allDay7ScheduleVsDemandplot.setBorderPaint(null);
        allDay7ScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allDay7ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay7ScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allDay7ScheduleVsDemandplot.setLinesPerDomainLabel(1);
        allDay7ScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay7ScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allDay7ScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allDay7ScheduleVsDemandplot.setMarkupEnabled(false);

        allDay7ScheduleVsDemandplot.setRangeStepValue((stepValue));
        allDay7ScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay7ScheduleVsDemandplot.setDomainLabel("");


        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay7ScheduleVsDemandplot.getLegend().setVisible(false);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        allDay7ScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntShiftFormat(this));
    }


    /**
     * Draws the all-graphs view. Weekly mode fills the seven schedule-against-demand plots, the
     * overs-against-shorts columns and the seven coverage variance plots. Single-day mode runs
     * setupOverVsShortPlot before renderCoverageVariancePlot, because the variance plot takes its
     * y bounds from the overShortMin and overShortMax that setupOverVsShortPlot sets.
     */
    private void populateCharts() {
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            redrawSeries();
            drawColumnChart();
            updatePlots();
        } else {
            setupScheduleVsDemandPlot();
            setupOverVsShortPlot();
            renderCoverageVariancePlot();
        }

    }

    /**
     * Draws the single-day overs-against-shorts bars of the all-graphs view: overs in blue and
     * shorts in orange, side by side for each interval. overShortMin and overShortMax span both
     * lists and stay in the shared fields for renderCoverageVariancePlot. The step is 30% of the
     * maximum, so a maximum of 40 gives steps of 12. overList and domainValues must both be
     * non-empty.
     */
    private void setupOverVsShortPlot() {

        overShortMin = Math.min(Collections.min(overList), Collections.min(domainValues));
        overShortMax = Math.max(Collections.max(overList), Collections.max(domainValues));
        double stepValue = (overShortMax / 100) * 30;

        // Clearing first keeps a repeated draw from adding a second pair of bar series.
        allOverVsShortplot.clear();
        allOverVsShortplot.getGraph().getLineLabelInsets().setLeft(-20);
        allOverVsShortplot.getGraph().setPaddingLeft(40);

        // The series come from the arrays while min and max come from the lists. onCreateView
        // fills both from the same STORE entry, so they hold the same values.
        SimpleXYSeries scheduleSeries = new SimpleXYSeries(
                Arrays.asList(day5Values), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Overs");

        SimpleXYSeries demandSeries = new SimpleXYSeries(
                Arrays.asList(coverageTotals), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Shorts");

        LineAndPointFormatter formatterBlue = new BarFormatter(
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));
        formatterBlue.setVertexPaint(null);
        formatterBlue.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter formatterOrange = new BarFormatter(
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),
                ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor));
        formatterOrange.setVertexPaint(null);
        formatterOrange.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        allOverVsShortplot.addSeries(scheduleSeries, formatterBlue);
        allOverVsShortplot.addSeries(demandSeries, formatterOrange);

        // The bar renderer is looked up only after the series are added, because the plot gets it
        // from their bar formatters.
        BarRenderer renderer = allOverVsShortplot.getRenderer(BarRenderer.class);
        renderer.setBarOrientation(BarRenderer.BarOrientation.SIDE_BY_SIDE);

        allOverVsShortplot.setBorderPaint(null);
        allOverVsShortplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allOverVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allOverVsShortplot.setLinesPerRangeLabel(1);
        allOverVsShortplot.setLinesPerDomainLabel(1);
        // Origin 0 anchors the steps at zero. AUTO lets the plot widen the
        // overShortMin..overShortMax bounds to fit the bars.
        allOverVsShortplot.setUserRangeOrigin(0);
        allOverVsShortplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allOverVsShortplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allOverVsShortplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allOverVsShortplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allOverVsShortplot.setMarkupEnabled(false);

        allOverVsShortplot.setRangeStepValue((stepValue));
        allOverVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allOverVsShortplot.setDomainLabel("");


        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        // The legend is hidden and the bottom labels are transparent, so only the bars and the
        // left labels show.
        allOverVsShortplot.getLegend().setVisible(false);
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allOverVsShortplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntTotalFormat(this));
    }


    /**
     * Draws the single-day scheduled and workload step lines of the all-graphs view. The y axis is
     * fixed from 0 to the larger of the two lists' maxima, with a step of 30% of it; for example,
     * a peak of 20 gives steps of 6. scheduleList and demandList must be non-empty.
     */
    private void setupScheduleVsDemandPlot() {
        rangeMax = Math.max(Collections.max(scheduleList), Collections.max(demandList));

        double stepValue = (rangeMax / 100) * 30;

        // Clearing first keeps a redraw from stacking another pair of lines on the plot.
        allScheduleVsDemandplot.clear();
        SimpleXYSeries scheduleSeries = new SimpleXYSeries(
                Arrays.asList(baselineValues), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Schedule");

        SimpleXYSeries demandSeries = new SimpleXYSeries(
                Arrays.asList(coverageValues2), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Demand");
        LineAndPointFormatter formatterBlue = new StepFormatter(
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor)),
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor)));
        formatterBlue.setVertexPaint(null);
        formatterBlue.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        LineAndPointFormatter formatterOrange = new StepFormatter(
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphLineColor)),
                Integer.valueOf(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor)));
        formatterOrange.setVertexPaint(null);
        formatterOrange.getLinePaint()
                .setStrokeWidth(PixelUtils.dpToPix(2));

        allScheduleVsDemandplot.addSeries(scheduleSeries, formatterBlue);
        allScheduleVsDemandplot.addSeries(demandSeries, formatterOrange);

        allScheduleVsDemandplot.setBorderPaint(null);
        allScheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20);
        allScheduleVsDemandplot.getGraph().setPaddingLeft(40);

        allScheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        allScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allScheduleVsDemandplot.setLinesPerRangeLabel(1);
        allScheduleVsDemandplot.setLinesPerDomainLabel(1);
        // FIXED bounds start at 0, so the lines are measured from zero rather than from the lowest
        // value.
        allScheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);

        allScheduleVsDemandplot.setMarkupEnabled(false);

        allScheduleVsDemandplot.setRangeStepValue((stepValue));
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE,
                null, null);
        allScheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allScheduleVsDemandplot.setDomainLabel("");


        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allScheduleVsDemandplot.getLegend().setVisible(false);
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allScheduleVsDemandplot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).setFormat(new IntCountFormat(this));


    }

    /**
     * Decides which graph choices the user sees and which graph is drawn first, from three
     * FilterSharedPref flags. If at least one flag is set, only the flagged radio buttons stay
     * visible, and the first flagged choice in the order schedule, overs, all graphs is checked
     * and drawn. If no flag is set, the schedule graph is checked and drawn, and button visibility
     * stays as inflated. Each setChecked(true) on an unchecked button also runs setCheckGroupBy
     * through the ButterKnife listener.
     */
    private void setupGraphSelection() {

        if (preferences.getBoolean("isScheduleCovGraph", false) || preferences.getBoolean("isOverShortGraph", false)
                || preferences.getBoolean("isMinimumCoverage", false)) {

            if (preferences.getBoolean("isScheduleCovGraph", false)) {
                scheduleDemandRB.setVisibility(View.VISIBLE);
            } else {
                scheduleDemandRB.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setVisibility(View.VISIBLE);
            } else {
                overShortsRB.setVisibility(View.GONE);
            }
            if (preferences.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setVisibility(View.VISIBLE);
            } else {
                allGraphRB.setVisibility(View.GONE);
            }
        } else {

            // No flag is set, so the schedule view is the default. The second block below then
            // finds every flag false and does nothing more.
            scheduleDemandRB.setChecked(true);

            // Weekly mode shows only the weekly schedule container; single-day mode shows the
            // schedule plot, its range label and graphLL, and hides the overs plot and the
            // all-graphs container.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                weeklyOverShortsLL.setVisibility(View.GONE);
                weeklySchDemandLL.setVisibility(View.VISIBLE);
                weeklyAllGraphLL.setVisibility(View.GONE);
            } else {
                scheduleVsDemandplot.setVisibility(View.VISIBLE);
                overVsShortplot.setVisibility(View.GONE);
                graphRangeLabelTV.setVisibility(View.VISIBLE);
                graphLL.setVisibility(View.VISIBLE);
                allGraphLL.setVisibility(View.GONE);
            }

            plotScheduleVsDemandCharts();

        }
        // This second block checks and draws the chosen view, by priority schedule, then overs,
        // then all graphs. With the schedule flag and any other flag, the schedule view wins; with
        // overs and all graphs, the overs view wins.
        if (preferences.getBoolean("isScheduleCovGraph", false)
                && (preferences.getBoolean("isOverShortGraph", false) || preferences.getBoolean("isMinimumCoverage", false))) {

            // setChecked(true) on an unchecked button also runs setCheckGroupBy, which switches
            // containers and draws this view before the explicit call below.
            scheduleDemandRB.setChecked(true);

            plotScheduleVsDemandCharts();

            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                weeklyOverShortsLL.setVisibility(View.GONE);
                weeklySchDemandLL.setVisibility(View.VISIBLE);
                weeklyAllGraphLL.setVisibility(View.GONE);
            } else {
                scheduleVsDemandplot.setVisibility(View.VISIBLE);
                overVsShortplot.setVisibility(View.GONE);
                graphRangeLabelTV.setVisibility(View.VISIBLE);
                graphLL.setVisibility(View.VISIBLE);
                allGraphLL.setVisibility(View.GONE);
            }
        } else if (preferences.getBoolean("isOverShortGraph", false) && preferences.getBoolean("isMinimumCoverage", false)) {
            // Overs and all-graphs flags without the schedule flag: the overs view opens first.
            overShortsRB.setChecked(true);

            plotOverVsShortCharts();

            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                weeklyOverShortsLL.setVisibility(View.VISIBLE);
                weeklySchDemandLL.setVisibility(View.GONE);
                weeklyAllGraphLL.setVisibility(View.GONE);
            } else {
                scheduleVsDemandplot.setVisibility(View.GONE);
                overVsShortplot.setVisibility(View.VISIBLE);
                graphRangeLabelTV.setVisibility(View.GONE);
                graphLL.setVisibility(View.VISIBLE);
                allGraphLL.setVisibility(View.GONE);
            }
        } else {
            // At most one flag can be set here, because every combination of two or more flags is
            // handled above. At most one of these three blocks runs.
            if (preferences.getBoolean("isScheduleCovGraph", false)) {
                scheduleDemandRB.setChecked(true);

                plotScheduleVsDemandCharts();

                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    weeklyOverShortsLL.setVisibility(View.GONE);
                    weeklySchDemandLL.setVisibility(View.VISIBLE);
                    weeklyAllGraphLL.setVisibility(View.GONE);
                } else {
                    scheduleVsDemandplot.setVisibility(View.VISIBLE);
                    overVsShortplot.setVisibility(View.GONE);
                    graphRangeLabelTV.setVisibility(View.VISIBLE);
                    graphLL.setVisibility(View.VISIBLE);
                    allGraphLL.setVisibility(View.GONE);
                }
            }
            if (preferences.getBoolean("isOverShortGraph", false)) {
                overShortsRB.setChecked(true);

                plotOverVsShortCharts();

                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    weeklyOverShortsLL.setVisibility(View.VISIBLE);
                    weeklySchDemandLL.setVisibility(View.GONE);
                    weeklyAllGraphLL.setVisibility(View.GONE);
                } else {
                    scheduleVsDemandplot.setVisibility(View.GONE);
                    overVsShortplot.setVisibility(View.VISIBLE);
                    graphRangeLabelTV.setVisibility(View.GONE);
                    graphLL.setVisibility(View.VISIBLE);
                    allGraphLL.setVisibility(View.GONE);
                }
            }
            // Only the all-graphs flag is set: populateCharts draws every plot of that view for
            // the current mode.
            if (preferences.getBoolean("isMinimumCoverage", false)) {
                allGraphRB.setChecked(true);

                populateCharts();

                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    weeklyOverShortsLL.setVisibility(View.GONE);
                    weeklySchDemandLL.setVisibility(View.GONE);
                    weeklyAllGraphLL.setVisibility(View.VISIBLE);
                } else {
                    graphLL.setVisibility(View.GONE);
                    allGraphLL.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Draws the single-day overs-against-shorts bars in graphLL: overs in blue and shorts in
     * orange, side by side in 25 dp wide groups for each interval. The range starts from
     * overShortMin..overShortMax with a step of 20% of the maximum; for example, a maximum of 15
     * gives steps of 3. It also sets overShortMin and overShortMax, which the coverage variance
     * plots later read.
     */
    private void plotOverVsShort() {
        overShortMin = Math.min(Collections.min(overList), Collections.min(domainValues));
        overShortMax = Math.max(Collections.max(overList), Collections.max(domainValues));

        // range step is 20% of the maximum value
        double changeValue = 0;
        changeValue = (overShortMax / 100.0) * 20.0;

        // Clearing first keeps a redraw from the radio buttons from adding a second pair of
        // series.
        overVsShortplot.clear();

        overVsShortplot.getGraph().setPaddingLeft(40);
        overVsShortplot.getGraph().setPaddingTop(20);

        SimpleXYSeries series1 = new SimpleXYSeries(
                Arrays.asList(day5Values),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Overs");                             // Set the display title of the series

        SimpleXYSeries series2 = new SimpleXYSeries(
                Arrays.asList(coverageTotals),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Shorts");// Set the display title of the series

        LineAndPointFormatter series1Format =
                new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor),ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // removing vertex markers:
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(3));


        LineAndPointFormatter series2Format =
                new BarFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_orangeGraphFillColor),ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor));

        // removing vertex markers:
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(3));


        // The legend captions switch to the overs and shorts texts while this plot is shown.
        textView1.setText(getString(R.string.R_1000000000447));
        textView2.setText(getString(R.string.R_1000000000448));

        overVsShortplot.addSeries(series1, series1Format);
        overVsShortplot.addSeries(series2, series2Format);
        // The renderer is fetched after addSeries, because the plot gets its bar renderer from the
        // bar formatters.
        BarRenderer renderer = overVsShortplot.getRenderer(BarRenderer.class);
        // The group width is fixed in pixels converted from 25 dp, so bars keep the same size on
        // screens of different density.
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, PixelUtils.dpToPix(25));
        renderer.setBarOrientation(BarRenderer.BarOrientation.SIDE_BY_SIDE);

        overVsShortplot.setBorderPaint(null);

        overVsShortplot.setRangeStep(StepMode.INCREMENT_BY_VAL, changeValue);
        overVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        overVsShortplot.setLinesPerRangeLabel(1);
        overVsShortplot.setLinesPerDomainLabel(1);

        // Origin 0 anchors the steps at zero. AUTO lets the plot widen the bounds to fit the bars.
        overVsShortplot.setUserRangeOrigin(0);
        overVsShortplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        overVsShortplot.getGraph().getLineLabelInsets().setLeft(-20f);

        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        overVsShortplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        // Range grid lines are drawn in grey on this plot, while domain grid lines stay hidden.
        overVsShortplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        overVsShortplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        overVsShortplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        overVsShortplot.setMarkupEnabled(false);

        overVsShortplot.setRangeStepValue(changeValue);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        overVsShortplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        overVsShortplot.setDomainLabel("");

        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        overVsShortplot.getLegend().setVisible(false);
        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        overVsShortplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntValueFormat(this));
    }

    /**
     * Draws the single-day scheduled and workload step lines in graphLL on a fixed 0..max range
     * whose step is 20% of the larger peak. For example, peaks of 12 scheduled and 18 workload
     * give a range of 0..18 with steps of 3.6. scheduleList and demandList must be non-empty, or
     * Collections.max throws.
     */
    private void plotScheduleVsDemand() {
        rangeMax = Math.max(Collections.max(scheduleList), Collections.max(demandList));

        // range step is 20% of the maximum value
        double changeValue = 0;
        changeValue = (rangeMax / 100.0) * 20.0;

        // Clearing first keeps a redraw from adding another pair of lines.
        scheduleVsDemandplot.clear();

        scheduleVsDemandplot.getGraph().setPaddingLeft(40);
        scheduleVsDemandplot.getGraph().setPaddingTop(20);

        //setting data
        SimpleXYSeries series1 = new SimpleXYSeries(
                Arrays.asList(baselineValues),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Schedule");                             // Set the display title of the series

        SimpleXYSeries series2 = new SimpleXYSeries(
                Arrays.asList(coverageValues2),          // SimpleXYSeries takes a List so turn our array into a List
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
                "Demand");// Set the display title of the series

        LineAndPointFormatter series1Format =
                new StepFormatter(ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphLineColor), ContextCompat.getColor(getActivity(), R.color.rsm_blueGraphFillColor));

        // removing vertex markers:
        series1Format.setVertexPaint(null);
        series1Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));


        LineAndPointFormatter series2Format =
                new StepFormatter(ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphLineColor),ContextCompat.getColor(getActivity(),R.color.rsm_orangeGraphFillColor));

        // removing vertex markers:
        series2Format.setVertexPaint(null);
        series2Format.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        // The legend captions switch to the schedule and demand texts while this plot is shown.
        textView1.setText(getString(R.string.R_1000000000029));
        textView2.setText(getString(R.string.R_1000000000505));

        scheduleVsDemandplot.addSeries(series1, series1Format);
        scheduleVsDemandplot.addSeries(series2, series2Format);

        scheduleVsDemandplot.setBorderPaint(null);

        scheduleVsDemandplot.setRangeStep(StepMode.INCREMENT_BY_VAL, changeValue);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);


        scheduleVsDemandplot.setLinesPerRangeLabel(1);
        scheduleVsDemandplot.setLinesPerDomainLabel(1);

        scheduleVsDemandplot.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);

        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        scheduleVsDemandplot.getGraph().getLineLabelInsets().setLeft(-20f);

        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        scheduleVsDemandplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        // Range grid lines stay visible in grey so the step values can be read against the lines.
        scheduleVsDemandplot.getGraph().getRangeGridLinePaint().setColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
        scheduleVsDemandplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.setMarkupEnabled(false);

        scheduleVsDemandplot.setRangeStepValue(changeValue);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        scheduleVsDemandplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        scheduleVsDemandplot.setDomainLabel("");
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        scheduleVsDemandplot.getLegend().setVisible(false);
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        scheduleVsDemandplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntHoursFormat(this));
    }

    /**
     * Creates the fragment with its title set through PagerFragment, and with the date range and
     * badge counts in its arguments under the keys onCreateView reads. StartDate and EndDate must
     * be yyyyMMdd strings: weekly mode parses them with that pattern, and single-day mode looks up
     * StartDate as a STORE key.
     */
    public static RSMCoverageFragment newInstance(String graphTitle, String startDate, String endDate, int openShiftCnt, int reqCnt, int scheduleCnt, int payCnt) {
        RSMCoverageFragment fragment = new RSMCoverageFragment();
        fragment.setTitle(graphTitle);

        Bundle args = new Bundle();
        args.putString("StartDate", startDate);
        args.putString("EndDate", endDate);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCnt);
        args.putInt("REQUEST_COUNT", reqCnt);
        args.putInt("SCHEDULE_NOTES_COUNT", scheduleCnt);
        args.putInt("PAY_ALERTS_COUNT", payCnt);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Styles the first weekly coverage variance plot after updatePlots has added its bars; it is
     * the day 1 counterpart of configureAllDay2Plot through configureAllDay7Plot. day1Covered and
     * day1NotCovered must not be empty, which updatePlots checks before calling. The y bounds
     * reuse overShortMin and overShortMax in AUTO mode, and the left labels use IntGoalFormat.
     */
    private void plotAllDayVariance() {
        allDayMin = Math.min(Collections.min(day1Covered), Collections.min(day1NotCovered));
        allDayMax = Math.max(Collections.max(day1Covered), Collections.max(day1NotCovered));

        // An all-zero maximum, meaning every slot was Not Applicable, is raised to 1.
        if (Double.compare(allDayMax, 0) == 0)
            allDayMax = 1;

        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allDay1CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay1CoverageVarianceplot.getGraph().setPaddingLeft(40);


        BarRenderer renderer = new BarRenderer(allDay1CoverageVarianceplot);
        // Overlaid bars share one slot per value, and exactly one of the three series is 1 in each
        // slot.
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);

        allDay1CoverageVarianceplot.setBorderPaint(null);

        allDay1CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay1CoverageVarianceplot.getGraph().setPaddingLeft(40);

        allDay1CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);

        allDay1CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay1CoverageVarianceplot.setLinesPerDomainLabel(1);

        // Origin 0 with AUTO bounds lets the plot widen overShortMin..overShortMax to fit the 0/1
        // bars.
        allDay1CoverageVarianceplot.setUserRangeOrigin(0);
        allDay1CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);

        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));

        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);

        allDay1CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay1CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.setMarkupEnabled(false);
        allDay1CoverageVarianceplot.setRangeStepValue(1);
        allDay1CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay1CoverageVarianceplot.setDomainLabel("");
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay1CoverageVarianceplot.getLegend().setVisible(false);
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay1CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new IntGoalFormat(this));
    }


    /**
     * Styles the first weekly schedule-against-demand graph after populateDayGraphs has set
     * demandMax. It differs from the other six day graphs in three ways: a left padding of 40, a
     * left inset of -20 instead of +20, and left labels drawn in black as whole numbers. Only the
     * first day shows readable scale numbers; the shared scale applies to all seven.
     */
    private void configureDay1Graph(){
        day1ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        day1ScheduleVsDemandGraph.getGraph().setPaddingLeft(40);
        rangeMax = demandMax;
        // One fifth of the weekly maximum; for example, demandMax 30 gives steps of 6.
        double stepValue= rangeMax/100.0*20.0;
        day1ScheduleVsDemandGraph.setBorderPaint(null);
        day1ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day1ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day1ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day1ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day1ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(-20f);
        day1ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day1ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.setMarkupEnabled(false);
        day1ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day1ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day1ScheduleVsDemandGraph.setDomainLabel("");
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day1ScheduleVsDemandGraph.getLegend().setVisible(false);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.BLACK);
        // DecimalFormat with pattern 0 rounds to whole numbers; for example, 7.6 prints as 8 and
        // 9.0 as 9.
        day1ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }

    /**
     * Styles the second weekly coverage variance plot with the same settings as
     * plotAllDayVariance. It reads allDay2ScheduleValues and allDay2DemandValues, the Covered and
     * Not Covered lists of day position 1. Both must be non-empty, which updatePlots checks. Left
     * labels print whole numbers.
     */
    private void configureAllDay2Plot(){
            allDayMin =  Math.min(Collections.min(allDay2ScheduleValues), Collections.min(allDay2DemandValues));
            allDayMax =  Math.max(Collections.max(allDay2ScheduleValues), Collections.max(allDay2DemandValues));
            // An all-zero maximum is raised to 1.
            if (Double.compare(allDayMax, (double) 0)==0){
                allDayMax=(double) 1;
            }
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay2CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay2CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay2CoverageVarianceplot.setBorderPaint(null);
        allDay2CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay2CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay2CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay2CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay2CoverageVarianceplot.setUserRangeOrigin(0);
        allDay2CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay2CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay2CoverageVarianceplot.setMarkupEnabled(false);
        allDay2CoverageVarianceplot.setRangeStepValue(1);
        allDay2CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay2CoverageVarianceplot.setDomainLabel("");
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay2CoverageVarianceplot.getLegend().setVisible(false);
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        // Tick values print as whole numbers; for example, 1.0 prints as 1 and 0.4 as 0.
        allDay2CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }



    /**
     * Second weekly schedule-against-demand graph: a fixed 0..demandMax range, a step of one fifth
     * of it, and transparent labels on both axes. For example, demandMax 50 gives steps of 10.
     */
    private void configureDay2Graph(){
        day2ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        double stepValue= rangeMax/100.0*20.0;
        day2ScheduleVsDemandGraph.setBorderPaint(null);
        day2ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day2ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day2ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day2ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day2ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day2ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20f);
        day2ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day2ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.setMarkupEnabled(false);
        day2ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day2ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day2ScheduleVsDemandGraph.setDomainLabel("");
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day2ScheduleVsDemandGraph.getLegend().setVisible(false);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        // The whole-number format is installed, but the label paint above is transparent, so
        // nothing is visible.
        day2ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }



    /**
     * Third weekly coverage variance plot. It reads allDay3ScheduleValues and allDay3DemandValues,
     * which updatePlots has checked are non-empty, and uses the same bar and axis settings as
     * plotAllDayVariance.
     */
    private void configureAllDay3Plot(){
        allDayMin =  Math.min(Collections.min(allDay3ScheduleValues), Collections.min(allDay3DemandValues));
        allDayMax =  Math.max(Collections.max(allDay3ScheduleValues), Collections.max(allDay3DemandValues));
        if (Double.compare(allDayMax, (double) 0)==0){
            allDayMax=(double) 1;
        }
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay3CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay3CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay3CoverageVarianceplot.setBorderPaint(null);
        allDay3CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay3CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay3CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay3CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay3CoverageVarianceplot.setUserRangeOrigin(0);
        allDay3CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay3CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.setMarkupEnabled(false);
        allDay3CoverageVarianceplot.setRangeStepValue(1);
        allDay3CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay3CoverageVarianceplot.setDomainLabel("");
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay3CoverageVarianceplot.getLegend().setVisible(false);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay3CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }


    /**
     * Third weekly schedule-against-demand graph, styled like the second; for example, demandMax
     * 35 gives steps of 7.
     */
    private void configureDay3Graph(){
        day3ScheduleVsDemandGraph.setVisibility(View.VISIBLE);

        rangeMax = demandMax;
        double stepValue= rangeMax/100.0*20.0;
        day3ScheduleVsDemandGraph.setBorderPaint(null);
        day3ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, stepValue);
        day3ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day3ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day3ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day3ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day3ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20f);
        day3ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day3ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.setMarkupEnabled(false);
        day3ScheduleVsDemandGraph.setRangeStepValue(stepValue);
        day3ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day3ScheduleVsDemandGraph.setDomainLabel("");
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        day3ScheduleVsDemandGraph.getLegend().setVisible(false);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).getPaint().setColor(Color.TRANSPARENT);
        day3ScheduleVsDemandGraph.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number number = (Number) object;
                DecimalFormat decimalFormat = new DecimalFormat("0");
                return decimalFormat.format(number.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }






    /**
     * Fourth weekly coverage variance plot, reading allDay4ScheduleValues and allDay4DemandValues,
     * with the same settings as plotAllDayVariance.
     */
    private void configureAllDay4Plot(){
        allDayMin =  Math.min(Collections.min(allDay4ScheduleValues), Collections.min(allDay4DemandValues));
        allDayMax =  Math.max(Collections.max(allDay4ScheduleValues), Collections.max(allDay4DemandValues));
        if (Double.compare(allDayMax, (double) 0)==0){
            allDayMax=(double) 1;
        }
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20);
        allDay4CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer<>(allDay4CoverageVarianceplot);
        renderer.setBarOrientation(BarRenderer.BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, 2);
        allDay4CoverageVarianceplot.setBorderPaint(null);
        allDay4CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20f);
        allDay4CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay4CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay4CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay4CoverageVarianceplot.setUserRangeOrigin(0);
        allDay4CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay4CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.setMarkupEnabled(false);
        allDay4CoverageVarianceplot.setRangeStepValue(1);
        allDay4CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay4CoverageVarianceplot.setDomainLabel("");
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new DecimalFormat("0"));
        allDay4CoverageVarianceplot.getLegend().setVisible(false);
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay4CoverageVarianceplot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new Format() {
            @Override
            public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
                Number n = (Number) object;
                DecimalFormat totalInmillion = new DecimalFormat("0");
                return totalInmillion.format(n.doubleValue(), buffer, field);
            }

            @Override
            public Object parseObject(String string, ParsePosition position) {
                return null;
            }
        });

    }

    /**
     * configures the day 4 schedule vs demand plot
     */
    private void configureDay4Graph() {
        // Fourth weekly schedule-against-demand graph. populateDayGraphs must run first, because
        // rangeMax is copied from the demandMax it computes.
        day4ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day4ScheduleVsDemandGraph.setBorderPaint(null);
        day4ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day4ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day4ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day4ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day4ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day4ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day4ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day4ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.setMarkupEnabled(false);
        day4ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day4ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day4ScheduleVsDemandGraph.setDomainLabel("");
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day4ScheduleVsDemandGraph.getLegend().setVisible(false);
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        // Left labels use CoverageRowFormatter, but their paint is transparent.
        day4ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageRowFormatter(this));

    }


    /**
     * Fifth weekly coverage variance plot, reading allDay5ScheduleValues and allDay5DemandValues,
     * with the same settings as plotAllDayVariance and WeekNoOpFormat on the left edge.
     */
    private void configureAllDay5Plot() {
        allDayMin = Math.min(Collections.min(allDay5ScheduleValues), Collections.min(allDay5DemandValues));
        allDayMax = Math.max(Collections.max(allDay5ScheduleValues), Collections.max(allDay5DemandValues));
        //set all day max to 1 if it is 0 for display purposes only
        if (Double.compare(allDayMax, 0) == 0) {
            allDayMax = 1;
        }
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay5CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay5CoverageVarianceplot.getGraph().setPaddingLeft(40);
        // Overlaid bars with a fixed group width of 2 match the other variance plots.
        BarRenderer renderer = new BarRenderer(allDay5CoverageVarianceplot);
        renderer.setBarOrientation(BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarGroupWidthMode.FIXED_WIDTH, 2F);
        allDay5CoverageVarianceplot.setBorderPaint(null);
        allDay5CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay5CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay5CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay5CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay5CoverageVarianceplot.setUserRangeOrigin(0);
        allDay5CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay5CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay5CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.setMarkupEnabled(false);
        allDay5CoverageVarianceplot.setRangeStepValue(1);
        allDay5CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay5CoverageVarianceplot.setDomainLabel("");
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay5CoverageVarianceplot.getLegend().setVisible(false);
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay5CoverageVarianceplot.getGraph().getLineLabelStyle(LEFT).setFormat(new WeekNoOpFormat(this));
    }


    /**
     * Fifth weekly schedule-against-demand graph on the shared 0..demandMax scale; for example,
     * demandMax 45 gives steps of 9.
     */
    private void configureDay5Graph() {
        day5ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day5ScheduleVsDemandGraph.setBorderPaint(null);
        day5ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day5ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day5ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day5ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day5ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day5ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day5ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day5ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.setMarkupEnabled(false);
        day5ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day5ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day5ScheduleVsDemandGraph.setDomainLabel("");
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day5ScheduleVsDemandGraph.getLegend().setVisible(false);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        day5ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageTotalFormatter(this));

    }

    /**
     * Sixth weekly coverage variance plot, reading allDay6ScheduleValues and allDay6DemandValues,
     * with YearNoOpFormat on the left edge.
     */
    private void configureAllDay6Plot() {
        allDayMin = Math.min(Collections.min(allDay6ScheduleValues), Collections.min(allDay6DemandValues));
        allDayMax = Math.max(Collections.max(allDay6ScheduleValues), Collections.max(allDay6DemandValues));
        //set all day max to 1 if it is 0 for display purposes only
        if (Double.compare(allDayMax, 0) == 0) {
            allDayMax = 1;
        }
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay6CoverageVarianceplot.getGraph().setPaddingLeft(40);
        BarRenderer renderer = new BarRenderer(allDay6CoverageVarianceplot);
        renderer.setBarOrientation(BarOrientation.OVERLAID);
        renderer.setBarGroupWidth(BarGroupWidthMode.FIXED_WIDTH, 2F);
        allDay6CoverageVarianceplot.setBorderPaint(null);
        allDay6CoverageVarianceplot.getGraph().getLineLabelInsets().setLeft(-20F);
        allDay6CoverageVarianceplot.getGraph().setPaddingLeft(40);
        allDay6CoverageVarianceplot.setRangeStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setLinesPerRangeLabel(1);
        allDay6CoverageVarianceplot.setLinesPerDomainLabel(1);
        allDay6CoverageVarianceplot.setUserRangeOrigin(0);
        allDay6CoverageVarianceplot.setRangeBoundaries(overShortMin, overShortMax, BoundaryMode.AUTO);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        allDay6CoverageVarianceplot.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.setMarkupEnabled(false);
        allDay6CoverageVarianceplot.setRangeStepValue(1);
        allDay6CoverageVarianceplot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        allDay6CoverageVarianceplot.setDomainLabel("");
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        allDay6CoverageVarianceplot.getLegend().setVisible(false);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        allDay6CoverageVarianceplot.getGraph().getLineLabelStyle(LEFT).setFormat(new YearNoOpFormat(this));
    }


    /**
     * Sixth weekly schedule-against-demand graph on the shared scale, with CoverageSlotFormatter
     * on the transparent left labels.
     */
    private void configureDay6Graph() {
        day6ScheduleVsDemandGraph.setVisibility(View.VISIBLE);
        rangeMax = demandMax;
        //set range step based on range max will always be 20% of max
        double rangeStep = (rangeMax/100)*20;
        day6ScheduleVsDemandGraph.setBorderPaint(null);
        day6ScheduleVsDemandGraph.setRangeStep(StepMode.INCREMENT_BY_VAL, rangeStep);
        day6ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day6ScheduleVsDemandGraph.setLinesPerRangeLabel(1);
        day6ScheduleVsDemandGraph.setLinesPerDomainLabel(1);
        day6ScheduleVsDemandGraph.setRangeBoundaries(0, rangeMax, BoundaryMode.FIXED);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day6ScheduleVsDemandGraph.getGraph().getLineLabelInsets().setLeft(20F);
        day6ScheduleVsDemandGraph.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        day6ScheduleVsDemandGraph.getGraph().getDomainGridLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getRangeGridLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getGridBackgroundPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getBackgroundPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getDomainOriginLinePaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.setMarkupEnabled(false);
        day6ScheduleVsDemandGraph.setRangeStepValue(rangeStep);
        day6ScheduleVsDemandGraph.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        day6ScheduleVsDemandGraph.setDomainLabel("");
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).setFormat(new DecimalFormat("0"));
        day6ScheduleVsDemandGraph.getLegend().setVisible(false);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(BOTTOM).getPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).getPaint().setColor(Color.TRANSPARENT);
        day6ScheduleVsDemandGraph.getGraph().getLineLabelStyle(LEFT).setFormat(new CoverageSlotFormatter(this));
    }

    /**
     * Builds the view and loads all graph data before any drawing. It binds views, reads the
     * preferences and the schedule summary, and sets up the two column charts. It then reads the
     * arguments and copies the STORE interval stats into the weekly maps or the single-day lists
     * and arrays. Drawing starts through setupGraphSelection only when the mode's data is present;
     * otherwise the error text is shown. Any exception is logged, the progress bar is stopped, and
     * the zoom view is still returned with whatever setup was reached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.coverage_fragment, container, false);
        // The zoom wrapper is created before anything can throw, so both the normal exit and the
        // catch block can return it.
        zoomView = initialiseZoomView(rootView);
        showProgressBar(getActivity());
        try {
            // Binding must come first, because every @Bind field stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, rootView);
            preferences= getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // Reads the schedule context stored under SCHEDULE_CONTEXT_DATA, using the type from
            // ScheduleContextTypeToken2 for the lookup.
            scheduleContextData = ((RSMScheduleContextData) RSMGlobalData.getInstance().get(new ScheduleContextTypeToken2(this).getType(), "SCHEDULE_CONTEXT_DATA"));
            weekSummary = scheduleContextData.getSummaryStats();

            Bundle bundle = getArguments();
            // Both column charts live in child chart fragments declared in the layout, so they are
            // found through the child fragment manager by id.
            SupportChartFragment dayChart = (SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.weeklyOverShortsChart);
            SupportChartFragment allDayChart = (SupportChartFragment) getChildFragmentManager().findFragmentById(R.id.allWeeklyOverShortsChart);

            chart = dayChart.getShinobiChart();
            chart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

            // The category x axis hides its tick labels and draws white tick lines, the number y
            // axis shows grid lines, and the background is white. The all-days chart below gets
            // the same setup.
            Axis<Double, Double> categoryAxis = new CategoryAxis();
            TickStyle tickStyle = new TickStyle();
            tickStyle.setLabelsShown(false);
            tickStyle.setLineColor(Color.WHITE);
            categoryAxis.getStyle().setTickStyle(tickStyle);
            chart.setXAxis(categoryAxis);
            NumberAxis numberAxis = new NumberAxis();
            chart.setYAxis(numberAxis);
            ChartStyle chartStyle = new ChartStyle();
            chartStyle.setBackgroundColor(Color.WHITE);
            chart.setStyle(chartStyle);
            chart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);


            // The all-graphs weekly chart is set up the same way and drawn later by
            // drawColumnChart.
            allWeeklyOverShortsChart = allDayChart.getShinobiChart();
            allWeeklyOverShortsChart.setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

            Axis<Double, Double> allDayCategoryAxis = new CategoryAxis();
            TickStyle allDayTickStyle = new TickStyle();
            allDayTickStyle.setLabelsShown(false);
            allDayTickStyle.setLineColor(Color.WHITE);
            allDayCategoryAxis.getStyle().setTickStyle(allDayTickStyle);
            allWeeklyOverShortsChart.setXAxis(allDayCategoryAxis);
            NumberAxis allDayNumberAxis = new NumberAxis();
            allWeeklyOverShortsChart.setYAxis(allDayNumberAxis);
            ChartStyle allDayChartStyle = new ChartStyle();
            allDayChartStyle.setBackgroundColor(Color.WHITE);
            allWeeklyOverShortsChart.setStyle(allDayChartStyle);
            allWeeklyOverShortsChart.getYAxis().getStyle().getGridlineStyle().setGridlinesShown(true);

            // Without arguments nothing is loaded, and the main layout and error text keep their
            // inflated visibility.
            if (bundle != null) {
                // graphTitle takes the StartDate argument, used below both as a parse input and as
                // a STORE key.
                graphTitle = bundle.getString("StartDate");
                endDate = bundle.getString("EndDate");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT", openShiftCount);
                requestCount = bundle.getInt("REQUEST_COUNT", requestCount);
                scheduleNotesCount = bundle.getInt("SCHEDULE_NOTES_COUNT");
                payAlertsCount = bundle.getInt("PAY_ALERTS_COUNT");

                if (weekSummary != null) {
                    // Data is read only when the interval stats map has a STORE entry. Otherwise
                    // every list and map stays empty, and the checks below show the error text.
                    if (!RSMStringManager.isMapNullOrEmpty(weekSummary.getmIntervalStats()) && weekSummary.getmIntervalStats().containsKey("STORE")) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {

                            // StartDate and EndDate must parse as yyyyMMdd; a ParseException ends
                            // setup in the catch block.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            dayKeys= getDaysBetweenDates(simpleDateFormat.parse(graphTitle), simpleDateFormat.parse(endDate));

                            // One day label per day of the range in each of the three weekly graphs
                            for(int i=0;i<dayKeys.size();i++){
                                // Each label shows the short weekday name and the two-digit day of
                                // month in the default locale. Three separate TextViews are made
                                // because a view can belong to only one parent.
                                TextView mTextView = new TextView(getActivity());
                                // Zero width with weight 1 splits the row evenly; for example,
                                // seven days give each label a seventh of the row.
                                LinearLayout.LayoutParams weekParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                mTextView.setText(new SimpleDateFormat("EEE dd",Locale.getDefault()).format(date));
                                mTextView.setTextSize(13);
                                mTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mTextView.setGravity(Gravity.CENTER);
                                mTextView.setLayoutParams(weekParam);
                                // i reaches 24 only when the range has 25 or more days; that label
                                // then shows the rsm_time_picker_0 text instead of a date.
                                if(i==24){
                                    mTextView.setText(getString(R.string.rsm_time_picker_0));
                                }

                                TextView txtTv = new TextView(getActivity());
                                LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                txtTv.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                                txtTv.setTextSize(13);
                                txtTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                txtTv.setGravity(Gravity.CENTER);
                                txtTv.setLayoutParams(txtParam);
                                if(i==24){
                                    txtTv.setText(getString(R.string.rsm_time_picker_0));
                                }


                                TextView mainTv = new TextView(getActivity());
                                LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                Date date2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayKeys.get(i));
                                mainTv.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date2));
                                mainTv.setTextSize(13);
                                mainTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mainTv.setGravity(Gravity.CENTER);
                                mainTv.setLayoutParams(mainParam);
                                if(i==24){
                                    mainTv.setText(getString(R.string.rsm_time_picker_0));
                                }


                                weeklyOverShortsLLShiftLL.addView(mTextView);
                                weeklySchDemandShiftLL.addView(txtTv);
                                allGraphWeeklyShiftLL.addView(mainTv);
                            }

                            // The single-day containers are hidden in weekly mode.
                            graphLL.setVisibility(View.GONE);
                            allGraphLL.setVisibility(View.GONE);
                            // Every day in the STORE stats is copied into the five weekly maps
                            // under its own key, including days outside dayKeys. A day without one
                            // of the arrays stores null for it, which updatePlots skips.
                            Iterator<Map.Entry<String, Map<String, Double[]>>> iterator = weekSummary.getmIntervalStats().get("STORE").entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, Map<String, Double[]>> entry = iterator.next();
                                coverageByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("coverageVariance"));
                                blueLineData.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("scheduled"));
                                demandValuesByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("workload"));
                                blueColumnData.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("overs"));
                                demandColumnsByDay.put(entry.getKey(), weekSummary.getmIntervalStats().get("STORE").get(entry.getKey()).get("shorts"));
                            }
                        } else {
                            // The weekly containers are hidden in single-day mode.
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.GONE);

                            // Hour labels 0..23 plus a closing label for the daily graphs
                            for(int i=0;i<25;i++){
                                // Two labels are made per hour, one for mShiftTimeLL and one for
                                // allGraphShiftLL, because a view can belong to only one parent.
                                // Equal weights give each of the 25 labels a twenty-fifth of the
                                // row.
                                TextView mTextView = new TextView(getActivity());
                                LinearLayout.LayoutParams weekParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                mTextView.setText("" + i);
                                mTextView.setTextSize(13);
                                mTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                mTextView.setGravity(Gravity.CENTER);
                                mTextView.setLayoutParams(weekParam);
                                if(i==24){
                                    mTextView.setText(getString(R.string.rsm_time_picker_0));
                                }

                                TextView txtTv = new TextView(getActivity());
                                LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                txtTv.setText("" + i);
                                txtTv.setTextSize(13);
                                txtTv.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
                                txtTv.setGravity(Gravity.CENTER);
                                txtTv.setLayoutParams(txtParam);
                                if(i==24){
                                    txtTv.setText(getString(R.string.rsm_time_picker_0));
                                }

                                 mShiftTimeLL.addView(mTextView);
                                 allGraphShiftLL.addView(txtTv);

                            }
                            // Single-day data comes from the STORE entry whose key equals the
                            // StartDate argument. If there is none, every list stays empty and the
                            // error text is shown.
                            if (weekSummary.getmIntervalStats().get("STORE").containsKey(graphTitle)) {
                                // Lists and arrays get the same values: the lists feed
                                // Collections.min and max, and the arrays become the series. All
                                // five arrays must be present, or the length read throws into the
                                // catch block.
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance").length; i++) {
                                    coverageVarianceList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance")[i]);
                                }
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled").length; i++) {
                                    scheduleList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled")[i]);
                                }
                                for (int i = 0; i < weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload").length; i++) {
                                    demandList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload")[i]);
                                }
                                for (int i = 0; i <  weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs").length; i++) {
                                    overList.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs")[i]);
                                }
                                for (int i = 0; i <  weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts").length; i++) {
                                    domainValues.add(weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts")[i]);
                                }
                                coverageValues = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("coverageVariance");
                                baselineValues = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("scheduled");
                                coverageValues2 = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("workload");
                                day5Values = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("overs");
                                coverageTotals = weekSummary.getmIntervalStats().get("STORE").get(graphTitle).get("shorts");
                            }
                        }
                    }
                    // Weekly mode needs the scheduled, workload, overs and shorts maps all
                    // non-empty. Single-day mode needs the matching four lists. Only then are
                    // graphs drawn and shown.
                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        if (blueLineData.size() > 0 && demandValuesByDay.size() > 0 && blueColumnData.size() > 0
                                && demandColumnsByDay.size() > 0) {
                            setupGraphSelection();
                            mainlLL.setVisibility(View.VISIBLE);
                            mainLLErrorMsgTV.setVisibility(View.GONE);
                        } else {
                            mainlLL.setVisibility(View.GONE);
                            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (overList.size() > 0 && domainValues.size() > 0 && scheduleList.size() > 0
                                && demandList.size() > 0) {
                            setupGraphSelection();
                            mainlLL.setVisibility(View.VISIBLE);
                            mainLLErrorMsgTV.setVisibility(View.GONE);
                        } else {
                            mainlLL.setVisibility(View.GONE);
                            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // There are no summary stats, so only the error text is shown.
                    mainlLL.setVisibility(View.GONE);
                    mainLLErrorMsgTV.setVisibility(View.VISIBLE);
                }

            }

            // The progress bar is stopped on both the normal and the exception exit.
            stopProgressBar();

        } catch (Exception ex) {
            // The exception is logged and not rethrown, so the fragment keeps whatever view state
            // it had reached.
            ValmezaLogger.error(logTag, ex);
            stopProgressBar();
            return zoomView;
        }
        return zoomView;
    }

    /**
     * Handles a check change on any of the three radio buttons. On a check, it switches the
     * containers for the current mode, unchecks the other two buttons and draws the chosen view;
     * an uncheck draws nothing. Unchecking the other buttons runs this handler again with
     * isChecked false, and those nested calls only reach the final visibility toggle. Without
     * summary stats, the main layout is hidden and the error text shown, whichever button changed.
     */
    @OnCheckedChanged({R.id.allGraphRB, R.id.overShortsRB, R.id.scheduleDemandRB})
    void setCheckGroupBy(RadioButton button) {
        boolean isChecked = button.isChecked();
        if (weekSummary != null) {
            switch (button.getId()) {
                case R.id.allGraphRB:
                    if (isChecked) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.VISIBLE);
                        } else {
                            graphLL.setVisibility(View.GONE);
                            allGraphLL.setVisibility(View.VISIBLE);
                        }
                        // Unchecking the other two buttons keeps at most one of the three checked.
                        scheduleDemandRB.setChecked(false);
                        overShortsRB.setChecked(false);
                        // populateCharts redraws every plot of the all-graphs view for the current
                        // mode.
                        populateCharts();
                    }
                    break;
                case R.id.overShortsRB:
                    if (isChecked) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.VISIBLE);
                            weeklySchDemandLL.setVisibility(View.GONE);
                            weeklyAllGraphLL.setVisibility(View.GONE);
                        } else {
                            scheduleVsDemandplot.setVisibility(View.GONE);
                            overVsShortplot.setVisibility(View.VISIBLE);
                            graphRangeLabelTV.setVisibility(View.GONE);
                            graphLL.setVisibility(View.VISIBLE);
                            allGraphLL.setVisibility(View.GONE);
                        }
                        scheduleDemandRB.setChecked(false);
                        allGraphRB.setChecked(false);
                        // The overs-against-shorts view is redrawn on every check, so a switch
                        // back shows the data again from cleared plots.
                        plotOverVsShortCharts();
                    }
                    break;
                case R.id.scheduleDemandRB:
                    if (isChecked) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                            weeklyOverShortsLL.setVisibility(View.GONE);
                            weeklySchDemandLL.setVisibility(View.VISIBLE);
                            weeklyAllGraphLL.setVisibility(View.GONE);
                        } else {
                            scheduleVsDemandplot.setVisibility(View.VISIBLE);
                            overVsShortplot.setVisibility(View.GONE);
                            graphRangeLabelTV.setVisibility(View.VISIBLE);
                            graphLL.setVisibility(View.VISIBLE);
                            allGraphLL.setVisibility(View.GONE);
                        }
                        overShortsRB.setChecked(false);
                        allGraphRB.setChecked(false);
                        plotScheduleVsDemandCharts();
                    }
                    break;
            }
            // With summary stats present, any change, even an uncheck, shows the graphs and hides
            // the error text.
            mainlLL.setVisibility(View.VISIBLE);
            mainLLErrorMsgTV.setVisibility(View.GONE);
        } else {
            mainlLL.setVisibility(View.GONE);
            mainLLErrorMsgTV.setVisibility(View.VISIBLE);
        }
    }

}
