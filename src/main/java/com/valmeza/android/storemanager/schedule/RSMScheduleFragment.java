/*
 * Runs the store schedule screen. It settles the selected day or week from its arguments or from
 * RSMGlobalData, then asks RSMScheduleServices for that week's schedule context. When the context
 * arrives in onWeeklyScheduleDataSuccess, it caches the context's parts, fills the statistics bar
 * and the two column charts, sets the publish and option controls, and places a weekly or daily
 * child schedule fragment in the container. Navigation buttons, the date picker, onWeekClick and
 * onDayClick move the selection and repeat that request. Dialogs report back through
 * onActivityResult, and schedule actions report back through listener callbacks that reload the
 * context on success. IS_WEEKLY and SELECTED_DATE in RSMGlobalData carry the mode and date between
 * steps instead of fields, so each path writes them before it requests a context.
 */
package com.valmeza.android.storemanager.schedule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMScheduleSearchEvent;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.activitybasedview.PreferenceVisibilityManager;
import com.valmeza.android.storemanager.schedule.filter.tablet.RSMScheduleDisplayPreferenceFragment;
import com.valmeza.android.storemanager.schedule.filter.tablet.RSMScheduleFilterPopup;
import com.valmeza.android.storemanager.schedule.filter.tablet.RSMScheduleSortPrefFragment;
import com.valmeza.android.storemanager.schedule.listener.RSMPublishScheduleListener;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccess;
import com.valmeza.android.storemanager.schedule.listener.ScheduleViewChanger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;
import com.valmeza.android.storemanager.schedule.model.RSMDynamicStatisticValue;
import com.valmeza.android.storemanager.schedule.model.RSMPrintOptionsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSevereAlertData;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEvents;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMGenerateSchedulePostData;
import com.valmeza.android.storemanager.schedule.reports.RSMReportDropDown;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleFragment;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.utils.customviews.RSMDragPicker;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;
import com.rentavan.charts.Axis;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.ChartStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.SupportChartFragment;
import com.rentavan.charts.TickStyle;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own callback for every RSMScheduleServices request, because each call passes
 * this. It is also the completion listener handed to the week date picker, and the target for
 * activity-preference visibility and view changes. All schedule results therefore land in the
 * on... methods further down and funnel into onWeeklyScheduleDataSuccess or handleActionResult.
 */
public class RSMScheduleFragment extends RSMSuperFragment implements RSMScheduleOnSuccess,
    RSMPublishScheduleListener, RSMWeekDatePickerFragment.OnCompleteListener, PreferenceVisibilityManager,
    ScheduleViewChanger {
  /**
   * The filter, display and sort dialogs are registered with this code. onActivityResult compares
   * it with resultCode rather than requestCode, so those dialogs must answer with this same value
   * for their results to be read.
   */
  public static final int FILTER_RESULT_CODE = 9999;
  /**
   * Serves both as the log tag and as the tag of the child schedule fragment placed in
   * sch_container. With the simple class name its value is "$RSMScheduleFragment$".
   */
  static final String FRAGMENT_TAG =
      "$" + RSMScheduleFragment.class.getSimpleName() + "$";
  private static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * The bound views below are filled by ButterKnife.bind in onCreateView and released by
   * ButterKnife.unbind in onDestroyView. They are usable only between those two calls, and several
   * are also set to null explicitly before the unbind.
   */
  @Bind(R.id.btn_prev)
  ImageButton mPrevBtn;
  @Bind(R.id.btn_next)
  ImageButton mNextBtn;
  @Bind(R.id.btn_more)
  ImageButton mMoreBtn;
  @Bind(R.id.btn_undo)
  ImageButton mUndoBtn;
  @Bind(R.id.ll_options)
  LinearLayout mOptionsLL;
  @Bind(R.id.menu_options_right_ll)
  LinearLayout mOptionsRightLL;
  @Bind(R.id.menu_options_left_ll)
  LinearLayout mOptionsLeftLL;
  @Bind(R.id.scheduledLila)
  LinearLayout mScheduledLila;
  @Bind(R.id.rqsLila)
  LinearLayout mRqsLila;
  @Bind(R.id.budgetLila)
  LinearLayout mBudgetLila;
  @Bind(R.id.scheduledGraphLL)
  LinearLayout scheduledGraphLL;
  @Bind(R.id.workloadLL)
  LinearLayout workloadLL;
  @Bind(R.id.workloadGraphLL)
  LinearLayout workloadGraphLL;
  @Bind(R.id.efficiencyLila)
  LinearLayout mEfficiencyLila;
  @Bind(R.id.llScheduleCostStat)
  LinearLayout llScheduleCostStat;
  @Bind(R.id.metricBarExtraLL)
  LinearLayout mMetricBarExtraLL;
  @Bind(R.id.sch_container)
  FrameLayout mSchContainer;
  @Bind(R.id.tv_scheduled)
  TextView mScheduledTV;
  @Bind(R.id.tv_read_only)
  TextView mReadOnlyTV;
  @Bind(R.id.tv_rqs)
  TextView mRQSTv;
  @Bind(R.id.tv_workload)
  TextView mWorkloadTv;
  @Bind(R.id.tv_budget_cost)
  TextView mBudgetCost;
  @Bind(R.id.tv_demo_budget)
  TextView mDemoBudgetTv;
  @Bind(R.id.tv_schCost)
  TextView mScheduleCost;
  @Bind(R.id.tv_demo_schCost)
  TextView mDemoScheduledCost;
  @Bind(R.id.tv_efficiency)
  TextView mEfficiencyTv;
  @Bind(R.id.tv_title)
  TextView mTitle;
  @Bind(R.id.tv_sch_dropdown)
  TextView mSchDropDown;
  @Bind(R.id.btn_publish)
  Button mPublishSchBtn;
  @Bind(R.id.btn_cal_date)
  Button mCalDateBtn;
  @Bind(R.id.btn_print)
  ImageButton mPrintBtn;
  @Bind(R.id.btn_display_pref)
  ImageButton mDisplayPrefBtn;
  @Bind(R.id.btn_sort_pref)
  ImageButton mSortPrefBtn;
  @Bind(R.id.btn_filter)
  ImageButton mFilterBtn;
  @Bind(R.id.coordinator_layout)
  CoordinatorLayout mCoordinatorLayout;
  @Bind(R.id.btn_cancel_search)
  Button btnCancelSearch;
  @Bind(R.id.tvError)
  TextView mErrTV;
  @Bind(R.id.btn_act_based_filter)
  ImageButton mActivityBasedFilterBtn;
  @Bind(R.id.ll_act_based_options)
  LinearLayout llActBasedOptions;
  @Bind(R.id.edt_search)
  EditText mSearchEdt;
  @Bind(com.reflexisinc.reflexissm42.R.id.ll_publish_sch)
  LinearLayout mPublishSchLL;
  @Bind(R.id.btn_sch_options)
  ImageButton mSchOptBtn;
  @Bind(R.id.btn_search)
  ImageButton mSearchBtn;
  @Bind(R.id.btn_search_list)
  Button btnSearchList;
  @Bind(R.id.btn_legend)
  ImageButton mLegendBtn;
  @Bind(R.id.ib_nav_lines)
  ImageButton mNavLines;
  @Bind(R.id.horizontalSV)
  HorizontalScrollView mHorizontalSV;
  @Bind(R.id.DLSResizeMarker)
  TextView DLSResizeMarker;
  @Bind(R.id.dragDropPicker)
  RSMDragPicker dragDropPicker;
  @Bind(R.id.rlDynamicMetricBar)
  RelativeLayout rlDynamicMetricBar;
  @Bind(R.id.storeAlerts)
  ImageButton mStoreAlertsBtn;
  @Bind(R.id.schStatisticsLL)
  LinearLayout mSchStatisticsLL;
  @Bind(R.id.schStatisticsScrollLeft)
  ImageView schStatisticsScrollLeft;
  @Bind(R.id.schStatisticsScrollRight)
  ImageView schStatisticsScrollRight;
  @Bind(R.id.tv_sch_generation_warning)
  TextView tv_sch_generation_warning;
  /**
   * Holds 0 while the right-hand option panel is shown and 1 while the left-hand one is shown.
   * onMoreClick increments or decrements it, so it only ever moves between these two values.
   */
  private int moreState = 0;
  /**
   * Bounds of the week around selectedDate, recomputed each time selectedDate moves. weekStartKey
   * and weekEndKey hold the same days as yyyyMMdd text, and buildPrintOptions, onAlertReportClick
   * and onWeeklyScheduleDataSuccess reformat the keys from these dates before using them.
   */
  private Date weekStartDate = null;
  private Date weekEndDate = null;
  private Date selectedDate;
  String weekStartKey = "";
  private String weekEndKey = "";
  /**
   * Taken from the last statistics received and passed to the child fragment by
   * callScheduleFragment. applySummaryStats sets both to 0 when a context has no summary.
   */
  private double scheduledTotal;
  private double scheduleEfficiency;
  /**
   * Created in onCreateView. Every request made through it names this fragment as the callback, so
   * results arrive on the main fragment instance.
   */
  RSMScheduleServices scheduleServices;
  private ShinobiChart workloadChart;
  private ShinobiChart scheduledChart;
  /**
   * Per-day chart values, rebuilt by applySummaryStats in the order of the week's day list.
   * drawCharts pairs element i with day key i, so each list must be at least as long as that day
   * list whenever it is non-empty.
   */
  private List<Double> workloadValues;
  private List<Double> scheduledValues;
  /**
   * Copied from the week's STORE statistics. When above zero, showPublishButton turns the publish
   * button red, a publish tap fetches alerts instead of publishing, and the PUBLISH option posts a
   * failure event.
   */
  private int severeAlertsCount = 0;
  private int scheduleNotesCount;
  /**
   * One series object per chart is reused across redraws. It is removed before data is loaded and
   * added again in drawCharts, so repeated draws replace the column data rather than stacking new
   * series.
   */
  private ColumnSeries workloadSeries = new ColumnSeries();
  private ColumnSeries scheduledSeries = new ColumnSeries();
  /**
   * Maps authorization function codes to flags, loaded once in onCreateView. A button is enabled
   * only when its code maps to exactly "Y"; a missing code hides the button.
   */
  private Map<String, String> authorizationMap;
  private RSMScheduleContextData contextData;
  private Calendar calendar;
  /**
   * The "FilterSharedPref" preferences store holding display, grouping and sort flags.
   * saveDisplayPrefs, saveSortPrefs and initSortDefaults write to it, and
   * RSMGlobalMethods.clearSharedPref empties it on navigation.
   */
  private SharedPreferences filterPrefs;
  /**
   * Set once the stored context preferences have been written. loadScheduleContext does nothing
   * while it is true, which is why every navigation path resets it after clearing the preferences.
   */
  private boolean contextApplied = false;
  /**
   * Derived from the schedule's iteration type in updateScheduleControls. It is sent with publish,
   * unpublish, delete, regenerate, workload and print requests, and stays null until a context
   * with basic details arrives.
   */
  private String instanceType;
  /**
   * Filter selections last returned by the filter dialog. They are handed back to the dialog the
   * next time it opens, so earlier choices show again.
   */
  private List<RSMApplicableTaskData> taskList;
  private List<RSMDepartments> departmentList;
  private List<RSMStaffGroupData> staffGroupList;
  private List<RSMColleagueTypeFilterData> colleagueTypeList;
  /**
   * Associates the child schedule fragment shows. When it is null or empty,
   * onWeeklyScheduleDataSuccess reseeds it with every associate in the context, so an active
   * filter survives a reload only while the list is non-empty.
   */
  private List<RSMSchActiveUsersData> filteredAssociates;
  /**
   * Becomes true after a search is run, so a later cancel knows it must post a reset event with
   * the full associate list.
   */
  private boolean searchApplied = false;
  /**
   * Read from the arguments. When true, the week plan state is fetched, the alerts button and
   * extra metrics are hidden, and the flag travels with every context request and child fragment.
   */
  private boolean fromWorkPattern = false;

  /**
   * Inflates and binds the view, then chooses the date and week from one of several sources and
   * starts the first context load. Every path ends in onWeeklyScheduleDataSuccess, either directly
   * with a cached context or through the service callback. Any exception is only logged, and the
   * zoom view is still returned.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.daily_schedule_fragment, container, false);
    // This wrapper, not v, is what the method returns, while ButterKnife binds against the inner
    // view v.
    View zoomView = initialiseZoomView(v);
    ValmezaLogger.debug("onCreateView", "onCreateView[Called] Called");

    ButterKnife.bind(this, v);
    ValmezaLogger.info("Response Time",
        "In Schedule onCreateView : " + RSMGlobalMethods.getTime(new Date()));
    try {
      scheduleServices = new RSMScheduleServices(getActivity());

      calendar = Calendar.getInstance();
      hideSoftKeyboard();
      setRetainInstance(true);
      // Must run before any chart call, since it fetches the two chart objects from child
      // fragments declared in the inflated layout. The later removeSeries and drawCharts calls
      // rely on them.
      setupCharts();
      // The preferences handle must exist before loadScheduleContext, which writes the context's
      // display and sort flags into it or fills in defaults.
      filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
      loadScheduleContext();

      // The warning and both graph strips start hidden. setMetricsBarData shows the graphs again
      // once statistics for a generated schedule arrive.
      tv_sch_generation_warning.setVisibility(View.GONE);
      scheduledGraphLL.setVisibility(View.GONE);
      workloadGraphLL.setVisibility(View.GONE);

      // Hide Schedule Statistics Scroll Arrow Left and Right
      schStatisticsScrollLeft.setVisibility(View.GONE);
      schStatisticsScrollRight.setVisibility(View.GONE);

      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
        rlDynamicMetricBar.setVisibility(View.VISIBLE);

        // Register onScroll Listener for schedule statistics scroll
        mHorizontalSV.setOnScrollChangeListener(new View.OnScrollChangeListener() {
          @Override
          public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
              int oldScrollY) {
            // Sets the arrows from the current scroll position. Example with width 600 and
            // maxScroll 900: scrollX 0 shows only the right arrow; scrollX 700 leaves 200, which
            // is below 900/4 = 225, so only the left arrow shows; scrollX 300 shows both. When
            // maxScroll is not above the width, both arrows stay hidden.
            int width = mHorizontalSV.getMeasuredWidth();
            int maxScroll = mHorizontalSV.getMaxScrollAmount();

            if (maxScroll <= width) {
              schStatisticsScrollLeft.setVisibility(View.GONE);
              schStatisticsScrollRight.setVisibility(View.GONE);
            } else {
              if (scrollX == 0) {
                schStatisticsScrollLeft.setVisibility(View.GONE);
                schStatisticsScrollRight.setVisibility(View.VISIBLE);
              } else if ((maxScroll - scrollX) < (maxScroll / 4)) {
                schStatisticsScrollLeft.setVisibility(View.VISIBLE);
                schStatisticsScrollRight.setVisibility(View.GONE);
              } else {
                schStatisticsScrollLeft.setVisibility(View.VISIBLE);
                schStatisticsScrollRight.setVisibility(View.VISIBLE);
              }
            }
          }
        });
      } else {
        // Hide Metric bar for devices on API 19 and below
        rlDynamicMetricBar.setVisibility(View.GONE);
      }

      // Unchecked cast of the map stored under CONTEXT_AUTHORIZATION_FN_MAP. If nothing is stored
      // there, the later get calls throw and the outer catch logs the failure.
      authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(
          new TypeToken<HashMap<String, String>>() {}.getType(),
          "CONTEXT_AUTHORIZATION_FN_MAP");
      Bundle bundle = getArguments();
      if (bundle != null) {
        // The argument's IS_WEEKLY value overwrites the global flag. Every later weekly/daily
        // decision reads the global flag rather than a field.
        RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", bundle.getBoolean("IS_WEEKLY"));
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
          showProgressBar();
          // Holds the first argument given to newInstance. A non-empty value is forwarded as the
          // second argument of the context request, and "NONE" is sent when it is empty.
          String selectedCopy = bundle.getString("SELECTED_COPY");
          weekStartKey = bundle.getString("WEEK_START_DATE");
          weekEndKey = bundle.getString("WEEK_END_DATE");
          fromWorkPattern = bundle.getBoolean("FROM_WORKPATTERN");
          weekStartDate = new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).parse(weekStartKey);
          weekEndDate = new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).parse(weekEndKey);
          // In weekly mode selectedDate starts on the week start, so next and previous move in
          // seven-day steps from that day.
          selectedDate = new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).parse(weekStartKey);
          RSMGlobalData.getInstance().setString("SELECTED_DATE",
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).format(selectedDate));
          if (!RSMUtility.isStringNullOrEmpty(selectedCopy)) {
            scheduleServices.getMobileWeeklyScheduleContext(
                new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(weekStartDate),
                selectedCopy, fromWorkPattern, this);
          } else {
            scheduleServices.getMobileWeeklyScheduleContext(
                new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(weekStartDate),
                "NONE", fromWorkPattern, this);
          }
        } else {
          // Daily mode. A non-empty SELECTED_COPY takes priority over a SELECTED_DATE string.
          String selectedDate = bundle.getString("SELECTED_DATE");
          String selectedCopy = bundle.getString("SELECTED_COPY");
          if (!RSMUtility.isStringNullOrEmpty(selectedCopy)) {
            // Week bounds come straight from the arguments here, and selectedDate is set to the
            // week start, the same as in weekly mode.
            weekStartKey = bundle.getString("WEEK_START_DATE");
            weekEndKey = bundle.getString("WEEK_END_DATE");
            weekStartDate = new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).parse(weekStartKey);
            weekEndDate = new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).parse(weekEndKey);
            this.selectedDate = new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).parse(weekStartKey);
            showProgressBar();
            scheduleServices.getMobileWeeklyScheduleContext(weekStartKey, selectedCopy, fromWorkPattern,
                this);
          } else {
            // A yyyyMMdd date string is parsed, and the week is derived around it. The chosen day
            // is also written back as SELECTED_DATE for the rest of the screen.
            if (!RSMUtility.isStringNullOrEmpty(selectedDate)) {
              this.selectedDate = new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).parse(selectedDate);
              weekStartDate = RSMGlobalMethods.getWkStartDate(this.selectedDate);
              weekEndDate = RSMGlobalMethods.getWkEndDate(this.selectedDate);
              weekStartKey =
                  new SimpleDateFormat("yyyyMMdd",
                      Locale.getDefault()).format(weekStartDate);
              weekEndKey =
                  new SimpleDateFormat("yyyyMMdd",
                      Locale.getDefault()).format(weekEndDate);
              RSMGlobalData.getInstance().setString("SELECTED_DATE",
                  new SimpleDateFormat("yyyyMMdd",
                      Locale.getDefault()).format(this.selectedDate));
            } else {
              // Coming from an alert, the last stored yyyyMMdd date is reformatted into the
              // dateConversionSchPage pattern, so the parse two steps below reads it with that
              // same pattern.
              if(bundle.containsKey("IS_FROM_ALERT") && bundle.getBoolean(
                  "IS_FROM_ALERT")) {
                String storedDate =
                    RSMGlobalData.getInstance().getString("SELECTED_DATE");
                Date date = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).parse(storedDate);
                selectedDate =
                    new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault()).format(date);
              }
              this.selectedDate = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage,
                  Locale.getDefault()).parse(selectedDate);
              weekStartDate = RSMGlobalMethods.getWkStartDate(this.selectedDate);
              weekEndDate = RSMGlobalMethods.getWkEndDate(this.selectedDate);
              RSMGlobalData.getInstance().setString("SELECTED_DATE",
                  new SimpleDateFormat("yyyyMMdd",
                      Locale.getDefault()).format(this.selectedDate));

            }
            // Both daily sub-branches request the context by week start, not by the selected day,
            // so a single request covers the whole week.
            showProgressBar();
            scheduleServices.getMobileWeeklyScheduleContext(
                new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(weekStartDate),
                "NONE", fromWorkPattern, this);
          }
          // In daily mode the print button depends on the DAILYLINE_STORE_SCHEDULE_REPORT code;
          // onWeekClick checks the weekly report code instead.
          if ("Y".equals(
              authorizationMap.get(getString(R.string.DAILYLINE_STORE_SCHEDULE_REPORT)))) {
            mPrintBtn.setVisibility(View.VISIBLE);
          } else {
            mPrintBtn.setVisibility(View.GONE);
          }
        }
      } else {
        // Without arguments the fragment reuses the context cached by an earlier load and the
        // global date, which lets it come back without a network call.
        contextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
            new TypeToken<RSMScheduleContextData>() {}.getType(),
            "SCHEDULE_CONTEXT_DATA");
        if ("Y".equals(
            authorizationMap.get(getString(R.string.DAILYLINE_STORE_SCHEDULE_REPORT)))) {
          mPrintBtn.setVisibility(View.VISIBLE);
        } else {
          mPrintBtn.setVisibility(View.GONE);
        }
        showProgressBar();
        // With no stored date, the screen opens on today and its week, and today is stored as
        // SELECTED_DATE.
        if (RSMUtility.isStringNullOrEmpty(
            RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
          selectedDate = new Date();
          weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
          weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
          RSMGlobalData.getInstance().setString("SELECTED_DATE",
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).format(selectedDate));
          mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
              Locale.getDefault()).format(selectedDate));
        } else {
          selectedDate = new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).parse(
              RSMGlobalData.getInstance().getString("SELECTED_DATE"));
          weekStartDate = RSMGlobalMethods.getWkStartDate(
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).parse(
                  RSMGlobalData.getInstance().getString("SELECTED_DATE")));
          weekEndDate = RSMGlobalMethods.getWkEndDate(
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).parse(
                  RSMGlobalData.getInstance().getString("SELECTED_DATE")));
          // In weekly mode SELECTED_DATE is moved back to the week start; in daily mode it is
          // rewritten unchanged. selectedDate itself keeps the stored day either way.
          if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"))
            RSMGlobalData.getInstance().setString("SELECTED_DATE",
                new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(weekStartDate));
          else
            RSMGlobalData.getInstance().setString("SELECTED_DATE",
                new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(selectedDate));
        }
        mReadOnlyTV.setVisibility(View.INVISIBLE);
        // A cached context is shown at once. Otherwise the week is requested, and the service
        // calls onWeeklyScheduleDataSuccess when it answers.
        if (contextData != null) {
          onWeeklyScheduleDataSuccess(contextData);
        } else {
          scheduleServices.getMobileWeeklyScheduleContext(
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).format(weekStartDate),
              "NONE", fromWorkPattern, this);
        }
      }
    } catch (Exception e) {
      ValmezaLogger.error(FRAGMENT_TAG, e);
    }
    ValmezaLogger.info("Response Time",
        "After Schedule onCreateView : " + RSMGlobalMethods.getTime(new Date()));

    return zoomView;
  }

  /**
   * The flag is set before the writes so loadScheduleContext skips this context until a navigation
   * or date change resets it.
   */
  private void applyScheduleContext(RSMScheduleContextData scheduleContextData) {
    contextApplied = true;
    saveDisplayPrefs(scheduleContextData);
    saveSortPrefs(scheduleContextData);
  }

  /**
   * Copies the context's display preferences into the filter preferences and sets
   * resetDisplayPref. Nothing is written when the context carries no display preferences, so
   * earlier values remain.
   */
  private void saveDisplayPrefs(RSMScheduleContextData scheduleContextData) {
    if (scheduleContextData.getDisplayPref() != null) {
      SharedPreferences.Editor editor = filterPrefs.edit();
      editor.putBoolean("resetDisplayPref", true);
      editor.putBoolean("isCertifications", scheduleContextData.getDisplayPref().isShowCertifications());
      editor.putBoolean("isPrimaryJobs", scheduleContextData.getDisplayPref().isShowPrimaryJob());
      editor.putBoolean("isEmployeeType",
          scheduleContextData.getDisplayPref().isShowEmployeeType());
      editor.putBoolean("isCrossStoreInfo",
          scheduleContextData.getDisplayPref().isShowDayCrossStoreInfo());
      editor.putBoolean("isProductivity", scheduleContextData.getDisplayPref().isShowProductivity());
      editor.putBoolean("isContractedHrs", scheduleContextData.getDisplayPref().isShowEmpMinMaxHrs());
      editor.putBoolean("isAvailableHrs", scheduleContextData.getDisplayPref().isShowEmpAvailableHrs());
      editor.putBoolean("isMinorIndicator",
          scheduleContextData.getDisplayPref().isShowMinorIndicator());
      editor.putBoolean("isGrpStatsDemand",
          scheduleContextData.getDisplayPref().isShowGroupDemandStats());
      editor.putBoolean("isScheduleCovGraph",
          scheduleContextData.getDisplayPref().isShowScheduleVsDemandGraph());
      editor.putBoolean("isOverShortGraph",
          scheduleContextData.getDisplayPref().isShowOversShortsGraph());
      editor.putBoolean("isMinimumCoverage",
          scheduleContextData.getDisplayPref().isShowMinimumCoverageGraph());
      editor.putBoolean("isShiftDetailedView",
          scheduleContextData.getDisplayPref().isShowDetailedView());
      // Detailed view turns on start-end shift details and turns off start-only and summary.
      // Summary view sets only the summary flag and leaves the two detail keys as they were.
      if (scheduleContextData.getDisplayPref().isShowDetailedView()) {
        editor.putBoolean("isShiftDetailsStartEnd", true);
        editor.putBoolean("isShiftDetailsStart", false);
        editor.putBoolean("isShiftSummaryView", false);
      } else {
        // Summary View
        editor.putBoolean("isShiftSummaryView", true);
      }

      // apply() writes in the background, but the in-memory preferences already hold the new
      // values for any reader that runs right after this call.
      editor.apply();
    }
  }

  /**
   * Runs only when the context has sort preferences and does not already report a sort as applied.
   * Unknown groupBy or sortBy values write nothing for that group.
   */
  private void saveSortPrefs(RSMScheduleContextData scheduleContextData) {
    if (!scheduleContextData.isSortApplied() && scheduleContextData.getSortPref() != null) {
      SharedPreferences.Editor editor = filterPrefs.edit();
      // Grouping is copied only if the store has no isSortNone key yet, so a grouping already
      // stored wins over the context. Example: groupBy "department" on an empty store sets
      // isGroupByDept true and the other two false.
      if (!RSMUtility.isStringNullOrEmpty(scheduleContextData.getSortPref().getGroupBy()) && !filterPrefs.contains("isSortNone")) {
        if ("none".equals(scheduleContextData.getSortPref().getGroupBy())) {
          editor.putBoolean("isSortNone", true);
          editor.putBoolean("isGroupByDept", false);
          editor.putBoolean("isGroupByStaffGrp", false);
        } else if ("department".equals(scheduleContextData.getSortPref().getGroupBy())) {
          editor.putBoolean("isSortNone", false);
          editor.putBoolean("isGroupByDept", true);
          editor.putBoolean("isGroupByStaffGrp", false);
        } else if ("staffGroup".equals(scheduleContextData.getSortPref().getGroupBy()))

        {
          editor.putBoolean("isSortNone", false);
          editor.putBoolean("isGroupByDept", false);
          editor.putBoolean("isGroupByStaffGrp", true);
        }
      }
      // Unlike grouping, the sort order is overwritten whenever the context names one of the four
      // known values, and exactly one of the four flags ends up true.
      if (!RSMUtility.isStringNullOrEmpty(scheduleContextData.getSortPref().getSortBy())) {
        if ("EARLIEST_FIRST".equals(scheduleContextData.getSortPref().getSortBy())) {
          editor.putBoolean("isSortByEarlierFirst", true);
          editor.putBoolean("isSortByAlphabetically", false);
          editor.putBoolean("isLongestFirst", false);
          editor.putBoolean("isFullTimersFirst", false);
        } else if ("DISPLAY_NAME".equals(scheduleContextData.getSortPref().getSortBy())) {
          editor.putBoolean("isSortByEarlierFirst", false);
          editor.putBoolean("isSortByAlphabetically", true);
          editor.putBoolean("isLongestFirst", false);
          editor.putBoolean("isFullTimersFirst", false);
        } else if ("LONGEST_FIRST".equals(scheduleContextData.getSortPref().getSortBy())) {
          editor.putBoolean("isSortByEarlierFirst", false);
          editor.putBoolean("isSortByAlphabetically", false);
          editor.putBoolean("isLongestFirst", true);
          editor.putBoolean("isFullTimersFirst", false);
        } else if ("EMP_TYPE".equals(scheduleContextData.getSortPref().getSortBy())) {
          editor.putBoolean("isSortByEarlierFirst", false);
          editor.putBoolean("isSortByAlphabetically", false);
          editor.putBoolean("isLongestFirst", false);
          editor.putBoolean("isFullTimersFirst", true);
        }

      }

      editor.apply();
    }

  }

  /**
   * Used only when fromWorkPattern is set. The request runs asynchronously, so
   * onWeeklyScheduleDataSuccess continues without waiting, and the stored state appears later.
   */
  private void fetchWeekPlanState() {
    RSMScheduleDataServices services =
        RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
            RSMStringManager.getServerUrl(getActivity()), getActivity());
    // The week start key is sent as both bounds, so the request covers that single week key.
    Call<Map<String, JsonObject>> request = services.getWeekPlanState(
        RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartKey,
        weekStartKey);
    request.enqueue(new Callback<Map<String, JsonObject>>() {
      @Override
      public void onResponse(Call<Map<String, JsonObject>> call, Response<Map<String, JsonObject>> response) {
        // Only a successful response is stored, as JSON text under weekPlanState. Error responses
        // leave the previous value untouched, and transport failures are only logged.
        if (response.isSuccessful())
          RSMGlobalData.getInstance().setString(RSMGlobalVariables.weekPlanState,
              RSMNetworkManager.getGSONParser().toJson(response.body()));
      }

      @Override
      public void onFailure(Call<Map<String, JsonObject>> call, Throwable t) {
        ValmezaLogger.error(FRAGMENT_TAG, new Exception(t));
      }
    });
  }

  /**
   * Returns the day before SELECTED_DATE as a yyyyMMdd integer. On the first day of a month
   * Calendar rolls back into the previous month (and year), so the result is still a real day.
   * Because yyyyMMdd digits keep date order, the int can be compared with shift start keys.
   */
  private int getPreviousDayKey() throws Exception {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    Date startDate = sdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);
    calendar.add(Calendar.DAY_OF_YEAR, -1);
    startDate = calendar.getTime();
    return Integer.parseInt(sdf.format(startDate));
  }

  /**
   * Builds the argument bundle read by onCreateView. The first parameter is stored under
   * SELECTED_COPY, not SELECTED_DATE, so onCreateView treats it as the copy value sent with the
   * context request.
   */
  public static RSMScheduleFragment newInstance(String selectedDate,
      String weekStartDate, String weekEndDate, boolean isWeekly, boolean fromWorkPattern) {
    RSMScheduleFragment fragment = new RSMScheduleFragment();
    Bundle args = new Bundle();
    args.putString("SELECTED_COPY", selectedDate);
    args.putString("WEEK_START_DATE", weekStartDate);
    args.putString("WEEK_END_DATE", weekEndDate);
    args.putBoolean("IS_WEEKLY", isWeekly);
    args.putBoolean("FROM_WORKPATTERN", fromWorkPattern);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds the print choices from the current week, mode and login context. Any exception is
   * logged and the list built so far is returned. Because the product name is read before any
   * option is added, a login context without productNameMap yields an empty list.
   */
  private List<RSMPrintOptionsData> buildPrintOptions() {
    // Refreshes both keys from the week dates so the options carry the same week the screen shows.
    weekStartKey = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).format(weekStartDate);
    weekEndKey = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).format(weekEndDate);
    String loginContextData;
    String productName;
    List<RSMPrintOptionsData> localPrintOptionsList = new ArrayList<>();
    try {
      loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
      }.getType(), "LOGIN_CONTEXT_DATA");
      JSONObject contextJsonObject = new JSONObject(loginContextData);
      JSONObject productNameJSONObject = contextJsonObject.getJSONObject("productNameMap");
      productName = productNameJSONObject.getString("RWS");
      // Spaces are encoded as %20 for use in a URL. Example: a product name "Ab Cd" becomes
      // "Ab%20Cd".
      productName = productName.replace(" ", "%20");
      // Weekly mode offers six options: two week-plan reports and four ESS reports, which carry
      // the week range four times. Daily mode offers two daily-line reports, which take
      // SELECTED_DATE in a different argument position.
      if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"))
      {
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000612),
            null, "rws/schedule/Print/weekplan_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, instanceType,
            "Y", "A4", "N", null, null, null,
            null, null, null, null, productName,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), false, false));
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000613),
            null, "rws/schedule/Print/weekplan_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, instanceType,
            "Y", "A4", "Y", null, null, null,
            null, null, null, null, productName,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), false, false));

        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000614),
            context.getString(R.string.R_1000000000622),
            "ess/ess_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, null, null,
            "A4", "N", "N", "true",
            null, weekStartKey, weekEndKey, weekStartKey, weekEndKey, null,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), true, false));
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000615),
            context.getString(R.string.R_1000000000622),
            "ess/ess_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, null, null,
            "A4", "Y", "N",
            "true", null, weekStartKey, weekEndKey, weekStartKey, weekEndKey, null,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), true, false));

        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000616),
            context.getString(R.string.R_1000000000622),
            "ess/ess_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, null, null,
            "A4", "N", "N",
            "true", null, weekStartKey, weekEndKey, weekStartKey, weekEndKey, null,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), true, true));
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000617),
            context.getString(R.string.R_1000000000622),
            "ess/ess_schedule_report_pdf.jsp?",
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), null, null, null,
            "A4", "Y", "N",
            "true", null, weekStartKey, weekEndKey, weekStartKey, weekEndKey, null,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), true, true));
      } else {
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000618),
            null, "rws/schedule/Print/dailyline_schedule_report_pdf.jsp?", null,
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), instanceType,
            "Y", "A4", "N", null, null, null,
            null, null, null, null, productName,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), false, false));
        localPrintOptionsList.add(new RSMPrintOptionsData(context.getString(
            R.string.R_1000000000619),
            null, "rws/schedule/Print/dailyline_schedule_report_pdf.jsp?", null,
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), instanceType,
            "Y", "A4", "Y", null, null, null,
            null, null, null, null, productName,
            RSMGlobalData.getInstance().getString("AUTH_TOKEN"), false, false));
      }
    } catch (Exception e) {
      ValmezaLogger.error(FRAGMENT_TAG, e);
    }
    return localPrintOptionsList;
  }

  /**
   * Shows the statistics strip only for the ALLOW_SCHEDULE_STATISTICS_READ code. This runs after
   * onCreateView has loaded authorizationMap, and a failure is logged without changing the strip.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ValmezaLogger.debug("onActivityCreated", "onActivityCreated[Schedule] Called");

    try {
      if ("Y".equals(
          authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_STATISTICS_READ)))) {
        mSchStatisticsLL.setVisibility(View.VISIBLE);
      } else {
        mSchStatisticsLL.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      ValmezaLogger.error(FRAGMENT_TAG, e);
    }
  }

  /**
   * Fetches the two chart objects from child chart fragments declared in the layout, then styles
   * their axes and backgrounds. A missing fragment makes getShinobiChart throw, and in
   * onCreateView that is caught by the outer catch.
   */
  private void setupCharts() {
    SupportChartFragment workloadChartFragment =
        (SupportChartFragment) getChildFragmentManager().findFragmentById(
            R.id.workloadChart);

    SupportChartFragment scheduledChartFragment =
        (SupportChartFragment) getChildFragmentManager().findFragmentById(
            R.id.scheduledChart);
    workloadChart = workloadChartFragment.getShinobiChart();
    workloadChart
        .setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));
    scheduledChart = scheduledChartFragment.getShinobiChart();
    scheduledChart
        .setTrialKey(getResources().getString(R.string.SHINIOBI_CHART_KEY));

    final Axis<Double, Double> workloadXAxis = new CategoryAxis();

    // The x axis shows no labels, uses label size 0, has no ticks and draws its line in the
    // background color, so only the columns are visible.
    final TickStyle xAxisTickStyle = new TickStyle();
    xAxisTickStyle.setLabelsShown(false);
    xAxisTickStyle.setLineColor(
        ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    xAxisTickStyle.setLabelTextSize(0);
    xAxisTickStyle.setMinorTicksShown(false);
    xAxisTickStyle.setMajorTicksShown(false);

    workloadXAxis.getStyle().setTickStyle(xAxisTickStyle);
    // No padding is added past the last category, so the final column reaches the right edge of
    // the plot.
    workloadXAxis.setRangePaddingHigh(0.0);
    workloadChart.setXAxis(workloadXAxis);

    final Axis<Double, Double> yAxis = new NumberAxis();
    yAxis.getStyle().getTickStyle().setMajorTicksShown(false);
    yAxis.getStyle().getTickStyle().setMinorTicksShown(false);
    // Keeps the displayed y range when the data changes instead of rescaling on each update.
    yAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
    workloadChart.setYAxis(yAxis);

    final ChartStyle style = new ChartStyle();
    style.setBackgroundColor(
        ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    style.setPlotAreaBackgroundColor(
        ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    workloadChart.setStyle(style);

    final Axis<Double, Double> scheduledXAxis = new CategoryAxis();

    final TickStyle schXAxisTickStyle = new TickStyle();
    schXAxisTickStyle.setLabelsShown(false);
    schXAxisTickStyle.setLineColor(
        ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    schXAxisTickStyle.setLabelTextSize(0);
    schXAxisTickStyle.setMinorTicksShown(false);
    schXAxisTickStyle.setMajorTicksShown(false);

    scheduledXAxis.getStyle().setTickStyle(xAxisTickStyle);
    scheduledXAxis.setRangePaddingHigh(0.0);
    scheduledChart.setXAxis(scheduledXAxis);

    final Axis<Double, Double> yAxis2 = new NumberAxis();
    yAxis2.getStyle().getTickStyle().setMajorTicksShown(false);
    yAxis2.getStyle().getTickStyle().setMinorTicksShown(false);
    yAxis.setCurrentDisplayedRangePreservedOnUpdate(true);
    scheduledChart.setYAxis(yAxis2);

    final ChartStyle style2 = new ChartStyle();
    style2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    style2.setPlotAreaBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
    scheduledChart.setStyle(style2);
    // Starts both charts empty. The series come back only through drawCharts, which also removes
    // them first.
    workloadChart.removeSeries(workloadSeries);
    scheduledChart.removeSeries(scheduledSeries);
  }

/**
 * Fills in a default only for keys that are missing, so stored choices survive. On an empty store
 * this gives alphabetical order, grouping by staff group, contracted hours, certifications and
 * start-end shift details.
 */
private void initSortDefaults() {
  SharedPreferences.Editor editor = filterPrefs.edit();
  if (!filterPrefs.contains("isSortNone"))
    editor.putBoolean("isSortNone", false);
  if (!filterPrefs.contains("isSortByAlphabetically"))
    editor.putBoolean("isSortByAlphabetically", true);
  if (!filterPrefs.contains("isGroupByStaffGrp"))
    editor.putBoolean("isGroupByStaffGrp", true);
  if (!filterPrefs.contains("isContractedHrs"))
    editor.putBoolean("isContractedHrs", true);
  if (!filterPrefs.contains("isCertifications"))
    editor.putBoolean("isCertifications", true);
  if (!filterPrefs.contains("isShiftDetailsStartEnd"))
    editor.putBoolean("isShiftDetailsStartEnd", true);
  editor.apply();
}

/**
 * Requests the context for selectedDate again in either mode. A failure while formatting or
 * requesting stops the progress bar and is logged.
 */
private void reloadScheduleContext() {
  try {
    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate),
          "NONE", fromWorkPattern, this);
    } else {
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate),
          "NONE", fromWorkPattern, this);
    }

  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Moves one week ahead in weekly mode and one day ahead in daily mode. Charts are cleared and
 * preferences reset first so the new period draws from scratch.
 */
@SuppressLint("SetTextI18n")
@OnClick(R.id.btn_next)
void onNextDayClick() {
  try {
    scheduledGraphLL.setVisibility(View.GONE);
    workloadGraphLL.setVisibility(View.GONE);
    workloadChart.removeSeries(workloadSeries);
    scheduledChart.removeSeries(scheduledSeries);
    // The saved filter preferences are cleared whenever the period changes, then the stored ones
    // are applied again for the new period.
    RSMGlobalMethods.clearSharedPref(getActivity());
    contextApplied = false;
    loadScheduleContext();

    // Hide Schedule Statistics Scroll Arrow Left and Right
    schStatisticsScrollLeft.setVisibility(View.GONE);
    schStatisticsScrollRight.setVisibility(View.GONE);

    // Weekly: selectedDate moves seven days, the filter list is emptied, the week and keys are
    // recomputed, and the new week is requested.
    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      calendar.setTime(selectedDate);
      calendar.add(Calendar.DATE, 7);
      selectedDate = calendar.getTime();
      filteredAssociates.clear();
      weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
      weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
      weekStartKey =
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekStartDate);
      RSMGlobalData.getInstance().setString("SELECTED_DATE",
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate));
      weekEndKey =
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekEndDate);
      mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " +
          new SimpleDateFormat(RSMGlobalVariables.schCalHdr,
              Locale.getDefault()).format(weekStartDate));
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekStartDate),
          "NONE", fromWorkPattern, this);
    } else {
      // Daily: the current day is read back from the date button's text, so that text must stay in
      // the dailyschCalHdr pattern or the parse throws and the click is only logged.
      Date selectedShiftDate = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
          Locale.getDefault()).parse(mCalDateBtn.getText().toString());
      calendar.setTime(selectedShiftDate);

      calendar.add(Calendar.DAY_OF_YEAR, 1);
      String tomDate = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
          Locale.getDefault()).format(calendar.getTime());
      mCalDateBtn.setText(tomDate);

      selectedDate = calendar.getTime();
      weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
      weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
      RSMGlobalData.getInstance().setString("SELECTED_DATE",
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate));
      showProgressBar();
      // If the next day is still in the same week, the cached context is reused without a network
      // call; crossing into a new week requests it.
      if (RSMGlobalMethods.getWkStartDate(selectedShiftDate).equals(RSMGlobalMethods.getWkStartDate(selectedDate))) {
        RSMScheduleContextData data = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
            new TypeToken<RSMScheduleContextData>() {
            }.getType(), "SCHEDULE_CONTEXT_DATA");
        // The flag is reset and preferences reapplied before the cached context is shown again,
        // since clearSharedPref above emptied them.
        contextApplied = false;
        loadScheduleContext();
        onWeeklyScheduleDataSuccess(data);
      } else {
        scheduleServices.getMobileWeeklyScheduleContext(
            new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(selectedDate),
            "NONE", fromWorkPattern, this);
      }
    }
  } catch (Exception e) {
    stopProgressBar();
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Mirrors onNextDayClick, stepping back seven days in weekly mode and one day in daily mode.
 */
@OnClick(R.id.btn_prev)
void onPrevDayClick() {
  try {
    
    scheduledGraphLL.setVisibility(View.GONE);
    workloadGraphLL.setVisibility(View.GONE);
    workloadChart.removeSeries(workloadSeries);
    scheduledChart.removeSeries(scheduledSeries);
    RSMGlobalMethods.clearSharedPref(getActivity());
    contextApplied = false;
    loadScheduleContext();

    // Hide Schedule Statistics Scroll Arrow Left and Right
    schStatisticsScrollLeft.setVisibility(View.GONE);
    schStatisticsScrollRight.setVisibility(View.GONE);

    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      calendar.setTime(selectedDate);
      calendar.add(Calendar.DATE, -7);
      selectedDate = calendar.getTime();
      filteredAssociates.clear();
      weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
      weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
      weekStartKey =
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekStartDate);
      weekEndKey =
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekEndDate);
      RSMGlobalData.getInstance().setString("SELECTED_DATE",
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate));
      mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " +
          new SimpleDateFormat(RSMGlobalVariables.schCalHdr,
              Locale.getDefault()).format(weekStartDate));
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekStartDate),
          "NONE", fromWorkPattern, this);
    } else {
      Date selectedShiftDate = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
          Locale.getDefault()).parse(mCalDateBtn.getText().toString());
      calendar.setTime(selectedShiftDate);
      calendar.add(Calendar.DAY_OF_YEAR, -1);
      String tomDate = new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
          Locale.getDefault()).format(calendar.getTime());
      mCalDateBtn.setText(tomDate);
      selectedDate = calendar.getTime();

      weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
      weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
      RSMGlobalData.getInstance().setString("SELECTED_DATE",
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate));
      showProgressBar();
      // Here the same-week test compares week starts derived from yyyyMMdd strings, because
      // SELECTED_DATE was just rewritten for the new day.
      if (RSMGlobalMethods.getWeekStartDate(new SimpleDateFormat("yyyyMMdd",
          Locale.getDefault()).format(selectedShiftDate)).equals(RSMGlobalMethods.getWeekStartDate(
          RSMGlobalData.getInstance().getString("SELECTED_DATE")))) {
        RSMScheduleContextData data = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
            new TypeToken<RSMScheduleContextData>() {
            }.getType(), "SCHEDULE_CONTEXT_DATA");

        contextApplied = false;
        loadScheduleContext();
        onWeeklyScheduleDataSuccess(data);
      } else {
        scheduleServices.getMobileWeeklyScheduleContext(
            new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(selectedDate),
            "NONE", fromWorkPattern, this);
      }
    }
  } catch (Exception e) {
    stopProgressBar();
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * The saved filter preferences are cleared before a new date is picked; the picked week or day
 * applies the stored ones again.
 */
@OnClick(R.id.btn_cal_date)
void selectCalDate() {
  RSMGlobalMethods.clearSharedPref(getActivity());
  contextApplied = false;
  // The picker receives the button and the current week keys, with this fragment as its completion
  // listener.
  new RSMWeekDatePickerFragment(mCalDateBtn, weekStartKey, weekEndKey, true, this)
      .show(getActivity().getSupportFragmentManager(), "");
}

@OnClick(R.id.btn_more)
void onMoreClick() {
  // Toggles between the two option panels. The image is set to 0 first, which clears the old arrow
  // before the new one is drawn.
  if (moreState == 0) {
    moreState++;
    mMoreBtn.setImageResource(0);
    mMoreBtn.setImageResource(R.drawable.rsm_arrow_right_white);
    mOptionsRightLL.setVisibility(View.GONE);
    mOptionsLeftLL.setVisibility(View.VISIBLE);
  } else {
    mMoreBtn.setImageResource(0);
    mMoreBtn.setImageResource(R.drawable.rsm_arrow_left_white);
    mOptionsLeftLL.setVisibility(View.GONE);
    mOptionsRightLL.setVisibility(View.VISIBLE);
    moreState--;
  }
}

@OnClick(R.id.btn_undo)
void onUndoBtnClick() {
  // Asks for confirmation first. The undo work is carried out by UndoScheduleDialogListener only
  // when the positive button is pressed.
  undoChangesAlert(getString(R.string.R_1000000000135),
      getString(R.string.R_1000000000136), RSMScheduleFragment.this);
}

/**
 * The button's label is its state. R_1000000000126 or R_1000000000127 means publish, fetching
 * alerts first when severe alerts exist, and R_1000000000137, set by showUnpublishButton, means
 * unpublish. Any other label does nothing.
 */
@OnClick(R.id.btn_publish)
void onPublishBtnClick() {
  try {
    String weekStartDateStr = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).format(weekStartDate);
    if (!getString(R.string.R_1000000000126).equals(mPublishSchBtn.getText().toString())
        && !getString(R.string.R_1000000000127).equals(mPublishSchBtn.getText().toString())) {
      if (getString(R.string.R_1000000000137).equals(mPublishSchBtn.getText().toString())) {
        showProgressBar();
        scheduleServices.unpublishSchedule(
            RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
            weekStartDateStr, instanceType, RSMScheduleFragment.this);
      }
    } else if (severeAlertsCount > 0) {
      showProgressBar();
      scheduleServices.getAllAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
          RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleFragment.this);
    } else {
      showProgressBar();
      scheduleServices.publishSchedule(
          RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
          weekStartDateStr, instanceType, RSMScheduleFragment.this);
    }
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@OnClick(R.id.btn_display_pref)
void onDisplayPrefClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  RSMScheduleDisplayPreferenceFragment displpayPrefFragment;
  // Both modes open the same dialog. It answers through onActivityResult with FILTER_RESULT_CODE.
  if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
    displpayPrefFragment = RSMScheduleDisplayPreferenceFragment.newInstance();
  } else {
    displpayPrefFragment = RSMScheduleDisplayPreferenceFragment.newInstance();
  }

  displpayPrefFragment.setTargetFragment(RSMScheduleFragment.this, FILTER_RESULT_CODE);
  displpayPrefFragment.show(ft, "dialog");
}

@OnClick({R.id.btn_sort_pref, R.id.btn_activity_sort_pref})
void onSortPrefClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  RSMScheduleSortPrefFragment sortDialog;
  if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
    // Opens with the current associate list. In onActivityResult, the sort result arrives through
    // the isSortApplied branch, which reads the associateList extra.
    sortDialog = RSMScheduleSortPrefFragment.newInstance(RSMUtility.getAssociatesList());
  } else {
    sortDialog = RSMScheduleSortPrefFragment.newInstance(RSMUtility.getAssociatesList());
  }

  sortDialog.setTargetFragment(RSMScheduleFragment.this, FILTER_RESULT_CODE);
  sortDialog.show(ft, "dialog");
}

@OnClick({R.id.btn_filter, R.id.btn_act_based_filter})
void onFilterClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  RSMScheduleFilterPopup filterDialog;
  // Weekly mode filters over the week range, while daily mode passes SELECTED_DATE as both bounds.
  // The previous selections are passed back in.
  if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
    filterDialog = RSMScheduleFilterPopup.newInstance(
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(weekStartDate),
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(weekEndDate), taskList, departmentList, staffGroupList,
        colleagueTypeList);
  } else {
    filterDialog = RSMScheduleFilterPopup.newInstance(
        RSMGlobalData.getInstance().getString("SELECTED_DATE"),
        RSMGlobalData.getInstance().getString("SELECTED_DATE"), taskList, departmentList,
        staffGroupList, colleagueTypeList);
  }

  filterDialog.setTargetFragment(RSMScheduleFragment.this, FILTER_RESULT_CODE);
  filterDialog.show(ft, "dialog");
}

@OnClick(R.id.btn_legend)
void onLegendClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  RSMScheduleLegendFragment legendDialog;
  legendDialog = new RSMScheduleLegendFragment();
  legendDialog.show(ft, "dialog");
}

@OnClick(R.id.btn_print)
void onPrintScheduleClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  // The options are rebuilt on every tap, so they reflect the mode and week at that moment.
  RSMPrintOptionFragment returnsPrintOptionFragment =
      new RSMPrintOptionFragment(context, buildPrintOptions());
  returnsPrintOptionFragment.show(ft, "printOptionFragment");
}

@OnClick({R.id.btn_cancel_search})
void onCancelBtnClick() {
  // With a search applied, the full associate list is posted with the string R_1000000000107 to
  // reset listeners. Without one, only the header views are restored.
  if(this.isSearchApplied()) {
    this.hideSoftKeyboard();
    setSearchApplied(false);
    btnCancelSearch.setVisibility(View.GONE);
    btnSearchList.setVisibility(View.GONE);
    mSearchEdt.setVisibility(View.GONE);
    mTitle.setVisibility(View.VISIBLE);
    mSearchBtn.setVisibility(View.VISIBLE);
    mMoreBtn.setVisibility(View.VISIBLE);
    mLegendBtn.setVisibility(View.VISIBLE);
    mFilterBtn.setVisibility(View.VISIBLE);

    EventBus bus = EventBus.getDefault();
    bus.post(new RSMScheduleSearchEvent(RSMUtility.getAssociatesList(), getString(R.string.R_1000000000107)));
  } else {
    this.hideSoftKeyboard();
    btnCancelSearch.setVisibility(View.GONE);
    btnSearchList.setVisibility(View.GONE);
    mSearchEdt.setVisibility(View.GONE);
    mTitle.setVisibility(View.VISIBLE);
    mSearchBtn.setVisibility(View.VISIBLE);
    mMoreBtn.setVisibility(View.VISIBLE);
    mLegendBtn.setVisibility(View.VISIBLE);
    mFilterBtn.setVisibility(View.VISIBLE);
  }
}

@OnClick({R.id.btn_search_list})
void onSearchBtnClick() {
  this.hideSoftKeyboard();
  EventBus bus = EventBus.getDefault();
  // Posts the typed text with the full associate list for subscribers to filter. The flag lets a
  // later cancel post a reset.
  bus.post(new RSMScheduleSearchEvent(RSMUtility.getAssociatesList(), mSearchEdt.getText().toString()));
  setSearchApplied(true);
}

@OnClick({R.id.btn_search})
void onSearchClick() {
  // Swaps the title and buttons for the search field and focuses it with the keyboard open. The
  // field is emptied so a new search does not start from old text.
  mSearchEdt.setText("");
  mTitle.setVisibility(View.GONE);
  mSearchBtn.setVisibility(View.GONE);
  mMoreBtn.setVisibility(View.GONE);
  mLegendBtn.setVisibility(View.GONE);
  mFilterBtn.setVisibility(View.GONE);
  btnCancelSearch.setVisibility(View.VISIBLE);
  btnSearchList.setVisibility(View.VISIBLE);
  mSearchEdt.setVisibility(View.VISIBLE);
  mSearchEdt.setText("");
  mSearchEdt.requestFocus();
  showSoftKeyboard();
}

@OnClick(R.id.btn_sch_options)
void onOptionBtnClick() {
  FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
  RSMScheduleOptions dialog = new RSMScheduleOptions().newInstance(fromWorkPattern);
  // Request code 1234 is also the result code onActivityResult expects from this dialog for
  // generation, publish and delete options.
  dialog.setTargetFragment(RSMScheduleFragment.this, 1234);
  dialog.show(ft, "dialog");
}

@OnClick(R.id.tv_sch_dropdown)
void onSchDropDownClick() {
  setDropDownList();
}

@OnClick(R.id.schStatisticsScrollLeft)
public void onSchStatisticsScrollLeftClicked() {
  // Scrolls by the rsm_schedule_scroll_distance dimension, converted to whole pixels. The scroll
  // listener then updates both arrows.
  mHorizontalSV.smoothScrollBy(-(int) getContext().getResources()
      .getDimension(R.dimen.rsm_schedule_scroll_distance), 0);
}

@OnClick(R.id.schStatisticsScrollRight)
public void onSchStatisticsScrollRightClicked() {
  mHorizontalSV.smoothScrollBy((int) getContext().getResources()
      .getDimension(R.dimen.rsm_schedule_scroll_distance), 0);
}

@OnClick(R.id.workloadLL)
void onWorkloadClick() {
  try {
    // Opens the workload screen only when the CONTEXT_AUTH_MAP JSON grants LABORFORECAST READ as
    // "Y"; otherwise the tap does nothing. Parse errors are logged.
    String authMap = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {}.getType(),
        "CONTEXT_AUTH_MAP");
    JSONObject obj = new JSONObject(authMap);
    if (obj.has("LABORFORECAST")
        && obj.getJSONObject("LABORFORECAST").has(
        "READ")
        && "Y".equals(obj.getJSONObject("LABORFORECAST")
        .getString("READ"))) {

      Map<String, String> headerParamsMap = new HashMap<>();
      headerParamsMap.put("viewType", "weekly");
      headerParamsMap.put("fcstDate", weekStartKey);
      headerParamsMap.put("selectedWeekStartDateSkey", weekStartKey);
      headerParamsMap.put("instanceType", instanceType);
      String urlString =
          RSMStringManager.getServerUrl(getActivity()) + "weekplan/workload.jsp?" +
              RSMUtility
                  .getUrlParamStr(headerParamsMap);
      Bundle args = new Bundle();
      args.putString("SEL_WEEK_START_DATE", weekStartKey);
      args.putString("SEL_WEEK_END_DATE", weekEndKey);
      args.putString("URL", urlString);
      args.putBoolean("NAVIGATE_BACK_TO_SCHEDULE", true);
      // The navigation index is set before this fragment is replaced and removed, and
      // commitAllowingStateLoss lets the switch run even after state has been saved.
      RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;

      RSMWorkloadFragment workloadFragment = RSMWorkloadFragment.newInstance(new SimpleDateFormat("yyyyMMdd",
          Locale.getDefault()).format(weekStartDate),
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(weekEndDate));
      FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.containerView, workloadFragment, "dialog");
      ft.remove(RSMScheduleFragment.this);
      ft.commitAllowingStateLoss();
    }
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Opens the schedule-copy list for the current week. It reports back with target code 1234, and
 * the caller shows the chosen label in mSchDropDown.
 */
public void setDropDownList() {
  try {
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    RSMDropDownList dialog =
        new RSMDropDownList(mSchDropDown,
            new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(weekStartDate),
            new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(weekEndDate));
    dialog.setTargetFragment(RSMScheduleFragment.this, 1234);
    dialog.show(ft, "dialog");
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }

}

/**
 * Fills each statistic the UI customization enables and hides the rest, then draws the charts and
 * rebuilds the extra metric items. Any failure, including missing customization data, is logged
 * and leaves the remaining views as they were.
 */
public void setMetricsBarData(RSMWeekStatsData statsData,
    List<RSMDynamicStatisticValue> dynamicRibbonStats, List<String> weekStartDayKeys) {
  try {
    final RSMUiCustomizationData uiCustomizationData =
        (RSMUiCustomizationData) RSMGlobalData.getInstance().get(new TypeToken<RSMUiCustomizationData>() {}.getType(),
            "UI_CUSTOMIZATION_DETAILS");
    if (uiCustomizationData.isShowScheduleEfficiency()) {
      mEfficiencyLila.setVisibility(View.VISIBLE);
      scheduleEfficiency = statsData.getScheduleEfficiency();
      // Example: 62.456 is shown as "62.46 %". The pattern keeps at most two decimals and drops
      // trailing zeros.
      mEfficiencyTv.setText(
          new DecimalFormat("##.##").format(scheduleEfficiency) + " %");
      // Below 50 the text is red, between 50 and 75 orange, and from 75 up green. Example: 62.5 is
      // orange and 80 is green.
      if (statsData.getScheduleEfficiency() < 50) {
        mEfficiencyTv.setTextColor(
            ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
      } else if (statsData.getScheduleEfficiency() > 50
          && statsData.getScheduleEfficiency() < 75) {
        mEfficiencyTv.setTextColor(
            ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
      } else {
        mEfficiencyTv.setTextColor(
            ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
      }
    } else {
      mEfficiencyLila.setVisibility(View.GONE);
    }

    if (uiCustomizationData.isShowRQS()) {
      mRqsLila.setVisibility(View.VISIBLE);
      if (statsData.getRqs() < 50) {
        mRQSTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
      } else if (statsData.getRqs() > 50 && statsData.getRqs() < 75) {
        mRQSTv.setTextColor(
            ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
      } else {
        mRQSTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
      }
      mRQSTv.setText(String.valueOf(RSMUtility.roundUpValue(statsData.getRqs(), 2)));

    } else {
      mRqsLila.setVisibility(View.GONE);
    }
    if (uiCustomizationData.isShowBudget()) {
      mBudgetLila.setVisibility(View.VISIBLE);
      // The budget is rounded to the nearest whole number before the suffix string is added.
      // Example: 37.6 shows as 38.
      mDemoBudgetTv.setText(
          Math.round(statsData.getBudget()) + getResources().getString(R.string.R_1000000000032));
      if (uiCustomizationData.isShowBudgetCost()) {
        mBudgetCost.setVisibility(View.VISIBLE);
        mBudgetCost.setText(RSMGlobalVariables.currencySymbol +
            String.valueOf(RSMUtility.roundUpValue(statsData.getBudgetCost(),
                2)));
      } else {
        mBudgetCost.setVisibility(View.INVISIBLE);
      }
    } else {
      mBudgetLila.setVisibility(View.GONE);
    }
    if (uiCustomizationData.isShowScheduled()) {
      mScheduledLila.setVisibility(View.VISIBLE);
      scheduledGraphLL.setVisibility(View.VISIBLE);
      scheduledTotal = statsData.getScheduled();
      // The cast applies before the division, so the value is truncated and then divided as an
      // integer. Example: 130.7 becomes 130, then 32.
      mScheduledTV.setText((int) scheduledTotal / 4 + getResources().getString(R.string.R_1000000000032));

    } else {
      mScheduledLila.setVisibility(View.GONE);
    }
    if (uiCustomizationData.isShowDemand()) {
      workloadLL.setVisibility(View.VISIBLE);
      // Same truncating integer division as the scheduled value. Example: a workload of 99 shows
      // as 24.
      mWorkloadTv.setText((int) (statsData.getWorkload()) / 4 + getResources().getString(R.string.R_1000000000032));
      workloadGraphLL.setVisibility(View.VISIBLE);
    } else {
      workloadLL.setVisibility(View.GONE);
    }
    if (uiCustomizationData.isShowScheduleCost()) {
      llScheduleCostStat.setVisibility(View.VISIBLE);
      
      DecimalFormat formatting = (DecimalFormat) NumberFormat.getCurrencyInstance();
      String templatePattern = formatting.toPattern(); 
      templatePattern = templatePattern.replace("\u00a4", "").trim();
 
      DecimalFormat formatter = new DecimalFormat(templatePattern);
      // Budget cost minus schedule cost. A negative gap turns the text red and shows its sign.
      // Example: 1000 minus 1200 shows the currency symbol followed by "-200" in red.
      double diffValue = statsData.getBudgetCost() - statsData.getScheduleCost();
      if(diffValue < 0) {
        mScheduleCost.setTextColor(
          ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
      } else {
        mScheduleCost.setTextColor(
            ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
      }
      mScheduleCost.setText(RSMGlobalVariables.currencySymbol +  new DecimalFormat("##.##")
          .format(diffValue));
      mDemoScheduledCost.setText(RSMGlobalVariables.currencySymbol + new DecimalFormat("##.##")
          .format(statsData.getScheduleCost()));
    } else {
      llScheduleCostStat.setVisibility(View.GONE);
    }
    
    // Needs workloadValues and scheduledValues, which applySummaryStats fills before it calls this
    // method.
    if (uiCustomizationData.isShowScheduled() || uiCustomizationData.isShowDemand()) {
      drawCharts(weekStartDayKeys);
    }

    mMetricBarExtraLL.setVisibility(View.VISIBLE);
    // Extra metrics appear only when the list is non-empty and the screen is not opened from a
    // work pattern. Only entries marked to show are used, each as a 150-pixel-wide item with a
    // minimum height of 80.
    if (!RSMUtility.isEmpty(dynamicRibbonStats) && !fromWorkPattern) {
      List<String> metricName = new ArrayList<>();
      List<String> metricValues = new ArrayList<>();
      for (RSMDynamicStatisticValue statisticsData : dynamicRibbonStats) {
        if (statisticsData.isShow()) {
          metricName.add(statisticsData.getLabel());
          metricValues.add(statisticsData.getEvaluatedValue());
        }
      }
      LayoutInflater metricLayout = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Old items are removed first so a refresh does not append a second set.
      mMetricBarExtraLL.removeAllViews();
      mMetricBarExtraLL.setBackgroundColor(
          ContextCompat.getColor(getActivity(), android.R.color.transparent));

      for (int i = 0; i < metricName.size(); i++) {
        View addView = metricLayout.inflate(R.layout.item_metrixbar_extra, null);
        TextView txtName = (TextView) addView.findViewById(R.id.textViewName);
        txtName.setText(metricName.get(i));
        TextView txtValue = (TextView) addView.findViewById(R.id.textViewValue);
        txtValue.setText(metricValues.get(i));
        addView.setLayoutParams(new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.MATCH_PARENT));
        addView.setMinimumHeight(80);
        mMetricBarExtraLL.addView(addView);
      }
      mHorizontalSV.setMinimumHeight(80);
      mHorizontalSV.setSmoothScrollingEnabled(true);
    } else {
      mMetricBarExtraLL.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
       LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
      layoutParams.setMarginStart(2);
      mMetricBarExtraLL.setLayoutParams(layoutParams);
    }
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }

}

/**
 * Weekly mode offers publishing from the current week onward, and daily mode from today onward,
 * each only with the ALLOW_SCHEDULE_PUBLISH_SCHEDULE code. A past week compares below 0, which
 * hides the button.
 */
private void updatePublishVisibility() {
  try {
    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      String currentWeekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
          .format(RSMGlobalMethods.getWkStartDate(new Date()));
      // Both sides are parsed from yyyyMMdd, so compareTo compares whole days. The current week's
      // own start gives 0 and counts as eligible.
      if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartKey)
          .compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(currentWeekStartKey)) >= 0) {
        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE)))) {
          showPublishButton();
        } else {
          mPublishSchBtn.setVisibility(View.GONE);
        }
      } else {
        mPublishSchBtn.setVisibility(View.GONE);
      }
    } else {
      String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
      if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
          .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"))
          .compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(currentDate)) >= 0) {
        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE)))) {
          showPublishButton();
        } else {
          mPublishSchBtn.setVisibility(View.GONE);
        }
      } else {
        mPublishSchBtn.setVisibility(View.GONE);
      }
    }
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Resets the button to the publish label and style, and clears any unpublish icon. Severe alerts
 * keep the same label but switch to a red background.
 */
private void showPublishButton() {
  mPublishSchBtn.setVisibility(View.VISIBLE);
  mSchOptBtn.setVisibility(View.VISIBLE);
  mReadOnlyTV.setVisibility(View.VISIBLE);
  mPublishSchBtn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_green_button));
  mPublishSchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  mPublishSchBtn.setText(getString(R.string.R_1000000000126));
  if (severeAlertsCount > 0) {
    mPublishSchBtn.setVisibility(View.VISIBLE);
    mPublishSchBtn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_red_button));
    mPublishSchBtn.setText(getString(R.string.R_1000000000126));
  }
}

/**
 * Switches the button to unpublish. Its label R_1000000000137 is what onPublishBtnClick checks to
 * call unpublishSchedule.
 */
private void showUnpublishButton() {
  mPublishSchBtn.setVisibility(View.VISIBLE);
  mReadOnlyTV.setVisibility(View.VISIBLE);
  mSchOptBtn.setVisibility(View.GONE);
  mPublishSchBtn.setPadding(10, 0, 10, 0);
  mPublishSchBtn.setCompoundDrawablesWithIntrinsicBounds(
      R.drawable.rsm_unpublish_check_green, 0, 0, 0);
  mPublishSchBtn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rounded_corner_gray_unpublish_btn));
  mPublishSchBtn.setText(getString(R.string.R_1000000000137));
}

/**
 * Builds one data adapter per chart, pairing day key i with value i. An empty day list or value
 * list leaves that chart's series empty, while it is still added and redrawn.
 */
private void drawCharts(List<String> hoursList) {
  final SimpleDataAdapter<String, Double> workloadDataAdapter =
      new SimpleDataAdapter<String, Double>();
  final SimpleDataAdapter<String, Double> scheduledDataAdapter =
      new SimpleDataAdapter<String, Double>();
  // Removing first keeps one series per chart, since the same series object is added again below.
  workloadChart.removeSeries(workloadSeries);
  scheduledChart.removeSeries(scheduledSeries);

  if (hoursList.size() > 0 && workloadValues.size() > 0) {
    for (int i = 0; i < hoursList.size(); i++) {
      workloadDataAdapter.add(
          new DataPoint(hoursList.get(i), workloadValues.get(i)));
    }
  }

  if (hoursList.size() > 0 && scheduledValues.size() > 0) {
    for (int i = 0; i < hoursList.size(); i++) {
      scheduledDataAdapter.add(
          new DataPoint(hoursList.get(i), scheduledValues.get(i)));
    }
  }

  ColumnSeriesStyle workloadSeriesStyle = new ColumnSeriesStyle();
  workloadSeriesStyle.setLineShown(false);
  workloadSeriesStyle.setLineWidth(3);
  workloadSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
  workloadSeries.setStyle(workloadSeriesStyle);
  workloadSeries.setDataAdapter(workloadDataAdapter);

  ((ColumnSeriesStyle)workloadSeries.getStyle()).setLineColor(
      ContextCompat.getColor(getActivity(), R.color.rsm_demandGraphColor));
  ((ColumnSeriesStyle)workloadSeries.getStyle()).setAreaColor(
      ContextCompat.getColor(getActivity(), R.color.rsm_demandGraphColor));
  workloadSeries.setStackId(null);
  workloadChart.addSeries(workloadSeries);
  workloadChart.getLegend().setVisibility(View.GONE);
  // Zero axis widths and a hidden legend leave only the columns, so the chart fits the narrow
  // strip.
  workloadChart.getYAxis().setWidth(0);
  workloadChart.getXAxis().setWidth(0);
  workloadChart.redrawChart();

  ColumnSeriesStyle scheduledSeriesStyle = new ColumnSeriesStyle();
  scheduledSeriesStyle.setLineShown(false);
  scheduledSeriesStyle.setLineWidth(3);
  scheduledSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
  scheduledSeries.setStyle(scheduledSeriesStyle);
  scheduledSeries.setDataAdapter(scheduledDataAdapter);

  ((ColumnSeriesStyle)scheduledSeries.getStyle()).setLineColor(
      ContextCompat.getColor(getActivity(), R.color.rsm_schdeduledGraphColor));
  ((ColumnSeriesStyle)scheduledSeries.getStyle()).setAreaColor(
      ContextCompat.getColor(getActivity(), R.color.rsm_schdeduledGraphColor));
  scheduledSeries.setStackId(null);
  scheduledChart.addSeries(scheduledSeries);
  scheduledChart.getLegend().setVisibility(View.GONE);
  scheduledChart.getYAxis().setWidth(0);
  scheduledChart.getXAxis().setWidth(0);
  scheduledChart.redrawChart();
}

/**
 * Sets the read-only text from the publish status map, then adjusts the buttons by the label for
 * the schedule's iteration type. Only the R_1000000000152 label looks at the state flags for
 * publish and unpublish. Exceptions are logged.
 */
private void updateStateButtons(RSMScheduleContextData data) {
  if (data != null) {
    try {


      Map<String, Boolean> resultsMap = data.getSchedulePublishStatusMap();
      if (!RSMUtility.isEmpty(resultsMap)) {
        // Both flags true selects R_1000000000625, partial alone R_1000000001105, and anything
        // else R_1000000000632. An empty map hides the label.
        if (resultsMap.get("PARTIAL_SCHEDULE_PUBLISHED") && resultsMap.get("STORE_SCHEDULE_PUBLISHED")) {
          mReadOnlyTV.setVisibility(View.VISIBLE);
          mReadOnlyTV.setText(getString(R.string.R_1000000000625));
        } else if (resultsMap.get("PARTIAL_SCHEDULE_PUBLISHED")) {
          mReadOnlyTV.setVisibility(View.VISIBLE);
          mReadOnlyTV.setText(getString(R.string.R_1000000001105));
        } else {
          mReadOnlyTV.setVisibility(View.VISIBLE);
          mReadOnlyTV.setText(getString(R.string.R_1000000000632));
        }
      }else{
        mReadOnlyTV.setVisibility(View.GONE);
      }

      // The iteration type becomes the same display text as the drop-down, and that text is
      // compared with four string resources to choose the controls.
      String InstanceName =
          RSMUtility.getScheduleDropDownText(data.getSchBasicDetails().getIterationType(),
              getActivity());
      if (InstanceName.equals(getString(R.string.R_1000000000155))) {
        mReadOnlyTV.setVisibility(View.GONE);
        mUndoBtn.setVisibility(View.GONE);
        mPublishSchBtn.setVisibility(View.GONE);
        mSchOptBtn.setVisibility(View.VISIBLE);
      } else if (InstanceName.equals(getString(R.string.R_1000000000154))) {
        mPublishSchBtn.setVisibility(View.GONE);
        mReadOnlyTV.setVisibility(View.INVISIBLE);
        mSchOptBtn.setVisibility(View.GONE);
        mUndoBtn.setVisibility(View.VISIBLE);
      } else if (InstanceName.equals(getString(R.string.R_1000000000153))) {
        mPublishSchBtn.setVisibility(View.GONE);
        mReadOnlyTV.setVisibility(View.VISIBLE);

        if(!resultsMap.get("STORE_SCHEDULE_PUBLISHED")){
          mReadOnlyTV.setText(getString(R.string.R_1000000000632));
        }else {
          mReadOnlyTV.setText(getString(R.string.R_1000000000625));
        }

        mSchOptBtn.setVisibility(View.GONE);
      } else if (InstanceName.equals(getString(R.string.R_1000000000152))) {
        // A schedule in publishable state gets the publish rules and a blue undo. One in
        // unpublishable state gets a grey, disabled undo and the unpublish button under the same
        // current-or-future and authorization rules.
        if (data.getSchStateInfo().isPUB_SC()) {
          updatePublishVisibility();
          mUndoBtn.setVisibility(View.VISIBLE);
          mUndoBtn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rsm_undo_blue));
        } else {
          if (data.getSchStateInfo().isUNPUB_SC()) {
            mUndoBtn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rsm_undo_grey));
            mUndoBtn.setClickable(false);
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
              String weekstartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
              Date presentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekstartKey);
              int compareResult = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
                  weekStartKey)).compareTo(presentDate);
              if (compareResult >= 0) {
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE)))) {
                  showUnpublishButton();
                } else {
                  mPublishSchBtn.setVisibility(View.GONE);
                }
              } else {
                mPublishSchBtn.setVisibility(View.GONE);
              }
            } else {
              String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                  new Date());
              Date curDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(currentDate);
              int compareResult = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
                  RSMGlobalData.getInstance().getString("SELECTED_DATE"))).compareTo(curDate);
              if (compareResult >= 0) {
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE)))) {
                  showUnpublishButton();
                } else {
                  mPublishSchBtn.setVisibility(View.GONE);
                }
              } else {
                mPublishSchBtn.setVisibility(View.GONE);
              }
            }
          } else {
            mReadOnlyTV.setVisibility(View.INVISIBLE);
          }
        }
      }
    } catch (Exception e) {
      ValmezaLogger.error(FRAGMENT_TAG, e);
    }
  }
}

@Override
public void onScheduleContextPreference(RSMScheduleContextData scheduleContextData) {
  // The context delivered here overwrites the stored display and sort preferences and marks the
  // context as applied.
  applyScheduleContext(scheduleContextData);
}

@Override
public void showActivityPreferenceLayout() {
  // Swaps the regular option row for the activity-based one; hideActivityPreferenceLayout reverses
  // this.
  llActBasedOptions.setVisibility(View.VISIBLE);
  mOptionsLL.setVisibility(View.GONE);
}

@Override
public void hideActivityPreferenceLayout() {
  llActBasedOptions.setVisibility(View.GONE);
  mOptionsLL.setVisibility(View.VISIBLE);
}

public boolean isSearchApplied() {
  return searchApplied;
}

public void setSearchApplied(boolean searchApplied) {
  this.searchApplied = searchApplied;
}

@Override
public void showDailySchedule() {

}

@Override
public void showWeeklySchedule() {
  // Reloads in weekly mode for the week currently shown.
  onWeekClick(weekStartKey,weekEndKey);
}

@OnClick(R.id.storeAlerts)
void onAlertReportClick() {
  // Opens reports only when a context is cached. The end key is derived again from the week start,
  // so it always closes the shown week.
  RSMScheduleContextData contextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleContextData>() {}.getType(),
      "SCHEDULE_CONTEXT_DATA");
  if (contextData != null) {
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    weekStartKey = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).format(weekStartDate);
    weekEndKey = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(weekStartDate));
    RSMReportDropDown filterDialog = new RSMReportDropDown(weekStartKey,weekEndKey);
    filterDialog.show(ft, "dialog");

  }

}
/**
 * Branches on resultCode. 1234 carries a generation or publish option under SELECTED_COPY, and
 * FILTER_RESULT_CODE carries filter, sort or display results. A missing option string makes the
 * switch throw, which the outer catch logs.
 */
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
  try {

    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 1234) {
      String selectedGenOption = data.getStringExtra("SELECTED_COPY");
      String weekStartDateStr = new SimpleDateFormat("yyyyMMdd",
          Locale.getDefault()).format(weekStartDate);
      switch (selectedGenOption) {
        case "PRECURSOR":
          showProgressBar();
          scheduleServices.generatePrecursorSch(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              weekStartDateStr, RSMScheduleFragment.this);
          break;
        case "BUILD_OPT_SCH":
          showProgressBar();
          // Building a schedule sends "Y" with the fiscal year and week looked up from the stored
          // context for this week start. A fiscal year that is not numeric throws and is logged.
          scheduleServices.generateSchedule(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              weekStartDateStr, "Y",
              Integer.parseInt(RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDateStr)),
              RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDateStr),
              RSMScheduleFragment.this);
          break;
        case "BUILD_OPT_USING_TEMPLATE":
          showProgressBar();
          RSMGenerateSchedulePostData generateScheduleData = new RSMGenerateSchedulePostData();
          // The template build sends a fiscal year and week of 0 with generation type "N".
          generateScheduleData.setFISCAL_YEAR(0);
          generateScheduleData.setFISCAL_WEEK(0);
          generateScheduleData.setSCHEDULE_GEN_TYPE("N");
          scheduleServices.buildOptimisedScheduleUsingTemplate(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              (weekStartDateStr), generateScheduleData, RSMScheduleFragment.this);
          break;
        case "REGENERATE_OPT_SCH":
          showProgressBar();
          // The two regenerate options differ only in the lock code sent: LCK_SFT_PROC_REGEN or
          // UNLCK_SFT_PROC_REGEN.
          scheduleServices.regenerateSchedule(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              weekStartDateStr, instanceType, "LCK_SFT_PROC_REGEN", RSMScheduleFragment.this);
          break;
        case "REGENERATE_OPT_SCH_USING_TEMPLATE":
          showProgressBar();
          scheduleServices.regenerateSchedule(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              weekStartDateStr, instanceType, "UNLCK_SFT_PROC_REGEN", RSMScheduleFragment.this);
          break;
        case "DELETE":
          showProgressBar();
          scheduleServices.deleteSchedule(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              new SimpleDateFormat("yyyyMMdd",
                  Locale.getDefault()).format(weekStartDate),
              instanceType, RSMScheduleFragment.this);
          break;
        case "PUBLISH":
          // With severe alerts, publishing is refused by posting a failed update.
          // handleUpdateSchedule then shows that message as a failure banner.
          if (severeAlertsCount > 0) {
            EventBus.getDefault()
                .post(new RSMUpdateSchedule(false, getString(R.string.R_1000000002891), false));
          } else {
            showProgressBar();
            scheduleServices.publishSchedule(
                RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                weekStartDateStr, instanceType, RSMScheduleFragment.this);
          }

          break;
        case "UNPUBLISH":
          showProgressBar();
          scheduleServices.unpublishSchedule(
              RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
              weekStartDateStr, instanceType, RSMScheduleFragment.this);
          break;
        default:
          break;
      }
    } else if (resultCode == FILTER_RESULT_CODE) {
      RSMScheduleContextData contextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleContextData>() {}.getType(),
              "SCHEDULE_CONTEXT_DATA");
      String filteredUserList = data.getStringExtra("FILTER_LIST");

      boolean isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
      boolean isSortApplied = data.getBooleanExtra("isSortApplied", false);

      // The dialog's lists are kept so the next filter dialog opens with the same selections.
      taskList = (List<RSMApplicableTaskData>) data.getSerializableExtra("taskList");
      departmentList = (List<RSMDepartments>) data.getSerializableExtra("deptList");
      staffGroupList = (List<RSMStaffGroupData>) data.getSerializableExtra("staffGrpList");
      colleagueTypeList =
          (List<RSMColleagueTypeFilterData>) data.getSerializableExtra("colleagueTypeList");
      if (isFilterApplied) {
        filteredAssociates = new ArrayList<>();
        // FILTER_LIST is a JSON array of person ids matched against ASSOCIATE_MAP. Unknown ids are
        // skipped, and a non-empty result reruns the cached context so the child shows only those
        // associates.
        JSONArray userNumbers = new JSONArray(filteredUserList);
        if (userNumbers.length() != 0) {
          Map<String, RSMSchActiveUsersData> assMap = (Map<String, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, RSMSchActiveUsersData>>() {}.getType(), "ASSOCIATE_MAP");
          for (int i = 0; i < userNumbers.length(); i++) {
            RSMSchActiveUsersData List_ActiveUsersData = assMap.get(String.valueOf(userNumbers.get(i)));
            if (List_ActiveUsersData != null) {
              filteredAssociates.add(List_ActiveUsersData);
            }
          }
          onWeeklyScheduleDataSuccess(contextData);

        } else {
          // An empty id array leaves an empty list, and the child fragment is rebuilt with it.
          filteredAssociates = new ArrayList<>();
          callScheduleFragment();
        }
        mFilterBtn.setImageResource(R.drawable.rsm_filter_selected);
        mActivityBasedFilterBtn.setImageResource(R.drawable.rsm_filter_selected);
      } else if (isSortApplied) {
        // For a sort, the dialog's ordered associate list replaces the filter list, and the cached
        // context is shown again in that order.
        filteredAssociates = (List<RSMSchActiveUsersData>) data.getSerializableExtra("associateList");
        onWeeklyScheduleDataSuccess(contextData);
      } else {
        // Neither filter nor sort: a non-empty list is reset to all associates, the filter icons
        // return to unselected, and the child is rebuilt.
        if (!RSMUtility.isEmpty(filteredAssociates)) {
          filteredAssociates.clear();
          filteredAssociates = new ArrayList<>(RSMUtility.getAssociatesList());
        }
        mFilterBtn.setImageResource(R.drawable.rsm_filter_unselected);
        mActivityBasedFilterBtn.setImageResource(R.drawable.rsm_filter_unselected);
        callScheduleFragment();
      }

    }
  } catch ( Exception e){
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Replaces the container content with the weekly or daily child fragment and adds the change to
 * the back stack. A non-null filter list is stored as ASSOCIATE_FILTERED_LIST first; a null one is
 * replaced by an empty list without being stored.
 */
public void callScheduleFragment() {
  if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
    if (filteredAssociates == null) {
      filteredAssociates = new ArrayList<>();
    } else {
      RSMGlobalData.getInstance().put(new TypeToken<List<RSMSchActiveUsersData>>() {}.getType(),
          "ASSOCIATE_FILTERED_LIST", filteredAssociates);
    }
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    RSMWeeklyScheduleFragment weeklyScheduleFragment = RSMWeeklyScheduleFragment
        .newInstance(scheduleEfficiency,
            scheduledTotal,
            weekStartKey,
            weekEndKey,fromWorkPattern);
    ft.addToBackStack(null);
    ft.replace(R.id.sch_container, weeklyScheduleFragment,FRAGMENT_TAG);
    ft.commitAllowingStateLoss();
  } else {
    if (filteredAssociates == null) {
      filteredAssociates = new ArrayList<>();
    } else {
      RSMGlobalData.getInstance().put(new TypeToken<List<RSMSchActiveUsersData>>() {}.getType(),
          "ASSOCIATE_FILTERED_LIST", filteredAssociates);
    }
    // The daily child gets this fragment for both listener parameters plus the resize marker and
    // drag picker views, which belong to this layout.
    RSMStoreManagerSchFragment dailyScheduleFragment = RSMStoreManagerSchFragment
        .newInstance(scheduleEfficiency,
            scheduledTotal,
            this,
            this,fromWorkPattern);
    dailyScheduleFragment.setMarkers(DLSResizeMarker,dragDropPicker);
    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    ft.addToBackStack(null);
    ft.replace(R.id.sch_container, dailyScheduleFragment,FRAGMENT_TAG);
    ft.commitAllowingStateLoss();
  }
  ValmezaLogger.info("Response Time",
      "Processing End Schedule Screen : " + RSMGlobalMethods.getTime(new Date()));

}

/**
 * Switches to weekly mode for the given yyyyMMdd keys. IS_WEEKLY and the week keys are written
 * globally, charts and preferences are reset, the filter is cleared, and the week is requested.
 */
@Override
public void onWeekClick(String weekStartKeyDate, String weekEndKeyDate) {
  try {
    scheduledGraphLL.setVisibility(View.GONE);
    workloadGraphLL.setVisibility(View.GONE);
    if ("Y".equals(
        authorizationMap.get(getString(R.string.WEEKLY_STORE_SCHEDULE_REPORT)))) {
      mPrintBtn.setVisibility(View.VISIBLE);
    } else {
      mPrintBtn.setVisibility(View.GONE);
    }
    showProgressBar();
    RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
    mSchContainer.removeAllViews();
    setupCharts();
    // The preferences handle is fetched again before loadScheduleContext writes into it.
    filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
    loadScheduleContext();
    filteredAssociates = new ArrayList<>();
    weekStartKey = weekStartKeyDate;
    weekEndKey = weekEndKeyDate;
    RSMGlobalData.getInstance().setString("WEEK_START_DATE", weekStartKey);
    RSMGlobalData.getInstance().setString("WEEK_END_DATE", weekEndKey);
    weekStartDate = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).parse(weekStartKey);
    weekEndDate = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).parse(weekEndKey);
    selectedDate = new SimpleDateFormat("yyyyMMdd",
        Locale.getDefault()).parse(weekStartKey);
    RSMGlobalData.getInstance().setString("SELECTED_DATE",
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(selectedDate));
    scheduleServices.getMobileWeeklyScheduleContext(
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(selectedDate),
        "NONE", fromWorkPattern, this);
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Switches to the given day, read in the dateConversionSchPage pattern, stores it as
 * SELECTED_DATE, rebuilds charts and preferences, clears the filter and requests that day's week.
 */
@Override
public void onDayClick(String dateKey) {
  try {
    selectedDate = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage,
        Locale.getDefault()).parse(dateKey);
    mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
        Locale.getDefault()).format(selectedDate));
    RSMGlobalData.getInstance().setString("SELECTED_DATE",
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(selectedDate));
    Date selectedDateVal = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage,
        Locale.getDefault()).parse(dateKey);
    weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDateVal);
    weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDateVal);
    setupCharts();
    filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
    loadScheduleContext();
    filteredAssociates = new ArrayList<>();
    showProgressBar();
    scheduleServices.getMobileWeeklyScheduleContext(
        new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(weekStartDate),
        "NONE", fromWorkPattern, this);
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * EventBus delivers this on the main thread, so views can be changed directly. Failures stop the
 * progress bar and are logged.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void updateSchedulePage(RSMUpdateSchedule updateSchedule) {
  try {
    handleUpdateSchedule(updateSchedule);
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

public void showButtons() {
  mOptionsRightLL.setVisibility(View.VISIBLE);
  mMoreBtn.setVisibility(View.VISIBLE);
}

/**
 * Hides both option panels and the toggle. showButtons restores only the right panel and the
 * toggle, matching moreState 0 only when the state is still 0.
 */
public void hideButtons() {
  mOptionsRightLL.setVisibility(View.GONE);
  mOptionsLeftLL.setVisibility(View.GONE);
  mMoreBtn.setVisibility(View.GONE);
}

@OnClick(R.id.ib_nav_lines)
void onNavigationClick(View v) {
  ((RSMSliderInterface) getActivity()).toggleDrawer(v);
}

/**
 * The negative button only dismisses the dialog. The positive button hands this fragment and the
 * callback to UndoScheduleDialogListener.
 */
public void undoChangesAlert(String title, String message, final RSMScheduleOnSuccess callback) {

  AlertDialog yesnoAlert = new AlertDialog.Builder(getActivity()).create();
  yesnoAlert.setTitle(title);
  yesnoAlert.setMessage(message);
  yesnoAlert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
    }
  });
  yesnoAlert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new UndoScheduleDialogListener(this, callback));


  yesnoAlert.show();
}

/**
 * Applies the cached context's preferences once per period. Without a context that has display
 * preferences, only missing default keys are filled in.
 */
private void loadScheduleContext() {
  if (!contextApplied) {
    contextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
        new TypeToken<RSMScheduleContextData>() {
        }.getType(), "SCHEDULE_CONTEXT_DATA");
    if (contextData != null && contextData.getDisplayPref() != null) {
      applyScheduleContext(contextData);
    } else {
      initSortDefaults();
    }
  }
}

/**
 * Stops the spinner and shows the server's message under the R_1000000000114 title.
 */
@Override
public void onAuthenticationFailure(String errorMsg) {
  stopProgressBar("");
  RSMNetworkManager.alert(getActivity(),
      getString(R.string.R_1000000000114),
      errorMsg, true);
}

/**
 * Entry point for every loaded context, whether fresh or cached. For a generated schedule it
 * caches the parts, shows statistics and builds the child. A context without a generated schedule,
 * or a null one, clears the statistics, shows the error text and still builds the child with the
 * disabled controls. Exceptions are logged.
 */
@Override
public void onWeeklyScheduleDataSuccess(final RSMScheduleContextData contextData) {
  try {
    
    if(fromWorkPattern)
      fetchWeekPlanState();
    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      mTitle.setText(R.string.R_1000000000121);
      mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " +
          new SimpleDateFormat(RSMGlobalVariables.schCalHdr,
              Locale.getDefault()).format(weekStartDate));


    } else {
      mTitle.setText(R.string.R_1000000000120);
      mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr,
          Locale.getDefault()).format(
          selectedDate));
    }
    ValmezaLogger.info("Selected Date", "Selected Date : " + RSMGlobalData.getInstance().getString("SELECTED_DATE"));
    if (contextData != null) {
      RSMGlobalData.getInstance().put(new TypeToken<Object>() {
      }.getType(), "SCHEDULE_STATE_INFO", contextData.getSchStateInfo());
      // A latest generated shift id that is empty or "-1" counts as no generated schedule.
      if (!RSMUtility.isStringNullOrEmpty(contextData.getLatestGenShiftId()) && !contextData.getLatestGenShiftId().equals("-1")) {
        // Only an empty filter list is reseeded, so a filter chosen earlier survives a reload of
        // the same week.
        if (RSMUtility.isEmpty(filteredAssociates)) {
          filteredAssociates = new ArrayList<>(contextData.getAssociateAdvDetails());
        }
        List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(weekStartDate,weekEndDate);
        weekStartKey = new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(weekStartDate);
        weekEndKey = new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault()).format(weekEndDate);

        ValmezaLogger.info("Response Time",
            "Processing Start Schedule Screen : " + RSMGlobalMethods.getTime(new Date()));
        mErrTV.setVisibility(View.GONE);
        mSchContainer.setVisibility(View.VISIBLE);
        mPublishSchLL.setVisibility(View.VISIBLE);
        // Everything is written to RSMGlobalData before updateScheduleControls, which ends by
        // building the child fragment. The child therefore starts after these keys hold this
        // context.
        RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", contextData.getLatestGenShiftId());
        RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleContextData>() {
        }.getType(), "SCHEDULE_CONTEXT_DATA", contextData);
        RSMGlobalData.getInstance().put(new TypeToken<List<RSMScheduleShiftsData>>() {
        }.getType(), "SHIFT_DATA_LIST", contextData.getSchBasicDetails().getmShiftsData());
        RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, Float>>() {
        }.getType(), "UNALLOCATED_TASK_MAP", contextData.getSummaryStats().getUnallocatedByTask());
        RSMGlobalData.getInstance().put(new TypeToken<List<RSMSchActiveUsersData>>() {
        }.getType(), "ASSOCIATE_LIST", filteredAssociates);
        // Associates are indexed by personId. onActivityResult resolves filtered ids through this
        // map.
        RSMGlobalData.getInstance().put(new TypeToken<Map<String, RSMSchActiveUsersData>>() {
        }.getType(), "ASSOCIATE_MAP", RfxCollectionUtils.getHashMapFromListKeyedByProperty(contextData.getAssociateAdvDetails(), "personId"));
        RSMGlobalData.getInstance().put(new ScheduleFragmentNearByStoresMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA", contextData.getNearbyAssociates());
        RSMGlobalData.getInstance().put(new TypeToken<Map<String, Map<String, RSMStoreEvents>>>() {
        }.getType(), "STORE_EVENTS_DATA", contextData.getStoreEvents());
        RSMGlobalData.getInstance().put(new TypeToken<Map<String, List<RSMScheduleShiftsData>>>() {
        }.getType(), "SHIFT_MAP", buildShiftMap(contextData.getSchBasicDetails()));
        RSMGlobalData.getInstance().put(new TypeToken<List<Integer>>() {
        }.getType(), "ABOVE_STORE_STAFF_GRP_IDS", contextData.getAboveStoreStfGrpIds());
        RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, Object>>() {
        }.getType(), "BLACKOUT_DAYS", contextData.getBlackOutMap());
        if (!RSMUtility.isEmpty(contextData.getNewlocalTasks())) {
          RSMGlobalData.getInstance().put(new TypeToken<List<Object>>() {
          }.getType(), "ALL_LOCAL_TASK_LIST", contextData.getNewlocalTasks());
        }

        // Pre-assignment keys are positions in the week's day list, so each is turned into that
        // day's yyyyMMdd number. Example: key 0 maps to the first day of the week.
        if (!RSMUtility.isEmpty(contextData.getPreAssignments())) {
          int skey = 0;
          Map<Integer, Object> dayTasks = new HashMap<>();
          for (Integer key : contextData.getPreAssignments().keySet()) {
            skey = Integer.parseInt(daysList.get(key));
            dayTasks.put(skey, contextData.getPreAssignments().get(key));
          }
          RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, Object>>() {
          }.getType(), "PRE_ASSIGNMENT_TASK", dayTasks);
        }
        // Statistics come before the controls, because updateScheduleControls builds the child
        // fragment, and the severe-alert count it uses for publish styling comes from the
        // statistics.
        applySummaryStats(contextData.getSummaryStats());
        updateScheduleControls(contextData);
        if (!RSMUtility.isEmpty(contextData.getPredictPayReasonCodes())) {
          final Map<String, Map<String, String>> prPayReasonsCodesMap =
              contextData.getPredictPayReasonCodes();
          RSMGlobalData.getInstance().put(new TypeToken<Map<String, Map<String, String>>>() {
          }.getType(), "PREDICT_PAY_REASON_CODES", prPayReasonsCodesMap);

          // Each non-empty code group adds one header row marked true, then one row per code.
          // Example: two paid codes and one unpaid code give five rows.
          List<RSMDropDownModel> dropDownModel = new ArrayList<>();
          final Map<String, String> unpaidCodesMap = prPayReasonsCodesMap.get("paidReasonCodes");
          if (!RSMUtility.isEmpty(unpaidCodesMap)) {
            dropDownModel.add(new RSMDropDownModel("paidReasonCodes", getString(R.string.R_1000000000760), true));
            for (String key : unpaidCodesMap.keySet()) {
              dropDownModel.add(new RSMDropDownModel(key, unpaidCodesMap.get(key), false));
            }
          }
          final Map<String, String> pastWorkedCodesMep = prPayReasonsCodesMap.get("unpaidReasonCodes");
          if (!RSMUtility.isEmpty(pastWorkedCodesMep)) {
            dropDownModel.add(new RSMDropDownModel("unpaidReasonCodes", getString(R.string.R_1000000002893), true));
            for (String key : pastWorkedCodesMep.keySet()) {
              dropDownModel.add(new RSMDropDownModel(key, pastWorkedCodesMep.get(key), false));
            }
          }
          RSMGlobalData.getInstance().put(new TypeToken<List<RSMDropDownModel>>() {}.getType(), "PREDICT_PAY_DROP_DOWN_MODELS", dropDownModel);
        }
      } else {
        stopProgressBar("");
        // The stale context is removed so no-argument openings and same-week navigation do not
        // reuse it.
        RSMGlobalData.getInstance().remove("SCHEDULE_CONTEXT_DATA");
        mMetricBarExtraLL.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_LightBlue));
        mMetricBarExtraLL.removeAllViews();
        mSchContainer.setVisibility(View.GONE);
        mBudgetCost.setText("");
        mEfficiencyTv.setText("");
        mRQSTv.setText("");
        mWorkloadTv.setText("");
        mScheduledTV.setText("");
        mDemoBudgetTv.setText("");
        mEfficiencyTv.setText("");
        updateScheduleControls(contextData);

        mErrTV.setVisibility(View.VISIBLE);

        // Hide Schedule Statistics Scroll Arrow Left and Right
        schStatisticsScrollLeft.setVisibility(View.GONE);
        schStatisticsScrollRight.setVisibility(View.GONE);
      }
    } else {
      // A null context gets the same cleared state. updateScheduleControls(null) still builds the
      // child fragment with the disabled controls.
      stopProgressBar("");
      mSchContainer.setVisibility(View.GONE);
      mBudgetCost.setText("");
      mEfficiencyTv.setText("");
      mRQSTv.setText("");
      mWorkloadTv.setText("");
      mScheduledTV.setText("");
      mDemoBudgetTv.setText("");
      mEfficiencyTv.setText("");
      updateScheduleControls(null);
      schStatisticsScrollLeft.setVisibility(View.GONE);
      schStatisticsScrollRight.setVisibility(View.GONE);
      mErrTV.setVisibility(View.VISIBLE);
    }
  } catch (Exception e) {
    stopProgressBar();
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }

}

/**
 * Keeps shifts starting on SELECTED_DATE, plus previous-day shifts whose start plus duration
 * exceeds 1440, and groups them by assignee id as text. Example: start 1320 with duration 180
 * gives 1500 and is kept. Two kept shifts assigned to 42 form one list under "42".
 */
private Map<String, List<RSMScheduleShiftsData>> buildShiftMap(RSMScheduleCoreData contextData) throws Exception {
  List<RSMScheduleShiftsData> shiftsList;
  Map<String, List<RSMScheduleShiftsData>> shiftMap = new HashMap<>();

  if (contextData != null) {
    shiftsList = new ArrayList<>();
    // Shifts of the selected day, plus previous-day shifts that run past midnight
    for (RSMScheduleShiftsData data : contextData.getmShiftsData()) {
      if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(String.valueOf(data.getStartDateSkey())) == 0) {
        shiftsList.add(data);
      } else if(getPreviousDayKey() == data.getStartDateSkey() && data.getStartTime() + data.getDuration() > 1440){
        shiftsList.add(data);
      }
    }
    for (RSMScheduleShiftsData Shift : shiftsList) {

      if (!(shiftMap.containsKey(String.valueOf(Shift.getAssignedTo())))) {
        List<RSMScheduleShiftsData> shiftList = new ArrayList<>();
        shiftList.add(Shift);
        shiftMap.put(String.valueOf(Shift.getAssignedTo()), shiftList);
      } else {
        shiftMap.get(String.valueOf(Shift.getAssignedTo())).add(Shift);
      }
    }
  }
  return shiftMap;
}

/**
 * A context with basic details enables the schedule controls and sets the label and instance type.
 * Otherwise the controls are hidden or disabled and the charts emptied. Both paths finish by
 * building the child fragment.
 */
private void updateScheduleControls(RSMScheduleContextData contextData) {
  try {
    if (contextData != null && contextData.getSchBasicDetails() != null) {

      if(fromWorkPattern)
        mStoreAlertsBtn.setVisibility(View.GONE);
      else
        mStoreAlertsBtn.setVisibility(View.VISIBLE);
      // Only iteration type 7 is stored as the default iteration type; other types leave the
      // stored value unchanged.
      if (contextData.getSchBasicDetails().getIterationType() == 7) {
        RSMGlobalData.getInstance().setInt("DEFAULT_ITERATION_TYPE", contextData.getSchBasicDetails().getIterationType());
      }
      mSchDropDown.setText(RSMUtility.getScheduleDropDownText(contextData.getSchBasicDetails().getIterationType(), getActivity()));
      instanceType = RSMUtility.getInstanceType(contextData.getSchBasicDetails().getIterationType());
      mPublishSchLL.setVisibility(View.VISIBLE);
      mSchDropDown.setVisibility(View.VISIBLE);
      mUndoBtn.setClickable(true);
      mSearchBtn.setClickable(true);
      mFilterBtn.setClickable(true);
      mSortPrefBtn.setClickable(true);
      mDisplayPrefBtn.setClickable(true);
      mPrintBtn.setClickable(true);
      showButtons();
      updateStateButtons(contextData);
    } else {
      hideButtons();
      mSchDropDown.setText(getString(R.string.R_1000000000005));
      mPublishSchLL.setVisibility(View.VISIBLE);
      mUndoBtn.setVisibility(View.GONE);
      mStoreAlertsBtn.setVisibility(View.GONE);
      mPublishSchBtn.setVisibility(View.GONE);
      mSchDropDown.setVisibility(View.VISIBLE);

      workloadChart.removeSeries(workloadSeries);
      scheduledChart.removeSeries(scheduledSeries);
      // Without a schedule, the options button is still offered when the state allows generating
      // or regenerating, so a schedule can be created from here.
      if (contextData != null && contextData.getSchStateInfo() != null) {
        if (contextData.getSchStateInfo().isGEN_SC() || contextData.getSchStateInfo().isREGEN_SC()) {
          mSchOptBtn.setVisibility(View.VISIBLE);
        } else {
          mSchOptBtn.setVisibility(View.GONE);
        }
      }
      mReadOnlyTV.setVisibility(View.GONE);
      mUndoBtn.setClickable(false);
      mSearchBtn.setClickable(false);
      mFilterBtn.setClickable(false);
      mSortPrefBtn.setClickable(false);
      mDisplayPrefBtn.setClickable(false);
      mPrintBtn.setClickable(false);
    }
    callScheduleFragment();
  } catch (Exception e) {
    stopProgressBar();
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

/**
 * Rebuilds the chart values and severe-alert count from the week summary, then fills the
 * statistics bar for the week or the selected day. A null summary clears texts, values and totals
 * instead.
 */
private void applySummaryStats(RSMSummaryForWeekData weekSummaryData) throws Exception {
  workloadChart.removeSeries(workloadSeries);
  scheduledChart.removeSeries(scheduledSeries);
  workloadValues = new ArrayList<>();
  scheduledValues = new ArrayList<>();

  if (weekSummaryData != null){
    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);
    int length = daysList.size();
    // Example: a day workload of 96 is stored as 24.0 for the chart, while scheduled values are
    // used as they come. Values follow the day list order that drawCharts expects.
    if (!RSMUtility.isMapNullOrEmpty((Map) weekSummaryData.getmDayStats().get("STORE"))) {
      Map<String,RSMWeekStatsData> weekStatsMap = (Map) weekSummaryData.getmDayStats().get("STORE");
      Map<String,Double> workloadMap = new HashMap<>();
      Map<String,Double> scheduledMap = new HashMap<>();

      for (int i = 0; i < length; i++) {
        RSMWeekStatsData weeklyStats = weekStatsMap.get(daysList.get(i));
        workloadMap.put(daysList.get(i), weeklyStats.getWorkload() / 4.0);
        workloadValues.add(Double.valueOf(weeklyStats.getWorkload() / 4.0));
        scheduledValues.add(Double.valueOf(weeklyStats.getScheduled()));
        scheduledMap.put(daysList.get(i), Double.valueOf(weeklyStats.getScheduled()));
      }
    }
    // Alert and note counts come from the STORE week totals and feed publish styling and the daily
    // statistics.
    if(weekSummaryData.getmWeekStatsData().get("STORE") != null) {
      RSMWeekStatsData statsData = weekSummaryData.getmWeekStatsData().get("STORE");
      severeAlertsCount = statsData.getSevereAlertsCount();
      scheduleNotesCount = statsData.getScheduleNotesCount();
    }

    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      if(weekSummaryData.getmWeekStatsData().get("STORE") != null) {
        RSMWeekStatsData statsData = weekSummaryData.getmWeekStatsData().get("STORE");
        setMetricsBarData(statsData, weekSummaryData.getWeekDynamicRibbonStats(), daysList);
        severeAlertsCount = statsData.getSevereAlertsCount();
      }
    } else {
      // Daily mode shows the selected day's STORE statistics with the week's note count. It uses
      // that day's dynamic metrics when present, otherwise the week's.
      if (!RSMUtility.isMapNullOrEmpty((Map) weekSummaryData.getmDayStats().get("STORE"))) {
        RSMWeekStatsData weeklyStats = (RSMWeekStatsData) ((Map) weekSummaryData.getmDayStats().get("STORE"))
            .get(new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(selectedDate));
        weeklyStats.setScheduleNotesCount(scheduleNotesCount);
        if (weekSummaryData.getDayDynamicRibbonStats() != null)
          setMetricsBarData(weeklyStats,
              (List) weekSummaryData.getDayDynamicRibbonStats()
                  .get(new SimpleDateFormat("yyyyMMdd",
                      Locale.getDefault()).format(selectedDate)), daysList);
        else
          setMetricsBarData(weeklyStats, weekSummaryData.getWeekDynamicRibbonStats(), daysList);
      }
    }

    // Show Schedule Statistics Scroll Arrow Left and Right based on information
    if (mHorizontalSV.getMeasuredWidth() > mHorizontalSV.getMaxScrollAmount()) {
      schStatisticsScrollRight.setVisibility(View.VISIBLE);
    } else {
      schStatisticsScrollRight.setVisibility(View.GONE);
    }
    schStatisticsScrollLeft.setVisibility(View.GONE);

  }else{
    mRQSTv.setText("");
    mDemoBudgetTv.setText("");
    mBudgetCost.setText("");
    mEfficiencyTv.setText("");
    mScheduledTV.setText("");
    mWorkloadTv.setText("");
    workloadValues = new ArrayList<>();
    scheduledValues = new ArrayList<>();
    scheduleEfficiency = 0;
    scheduledTotal = 0;
    scheduleNotesCount = 0;
    //Hide Schedule Statistics Scroll Arrow Left and Right if data is not available
    schStatisticsScrollRight.setVisibility(View.GONE);
    schStatisticsScrollLeft.setVisibility(View.GONE);
  }
}

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Retaining the instance keeps fields such as the filter list and week dates when the activity
  // is recreated; onCreateView sets this flag again.
  setRetainInstance(true);
  ValmezaLogger.debug("onCreate", "onCreate[Schedule] Called");

}

@Override
public void onAttach(Context context) {
  super.onAttach(context);
  ValmezaLogger.debug("onAttach", "onAttach[Schedule] Called");
  // Registers for EventBus events only once, so a second attach does not throw for double
  // registration. onDetach unregisters.
  EventBus eventBus = EventBus.getDefault();
  if (!eventBus.isRegistered(this)) {
    eventBus.register(this);
  }
}

@Override
public void onDestroyView() {
  super.onDestroyView();
  ValmezaLogger.debug("onDestroy", "onDestroyView Called[Schedule Fragment]");
  // These views are set to null before the unbind, so click paths that run later must not rely on
  // them.
  mCalDateBtn = null;
  mPrintBtn = null;
  mDisplayPrefBtn = null;
  mSortPrefBtn = null;
  mFilterBtn = null;
  mActivityBasedFilterBtn = null;
  ButterKnife.unbind(this);
}

@Override
public void onDetach() {
  super.onDetach();
  ValmezaLogger.debug("onDetach", "onDetach[Schedule] Called");
  EventBus eventBus = EventBus.getDefault();
  if (eventBus.isRegistered(this)) {
    eventBus.unregister(this);
  }
}

/**
 * All six action callbacks pass their message and status to handleActionResult, so success always
 * reloads the context and failure only stops the spinner.
 */
@Override
public void onPublishSchedule(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onUnPublishSchedule(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onDeleteSchedule(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onRegenerateSchedule(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onGenerateSchedule(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onGeneratePrecursorSch(String message, boolean status) {
  try {
    handleActionResult(message, status);
  } catch (Exception e) {
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void onAlertSuccess(List<RSMAlertReportsData> alertArray) {
  stopProgressBar("");
  Intent intent = new Intent(getActivity(), RSMSevereAlertActivity.class);
  Bundle b = new Bundle();
  // The cast to Serializable only succeeds when the list implementation is serializable, for
  // example ArrayList. RSMSevereAlertActivity reads the list under SEVERE_ALERT.
  b.putSerializable("SEVERE_ALERT", (Serializable) alertArray);
  intent.putExtras(b);
  startActivity(intent);
}

@Override
public void onSevereAlertSuccess(List<RSMSevereAlertData> alertDataList) {
  stopProgressBar("");
  Intent intent = new Intent(getActivity(), RSMSevereAlertActivity.class);
  Bundle b = new Bundle();
  b.putSerializable("SEVERE_ALERT", (Serializable) alertDataList);
  intent.putExtras(b);
  startActivity(intent);
}

@Override
public void onUndoShiftSuccess(String result) {
  try {
    // A non-null result is posted as a successful update, and EventBus also delivers it to
    // updateSchedulePage on this fragment. The current period is then requested again in either
    // mode.
    if (result != null) {
      EventBus.getDefault().post(new RSMUpdateSchedule(true,result,false));
    }
    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate),
          "NONE", fromWorkPattern, this);
    } else {
      showProgressBar();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate),
          "NONE", fromWorkPattern, this);
    }
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }
}

@Override
public void mobileWeekPlanScheduleList(List<RSMSchActiveUsersData> usersList) {

}

@Override
public void onScheduleCoreDataSuccess(RSMScheduleCoreData coreData) {

}

/**
 * On success it shows the message, clears the filter so every associate is loaded again, and
 * requests the context for selectedDate. On failure it only stops the spinner.
 */
private void handleActionResult(String result, boolean status) {
  try {
    if (status) {
      showSnackBar(result, mCoordinatorLayout, R.color.rsm_banner_success,true);
      showProgressBar();
      filteredAssociates.clear();
      scheduleServices.getMobileWeeklyScheduleContext(
          new SimpleDateFormat("yyyyMMdd",
              Locale.getDefault()).format(selectedDate),
          "NONE", fromWorkPattern, this);
    } else {
      stopProgressBar("");
    }
  } catch (Exception e) {
    stopProgressBar("");
    ValmezaLogger.error(FRAGMENT_TAG, e);
  }

}

/**
 * Successful updates with a message show a success banner and reload unless the message is marked
 * inner; those without a message just reload. Failed updates show a success banner when marked
 * inner, otherwise they stop the spinner and show a failure banner.
 */
private void handleUpdateSchedule(RSMUpdateSchedule updateSchedule) throws Exception {
  if (updateSchedule.isUpdateSchedule()) {
    stopProgressBar("");
    if(!RSMUtility.isStringNullOrEmpty(updateSchedule.getSuccessMessage())){
      if (updateSchedule.isInnerSuccessMessage()) {
        showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout,
            R.color.rsm_banner_success, true);
      } else {
        showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout,
            R.color.rsm_banner_success, true);
        reloadScheduleContext();
      }
    }else{
      reloadScheduleContext();
    }
  } else {
    if (updateSchedule.isInnerSuccessMessage()) {
      showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout,
          R.color.rsm_banner_success, true);
    }
    else {
      stopProgressBar("");
      showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout,
          R.color.rsm_banner_failure, false);
    }
  }
}
}
