/*
 * Shows, for one week, each staff group's shifts with the associate assigned to each, as a list of
 * header rows followed by associate rows sorted by display name. onCreate reads the week's start
 * and end from intent extras and the generated shift id from the global schedule context. It then
 * calls fetchScheduleCoreData, which asks RSMScheduleServices for core data with this activity as
 * listener, and onScheduleCoreDataSuccess handles the returned data. getShiftData groups the
 * shifts by staff group, and populateReport with buildAssociateShiftList turns the groups into the
 * adapter's list. The previous/next buttons and the dropdown result change the week or
 * selectedCopy, recompute genShiftId with generateGenShiftId and fetch again, so the week fields
 * must be set before genShiftId is recomputed.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;
import com.valmeza.android.storemanager.schedule.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.adapter.RSMMealBreakReportsAdapter;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMAssociateShiftData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSevereAlertData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleSelectionFilter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * This class is used to view the report of Staff who have Meal Break in the
 * selected week
 * </p>
 * <ul>
 * <li>Fetch schedule core data for a week</li>
 * <li>Display the associates grouped by staff group</li>
 * <li>Legend view is used to describe the color code</li>
 * <li>Using Date Picker user can see the report after selecting a week</li>
 * </ul>
 */
public class RSMMealBreakReportsActivity extends RSMSuperActivity implements RSMScheduleOnSuccess {

	// LOG TAG VARIABLE
	static final String TAG = "$" + RSMMealBreakReportsActivity.class.getSimpleName() + "$";
	private RSMApplication application;
	@Bind(R.id.mealBreakReportsList)
	RecyclerView mealBreakReportsList;
	@Bind(R.id.mealBreakReportsErrTV)
	TextView mealBreakReportsErrTV;
	@Bind(R.id.btn_legend)
	ImageButton mAlertLegendBtn;
	@Bind(R.id.mealBreakReportHdr)
	LinearLayout mealBreakReportHdr;
	@Bind(R.id.btn_prev)
	ImageButton mPrevBtn;
	@Bind(R.id.btn_next)
	ImageButton mNextBtn;
	@Bind(R.id.btn_cal_date)
	Button mCalDateBtn;
	@Bind(R.id.tv_sch_dropdown)
	TextView mSchDropDown;

	private RSMScheduleServices scheduleServices;
	private String weekStartDateText, weekEndDateText;
	/**
	 * Flat list handed to the adapter, with header rows and associate rows in display order;
	 * buildAssociateShiftList clears and refills it, and each new adapter gets this same list
	 * instance.
	 */
	private List<RSMAssociateShiftData> associateShiftList = new ArrayList<RSMAssociateShiftData>();
	/**
	 * Generated shift id as a decimal string; fetchScheduleCoreData parses it with
	 * Integer.parseInt, so it must hold digits before a fetch. It starts empty and is set in
	 * onCreate from the schedule context or by generateGenShiftId.
	 */
	private String genShiftId = "";

	/**
	 * Get shift data to store key as staffgroup id and value as shift's assigned to TreeMap is used to retrieve items in
	 * Ascending order
	 */
	TreeMap<String, List<RSMScheduleShiftsData>> shiftsByStaffGroup = new TreeMap<String, List<RSMScheduleShiftsData>>();
	/**
	 * Bounds of the shown week; generateGenShiftId compares them against the mobile week
	 * calendars, and the prev/next handlers move them by whole weeks.
	 */
	Date weekEndDate, weekStartDate;
	/**
	 * Holds MGR_COPY, SYS_COPY or WKINPROG_COPY once onCreate or onActivityResult has chosen one,
	 * and is passed to generateGenShiftId whenever the week changes.
	 */
	String selectedCopy = "";

	/**
	 * Orders associate rows by display name with String.compareTo, which is case-sensitive, so for
	 * example "Zoe" sorts before "adam".
	 */
	public class AssociateComparator implements Comparator<RSMAssociateShiftData> {
		@Override
		public int compare(RSMAssociateShiftData o1, RSMAssociateShiftData o2) {
			return o1.getAssociateData().getDisplayName().compareTo(o2.getAssociateData().getDisplayName());
		}
	}

	/**
	 * Builds the id from the copy type's generated copy id followed by the week indicator of the
	 * first calendar week that contains weekStartDate through weekEndDate; for example copy id 6
	 * and week indicator 2 give "62". The result is also written to the genShiftId field. If no
	 * week matches, or any lookup or parse throws, the previous genShiftId is returned unchanged.
	 */
	public String generateGenShiftId(String copyType) {

		try {
			String tempGenShiftId = String.valueOf(RSMScheduleContextCommons.getScheduleGeneratedCopyId(copyType));

			final List<RSMMobileWeekCalendarData> weekCalendars = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(new MealBreakWeekCalendarListType(
					this).getType(), "CONTEXT_MOBILE_CALENDAR");

			for (int i = 0; i < weekCalendars.size(); i++) {

				// Calendar dates are turned into strings with + "" and parsed as yyyyMMdd, so they
				// must be eight-digit values.
				Date weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekCalendars.get(i).getWeekStartDate() + "");
				Date weekEnd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekCalendars.get(i).getWeekEndDate() + "");
				// The shown week must lie fully inside the calendar week: its start not before
				// weekStart and its end not after weekEnd.
				if (weekStartDate.compareTo(weekStart) >= 0 && weekEndDate.compareTo(weekEnd) <= 0) {
					genShiftId = tempGenShiftId.concat(String.valueOf(weekCalendars.get(i).getWeekInd()));
					break;
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return genShiftId;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		/**
		 * Function call that is used to perform the action while coming back from DropDownList Activity
		 */
		try {
			super.onActivityResult(requestCode, resultCode, data);

			// Only result code 1234 is handled; the SELECTED_COPY extra is matched against the
			// dropdown texts for indices 6, 5 and 7 and turned into MGR_COPY, SYS_COPY or
			// WKINPROG_COPY. If the text matches none of them, nothing is fetched.
			if (resultCode == 1234) {
				selectedCopy = data.getStringExtra("SELECTED_COPY");
				if (selectedCopy.equals(RSMUtility.getScheduleDropDownText(6, RSMMealBreakReportsActivity.this))) {
					selectedCopy = "MGR_COPY";
					// This local shadows the field, but generateGenShiftId has already set the
					// field, which is what fetchScheduleCoreData reads; the local only feeds the
					// GEN_SHIFT_ID global.
					String genShiftId = generateGenShiftId("MGR_COPY");
					RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", genShiftId);
					showProgressBar();
					fetchScheduleCoreData();
				} else if (selectedCopy.equals(RSMUtility.getScheduleDropDownText(5, RSMMealBreakReportsActivity.this))) {
					selectedCopy = "SYS_COPY";
					String genShiftId = generateGenShiftId("SYS_COPY");
					RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", genShiftId);
					showProgressBar();
					fetchScheduleCoreData();
				} else if (selectedCopy.equals(RSMUtility.getScheduleDropDownText(7, RSMMealBreakReportsActivity.this))) {
					selectedCopy = "WKINPROG_COPY";
					String genShiftId = generateGenShiftId("WKINPROG_COPY");
					RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", genShiftId);
					showProgressBar();
					fetchScheduleCoreData();
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.backBtn)
	void onBackBtnClick() {
		/**
		 * Return to the previous activity
		 */
		finish();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.valmeza.android.storemanager.core.RSMSuperActivity#onCreate(android.os.Bundle)
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View activeUsersListLay = inflater.inflate(R.layout.meal_break_report_fragment, null, false);
			// The inflated layout is wrapped by initialiseZoomView before being set, and
			// ButterKnife.bind must follow setContentView so the bound ids can be found.
			setContentView(initialiseZoomView(activeUsersListLay));
			ButterKnife.bind(this);

			application = ((RSMApplication) this.getApplicationContext());
			Bundle b = getIntent().getExtras();
			scheduleServices = new RSMScheduleServices(this);
			RSMScheduleContextData wsd = (RSMScheduleContextData) RSMGlobalData.getInstance().get(new MealBreakScheduleContextType(this).getType(),
					"SCHEDULE_CONTEXT_DATA");
			// Without extras the week fields and genShiftId stay unset, so parsing the empty shift
			// id in fetchScheduleCoreData throws and the exception is logged there.
			if (b != null) {
				weekStartDateText = b.getString("WEEK_START_DATE");
				weekEndDateText = b.getString("WEEK_END_DATE");

				LinearLayoutManager llm = new LinearLayoutManager(this);
				mealBreakReportsList.setLayoutManager(llm);

				mealBreakReportsList.addItemDecoration(new DividerItemDecoration(this, 1));

				/**
				 * Get the generated shift Id
				 */
				genShiftId = String.valueOf(wsd.getSchBasicDetails().getGenShiftId());

				try {

					/**
					 * Get week end/ start date for display
					 */
					Date today_end = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDateText);
					// The end extra is normalised with getWkEndDate while the start is used as
					// parsed; if either parse fails, both fall back to getWkStartDate and
					// getWkEndDate of the current date.
					weekEndDate = RSMGlobalMethods.getWkEndDate(today_end);
					weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDateText);

				} catch (Exception e) {
					weekStartDate = RSMGlobalMethods.getWkStartDate(new Date());
					weekEndDate = RSMGlobalMethods.getWkEndDate(new Date());
					ValmezaLogger.error(TAG, e);
				}

				/**
				 * Check the selectedCopy by genShiftId
				 */
				if (genShiftId.startsWith("7")) {
					selectedCopy = "WKINPROG_COPY";
				} else if (genShiftId.startsWith("6")) {
					selectedCopy = "MGR_COPY";
				} else {
					selectedCopy = "SYS_COPY";
				}

				/**
				 * Set week date and corresponding month and year in the Calendar button
				 */
				mCalDateBtn
						.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));

				/**
				 * Set shift dropdown value
				 */
				mSchDropDown.setText(RSMUtility.getScheduleDropDownText(wsd.getSchBasicDetails().getIterationType(), this));
			}
			showProgressBar();

			/**
			 * Fetch core data which returns active users, shift data etc.
			 */
			fetchScheduleCoreData();

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.btn_legend)
	void onLegendClick() {
		/**
		 * This function is used for launching LegendView
		 */
		FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();

		RSMAlertLegendFragment legenFragment = new RSMAlertLegendFragment();
		legenFragment.show(fragTransaction, "dialog");
	}

	@SuppressLint("SimpleDateFormat")
	@OnClick(R.id.btn_next)
	void onNextDayClick() {
		/**
		 * Next button to fetch and displays the next week report
		 */
		try {
			/**
			 * Calculate the next date using calendar
			 */
			Calendar c = Calendar.getInstance();
			c.setTime(weekStartDate);
			// Moves the start seven days forward and normalises it with getWkStartDate, then
			// derives the end from the new start so both bounds stay on one week; the yyyyMMdd
			// texts are refreshed for the date picker and dropdown.
			c.add(Calendar.DAY_OF_MONTH, 7);
			weekStartDate = c.getTime();
			weekStartDate = RSMGlobalMethods.getWkStartDate(weekStartDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(weekStartDate);
			weekStartDateText = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
			weekEndDateText = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
			/**
			 * Set week date and corresponding month and year in the Calendar button
			 */
			mCalDateBtn
					.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));

			showProgressBar();

			/**
			 * Fetch core data which returns active users, shift data etc.
			 */
			genShiftId = generateGenShiftId(selectedCopy);
			fetchScheduleCoreData();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@SuppressLint("SimpleDateFormat")
	@OnClick(R.id.btn_prev)
	void onPrevDayClick() {
		/**
		 * Prev button to fetch and displays the Previous week report
		 */
		try {

			/**
			 * Calculate the previous date using calendar
			 */
			Calendar c = Calendar.getInstance();
			c.setTime(weekStartDate);
			// Same steps as onNextDayClick, seven days back.
			c.add(Calendar.DAY_OF_MONTH, -7);
			weekStartDate = c.getTime();
			weekStartDate = RSMGlobalMethods.getWkStartDate(weekStartDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(weekStartDate);
			weekStartDateText = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
			weekEndDateText = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
			/**
			 * Set week date and corresponding month and year in the Calendar button
			 */
			mCalDateBtn
					.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
			showProgressBar();
			/**
			 * Fetch core data which returns active users, shift data etc.
			 */
			genShiftId = generateGenShiftId(selectedCopy);
			fetchScheduleCoreData();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.tv_sch_dropdown)
	void onSchDropDownClick() {
		setDropDownList();
	}

	@Override
	public void onScheduleCoreDataSuccess(RSMScheduleCoreData coreData) {
		try {
			if (coreData != null) {
				// Store iteration type 7 as the default iteration type
				if (coreData.getIterationType() == 7) {
					RSMGlobalData.getInstance().setInt("DEFAULT_ITERATION_TYPE", coreData.getIterationType());
				}
				mSchDropDown.setText(RSMUtility.getScheduleDropDownText(coreData.getIterationType(), this));
				mealBreakReportsErrTV.setVisibility(View.GONE);
				mealBreakReportsList.setVisibility(View.VISIBLE);
				getShiftData(coreData);
			} else {
				// With no core data the progress bar is stopped here, because populateReport,
				// which stops it otherwise, is not reached.
				stopProgressBar("");
				mealBreakReportsErrTV.setVisibility(View.VISIBLE);
				mealBreakReportsList.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Left empty, like the callbacks at the end of the class; this screen reacts only to core
	 * data.
	 */
	@Override
	public void onScheduleContextPreference(RSMScheduleContextData SCD) {

	}

	@OnClick(R.id.btn_cal_date)
	void selectCalDate() {
		/**
		 * Open Calendar view to select the dates for view the report
		 */
		RSMWeekDatePickerFragment mWeekDatePickerFragment = new RSMWeekDatePickerFragment(mCalDateBtn, weekStartDateText,
				weekEndDateText, true, "FROM_MEAL_BREAK_REPORT", new MealBreakDatePickerCallback(this));
		mWeekDatePickerFragment.show(getSupportFragmentManager(), "");
	}

	public void setDropDownList() {

		try {
			FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
			// The fragment tagged "dialog" may be null; it becomes the dropdown's target with
			// request code 1234, and the dropdown is then shown under the same tag.
			Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
			RSMDropDownList dropdown = new RSMDropDownList(mSchDropDown, weekStartDateText, weekEndDateText);
			dropdown.setTargetFragment(prev, 1234);
			dropdown.show(trans, "dialog");
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	final void fetchScheduleCoreData() {
		/**
		 * Fetch core data which returns active users, shift data etc.
		 */
		try {

			// Integer.parseInt throws for an empty or non-numeric genShiftId, in which case the
			// exception is logged and no request is sent. The same HOME_UNIT_ID global is used in
			// the filter and as the unit for the query.
			RSMScheduleSelectionFilter filter = new RSMScheduleSelectionFilter(1440, 0, 0, 1, 0, 0, 1, 1, 1, 1, Integer.parseInt(genShiftId), 1, 1, 0,
					RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
			scheduleServices.getScheduleCoreQuery(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMMealBreakReportsActivity.this,
					filter);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Group the shift data by staff group id
	 */
	public void getShiftData(RSMScheduleCoreData coreData) {
		// Cleared first so a repeat fetch does not add to the previous week's groups. The TreeMap
		// orders String keys, so group "10" comes before "9". A null shift list throws here, and
		// onScheduleCoreDataSuccess catches it.
		shiftsByStaffGroup.clear();
		for (int i = 0; i < coreData.getmShiftsData().size(); i++) {
			if (shiftsByStaffGroup.containsKey(coreData.getmShiftsData().get(i).getStaffGroupId())) {
				shiftsByStaffGroup.get(coreData.getmShiftsData().get(i).getStaffGroupId()).add(coreData.getmShiftsData().get(i));
			} else {
				List<RSMScheduleShiftsData> temp = new ArrayList<RSMScheduleShiftsData>();
				temp.add(coreData.getmShiftsData().get(i));
				shiftsByStaffGroup.put(coreData.getmShiftsData().get(i).getStaffGroupId(), temp);
			}
		}
		populateReport(coreData);
	}

	/**
	 * Build the associate list
	 */
	private void buildAssociateShiftList() {
		try {
			// Associate records come from the ASSOCIATE_MAP global, keyed by each shift's
			// assignedTo value; a missing map throws at the first lookup, is logged, and leaves
			// associateShiftList holding only what was added before.
			final Map<String, RSMSchActiveUsersData> associateMap = (Map<String, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new MealBreakActiveUsersMapType(this).getType(),
					"ASSOCIATE_MAP");
			associateShiftList.clear();
			if (shiftsByStaffGroup != null && shiftsByStaffGroup.size() > 0) {
				for (Map.Entry<String, List<RSMScheduleShiftsData>> entry : shiftsByStaffGroup.entrySet()) {
					final List<RSMScheduleShiftsData> staffGroupShiftsData = entry.getValue();

					final RSMAssociateShiftData headerLabel = new RSMAssociateShiftData();
					headerLabel.setHeader(true);
					headerLabel.setStaffGroupId(entry.getKey());
					// A header row is added for every staff group, even if none of its shifts has
					// a matching associate, so a group can appear with no rows under it.
					associateShiftList.add(headerLabel);

					List<RSMAssociateShiftData> childList = new ArrayList<RSMAssociateShiftData>();
					for (int i = 0; i < staffGroupShiftsData.size(); i++) {

						final RSMAssociateShiftData childLabel = new RSMAssociateShiftData();
						childLabel.setHeader(false);
						childLabel.setAssociateData(associateMap.get(staffGroupShiftsData.get(i).getAssignedTo()));
						childLabel.setShiftData(staffGroupShiftsData.get(i));
						// Only add entries that have valid associate data
						if (childLabel.getAssociateData() != null) {
							// Adding at index size() appends to the end of the list.
							childList.add(childList.size(), childLabel);
						}
					}
					// Sorting is done per group, so rows never move across group headers.
					Collections.sort(childList, new AssociateComparator());
					associateShiftList.addAll(childList);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onWeeklyScheduleDataSuccess(RSMScheduleContextData contextData) {
	}

	/**
	 * <ul>
	 * <li>Finally build the data for displaying it in adpater</li>
	 * </ul>
	 */
	private void populateReport(RSMScheduleCoreData coreData) {
		try {
			// The header and list are shown only when there are shifts and the built list is
			// non-empty; otherwise the error text is shown. Both paths end by stopping the
			// progress bar.
			if (!RSMUtility.isEmpty(coreData.getmShiftsData())) {

				buildAssociateShiftList();

				if (!RSMUtility.isEmpty(associateShiftList)) {
					mealBreakReportHdr.setVisibility(View.VISIBLE);
					mealBreakReportsErrTV.setVisibility(View.GONE);
					mealBreakReportsList.setVisibility(View.VISIBLE);
					// A new adapter is created on each fetch over the shared associateShiftList.
					RSMMealBreakReportsAdapter adapter = new RSMMealBreakReportsAdapter(RSMMealBreakReportsActivity.this, associateShiftList);
					mealBreakReportsList.setAdapter(adapter);
				} else {
					mealBreakReportHdr.setVisibility(View.GONE);
					mealBreakReportsList.setVisibility(View.GONE);
					mealBreakReportsErrTV.setVisibility(View.VISIBLE);
				}

			} else {
				mealBreakReportHdr.setVisibility(View.GONE);
				mealBreakReportsList.setVisibility(View.GONE);
				mealBreakReportsErrTV.setVisibility(View.VISIBLE);
			}
			stopProgressBar("");
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

		/**
		 * Further callbacks are left empty; nothing on this screen uses them.
		 */
		@Override
		public void onAuthenticationFailure(String status) {

		}

		@Override
		public void onAlertSuccess(List<RSMAlertReportsData> alertReportsData) {

		}

		@Override
		public void onUndoShiftSuccess(String errorMsg) {

		}

		@Override
		public void mobileWeekPlanScheduleList(List<RSMSchActiveUsersData> activeUsersData) {

		}

		@Override
		public void onSevereAlertSuccess(List<RSMSevereAlertData> severeAlertList) {

		}

}
