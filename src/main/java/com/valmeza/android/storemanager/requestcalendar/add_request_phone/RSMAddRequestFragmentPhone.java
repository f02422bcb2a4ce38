/*
 * Builds the phone form for adding a day-off or time-off request on behalf of an associate, with
 * the layout and request type chosen by the page title in the arguments. onCreateView fills the
 * defaults from RSMGlobalData (login context, feature flags, associates, statuses) and from
 * today's date. Pickers and child activities started for a result then update the fields. Changing
 * the associate, reason, date, time or duration calls fetchAssociateRequestDetails, which posts
 * the current form to the server. The handle methods write balances, other requests and conflicts
 * from a details response back into RSMGlobalData and the form. submitButtonClicked validates the
 * form and posts it as an RSMAddDayOffPostData.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerPhone;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailAssociateActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailStatusActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAddDayOffPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.RSMSubmitRequestListner;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMTimePickerDialog;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also acts as the callback for the 12- and 24-hour time pickers, the duration picker and the
 * host's submit button, so those components call back into this instance.
 */
public class RSMAddRequestFragmentPhone extends PagerFragment
		implements RSMTimePicker12HoursFormat.OnTimePicker12HoursCompleteListener,
		RSMTimePicker24HoursFormat.OnTimePicker24HoursCompleteListener,
		RSMDurationPickerPhone.RSMDurationPickerCallbackInterface, RSMSubmitRequestListner {

	/**
	 * Tag passed to ValmezaLogger for every error this class logs: the simple class name between
	 * dollar signs.
	 */
	static final String LOG_TAG = "$" + RSMAddRequestFragmentPhone.class.getSimpleName() + "$";
	/**
	 * Reason texts offered to the user; onCreateView seeds the list from the login context, and
	 * loadReasonData rebuilds it after each details fetch.
	 */
	private List<String> reasonDescriptions = new ArrayList<String>();
	private List<String> statusDescriptions = new ArrayList<String>();
	/**
	 * Static, so every instance shares it and it keeps the last title read from arguments; each
	 * day-off or time-off branch compares against it, so it must be set before onCreateView
	 * reaches its first comparison.
	 */
	private static String pageTitle;
	@Bind(R.id.etName)
	EditText etName;
	@Bind(R.id.et_balanceDate)
	EditText et_balanceDate;
	@Bind(R.id.llReasons)
	LinearLayout llReasons;

	@Bind(R.id.et_Reason)
	EditText et_Reason;

	@Bind(R.id.et_balance)
	EditText et_balance;

	@Bind(R.id.balanceLL)
	LinearLayout balanceLL;
	@Bind(R.id.llDayOff)
	LinearLayout llDayOff;
	@Bind(R.id.et_StartDate)
	EditText et_StartDate;
	@Bind(R.id.et_EndDate)
	EditText et_EndDate;
	@Bind(R.id.et_TotalDays)
	EditText et_TotalDays;
	@Bind(R.id.llTimeOff)
	LinearLayout llTimeOff;
	@Bind(R.id.et_DateTimeOff)
	EditText et_DateTimeOff;
	@Bind(R.id.et_startTime)
	EditText et_startTime;
	@Bind(R.id.et_DurationTimeOff)
	EditText et_DurationTimeOff;
	@Bind(R.id.et_endTime)
	EditText et_endTime;
	@Bind(R.id.et_ApproverNote)
	EditText et_ApproverNote;
	@Bind(R.id.et_RequesterNotes)
	EditText et_RequesterNotes;
	@Bind(R.id.reasonLL)
	LinearLayout reasonLL;
	@Bind(R.id.et_Status)
	EditText et_Status;
	@Bind(R.id.tv_Duration)
	TextView tv_Duration;
	private JSONObject loginContext;
	private List<RSMOthersReqData> otherRequests;
	/**
	 * Maps a reason code to its description; loadReasonData rebuilds it, and submitRequest maps
	 * the chosen description back to a code through it.
	 */
	private HashMap<String, String> reasonCodeMap = new HashMap<String, String>();
	/**
	 * Maps a status code to its description; code "R" supplies the default status text, and
	 * submitRequest looks the shown text up in reverse.
	 */
	private Map<String, String> requestStatusMap;
	/**
	 * Holds one entry per reason description, with its code and, when a leave balance matches, the
	 * balance and validateBalance flag; it is sent to the reason picker and read by validateInput.
	 */
	private ArrayList<RSMReasonData> reasonDataList;

	private List<RSMRequestType> reasonCodeList;
	/**
	 * Associates keyed by person id, read from RSMGlobalData; onAssociateSelected takes
	 * selectedAssociate from it.
	 */
	private TreeMap<Integer, RSMSchActiveUsersData> associateMap;
	/**
	 * Stays 0 until an associate is picked; it is handed to the associate picker as the current
	 * choice and sent as the person id when submitting.
	 */
	private int selectedPersonId = 0;
	/**
	 * The request being built; the reason picker returns a replacement object through
	 * onActivityResult, so a reference kept from before that is no longer the one in use.
	 */
	RSMWeeklyRequestData weeklyRequest;
	/**
	 * Holds today minus the PAST_DAYS_ALLOW_TO_EDIT_LEAVE days as a yyyyMMdd integer, or 0 when
	 * that feature is missing or not positive; it is passed to each date picker.
	 */
	public int lastAllowedDate = 0;

	private List<RSMLeaveBalanceData> leaveBalances;
	private List<String> rtaReasonCodes;
	/**
	 * Set only when the BALANCE_VALIDATION feature value is "Y"; it gates the zero-balance check
	 * in validateInput.
	 */
	boolean balanceValidationEnabled = false;
	@Bind(R.id.coordinatorLayout)
	CoordinatorLayout mCoordinatorLayout;
	private int loggedInPersonId = 0;
	/**
	 * The last note text returned by the notes activity; it is passed back into that activity as
	 * the starting text.
	 */
	private String approverNote = "";
	private String requesterNote = "";
	/**
	 * True when the logged-in person picked themself; the status is then fixed to the "R"
	 * description and onStatusClick does nothing.
	 */
	private boolean selfSelected;
	/**
	 * The associateMap entry for the picked person; fetchAssociateRequestDetails reads its
	 * employee id, so an associate must be picked before any fetch.
	 */
	private RSMSchActiveUsersData selectedAssociate;
	@Bind(R.id.tvOtherRequestText)
	TextView tvOtherRequestText;
	@Bind(R.id.tvConflictRequestText)
	TextView tvConflictRequestText;
	@Bind(R.id.conflictsLL)
	LinearLayout conflictsLL;

	public static List<RSMRequestType> allReasonCodes;

	public static String RequestData = "REQUEST_DATA";
	public static String Balance = "balance";
	/**
	 * Static flag that onCreateView sets to true, then back to false when no positive past-days
	 * limit is configured.
	 */
	public static boolean FROM_REQ_CALENDAR_ADD = false;

	/**
	 * Every step after inflation runs inside one try, so a failure at any step logs the error,
	 * stops the progress bar and still returns the view with whatever was set up before it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.add_request_fragment_phone, container, false);
		// Fields are bound on v, while the view returned to the system is the one produced by
		// initialiseZoomView.
		View view = initialiseZoomView(v);
		try {
			ButterKnife.bind(this, v);
			// The conflicts row stays hidden until handleConflicts reports a count above zero.
			conflictsLL.setVisibility(View.GONE);
			et_Status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
			Bundle bundle = this.getArguments();
			if (bundle != null) {
				// Set only when arguments exist; otherwise the static value left by an earlier
				// instance is used.
				pageTitle = bundle.getString("PAGE_TITLE");
			}

			// The duration label text depends on whether the page is for a day off or for time
			// off.
			if (pageTitle.equals(getString(R.string.R_1000000000628))) {
				tv_Duration.setText(getActivity().getResources().getString(R.string.R_1000000000042));
			}else{
				tv_Duration.setText(getActivity().getResources().getString(R.string.R_1000000000041));
			}

			// Hides any keyboard still open for the view that held focus in the activity.
			View maddRequestView = getActivity().getCurrentFocus();
			if (maddRequestView != null) {

				InputMethodManager inputManager = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(maddRequestView.getWindowToken(), 0);
			}
			// resetFields reads pageTitle, so it must run after the arguments have been read.
			resetFields();
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			String loginContextData = RSMGlobalData.getInstance().get(new TypeToken<String>() {
			}.getType(), "LOGIN_CONTEXT_DATA");
			// The login context is stored as a JSON string; it is parsed once here so each details
			// fetch can read the manager user id from it.
			loginContext = new JSONObject(loginContextData);
			FROM_REQ_CALENDAR_ADD = true;
			Map<String, String> productFeatureListMap = RSMGlobalData.getInstance()
					.get(new TypeToken<Map<String, String>>() {
					}.getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
			weeklyRequest = new RSMWeeklyRequestData();
			if (productFeatureListMap.containsKey("BALANCE_VALIDATION") && "Y"
					.equals(productFeatureListMap.get("BALANCE_VALIDATION"))) {
				balanceValidationEnabled = true;
			}

			associateMap = RSMGlobalData.getInstance().get(new TypeToken<TreeMap<Integer, RSMSchActiveUsersData>>() {
			}.getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");

			// The day-off title shows the date-range block and sets request type "D". The time-off
			// title shows the single date with time fields and sets type "T". Any other title
			// leaves both blocks as laid out and sets no type.
			if (pageTitle.equals(getString(R.string.R_1000000000628))) {
				llTimeOff.setVisibility(View.GONE);
				llDayOff.setVisibility(View.VISIBLE);
				reasonDescriptions = RSMScheduleContextCommons.getRequestReasonList(loginContextData, "D");
				weeklyRequest.setRequestType("D");
				RSMGlobalData.getInstance().setString("REQUEST_TYPE", "D");

			} else if (pageTitle.equals(getString(R.string.R_1000000000629))) {
				llDayOff.setVisibility(View.GONE);
				RSMGlobalData.getInstance().setString("REQUEST_TYPE", "T");
				weeklyRequest.setRequestType("T");
				llTimeOff.setVisibility(View.VISIBLE);
				et_startTime.setText("");
				et_DurationTimeOff.setText("");
				et_endTime.setText("");
				reasonDescriptions = RSMScheduleContextCommons.getRequestReasonList(loginContextData, "T");

			}

			statusDescriptions = new ArrayList<>();
			requestStatusMap = RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {
			}.getType(), "REQUEST_STATUS_MAP");

			// Every status description is offered, and the one with code "R" becomes the initial
			// text; with no "R" key the field keeps its previous text.
			for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
				statusDescriptions.add(entry.getValue());
				if ("R".equals(entry.getKey())) {
					et_Status.setText(entry.getValue());
				}
			}

			// d and d1 both hold the current moment, so all four date fields start at today.
			Date d = new Date();
			Date d1 = new Date();

			et_DateTimeOff
					.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(d));

			et_balanceDate
					.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(d));

			et_StartDate
					.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(d));
			et_EndDate
					.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(d1));

			// Each date is written in the display format, then parsed back and reformatted as
			// yyyyMMdd, so weeklyRequest holds eight-digit integers; a parse failure here ends
			// setup through the catch.
			Date parsed = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
					.parse(et_balanceDate.getText().toString());
			String formatted = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(parsed);
			weeklyRequest.setBalanceDate(Integer.valueOf(formatted));

			Date parsedStartDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
					.parse(et_StartDate.getText().toString());
			String formattedStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(parsedStartDate);
			weeklyRequest.setStartDateSkey(Integer.valueOf(formattedStartDate));

			Date parsedEndDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
					.parse(et_EndDate.getText().toString());
			String formattedEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(parsedEndDate);
			weeklyRequest.setEndDateSkey(Integer.valueOf(formattedEndDate));

			int numberOfDays = 0;
			// Example: a value of 7 moves a calendar back 7 days from now and stores that day as
			// yyyyMMdd. A non-numeric value makes Integer.valueOf throw and ends setup.
			if (productFeatureListMap.containsKey("PAST_DAYS_ALLOW_TO_EDIT_LEAVE")) {
				numberOfDays = Integer.valueOf(productFeatureListMap.get("PAST_DAYS_ALLOW_TO_EDIT_LEAVE"));
			}

			if (numberOfDays > 0) {
				Calendar targetDateCal = Calendar.getInstance();
				targetDateCal.add(Calendar.DATE, -numberOfDays);
				lastAllowedDate = Integer.valueOf(
						new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(targetDateCal.getTime()));
			} else {
				FROM_REQ_CALENDAR_ADD = false;
			}
			loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
			// EventBus throws when the same subscriber registers twice, so every register and
			// unregister in this class checks isRegistered first.
			if (!EventBus.getDefault().isRegistered(RSMAddRequestFragmentPhone.this)) {
				EventBus.getDefault().register(RSMAddRequestFragmentPhone.this);
			}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}

		return view;
	}

	@OnClick(R.id.etName)
	void onNameClick() {
		try {
			et_Reason.setText("");
			et_balance.setText("");
			weeklyRequest.setReason("");
			weeklyRequest.setReasonCode("");
			Intent associateIntent = new Intent(getActivity(), RSMAddAvailAssociateActivityPhone.class);
			Bundle personId = new Bundle();
			personId.putInt("AssociateName", selectedPersonId);
			associateIntent.putExtras(personId);
			startActivityForResult(associateIntent, 515);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * The picked date fills every date field and becomes the balance date; the request details are
	 * then fetched again for it.
	 */
	@OnClick(R.id.et_balanceDate)
	public void onBalanceDateClick() {
		try {
			// The picker gets the field to fill, the display format, lastAllowedDate and a
			// callback object that decides what happens with the picked date.
			new RSMDatePickerPhoneFragment(context, et_balanceDate, RSMGlobalVariables.addReqDateHdrSDF, true,
					lastAllowedDate, 0, new BalanceDatePickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Like the balance date picker, the picked start date fills every date field. The end-date
	 * picker below changes only the end date before the details are fetched again.
	 */
	@OnClick(R.id.et_StartDate)
	public void onStartDateClick() {
		try {
			new RSMDatePickerPhoneFragment(context, et_StartDate, RSMGlobalVariables.addReqDateHdrSDF, true,
					lastAllowedDate, 0, new AllDatesPickerCallback(this));

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	@OnClick(R.id.et_EndDate)
	public void onEndDateClick() {
		try {

			new RSMDatePickerPhoneFragment(context, et_EndDate, RSMGlobalVariables.addReqDateHdrSDF, true,
					lastAllowedDate, 0, new EndDatePickerCallback(this));
		} catch (Exception e) {

			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * The time-off date is stored as the balance date on weeklyRequest, and fills the other date
	 * fields too.
	 */
	@OnClick(R.id.et_DateTimeOff)
	public void onDateTimeOffClick() {
		try {

			new RSMDatePickerPhoneFragment(context, et_DateTimeOff, RSMGlobalVariables.addReqDateHdrSDF, true,
					lastAllowedDate, 0, new BalanceDatePickerCallbackAlt(this));

		} catch (Exception e) {

			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	@OnClick({ R.id.ibRequesterNotes, R.id.et_RequesterNotes, R.id.ibApproverNote, R.id.et_ApproverNote })
	public void addNotes(View v) {
		String addedNote = "";
		int noteType = 0;
		switch (v.getId()) {
		case (R.id.et_ApproverNote):
		case (R.id.ibApproverNote):
			noteType = 22;
			addedNote = approverNote;
			break;
		case (R.id.et_RequesterNotes):
		case (R.id.ibRequesterNotes):
			noteType = 11;
			addedNote = requesterNote;
			break;
		default:
			break;
		}
		Intent intent = new Intent(getActivity(), RSMRequestCalendarNotesActivity.class);
		intent.putExtra("AddedNote", addedNote);
		intent.putExtra("noteType", noteType);
		startActivityForResult(intent, 1024);

	}

	@OnClick(R.id.reasonLL)
	void onReasonsClick() {
		try {
			if (etName.getText().toString().equals("")) {
				this.alert("", getString(R.string.R_1000000002888));

			} else {
				Intent reasonIntent = new Intent(getActivity(), RSMOtherReasonsActivityPhone.class);
				Bundle extras = new Bundle();
				extras.putSerializable("ReasonList", reasonDataList);
				extras.putSerializable("rsmWeeklyRequestData", weeklyRequest);
				reasonIntent.putExtras(extras);
				this.startActivityForResult(reasonIntent, 1111);
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	@OnClick({ R.id.et_startTime, R.id.tv_startTime })
	void onStartTimeClick() {
		try {
			// The flag stays true until setTimeRange clears it after a time has been applied.
			RSMGlobalData.getInstance().setBoolean("IS_LEAVE_REQUEST_EDIT", true);
			int startTime = 0;
			// Example: a start of 570 minutes opens the picker at 570 / 60 = 9 hours and 570 % 60
			// = 30 minutes; an empty field opens it at 0:00.
			if (!RSMUtility.isStringNullOrEmpty(et_startTime.getText().toString())) {
				startTime = RSMUtility.getConvertedTimeinMinutes(et_startTime.getText().toString(), context);
			}
			new RSMTimePickerDialog(context, new EndTimeSetListener(this), startTime / 60, startTime % 60,
					RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")).show();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@OnClick({ R.id.et_DurationTimeOff, R.id.tv_DurationTimeOff })
	void onDurationClick() {
		RSMGlobalData.getInstance().setBoolean("IS_LEAVE_REQUEST_EDIT", true);
		// The duration picker always starts at 00:00 in 24-hour mode, whatever duration was
		// entered before.
		new RSMTimePickerDialog(context, new StartTimeSetListener(this), 00, 00, true).show();
	}

	@OnClick(R.id.et_endTime)
	void onEndTimeClick() {
	}

	@OnClick(R.id.et_Status)
	void onStatusClick() {
		try {
			// A self request keeps the "R" status set in onAssociateSelected, so the status picker
			// opens only for another person; its result returns under code 666.
			if (!selfSelected) {
				Intent s = new Intent(getActivity(), RSMAddAvailStatusActivityPhone.class);
				Bundle cd = new Bundle();
				cd.putString("Status", et_Status.getText().toString());
				s.putExtras(cd);
				startActivityForResult(s, 666);
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Rebuilds reasonCodeMap, reasonDescriptions and reasonDataList from the last fetched reason
	 * codes, RTA codes and leave balances. It catches its own errors and always ends by stopping
	 * the progress bar.
	 */
	private void loadReasonData() throws Exception {

		try {
			reasonCodeMap.clear();
			// Both branches put the same code and description, so every listed reason code lands
			// in the map, and a later duplicate code replaces an earlier one.
			if (!RSMStringManager.isEmpty(reasonCodeList)) {
				for (int i = 0; i < reasonCodeList.size(); i++) {
					if (pageTitle.equals(getString(R.string.R_1000000000628)) && reasonCodeList.get(i)
							.getRequestTypeCategory().equals("DO")) {
						reasonCodeMap
								.put(reasonCodeList.get(i).getRequestTypeCode(),
										reasonCodeList.get(i).getRequestTypeDescription());
						continue;
					}
					reasonCodeMap.put(reasonCodeList.get(i).getRequestTypeCode(),
							reasonCodeList.get(i).getRequestTypeDescription());
				}
			}

			reasonDescriptions.clear();
			// With RTA_INTEGRATION on, only descriptions whose code appears in rtaReasonCodes are
			// listed, so a null or empty RTA list leaves no reasons at all.
			if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
				for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
					if (!RSMStringManager.isListNullOrEmpty(rtaReasonCodes)) {
						for (int i = 0; i < rtaReasonCodes.size(); i++) {
							if (rtaReasonCodes.get(i).equals(entry.getKey())) {
								reasonDescriptions.add(entry.getValue());
							}
						}

					}
				}

			} else {
				for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
					reasonDescriptions.add(entry.getValue());
				}
			}

			// The list object is reused when it has entries and created anew when it is null or
			// empty.
			if (!RSMUtility.isEmpty(reasonDataList)) {
				reasonDataList.clear();
			} else {
				reasonDataList = new ArrayList<>();
			}
			for (int i = 0; i < reasonDescriptions.size(); i++) {
				if (reasonCodeMap != null) {
					RSMReasonData data = new RSMReasonData();
					// When several codes share a description, the first one in HashMap iteration
					// order is used.
					for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
						if (reasonDescriptions.get(i).equals(entry.getValue())) {
							String code = entry.getKey();
							data.setDesc(reasonDescriptions.get(i));
							data.setReasonCode(code);
							if (!RSMUtility.isEmpty(leaveBalances)) {
								// A balance matches when its time-off code equals either the
								// reason code or the description, and the first match wins;
								// reasons with no match are added without balance data.
								for (int j = 0; j < leaveBalances.size(); j++) {
									if (leaveBalances.get(j).getTmoffCd().equals(code) || leaveBalances.get(j)
											.getTmoffCd().equals(reasonDescriptions.get(i))) {
										data.setBalance(leaveBalances.get(j).getBalance());
										data.setUnitUsage(leaveBalances.get(j).getUnitUsage());
										data.setValidateBalance(true);
										break;
									}
								}
							}
							break;
						}

					}
					// An entry is added for every description, even one that matched no code and
					// so has no description or code set.
					reasonDataList.add(data);
				}
			}

		} catch (Exception e) {
			this.stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}
		this.stopProgressBar("");
	}

	@OnClick(R.id.et_Reason)
	void onet_ReasonClick() {
		try {
			if (etName.getText().toString().equals("")) {
				this.alert("", getString(R.string.R_1000000002888));
			} else {
				Intent reasonIntent = new Intent(getActivity(), RSMOtherReasonsActivityPhone.class);
				Bundle extras = new Bundle();
				extras.putSerializable("ReasonList", reasonDataList);
				extras.putSerializable("rsmWeeklyRequestData", weeklyRequest);
				reasonIntent.putExtras(extras);
				this.startActivityForResult(reasonIntent, 1111);
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Dispatches on the request code of each child activity: 1111 for the reason picker, 515 for
	 * the associate picker, 666 for the status picker and 1024 for notes.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Result code 101 from the reason picker carries a whole RSMWeeklyRequestData under
			// RequestData, which replaces the fragment's object.
			if (requestCode == 1111 && resultCode == 101) {
				this.weeklyRequest = (RSMWeeklyRequestData) data.getExtras().getSerializable(RequestData);
				if (weeklyRequest != null) {
					et_Reason.setText(this.weeklyRequest.getReason());
					// The reason code is kept as the field's tag alongside the shown description.
					et_Reason.setTag(weeklyRequest.getReasonCode());

					// For the reason whose description matches, a balance-checked reason shows
					// balanceLL with the returned balance and stops the loop; otherwise the
					// balance is cleared and hidden.
					for (RSMReasonData reasonData : reasonDataList) {
						if (reasonData.getDesc().equals(weeklyRequest.getReason())) {
							if (reasonData.isValidateBalance()) {
								balanceLL.setVisibility(View.VISIBLE);
								et_balance.setText(weeklyRequest.getBalance());
								break;
							} else {
								et_balance.setText("");
								balanceLL.setVisibility(View.GONE);
							}
						}
					}
				}

				// The details are fetched again even when the returned request is null.
				fetchAssociateRequestDetails();
			} else {
				String name;
				if (requestCode == 515) {
					// A cancelled associate pick returns no data and leaves the form unchanged.
					if (data == null) {
						return;
					}
					int personId = data.getIntExtra("SEL_ITEM_CODE", 0);
					name = data.getStringExtra("SEL_ITEM");
					et_Reason.setText("");
					et_balance.setText("");
					onAssociateSelected(name, personId);
				} else {
					String status;
					if (requestCode == 666) {
						if (data != null) {
							// Only the status text is kept; submitRequest maps it back to a code
							// through requestStatusMap.
							status = data.getStringExtra("SEL_ITEM");
							data.getStringExtra("SEL_ITEM_CODE");
							et_Status.setText(status);

						}
					} else if (requestCode == 1024 && data != null) {
						int noteType = data.getIntExtra("noteType", 0);
						if (noteType == 22) {
							approverNote = data.getStringExtra("addedNote");
							et_ApproverNote.setText(approverNote);
						} else if (noteType == 11) {
							requesterNote = data.getStringExtra("addedNote");
							et_RequesterNotes.setText(requesterNote);
						}
					}
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	private void onAssociateSelected(String selectedName, int personId) {
		try {
			this.etName.setText(selectedName);
			this.weeklyRequest.setPersonId(personId);
			selectedPersonId = personId;
			// The entry must exist, since fetchAssociateRequestDetails reads its employee id.
			selectedAssociate = this.associateMap.get(Integer.valueOf(personId));
			// A self request fixes the status to the "R" description and removes the drop-down
			// arrow; any other person clears the status so one must be picked.
			if (loggedInPersonId == selectedPersonId) {
				selfSelected = true;
				et_Status.setText(requestStatusMap.get("R"));
				et_Status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				selfSelected = false;
				et_Status.setText("");
				et_Status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
			}
			// Shares the picked person id with RSMAddROtherRequestsFragmentPhone through a static
			// field.
			RSMAddROtherRequestsFragmentPhone.mPersonID = this.weeklyRequest.getPersonId();

			fetchAssociateRequestDetails();
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	// Applies the times chosen in the time picker and refreshes the request details.
	void setTimeRange(int startMinutes, int endMinutes) {
		// Example: start 540 and end 600 give a 60-minute duration; an end earlier than the start
		// gives a negative duration.
		int durationMinutes = endMinutes - startMinutes;
		try {
			et_startTime.setText(RSMUtility.getConvertedTime(startMinutes, getActivity()));
			et_DurationTimeOff.setText(RSMUtility.getConvertedDurationReq(durationMinutes));
			et_endTime.setText(RSMUtility.getConvertedTime(endMinutes, getActivity()));
			RSMGlobalData.getInstance().setBoolean("IS_LEAVE_REQUEST_EDIT", false);
			fetchAssociateRequestDetails();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Posts the current form to the server to get the associate's other requests, conflicts,
	 * balances and reason codes. It shows the progress bar first; any error before the call is
	 * enqueued is logged and stops the bar.
	 */
	final void fetchAssociateRequestDetails() throws Exception {
		this.showProgressBar();
		tvOtherRequestText.setText("");
		try {
			// Only when the fragment is hosted by RSMAddRequestsActivityPhone, the page at index
			// 1, cast to the conflicts fragment, gets a transparent list background.
			if (getActivity() instanceof RSMAddRequestsActivityPhone) {
				((RSMAddRConflictsFragmentPhone) ((RSMAddRequestsActivityPhone) getActivity()).pageList.get(1))
						.avpconflicts_list.setBackground(getResources().getDrawable(R.drawable.transparant));
			}

			RSMFetchAssociateRequestDetailsPostData requestAssociateDetailPostData = new RSMFetchAssociateRequestDetailsPostData();
			requestAssociateDetailPostData
					.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
			List<String> requestCategories = new ArrayList<>();
			int startDate;
			int endDate;
			int startTimeMinutes;
			int endTimeMinutes;
			// A day off sends the start and end dates, -1 for both times and category "DO"; an
			// empty date field sends 0.
			if (pageTitle.equals(getString(R.string.R_1000000000628))) {
				startDate = !RSMStringManager.isStringNullOrEmpty(et_StartDate.getText().toString()) ?
						Integer.parseInt(RSMUtility
								.getFormattedDate(et_StartDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF,
										"yyyyMMdd", getActivity()))
						:
						0;
				endDate = !RSMStringManager.isStringNullOrEmpty(et_EndDate.getText().toString()) ?
						Integer.parseInt(RSMUtility
								.getFormattedDate(et_EndDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF,
										"yyyyMMdd", getActivity()))
						:
						0;
				requestAssociateDetailPostData.setEffDate(startDate);
				requestAssociateDetailPostData.setEndDate(endDate);
				requestAssociateDetailPostData.setStartTime(-1);
				requestAssociateDetailPostData.setEndTime(-1);
				requestCategories.add("DO");
			} else if (pageTitle.equals(getString(R.string.R_1000000000629))) {
				// A time off sends its one date as both start and end, with the times as minutes
				// from midnight.
				startDate = 0;
				if (!RSMStringManager.isStringNullOrEmpty(et_DateTimeOff.getText().toString())) {
					startDate = Integer.parseInt(RSMUtility
							.getFormattedDate(et_DateTimeOff.getText().toString(),
									RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity()));
				}
				requestAssociateDetailPostData.setEffDate(startDate);
				requestAssociateDetailPostData.setEndDate(startDate);
				startTimeMinutes = getStartTimeMinutes();
				// Example: start 1380 plus duration 120 makes 1500, which is above 1440, so the
				// end sent is 1500 % 1440 = 60; a sum of exactly 1440 is sent as 1440.
				if ((getDurationMinutes() + startTimeMinutes) > 1440) {
					endTimeMinutes =
							(getDurationMinutes() + startTimeMinutes) % 1440;
				} else {
					endTimeMinutes = getDurationMinutes() + startTimeMinutes;
				}
				requestAssociateDetailPostData.setStartTime(startTimeMinutes);
				requestAssociateDetailPostData.setEndTime(endTimeMinutes);
				requestCategories.add("TO");
			}

			// One call asks for other requests, conflicts, duration, special days, all balances
			// and eligible reason codes; trends are left out.
			requestAssociateDetailPostData.setFetchOtherRequests(true);
			requestAssociateDetailPostData.setFetchConflicts(true);
			requestAssociateDetailPostData.setFetchDuration(true);
			requestAssociateDetailPostData.setFetchSpecialDays(true);
			requestAssociateDetailPostData.setFetchAllBalances(true);
			requestAssociateDetailPostData.setFetchAllReasonCodes(true);
			requestAssociateDetailPostData.setPersonId(selectedPersonId);
			requestAssociateDetailPostData.setRequestorEmpId(selectedAssociate.getEmployeeId());
			requestAssociateDetailPostData.setManagerUserId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
			requestAssociateDetailPostData.setRequestorEmpId(selectedAssociate.getEmployeeId());
			requestAssociateDetailPostData.setRequestTypeCategories(requestCategories);
			requestAssociateDetailPostData.setFetchRequestsTrends(false);
			// A null or empty reason code is sent as "".
			if (!RSMUtility.isStringNullOrEmpty(weeklyRequest.getReasonCode())) {
				requestAssociateDetailPostData.setReasonCd(weeklyRequest.getReasonCode());
			} else {
				requestAssociateDetailPostData.setReasonCd("");
			}
			requestAssociateDetailPostData.setFetchEligibleReasonCodes(true);
			// Request number 0 is sent for a request that has not been created yet.
			requestAssociateDetailPostData.setRequestNo(0);
			RSMFetchRequestCalendarFilterPostData postData = RSMGlobalData.getInstance().get(
					new TypeToken<RSMFetchRequestCalendarFilterPostData>() {
					}.getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");
			requestAssociateDetailPostData.setRequestsLookupFilter(postData);
			final RSMRequestDataServices service = RSMNetworkManager
					.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context), context);
			// The call runs asynchronously, so enqueue returns at once and the result arrives
			// through ReasonCodesCallback.
			service.getAssociateDetailsCode(requestAssociateDetailPostData)
					.enqueue(new ReasonCodesCallback(RSMAddRequestFragmentPhone.this));
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
			this.stopProgressBar("");
		}

	}

	/**
	 * Reads the duration field as minutes. Text containing "m" is parsed with "HH'h' mm'm'", so
	 * "02h 30m" gives 150; other text has "h" removed and goes through getConvertedTimeinMinutes.
	 * Empty text or a parse error gives 0.
	 */
	private int getDurationMinutes() {
		long durationTime = 0;
		try {
			if (!RSMUtility.isStringNullOrEmpty(et_DurationTimeOff.getText().toString())) {
				if (et_DurationTimeOff.getText().toString().contains("m")) {
					durationTime = RSMUtility.getMinOfDay(
							new SimpleDateFormat("HH'h' mm'm'",
									Locale.getDefault()).parse(et_DurationTimeOff.getText().toString()));
				} else {
					durationTime = RSMUtility.getConvertedTimeinMinutes(et_DurationTimeOff.getText().toString().replace("h", ""), getActivity());
				}
			}
		} catch (ParseException e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		return (int) durationTime;
	}

	private int getStartTimeMinutes() throws Exception {

		SimpleDateFormat f;
		// The pattern follows DATE_TIME_FORMAT: "KK:mm" when it is true, "hh:mm aa" otherwise. The
		// start field must be written the same way, or parsing fails, the progress bar stops and 0
		// is returned.
		if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
			f = new SimpleDateFormat("KK:mm", Locale.getDefault());
		} else {
			f = new SimpleDateFormat("hh:mm aa",
					Locale.getDefault());
		}

		int startTimeMinutes = 0;
		try {
			if (!RSMUtility.isStringNullOrEmpty(et_startTime.getText().toString())) {
				startTimeMinutes = RSMUtility.getMinOfDay(f.parse(et_startTime.getText().toString()));
			}
		} catch (Exception e) {
			this.stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}
		return startTimeMinutes;
	}

	/**
	 * Parses both date fields in the display format and passes them to
	 * RSMUtility.getDaysBetweenDates; nothing runs when either field is empty, and parse errors
	 * are logged.
	 */
	private void calculateDaysBetweenDates() throws Exception {
		try {

			String strStartDate = et_StartDate.getText().toString();
			String strEndDate = et_EndDate.getText().toString();

			if (!RSMStringManager.isStringNullOrEmpty(strStartDate) && !RSMStringManager
					.isStringNullOrEmpty(strEndDate)) {
				SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
				Date dat1 = sdf.parse(strStartDate);
				Date dat2 = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
						.parse(strEndDate);

				RSMUtility.getDaysBetweenDates(dat1, dat2);

			}
		} catch (Exception e) {
			this.stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Balances are stored under LEAVE_BALANCE_LIST, or the key is removed when there are none, so
	 * balances from an earlier person do not linger. Reasons are rebuilt after that, because
	 * loadReasonData reads leaveBalances.
	 */
	final void handleLeaveBalances(RSMRequestCalendarData response) throws Exception {
		this.leaveBalances = response.getEmployeeAccrualBalanceBO();
		if (!RSMUtility.isEmpty(leaveBalances)) {
			RSMGlobalData.getInstance().put(new TypeToken<List<RSMLeaveBalanceData>>() {
			}.getType(), "LEAVE_BALANCE_LIST", leaveBalances);
		} else {
			RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
		}
		handleLeaveReasons(response);
	}

	private void handleLeaveReasons(RSMRequestCalendarData response) throws Exception {
		try {
			// Both code lists must be assigned before loadReasonData, which filters by them.
			this.reasonCodeList = response.getRwsLeaveReasonCodes();
			this.rtaReasonCodes = response.getRtaLeaveReasonCodes();
			this.loadReasonData();
			stopProgressBar("");
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Keeps only "DO" and "TO" requests. The count is reset to 0 before the loop and then set to
	 * the kept size, and the list is stored under OTHER_REQUEST_DATA.
	 */
	final void handleOtherRequests(RSMRequestCalendarData response) throws Exception {
		this.otherRequests = new ArrayList<>();
		RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
		for (int i = 0; i < response.getOtherRequests().size(); i++) {
			if (response.getOtherRequests().get(i).getRequestType().equals("DO") || response.getOtherRequests()
					.get(i).getRequestType().equals("TO")) {
				addOtherReqDataToList(response.getOtherRequests().get(i));
			}
		}
		RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
		RSMGlobalData.getInstance()
				.put(new TypeToken<List<RSMOthersReqData>>() {}.getType(), "OTHER_REQUEST_DATA",
						otherRequests);
	}

	/**
	 * Example: 2 shift conflicts, 1 special day and no AVP conflicts give a count of 3 in the
	 * conflicts row. Each empty list has its key removed, so readers of RSMGlobalData never see an
	 * earlier result.
	 */
	final void handleConflicts(RSMRequestCalendarData response) throws Exception {
		int conflictCount = 0;
		if (!RSMUtility.isEmpty(response.getShiftConflicts())) {
			conflictCount = conflictCount + response.getShiftConflicts().size();
			RSMGlobalData.getInstance().put(new TypeToken<List<RSMScheduleData>>() {
			}.getType(), "SHIFT_CONFLICT_DATA", response.getShiftConflicts());
		} else {
			RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
		}
		if (!RSMUtility.isEmpty(response.getSpecialDays())) {
			conflictCount = conflictCount + response.getSpecialDays().size();
			RSMGlobalData.getInstance().put(new TypeToken<List<RSMScheduleData>>() {
			}.getType(), "EVENT_CONFLICT_DATA", response.getSpecialDays());
		} else {
			RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
		}
		if (!RSMUtility.isEmpty(response.getAvpConflicts())) {
			conflictCount = conflictCount + response.getAvpConflicts().size();
			RSMGlobalData.getInstance()
					.put(new TypeToken<List<RSMAvpConflictsData>>() {
					}.getType(), "AVP_CONFLICT_DATA", response.getAvpConflicts());
		} else {
			RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
		}
		RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", conflictCount);

		if (conflictCount > 0) {
			tvConflictRequestText.setText(String.format(getString(R.string.rsm_conflicts_with_this_request), String
					.valueOf(conflictCount)));
			conflictsLL.setVisibility(View.VISIBLE);
		} else {
			tvConflictRequestText.setText("");
			conflictsLL.setVisibility(View.GONE);
		}

		// A BadgeEvent with first argument 1 and the stored count is posted only when some
		// subscriber listens for BadgeEvent.
		if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
			BadgeEvent event = new BadgeEvent(1,
					RSMGlobalData.getInstance().getInt("CONFLICT_COUNT"));
			EventBus.getDefault().post(event);
		}
	}

	/**
	 * Appends the received request to otherRequests, which must already exist, as
	 * handleOtherRequests ensures before its loop.
	 */
	public void addOtherReqDataToList(RSMOthersReqData response) throws Exception {
		RSMOthersReqData requestList = new RSMOthersReqData();
		requestList.setPersonId(response.getPersonId());
		requestList.setUnitId(response.getUnitId());
		requestList.setEmployeeName(response.getEmployeeName());
		requestList.setEmployeeHomeDeptId(response.getEmployeeHomeDeptId());
		requestList.setRequestNo(response.getRequestNo());
		requestList.setRequestType(response.getRequestType());
		requestList.setRequestStatus(response.getRequestStatus());
		requestList.setRequestedBy(response.getRequestedBy());
		requestList.setStartDateSkey(response.getStartDateSkey());
		requestList.setEndDateSkey(response.getEndDateSkey());
		requestList.setStartTime(response.getStartTime());
		requestList.setEndTime(response.getEndTime());
		requestList.setDuration(response.getDuration());
		requestList.setNumOfResponses(response.getNumOfResponses());
		requestList.setPermTempInd(response.getPermTempInd());
		requestList.setPublicHoliday(response.getPublicHoliday());
		requestList.setRequestedDateTime(response.getRequestedDateTime());
		requestList.setApprovedDeclinedDateTime(response.getApprovedDeclinedDateTime());
		requestList.setComment(response.getComment());
		requestList.setReason(response.getReason());
		requestList.setApprovedDeclinedBy(response.getApprovedDeclinedBy());
		requestList.setShiftSeqNo(response.getShiftSeqNo());
		requestList.setUnitSkey(response.getUnitSkey());
		requestList.setWeekInd(response.getWeekInd());
		requestList.setIterationType(response.getIterationType());
		requestList.setStaffGrpId(response.getStaffGrpId());
		requestList.setDueDate(response.getDueDate());
		requestList.setGenShiftId(response.getGenShiftId());
		this.otherRequests.add(response);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateRequestCalendarPage(RSMUpdateSchedule schEvent) {
	}

	/**
	 * Day off resets both dates to today and clears total days and the name; time off clears only
	 * the name. Both then clear start time, duration and end time, and only day off calls
	 * calculateDaysBetweenDates.
	 */
	private void resetFields() throws Exception {
		try {
			boolean updateBalance = false;

			if (pageTitle.equals(getString(R.string.R_1000000000628))) {
				updateBalance = true;
				et_StartDate
						.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
								.format(new Date()));
				et_EndDate
						.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
								.format(new Date()));
				et_TotalDays.setText("");
				etName.setText("");
			} else if (pageTitle.equals(getString(R.string.R_1000000000629))) {
				etName.setText("");
			}

			et_startTime.setText("");
			et_DurationTimeOff.setText("");
			et_endTime.setText("");

			if (updateBalance) {
				calculateDaysBetweenDates();
			}

		} catch (Exception e) {
			this.stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@Override
	public void onComplete(String val) {
		updateEndTime();
	}

	private void updateEndTime() {
		try {
			String fromTime = et_startTime.getText().toString();
			String duration = et_DurationTimeOff.getText().toString();
			if (!RSMStringManager.isStringNullOrEmpty(fromTime) && !RSMStringManager
					.isStringNullOrEmpty(duration)) {

				// Example: start 1380 plus 90 is 1470, and subtracting 1440 gives 30. An end of
				// exactly 1440 stays 1440.
				int endTimeMinutes = getStartTimeMinutes() + getDurationMinutes();

				if (endTimeMinutes > 1440) {
					endTimeMinutes = endTimeMinutes - 1440;
				}

				if (endTimeMinutes > 1440) {
					endTimeMinutes = endTimeMinutes - 1440;
				}

				try {
					String endTime = RSMUtility.getConvertedTime(endTimeMinutes, getActivity());
					et_endTime.setText(endTime);
				} catch (Exception e) {
					this.stopProgressBar();
					ValmezaLogger.error(LOG_TAG, e);
				}

			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@Override
	public void onDurationPickerCallback(String label, EditText editText) {
		try {
			updateEndTime();
			if (!"".equals(et_DurationTimeOff.getText().toString())) {
				fetchAssociateRequestDetails();
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Builds a custom alert with the given title and message and one positive button handled by
	 * ResultDialogClickListener.
	 */
	public void alertAndFinishActivity(String title, String message) throws Exception {
		RSMCustomAlertDialog alert;
		try {
			alert = new RSMCustomAlertDialog(getActivity());
			alert.setTitle(title);
			alert.setMessage(message);
			alert.setButton(DialogInterface.BUTTON_POSITIVE,
					this.getResources().getString(R.string.R_1000000000521),
					new ResultDialogClickListener(RSMAddRequestFragmentPhone.this));
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * The title goes both to setTitle and into the arguments under PAGE_TITLE, where onCreateView
	 * reads it.
	 */
	public RSMAddRequestFragmentPhone newInstance(String title) {
		RSMAddRequestFragmentPhone addavailability = new RSMAddRequestFragmentPhone();
		Bundle bundle = new Bundle();
		addavailability.setTitle(title);
		bundle.putString("PAGE_TITLE", title);
		addavailability.setArguments(bundle);
		return addavailability;
	}

	@Override
	public void onPause() {
		// Together with the registration in onCreateView and onResume, this limits event delivery
		// to the period while the fragment is resumed.
		super.onPause();
		if (EventBus.getDefault().isRegistered(RSMAddRequestFragmentPhone.this)) {
			EventBus.getDefault().unregister(RSMAddRequestFragmentPhone.this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(RSMAddRequestFragmentPhone.this)) {
			EventBus.getDefault().register(RSMAddRequestFragmentPhone.this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(RSMAddRequestFragmentPhone.this)) {
			EventBus.getDefault().unregister(RSMAddRequestFragmentPhone.this);
		}
	}

	/**
	 * Runs the checks for the current page type in order; the first failure shows one alert and
	 * returns false. A title that matches neither page type passes with no checks.
	 */
	private boolean validateInput() throws Exception {
		if (pageTitle.equals(getString(R.string.R_1000000000628))) {
			if (RSMStringManager.isStringNullOrEmpty(String.valueOf(etName.getText().toString()))) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(et_StartDate.getText().toString())) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000545));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(et_EndDate.getText().toString())) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000546));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(et_Reason.getText().toString())) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000543));
				return false;
			}

			// The chosen reason is found by its description in reasonDataList; if none matches, a
			// fresh RSMReasonData is used instead.
			RSMReasonData reasondata = new RSMReasonData();
			for (RSMReasonData reasonModel : reasonDataList) {
				if (reasonModel.getDesc().equals(weeklyRequest.getReason())) {
					reasondata = reasonModel;
					break;
				}
			}

			// The zero-balance check applies only when the feature is on and the reason carries
			// balance data. For day off, the end-before-start check runs in every case.
			if (reasondata.isValidateBalance() && balanceValidationEnabled) {
				if (reasondata.getBalance() <= 0) {
					alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000573));
					return false;
				}

			}
			// A date that fails to parse falls back to the current moment. Only an end date before
			// the start date fails, so equal dates pass.
			SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
			Date startDate = new Date();
			try {
				startDate = sdf.parse(String.valueOf(et_StartDate.getText().toString()));
			} catch (ParseException e) {
				ValmezaLogger.error(LOG_TAG, e);
			}
			Date endDate = new Date();
			try {
				endDate = sdf.parse(String.valueOf(et_EndDate.getText().toString()));
			} catch (ParseException e) {
				ValmezaLogger.error(LOG_TAG, e);
			}
			if (endDate.compareTo(startDate) < 0) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000572));
				return false;
			}

		} else if (pageTitle.equals(getString(R.string.R_1000000000629))) {
			if (RSMStringManager.isStringNullOrEmpty(
					etName.getText().toString())) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_startTime.getText().toString()))) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_DurationTimeOff.getText().toString()))) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000571));
				return false;
			}
			if (RSMStringManager.isStringNullOrEmpty(et_Reason.getText().toString())) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000543));
				return false;
			}

			RSMReasonData reasondata = new RSMReasonData();
			for (RSMReasonData reasonModel : reasonDataList) {
				if (reasonModel.getDesc().equals(weeklyRequest.getReason())) {
					reasondata = reasonModel;
					break;
				}
			}

			if (reasondata.isValidateBalance() && balanceValidationEnabled) {
				if (reasondata.getBalance() <= 0) {
					alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000573));
					return false;
				}

			}
		}
		return true;
	}

	@Override
	public void submitButtonClicked(boolean isEdit) {
		try {
			if (validateInput()) {
				this.showProgressBar(getActivity());
				submitRequest();
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	private void submitRequest() throws Exception {
		try {

			if (pageTitle.equals(getString(R.string.R_1000000000628))) {

				// For a day off, the due and effective dates are both the start date, both times
				// are 0 and the hours detail list is null.
				RSMAddDayOffPostData req = new RSMAddDayOffPostData();
				req.setAvailCd("D");
				String date = RSMUtility.getFormattedDate(et_StartDate.getText().toString(),
						RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity());
				req.setDueByDateSkey(Integer.parseInt(date));
				req.setEffDateSkey(Integer.parseInt(date));
				req.setEmpComment(et_RequesterNotes.getText().toString());
				req.setMgrComment(et_ApproverNote.getText().toString());
				req.setHoursDetailsList(null);
				date = RSMUtility.getFormattedDate(et_EndDate.getText().toString(),
						RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity());
				req.setEndDateSkey(Integer.parseInt(date));
				req.setEndTime(0);
				req.setLeaveReqId(0);
				// There is no break, so when several codes share the description the last one in
				// iteration order is sent; with no match, no reason code is set.
				for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
					if (et_Reason.getText().toString().equals(entry.getValue())) {
						req.setReasonCd(entry.getKey());
					}
				}

				// Status text that matches no description is sent as "R".
				String statusCode = "R";
				for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
					if (entry.getValue().equals(et_Status.getText().toString())) {
						statusCode = entry.getKey();
						break;
					}
				}
				req.setReqStatusCd(statusCode);
				req.setStartTime(0);

				final RSMRequestCalendarServices service = RSMNetworkManager
						.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context),
								context);
				// The person id travels as a separate argument next to the request body.
				service.addDayOffRequest(selectedPersonId, req)
						.enqueue(new AddRequestCallback(RSMAddRequestFragmentPhone.this));

			} else if (pageTitle.equals(getString(R.string.R_1000000000629))) {

				// For time off, all three dates come from et_DateTimeOff, and the end time wraps
				// as in fetchAssociateRequestDetails: a sum above 1440 is taken modulo 1440.
				int startTime = getStartTimeMinutes();

				int durationTime = getDurationMinutes();

				RSMAddDayOffPostData req1 = new RSMAddDayOffPostData();
				req1.setAvailCd("T");
				String effDate = RSMUtility.getFormattedDate(et_DateTimeOff.getText().toString(),
						RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity());
				req1.setDueByDateSkey(Integer.parseInt(effDate));
				req1.setEffDateSkey(Integer.parseInt(effDate));
				req1.setEmpComment(et_RequesterNotes.getText().toString());
				req1.setMgrComment(et_ApproverNote.getText().toString());
				req1.setHoursDetailsList(null);
				effDate = RSMUtility.getFormattedDate(et_DateTimeOff.getText().toString(),
						RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity());
				req1.setEndDateSkey(Integer.parseInt(effDate));
				int endTime = startTime + durationTime;
				if (endTime > 1440) {
					endTime = endTime % 1440;
				}
				req1.setEndTime(endTime);

				req1.setLeaveReqId(0);

				for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
					if (et_Reason.getText().toString().equals(entry.getValue())) {
						req1.setReasonCd(entry.getKey());
					}
				}
				String statusCode = "R";
				for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
					if (entry.getValue().equals(et_Status.getText().toString())) {
						statusCode = entry.getKey();
						break;
					}
				}
				req1.setReqStatusCd(statusCode);
				req1.setStartTime(startTime);
				final RSMRequestCalendarServices service = RSMNetworkManager
						.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context),
								context);
				service.addTimeOffReqeuest(selectedPersonId, req1)
						.enqueue(new AddRequestResponseCallback(RSMAddRequestFragmentPhone.this));

			}
		} catch (Exception e) {
			this.stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Orders associates by display name with String.compareTo, so the order is case-sensitive and
	 * a null name throws.
	 */
	public class CustomComparator implements Comparator<RSMSchActiveUsersData> {
		public CustomComparator() {
		}

		@Override
		public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
			return o1.getDisplayName().compareTo(o2.getDisplayName());
		}
	}

}
