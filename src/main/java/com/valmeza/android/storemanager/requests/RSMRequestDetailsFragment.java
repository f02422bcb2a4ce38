package com.valmeza.android.storemanager.requests;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMRequestCalendarNotesActivity;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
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
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * First page of the tablet request details: shows one day-off ("DO") or time-off ("TO") request,
 * lets a manager approve, decline or delete it and, when the request may be edited, change its
 * dates, times, reason, status, due date and notes and save it. Changing dates or the reason
 * fetches the balances, conflicts and other requests again; the conflicts and others pages read
 * them from global data. The request shown is kept in the static requestData, which the pickers
 * and callbacks update.
 */
public class RSMRequestDetailsFragment extends PagerFragment {

    static final String LOG_TAG = "$" + RSMRequestDetailsFragment.class.getSimpleName() + "$";
    static final String logTag = LOG_TAG;
    /**
     * Note types of RSMRequestCalendarNotesActivity, as the phone details use them.
     */
    private static final int REQUESTER_NOTE = 11;
    private static final int APPROVER_NOTE = 22;
    private static final int NOTES_REQUEST_CODE = 1024;

    /**
     * True while an editable request is shown; the calendar then greys out days before
     * lastAllowedDate (yyyyMMdd).
     */
    public static boolean FROM_REQ_CALENDAR_EDIT = false;
    public static long lastAllowedDate = 0;

    static RSMWeeklyRequestData requestData;

    ImageView mReqDetailsImg;
    TextView mAssociateNameTV;
    EditText mReasonEdt;
    EditText mStatusTV;
    LinearLayout mDayOffDateLL;
    EditText mStartDate;
    EditText mEndDate;
    EditText mTotalDays;
    LinearLayout mTimeOffDateLL;
    EditText mRequestDate;
    LinearLayout mTimeOffTimeLL;
    EditText mStartTime;
    EditText mDuration;
    EditText mEndTime;
    TextView mBalance;
    LinearLayout dueByLL;
    EditText et_dueBy;
    TextView mRequestedOnTV;
    LinearLayout mApprDecByLL;
    TextView mApprDecByTV;
    EditText et_RequesterNotes;
    EditText et_ApproverNote;
    LinearLayout actionLL;
    Button btnApprove;
    Button btnDecline;
    Button btnDelete;
    Button btnSave;

    RSMSelectHolidayHoursFragment holidayHours;
    int personId;
    String reason = "";
    String requestStatusCode = "";
    List<RSMLeaveBalanceData> leaveBalances;
    Map<String, Map<String, String>> reasonBalanceMap;
    Map<String, String> reasonCodeMap = new HashMap<>();
    Map<String, String> requestStatusMap;
    private boolean editable;
    private final int[] startDateParts = new int[1];
    private final int[] endDateParts = new int[1];

    /**
     * The holiday hours page, when given, is told about date changes and the loaded context.
     */
    public RSMRequestDetailsFragment newInstance(String title, RSMWeeklyRequestData data, int requestCount, RSMSelectHolidayHoursFragment holidayHours) {
        RSMRequestDetailsFragment fragment = new RSMRequestDetailsFragment();
        fragment.setTitle(title);
        fragment.holidayHours = holidayHours;
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DETAILS_DATA", data);
        bundle.putInt("REQUEST_COUNT", requestCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_details_fragment_tab, container, false);
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
            }
            personId = requestData.getPersonId();
            reason = requestData.getReasonCode() == null ? requestData.getReason() : requestData.getReasonCode();
            requestStatusCode = requestData.getRequestStatus();
            requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestDetailsGsonMapType(this).getType(), "REQUEST_STATUS_MAP");
            editable = requestData.isEditAllowedToCurrentUser();
            setLastAllowedDate();
            populateDetails();
            loadApprovedBy();
            showProgressBar(getActivity());
            fetchRequestDetails();
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * With PAST_DAYS_ALLOW_TO_EDIT_LEAVE above zero, an editable request may move back that many
     * days; the date pickers then refuse earlier days.
     */
    private void setLastAllowedDate() {
        FROM_REQ_CALENDAR_EDIT = false;
        Map<String, String> productFeatures = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestDetailsStringMapType(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
        if (editable && productFeatures != null && productFeatures.containsKey("PAST_DAYS_ALLOW_TO_EDIT_LEAVE")) {
            int pastDays = Integer.valueOf(productFeatures.get("PAST_DAYS_ALLOW_TO_EDIT_LEAVE"));
            if (pastDays > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -pastDays);
                lastAllowedDate = Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime()));
                FROM_REQ_CALENDAR_EDIT = true;
            }
        }
    }

    /**
     * Fills every field from requestData. DO shows the date range, TO the date and times.
     */
    private void populateDetails() throws Exception {
        RSMSchActiveUsersData associate = findAssociate();
        mAssociateNameTV.setText(associate != null ? associate.getDisplayName() : requestData.getAssociateName());
        if (associate != null && RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
            if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
                Glide.with(getActivity()).load(RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getActivity()), associate.getProfileImageURL().replaceFirst("\\/", "")))
                        .asBitmap().centerCrop().into(new RequestDetailsImageTarget(this, mReqDetailsImg));
            } else if ("F".equals(associate.getGenderCd())) {
                mReqDetailsImg.setImageResource(R.drawable.rsm_default_profile_pic_female);
            } else {
                mReqDetailsImg.setImageResource(R.drawable.rsm_default_profile_pic_male);
            }
        } else {
            mReqDetailsImg.setVisibility(View.GONE);
        }
        if ("TO".equals(requestData.getRequestType())) {
            mDayOffDateLL.setVisibility(View.GONE);
            mTimeOffDateLL.setVisibility(View.VISIBLE);
            mTimeOffTimeLL.setVisibility(View.VISIBLE);
            mRequestDate.setText(toDisplayDate(requestData.getStartDateSkey()));
            mStartTime.setText(RSMUtility.getConvertedTime(requestData.getStartTime(), getActivity()));
            mEndTime.setText(RSMUtility.getConvertedTime(requestData.getEndTime(), getActivity()));
            mDuration.setText(RSMUtility.getConvertedDurationInHour(requestData.getEndTime() - requestData.getStartTime()));
        } else {
            mDayOffDateLL.setVisibility(View.VISIBLE);
            mTimeOffDateLL.setVisibility(View.GONE);
            mTimeOffTimeLL.setVisibility(View.GONE);
        }
        mStartDate.setText(toDisplayDate(requestData.getStartDateSkey()));
        mEndDate.setText(toDisplayDate(requestData.getEndDateSkey()));
        mReasonEdt.setText(requestData.getReason());
        if (requestStatusMap != null && requestStatusMap.containsKey(requestData.getRequestStatus())) {
            mStatusTV.setText(requestStatusMap.get(requestData.getRequestStatus()));
        } else {
            mStatusTV.setText(requestData.getRequestStatus());
        }
        if (!RSMUtility.isStringNullOrEmpty(requestData.getDueDate())) {
            dueByLL.setVisibility(View.VISIBLE);
            et_dueBy.setText(RSMUtility.getFormattedDate(requestData.getDueDate(), "yyyyMMdd", RSMGlobalVariables.addReqDateHdrSDF, getActivity()));
        } else {
            dueByLL.setVisibility(View.GONE);
        }
        if (requestData.getRequestedDateTime() != 0) {
            mRequestedOnTV.setText(RSMUtility.getFormattedDate(String.valueOf(requestData.getRequestedDateTime()), "yyyyMMddHHmmss",
                    RSMGlobalVariables.reqDetailsDispFormat, getActivity()).toLowerCase().replace(".", ""));
        }
        et_RequesterNotes.setText(requestData.getComment());
        et_ApproverNote.setText(requestData.getMgrComment());

        // Only requests the user may act on offer approve and decline; an approved request is not
        // approved again, nor a declined one declined.
        if (requestData.isApproveDeclineAllowedToCurrentUser()) {
            actionLL.setVisibility(View.VISIBLE);
            btnApprove.setVisibility("A".equals(requestData.getRequestStatus()) ? View.GONE : View.VISIBLE);
            btnDecline.setVisibility("D".equals(requestData.getRequestStatus()) ? View.GONE : View.VISIBLE);
        } else {
            btnApprove.setVisibility(View.GONE);
            btnDecline.setVisibility(View.GONE);
        }
        btnDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        EditText[] fields = {mReasonEdt, mStatusTV, mStartDate, mEndDate, mRequestDate, mStartTime, mDuration, et_dueBy};
        for (EditText field : fields) {
            field.setEnabled(editable);
        }
    }

    private RSMSchActiveUsersData findAssociate() {
        List<RSMSchActiveUsersData> associates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersListType(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
        if (associates != null) {
            for (RSMSchActiveUsersData associate : associates) {
                if (associate.getPersonId() == personId) {
                    return associate;
                }
            }
        }
        return null;
    }

    private String toDisplayDate(int dateSkey) throws Exception {
        return new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                .format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(dateSkey)));
    }

    private int toDateSkey(String displayDate) {
        return Integer.parseInt(RSMUtility.getFormattedDate(displayDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity()));
    }

    /**
     * Looks up the name behind the approver/decliner id; ApprovedByCallback shows it.
     */
    private void loadApprovedBy() throws Exception {
        if (RSMUtility.isStringNullOrEmpty(requestData.getApprovedDeclinedBy())) {
            mApprDecByLL.setVisibility(View.GONE);
            return;
        }
        mApprDecByLL.setVisibility(View.VISIBLE);
        List<String> userIds = new ArrayList<>();
        userIds.add(requestData.getApprovedDeclinedBy());
        calendarServices().getUserIdToName(userIds).enqueue(new ApprovedByCallback(this));
    }

    private RSMRequestCalendarServices calendarServices() throws Exception {
        return RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
    }

    /**
     * Fetches the balances, reason codes, conflicts and other requests for the dates and times now
     * on screen; RequestDetailsCallback hands them back.
     */
    final void fetchRequestDetails() throws Exception {
        try {
            RSMFetchAssociateRequestDetailsPostData postData = new RSMFetchAssociateRequestDetailsPostData();
            JSONObject loginContext = new JSONObject((String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA"));
            postData.setUnitId(RSMUtility.isStringNullOrEmpty(requestData.getUnitId()) ? RSMGlobalData.getInstance().getString("HOME_UNIT_ID") : requestData.getUnitId());
            if ("TO".equals(requestData.getRequestType())) {
                int date = toDateSkey(mRequestDate.getText().toString());
                int startTime = getStartTimeMinutes();
                // The end wraps past midnight: start 1380 with 120 minutes is sent as 60.
                int endTime = startTime + getDurationMinutes();
                if (endTime > 1440) {
                    endTime = endTime % 1440;
                }
                postData.setEffDate(date);
                postData.setEndDate(date);
                postData.setStartTime(startTime);
                postData.setEndTime(endTime);
                postData.setFetchHalfDayHours(true);
            } else {
                postData.setEffDate(toDateSkey(mStartDate.getText().toString()));
                postData.setEndDate(toDateSkey(mEndDate.getText().toString()));
                postData.setStartTime(-1);
                postData.setEndTime(-1);
            }
            List<String> requestTypeCategories = new ArrayList<>();
            requestTypeCategories.add(requestData.getRequestType());
            postData.setRequestTypeCategories(requestTypeCategories);
            postData.setFetchOtherRequests(true);
            postData.setFetchConflicts(true);
            postData.setFetchDuration(true);
            postData.setFetchSpecialDays(true);
            postData.setFetchAllBalances(true);
            postData.setFetchAllReasonCodes(true);
            postData.setFetchLeaveConfig(true);
            postData.setReasonCd(reason == null ? "" : reason);
            postData.setPersonId(personId);
            RSMSchActiveUsersData associate = findAssociate();
            if (associate != null) {
                postData.setRequestorEmpId(associate.getEmployeeId());
            }
            postData.setManagerUserId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            postData.setRequestNo(requestData.getRequestNo());
            postData.setRequestsLookupFilter((RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance()
                    .get(new ReportingFilterPostDataTypeToken(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY"));
            RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity())
                    .getAssociateDetailsCode(postData).enqueue(new RequestDetailsCallback(this, postData));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Keeps the request type's reason codes (code to description) for the reason drop-down.
     */
    final void loadReasonCodes(RSMRequestCalendarData contextData) throws Exception {
        reasonCodeMap = new HashMap<>();
        if (!RSMUtility.isEmpty(contextData.getRwsLeaveReasonCodes())) {
            for (RSMRequestType reasonCode : contextData.getRwsLeaveReasonCodes()) {
                reasonCodeMap.put(reasonCode.getRequestTypeCode(), reasonCode.getRequestTypeDescription());
            }
        } else if (reasonBalanceMap != null && reasonBalanceMap.get(requestData.getRequestType()) != null) {
            reasonCodeMap.putAll(reasonBalanceMap.get(requestData.getRequestType()));
        }
    }

    /**
     * Keeps other associates' day-off and time-off requests for the others page and updates its
     * badge.
     */
    final void loadOtherRequests(RSMRequestCalendarData contextData) throws Exception {
        List<RSMOthersReqData> otherRequests = new ArrayList<>();
        if (!RSMUtility.isEmpty(contextData.getOtherRequests())) {
            for (RSMOthersReqData other : contextData.getOtherRequests()) {
                if (other.getPersonId() != personId && ("DO".equals(other.getRequestType()) || "TO".equals(other.getRequestType()))) {
                    otherRequests.add(other);
                }
            }
        }
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
        RSMGlobalData.getInstance().put(new OthersRequestListType(this).getType(), "OTHER_REQUEST_DATA", otherRequests);
        postBadge(getConflictsPagePosition() + 1, otherRequests.size());
    }

    /**
     * Stores each kind of conflict for the conflicts page and updates its badge with their total.
     */
    final void updateConflictCounts(RSMRequestCalendarData contextData) throws Exception {
        int count = 0;
        if (!RSMUtility.isEmpty(contextData.getShiftConflicts())) {
            count += contextData.getShiftConflicts().size();
            RSMGlobalData.getInstance().put(new ConflictsRequestListType(this).getType(), "SHIFT_CONFLICT_DATA", contextData.getShiftConflicts());
        } else {
            RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(contextData.getSpecialDays())) {
            count += contextData.getSpecialDays().size();
            RSMGlobalData.getInstance().put(new StoreCalendarListType(this).getType(), "EVENT_CONFLICT_DATA", contextData.getSpecialDays());
        } else {
            RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(contextData.getAvpConflicts())) {
            count += contextData.getAvpConflicts().size();
            RSMGlobalData.getInstance().put(new AvpConflictsListType(this).getType(), "AVP_CONFLICT_DATA", contextData.getAvpConflicts());
        } else {
            RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
        }
        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", count);
        postBadge(getConflictsPagePosition(), count);
    }

    /**
     * The conflicts page follows the details page, and the holiday hours page when there is one.
     */
    private int getConflictsPagePosition() {
        return holidayHours != null ? 2 : 1;
    }

    private void postBadge(int position, int count) {
        if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
            EventBus.getDefault().post(new BadgeEvent(position, count));
        }
    }

    /**
     * Start time in minutes from the start-time field, read in the user's time format; 0 when
     * empty or unreadable.
     */
    final int getStartTimeMinutes() {
        int startTime = 0;
        try {
            if (!RSMStringManager.isStringNullOrEmpty(mStartTime.getText().toString())) {
                startTime = RSMUtility.getConvertedTimeinMinutes(mStartTime.getText().toString(), getActivity());
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return startTime;
    }

    /**
     * Duration in minutes from the duration field, "05h 30m" or "hh:mm"; 0 when empty.
     */
    final int getDurationMinutes() {
        int duration = 0;
        try {
            String text = mDuration.getText().toString();
            if (!RSMUtility.isStringNullOrEmpty(text)) {
                if (text.contains("m")) {
                    duration = RSMUtility.getMinOfDay(new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault()).parse(text));
                } else {
                    duration = RSMUtility.getConvertedTimeinMinutes(text.replace("h", ""), getActivity());
                }
            }
        } catch (ParseException e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return duration;
    }

    // region clicks bound by the binder
    void onReasonClick(View view) {
        try {
            List<String> reasons = new ArrayList<>(reasonCodeMap.values());
            Collections.sort(reasons);
            new RSMDropDownList(getActivity(), mReasonEdt, reasons, new ReasonSelectCallback2(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onStatusClick() {
        try {
            if (requestStatusMap != null) {
                new RSMDropDownList(getActivity(), mStatusTV, new ArrayList<>(requestStatusMap.values()), new StatusSelectCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onStartDateClick() {
        try {
            hideSoftKeyboard();
            new RSMDatePickerFragment(getActivity(), mStartDate, false, 2, new RequestDetailsDateRangePickerListener(this, startDateParts, endDateParts));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onEndDateClick() {
        try {
            hideSoftKeyboard();
            new RSMDatePickerFragment(getActivity(), mEndDate, false, 2, new RequestDateRangeCallback(this, startDateParts, endDateParts));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onRequestedDateClick() {
        try {
            hideSoftKeyboard();
            new RSMDatePickerFragment(getActivity(), mRequestDate, false, 2, new RequestDetailsDatePickerListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onDueDateClick() {
        try {
            hideSoftKeyboard();
            new RSMDatePickerFragment(getActivity(), et_dueBy, false, 2, new DueByDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * DATE_TIME_FORMAT true selects the 24-hour picker.
     */
    void onStartTimeClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                new RSMTimePicker24HoursFormat_Tablet(getActivity(), mStartTime, 5, new RequestDetailsTime24HoursListener(this));
            } else {
                new RSMTimePicker12HoursFormat_Tablet(getActivity(), mStartTime, 5, new RequestDetailsTime12HoursListener(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * A disabled duration (half-day reasons) ignores clicks.
     */
    void onDurationClick() {
        try {
            if (mDuration.isEnabled()) {
                new RSMDurationPickerFragment(getActivity(), mDuration, 5, new RequestDetailsDurationPickerListener(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    void onReqNotesClick() {
        openNotes(et_RequesterNotes.getText().toString(), REQUESTER_NOTE);
    }

    void onApprNotesClick() {
        openNotes(et_ApproverNote.getText().toString(), APPROVER_NOTE);
    }

    private void openNotes(String note, int noteType) {
        Intent intent = new Intent(getActivity(), RSMRequestCalendarNotesActivity.class);
        intent.putExtra("AddedNote", note);
        intent.putExtra("noteType", noteType);
        startActivityForResult(intent, NOTES_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || requestCode != NOTES_REQUEST_CODE) {
            return;
        }
        int noteType = data.getIntExtra("noteType", 0);
        if (noteType == APPROVER_NOTE) {
            et_ApproverNote.setText(data.getStringExtra("addedNote"));
        } else if (noteType == REQUESTER_NOTE) {
            et_RequesterNotes.setText(data.getStringExtra("addedNote"));
        }
    }

    void onApproveBtnClick() {
        confirm(getString(R.string.R_1000000000087), getString(R.string.R_1000000000132), RequestDetailsActionConfirmListener.APPROVE);
    }

    void onDeclineBtnClick() {
        confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133), RequestDetailsActionConfirmListener.DECLINE);
    }

    void onDeleteBtnClick() {
        confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133), RequestDetailsActionConfirmListener.DELETE);
    }

    void onSaveClick() {
        saveEditRequest();
    }
    // endregion

    private void confirm(String title, String message, int action) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new RequestDetailsActionConfirmListener(this, action));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    private RSMRequestNotesPostData managerNotes() {
        RSMRequestNotesPostData notes = new RSMRequestNotesPostData();
        notes.setNotes(et_ApproverNote.getText().toString());
        return notes;
    }

    final void approveRequest() throws Exception {
        showProgressBar(getActivity());
        Call<JsonObject> call;
        if ("TO".equals(requestData.getRequestType())) {
            call = calendarServices().approveTimeOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
                    requestData.getPersonId(), requestData.getStartDateSkey(), requestData.getStartTime(), managerNotes());
        } else {
            call = calendarServices().approveLeave(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
                    requestData.getPersonId(), requestData.getStartDateSkey(), managerNotes());
        }
        call.enqueue(new RequestDetailsActionCallback(this));
    }

    final void declineRequest() throws Exception {
        showProgressBar(getActivity());
        Call<JsonObject> call;
        if ("TO".equals(requestData.getRequestType())) {
            call = calendarServices().declineTimeOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
                    requestData.getPersonId(), requestData.getStartDateSkey(), requestData.getStartTime(), managerNotes());
        } else {
            call = calendarServices().declineDayOffRequest(requestData.getUnitId(), RSMGlobalData.getInstance().getString("USER_ID"),
                    requestData.getPersonId(), requestData.getStartDateSkey(), managerNotes());
        }
        call.enqueue(new RequestDetailsActionCallback(this));
    }

    final void deleteRequest() throws Exception {
        showProgressBar(getActivity());
        Call<JsonObject> call;
        if ("TO".equals(requestData.getRequestType())) {
            call = calendarServices().deleteTimeOffRequestNew(requestData.getPersonId(), requestData.getStartDateSkey(),
                    requestData.getStartTime(), requestData.getRequestStatus(), requestData.getRequestNo());
        } else {
            call = calendarServices().deleteDayOffRequestsNew(requestData.getPersonId(), requestData.getStartDateSkey(),
                    requestData.getRequestStatus(), requestData.getRequestNo());
        }
        call.enqueue(new RequestDetailsActionCallback(this));
    }

    /**
     * Sends the edited request. The original start date, start time and status name the request
     * on the server; the body carries the new values.
     */
    final void saveEditRequest() {
        try {
            showProgressBar(getActivity());
            RSMAddDayOffPostData req = new RSMAddDayOffPostData();
            req.setAvailCd("TO".equals(requestData.getRequestType()) ? "T" : "D");
            req.setEmpComment(et_RequesterNotes.getText().toString());
            req.setMgrComment(et_ApproverNote.getText().toString());
            req.setHoursDetailsList(null);
            req.setLeaveReqId(requestData.getRequestNo());
            req.setReasonCd(reason);
            req.setReqStatusCd(RSMUtility.isStringNullOrEmpty(requestStatusCode) ? requestData.getRequestStatus() : requestStatusCode);
            if ("TO".equals(requestData.getRequestType())) {
                int effDate = toDateSkey(mRequestDate.getText().toString());
                int startTime = getStartTimeMinutes();
                req.setEffDateSkey(effDate);
                req.setEndDateSkey(effDate);
                req.setDueByDateSkey(dueByDate(effDate));
                req.setStartTime(startTime);
                req.setEndTime(RSMUtility.getConvertedTimeinMinutes(mEndTime.getText().toString(), getActivity()));
                calendarServices().updateTimeOffRequest(requestData.getPersonId(), requestData.getStartDateSkey(),
                        requestData.getStartTime(), requestData.getRequestStatus(), req).enqueue(new RequestDetailsActionCallback(this));
            } else {
                int effDate = toDateSkey(mStartDate.getText().toString());
                req.setEffDateSkey(effDate);
                req.setEndDateSkey(toDateSkey(mEndDate.getText().toString()));
                req.setDueByDateSkey(dueByDate(effDate));
                req.setStartTime(0);
                req.setEndTime(0);
                calendarServices().updateDayOffRequest(requestData.getPersonId(), requestData.getStartDateSkey(),
                        requestData.getRequestStatus(), req).enqueue(new RequestDetailsActionCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The due-by date on screen, or the request's start when none is set.
     */
    private int dueByDate(int effDate) {
        String dueBy = et_dueBy.getText().toString();
        return RSMUtility.isStringNullOrEmpty(dueBy) ? effDate : toDateSkey(dueBy);
    }
}
