package com.valmeza.android.storemanager.requestcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.adapter.MonthlyViewAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMBulkRequestListAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMRequestCalendarAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMRequestCalendarHolidayAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMEditBulkRequestPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tablet request calendar: the requests of the selected week (or month) shown as a weekly grid, a
 * monthly grid or a list with bulk editing. The phone twin is RSMRequestCalendar_Phone.
 */
public class RSMRequestCalendarFragment extends RSMSuperFragment implements RSMRequestCalendarAdapter.RSMOnClickListener {

    static final String TAG = "$" + RSMRequestCalendarFragment.class.getSimpleName() + "$";
    static final String logTag = TAG;
    static final int FILTER_REQUEST_CODE = 1234;
    static final int DISPLAY_PREF_REQUEST_CODE = 4321;
    static final int DETAILS_REQUEST_CODE = 8888;
    /**
     * Unit of the calendar's current location; the details and add screens post it.
     */
    public static String unitId;
    public static boolean isBulkRequestEdit = false;
    /**
     * yyyyMMdd number of the oldest day whose requests may still be edited (0 means none).
     */
    public static long lastAllowedDate = 0;

    @Bind(R.id.btn_req_cal_date)
    Button mReqCalWeekBtn;
    @Bind(R.id.tv_req_dropdown)
    TextView mReqDropdownTv;
    @Bind(R.id.week_days_ll)
    LinearLayout mWeekDaysLL;
    @Bind(R.id.req_cal_holidays_list)
    RecyclerView mReqCalHolidayList;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mReqCalNestedScrollView;
    @Bind(R.id.reqCalErr)
    TextView mReqCalErr;
    @Bind(R.id.pendingRequestBtn)
    Button mPendingRequestBtn;
    @Bind(R.id.allRequestBtn)
    Button mAllRequestBtn;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.tv_pending_request)
    TextView tv_pending_request;
    @Bind(R.id.tv_on_leave_request)
    TextView tv_on_leave_request;
    @Bind(R.id.tv_all_request)
    TextView tv_all_request;
    @Bind(R.id.pendingRequestLL)
    LinearLayout pendingRequestLL;
    @Bind(R.id.onLeaveRequestLL)
    LinearLayout onLeaveRequestLL;
    @Bind(R.id.allRequestLL)
    LinearLayout allRequestLL;
    @Bind(R.id.btn_filter)
    ImageButton btn_filter;
    @Bind(R.id.weeklyViewLL)
    LinearLayout weeklyViewLL;
    @Bind(R.id.listViewLL)
    LinearLayout listViewLL;
    @Bind(R.id.listDetailsLL)
    LinearLayout listDetailsLL;
    @Bind(R.id.bulk_req_cal_list)
    RecyclerView bulk_req_cal_list;
    @Bind(R.id.tv_bulk_req_edit)
    TextView tv_bulk_req_edit;
    @Bind(R.id.bulk_status_edit_optionsLL)
    LinearLayout bulk_status_edit_optionsLL;
    @Bind(R.id.bulk_edit_optionsLL)
    LinearLayout bulk_edit_optionsLL;
    @Bind(R.id.requestedDatesSort)
    TextView requestedDatesSort;
    @Bind(R.id.associateSort)
    TextView associateSort;
    @Bind(R.id.requestedOnSort)
    TextView requestedOnSort;
    @Bind(R.id.errMsgTV)
    TextView errMsgTV;
    @Bind(R.id.monthlyViewGrid)
    GridView monthlyViewGrid;
    @Bind(R.id.weeklyViewRL)
    RelativeLayout weeklyViewRL;

    // Filled by RequestCalendarFragmentCallback / RequestCalendarLoadCallback.
    RSMRequestCalendarFilterModel filterModel;
    Map<String, String> requestStatusMap;
    List<RSMRequestCalendarFilterData> statusFilterList = new ArrayList<>();
    List<RSMRequestCalendarFilterData> typeFilterList = new ArrayList<>();
    List<RSMReqCalStoreData> specialDayList = new ArrayList<>();
    List<String> weekDateList = new ArrayList<>();
    TreeMap<String, List<RSMCurrentUnitData>> childUnitMap;
    TreeMap<String, RSMSchActiveUsersData> associateLookupMap;
    List<RSMSchActiveUsersData> associateList = new ArrayList<>();
    Map<Integer, RSMSchActiveUsersData> associateMap = new HashMap<>();
    List<RSMWeeklyRequestData> requestList = new ArrayList<>();
    Map<?, List<RSMWeeklyRequestData>> requestsByRequestNo;
    List<RSMWeeklyRequestData> filteredRequestList = new ArrayList<>();
    boolean isFilterApplied = false;
    /**
     * Set when the filter popup came back with the associate status options (active / leave of
     * absence); the load is then handled by RequestCalendarLoadCallback.
     */
    boolean useAssociateFilter = false;

    String startDateString, endDateString;
    /**
     * 1 weekly, 2 monthly, 3 list: the options of RSMRequestCalendarDisplayPreferenceFragment.
     */
    int displayMode = 1;
    /**
     * null shows every request; "P" pending, "L" on leave.
     */
    String quickFilter;
    List<RSMBulkRequestData> bulkRequests = new ArrayList<>();
    RSMBulkRequestListAdapter bulkRequestListAdapter;
    boolean sortAscending = true;
    private JSONObject loginContext;
    private Map<String, String> authorizationMap;

    /**
     * One row of the weekly grid; the item layout is the one RSMRequestCalendarAdapter uses.
     */
    static class ViewHolder {
        TextView mRequestorName;
        TextView mRequestStatus;
        TextView mRequestType;
        View mRequestView;
        RelativeLayout mRequestBlockLL;
        ImageView mRequestStatusImage;
        LinearLayout mResponseLL;
        TextView mShiftResponsesTV;
        TextView mRequestReason;
        LinearLayout infoContainerLL;
        ImageView extendsPrevWeekInd;
        ImageView extendsNextWeekInd;
        TextView mLeaveOfAbsenceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sort keys of the list view; ChainedRequestComparator runs them in order.
     */
    enum RequestSortKey implements Comparator<RSMBulkRequestData> {
        REQUESTED_DATE {
            public int compare(RSMBulkRequestData o1, RSMBulkRequestData o2) {
                return Integer.compare(o1.getRequestData().getStartDateSkey(), o2.getRequestData().getStartDateSkey());
            }
        },
        ASSOCIATE {
            public int compare(RSMBulkRequestData o1, RSMBulkRequestData o2) {
                return String.valueOf(o1.getRequestData().getAssociateName()).compareToIgnoreCase(String.valueOf(o2.getRequestData().getAssociateName()));
            }
        },
        REQUESTED_ON {
            public int compare(RSMBulkRequestData o1, RSMBulkRequestData o2) {
                return Long.compare(o1.getRequestData().getRequestedDateTime(), o2.getRequestData().getRequestedDateTime());
            }
        };

        static Comparator<RSMBulkRequestData> getComparator(boolean ascending, RequestSortKey... keys) {
            Comparator<RSMBulkRequestData> chained = new ChainedRequestComparator(keys);
            return ascending ? new ScaledBulkRequestComparator(chained) : new BulkRequestComparator(Collections.reverseOrder(chained));
        }
    }

    /**
     * Opens the calendar on the given week (yyyyMMdd start and end).
     */
    public static RSMRequestCalendarFragment newInstance(String weekStartDate, String weekEndDate) {
        RSMRequestCalendarFragment fragment = new RSMRequestCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEL_WEEK_START_DATE", weekStartDate);
        bundle.putString("SEL_WEEK_END_DATE", weekEndDate);
        bundle.putBoolean("IS_WEEKLY", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.request_calendar_fragment_tab, container, false);
        View view = initialiseZoomView(fragment);
        try {
            ButterKnife.bind(this, fragment);
            context = getActivity();
            isBulkRequestEdit = false;
            filterModel = new RSMRequestCalendarFilterModel();
            loginContext = new JSONObject((String) RSMGlobalData.getInstance().get(new FragmentStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA"));
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RequestCalendarStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            Bundle bundle = getArguments();
            Date startDate;
            if (bundle != null && bundle.getString("SEL_WEEK_START_DATE") != null) {
                startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(bundle.getString("SEL_WEEK_START_DATE"));
                // A day picked in the date picker (IS_WEEKLY false) shows its month.
                if (!bundle.getBoolean("IS_WEEKLY", true)) {
                    displayMode = 2;
                }
            } else {
                if (RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                    RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                }
                startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            }
            setRange(startDate);

            filterModel.setAssociateId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setDefaultAssociateID(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setOrgLevel(Integer.valueOf(RSMGlobalData.getInstance().getString("UNIT_ORG_LEVEL")));
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setActiveAssociate(true);
            filterModel.setLoaAssociate(false);
            // The first uiCustomizationDetails entry with a reporteeType decides D, I or N.
            JSONArray jsonArray = loginContext.getJSONArray("uiCustomizationDetails");
            filterModel.setMyReport("N");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.has("reporteeType")) {
                    String reporteeType = jsonObject.getString("reporteeType");
                    filterModel.setMyReport("D".equals(reporteeType) || "I".equals(reporteeType) ? reporteeType : "N");
                    break;
                }
            }
            unitId = filterModel.getUnitId();

            // Requests that start after today minus PAST_DAYS_ALLOW_TO_EDIT_LEAVE days may be bulk edited.
            lastAllowedDate = 0;
            Map<String, String> productFeatures = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken2(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            if (productFeatures != null && productFeatures.containsKey("PAST_DAYS_ALLOW_TO_EDIT_LEAVE")) {
                int pastDays = Integer.valueOf(productFeatures.get("PAST_DAYS_ALLOW_TO_EDIT_LEAVE"));
                if (pastDays > 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -pastDays);
                    lastAllowedDate = Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime()));
                }
            }
            tv_bulk_req_edit.setVisibility(!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_BULK_REQUEST))) ? View.VISIBLE : View.GONE);
            bulk_edit_optionsLL.setVisibility(View.GONE);
            bulk_status_edit_optionsLL.setVisibility(View.GONE);
            bulk_req_cal_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            mReqCalHolidayList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mReqCalErr.setVisibility(View.GONE);
            errMsgTV.setVisibility(View.GONE);
            showDisplayMode();
            loadRequests();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return view;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the shown range from a day: its week in the weekly and list views, its month in the
     * monthly view.
     */
    private void setRange(Date day) throws Exception {
        Date startDate, endDate;
        if (displayMode == 2) {
            startDate = RSMGlobalMethods.getMonthStrtDate(day);
            endDate = RSMGlobalMethods.getMonthEndDate(day);
            mReqCalWeekBtn.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(startDate));
        } else {
            startDate = RSMGlobalMethods.getWkStartDate(day);
            endDate = RSMGlobalMethods.getWkEndDate(day);
            mReqCalWeekBtn.setText(new SimpleDateFormat("MMM dd", Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(endDate));
        }
        startDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
        endDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);
        weekDateList = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
        filterModel.setStartDate(startDateString);
        filterModel.setEndDate(endDateString);
        RSMGlobalData.getInstance().setString("SELECTED_DATE", startDateString);
    }

    /**
     * Same lookup as the phone calendar; the response fills this fragment through the callback.
     */
    final void loadRequests() {
        try {
            showProgressBar(context);
            RSMFetchAssociateRequestDetailsPostData pd = new RSMFetchAssociateRequestDetailsPostData();
            pd.setEffDate(Integer.valueOf(startDateString));
            pd.setEndDate(Integer.valueOf(endDateString));
            pd.setFetchWeekCalendar(true);
            pd.setFetchChildUnitByOrgLevelMap(true);
            List<String> codeValues = new ArrayList<>();
            codeValues.add("AVL_DEN_RSN_CD");
            codeValues.add("RWS_REQ_STATUS");
            codeValues.add("RWS_REQ_TYPE_CD");
            pd.setCodeValues(codeValues);
            RSMFetchRequestCalendarFilterPostData requestFilterData = new RSMFetchRequestCalendarFilterPostData();
            List<String> categoryIds = (List<String>) RSMGlobalData.getInstance().get(new RequestCalendarStringListTypeToken(this).getType(), "CATEGORY_ID_LIST");
            requestFilterData.setCategoryIds(categoryIds);
            requestFilterData.setDepartmentIds(new ArrayList<>());
            requestFilterData.setEffDate(Integer.valueOf(startDateString));
            requestFilterData.setEndDate(Integer.valueOf(endDateString));
            requestFilterData.setEmployeeIds(new ArrayList<>());
            requestFilterData.setFunctionId("LEAVE_APPROVAL");
            requestFilterData.setHierarchyLocations(false);
            requestFilterData.setLocationUnitId(filterModel.getUnitId());
            if (RSMUtility.isStringNullOrEmpty(filterModel.getAssociateId()))
                requestFilterData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            else
                requestFilterData.setManagerId(filterModel.getAssociateId());
            requestFilterData.setOrgLevel(filterModel.getOrgLevel());
            requestFilterData.setReporteeType(filterModel.getMyReport());
            String requestStatus = "";
            if (!RSMUtility.isEmpty(filterModel.getStatusList()))
                for (RSMRequestCalendarFilterData statusData : filterModel.getStatusList()) {
                    if (statusData.isSelected()) {
                        requestStatus = statusData.getCode();
                        break;
                    }
                }
            requestFilterData.setRequestStatus(requestStatus);
            pd.setRequestsLookupFilter(requestFilterData);
            RSMGlobalData.getInstance().put(new FetchFilterPostDataType(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY", requestFilterData);
            pd.setUnitId(filterModel.getUnitId());
            pd.setFetchAllReasonCodes(true);
            unitId = filterModel.getUnitId();
            RSMRequestDataServices service = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            if (useAssociateFilter) {
                service.getAssociateDetailsCode(pd).enqueue(new RequestCalendarLoadCallback(this));
            } else {
                service.getAssociateDetailsCode(pd).enqueue(new RequestCalendarFragmentCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    final void reloadRequests() {
        isBulkRequestEdit = false;
        loadRequests();
    }

    final void handleErrorResponse() {
        requestList = new ArrayList<>();
        filteredRequestList = new ArrayList<>();
        mReqCalErr.setVisibility(View.VISIBLE);
        refreshCalendar();
    }

    /**
     * Redraws the counts, the holidays and the current view from filteredRequestList.
     */
    final void refreshCalendar() {
        try {
            mReqCalErr.setVisibility(RSMUtility.isEmpty(filteredRequestList) ? View.VISIBLE : View.GONE);
            int pending = 0, onLeave = 0;
            for (RSMWeeklyRequestData data : filteredRequestList) {
                if (isPending(data)) pending++;
                if (isOnLeave(data)) onLeave++;
            }
            tv_pending_request.setText(String.valueOf(pending));
            tv_on_leave_request.setText(String.valueOf(onLeave));
            tv_all_request.setText(String.valueOf(filteredRequestList.size()));
            mPendingRequestBtn.setSelected("P".equals(quickFilter));
            mAllRequestBtn.setSelected(quickFilter == null);
            btn_filter.setImageResource(isFilterApplied ? R.drawable.rsm_filter_selected : R.drawable.rsm_filter_unselected);
            mReqCalHolidayList.setAdapter(new RSMRequestCalendarHolidayAdapter(context, specialDayList));
            mReqCalHolidayList.setVisibility(RSMUtility.isEmpty(specialDayList) ? View.GONE : View.VISIBLE);
            List<RSMWeeklyRequestData> shown = new ArrayList<>();
            for (RSMWeeklyRequestData data : filteredRequestList) {
                if (quickFilter == null || ("P".equals(quickFilter) && isPending(data)) || ("L".equals(quickFilter) && isOnLeave(data))) {
                    shown.add(data);
                }
            }
            if (displayMode == 1) {
                showWeeklyView(shown);
            } else if (displayMode == 2) {
                showMonthlyView(shown);
            } else {
                showListView(shown);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private static boolean isPending(RSMWeeklyRequestData data) {
        return "P".equals(data.getRequestStatus()) || "R".equals(data.getRequestStatus());
    }

    private static boolean isOnLeave(RSMWeeklyRequestData data) {
        return "DO".equals(data.getRequestType()) && "A".equals(data.getRequestStatus());
    }

    private void showDisplayMode() {
        weeklyViewLL.setVisibility(displayMode == 1 ? View.VISIBLE : View.GONE);
        weeklyViewRL.setVisibility(displayMode == 1 ? View.VISIBLE : View.GONE);
        monthlyViewGrid.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        listViewLL.setVisibility(displayMode == 3 ? View.VISIBLE : View.GONE);
        listDetailsLL.setVisibility(displayMode == 3 ? View.VISIBLE : View.GONE);
        mWeekDaysLL.setVisibility(displayMode == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * One row per request, spread over the seven day columns it covers.
     */
    private void showWeeklyView(List<RSMWeeklyRequestData> requests) throws Exception {
        addWeekDayHeaders();
        weeklyViewLL.removeAllViews();
        errMsgTV.setVisibility(RSMUtility.isEmpty(requests) ? View.VISIBLE : View.GONE);
        Map<String, Map<String, String>> reasonCodeMap = (Map<String, Map<String, String>>) RSMGlobalData.getInstance().get(new NestedStringMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP");
        LayoutInflater inflater = LayoutInflater.from(context);
        int first = Integer.valueOf(weekDateList.get(0));
        int last = Integer.valueOf(weekDateList.get(weekDateList.size() - 1));
        for (RSMWeeklyRequestData data : requests) {
            int start = Math.max(data.getStartDateSkey(), first);
            int end = Math.max(Math.min(data.getEndDateSkey(), last), start);
            int startIndex = weekDateList.indexOf(String.valueOf(start));
            int endIndex = weekDateList.indexOf(String.valueOf(end));
            if (startIndex < 0) continue;
            if (endIndex < startIndex) endIndex = startIndex;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setWeightSum(weekDateList.size());
            if (startIndex > 0) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, startIndex));
            }
            View item = inflater.inflate(R.layout.req_cal_week_item, row, false);
            row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, endIndex - startIndex + 1));
            ViewHolder holder = new ViewHolder(item);
            bindRequest(holder, data, reasonCodeMap);
            holder.extendsPrevWeekInd.setVisibility(data.getStartDateSkey() < first ? View.VISIBLE : View.GONE);
            holder.extendsNextWeekInd.setVisibility(data.getEndDateSkey() > last ? View.VISIBLE : View.GONE);
            item.setOnClickListener(new WeeklyRequestClickListener(this, data));
            weeklyViewLL.addView(row);
        }
    }

    private void bindRequest(ViewHolder holder, RSMWeeklyRequestData data, Map<String, Map<String, String>> reasonCodeMap) {
        holder.mRequestorName.setText(data.getAssociateName());
        holder.mRequestType.setText(RSMUtility.getRequestType(data.getRequestType(), context));
        holder.mResponseLL.setVisibility(View.GONE);
        holder.mLeaveOfAbsenceTv.setVisibility("L".equals(data.getEmpStatus()) ? View.VISIBLE : View.GONE);
        String reason = null;
        if (reasonCodeMap != null && reasonCodeMap.get(data.getRequestType()) != null) {
            reason = reasonCodeMap.get(data.getRequestType()).get(data.getReason());
        }
        int color = R.color.rsm_white_color, viewColor = R.color.rsm_white_color;
        if ("AB".equals(data.getRequestType())) {
            color = R.color.rsm_reqCal_availability;
            viewColor = R.color.rsm_reqCal_availability_view;
            reason = RSMUtility.getPermTempIndicator(data.getPermTempInd());
            holder.mRequestStatus.setVisibility(View.GONE);
        } else if ("TO".equals(data.getRequestType())) {
            color = R.color.rsm_reqCal_time_off;
            viewColor = R.color.rsm_reqCal_time_off_view;
            holder.mRequestStatus.setVisibility(View.VISIBLE);
            holder.mRequestStatus.setText(RSMUtility.getConvertedTime(data.getStartTime(), data.getEndTime(), context));
        } else if ("DO".equals(data.getRequestType())) {
            color = R.color.rsm_reqCal_day_off;
            viewColor = R.color.rsm_reqCal_day_off_view;
            holder.mRequestStatus.setVisibility(View.VISIBLE);
            holder.mRequestStatus.setText(data.getActualLeaveDays() + context.getString(R.string.R_1000000001184));
        }
        holder.mRequestReason.setText(reason);
        holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context, color));
        holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context, viewColor));
        String status = data.getRequestStatus();
        if ("P".equals(status) || "R".equals(status)) {
            holder.mRequestStatusImage.setImageResource(R.drawable.rsm_pending_req);
        } else if ("A".equals(status)) {
            holder.mRequestStatusImage.setImageResource(R.drawable.rsm_appr_request);
        } else if ("D".equals(status)) {
            holder.mRequestStatusImage.setImageResource(R.drawable.rsm_decline_request);
        } else if ("C".equals(status)) {
            holder.mRequestStatusImage.setImageResource(R.drawable.rsm_cancel_request);
        }
    }

    private void addWeekDayHeaders() throws Exception {
        mWeekDaysLL.removeAllViews();
        // The monthly grid starts its weeks on the same day as the shown week.
        List<String> headerDays = displayMode == 2
                ? RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString)), RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString)))
                : weekDateList;
        for (String day : headerDays) {
            TextView header = new TextView(context);
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(day);
            header.setText(new SimpleDateFormat(displayMode == 2 ? "EEE" : "EEE dd", Locale.getDefault()).format(date));
            header.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            header.setGravity(Gravity.CENTER);
            mWeekDaysLL.addView(header, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void showMonthlyView(List<RSMWeeklyRequestData> requests) throws Exception {
        addWeekDayHeaders();
        Map<String, ArrayList<RSMWeeklyRequestData>> requestsByDay = new HashMap<>();
        for (RSMWeeklyRequestData data : requests) {
            int end = Math.max(data.getEndDateSkey(), data.getStartDateSkey());
            for (String day : weekDateList) {
                int d = Integer.valueOf(day);
                if (d >= data.getStartDateSkey() && d <= end) {
                    if (!requestsByDay.containsKey(day)) requestsByDay.put(day, new ArrayList<RSMWeeklyRequestData>());
                    requestsByDay.get(day).add(data);
                }
            }
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
        monthlyViewGrid.setAdapter(new MonthlyViewAdapter(context, requestsByDay, calendar, specialDayList, this));
    }

    private void showListView(List<RSMWeeklyRequestData> requests) {
        bulkRequests = new ArrayList<>();
        for (RSMWeeklyRequestData data : requests) {
            RSMBulkRequestData bulkData = new RSMBulkRequestData();
            bulkData.setRequestData(data);
            bulkData.setAssociateData(associateMap.get(data.getPersonId()));
            bulkData.setEditedRequestStatus(data.getRequestStatus());
            bulkRequests.add(bulkData);
        }
        Collections.sort(bulkRequests, RequestSortKey.getComparator(true, RequestSortKey.REQUESTED_DATE, RequestSortKey.ASSOCIATE));
        errMsgTV.setVisibility(bulkRequests.isEmpty() ? View.VISIBLE : View.GONE);
        bulkRequestListAdapter = new RSMBulkRequestListAdapter(context, bulkRequests);
        bulk_req_cal_list.setAdapter(bulkRequestListAdapter);
        bulk_edit_optionsLL.setVisibility(isBulkRequestEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the server result of a bulk action to the shown requests: requestStatus holds the
     * new status name by request number.
     */
    static void updateRequestStatus(RSMRequestCalendarFragment fragment, Map<String, String> requestStatus, String action) {
        try {
            for (RSMWeeklyRequestData data : fragment.filteredRequestList) {
                String status = requestStatus.get(String.valueOf(data.getRequestNo()));
                if ("APPROVED".equals(status)) {
                    data.setRequestStatus("A");
                } else if ("DENIED".equals(status)) {
                    data.setRequestStatus("D");
                } else if ("CANCELLED".equals(status)) {
                    data.setRequestStatus("C");
                } else if ("NOT_REVIEWED".equals(status)) {
                    data.setRequestStatus("P");
                }
            }
            isBulkRequestEdit = false;
            fragment.bulk_status_edit_optionsLL.setVisibility(View.GONE);
            fragment.refreshCalendar();
            if ("R_A".equals(action)) {
                fragment.showSnackBar(fragment.getString(R.string.R_1000000000087), fragment.mCoordinatorLayout, R.color.rsm_banner_success, true);
            } else if ("R_D".equals(action)) {
                fragment.showSnackBar(fragment.getString(R.string.R_1000000000085), fragment.mCoordinatorLayout, R.color.rsm_banner_success, true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRequestCalendarPage(RSMUpdateSchedule rsmUpdateSchedule) {
        try {
            if (rsmUpdateSchedule.isUpdateSchedule()) {
                if (!RSMUtility.isStringNullOrEmpty(rsmUpdateSchedule.getSuccessMessage())) {
                    showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                }
                reloadRequests();
            } else if (rsmUpdateSchedule.isInnerSuccessMessage()) {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
            } else {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onItemClicked(RSMWeeklyRequestData data) {
        try {
            if ("AB".equals(data.getRequestType())) {
                Intent intent = new Intent(getActivity(), RSMAvailRequestTabActivity.class);
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMWeeklyRequestData>>() {
                }.getType(), "ROSTER_AVAIL_CLICKED_REQ", requestsByRequestNo.get(data.getRequestNo()));
                RSMGlobalData.getInstance().put(new AvailDetailsDisplayTypeToken2(this).getType(), "ROSTER_AVAIL_DATA", null);
                startActivityForResult(intent, DETAILS_REQUEST_CODE);
                return;
            }
            Intent intent = new Intent(getActivity(), RSMRequestDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DETAILS_DATA", data);
            bundle.putString("REQUEST_TYPE", data.getRequestType());
            bundle.putString("REQUEST_STATUS", data.getRequestStatus());
            intent.putExtras(bundle);
            startActivityForResult(intent, DETAILS_REQUEST_CODE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode != -1) {
                return;
            }
            if (requestCode == FILTER_REQUEST_CODE && data != null) {
                filterModel = (RSMRequestCalendarFilterModel) data.getSerializableExtra("filterData");
                isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
                useAssociateFilter = isFilterApplied && RSMGlobalData.getInstance().getBoolean("SHOW_EMP_STATUS_IN_FILTER");
                filterModel.setStartDate(startDateString);
                filterModel.setEndDate(endDateString);
                reloadRequests();
            } else if (requestCode == DISPLAY_PREF_REQUEST_CODE && data != null && data.getBooleanExtra("isDisplayPreferenceApplied", false)) {
                int previous = displayMode;
                displayMode = data.getIntExtra("menuOption", displayMode);
                showDisplayMode();
                if ((previous == 2) != (displayMode == 2)) {
                    setRange(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
                    reloadRequests();
                } else {
                    refreshCalendar();
                }
            } else {
                reloadRequests();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onReqDateClick() {
        try {
            RSMWeekDatePickerFragment datePicker = new RSMWeekDatePickerFragment(mReqCalWeekBtn, true, "FROM_REQUEST_CALANDER");
            datePicker.show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onReqDropdownClick() {
        try {
            RSMDropDownList dropDownList = new RSMDropDownList(mReqDropdownTv, startDateString, endDateString);
            dropDownList.show(getActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onPendingReqClick() {
        quickFilter = "P";
        refreshCalendar();
    }

    void onleaveReqClick() {
        quickFilter = "L";
        refreshCalendar();
    }

    void onAllReqClick() {
        quickFilter = null;
        refreshCalendar();
    }

    void onFilterClick() {
        try {
            RSMRequestFilterPopup filterPopup = new RSMRequestFilterPopup(filterModel);
            filterPopup.setTargetFragment(this, FILTER_REQUEST_CODE);
            filterPopup.show(getActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onLegendClick(View view) {
        try {
            new RSMRequestLegendFragment().show(getActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onAddRequestClick() {
        try {
            RSMAddRequestPopupFragment addRequestPopup = new RSMAddRequestPopupFragment();
            addRequestPopup.setTargetFragment(this, DETAILS_REQUEST_CODE);
            addRequestPopup.show(getActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onDisplayPreferenceClicked() {
        try {
            RSMRequestCalendarDisplayPreferenceFragment preferenceFragment = new RSMRequestCalendarDisplayPreferenceFragment(displayMode);
            preferenceFragment.setTargetFragment(this, DISPLAY_PREF_REQUEST_CODE);
            preferenceFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

    void onNextWeekClick() {
        moveRange(1);
    }

    void onPrevClickClick() {
        moveRange(-1);
    }

    /**
     * Moves one week (one month in the monthly view) forwards or back and reloads.
     */
    private void moveRange(int step) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDateString));
            if (displayMode == 2) {
                c.add(Calendar.MONTH, step);
            } else {
                c.add(Calendar.DATE, 7 * step);
            }
            setRange(c.getTime());
            reloadRequests();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void editBulkRequestClick() {
        isBulkRequestEdit = !isBulkRequestEdit;
        bulk_edit_optionsLL.setVisibility(isBulkRequestEdit ? View.VISIBLE : View.GONE);
        if (bulkRequestListAdapter != null) bulkRequestListAdapter.notifyDataSetChanged();
    }

    void onBulkReqDropdownClick() {
        bulk_status_edit_optionsLL.setVisibility(bulk_status_edit_optionsLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void resetBulkRequestClick() {
        for (RSMBulkRequestData data : bulkRequests) {
            data.setSelectedForBulkEdit(false);
            data.setStatusEdited(false);
            data.setEditedRequestStatus(data.getRequestData().getRequestStatus());
        }
        isBulkRequestEdit = false;
        bulk_status_edit_optionsLL.setVisibility(View.GONE);
        refreshCalendar();
    }

    void saveBulkRequestClick() {
        List<RSMBulkRequestData> edited = new ArrayList<>();
        for (RSMBulkRequestData data : bulkRequests) {
            if (data.isStatusEdited()) edited.add(data);
        }
        sendBulkRequests(edited, null, "SAVE");
    }

    void approveBulkRequestClick() {
        sendBulkRequests(selectedBulkRequests(), "A", "R_A");
    }

    void declineBulkRequestClick() {
        sendBulkRequests(selectedBulkRequests(), "D", "R_D");
    }

    void deleteBulkRequestClick() {
        try {
            List<RSMBulkRequestData> selected = selectedBulkRequests();
            if (selected.isEmpty()) return;
            showProgressBar(context);
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.deleteBulkLeaveRequests(toPostData(selected, null)).enqueue(new StatusCodeCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    private List<RSMBulkRequestData> selectedBulkRequests() {
        List<RSMBulkRequestData> selected = new ArrayList<>();
        for (RSMBulkRequestData data : bulkRequests) {
            if (data.isSelectedForBulkEdit()) selected.add(data);
        }
        return selected;
    }

    /**
     * Leave requests (DO, TO) go to the bulk leave service, availability requests to the bulk
     * availability service. status null keeps each request's edited status.
     */
    private void sendBulkRequests(List<RSMBulkRequestData> requests, String status, String action) {
        try {
            List<RSMBulkRequestData> leaves = new ArrayList<>();
            List<RSMBulkRequestData> availabilities = new ArrayList<>();
            for (RSMBulkRequestData data : requests) {
                if ("AB".equals(data.getRequestData().getRequestType())) availabilities.add(data);
                else leaves.add(data);
            }
            if (requests.isEmpty()) return;
            showProgressBar(context);
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            if (!leaves.isEmpty()) {
                if ("R_A".equals(action)) {
                    service.updateBulkLeaveRequests(toPostData(leaves, status)).enqueue(new BulkApproveCallback(this, leaves));
                } else if ("R_D".equals(action)) {
                    service.updateBulkLeaveRequests(toPostData(leaves, status)).enqueue(new BulkDenyCallback(this, leaves));
                } else {
                    service.updateBulkLeaveRequests(toPostData(leaves, status)).enqueue(new BulkStatusSaveCallback(this, leaves));
                }
            }
            if (!availabilities.isEmpty()) {
                JsonArray body = new Gson().toJsonTree(toPostData(availabilities, status)).getAsJsonArray();
                if ("SAVE".equals(action)) {
                    service.updateAvailbilityBulkRequests(body).enqueue(new SingleSaveResponseCallback(this));
                } else {
                    service.updateAvailbilityBulkRequests(body).enqueue(new RequestCalendarResponseCallback(this));
                }
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    private List<RSMEditBulkRequestPostData> toPostData(List<RSMBulkRequestData> requests, String status) {
        List<RSMEditBulkRequestPostData> postData = new ArrayList<>();
        for (RSMBulkRequestData data : requests) {
            RSMWeeklyRequestData request = data.getRequestData();
            RSMEditBulkRequestPostData item = new RSMEditBulkRequestPostData();
            item.setRequestNo(request.getRequestNo());
            item.setPersonId(request.getPersonId());
            item.setEffDateSkey(request.getStartDateSkey());
            item.setEndDateSkey(request.getEndDateSkey());
            item.setStartTime(request.getStartTime());
            item.setEndTime(request.getEndTime());
            item.setReasonCd(request.getReason());
            item.setMgrComment(request.getMgrComment());
            item.setHoursDetailsList(request.getHoursDetailsList());
            item.setReqStatusCd(status != null ? status : data.getEditedRequestStatus());
            postData.add(item);
        }
        return postData;
    }

    void setRequestedDatesSort() {
        sortBulkRequests(RequestSortKey.REQUESTED_DATE, RequestSortKey.ASSOCIATE);
    }

    void setAssociateSort() {
        sortBulkRequests(RequestSortKey.ASSOCIATE, RequestSortKey.REQUESTED_DATE);
    }

    void setRequestedOnSort() {
        sortBulkRequests(RequestSortKey.REQUESTED_ON, RequestSortKey.ASSOCIATE);
    }

    /**
     * A second tap on a sort header reverses the order.
     */
    private void sortBulkRequests(RequestSortKey... keys) {
        sortAscending = !sortAscending;
        Collections.sort(bulkRequests, RequestSortKey.getComparator(sortAscending, keys));
        if (bulkRequestListAdapter != null) bulkRequestListAdapter.notifyDataSetChanged();
    }
}
