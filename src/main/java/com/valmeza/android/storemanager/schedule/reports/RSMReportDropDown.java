/*
 * Shows a small dialog anchored at the top right that lists schedule reports for one week and
 * opens the one tapped. onCreateView inflates and binds the rows, reads the schedule context and
 * instance type from the shared RSMGlobalData store, positions the window, and then calls
 * applyReportVisibility. That method shows or hides each row from "Y" flags in an authorization
 * map, the IS_WEEKLY flag and the manager web-view settings. Six handlers build a query map from
 * the week start date and session values, append it to a server page path, store the URL in
 * RSMScheduleReportWebviewFragment.ARG_PARAM_URL and start that class with a title. The meal-break
 * and alert handlers instead start dedicated activities with the dates as extras.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * The dialog for the schedule report drop-down content
 * </p>
 */

public class RSMReportDropDown extends RSMSuperDialogFragment {

	/**
	 * Wraps the simple class name in dollar signs, giving the tag "$RSMReportDropDown$".
	 */
	private static final String LOG_TAG = "$"
			+ RSMReportDropDown.class.getSimpleName() + "$";

	/**
	 * The row fields are null until ButterKnife.bind runs in onCreateView, and the binder's unbind
	 * sets them back to null. applyReportVisibility and every click handler depend on that binding
	 * having happened.
	 */
	@Bind(R.id.ll_store_schedule_weekly_report)
	LinearLayout ll_store_schedule_weekly_report;

	@Bind(R.id.ll_meal_break_report)
	LinearLayout ll_meal_break_report;

	@Bind(R.id.ll_overs_and_shorts_report)
	LinearLayout ll_overs_and_shorts_report;

	/**
	 * Header label of the overs-and-shorts row. applyReportVisibility changes its wording between
	 * weekly and non-weekly mode.
	 */
	@Bind(R.id.tv_overs_and_shorts_report)
	TextView mOverShortsHdr;

	@Bind(R.id.ll_review_schedule_changes_report)
	LinearLayout ll_review_schedule_changes_report;

	@Bind(R.id.ll_weekplan_schedule_report)
	LinearLayout ll_weekplan_schedule_report;

	@Bind(R.id.ll_weekly_employee_schedule_report)
	LinearLayout ll_weekly_employee_schedule_report;

	@Bind(R.id.ll_alert_report)
	LinearLayout ll_alert_report;

	@Bind(R.id.ll_notes_report)
	LinearLayout ll_notes_report;

	/**
	 * Read from RSMGlobalData under SCHEDULE_CONTEXT_DATA in onCreateView. Most report handlers
	 * take the gen shift id from its basic details, so if that read failed they throw when
	 * clicked, and their catch blocks log it.
	 */
	private RSMScheduleContextData	scheduleContextData;
	private RSMApplication application;
	/**
	 * Week start as a yyyyMMdd string, the pattern every web-report handler parses it with. It is
	 * set only by the two-argument constructor, so an instance made with the no-arg constructor
	 * leaves it null.
	 */
	private String weekStartDate;
	/**
	 * Week end date, passed on only to the meal-break report activity.
	 */
	private String weekEndDate;

	/**
	 * Derived in onCreateView from the schedule's iteration type and sent only with the weekplan
	 * report.
	 */
	private String instanceType;

	public RSMReportDropDown() {
	}

	/**
	 * Stores the week range as given, without checking it. A start date in the wrong format only
	 * fails later, when a handler parses it and logs the ParseException.
	 */
	@SuppressLint("ValidFragment")
	public RSMReportDropDown(String weekStartDate , String weekEndDate) {
		this.weekStartDate = weekStartDate;
		this.weekEndDate = weekEndDate;
	}

	/**
	 * A row is enabled only when the authorization map holds exactly "Y" for its key. A missing
	 * key returns null, which fails the equals check and hides the row. Any exception here, for
	 * example from a null map, propagates to onCreateView's catch and skips the rows that come
	 * after it. The store-schedule-weekly row is never changed here, so its visibility always
	 * comes from the layout.
	 */
	private void applyReportVisibility() throws Exception {
		@SuppressWarnings("unchecked")
		Map<String, String> _authMap = (Map<String, String>) RSMGlobalData.getInstance().get(
				new DropDownStringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

		RSMManagerWebViews _managerWebViews = (RSMManagerWebViews) RSMGlobalData.getInstance().get(
				new DropDownWebViewsType(this).getType(), "MANAGER_WEBVIEWS");

		// This gate covers the four weekly-only rows. When it fails, those rows are not hidden;
		// they keep the visibility set in the layout.
		if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY") && _managerWebViews != null	&& _managerWebViews.isScheduleReports()){

			if ("Y".equals(_authMap.get(getString(R.string.SCHEDULE_WEEKLY_EDITS))))
				ll_review_schedule_changes_report.setVisibility(View.VISIBLE);
			else
				ll_review_schedule_changes_report.setVisibility(View.GONE);

			if ("Y".equals(_authMap.get(getString(R.string.WEEKLY_STORE_SCHEDULE_REPORT))))
				ll_weekplan_schedule_report.setVisibility(View.VISIBLE);
			else
				ll_weekplan_schedule_report.setVisibility(View.GONE);

			if ("Y".equals(_authMap.get(getString(R.string.WEEKLY_ASSOCIATE_SCHEDULE_REPORT))))
				ll_weekly_employee_schedule_report.setVisibility(View.VISIBLE);
			else
				ll_weekly_employee_schedule_report.setVisibility(View.GONE);

			if ("Y".equals(_authMap.get(getString(R.string.NOTES))))
				ll_notes_report.setVisibility(View.VISIBLE);
			else
				ll_notes_report.setVisibility(View.GONE);
		}

		// The meal-break row depends only on its authorization flag, in weekly and non-weekly mode
		// alike.
		if("Y".equals(_authMap.get(getString(R.string.SCHEDULE_MEALBRK_REPORTS))))
			ll_meal_break_report.setVisibility(View.VISIBLE);
		else
			ll_meal_break_report.setVisibility(View.GONE);

		// The alert row needs weekly mode and its flag. Unlike the gated block above, it does not
		// check the manager web views.
		if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY") && "Y".equals(_authMap.get(getString(R.string.ALERTS))))
			ll_alert_report.setVisibility(View.VISIBLE);
		else
			ll_alert_report.setVisibility(View.GONE);

		// The overs-and-shorts row is shown in both modes when it is authorized and web-view
		// reports are enabled. Only the header wording differs: weekly mode uses R_1000000000558,
		// and other modes use R_1000000000559.
		if ("Y".equals(_authMap.get(getString(R.string.SCHEDULE_OVERS_SHORTS))) && _managerWebViews != null	&& _managerWebViews.isScheduleReports()){
			if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"))
				mOverShortsHdr.setText(getString(R.string.R_1000000000558));
			else
				mOverShortsHdr.setText(getString(R.string.R_1000000000559));
			ll_overs_and_shorts_report.setVisibility(View.VISIBLE);
		}
		else
			ll_overs_and_shorts_report.setVisibility(View.GONE);
	}

	/**
	 * Opens the store schedule weekly report in the report web view and then closes this dialog.
	 * Any exception, such as a start date that does not parse as yyyyMMdd, is logged, nothing is
	 * started, and the dialog stays open.
	 */
	@OnClick(R.id.ll_store_schedule_weekly_report)
	void onStoreScheduleWeeklyReportClicked(View view) {
		try {

			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}

			// cboWeek and cboYear are the fiscal week and year derived from the week start date.
			// GEN_SHIFT_ID and optGenShift both carry the same gen shift id from the schedule
			// context.
			Map<String, String> params = new HashMap<String, String>();
			params.put("sm", "SCHDHISTORY");
			params.put("mm", "SCHD");
			params.put("viewType", "weekly");
			params.put("cboWeek", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("cboYear", RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDate));
			params.put("cboDay", "");
			params.put("GEN_SHIFT_ID", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("cboStaffGroup", "");
			// SCHED_START_DATE is produced in three steps: the yyyyMMdd start date is parsed,
			// passed through getWkStartDate, and reformatted with payAlertsSDF. A malformed start
			// date throws here, before any URL or intent exists.
			Date _date = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(weekStartDate));
			params.put("SCHED_START_DATE", new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF,Locale.getDefault()).format(_date));
			params.put("selGenShift", "true");
			params.put("optGenShift", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("scheduleDate", weekStartDate);
			// The auth token and session id are read from the shared store at click time, so each
			// URL carries the values current when the row is tapped.
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
			params.put("JSESSIONID", RSMGlobalData.getInstance().getString("JSESSIONID"));

			// The final URL is the server base from RSMStringManager, then the page path ending in
			// "?", then the parameter string that getUrlParamStr builds from the map.
			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "weekplan/schedule.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),
					RSMScheduleReportWebviewFragment.class);

			Bundle bundle = new Bundle();

			// The URL reaches the report screen through this static field, not through the intent,
			// so it must be set before startActivity. Opening another report overwrites it. Only
			// the title travels in the extras.
			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Store Schedule Weekly Report");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			dismiss();
			stopProgressBar();

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Starts the meal-break reports activity with both week dates as extras. There is no try block
	 * here, so any failure propagates out of the click handler instead of being logged.
	 */
	@OnClick(R.id.ll_meal_break_report)
	void onMealBreakReportClicked(View view) {
		Intent intent = new Intent(getActivity(),
				RSMMealBreakReportsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("WEEK_END_DATE", weekEndDate);
		bundle.putString("WEEK_START_DATE", weekStartDate);
		intent.putExtras(bundle);
		startActivity(intent);
		dismiss();
		dismissAllowingStateLoss();
	}

	/**
	 * Follows the store weekly flow but targets the overs-and-shorts page. It adds schedule,
	 * viewtime and optView=ScheduleDailyOversAndShorts.
	 */
	@OnClick(R.id.ll_overs_and_shorts_report)
	void onOverAndShortsReportClicked(View view) {
		try {

			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("sm", "SCHDHISTORY");
			params.put("mm", "SCHD");
			params.put("viewType", "weekly");
			params.put("cboWeek", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("cboYear", RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDate));
			// This report sends both day and cboDay as empty values, whereas the store weekly
			// report sends only cboDay.
			params.put("day", "");
			params.put("GEN_SHIFT_ID", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("cboStaffGroup", "");
			Date _date = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(weekStartDate));
			params.put("SCHED_START_DATE", new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF,Locale.getDefault()).format(_date));
			params.put("selGenShift", "true");
			params.put("optGenShift", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("schedule", weekStartDate);
			params.put("viewtime", "weekly");
			params.put("optView", "ScheduleDailyOversAndShorts");
			params.put("scheduleDate", weekStartDate);
			params.put("cboDay", "");
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
			params.put("JSESSIONID", RSMGlobalData.getInstance().getString("JSESSIONID"));

			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "rws/schedule/sch_overs_and_shorts.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),
					RSMScheduleReportWebviewFragment.class);
			Bundle bundle = new Bundle();

			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Overs & Shorts Report");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			stopProgressBar();
			dismiss();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Sends the same parameter set as the overs-and-shorts handler. Only optView
	 * (ScheduleWeeklyEdits), the page path and the title differ.
	 */
	@OnClick(R.id.ll_review_schedule_changes_report)
	void onReviewScheduleChangesReportClicked(View view) {
		try {

			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("sm", "SCHDHISTORY");
			params.put("mm", "SCHD");
			params.put("viewType", "weekly");
			params.put("cboWeek", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("cboYear", RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDate));
			params.put("day", "");
			params.put("GEN_SHIFT_ID", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("cboStaffGroup", "");

			Date _date = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(weekStartDate));

			params.put("SCHED_START_DATE", new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF,Locale.getDefault()).format(_date));

			params.put("selGenShift", "true");
			params.put("optGenShift", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("schedule", weekStartDate);
			params.put("viewtime", "weekly");
			params.put("optView", "ScheduleWeeklyEdits");
			params.put("scheduleDate", weekStartDate);
			params.put("cboDay", "");
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
			params.put("JSESSIONID", RSMGlobalData.getInstance().getString("JSESSIONID"));

			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "rws/schedule/scheduleedits_report.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),
					RSMScheduleReportWebviewFragment.class);

			Bundle bundle = new Bundle();

			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Review Schedule Changes Report");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			stopProgressBar();
			dismiss();

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Sends a reduced parameter set with no JSESSIONID and no schedule-context fields. It has the
	 * start date, instanceType from onCreateView, the auth token, and cboDay holding the fiscal
	 * week number computed from the start date.
	 */
	@OnClick(R.id.ll_weekplan_schedule_report)
	void onWeekplanScheduleReportClicked(View view) {
		try {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			Map<String, String> params = new HashMap<String, String>();
			params.put("scheduleDate", weekStartDate);
			// instanceType is null if onCreateView failed before setting it. HashMap stores the
			// null value, so how it appears in the URL depends on getUrlParamStr.
			params.put("instanceType", instanceType);
			params.put("cboDay", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));

			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "rws/schedule/weekplan_schedule_report.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),
					RSMScheduleReportWebviewFragment.class);

			Bundle bundle = new Bundle();

			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Weekplan Schedule  Report");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			stopProgressBar();
			dismiss();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Sends the same parameter set as the review-changes handler, with
	 * optView=WeeklyAssociateScheduleReport, to the associate schedule page.
	 */
	@OnClick(R.id.ll_weekly_employee_schedule_report)
	void onWeeklyemployeeScheduleReportClicked(View view) {
		try {

			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("sm", "SCHDHISTORY");
			params.put("mm", "SCHD");
			params.put("viewType", "weekly");
			params.put("cboWeek", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("cboYear", RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDate));
			params.put("day", "");
			params.put("GEN_SHIFT_ID", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("cboStaffGroup", "");

			Date _date = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(weekStartDate));

			params.put("SCHED_START_DATE", new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF,Locale.getDefault()).format(_date));

			params.put("selGenShift", "true");
			params.put("optGenShift", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("schedule", weekStartDate);
			params.put("viewtime", "weekly");
			params.put("optView", "WeeklyAssociateScheduleReport");
			params.put("scheduleDate", weekStartDate);
			params.put("cboDay", "");
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
			params.put("JSESSIONID", RSMGlobalData.getInstance().getString("JSESSIONID"));

			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "rws/schedule/associate_schedule.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),RSMScheduleReportWebviewFragment.class);

			Bundle bundle = new Bundle();
			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Weekly Employee Schedule  Report");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			stopProgressBar();
			dismiss();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Starts the alerts reports activity with only the week start date as an extra. Like the
	 * meal-break handler, it has no try block.
	 */
	@OnClick(R.id.ll_alert_report)
	void onAlertReportClicked(View view) {
		Intent intent = new Intent(getActivity(),
				RSMAlertsReportsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("WEEK_START_DATE", weekStartDate);
		intent.putExtras(bundle);
		startActivity(intent);
		dismiss();
		dismissAllowingStateLoss();
	}


	/**
	 * Fields are bound to the inflated layout, but the method returns what initialiseZoomView
	 * produces for that layout, not the layout itself. Any failure inside the try is logged, and
	 * the view is still returned.
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.schedule_report_drop_down_fragment,
				container, false);
		View zoomView = initialiseZoomView(view);
		ButterKnife.bind(this, view);
		try
		{
			// The schedule context must be read before instanceType, which is derived from its
			// iteration type. If either step throws, the window placement and visibility rules
			// below are skipped, and the dialog shows with the layout's defaults.
			application = (RSMApplication) getActivity().getApplicationContext();

			scheduleContextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
					new DropDownScheduleContextType(this).getType(), "SCHEDULE_CONTEXT_DATA");

			instanceType = RSMUtility.getInstanceType(scheduleContextData.getSchBasicDetails().getIterationType());

			// Anchors the dialog to the top-right corner. With TOP gravity, y=100 moves the window
			// 100 pixels down from the top edge.
			Window window = getDialog().getWindow();
			window.setGravity(Gravity.TOP | Gravity.RIGHT);
			WindowManager.LayoutParams params = window.getAttributes();
			params.y = 100;
			window.setAttributes(params);

			// Runs last because it needs the bound row fields and the header view.
			applyReportVisibility();
		}
		catch (Exception e)
		{
			ValmezaLogger.error(LOG_TAG, e);
		}
		return zoomView;
	}

	/**
	 * Sends the same parameter set as the review-changes handler, with
	 * optView=ScheduleWeeklyNotes, to the notes display page under the title "Notes".
	 */
	@OnClick(R.id.ll_notes_report)
	void onNotesReportClicked(View view) {
		try {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("sm", "SCHDHISTORY");
			params.put("mm", "SCHD");
			params.put("viewType", "weekly");
			params.put("cboWeek", String.valueOf(RSMScheduleContextCommons.getFiscalWeekFromContext(weekStartDate)));
			params.put("cboYear", RSMScheduleContextCommons.getFiscalYearFromContext(weekStartDate));
			params.put("day", "");
			params.put("GEN_SHIFT_ID", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("cboStaffGroup", "");
			Date _date = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(weekStartDate));
			params.put("SCHED_START_DATE", new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF,Locale.getDefault()).format(_date));

			params.put("selGenShift", "true");
			params.put("optGenShift", String.valueOf(scheduleContextData.getSchBasicDetails().getGenShiftId()));
			params.put("schedule", weekStartDate);
			params.put("viewtime", "weekly");
			params.put("optView", "ScheduleWeeklyNotes");
			params.put("scheduleDate", weekStartDate);
			params.put("cboDay", "");
			params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
			params.put("JSESSIONID", RSMGlobalData.getInstance().getString("JSESSIONID"));

			String reportUrl = RSMStringManager.getServerUrl(getActivity())
					+ "rws/schedule/notes_display.jsp?"
					+ RSMUtility.getUrlParamStr(params);
			Intent intent = null;

			intent = new Intent(getActivity(),
					RSMScheduleReportWebviewFragment.class);

			Bundle bundle = new Bundle();

			RSMScheduleReportWebviewFragment.ARG_PARAM_URL = reportUrl;
			bundle.putString("title_text", "Notes");
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
			stopProgressBar();
			dismiss();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}
}
