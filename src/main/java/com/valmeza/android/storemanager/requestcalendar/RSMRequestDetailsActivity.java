/*
 * Shows one staffing request, or one open shift, as a header of associate details above a tabbed
 * pager of fragments. onCreate reads shared lookups and login context from the RSMGlobalData store
 * and request data from the intent extras, then fills the header in inflateDetails. For "AD",
 * "EW", "AV", "SW" or associate-details mode it builds shift tabs at once. For "DO" and "TO" it
 * posts a details fetch whose callback can use storeConflicts, handleOtherRequests,
 * storeLeaveBalances and loadFragments. Tab badges read counts written into the global store, and
 * EventBus events update badges or highlight conflicts while the activity is resumed.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalConflictsFragment;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMDisplayError;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.RSMLeaveBalanceFragment;
import com.valmeza.android.storemanager.requests.RSMOthersReqFragment;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsFragment;
import com.valmeza.android.storemanager.requests.RSMSelectHolidayHoursFragment;
import com.valmeza.android.storemanager.requests.RSMTrendRequestFragment;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * These suppressions cover the unchecked casts made on values read back from the untyped global
 * data store.
 */
@SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
public class RSMRequestDetailsActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    // The simple class name is wrapped in dollar signs and used as the tag for every error logged
    // here.
    static final String TAG = "$" + RSMRequestDetailsActivity.class.getSimpleName() + "$";
    @Bind(R.id.req_details_img)
    ImageView mProfileImg;
    @Bind(R.id.req_associate_name)
    TextView mAssociateName;
    @Bind(R.id.req_staff_grp_id_tv)
    TextView mStaffGrpId;
    @Bind(R.id.emp_type_tv)
    TextView mEmpType;
    @Bind(R.id.tvShiftTime)
    TextView mShitTimeTV;
    private FragmentStatePagerAdapter pagerAdapter;
    @Bind(R.id.emp_email_tv)
    TextView mAssociateEmailTV;
    @Bind(R.id.tabs)
    TabLayout mReqCalTablLayout;
    @Bind(R.id.btnReqCalTabClose)
    ImageButton mReqCalCloseBtn;
    @Bind(R.id.reqCalViewPager)
    RSMCustomViewPager mReqCalViewPager;
    @Bind(R.id.requestTypeTV)
    TextView mRequestTypeTV;
    @Bind(R.id.requestDetailsView)
    View mRequestDetailsView;
    @Bind(R.id.requestLL)
    LinearLayout requestLL;
    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
    @Bind(R.id.associate_details_time)
    TextView associate_details_time;
    @Bind(R.id.associateDetailsStaffGroup)
    TextView associateDetailsStaffGroup;
    @Bind(R.id.associateLocation)
    TextView associateLocation;
    @Bind(R.id.associate_details_date)
    TextView associate_details_date;
    @Bind(R.id.back_btn)
    ImageButton back_btn;
    // This holds the raw login context string from the global store, which onCreate parses into
    // loginContext.
    private String loginContextData;
    private JSONObject loginContext;
    // This field is static, so it is shared across all instances of this activity. It is
    // overwritten on each onCreate that has extras and cleared by onCloseBtnClick.
    private static RSMWeeklyRequestData requestDetails;
    // It defaults to an empty string so the string comparisons in onCreate and loadFragments match
    // nothing when no extras arrive.
    private String requestType = "";
    private List<RSMSchActiveUsersData> associateList;
    private boolean isEditable;
    private Map<String, String> employeeTypeMap;
    // One list is shared by the tab setup and the pager adapter. The adapter keeps this same
    // reference, so clearing it also empties the adapter's data.
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    private List<RSMOthersReqData> otherRequests;
    private RSMSchOpenShiftsData openShiftDetails;
    private Map<String, String> staffGroupMap;
    // When true, the screen shows an open shift, drawn from openShiftDetails, instead of a
    // request.
    private boolean isAssociateDetails = false;
    private String personId = "";
    @Bind(R.id.req_leave_of_absence_tv)
    TextView mReqLeaveOfAbsence;
    // This is set in inflateDetails when an associate's personId matches the request.
    // fetchAssociateRequestDetails reads it afterwards.
    private RSMSchActiveUsersData selectedAssociate;

    // The whole setup runs inside one try block, so any failure, such as a missing global value or
    // bad JSON, is logged and leaves the screen partly built.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mainView = initialiseZoomView(inflater.inflate(R.layout.activity_request, null, false));
            setContentView(mainView);
            // The binding must happen after setContentView, because the binder looks up views in
            // the layout just set.
            ButterKnife.bind(this);
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestDetailsMapTypeToken(RSMRequestDetailsActivity.this).getType(), "STAFF_GROUP_MAP");
            loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken(RSMRequestDetailsActivity.this).getType(), "LOGIN_CONTEXT_DATA");
            // Parsing throws if the stored login context is not valid JSON. The outer catch then
            // logs it and skips everything below.
            loginContext = new JSONObject(loginContextData);
            // On tablets the window is sized and positioned like a floating panel. For example,
            // with a height of 1600 pixels, y becomes 800, and height becomes 1296 in landscape or
            // 1200 in portrait.
            if (getResources().getBoolean(R.bool.isTab)) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                int height_pixels = metrics.heightPixels;
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.y = height_pixels / 2;
                int displayOrientation = getResources().getConfiguration().orientation;
                if (displayOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) (0.81 * height_pixels);
                } else
                    params.height = (int) (0.75 * height_pixels);
                try {
                    // Tapping outside the panel finishes the activity on tablets.
                    this.setFinishOnTouchOutside(true);
                } catch (Exception ex) {
                    ValmezaLogger.error(TAG, ex);
                    // This return ends onCreate early, so no request data is loaded if the call
                    // above throws.
                    return;
                }
            }
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            // The associate list is read here, before extras are parsed, because inflateDetails
            // searches it by personId.
            associateList = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new RequestDetailsUserListType(RSMRequestDetailsActivity.this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
            employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestDetailsStringMapType(RSMRequestDetailsActivity.this).getType(), "EMPLOYEE_TYPE_MAP");
            // Without extras every request field keeps its default value. Then neither fragment
            // branch below runs and the pager stays empty.
            if (extras != null) {
                requestDetails = (RSMWeeklyRequestData) extras.getSerializable("REQUEST_DETAILS_DATA");
                requestType = extras.getString("REQUEST_TYPE");
                // The extra keys must match the sender's spelling exactly, including
                // "isAsociateDetatils".
                isAssociateDetails = extras.getBoolean("isAsociateDetatils");
                openShiftDetails = (RSMSchOpenShiftsData) extras.getSerializable("AssociateDetailsOpenShift");
                personId = extras.getString("personId");
                isEditable = extras.getBoolean("isEditable");
            }
            // In associate-details mode, the back button replaces the request-type label, and the
            // close button shows only on phones.
            if (isAssociateDetails) {
                if (getResources().getBoolean(R.bool.isTab)) {
                    mReqCalCloseBtn.setVisibility(View.GONE);
                } else {
                    mReqCalCloseBtn.setVisibility(View.VISIBLE);
                }
                back_btn.setVisibility(View.VISIBLE);
                mRequestTypeTV.setVisibility(View.GONE);
            } else {
                mReqCalCloseBtn.setVisibility(View.VISIBLE);
                back_btn.setVisibility(View.GONE);
                mRequestTypeTV.setVisibility(View.VISIBLE);
                // Only request mode colours the header by type.
                applyRequestType(requestType);
            }
            // inflateDetails must run before fetchAssociateRequestDetails, because it sets
            // selectedAssociate, which the fetch reads.
            inflateDetails();
            // These types, and associate-details mode, get the fixed shift tabs now. "DO" and "TO"
            // instead wait for the server response, and any other type leaves the pager without
            // tabs.
            if ("AD".equals(requestType) ||
                    "EW".equals(requestType) ||
                    "AV".equals(requestType) ||
                    "SW".equals(requestType) ||
                    isAssociateDetails) {
                setupShiftFragments();
            } else if ("DO".equals(requestType) || "TO".equals(requestType)) {
                fetchAssociateRequestDetails();
            }
        } catch (Exception exception) {
            ValmezaLogger.error(TAG, exception);
        }

    }

    // The label text comes from RSMUtility, and the header background colour is chosen per type
    // code, with white for unknown codes. A null reqType makes the switch throw, and onCreate's
    // catch logs it.
    private void applyRequestType(String reqType) throws Exception {
        mRequestTypeTV.setText(RSMUtility.getRequestType(reqType, RSMRequestDetailsActivity.this));
        switch (reqType) {
            case "TO":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_time_off_view));
                break;
            case "DO":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_day_off_view));
                break;
            case "AB":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_availability_view));
                break;
            case "EW":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_extra_work_view));
                break;
            case "AD":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_advertise_view));
                break;
            case "SW":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_swap_shift_view));
                break;
            case "AV":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_reqCal_available_shift_view));
                break;
            default:
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(RSMRequestDetailsActivity.this, R.color.rsm_white_color));
                break;
        }
    }

    // This collects other people's "DO" and "TO" requests from the response into otherRequests. It
    // stores the list and its size in the global store, where setTabCount reads the size for the
    // other-requests badge.
    final void handleOtherRequests(RSMRequestCalendarData calendarData) throws Exception {
        // The count is reset first, so if a later step throws, the badge shows 0 rather than a
        // stale count from a previous request.
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
        List<RSMOthersReqData> otherReqData = calendarData.getOtherRequests();
        otherRequests = new ArrayList<>();
        if (!RSMStringManager.isListNullOrEmpty(otherReqData)) {
            for (int i = 0; i < otherReqData.size(); i++) {
                // Entries belonging to the person whose request is shown are skipped. The same
                // test, and the type test, are repeated inside addOtherReqDataToList.
                if (otherReqData.get(i).getPersonId() != requestDetails.getPersonId()) {
                    if (otherReqData.get(i).getRequestType().equals("DO") || otherReqData.get(i).getRequestType().equals("TO")) {
                        addOtherReqDataToList(otherReqData.get(i));
                    }
                }
            }
        }
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
        // The list is stored even when empty, replacing any list left from an earlier request.
        RSMGlobalData.getInstance().put(new OthersReqListType(RSMRequestDetailsActivity.this).getType(), "OTHER_REQUEST_DATA", otherRequests);
    }

    // This appends a field-by-field copy of the given entry to otherRequests, so the stored list
    // holds new objects rather than the response's own. Only "DO" and "TO" entries from a
    // different person are added. otherRequests must already exist, which handleOtherRequests
    // ensures.
    public void addOtherReqDataToList(RSMOthersReqData rsmOthersReqData) throws Exception {
        if (requestDetails.getPersonId() != rsmOthersReqData.getPersonId()) {
            RSMOthersReqData data = new RSMOthersReqData();
            data.setPersonId(rsmOthersReqData.getPersonId());
            data.setUnitId(rsmOthersReqData.getUnitId());
            data.setEmployeeName(rsmOthersReqData.getEmployeeName());
            data.setEmployeeHomeDeptId(rsmOthersReqData.getEmployeeHomeDeptId());
            data.setRequestNo(rsmOthersReqData.getRequestNo());
            data.setRequestType(rsmOthersReqData.getRequestType());
            data.setRequestStatus(rsmOthersReqData.getRequestStatus());
            data.setRequestedBy(rsmOthersReqData.getRequestedBy());
            data.setStartDateSkey(rsmOthersReqData.getStartDateSkey());
            data.setEndDateSkey(rsmOthersReqData.getEndDateSkey());
            data.setStartTime(rsmOthersReqData.getStartTime());
            data.setEndTime(rsmOthersReqData.getEndTime());
            data.setDuration(rsmOthersReqData.getDuration());
            data.setNumOfResponses(rsmOthersReqData.getNumOfResponses());
            data.setPermTempInd(rsmOthersReqData.getPermTempInd());
            data.setPublicHoliday(rsmOthersReqData.getPublicHoliday());
            data.setRequestedDateTime(rsmOthersReqData.getRequestedDateTime());
            data.setApprovedDeclinedDateTime(rsmOthersReqData.getApprovedDeclinedDateTime());
            data.setComment(rsmOthersReqData.getComment());
            data.setReason(rsmOthersReqData.getReason());
            data.setApprovedDeclinedBy(rsmOthersReqData.getApprovedDeclinedBy());
            data.setShiftSeqNo(rsmOthersReqData.getShiftSeqNo());
            data.setUnitSkey(rsmOthersReqData.getUnitSkey());
            data.setWeekInd(rsmOthersReqData.getWeekInd());
            data.setIterationType(rsmOthersReqData.getIterationType());
            data.setStaffGrpId(rsmOthersReqData.getStaffGrpId());
            data.setDueDate(rsmOthersReqData.getDueDate());
            data.setGenShiftId(rsmOthersReqData.getGenShiftId());
            if (rsmOthersReqData.getRequestType().equals("DO") || rsmOthersReqData.getRequestType().equals("TO")) {
                otherRequests.add(data);
            }
        }
    }

    // This fills the pager with fixed tabs. Associate-details mode gets one shift-details tab.
    // Request mode gets a details tab and an assign tab, both told whether actions are allowed.
    // Errors stop the progress bar and are logged.
    private void setupShiftFragments() throws Exception {
        try {
            // The list is cleared first so a repeated call does not append a second set of
            // fragments.
            pagerFragments.clear();
            if (isAssociateDetails) {
                // This mode always passes false for the action flag and passes the personId from
                // the extras.
                pagerFragments.add(new RSMAdvShiftDetailsFragment().newInstance("Open Shifts Details", requestDetails, openShiftDetails, false, personId, isEditable));
            } else {
                // The request's start date key is parsed as yyyyMMdd digits, so a malformed key
                // throws here.
                Date weeklyRequestDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestDetails.getStartDateSkey()));
                Date currentDate = new Date();
                String todaysDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate);
                // Today is formatted and then parsed again to drop the time of day. A request
                // starting today then compares equal and still allows actions, however late it is.
                Date todaysDateParsed = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(todaysDate);
                boolean isProceedForAction = weeklyRequestDate.compareTo(todaysDateParsed) >= 0;

                pagerFragments.add(new RSMAdvShiftDetailsFragment().newInstance(
                        getString(R.string.R_1000000000092), requestDetails, openShiftDetails, isProceedForAction, null, isEditable));
                pagerFragments.add(new RSMAssignAdvertiseShiftFragment().newInstance(getString(R.string.R_1000000000211), requestDetails, isProceedForAction));
            }
            // Swiping is turned off, so pages change only through tab selection.
            mReqCalViewPager.setPagingEnabled(false);
            setupTabs(pagerFragments);
            setupViewPager(pagerFragments);
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    // This attaches a new adapter over the given list and shows the first page. It needs setupTabs
    // to have run first, because tab 0 must exist or onTabSelected would fail on a null tab.
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), pagerFragments);
        // One page on each side of the current page is kept alive.
        mReqCalViewPager.setOffscreenPageLimit(1);
        mReqCalViewPager.setAdapter(pagerAdapter);
        RequestDetailsPageChangeListener pageChangeListener = new RequestDetailsPageChangeListener(RSMRequestDetailsActivity.this);
        mReqCalViewPager.addOnPageChangeListener(pageChangeListener);
        // Selecting tab 0 by hand makes the pager start on the first page, because adding tabs
        // alone does not call this activity's listener.
        onTabSelected(mReqCalTablLayout.getTabAt(0));
    }

    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        finish();
    }

    // finish() does not stop this method, so the fields below are still cleared. Because
    // requestDetails is static, clearing it also affects any other instance of this activity.
    @OnClick(R.id.btnReqCalTabClose)
    void onCloseBtnClick() {
        // The edit flag is reset here and again in onDestroy, which also covers the back-button
        // path.
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
        finish();
        openShiftDetails = null;
        pagerAdapter = null;
        requestDetails = null;
        loginContextData = null;
        pagerFragments = null;
        selectedAssociate = null;
        loginContext = null;
        associateList = null;
        otherRequests = null;
    }

    // This builds the details request for a "DO" or "TO" request and sends it asynchronously. The
    // progress bar stays up until the callback, or until an exception here stops it.
    private void fetchAssociateRequestDetails() throws Exception {

        try {
            showProgressBar();
            RSMFetchAssociateRequestDetailsPostData postData = new RSMFetchAssociateRequestDetailsPostData();
            postData.setUnitId(RSMRequestCalendarFragment.unitId);
            int effDate, endDate, startTime, endTime;
            List<String> reqTypeList = new ArrayList<>();
            // A "DO" request sends -1 for both times, while "TO" sends the request's own times.
            // Any other type leaves dates and times unset and the type list empty.
            if ("DO".equals(requestDetails.getRequestType())) {
                effDate = requestDetails.getStartDateSkey();
                endDate = requestDetails.getEndDateSkey();
                startTime = -1;
                endTime = -1;
                postData.setEffDate(effDate);
                postData.setEndDate(endDate);
                postData.setStartTime(startTime);
                postData.setEndTime(endTime);
                reqTypeList.add("DO");
            } else if ("TO".equals(requestDetails.getRequestType())) {
                effDate = requestDetails.getStartDateSkey();
                endDate = requestDetails.getEndDateSkey();
                startTime = requestDetails.getStartTime();
                endTime = requestDetails.getEndTime();
                postData.setEffDate(effDate);
                postData.setEndDate(endDate);
                postData.setStartTime(startTime);
                postData.setEndTime(endTime);
                reqTypeList.add("TO");
            }
            // Every optional section is asked for: other requests, conflicts, duration, special
            // days, balances, reason codes, leave config and trends.
            postData.setFetchOtherRequests(true);
            postData.setFetchConflicts(true);
            postData.setFetchDuration(true);
            postData.setFetchSpecialDays(true);
            postData.setFetchAllBalances(true);
            postData.setFetchAllReasonCodes(true);
            postData.setFetchEligibleReasonCodes(true);
            postData.setFetchLeaveConfig(true);
            int personID = requestDetails.getPersonId();
            postData.setPersonId(personID);
            String reasonCD = requestDetails.getReason();
            postData.setReasonCd(reasonCD);
            // This relies on inflateDetails having matched an associate. If none matched,
            // selectedAssociate is null, and the exception is caught below.
            String requestorId = selectedAssociate.getEmployeeId();
            postData.setRequestorEmpId(requestorId);
            // The manager's user id is read from userBasicDetails.userId in the parsed login
            // context.
            String manageId = loginContext.getJSONObject("userBasicDetails").getString("userId");
            postData.setManagerUserId(manageId);
            postData.setRequestTypeCategories(reqTypeList);
            postData.setFetchRequestsTrends(true);
            int requestNO = requestDetails.getRequestNo();
            postData.setRequestNo(requestNO);
            // The same filter stored for the reporting hierarchy is sent as the lookup filter.
            RSMFetchRequestCalendarFilterPostData serviceFilterPostData = (RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance().get(new RequestDetailsFilterType(RSMRequestDetailsActivity.this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");
            postData.setRequestsLookupFilter(serviceFilterPostData);
            RSMRequestDataServices dataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(RSMRequestDetailsActivity.this), RSMRequestDetailsActivity.this);
            // enqueue returns at once, and the callback runs when the server replies.
            dataServices.getAssociateDetailsCode(postData).enqueue(new RequestDetailsCalendarCallback(RSMRequestDetailsActivity.this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    // This shows a badge for three tab titles, chosen by comparing the title with string
    // resources. The assign tab shows the request's response count. The conflicts tab shows
    // CONFLICT_COUNT and the other-requests tab shows OTHERS_REQUEST_COUNT, both from the global
    // store. Other titles keep the badge row as inflated.
    public void setTabCount(String title, TableRow tableRow, TextView textView) throws Exception {
        try {
            if (title.equals(RSMRequestDetailsActivity.this.getString(R.string.R_1000000000211))) {
                tableRow.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(requestDetails.getNumOfResponses()));
            } else if (title.equals(RSMRequestDetailsActivity.this.getString(R.string.R_1000000000128))) {
                tableRow.setVisibility(View.VISIBLE);
                int conflictsCount = RSMGlobalData.getInstance().getInt("CONFLICT_COUNT");
                textView.setText(String.valueOf(conflictsCount));
            } else if (title.equals(RSMRequestDetailsActivity.this.getString(R.string.R_1000000000129))) {
                tableRow.setVisibility(View.VISIBLE);
                int othersRequestsCount = RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT");
                textView.setText(String.valueOf(othersRequestsCount));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // This rebuilds the tabs for a "DO" or "TO" request once data has arrived. A "DO" request gets
    // a details tab, plus a holiday-hours tab when SHOW_HOLIDAY_HRS is set. "TO" gets a details
    // tab only. Both then get conflicts, other requests, trend and leave balance tabs. That puts
    // the conflicts tab at index 2 when the holiday tab is present and at index 1 otherwise.
    final void loadFragments() throws Exception {
        pagerFragments.clear();
        if ("DO".equals(requestType)) {
            // The holiday-hours fragment is built in any case, but it is used only when the flag
            // is set. In that case it is handed to the details fragment and also shown as its own
            // tab.
            RSMSelectHolidayHoursFragment selectHolidayHoursFragment = RSMSelectHolidayHoursFragment.newInstance(getString(R.string.R_1000000001282));
            if (RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")) {
                pagerFragments.add(new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestDetails, 0,
                        selectHolidayHoursFragment));
                pagerFragments.add(selectHolidayHoursFragment);
            } else {
                RSMRequestDetailsFragment detailsFragment = new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestDetails, 0,
                        null);
                pagerFragments.add(detailsFragment);

            }
        } else if ("TO".equals(requestType)) {
            pagerFragments.add(new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestDetails, 0, null));
        }
        // Badge counts are read while these tabs are built in setupTabs. So storeConflicts and
        // handleOtherRequests must run before this method for the badges to be right.
        pagerFragments.add(new RSMReqCalConflictsFragment().newInstance(getString(R.string.R_1000000000128)));
        pagerFragments.add(new RSMOthersReqFragment().newInstance(getString(R.string.R_1000000000129), requestDetails));
        pagerFragments.add(new RSMTrendRequestFragment().newInstance(getString(R.string.R_1000000000130), requestDetails));
        pagerFragments.add(new RSMLeaveBalanceFragment().newInstance(getString(R.string.R_1000000000131), requestDetails));
        setupTabs(pagerFragments);
        setupViewPager(pagerFragments);
        // This ends the progress indicator started in fetchAssociateRequestDetails.
        stopProgressBar("");

    }


    // Each fragment gets a tab with a custom view holding its title and a badge row. Tabs are
    // appended to those already in the layout, and this activity is added as a selection listener
    // on every call.
    private void setupTabs(ArrayList<PagerFragment> pagerFragments) throws Exception {
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab tab = mReqCalTablLayout.newTab();
            View viewTab = LayoutInflater.from(RSMRequestDetailsActivity.this).inflate(R.layout.custom_tab, null);
            TextView tabTitle = viewTab.findViewById(R.id.tv_title);
            TextView tabCount = viewTab.findViewById(R.id.tv_count);
            TableRow tableRow = viewTab.findViewById(R.id.badgeCount);
            tab.setCustomView(viewTab);
            tabTitle.setText(pagerFragments.get(i).getTitle());
            // The badge is filled while the tab is built, from values already in the global store.
            // Later changes arrive through updateBadgeCount.
            setTabCount(pagerFragments.get(i).getTitle(), tableRow, tabCount);
            mReqCalTablLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(RSMRequestDetailsActivity.this, mReqCalTablLayout);
        mReqCalTablLayout.addOnTabSelectedListener(this);
    }

    // This fills the header from either openShiftDetails or requestDetails. Any exception, such as
    // a null lookup map or an unparsable date key, is logged and leaves the header partly filled.
    private void inflateDetails() throws Exception {
        try {
            if (isAssociateDetails) {
                detailsLL.setVisibility(View.VISIBLE);
                requestLL.setVisibility(View.GONE);
                // Associate-details mode requires openShiftDetails from the extras. The start and
                // end are shown as two converted times joined by " - ".
                String startTimeStr = RSMUtility.getConvertedTime(openShiftDetails.getStartTime(), RSMRequestDetailsActivity.this);
                String endTimeStr = RSMUtility.getConvertedTime(openShiftDetails.getEndTime(), RSMRequestDetailsActivity.this);
                associate_details_time.setText(startTimeStr + " - " + endTimeStr);
                associateDetailsStaffGroup.setText(staffGroupMap.get(openShiftDetails.getStaffGrpId()));
                associateLocation.setText(openShiftDetails.getUnitId());
                Date effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                        parse(String.valueOf(openShiftDetails.getShiftDateSkey()));
                String dayName = new SimpleDateFormat("EEE", Locale.getDefault()).format(effDate);
                // The date reads as a short day name, a comma, and then the date in the
                // openShiftsHdr pattern.
                associate_details_date.setText(dayName + ", " + (new SimpleDateFormat(RSMGlobalVariables.openShiftsHdr, Locale.getDefault()).format(effDate)));
            } else {

                detailsLL.setVisibility(View.GONE);
                requestLL.setVisibility(View.VISIBLE);

                if (requestDetails != null) {
                    // A personId of 0 means no associate to look up. Only the date, the time range
                    // and, when present, the staff group are shown, and selectedAssociate stays
                    // null.
                    if (requestDetails.getPersonId() == 0) {
                        String currentShiftDate = String.valueOf(requestDetails.getStartDateSkey());
                        Date effDate = new SimpleDateFormat("yyyyMMdd",
                                Locale.getDefault()).parse(currentShiftDate);
                        String startDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF,
                                Locale.getDefault()).format(effDate);
                        String timeRangeString = RSMUtility.getConvertedTime(requestDetails.getStartTime(), requestDetails.getEndTime(), RSMRequestDetailsActivity.this);
                        mShitTimeTV.setText(startDate + "\n" + timeRangeString);
                        if (!RSMStringManager.isStringNullOrEmpty(requestDetails.getStaffGrpId()))
                            mStaffGrpId.setText(staffGroupMap.get(String.valueOf(requestDetails.getStaffGrpId())));
                    } else {
                        // The loop does not stop at a match, so if the list holds the same
                        // personId twice, the last match wins. An empty list leaves the header's
                        // name and type fields untouched.
                        for (RSMSchActiveUsersData user : associateList) {
                            if (requestDetails.getPersonId() == user.getPersonId()) {
                                selectedAssociate = user;
                                // For "AD", and for types other than "DO" and "TO", the shift date
                                // and time are shown while employee type and staff group are
                                // hidden. "DO" and "TO" show the opposite fields.
                                if ("AD".equals(requestDetails.getRequestType())) {
                                    mEmpType.setVisibility(View.GONE);
                                    mStaffGrpId.setVisibility(View.GONE);
                                    mShitTimeTV.setVisibility(View.VISIBLE);
                                    if (!RSMStringManager.isStringNullOrEmpty(user.getDisplayName()))
                                        mAssociateName.setText(user.getDisplayName());
                                    Date effectiveDate = new SimpleDateFormat("yyyyMMdd",
                                            Locale.getDefault()).parse(String.valueOf(requestDetails.getStartDateSkey()));
                                    String dateStr = new SimpleDateFormat("EEE dd",
                                            Locale.getDefault()).format(effectiveDate);
                                    String timeRangeStr = RSMUtility.getConvertedTime(requestDetails.getStartTime(), requestDetails.getEndTime(), RSMRequestDetailsActivity.this);
                                    mShitTimeTV.setText(dateStr + "\n" + timeRangeStr);
                                } else if ("DO".equals(requestDetails.getRequestType()) || ("TO".equals(requestDetails.getRequestType()))) {
                                    mShitTimeTV.setVisibility(View.GONE);
                                    mEmpType.setVisibility(View.VISIBLE);
                                    mStaffGrpId.setVisibility(View.VISIBLE);
                                    if (!RSMStringManager.isStringNullOrEmpty(user.getDisplayName()))
                                        mAssociateName.setText(user.getDisplayName());
                                    if (!RSMStringManager.isStringNullOrEmpty(user.getPrimaryStaffGroupId()))
                                        mStaffGrpId.setText(staffGroupMap.get(String.valueOf(user.getPrimaryStaffGroupId())));
                                    mEmpType.setText(employeeTypeMap.get(user.getEmpType()));
                                    // An employee status of "L" shows the leave-of-absence label
                                    // for "DO" and "TO" requests.
                                    if ("L".equals(requestDetails.getEmpStatus())) {
                                        mReqLeaveOfAbsence.setVisibility(View.VISIBLE);
                                    } else
                                        mReqLeaveOfAbsence.setVisibility(View.GONE);
                                } else {
                                    mShitTimeTV.setVisibility(View.VISIBLE);
                                    mEmpType.setVisibility(View.GONE);
                                    mStaffGrpId.setVisibility(View.GONE);
                                    if (!RSMStringManager.isStringNullOrEmpty(user.getDisplayName()))
                                        mAssociateName.setText(user.getDisplayName());
                                    Date effectiveDate = new SimpleDateFormat("yyyyMMdd",
                                            Locale.getDefault()).parse(String.valueOf(requestDetails.getStartDateSkey()));
                                    String dateStr = new SimpleDateFormat("EEE dd",
                                            Locale.getDefault()).format(effectiveDate);
                                    String timeRangeStr = RSMUtility.getConvertedTime(requestDetails.getStartTime(),
                                            requestDetails.getEndTime(), RSMRequestDetailsActivity.this);
                                    mShitTimeTV.setText(dateStr + "\n" + timeRangeStr);
                                }
                                // When profile icons are off, the image is hidden. Otherwise a
                                // stored URL is loaded, or a default picture is chosen when the
                                // URL is empty.
                                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                                    if (!RSMStringManager.isStringNullOrEmpty(user.getProfileImageURL())) {
                                        GlideUrl profileUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMRequestDetailsActivity.this),
                                                user.getProfileImageURL().replaceFirst("\\/", ""));
                                        Glide.with(RSMRequestDetailsActivity.this)
                                                .load(profileUrl)
                                                .asBitmap()
                                                .centerCrop()
                                                .into(new RequestDetailsProfileImageTarget(RSMRequestDetailsActivity.this, mProfileImg));
                                    } else {
                                        // A gender code of "F" picks the female default picture.
                                        // "M", or any other value, picks the male default.
                                        if ("F".equals(user.getGenderCd())) {
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                                            } else {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                                            }
                                        } else if ("M".equals(user.getGenderCd())) {
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                                            } else {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                                            }
                                        } else {
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                                            } else {
                                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                                            }
                                        }
                                    }
                                } else {
                                    mProfileImg.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    // With no request data, only the profile image is hidden, and the other header
                    // fields keep their layout defaults.
                    mProfileImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // The event's position picks the tab and its count replaces that tab's badge text. An
    // out-of-range position returns a null tab and changes nothing. With the default thread mode,
    // EventBus delivers this on the posting thread, and only while the activity is registered,
    // between onResume and onPause.
    @Subscribe
    public void updateBadgeCount(BadgeEvent badgeNotification) throws Exception {
        try {
            TabLayout.Tab tab = mReqCalTablLayout.getTabAt(badgeNotification.getPosition());
            if (tab != null) {
                TextView tv_count = tab.getCustomView().findViewById(R.id.tv_count);
                tv_count.setText(String.valueOf(badgeNotification.getCount()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // The adapter reads the same list it was given, so its page count and items track any later
    // changes to that list.
    class PagerFragmentAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragmentArrayList;

        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> pagerFragments) {
            super(fm);
            this.fragmentArrayList = pagerFragments;
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerFragment fragment = fragmentArrayList.get(position);
            if (fragment != null) {
                return fragment.getTitle();
            }
            // A null entry falls back to the base class title.
            return super.getPageTitle(position);
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            // The stored fragment instance itself is returned, so a page rebuilt after its state
            // was saved reuses the same object.
            return fragmentArrayList.get(position);
        }
    }

    // EventBus delivers this on the main thread because it changes views. It switches to the
    // conflicts page and gives its list a red border.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AVPError(RSMDisplayError rsmDisplayError) {
        try {
            // The conflicts page is looked up by type, falling back to page 1. If no conflicts
            // fragment is there, the cast throws and the error is only logged.
            int conflictsIndex = 1;
            for (int i = 0; i < pagerFragments.size(); i++) {
                if (pagerFragments.get(i) instanceof RSMReqCalConflictsFragment) {
                    conflictsIndex = i;
                    break;
                }
            }
            onTabSelected(mReqCalTablLayout.getTabAt(conflictsIndex));
            ((RSMReqCalConflictsFragment) pagerFragments.get(conflictsIndex)).avpconflicts_list.setBackground(getResources().getDrawable(R.drawable.border_red));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    // Registration is guarded because EventBus throws when the same subscriber registers twice,
    // for example across repeated resumes.
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(RSMRequestDetailsActivity.this)) {
            EventBus.getDefault().register(RSMRequestDetailsActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means badge and error events posted while the activity is in the
        // background are not received.
        if (EventBus.getDefault().isRegistered(RSMRequestDetailsActivity.this)) {
            EventBus.getDefault().unregister(RSMRequestDetailsActivity.this);
        }
    }

    // With swiping off, this is how the pager changes page, whether from a user tap or from the
    // direct calls in setupViewPager and AVPError.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mReqCalViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the shared edit flag on every exit, including the back button, which does
        // not clear it itself.
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
    }

    // This stores each non-empty conflict list under its own key and removes the key when a list
    // is empty. It also writes the total as CONFLICT_COUNT. For example, 2 shift conflicts, no
    // special days and 1 AVP conflict give a count of 3, and EVENT_CONFLICT_DATA is removed.
    final void storeConflicts(RSMRequestCalendarData calendarData) throws Exception {
        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", 0);
        int totalCount = 0;
        if (!RSMUtility.isEmpty(calendarData.getShiftConflicts())) {
            totalCount += calendarData.getShiftConflicts().size();
            RSMGlobalData.getInstance().put(new ConflictsRequestListTypeToken(RSMRequestDetailsActivity.this).getType(),
                    "SHIFT_CONFLICT_DATA", calendarData.getShiftConflicts());
        } else {
            RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(calendarData.getSpecialDays())) {
            totalCount += calendarData.getSpecialDays().size();
            RSMGlobalData.getInstance().put(new StoreDataListTypeToken(RSMRequestDetailsActivity.this).getType(),
                    "EVENT_CONFLICT_DATA", calendarData.getSpecialDays());
        } else {
            RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(calendarData.getAvpConflicts())) {
            totalCount += calendarData.getAvpConflicts().size();
            RSMGlobalData.getInstance().put(new StringMapListTypeToken(RSMRequestDetailsActivity.this).getType(),
                    "AVP_CONFLICT_DATA", calendarData.getAvpConflicts());
        } else {
            RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
        }
        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", totalCount);
    }

    // An empty balance list removes the key, so a balance stored for an earlier request is not
    // shown for this one.
    final void storeLeaveBalances(RSMRequestCalendarData calendarData) throws Exception {
        //Leavebalance
        if (!RSMUtility.isEmpty(calendarData.getEmployeeAccrualBalanceBO())) {
            RSMGlobalData.getInstance().put(new LeaveBalanceListTypeToken(RSMRequestDetailsActivity.this).getType(),
                    "LEAVE_BALANCE_LIST", calendarData.getEmployeeAccrualBalanceBO());
        } else {
            RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
        }
    }
}
