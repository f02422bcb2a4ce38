package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMOtherReasonsActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMRequestCalendarNotesActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailStatusActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.ChangeReasonListner;
import com.valmeza.android.storemanager.requestcalendar.model.EditButtonClickListner;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAddDayOffPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMTimePickerDialog;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * First page of the phone request details: shows one day-off ("DO") or time-off ("TO") request,
 * lets a manager approve, decline or delete it, and, in edit mode, change its dates, times,
 * reason, status and notes and save it. The request being shown is kept in the static
 * leaveBalanceData, which the date pickers and name lookups of this page read and update.
 */
public class RSMRequestDetailsFragmentPhone extends PagerFragment implements ChangeReasonListner, EditButtonClickListner {

	static final String TAG = "$" + RSMRequestDetailsFragmentPhone.class.getSimpleName() + "$";

	/**
	 * The request shown on this page; the pickers move its dates and the edit is saved from it.
	 */
	static RSMWeeklyRequestData leaveBalanceData;

	TextView tvName;
	TextView tv_appr_decl_by;
	EditText etReason;
	EditText etStatus;
	LinearLayout llDayOff;
	EditText etStartDate;
	EditText etEndDate;
	EditText etTotalDays;
	LinearLayout llTimeOff;
	EditText etStartDate_TimeOff;
	EditText etStartTime;
	EditText etDuration;
	EditText etEndTime;
	EditText et_RequesterNotes;
	EditText et_ApproverNote;
	TextView tvOtherRequestText;
	LinearLayout actionLL;
	Button btnApprove;
	Button btnDecline;
	Button btnDelete;
	LinearLayout editLL;
	Button btn_save;
	Button btn_cancel;

	/**
	 * Handed to the time conversions, which read the user's time format from it.
	 */
	Context timeFormat;
	List<RSMRequestType> reasonCodes;
	List<RSMLeaveBalanceData> accrualBalance;
	HashMap<String, Map<String, String>> reasonCodeMap;
	private RSMSchActiveUsersData associateData;
	private Map<String, String> requestStatusMap;
	private String requesterNote = "";
	private String approverNote = "";
	private boolean editMode;

	/**
	 * Instance method: the receiver is not used. The title goes onto the new fragment; the request
	 * and its associate travel in the arguments.
	 */
	public RSMRequestDetailsFragmentPhone newInstance(String title, RSMWeeklyRequestData requestData, RSMSchActiveUsersData associateData) {
		RSMRequestDetailsFragmentPhone fragment = new RSMRequestDetailsFragmentPhone();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);
		bundle.putSerializable("REQUEST_DATA", requestData);
		bundle.putSerializable("ASSOCIATE_DATA", associateData);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.request_details_fragment_phone, parent, false);
		View zoomView = initialiseZoomView(view);
		try {
			ButterKnife.bind(this, view);
			timeFormat = getActivity();
			Bundle bundle = getArguments();
			if (bundle != null) {
				leaveBalanceData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DATA");
				associateData = (RSMSchActiveUsersData) bundle.getSerializable("ASSOCIATE_DATA");
			}
			requestStatusMap = RSMGlobalData.getInstance().get(new RequestStatusMapTypeToken(this).getType(), "REQUEST_STATUS_MAP");
			reasonCodeMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP");
			populateDetails();
			setFieldsEditable(false);
			fetchUserNames();
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
		return zoomView;
	}

	/**
	 * Fills every field from leaveBalanceData. DO shows the date range, TO the date and times.
	 */
	private void populateDetails() throws Exception {
		if ("TO".equals(leaveBalanceData.getRequestType())) {
			llDayOff.setVisibility(View.GONE);
			llTimeOff.setVisibility(View.VISIBLE);
			etStartDate_TimeOff.setText(toDisplayDate(leaveBalanceData.getStartDateSkey()));
			setStartAndEndTime(leaveBalanceData.getStartTime(), leaveBalanceData.getEndTime());
		} else {
			llTimeOff.setVisibility(View.GONE);
			llDayOff.setVisibility(View.VISIBLE);
		}
		etStartDate.setText(toDisplayDate(leaveBalanceData.getStartDateSkey()));
		etEndDate.setText(toDisplayDate(leaveBalanceData.getEndDateSkey()));
		etReason.setText(getReasonDescription());
		if (requestStatusMap != null && requestStatusMap.containsKey(leaveBalanceData.getRequestStatus())) {
			etStatus.setText(requestStatusMap.get(leaveBalanceData.getRequestStatus()));
		} else {
			etStatus.setText(leaveBalanceData.getRequestStatus());
		}
		requesterNote = leaveBalanceData.getComment() == null ? "" : leaveBalanceData.getComment();
		approverNote = leaveBalanceData.getMgrComment() == null ? "" : leaveBalanceData.getMgrComment();
		et_RequesterNotes.setText(requesterNote);
		et_ApproverNote.setText(approverNote);
		// Only requests the user may act on and that are still open offer approve and decline.
		if (leaveBalanceData.isApproveDeclineAllowedToCurrentUser()) {
			actionLL.setVisibility(View.VISIBLE);
			btnApprove.setVisibility("A".equals(leaveBalanceData.getRequestStatus()) ? View.GONE : View.VISIBLE);
			btnDecline.setVisibility("D".equals(leaveBalanceData.getRequestStatus()) ? View.GONE : View.VISIBLE);
		} else {
			actionLL.setVisibility(View.GONE);
		}
		btnDelete.setVisibility(leaveBalanceData.isEditAllowedToCurrentUser() ? View.VISIBLE : View.GONE);
	}

	private String getReasonDescription() {
		String category = leaveBalanceData.getRequestType();
		if (reasonCodeMap != null && reasonCodeMap.containsKey(category)
				&& reasonCodeMap.get(category).containsKey(leaveBalanceData.getReason())) {
			return reasonCodeMap.get(category).get(leaveBalanceData.getReason());
		}
		return leaveBalanceData.getReason();
	}

	private String toDisplayDate(int dateSkey) throws Exception {
		return new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
				.format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(dateSkey)));
	}

	private int toDateSkey(String displayDate) throws Exception {
		return Integer.parseInt(RSMUtility.getFormattedDate(displayDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity()));
	}

	/**
	 * Looks up the names behind the requester and the approver/decliner ids.
	 */
	private void fetchUserNames() throws Exception {
		RSMRequestCalendarServices services = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
				RSMStringManager.getServerUrl(getActivity()), getActivity());
		if (!RSMUtility.isStringNullOrEmpty(leaveBalanceData.getRequestedBy())) {
			List<String> requestedBy = new ArrayList<>();
			requestedBy.add(leaveBalanceData.getRequestedBy());
			services.getUserIdToName(requestedBy).enqueue(new StartEventSelectCallback(this));
		}
		if (!RSMUtility.isStringNullOrEmpty(leaveBalanceData.getApprovedDeclinedBy())) {
			List<String> approvedBy = new ArrayList<>();
			approvedBy.add(leaveBalanceData.getApprovedDeclinedBy());
			services.getUserIdToName(approvedBy).enqueue(new ApprovedByNameCallback(this));
		}
	}

	final void setFieldsEditable(boolean editable) {
		editMode = editable;
		EditText[] fields = {etReason, etStatus, etStartDate, etEndDate, etStartDate_TimeOff, etStartTime, etDuration, etEndTime};
		for (EditText field : fields) {
			field.setEnabled(editable);
		}
		editLL.setVisibility(editable ? View.VISIBLE : View.GONE);
	}

	@Override
	public void SetFieldsEdiatable(boolean flag) {
		try {
			setFieldsEditable(flag);
			if (!flag) {
				populateDetails();
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * The tab activity hands on the reason picked in the reason picker (result 101 of request 123).
	 */
	@Override
	public void onChangeReason(String primaryReason, String secondaryReason) {
		etReason.setText(secondaryReason);
		try {
			refreshBalance();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	// region clicks bound by the binder
	void onStartDateClick() {
		try {
			new RSMDatePickerPhoneFragment(getActivity(), etStartDate, RSMGlobalVariables.addReqDateHdrSDF, true, 0, 0,
					new ShiftEndModifierSelectCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	void onEndDateClick() {
		try {
			new RSMDatePickerPhoneFragment(getActivity(), etEndDate, RSMGlobalVariables.addReqDateHdrSDF, true, 0, 0,
					new ShiftEndEventSelectCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	void onStartDate_TimeOffClick() {
		try {
			new RSMDatePickerPhoneFragment(getActivity(), etStartDate_TimeOff, RSMGlobalVariables.addReqDateHdrSDF, true, 0, 0,
					new AllDatesSelectCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * The picked time becomes the start; the end follows from the current end field or the
	 * default duration (EndTimePickedListener).
	 */
	void onStartTimeClick() {
		int startTime = 0;
		if (!RSMUtility.isStringNullOrEmpty(etStartTime.getText().toString())) {
			startTime = RSMUtility.getConvertedTimeinMinutes(etStartTime.getText().toString(), timeFormat);
		}
		new RSMTimePickerDialog(getActivity(), new EndTimePickedListener(this), startTime / 60, startTime % 60,
				RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")).show();
	}

	/**
	 * The picked hours and minutes are a duration added to the start (StartTimePickedListener).
	 */
	void onDurationClick() {
		new RSMTimePickerDialog(getActivity(), new StartTimePickedListener(this), 0, 0, true).show();
	}

	void onEndTimeClick() {
		onDurationClick();
	}

	/**
	 * The reason picker's result goes to the tab activity (request 123), which hands it back
	 * through onChangeReason.
	 */
	void onReasonClick() {
		try {
			Intent reasonIntent = new Intent(getActivity(), RSMOtherReasonsActivityPhone.class);
			Bundle extras = new Bundle();
			extras.putSerializable("rsmWeeklyRequestData", leaveBalanceData);
			reasonIntent.putExtras(extras);
			getActivity().startActivityForResult(reasonIntent, 123);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	void onStatusClick() {
		Intent statusIntent = new Intent(getActivity(), RSMAddAvailStatusActivityPhone.class);
		Bundle extras = new Bundle();
		extras.putString("Status", etStatus.getText().toString());
		statusIntent.putExtras(extras);
		startActivityForResult(statusIntent, 666);
	}

	void onReqNotesClick() {
		openNotes(requesterNote, 11);
	}

	void onApprNotesClick() {
		openNotes(approverNote, 22);
	}

	private void openNotes(String note, int noteType) {
		Intent intent = new Intent(getActivity(), RSMRequestCalendarNotesActivity.class);
		intent.putExtra("AddedNote", note);
		intent.putExtra("noteType", noteType);
		startActivityForResult(intent, 1024);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		if (requestCode == 666) {
			etStatus.setText(data.getStringExtra("SEL_ITEM"));
		} else if (requestCode == 1024) {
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

	void onApproveBtnClick() {
		confirm(getString(R.string.R_1000000000087), getString(R.string.R_1000000000132),
				new ActionFirstClickListener(this), new CancelClickListener(this));
	}

	void onDeclineBtnClick() {
		confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133),
				new ActionSecondClickListener(this), new CloseClickListener(this));
	}

	void onDeleteBtnClick() {
		confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133),
				new ActionThirdClickListener(this), new DismissClickListener(this));
	}

	private void confirm(String title, String message, android.content.DialogInterface.OnClickListener yes,
			android.content.DialogInterface.OnClickListener no) {
		AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), yes);
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), no);
		dialog.show();
	}

	void onSaveClick() {
		saveEditRequest();
	}

	void onCancelClick() {
		SetFieldsEdiatable(false);
	}
	// endregion

	private RSMRequestCalendarServices calendarServices() throws Exception {
		return RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
				RSMStringManager.getServerUrl(getActivity()), getActivity());
	}

	private RSMRequestNotesPostData managerNotes() {
		RSMRequestNotesPostData notes = new RSMRequestNotesPostData();
		notes.setNotes(et_ApproverNote.getText().toString());
		return notes;
	}

	/**
	 * Approves the request.
	 */
	final void onFirstActionConfirmed() throws Exception {
		showProgressBar(getActivity());
		Call<JsonObject> call;
		if ("TO".equals(leaveBalanceData.getRequestType())) {
			call = calendarServices().approveTimeOffRequest(leaveBalanceData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
					leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(), leaveBalanceData.getStartTime(), managerNotes());
		} else {
			call = calendarServices().approveLeave(leaveBalanceData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
					leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(), managerNotes());
		}
		call.enqueue(new RequestActionCallback(this));
	}

	/**
	 * Declines the request.
	 */
	final void onSecondActionConfirmed() throws Exception {
		showProgressBar(getActivity());
		Call<JsonObject> call;
		if ("TO".equals(leaveBalanceData.getRequestType())) {
			call = calendarServices().declineTimeOffRequest(leaveBalanceData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
					leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(), leaveBalanceData.getStartTime(), managerNotes());
		} else {
			call = calendarServices().declineDayOffRequest(leaveBalanceData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
					leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(), managerNotes());
		}
		call.enqueue(new RequestStatusCallback(this));
	}

	/**
	 * Deletes the request.
	 */
	final void onThirdActionConfirmed() throws Exception {
		showProgressBar(getActivity());
		Call<JsonObject> call;
		if ("TO".equals(leaveBalanceData.getRequestType())) {
			call = calendarServices().deleteTimeOffRequestNew(leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(),
					leaveBalanceData.getStartTime(), leaveBalanceData.getRequestStatus(), leaveBalanceData.getRequestNo());
		} else {
			call = calendarServices().deleteDayOffRequestsNew(leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(),
					leaveBalanceData.getRequestStatus(), leaveBalanceData.getRequestNo());
		}
		call.enqueue(new RequestFailureCallback(this));
	}

	/**
	 * Sends the edited request. The original start date, start time and status name the request
	 * on the server; the body carries the new values.
	 */
	public void saveEditRequest() {
		try {
			showProgressBar(getActivity());
			RSMAddDayOffPostData req = new RSMAddDayOffPostData();
			String category = "TO".equals(leaveBalanceData.getRequestType()) ? "T" : "D";
			req.setAvailCd(category);
			req.setEmpComment(et_RequesterNotes.getText().toString());
			req.setMgrComment(et_ApproverNote.getText().toString());
			req.setHoursDetailsList(null);
			req.setLeaveReqId(leaveBalanceData.getRequestNo());
			req.setReasonCd(leaveBalanceData.getReason());
			if (reasonCodeMap != null && reasonCodeMap.containsKey(leaveBalanceData.getRequestType())) {
				for (Map.Entry<String, String> entry : reasonCodeMap.get(leaveBalanceData.getRequestType()).entrySet()) {
					if (etReason.getText().toString().equals(entry.getValue())) {
						req.setReasonCd(entry.getKey());
					}
				}
			}
			String statusCode = leaveBalanceData.getRequestStatus();
			if (requestStatusMap != null) {
				for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
					if (entry.getValue().equals(etStatus.getText().toString())) {
						statusCode = entry.getKey();
						break;
					}
				}
			}
			req.setReqStatusCd(statusCode);
			if ("TO".equals(leaveBalanceData.getRequestType())) {
				int effDate = toDateSkey(etStartDate_TimeOff.getText().toString());
				int startTime = RSMUtility.getConvertedTimeinMinutes(etStartTime.getText().toString(), timeFormat);
				int endTime = RSMUtility.getConvertedTimeinMinutes(etEndTime.getText().toString(), timeFormat);
				req.setEffDateSkey(effDate);
				req.setDueByDateSkey(effDate);
				req.setEndDateSkey(effDate);
				req.setStartTime(startTime);
				req.setEndTime(endTime);
				calendarServices().updateTimeOffRequest(leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(),
						leaveBalanceData.getStartTime(), leaveBalanceData.getRequestStatus(), req).enqueue(new ScheduleUpdateCallback(this));
			} else {
				int effDate = toDateSkey(etStartDate.getText().toString());
				req.setEffDateSkey(effDate);
				req.setDueByDateSkey(effDate);
				req.setEndDateSkey(toDateSkey(etEndDate.getText().toString()));
				req.setStartTime(0);
				req.setEndTime(0);
				calendarServices().updateDayOffRequest(leaveBalanceData.getPersonId(), leaveBalanceData.getStartDateSkey(),
						leaveBalanceData.getRequestStatus(), req).enqueue(new RequestUpdateCallback(this));
			}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	final void handleRequestFailure() {
		stopProgressBar("");
		alert("", getString(R.string.R_1000000000133));
	}

	/**
	 * The delete call was refused: the screen stays open and says so.
	 */
	final void handleErrorResponse() {
		stopProgressBar("");
		getActivity().setResult(android.app.Activity.RESULT_CANCELED);
	}

	/**
	 * Shows start and end in the user's time format and the duration between them.
	 */
	final void setStartAndEndTime(int startTime, int endTime) {
		etStartTime.setText(RSMUtility.getConvertedTime(startTime, getActivity()));
		etEndTime.setText(RSMUtility.getConvertedTime(endTime, getActivity()));
		etDuration.setText(RSMUtility.getConvertedDurationInHour(endTime - startTime));
		leaveBalanceData.setStartTime(startTime);
		leaveBalanceData.setEndTime(endTime);
	}

	/**
	 * Fetches the balances, conflicts and other requests again for the dates now on screen.
	 */
	final void refreshBalance() throws Exception {
		showProgressBar(getActivity());
		RSMFetchAssociateRequestDetailsPostData postData = new RSMFetchAssociateRequestDetailsPostData();
		JSONObject userDetailsJson = new JSONObject(RSMGlobalData.getInstance().get(new ContextAuthorizationTypeToken(this).getType(), "LOGIN_CONTEXT_DATA").toString());
		postData.setUnitId(userDetailsJson.getJSONObject("userBasicDetails").getString("unitId"));
		if ("TO".equals(leaveBalanceData.getRequestType())) {
			int date = toDateSkey(etStartDate_TimeOff.getText().toString());
			postData.setEffDate(date);
			postData.setEndDate(date);
			postData.setStartTime(leaveBalanceData.getStartTime());
			postData.setEndTime(leaveBalanceData.getEndTime());
		} else {
			postData.setEffDate(toDateSkey(etStartDate.getText().toString()));
			postData.setEndDate(toDateSkey(etEndDate.getText().toString()));
			postData.setStartTime(-1);
			postData.setEndTime(-1);
		}
		postData.setFetchOtherRequests(true);
		postData.setFetchConflicts(true);
		postData.setFetchDuration(true);
		postData.setFetchSpecialDays(true);
		postData.setFetchAllBalances(true);
		postData.setFetchAllReasonCodes(true);
		postData.setReasonCd(leaveBalanceData.getReason());
		postData.setPersonId(leaveBalanceData.getPersonId());
		if (associateData != null) {
			postData.setRequestorEmpId(associateData.getEmployeeId());
		}
		postData.setManagerUserId(userDetailsJson.getJSONObject("userBasicDetails").getString("userId"));
		postData.setRequestNo(leaveBalanceData.getRequestNo());
		RSMFetchRequestCalendarFilterPostData savedFilters = (RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance()
				.get(new FetchFilterPostDataType(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");
		postData.setRequestsLookupFilter(savedFilters);
		RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity())
				.getAssociateDetailsCode(postData).enqueue(new RequestDetailsCallback(this));
	}

	/**
	 * Keeps the day-off and time-off requests for the Others tab.
	 */
	final void updateOtherRequests(RSMRequestCalendarData data) throws Exception {
		List<RSMOthersReqData> otherRequests = new ArrayList<>();
		if (!RSMUtility.isEmpty(data.getOtherRequests())) {
			for (RSMOthersReqData other : data.getOtherRequests()) {
				if ("DO".equals(other.getRequestType()) || "TO".equals(other.getRequestType())) {
					otherRequests.add(other);
				}
			}
		}
		RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
		RSMGlobalData.getInstance().put(new OthersRequestListType(this).getType(), "OTHER_REQUEST_DATA", otherRequests);
	}

	/**
	 * Stores each kind of conflict for the Conflicts tab and tells it to redraw.
	 */
	final void updateConflicts(RSMRequestCalendarData data) throws Exception {
		int conflictCount = 0;
		if (!RSMUtility.isEmpty(data.getShiftConflicts())) {
			conflictCount += data.getShiftConflicts().size();
			RSMGlobalData.getInstance().put(new ConflictsRequestListType(this).getType(), "SHIFT_CONFLICT_DATA", data.getShiftConflicts());
		} else {
			RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
		}
		if (!RSMUtility.isEmpty(data.getSpecialDays())) {
			conflictCount += data.getSpecialDays().size();
			RSMGlobalData.getInstance().put(new StoreDataListType(this).getType(), "EVENT_CONFLICT_DATA", data.getSpecialDays());
		} else {
			RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
		}
		if (!RSMUtility.isEmpty(data.getAvpConflicts())) {
			conflictCount += data.getAvpConflicts().size();
			RSMGlobalData.getInstance().put(new LoginContextTypeToken(this).getType(), "AVP_CONFLICT_DATA", data.getAvpConflicts());
		} else {
			RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
		}
		RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", conflictCount);
		if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
			EventBus.getDefault().post(new BadgeEvent(1, conflictCount));
		}
	}

	/**
	 * Stores the balances and shows the one for this request's reason.
	 */
	final void updateLeaveSummary(RSMRequestCalendarData data) throws Exception {
		if (!RSMUtility.isEmpty(accrualBalance)) {
			RSMGlobalData.getInstance().put(new AllTaskListTypeToken(this).getType(), "LEAVE_BALANCE_LIST", accrualBalance);
		} else {
			RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
		}
	}
}
