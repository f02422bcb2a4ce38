/*
 * Runs a pager page for entering a day-off or time-off request for a chosen associate; which of
 * the two it is depends on comparing the page title with two string resources. onCreateView reads
 * login, feature, permission, associate and status data from the shared RSMGlobalData store, shows
 * the rows for that request type and fills the date fields with today. Tapping a reason calls
 * fetchAssociateDetails, which posts the current form to a request service through a callback
 * object. Package-visible handlers take an RSMRequestCalendarData response, store leave balances,
 * conflicts and other requests in RSMGlobalData, post BadgeEvent counts to EventBus and rebuild
 * the reason list. Saving runs validateForm and then submitRequest, which sends one post object
 * for either type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.RSMAddRequestTabActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMReasonListAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAddDayOffPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.RecyclerViewClickListener;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.HolidayHoursInterface;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements RecyclerViewClickListener because refreshReasonList builds the reason adapter with
 * this fragment as its listener, and taps come back through recyclerViewListClicked.
 */
public class RSMReqCalAddReqFragment extends PagerFragment implements RecyclerViewClickListener {
    /**
     * Static, so every instance shares it; onCreateView writes today minus the
     * PAST_DAYS_ALLOW_TO_EDIT_LEAVE day count as yyyyMMdd digits, and it keeps its previous value
     * when that limit is absent or not positive.
     */
    public static long lastAllowedDate = 0;
    /**
     * Optional; when null, validateForm skips the holiday check and the day-off save sends no
     * holiday hours list.
     */
    HolidayHoursInterface holidayHoursProvider;
    @Bind(R.id.textStartDate) EditText mStartDate;
    @Bind(R.id.textEndDate) EditText mEndDate;
    @Bind(R.id.textStartTime) EditText mStartTime;
    @Bind(R.id.textDuration) EditText mDuration;
    @Bind(R.id.editRequestDate) EditText mRequestDate;
    @Bind(R.id.editMessage) EditText mMessage;
    @Bind(R.id.timeOffTimeLL) LinearLayout mTimeOffTimeLL;
    @Bind(R.id.timeOffTimeView) View mTimeOffTimeView;
    @Bind(R.id.timeOffDateLL) LinearLayout mTimeOffDateLL;
    @Bind(R.id.content_ll) LinearLayout content_ll;
    @Bind(R.id.timeOffDateView) View mTimeOffDateView;
    @Bind(R.id.dayOffDateLL) LinearLayout mDayOffDateLL;
    @Bind(R.id.main_ll) ScrollView main_ll;
    @Bind(R.id.dayOffDateView) View mDayOffDateView;
    @Bind(R.id.associateNameTV) EditText associateNameTV;
    @Bind(R.id.tv_status) EditText tv_status;
    @Bind(R.id.tv_requester_note) EditText tv_requester_note;
    @Bind(R.id.tv_approver_note) EditText tv_approver_note;
    @Bind(R.id.statusLL) LinearLayout statusLL;
    @Bind(R.id.requesterNotesLL) LinearLayout requesterNotesLL;
    @Bind(R.id.approverNotesLL) LinearLayout approverNotesLL;
    @Bind(R.id.tv_due_by) EditText tv_due_by;
    @Bind(R.id.dueByLL) LinearLayout dueByLL;
    @Bind(R.id.btn_due_clear) ImageButton btnClear;
    @Bind(R.id.reasonListRV) RecyclerView reasonListRV;
    @Bind(R.id.tvNoReason) TextView tvNoReason;
    @Bind(R.id.textTotalDays) TextView mTotalDays;
    @Bind(R.id.textEndTime) TextView mEndTime;
    @Bind(R.id.balanceAsOfDate) EditText balanceAsOfDate;
    /**
     * Loaded from RSMGlobalData in onCreateView and sorted in place by display name with
     * CustomComparator.
     */
    List<RSMSchActiveUsersData> associates;
    /**
     * fetchAssociateDetails calls getEmployeeId on this, so it must hold the chosen associate
     * before any reason is tapped; clearForm passes it on to tabsListener.
     */
    RSMSchActiveUsersData selectedAssociate;
    String pageTitle;
    /**
     * Starts at 0; sent with every fetch and save, and handleOtherRequests uses it to drop this
     * associate's own requests.
     */
    int personId = 0;
    private JSONObject loginContext;
    /**
     * The quoted h and m are literal letters, so a duration renders like 08h 30m.
     */
    private SimpleDateFormat durationFormat = new SimpleDateFormat(
            "HH'h' mm'm'", Locale.getDefault());
    private List<String> reasonDescriptions;
    private List<String> statusDescriptions;
    /**
     * Maps reason code to description for the page's category and is rebuilt by refreshReasonList;
     * lookups elsewhere go by description, so if two codes share a description, the last one
     * iterated wins.
     */
    private HashMap<String, String> reasonCodeMap;
    /**
     * Status code to description, read from REQUEST_STATUS_MAP; submitRequest maps the text in
     * tv_status back to a code and falls back to R.
     */
    Map<String, String> statusMap;
    private List<RSMLeaveBalanceData> leaveBalances;
    private Map<String, String> productFeatures;
    private List<RSMRequestType> requestTypes;
    /**
     * When RTA_INTEGRATION is on, refreshReasonList keeps only reasons whose code appears in this
     * list.
     */
    private List<String> rtaReasonCodes;
    private List<RSMOthersReqData> otherRequests;
    private RSMReasonListAdapter reasonAdapter;
    /**
     * Backing list handed to RSMReasonListAdapter; refreshReasonList clears and refills it on
     * every call.
     */
    private ArrayList<RSMReasonData> reasonItems;
    AddTabsListner tabsListener;
    /**
     * When true, selectStatus ignores taps; it starts false.
     */
    boolean statusLocked;
    boolean pickingRangeDate = false;
    /**
     * Each date click handler sets these just before opening the picker: start date sets both
     * true, end date sets only the range flag, balance date sets only the start flag, due-by
     * clears the range flag and leaves the start flag as it was, and the request-date handler
     * touches neither.
     */
    boolean pickingStartDate = false;
    /**
     * True only when both the read and edit due-by permissions for the page's type are Y; it gates
     * the due-by picker, its validation rule and whether submitRequest reads tv_due_by.
     */
    private boolean dueByEnabled = false;
    private ArrayList<String> associateNames = new ArrayList<>();
    /**
     * Starts as an empty object rather than null, so validateForm and refreshReasonList can call
     * its getters before any reason has been tapped.
     */
    private RSMReasonData selectedReason = new RSMReasonData();
    private boolean balanceValidationEnabled = false;
    int loggedInPersonId = 0;
    /**
     * Static flag that onCreateView sets true and then resets to false when the past-days limit is
     * missing or not positive, so it ends true only while that limit applies.
     */
    public static boolean FROM_REQ_CALENDAR_ADD = false;
    static final String LOG_TAG = "$"+RSMReqCalAddReqFragment.class.getSimpleName()+"$";

    /**
     * Copies each listed field of data into a new object and appends it to otherRequests;
     * handleOtherRequests creates that list first, and with the list still null the add throws.
     */
    public void addOtherReqDataToList(RSMOthersReqData data) throws Exception {

        RSMOthersReqData rsmOthersReqData = new RSMOthersReqData();
        //set all other Request details
        rsmOthersReqData.setPersonId(data.getPersonId());
        rsmOthersReqData.setUnitId(data.getUnitId());
        rsmOthersReqData.setEmployeeName(data.getEmployeeName());
        rsmOthersReqData.setEmployeeHomeDeptId(data.getEmployeeHomeDeptId());
        rsmOthersReqData.setRequestNo(data.getRequestNo());
        rsmOthersReqData.setRequestType(data.getRequestType());
        rsmOthersReqData.setRequestStatus(data.getRequestStatus());
        rsmOthersReqData.setRequestedBy(data.getRequestedBy());
        rsmOthersReqData.setStartDateSkey(data.getStartDateSkey());
        rsmOthersReqData.setEndDateSkey(data.getEndDateSkey());
        rsmOthersReqData.setStartTime(data.getStartTime());
        rsmOthersReqData.setEndTime(data.getEndTime());
        rsmOthersReqData.setDuration(data.getDuration());
        rsmOthersReqData.setNumOfResponses(data.getNumOfResponses());
        rsmOthersReqData.setPermTempInd(data.getPermTempInd());
        rsmOthersReqData.setPublicHoliday(data.getPublicHoliday());
        rsmOthersReqData.setRequestedDateTime(data.getRequestedDateTime());
        rsmOthersReqData.setApprovedDeclinedDateTime(data.getApprovedDeclinedDateTime());
        rsmOthersReqData.setComment(data.getComment());
        rsmOthersReqData.setReason(data.getReason());
        rsmOthersReqData.setApprovedDeclinedBy(data.getApprovedDeclinedBy());
        rsmOthersReqData.setShiftSeqNo(data.getShiftSeqNo());
        rsmOthersReqData.setUnitSkey(data.getUnitSkey());
        rsmOthersReqData.setWeekInd(data.getWeekInd());
        rsmOthersReqData.setIterationType(data.getIterationType());
        rsmOthersReqData.setStaffGrpId(data.getStaffGrpId());
        rsmOthersReqData.setDueDate(data.getDueDate());
        rsmOthersReqData.setGenShiftId(data.getGenShiftId());
        otherRequests.add(rsmOthersReqData);
    }

    /**
     * handleOtherRequests posts its badge only when this is non-empty; it starts null.
     */
    String reportingFilterKey;

    /**
     * Called on an existing instance; the returned fragment gets the title as its pager title and
     * in its arguments under PAGE_TITLE, which its onCreateView reads back, plus the holiday
     * provider.
     */
    public RSMReqCalAddReqFragment newInstance(String pageTitle,
                                               AddTabsListner tabsListener, HolidayHoursInterface holidayInterface) {
        RSMReqCalAddReqFragment fragmentFirst = new RSMReqCalAddReqFragment();
        Bundle args = new Bundle();
        fragmentFirst.setTitle(pageTitle);
        this.pageTitle = pageTitle;
        args.putString("PAGE_TITLE", pageTitle);
        fragmentFirst.setArguments(args);
        fragmentFirst.setHolidayHoursInterface(holidayInterface);
        return fragmentFirst;
    }

    /**
     * Turns focus on for the approver note when it is tapped, so it can then take typed input.
     */
    @OnClick(R.id.tv_approver_note)
    void onApproveNoteClick() {
        try {
            tv_approver_note.setFocusable(true);
            tv_approver_note.setFocusableInTouchMode(true);
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    boolean attached = true;
    /**
     * Keeps the host as tabsListener only when it implements AddTabsListner; otherwise
     * tabsListener stays null, and clearForm's call on it then ends in that method's catch block.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.attached = true;
            if (context instanceof AddTabsListner) {
                tabsListener = (AddTabsListner) context;
            }
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Marks the next pick as a single start-type date rather than a range, then opens the picker
     * on balanceAsOfDate with the keyboard hidden.
     */
    @OnClick(R.id.balanceAsOfDate)
    void onBalanceDateClick() {
        try {
            hideSoftKeyboard();
            pickingRangeDate = false;
            pickingStartDate = true;
            showDatePicker(balanceAsOfDate);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Empties the due-by date and hides its clear button; with tv_due_by empty, validateForm skips
     * the due-by rule and submitRequest falls back to the start or request date.
     */
    @OnClick(R.id.btn_due_clear)
    void onClearClick() {
        try {
            tv_due_by.setText("");
            btnClear.setVisibility(View.GONE);
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Fields bind against rootView first; the rest of setup runs inside one try, so the first
     * exception skips every later step and is only logged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_request_layout,
                container, false);
        // initialiseZoomView returns the view this method hands back.
        View view = initialiseZoomView(rootView);
        // Retaining the instance keeps the fields, such as selectedReason and leaveBalances,
        // across configuration changes while the view is rebuilt.
        setRetainInstance(true);
        try {
        ButterKnife.bind(this, rootView);
            Bundle args = getArguments();
            // Without arguments, pageTitle keeps whatever it already held; if it is null, the
            // equals call below throws and setup ends in the catch.
            if (args != null) {
                pageTitle = args.getString("PAGE_TITLE");
            }
            // Hides the keyboard for whichever view currently has focus in the host activity.
            View focusedView = this.getActivity().getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            // These collections must exist before onResume calls refreshReasonList, which clears
            // them rather than creating them.
            reasonItems = new ArrayList<>();
            reasonDescriptions = new ArrayList<>();
            statusDescriptions = new ArrayList<>();
            reasonCodeMap = new HashMap<>();
            // Resize mode shrinks the window when the keyboard opens instead of letting the
            // keyboard cover it.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // LOGIN_CONTEXT_DATA holds JSON text; fetchAssociateDetails later reads
            // userBasicDetails.userId from the parsed object.
            String userData = (String) RSMGlobalData.getInstance().get(new GsonStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(userData);
            productFeatures = (Map<String, String>) RSMGlobalData.getInstance().get(new GuavaStringMapTypeToken(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            // authFn is read only for the due-by permission pair below; a missing key there gives
            // null, which fails the Y comparison.
            Map<String, String> authFn = (Map<String, String>) RSMGlobalData.getInstance().get(new GsonStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            associates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new GuavaActiveUsersListTypeToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            FROM_REQ_CALENDAR_ADD = true;
            // Day-off page: the date-range rows are shown, the time rows hidden, and DO is stored
            // as REQUEST_TYPE; a title matching neither resource changes no visibility and leaves
            // dueByEnabled false.
            if (pageTitle.equals(getString(R.string.R_1000000000628))) {
                mTimeOffTimeLL.setVisibility(View.GONE);
                mTimeOffTimeView.setVisibility(View.GONE);
                mTimeOffDateLL.setVisibility(View.GONE);
                mTimeOffDateView.setVisibility(View.GONE);
                mDayOffDateLL.setVisibility(View.VISIBLE);
                mDayOffDateView.setVisibility(View.VISIBLE);
                tvNoReason.setVisibility(View.VISIBLE);
                reasonListRV.setVisibility(View.GONE);
                if (!RSMUtility.isEmpty(associates))
                    Collections.sort(associates, new CustomComparator());
                RSMGlobalData.getInstance().setString("REQUEST_TYPE","DO");
                // The due-by row appears only when both permission values are exactly Y; one N or
                // missing key hides it and disables due-by everywhere.
                if ("Y".equals(authFn.get(getString(R.string.READ_DAY_OFF_DUE_BY)))
                        && "Y".equals(authFn.get(getString(R.string.EDIT_DAY_OFF_DUE_BY)))) {
                    dueByLL.setVisibility(View.VISIBLE);
                    dueByEnabled = true;
                } else {
                    dueByLL.setVisibility(View.GONE);
                    dueByEnabled = false;
                }
            } else if (pageTitle
                    .equals(getString(R.string.R_1000000000629))) {
                // Time-off page: the single-date and time rows are shown, the range rows hidden,
                // and TO is stored as REQUEST_TYPE.
                mDayOffDateLL.setVisibility(View.GONE);
                mDayOffDateView.setVisibility(View.GONE);
                RSMGlobalData.getInstance().setString("REQUEST_TYPE","TO");
                mTimeOffTimeLL.setVisibility(View.VISIBLE);
                mTimeOffTimeView.setVisibility(View.VISIBLE);
                mTimeOffDateLL.setVisibility(View.VISIBLE);
                mTimeOffDateView.setVisibility(View.VISIBLE);
                tvNoReason.setVisibility(View.VISIBLE);
                reasonListRV.setVisibility(View.GONE);
                if (!RSMUtility.isEmpty(associates))
                    Collections.sort(associates, new CustomComparator());
                if ("Y".equals(authFn.get(getString(R.string.READ_TIMEOFF_OFF_DUE_BY)))
                        && "Y".equals(authFn.get(getString(R.string.EDIT_TIMEOFF_OFF_DUE_BY)))) {
                    dueByLL.setVisibility(View.VISIBLE);
                    dueByEnabled = true;
                } else {
                    dueByLL.setVisibility(View.GONE);
                    dueByEnabled = false;
                }
            }
            // All five date fields start at today in the addReqDateHdrSDF pattern; the end date
            // uses its own Date object but the same pattern.
            Date date = new Date();
            Date date3 = new Date();
            balanceAsOfDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(date));
            mStartDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(date));
            mEndDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(date3));
            tv_due_by.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(date));
            mRequestDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(date));
            // Cleared first so a rebuilt view does not list associates twice.
            associateNames.clear();
            List<Integer> excludedPersonIds = (List<Integer>) RSMGlobalData.getInstance().get(new GuavaIntegerListTypeToken(this).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST");
            if (!RSMUtility.isEmpty(associates))
                for (int i = 0; i < associates.size(); i++) {
                    // With a non-empty exclusion list, any associate not in it is listed whatever
                    // their status; associates with status L are left out only when that list is
                    // empty. For example, exclusions holding 7 still list an L-status associate
                    // whose id is 3.
                    if (!RSMUtility.isEmpty(excludedPersonIds)
                            && !excludedPersonIds.contains(associates.get(i)
                            .getPersonId())) {
                        associateNames.add(associates.get(i).getDisplayName());
                    } else if (RSMUtility.isEmpty(excludedPersonIds)
                            && !"L".equals(associates.get(i).getEmpStatus())) {
                        associateNames.add(associates.get(i).getDisplayName());
                    }
                }
            statusDescriptions = new ArrayList<>();
            // statusDescriptions follows the map's iteration order, which is the order the status
            // dropdown shows.
            statusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new GsonStringMapTypeTokenAlt(this).getType(), "REQUEST_STATUS_MAP");
            if (!RSMUtility.isEmpty(statusMap))
                for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                    statusDescriptions.add(entry.getValue());
                }



            // Balance validation turns on only when the feature value is exactly Y.
            if (productFeatures.containsKey("BALANCE_VALIDATION")) {
                if ("Y".equals(productFeatures.get("BALANCE_VALIDATION"))) {
                    balanceValidationEnabled = true;
                }
            }
            // A non-numeric feature value makes Integer.valueOf throw, ending setup in the catch.
            // A value of 30 moves today back 30 days, and those yyyyMMdd digits become
            // lastAllowedDate.
            int productFeatureForPastDaysLimit = 0;
            if (productFeatures
                    .containsKey("PAST_DAYS_ALLOW_TO_EDIT_LEAVE"))
                productFeatureForPastDaysLimit = Integer
                        .valueOf(productFeatures
                                .get("PAST_DAYS_ALLOW_TO_EDIT_LEAVE"));
            if (productFeatureForPastDaysLimit > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -productFeatureForPastDaysLimit);

                lastAllowedDate = Long
                        .valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime()));
            } else {
                FROM_REQ_CALENDAR_ADD = false;
            }
            // A one-span horizontal grid lays the reasons out as a single row that scrolls
            // sideways.
            reasonListRV.setLayoutManager(new GridLayoutManager(getActivity(), 1,
                    GridLayoutManager.HORIZONTAL, false));
            // Each focus setup attaches a layout listener only if its field already has focus;
            // otherwise it hides the keyboard.
            setupRequesterNoteFocus();
            setupApproverNoteFocus();
            setupMessageFocus();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        // Runs outside the try, so it happens even after a setup failure; the fields are resolved
        // again from view, the view that is returned.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * ButterKnife.unbind runs the binder's unbind, nulling the view fields; non-view state
     * survives because the instance is retained.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Taps do nothing unless dueByEnabled; the start flag keeps whatever the previous picker set.
     */
    @OnClick(R.id.tv_due_by)
    void onDueDateClick() {
        try {
            if (dueByEnabled) {
                hideSoftKeyboard();
                pickingRangeDate = false;
                showDatePicker(tv_due_by);
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Opens the duration picker only while mDuration is enabled; the picker writes into mDuration
     * and reports through DurationPickerCallback.
     */
    @OnClick(R.id.textDuration)
    void onDurationClick() {
        try {
            if (mDuration.isEnabled()) {
                new RSMDurationPickerFragment(
                        RSMReqCalAddReqFragment.this.getActivity(), mDuration, 5,
                        new DurationPickerCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Marks the pick as the end of a range before opening the picker on mEndDate.
     */
    @OnClick(R.id.textEndDate)
    void onEndDateClick() {
        try {
            hideSoftKeyboard();
            pickingRangeDate = true;
            pickingStartDate = false;
            showDatePicker(mEndDate);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.editMessage)
    void onNoteClick() {
        try {
            mMessage.setFocusable(true);
            mMessage.setFocusableInTouchMode(true);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Delegates to clearForm, which resets fields according to the page's request type.
     */
    @OnClick(R.id.btn_req_clear)
    void onReqClearClick() {
        try {
            clearForm();
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.tv_requester_note)
    void onRequesterNoteClick() {
        try {
            tv_requester_note.setFocusable(true);
            tv_requester_note.setFocusableInTouchMode(true);
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Rebuilds the reason list on every resume from the current requestTypes, rtaReasonCodes and
     * leaveBalances; only this caller catches without stopping the progress bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            refreshReasonList();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * validateForm shows its own alert and returns false at the first failed rule, so nothing is
     * sent; the progress bar starts only once every rule passes.
     */
    @OnClick(R.id.btn_req_save)
    void onSaveClick() {
        try {
            if (validateForm()) {
                showProgressBar(getActivity());
                submitRequest();
            }
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Marks the pick as the start of a range before opening the picker on mStartDate.
     */
    @OnClick(R.id.textStartDate)
    void onStartDateClick() {
        try {
            hideSoftKeyboard();
            pickingRangeDate = true;
            pickingStartDate = true;
            showDatePicker(mStartDate);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
    /**
     * DATE_TIME_FORMAT true opens the 24-hour picker and false the 12-hour one;
     * getStartTimeMinutes picks its parse pattern from the same flag, so the two stay in step.
     */
    @OnClick(R.id.textStartTime)
    void onStartTimeClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                new RSMTimePicker24HoursFormat_Tablet(RSMReqCalAddReqFragment.this.getActivity(), mStartTime, 5, new TimePicker24HoursCallback(this));
            } else {
                new RSMTimePicker12HoursFormat_Tablet(RSMReqCalAddReqFragment.this.getActivity(), mStartTime, 5, new TimePicker12HoursCallback(this));
            }
        }catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Opens the picker on the time-off date without changing the range or start flags or hiding
     * the keyboard.
     */
    @OnClick(R.id.editRequestDate)
    void onTimeOffDateClick() {
        try {
            showDatePicker(mRequestDate);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Stores the tapped reason and fetches associate details for it; the position is not used, and
     * the list redraws right after the request is handed to enqueue.
     */
    @Override
    public void recyclerViewListClicked(View v, int position, RSMReasonData reasonData) {
     try {
         selectedReason = reasonData;
         showProgressBar();
         fetchAssociateDetails();
         reasonAdapter.notifyDataSetChanged();
     }catch(Exception e)
     {
         stopProgressBar();
         ValmezaLogger.error(LOG_TAG, e);
     }
    }

    /**
     * Offers associateNames, already filtered in onCreateView, in a dropdown anchored to the
     * tapped view; the choice goes to AssociateTaskCallback.
     */
    @OnClick(R.id.associateNameTV)
    void selectAssociate(View view) {
        try {
            new RSMShiftTaskDropDown(view, getActivity(), associateNameTV,
                    associateNames, 0, new AssociateTaskCallback(this));
        }catch(Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The dropdown lists statusDescriptions in map order; submitRequest later maps the chosen text
     * back to its code.
     */
    @OnClick(R.id.tv_status)
    void selectStatus(View view) {
        try {
            if (!statusLocked)
                new RSMShiftTaskDropDown(view, getActivity(), tv_status,
                        statusDescriptions, 0, new StatusTaskCallback(this));
        }catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    public void setHolidayHoursInterface(HolidayHoursInterface interfaceFn) {
        holidayHoursProvider = interfaceFn;
    }

    /**
     * Day-off resets both dates to today and empties total days; time-off empties start time, end
     * time and duration but keeps the request date. Both empty associate, status and notes, hide
     * the reason list and tell tabsListener false. The selectedReason and selectedAssociate fields
     * are left as they were.
     */
    private void clearForm() {
        try {
        boolean oldReason = false;
        if (pageTitle.equals(getString(R.string.R_1000000000628))) {
            mStartDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(new Date()));
            mEndDate.setText(new SimpleDateFormat(
                    RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())
                    .format(new Date()));
            mTotalDays.setText("");
            associateNameTV.setText("");
            tv_status.setText("");
            tv_approver_note.setText("");
            tv_requester_note.setText("");
            reasonListRV.setVisibility(View.GONE);
            tvNoReason.setVisibility(View.VISIBLE);
            tabsListener.onAssociateSelection(false, selectedAssociate);
            mMessage.setText("");
            oldReason = true;
        } else if (pageTitle.equals(getString(R.string.R_1000000000629))) {
            associateNameTV.setText("");
            mStartTime.setText("");
            mEndTime.setText("");
            mDuration.setText("");
            tv_status.setText("");
            tv_approver_note.setText("");
            tv_requester_note.setText("");
            reasonListRV.setVisibility(View.GONE);
            tvNoReason.setVisibility(View.VISIBLE);
            tabsListener.onAssociateSelection(false, selectedAssociate);
            mMessage.setText("");
        }
        if(oldReason) mTotalDays.setText("");}catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    final void fetchAssociateDetails() throws Exception {
        try {
            // When hosted in RSMAddRequestTabActivity with more than two pages, it searches every
            // page but the last for the conflicts title and clears that page's list background;
            // the matching page is cast to RSMReqCalConflictsFragment.
            if(getActivity() instanceof RSMAddRequestTabActivity) {
                if (((RSMAddRequestTabActivity) getActivity()).pageList.size() > 2) {
                    for (int i = 0; i < ((RSMAddRequestTabActivity) getActivity()).pageList.size() - 1; i++) {

                        if (((RSMAddRequestTabActivity) getActivity()).pageList.get(i).getTitle().equals(getString(R.string.R_1000000000128))) {
                            if (((RSMReqCalConflictsFragment) ((RSMAddRequestTabActivity) getActivity()).pageList.get(i)).avpconflicts_list != null) {
                                ((RSMReqCalConflictsFragment) ((RSMAddRequestTabActivity) getActivity()).pageList.get(i)).avpconflicts_list.setBackground(getResources().getDrawable(R.drawable.transparant));
                            }
                            break;
                        }
                    }
                }
            }
            RSMFetchAssociateRequestDetailsPostData data = new RSMFetchAssociateRequestDetailsPostData();

            // The unit id comes from a static field on RSMRequestCalendarFragment, so it reflects
            // whatever that screen last stored.
            data.setUnitId(RSMRequestCalendarFragment.unitId);

            List<String> requestTypeCategories = new ArrayList<>();
            if (pageTitle.equals(getString(R.string.R_1000000000628))) {
                // Both day-off dates depend on mEndDate being non-empty: when it is empty, eff and
                // end dates are sent as 0. Otherwise each is converted to yyyyMMdd digits, and
                // times are sent as -1.
                int effDate = !RSMUtility.isStringNullOrEmpty(mEndDate.getText()
                        .toString()) ? Integer.parseInt(RSMUtility
                        .getFormattedDate(mStartDate.getText().toString(),
                                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                getActivity())) : 0;
                int endDate = !RSMUtility.isStringNullOrEmpty(mEndDate
                        .getText().toString()) ? Integer.parseInt(RSMUtility
                        .getFormattedDate(mEndDate.getText().toString(),
                                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                getActivity())) : 0;
                data.setEffDate(effDate);
                data.setEndDate(endDate);
                data.setStartTime(-1);
                data.setEndTime(-1);
                requestTypeCategories.add("DO");
            } else if (pageTitle
                    .equals(getString(R.string.R_1000000000629))) {
                // Time-off covers one day, so the same date is sent as both eff and end date; an
                // empty request date sends 0.
                int effDate = !RSMUtility.isStringNullOrEmpty(mRequestDate
                        .getText().toString()) ? Integer.parseInt(RSMUtility
                        .getFormattedDate(mRequestDate.getText().toString(),
                                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                getActivity())) : 0;
                data.setEffDate(effDate);
                data.setEndDate(effDate);

                int startTime = getStartTimeMinutes();
                // Minutes past midnight wrap once past a full day: a start of 1350 with 180
                // minutes gives 1530, sent as 90. An end of exactly 1440 is not reduced.
                int endTime = getDurationMinutes() + startTime;

                if (endTime > 1440)
                    endTime = endTime % 1440;
                data.setStartTime(startTime);
                data.setEndTime(endTime);
                data.setFetchHalfDayHours(true);
                requestTypeCategories.add("TO");
            }
            // Asks for conflicts, balances, reason codes, other requests and trends in one call;
            // the response handlers below consume these parts.
            data.setFetchOtherRequests(true);
            data.setFetchConflicts(true);
            data.setFetchDuration(true);
            data.setFetchSpecialDays(true);
            data.setFetchAllBalances(true);
            data.setFetchAllReasonCodes(true);
            data.setFetchLeaveConfig(true);
            data.setPersonId(personId);
            data.setRequestorEmpId(selectedAssociate.getEmployeeId());
            // Throws if the login JSON lacks userBasicDetails or userId; the catch below stops the
            // progress bar.
            data.setManagerUserId(loginContext.getJSONObject(
                    "userBasicDetails").getString("userId"));
            data.setRequestorEmpId(selectedAssociate.getEmployeeId());
            data.setRequestTypeCategories(requestTypeCategories);
            // The code is found by matching the description and is written back onto
            // selectedReason as well; when no description matches, no reason code is set on data.
            if (selectedReason != null && selectedReason.isSelected()) {
                for (Map.Entry<String, String> entry : reasonCodeMap
                        .entrySet()) {
                    if (selectedReason.getDesc().equals(entry.getValue())) {
                        selectedReason.setReasonCode(entry.getKey());
                        data.setReasonCd(entry.getKey());
                    }
                }
            } else {
                data.setReasonCd("");
            }
            data.setFetchRequestsTrends(true);
            data.setFetchEligibleReasonCodes(true);
            data.setRequestNo(0);
            // Reuses the reporting-hierarchy filter stored in RSMGlobalData as the lookup filter
            // for other requests.
            RSMFetchRequestCalendarFilterPostData lookupFilterData = (RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance().get(new FilterPostDataTypeToken(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");
            data.setRequestsLookupFilter(lookupFilterData);

            RSMRequestDataServices service = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context), context);

            // RequestDetailsCallback receives the post data along with this fragment, so the reply
            // can be read against what was asked.
            service.getAssociateDetailsCode(data).enqueue(new RequestDetailsCallback(this, data));
        }
        catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Empty text gives 0. Text containing m is parsed with the HH'h' mm'm' pattern and passed to
     * RSMUtility.getMinOfDay; otherwise the h is stripped and the rest goes to
     * getConvertedTimeinMinutes. A ParseException is logged and gives 0, while other exceptions
     * reach the caller.
     */
    final int getDurationMinutes() {
        int duration = 0;
        try {
            if (!RSMUtility.isStringNullOrEmpty(mDuration.getText().toString())) {
                if (mDuration.getText().toString().contains("m")) {
                    duration = RSMUtility.getMinOfDay(new SimpleDateFormat(
                            "HH'h' mm'm'", Locale.getDefault()).parse(mDuration
                            .getText().toString()));
                } else {
                    duration = RSMUtility
                            .getConvertedTimeinMinutes(mDuration.getText()
                                    .toString().replace("h", ""), getActivity());
                }
            }
        } catch (ParseException e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return duration;
    }

    private void refreshReasonList() throws Exception {
        try {
            // Keeps only reason codes in the page's category: DO for day-off, TO for time-off.
            reasonCodeMap.clear();
            if (!RSMStringManager.isEmpty(requestTypes))
                for (int i = 0; i < requestTypes.size(); i++) {
                    if (pageTitle.equals(getString(R.string.R_1000000000628))) {
                        if (requestTypes.get(i).getRequestTypeCategory()
                                .equals("DO")) {
                            reasonCodeMap.put(requestTypes.get(i)
                                            .getRequestTypeCode(), requestTypes.get(i)
                                    .getRequestTypeDescription());
                        }
                    } else if (pageTitle
                            .equals(getString(R.string.R_1000000000629))) {

                        if (requestTypes.get(i).getRequestTypeCategory()
                                .equals("TO")) {
                            reasonCodeMap.put(requestTypes.get(i)
                                            .getRequestTypeCode(), requestTypes.get(i)
                                    .getRequestTypeDescription());
                        }
                    }
                }
            reasonDescriptions.clear();
            // With RTA integration, a description is added once for each matching entry in
            // rtaReasonCodes; without it, every description in the map is kept.
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                for (Map.Entry<String, String> entry : reasonCodeMap
                        .entrySet()) {
                    if (!RSMStringManager.isListNullOrEmpty(rtaReasonCodes))
                        for (int i = 0; i < rtaReasonCodes.size(); i++) {
                            if (rtaReasonCodes.get(i).equals(entry.getKey())) {
                                reasonDescriptions.add(entry.getValue());
                            }
                        }
                }
            } else {
                for (Map.Entry<String, String> entry : reasonCodeMap
                        .entrySet()) {
                    reasonDescriptions.add(entry.getValue());
                }
            }
            // Natural String order, so the sort is case-sensitive.
            if (!RSMUtility.isEmpty(reasonDescriptions))
                Collections.sort(reasonDescriptions);
            reasonItems.clear();
            // Each description takes the first map entry carrying it, so two codes sharing one
            // description produce two items with the same code.
            for (int i = 0; i < reasonDescriptions.size(); i++) {
                if (reasonCodeMap != null)
                    for (Map.Entry<String, String> entry : reasonCodeMap
                            .entrySet()) {
                        if (reasonDescriptions.get(i).equals(entry.getValue())) {
                            String key = entry.getKey();
                            RSMReasonData item = new RSMReasonData();
                            item.setDesc(reasonDescriptions.get(i));
                            item.setReasonCode(key);
                            // A balance matches by code or by description, and the first match
                            // wins; only matched items are marked for balance validation.
                            if (!RSMUtility.isEmpty(leaveBalances))
                                for (int j = 0; j < leaveBalances.size(); j++) {
                                    if (leaveBalances.get(j).getTmoffCd()
                                            .equals(key)
                                            || leaveBalances.get(j).getTmoffCd()
                                            .equals(reasonDescriptions.get(i))) {
                                        item.setBalance(leaveBalances.get(j)
                                                .getBalance());
                                        item.setUnitUsage(leaveBalances.get(j)
                                                .getUnitUsage());
                                        item.setValidateBalance(true);
                                        break;
                                    }
                                }
                            // Re-marks the previously chosen reason by description, so a selection
                            // survives the rebuild that new balances or a resume trigger.
                            if (item.getDesc().equals(
                                    selectedReason.getDesc())
                                    && selectedReason.isSelected()) {
                                item.setSelected(true);
                            }
                            reasonItems.add(item);
                            break;
                        }
                    }
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        // Runs outside the try, so the adapter is rebuilt even from a partly filled list; an empty
        // list shows the no-reason text instead.
        if (!RSMStringManager.isEmpty(reasonItems)) {
            reasonListRV.setVisibility(View.VISIBLE);
            tvNoReason.setVisibility(View.GONE);
            reasonAdapter = new RSMReasonListAdapter(reasonItems,
                    context, this);
            reasonListRV.setAdapter(reasonAdapter);
        } else {
            reasonListRV.setVisibility(View.GONE);
            tvNoReason.setVisibility(View.VISIBLE);
        }
        // The progress bar started by a reason tap or a save is stopped here on every path.
        stopProgressBar("");
    }

    // Get start time
    private int getStartTimeMinutes() throws Exception {
        // DATE_TIME_FORMAT picks KK:mm or hh:mm aa to match the picker that filled the field.
        // Empty text or a parse failure gives 0. submitRequest converts the start time with
        // getConvertedTimeinMinutes, not with this method.
        SimpleDateFormat sdf = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT") ? new SimpleDateFormat("KK:mm", Locale.getDefault()) : new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        int startTime = 0;
        try {
            if (!RSMStringManager.isStringNullOrEmpty(mStartTime.getText().toString()))
                startTime = RSMUtility.getMinOfDay(sdf.parse(mStartTime.getText().toString()));
        }catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        return startTime;
    }


    /**
     * Unlike the other two focus setups, this one has no catch, so its exceptions reach
     * onCreateView's catch.
     */
    private void setupMessageFocus() throws Exception {
        if (mMessage.isFocused()) {
            main_ll.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        } else {
            hideSoftKeyboard();
        }
    }

    /**
     * Attaches RequesterNoteLayoutListener to the scroll view only when the requester note already
     * has focus.
     */
    private void setupRequesterNoteFocus() {
        try {
            if (tv_requester_note.isFocused()) {
                main_ll.getViewTreeObserver().addOnGlobalLayoutListener(new RequesterNoteLayoutListener(this));
            } else {
                hideSoftKeyboard();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    // validate the data and display alerts
    private boolean validateForm() throws Exception {
        // Day-off rules run in order: associate, start date, end date, reason, due-by, balance,
        // end-before-start, holiday data. Time-off checks associate, request date, start time,
        // duration, due-by, reason and balance. Each failure alerts and returns false, and a title
        // matching neither page passes.
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat normalDateFormat = new SimpleDateFormat(
                RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        SimpleDateFormat reverseDateFormat = new SimpleDateFormat(
                "yyyyMMdd", Locale.getDefault());

        if (pageTitle.equals(getString(R.string.R_1000000000628))) {
            if (RSMStringManager.isStringNullOrEmpty(String.valueOf(associateNameTV
                    .getText()))) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000002888));
                return false;
            } else if ("".equals(mStartDate.getText().toString())) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000545));
                return false;
            } else if ("".equals(mEndDate.getText().toString())) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000546));
                return false;
            } else if (RSMStringManager.isStringNullOrEmpty(selectedReason
                    .getDesc())
                    || !selectedReason.isSelected()) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000543));
                return false;
            } else {
                // An unparseable date is logged and left as the current time from its initial
                // value, so the ordering check below then compares those times.
                Date startDate = new Date();
                try {
                    startDate = normalDateFormat.parse(mStartDate
                            .getText().toString());
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
                Date endDate = new Date();
                try {
                    endDate = normalDateFormat.parse(mEndDate.getText()
                            .toString());
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }

                Date dueByTime = new Date();
                Date startTime = new Date();
                if (dueByEnabled
                        && !RSMStringManager.isStringNullOrEmpty(tv_due_by
                        .getText().toString())) {
                    try {
                        dueByTime = normalDateFormat.parse(tv_due_by
                                .getText().toString());
                        startTime = normalDateFormat.parse(mStartDate
                                .getText().toString());
                        // Fixed-width yyyyMMdd digits compare in calendar order and ignore time of
                        // day: a due-by on the start day passes, one day later is rejected.
                        int dueDate = Integer.valueOf(reverseDateFormat
                                .format(dueByTime));
                        int reqDate = Integer.valueOf(reverseDateFormat
                                .format(startTime));
                        int currentDate = Integer.valueOf(reverseDateFormat
                                .format(today));
                        if (dueDate > reqDate) {
                            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000594));
                            return false;
                        }
                    } catch (ParseException e) {
                        ValmezaLogger.error(LOG_TAG, e);
                    }
                }

                // When balance validation applies, a balance that is not positive is rejected
                // here. The end-before-start and holiday checks below run in every case. A
                // balance of exactly 0 is rejected.
                if (selectedReason.isValidateBalance()
                        && balanceValidationEnabled) {
                    if (selectedReason.getBalance() <= 0) {
                        alert(getString(R.string.R_1000000000574),
                                getString(R.string.R_1000000000573));
                        return false;
                    }
                }

                // Compares full Date values; parsed dates from the same pattern share a time of
                // day, so equal days pass.
                if (endDate.compareTo(startDate) < 0) {
                    alert(getString(R.string.R_1000000000574),
                            getString(R.string.R_1000000000572));
                    return false;
                } else if (holidayHoursProvider != null
                        && !holidayHoursProvider
                        .validateHolidayData()) {
                    // The holiday provider's own validation decides here; this method shows no
                    // alert for that failure.
                    return false;
                }
            }
        } else if (pageTitle
                .equals(getString(R.string.R_1000000000629))) {
            if (RSMStringManager.isStringNullOrEmpty(String.valueOf(associateNameTV
                    .getText()))) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000002888));
                return false;
            } else if ("".equals(mRequestDate.getText().toString())) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000545));
                return false;
            } else if ("".equals(mStartTime.getText().toString())) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000541));
                return false;
            } else if ("".equals(mDuration.getText().toString())) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000571));
                return false;
            } else if (dueByEnabled
                    && !RSMStringManager.isStringNullOrEmpty(tv_due_by
                    .getText().toString())) {
                Date dueByTime = new Date();
                Date reqTime = new Date();
                try {
                    dueByTime = normalDateFormat.parse(tv_due_by
                            .getText().toString());
                    reqTime = normalDateFormat.parse(mRequestDate
                            .getText().toString());
                    int dueDate = Integer.valueOf(reverseDateFormat
                            .format(dueByTime));
                    int reqDate = Integer.valueOf(reverseDateFormat
                            .format(reqTime));
                    int currentDate = Integer.valueOf(reverseDateFormat
                            .format(today));
                    if (dueDate > reqDate) {
                        alert(getString(R.string.R_1000000000574),
                                getString(R.string.R_1000000000594));
                        return false;
                    }
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            }
            // Not chained to the checks above, so the reason rule runs even after the due-by rule
            // has passed.
            if (RSMStringManager.isStringNullOrEmpty(selectedReason
                    .getDesc())
                    || !selectedReason.isSelected()) {
                alert(getString(R.string.R_1000000000574),
                        getString(R.string.R_1000000000543));
                return false;
            } else if (selectedReason.isValidateBalance()
                    && balanceValidationEnabled) {
                if (selectedReason.getBalance() <= 0) {
                    alert(getString(R.string.R_1000000000574),
                            getString(R.string.R_1000000000573));
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Attaches ApproverNoteLayoutListener to the scroll view only when the approver note already
     * has focus.
     */
    private void setupApproverNoteFocus() {
        try {
            if (tv_approver_note.isFocused()) {
                main_ll.getViewTreeObserver().addOnGlobalLayoutListener(new ApproverNoteLayoutListener(this));
            } else {
                hideSoftKeyboard();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    private void submitRequest() throws Exception {
        try {
            if (pageTitle.equals(getString(R.string.R_1000000000628))) {

                RSMAddDayOffPostData data = new RSMAddDayOffPostData();
                data.setAvailCd("D");
                // Due-by is taken from tv_due_by only when due-by is enabled and filled; otherwise
                // the start date doubles as the due-by date.
                if (dueByEnabled
                        && !RSMStringManager.isStringNullOrEmpty(tv_due_by
                        .getText().toString()))
                    data.setDueByDateSkey(Integer.parseInt(RSMUtility
                            .getFormattedDate(tv_due_by.getText().toString(),
                                    RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                    getActivity())));
                else
                    data.setDueByDateSkey(Integer.parseInt(RSMUtility
                            .getFormattedDate(mStartDate.getText().toString(),
                                    RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                    getActivity())));
                data.setEffDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(
                        mStartDate.getText().toString(),
                        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                        getActivity())));
                data.setEmpComment(tv_requester_note.getText().toString());
                data.setMgrComment(tv_approver_note.getText().toString());
                data.setEndDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(
                        mEndDate.getText().toString(),
                        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                        getActivity())));
                // Day-off requests send 0 for both start and end time.
                data.setEndTime(0);
                if (holidayHoursProvider != null) {
                    data.setHoursDetailsList(holidayHoursProvider
                            .getHolidayHrsData());
                }
                data.setLeaveReqId(0);
                // Goes by description without a break, so the last code with a matching
                // description is sent; with no match the reason code stays unset.
                for (Map.Entry<String, String> entry : reasonCodeMap
                        .entrySet()) {
                    if (selectedReason.getDesc().equals(entry.getValue())) {
                        data.setReasonCd(entry.getKey());
                    }
                }
                // Status text matching no description, including empty text, is sent as R.
                String selectedStatusCd = "R";
                for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                    if (entry.getValue().equals(
                            tv_status.getText().toString())) {
                        selectedStatusCd = entry.getKey();
                        break;
                    }
                }
                data.setReqStatusCd(selectedStatusCd);
                data.setStartTime(0);
                data.setPaidFlag("");

                RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);

                // Day-off replies go to SaveRequestCallback and time-off replies to
                // SubmitRequestCallback.
                service.addDayOffRequest(personId, data).enqueue(new SaveRequestCallback(this));
            } else if (pageTitle
                    .equals(getString(R.string.R_1000000000629))) {

                // Start minutes come from getConvertedTimeinMinutes with getContext, not from
                // getStartTimeMinutes.
                int startTime = RSMUtility.getConvertedTimeinMinutes(
                        mStartTime.getText().toString(), getContext());
                int duration = getDurationMinutes();
                // Request data to the object
                RSMAddDayOffPostData data = new RSMAddDayOffPostData();
                data.setAvailCd("T");
                if (dueByEnabled
                        && !RSMStringManager.isStringNullOrEmpty(tv_due_by
                        .getText().toString()))
                    data.setDueByDateSkey(Integer.parseInt(RSMUtility
                            .getFormattedDate(tv_due_by.getText().toString(),
                                    RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                                    getActivity())));
                else
                    data.setDueByDateSkey(Integer.parseInt(RSMUtility
                            .getFormattedDate(mRequestDate.getText()
                                            .toString(), RSMGlobalVariables.addReqDateHdrSDF,
                                    "yyyyMMdd", getActivity())));
                data.setEffDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(
                        mRequestDate.getText().toString(),
                        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                        getActivity())));
                data.setEmpComment(tv_requester_note.getText().toString());
                data.setMgrComment(tv_approver_note.getText().toString());
                // The end date repeats the request date because a time-off request covers one day.
                data.setEndDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(
                        mRequestDate.getText().toString(),
                        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd",
                        getActivity())));

                // Uses the same wrap as fetchAssociateDetails: 1380 plus 120 gives 1500, sent as
                // 60.
                int endTime = startTime + duration;

                if (endTime > 1440)
                    endTime = endTime % 1440;
                data.setEndTime(endTime);
                data.setLeaveReqId(0);
                for (Map.Entry<String, String> entry : reasonCodeMap
                        .entrySet()) {
                    if (selectedReason.getDesc().equals(entry.getValue())) {
                        data.setReasonCd(entry.getKey());
                    }
                }
                String selectedStatusCd = "R";
                for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                    if (entry.getValue().equals(
                            tv_status.getText().toString())) {
                        selectedStatusCd = entry.getKey();
                        break;
                    }
                }
                data.setReqStatusCd(selectedStatusCd);
                data.setStartTime(startTime);
                data.setPaidFlag("");
                // Time-off always sends a null holiday hours list.
                data.setHoursDetailsList(null);

                RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
                service.addTimeOffReqeuest(personId, data).enqueue(new SubmitRequestCallback(this));
            }
        }catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The picker writes the chosen date into editText, and DatePickerCallback is given that same
     * field.
     */
    private void showDatePicker(EditText editText) {
        try {
            new RSMDatePickerFragment(RSMReqCalAddReqFragment.this.getActivity(), editText,
                    false, 2, new DatePickerCallback(this,
                    editText));
        }catch(Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Replaces LEAVE_BALANCE_LIST with the new balances, then rebuilds reasons; leaveBalances must
     * be set first so refreshReasonList can attach balances to items.
     */
    final void onLeaveBalancesLoaded(final RSMRequestCalendarData response) throws Exception {
        leaveBalances = response.getEmployeeAccrualBalanceBO();

        RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
        RSMGlobalData.getInstance().put(new GuavaLeaveBalanceListTypeToken(this).getType(), "LEAVE_BALANCE_LIST", leaveBalances);
        loadRequestReasons(response);
    }

    /**
     * Sums the sizes of the three conflict lists and stores each one, removing its key when it is
     * empty so no earlier data remains. Example: 2 shift conflicts, 1 special day and no AVP
     * conflicts give 3, with the AVP key removed. On the day-off page with SHOW_HOLIDAY_HRS, the
     * badge index is 2 instead of 1.
     */
    void handleConflictCounts(final RSMRequestCalendarData response) throws Exception {
        int conflictCount = 0;

        if (!RSMUtility.isEmpty(response.getShiftConflicts())) {
            conflictCount += response.getShiftConflicts().size();
            RSMGlobalData.getInstance().put(new GuavaConflictsListTypeToken(this).getType(), "SHIFT_CONFLICT_DATA", response.getShiftConflicts());
        } else {
            RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(response.getSpecialDays())) {
            conflictCount += response.getSpecialDays().size();
            RSMGlobalData.getInstance().put(new GuavaStoreListTypeToken(this).getType(), "EVENT_CONFLICT_DATA", response.getSpecialDays());
        } else {
            RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(response.getAvpConflicts())) {
            conflictCount += response.getAvpConflicts().size();
            RSMGlobalData.getInstance().put(new GuavaAvpConflictsListTypeToken(this).getType(), "AVP_CONFLICT_DATA", response.getAvpConflicts());
        } else {
            RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
        }

        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", conflictCount);
        if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
            if (pageTitle.equals(getString(R.string.R_1000000000628)) && RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")) {
                EventBus.getDefault().post(new BadgeEvent(2, RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
            } else {
                EventBus.getDefault().post(new BadgeEvent(1, RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
            }
        }
    }

    /**
     * The count is reset to 0 before the loop and the list is recreated, so each response replaces
     * the last. Only DO or TO requests of other people are kept: of three returned, one own and
     * one of another type leave 1.
     */
    final void handleOtherRequests(RSMRequestCalendarData response) throws Exception {
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
        otherRequests = new ArrayList<>();
        for (int j = 0; j < response.getOtherRequests().size(); j++) {
            if (personId != response.getOtherRequests().get(j).getPersonId() && (response.getOtherRequests().get(j).getRequestType().equals("DO") || response.getOtherRequests().get(j).getRequestType().equals("TO"))) {
                addOtherReqDataToList(response.getOtherRequests().get(j));
            }
        }
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
        RSMGlobalData.getInstance().put(new GuavaOthersReqListTypeToken(this).getType(), "OTHER_REQUEST_DATA", otherRequests);
        // Posts only when reportingFilterKey is non-empty and a BadgeEvent subscriber exists; the
        // index is 3 instead of 2 under the same holiday rule as the conflict badge.
        if (!TextUtils.isEmpty(reportingFilterKey) && EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
            if (pageTitle.equals(getString(R.string.R_1000000000628)) && RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")) {
                EventBus.getDefault().post(new BadgeEvent(3, otherRequests.size()));
            } else {
                EventBus.getDefault().post(new BadgeEvent(2, otherRequests.size()));
            }
        }
    }


    /**
     * Stores both code lists before the rebuild, since refreshReasonList reads them from fields.
     */
    private void loadRequestReasons(final RSMRequestCalendarData response) throws Exception {
        try {
            requestTypes = response.getRwsLeaveReasonCodes();
            rtaReasonCodes = response.getRtaLeaveReasonCodes();

            refreshReasonList();
        }
        catch (Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * clearForm calls onAssociateSelection with false together with the current selectedAssociate.
     */
    public interface AddTabsListner {
        void onAssociateSelection(boolean v, RSMSchActiveUsersData data);
    }

    /**
     * Compares display names with String.compareTo, so the order is case-sensitive and a null name
     * throws.
     */
    public class CustomComparator implements
            Comparator<RSMSchActiveUsersData> {
        @Override
        public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
            return o1.getDisplayName().compareTo(o2.getDisplayName());
        }
    }

}
