/*
 * Shows one week's timecard exception counts per associate (violations from missed punches, review
 * warnings, errors, unscheduled absences and unscheduled work) in two recyclers fed from the same
 * row list, with a totals row and per-group headers. onCreateView reads shared state from
 * RSMGlobalData (selected date, associate map, punch summary map, authorization map), derives the
 * week bounds and configures both recyclers. setUpLayoutForExceptionManagement then zeroes the
 * running totals and calls loadAssociates, which builds the rows with filtering, sorting and name
 * search, sums group headers, and hands everything to setAdaptersForExceptionManagement. Tapping a
 * count box opens RSMManagerSummaryTabActivity with that exception list, and tapping an associate
 * opens RSMTimecardDetailsPhoneActivity.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryTabActivity;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMExceptionMgmtFixAdapter;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMExceptionMgmtScrollListAdapter;
import com.valmeza.android.storemanager.timecard.phone.model.ExceptionMgmtHeaderData;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardListModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class RSMExceptionManagePhoneFragment extends PagerFragment implements
        RSMExceptionMgmtFixAdapter.OnFixedItemClick, RSMExceptionMgmtScrollListAdapter.OnScrollItemClickListener {

    private static final String logTag = "$" + RSMExceptionManagePhoneFragment.class.getSimpleName() + "$";
    /**
     * Extra key under which onAssociateClick passes the person id; the details activity has to
     * read the same key.
     */
    public static final String SELECTED_PERSON_ID = "SELECTED_PERSON_ID";
    /**
     * Static, so the value written in onCreateView replaces this 20dp default for every instance;
     * it must be set before setUpLayoutManagerForRecycler builds the header decorations.
     */
    public static int HEADER_OFFSET = RSMUtility.dpToPx(20);
    /**
     * Rows currently shown; assigned only when setAdaptersForExceptionManagement receives a
     * non-empty list, so an empty reload keeps the previous rows here.
     */
    List<RSMTimeCardListModel> timeCardList;
    /**
     * Group key to summed header data, rebuilt by loadAssociates on every load.
     */
    Map<String, ExceptionMgmtHeaderData> headerMap;
    /**
     * Permission flags read from global data; the wage permission key holding "Y" decides whether
     * cost is shown next to hours.
     */
    Map<String, String> authorizationMap;
    @Bind(R.id.fixedRecycler)
    RecyclerView fixedRecycler;
    @Bind(R.id.horizontalScrollingRecycler)
    RecyclerView horizontalScrollingRecycler;
    @Bind(R.id.tvTotalViolationCount)
    TextView tvTotalViolationCount;
    @Bind(R.id.tvTotalReviewWarningCount)
    TextView tvTotalReviewWarningCount;
    @Bind(R.id.tvTotalErrorsCount)
    TextView tvTotalErrorsCount;
    @Bind(R.id.tvTotalUnSchAbsenceCount)
    TextView tvTotalUnSchAbsenceCount;
    @Bind(R.id.tvTotalUnSchWorkCount)
    TextView tvTotalUnSchWorkCount;
    @Bind(R.id.tvTotalHoursCost)
    TextView tvTotalHoursCost;
    @Bind(R.id.horizontal_scroll)
    HorizontalScrollView horizontalScroll;
    @Bind(R.id.llTotalHeaders)
    LinearLayout llTotalHeaders;
    @Bind(R.id.divider1)
    View dividerView1;
    @Bind(R.id.divider2)
    View dividerView2;
    @Bind(R.id.divider3)
    View dividerView3;
    @Bind(R.id.divider4)
    View dividerView4;
    @Bind(R.id.divider5)
    View dividerView5;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.tvError)
    TextView tvError;
    @Bind(R.id.hoursCostTv)
    TextView hoursCostTv;
    /**
     * Week bounds in yyyyMMdd form, empty until onCreateView parses the selected date; every box
     * handler forwards them to the detail screen.
     */
    private String weekStartDate = "";
    private String weekEndDate = "";
    /**
     * Running totals for the totals row: zeroed in setUpLayoutForExceptionManagement, increased
     * only by accumulateTotals, displayed by setAdaptersForExceptionManagement.
     */
    private int violationCount = 0;
    private int warningCount = 0;
    private int errorCount = 0;
    private int unSchAbsenceCount = 0;
    private int unSchWorkCount = 0;
    private double totalAmount = 0.0;
    private double totalDuration = 0.0;
    /**
     * Both maps are keyed by person id; the box handlers and loadAssociates look rows up by that
     * id.
     */
    private Map<Integer, RSMSchActiveUsersData> activeUsersMap;
    private Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaryMap;

    /**
     * Builds and returns a separate fragment with the given title and an empty arguments bundle;
     * nothing on the receiving instance is used or changed.
     */
    public RSMExceptionManagePhoneFragment newInstance(String title) {
        RSMExceptionManagePhoneFragment rsmExceptionManageFragment = new RSMExceptionManagePhoneFragment();
        Bundle bundle = new Bundle();
        rsmExceptionManageFragment.setTitle(title);
        rsmExceptionManageFragment.setArguments(bundle);
        return rsmExceptionManageFragment;
    }

    @Override
    public void onAssociateClick(int personId) {
        Intent intent = new Intent(getActivity(), RSMTimecardDetailsPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_PERSON_ID, personId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * lifecycle method. This method starts when the fragment creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValmezaLogger.debug("onCreate", "onCreate Called");
        try {
            // Keeps this instance across configuration changes, so the maps, totals and week
            // bounds held in fields survive; any exception is only logged.
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout passes through initialiseZoomView, and the view it returns is the
        // one bound and returned.
        View view = initialiseZoomView(inflater.inflate(R.layout.exception_management_phone_fragment, container, false));
        try {
            // Binding must come first, since every step below touches @Bind fields.
            ButterKnife.bind(this, view);
            showProgressBar();
            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            // The type tokens carry the generic map types, so the stored values come back as typed
            // maps keyed by person id or by string.
            activeUsersMap = RSMGlobalData.getInstance().get(new ExceptionManageActiveUsersMapTypeTokenF(this).getType(), "ASSOCIATE_MAP");
            punchSummaryMap = RSMGlobalData.getInstance().get(new ExceptionManageWeeklyPunchTypeToken(this).getType(), "EXCEPTION_MGMT_SUMMARY_MAP");
            authorizationMap = RSMGlobalData.getInstance().get(new ExceptionManageStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // authorizationMap is not checked for null; if it is missing the exception skips to
            // the catch and none of the setup below runs.
            if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                hoursCostTv.setText(getResources().getString(R.string.R_1000000000402));
            } else {
                hoursCostTv.setText(getResources().getString(R.string.R_1000000000441));
            }
            llTotalHeaders.setBackgroundColor(getResources().getColor(R.color.light_gray));
            dividerView1.setBackgroundColor(getResources().getColor(R.color.rsm_White));
            dividerView2.setBackgroundColor(getResources().getColor(R.color.rsm_White));
            dividerView3.setBackgroundColor(getResources().getColor(R.color.rsm_White));
            dividerView4.setBackgroundColor(getResources().getColor(R.color.rsm_White));
            dividerView5.setBackgroundColor(getResources().getColor(R.color.rsm_White));
            // SELECTED_DATE must be in yyyyMMdd form; a parse failure also lands in the catch,
            // leaving the lists unset.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = sdf.parse(selectedDate);
            Date weekStart = RSMGlobalMethods.getWkStartDate(date);
            Date weekEnd = RSMGlobalMethods.getWkEndDate(date);
            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStart);
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEnd);
            // Overwrites the static offset from a dimension resource before
            // setUpLayoutManagerForRecycler reads it.
            HEADER_OFFSET = (int) getResources().getDimension(R.dimen.rsm_list_header_height);
            // Layout managers and decorations are attached before loading, so the adapters set at
            // the end of loading render right away.
            setUpLayoutManagerForRecycler();
            setUpLayoutForExceptionManagement();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onErrorsBoxClicked(int position) {
        // The row's person id (the box listeners send it) is the key into both maps. Nothing
        // opens when the errors list counts as empty.
        RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData = punchSummaryMap.get(position);
        // Reads ASSOCIATE_MAP again from global data instead of using activeUsersMap; the position
        // argument is used as a person id key in both maps.
        RSMSchActiveUsersData associateDetails = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                new ExceptionManageActiveUsersMapTypeTokenB(this).getType(),
                "ASSOCIATE_MAP")).get(position);
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getErrorsList())) {
            // Each exception bean is stamped with the summary's timecard id so the list carries it
            // when passed on.
            for (RSMExceptionsBasicDTOData bean : associateWeeklyPunchSummaryData.getErrorsList()) {
                bean.setTimecardId(associateWeeklyPunchSummaryData.getTimecardId());
            }
            Intent intent = new Intent(getActivity(), RSMManagerSummaryTabActivity.class);
            Bundle bundle = new Bundle();
            // The list is put as Serializable, so its runtime type must implement Serializable or
            // the cast fails.
            bundle.putSerializable("clickSummary", (Serializable) associateWeeklyPunchSummaryData.getErrorsList());
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("Header", "Errors");
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            intent.putExtras(bundle);
            // Request code 1050 is shared by all five box handlers, so a result cannot tell which
            // box was opened.
            startActivityForResult(intent, 1050);
        }
    }


    @Override
    public void onReviewWarningsBoxClicked(int position) {
        RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData = punchSummaryMap.get(position);
        RSMSchActiveUsersData associateDetails = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                new ExceptionManageActiveUsersMapTypeTokenC(this).getType(),
                "ASSOCIATE_MAP")).get(position);
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getWarningsList())) {
            for (RSMExceptionsBasicDTOData bean : associateWeeklyPunchSummaryData.getWarningsList()) {
                bean.setTimecardId(associateWeeklyPunchSummaryData.getTimecardId());
            }
            Intent intent = new Intent(getActivity(), RSMManagerSummaryTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("clickSummary", (Serializable) associateWeeklyPunchSummaryData.getWarningsList());
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("Header", "Warnings");
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1050);
        }
    }


    @Override
    public void onUnSchAbsencesBoxClicked(int position) {
        RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData = punchSummaryMap.get(position);
        RSMSchActiveUsersData associateDetails = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                new ExceptionManageActiveUsersMapTypeTokenD(this).getType(),
                "ASSOCIATE_MAP")).get(position);
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getUnschAbsencesList())) {
            for (RSMExceptionsBasicDTOData bean : associateWeeklyPunchSummaryData.getUnschAbsencesList()) {
                bean.setTimecardId(associateWeeklyPunchSummaryData.getTimecardId());
            }

            Intent intent = new Intent(getActivity(), RSMManagerSummaryTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("clickSummary", (Serializable) associateWeeklyPunchSummaryData.getUnschAbsencesList());
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("Header", "Unscheduled Absence");
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1050);
        }
    }


    @Override
    public void onUnSchWorksBoxClicked(int position) {
        RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData = punchSummaryMap.get(position);
        RSMSchActiveUsersData associateDetails = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                new ExceptionManageActiveUsersMapTypeTokenE(this).getType(),
                "ASSOCIATE_MAP")).get(position);
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getUnschWorksList())) {
            for (RSMExceptionsBasicDTOData bean : associateWeeklyPunchSummaryData.getUnschWorksList()) {
                bean.setTimecardId(associateWeeklyPunchSummaryData.getTimecardId());
            }

            Intent intent = new Intent(getActivity(), RSMManagerSummaryTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("clickSummary", (Serializable) associateWeeklyPunchSummaryData.getUnschWorksList());
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("Header", "Unscheduled Work");
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1050);
        }
    }


    @Override
    public void onViolationsBoxClicked(int position) {
        RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData = punchSummaryMap.get(position);
        RSMSchActiveUsersData associateDetails = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                new ExceptionManageActiveUsersMapTypeTokenA(this).getType(),
                "ASSOCIATE_MAP")).get(position);
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getMissedPunchesList())) {
            for (RSMExceptionsBasicDTOData bean : associateWeeklyPunchSummaryData.getMissedPunchesList()) {
                bean.setTimecardId(associateWeeklyPunchSummaryData.getTimecardId());
            }

            Intent intent = new Intent(getActivity(), RSMManagerSummaryTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("clickSummary", (Serializable) associateWeeklyPunchSummaryData.getMissedPunchesList());
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("Header", "Violations");
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1050);
        }
    }

    public void setAdaptersForExceptionManagement(List<RSMTimeCardListModel> originalTimeCardList,
                                                  Map<String, ExceptionMgmtHeaderData> headerMap) {
        try {
            tvTotalViolationCount.setText(String.valueOf(violationCount));
            tvTotalReviewWarningCount.setText(String.valueOf(warningCount));
            tvTotalErrorsCount.setText(String.valueOf(errorCount));
            tvTotalUnSchAbsenceCount.setText(String.valueOf(unSchAbsenceCount));
            tvTotalUnSchWorkCount.setText(String.valueOf(unSchWorkCount));
            // Zero totals keep these defaults: "00:00" and a currency amount of 0.00 in
            // parentheses.
            String tempAmount = "(" + RSMGlobalVariables.currencySymbol + "0.00)";
            String tempDuration = "00:00";
            if (Double.compare(totalDuration, 0d) != 0) {
                // Rounds to two decimals via round(x*100)/100, so 7.456 becomes round(745.6)=746,
                // giving "7.46"; a value like 7.5 prints as "7.5", not "07:30".
                tempDuration = String.valueOf((double) Math.round(totalDuration * 100) / 100);
            }
            if (Double.compare(totalAmount, 0d) != 0) {
                // Same rounding for the amount, wrapped in parentheses after the currency symbol:
                // 12.5 becomes "(" + symbol + "12.5)", one decimal because a double is
                // concatenated.
                tempAmount = "(" + RSMGlobalVariables.currencySymbol + (double) Math.round(totalAmount * 100) / 100 + ")";
            }
            // Cost appears next to hours only with the wage permission; otherwise only the
            // duration is shown.
            if ("Y".equals(authorizationMap.get(getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                tvTotalHoursCost.setText(tempDuration + " " + tempAmount);
            } else {
                tvTotalHoursCost.setText(tempDuration);
            }
            // An empty row list hides the list area and shows tvError instead; no adapter is
            // replaced in that case.
            if (!RSMUtility.isEmpty(originalTimeCardList)) {
                this.timeCardList = originalTimeCardList;
                this.headerMap = headerMap;
                fixedRecycler.setAdapter(new RSMExceptionMgmtFixAdapter(timeCardList, this));
                horizontalScrollingRecycler.setAdapter(new RSMExceptionMgmtScrollListAdapter(getActivity(), timeCardList, this));
                mainLL.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else {
                mainLL.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
            }
            if (fixedRecycler.getAdapter() != null) {
                fixedRecycler.getAdapter().notifyDataSetChanged();
            }
            // Unlike the fixed recycler this call has no null check; when no adapter was ever set
            // the exception goes to the catch, which still stops the progress bar.
            horizontalScrollingRecycler.getAdapter().notifyDataSetChanged();
            stopProgressBar();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    public void setUpLayoutForExceptionManagement() {
        // The totals must be zeroed before each load because accumulateTotals only adds; skipping
        // this would count rows again on every reload.
        violationCount = 0;
        warningCount = 0;
        errorCount = 0;
        unSchAbsenceCount = 0;
        unSchWorkCount = 0;
        totalAmount = 0.0;
        totalDuration = 0.0;
        showProgressBar();
        loadAssociates();
    }

    /**
     * This method is used to set up layout for recycler view.
     */
    public void setUpLayoutManagerForRecycler() {
        // Each recycler gets its own header decoration and section callback, both using the
        // current HEADER_OFFSET as header height.
        RecyclerItemDecoration headerDecoration = new RecyclerItemDecoration(HEADER_OFFSET, true, createGroupSectionCallback());
        RecyclerItemDecoration headerDecorationHorizontalScrollableList = new RecyclerItemDecoration(HEADER_OFFSET, true,
                createExceptionSectionCallback());
        // requireNonNull throws when the fragment is not attached to an activity.
        DividerItemDecoration dividerItemDeco = new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager_one = new LinearLayoutManager(getActivity());
        linearLayoutManager_one.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager_one.setSmoothScrollbarEnabled(true);
        fixedRecycler.setLayoutManager(linearLayoutManager_one);
        fixedRecycler.removeItemDecoration(dividerItemDeco);
        fixedRecycler.removeItemDecoration(headerDecoration);
        fixedRecycler.addItemDecoration(dividerItemDeco);
        // After the divider is added, the count is 1 only on a recycler that had no decorations
        // before, so the header decoration is added just on first setup.
        if (fixedRecycler.getItemDecorationCount() == 1) {
            fixedRecycler.addItemDecoration(headerDecoration);
        }
        LinearLayoutManager linearLayoutManager_two = new LinearLayoutManager(getActivity());
        linearLayoutManager_two.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager_two.setSmoothScrollbarEnabled(true);
        horizontalScrollingRecycler.setLayoutManager(linearLayoutManager_two);
        horizontalScrollingRecycler.removeItemDecoration(dividerItemDeco);
        horizontalScrollingRecycler.removeItemDecoration(headerDecorationHorizontalScrollableList);
        horizontalScrollingRecycler.addItemDecoration(dividerItemDeco);
        if (horizontalScrollingRecycler.getItemDecorationCount() == 1) {
            horizontalScrollingRecycler.addItemDecoration(headerDecorationHorizontalScrollableList);
        }
        // Both listeners receive the same array, filled before either is attached, so each can
        // reach the other; note the crossing: fixedRecycler gets listeners[1] and the scrolling
        // recycler gets listeners[0]. Listeners are added, not replaced, on each call.
        RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
        listeners[0] = new FixedRecyclerScrollListener(this, listeners);
        listeners[1] = new HorizontalScrollListener(this, listeners);
        fixedRecycler.addOnScrollListener(listeners[1]);
        horizontalScrollingRecycler.addOnScrollListener(listeners[0]);
    }

    /**
     * This method loads the associates with punch data.
     */
    private void loadAssociates() {
        try {
            List<RSMTimeCardListModel> tempTimeCardList = new ArrayList<>();
            if (RSMGlobalData.getInstance().getBoolean("IS_FILTER_APPLIED")) {
                List<RSMSchActiveUsersData> associateList = RSMGlobalData.getInstance().get(new AssociateListType2(this).getType(), "ASSOCIATE_LIST");
                final List<RSMStaffGroupData> staffGroupList = RSMGlobalData.getInstance().get(new StaffGroupListType(this).getType(), "FILTER_STAFF_GRP_LIST");
                final List<RSMDepartments> departmentsList = RSMGlobalData.getInstance().get(new DepartmentListType(this).getType(), "FILTER_DEPT_LIST");
                final List<RSMEmployeeStatus> employeeStatusList = RSMGlobalData.getInstance().get(new EmployeeStatusListType(this).getType(), "FILTER_JOB_CODE_LIST");
                final boolean isPartTime = RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME");
                final boolean isFullTime = RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME");
                List<String> staffGrouIdList = new ArrayList<>();
                // Each selection (staff groups, departments, job codes, employee type) is
                // collected from items marked selected and applied to associateList through
                // RfxCollectionUtils.restrict with the matching property name; an empty selection
                // leaves the list untouched.
                if (!RfxCollectionUtils.isEmpty(staffGroupList)) {
                    for (RSMStaffGroupData data : staffGroupList) {
                        if (data.isSelected()) {
                            staffGrouIdList.add(data.getStaffGroupId());
                        }
                    }
                    if (!RfxCollectionUtils.isEmpty(staffGrouIdList)) {
                        RfxCollectionUtils.restrict(associateList, staffGrouIdList, "primaryStaffGroupId");
                    }
                }
                if (!RfxCollectionUtils.isEmpty(departmentsList)) {
                    List<String> departmentIdList = new ArrayList<>();
                    for (RSMDepartments data : departmentsList) {
                        if (data.isSelected()) {
                            departmentIdList.add(data.getDeptId());
                        }
                    }
                    if (!RfxCollectionUtils.isEmpty(departmentIdList)) {
                        RfxCollectionUtils.restrict(associateList, departmentIdList, "homeDeptId");
                    }
                }
                if (!RfxCollectionUtils.isEmpty(employeeStatusList)) {
                    List<String> employeeStatusIdList = new ArrayList<>();
                    for (RSMEmployeeStatus data : employeeStatusList) {
                        if (data.isSelected()) {
                            employeeStatusIdList.add(data.getCode());
                        }
                    }
                    if (!RfxCollectionUtils.isEmpty(employeeStatusIdList)) {
                        RfxCollectionUtils.restrict(associateList, employeeStatusIdList, "jobCode");
                    }
                }
                // "P" and "F" stand in for part-time and full-time; with neither flag set no
                // employee type restriction is applied.
                List<String> empStatusList = new ArrayList<>();
                if (isPartTime) {
                    empStatusList.add("P");
                }
                if (isFullTime) {
                    empStatusList.add("F");
                }
                if(!RfxCollectionUtils.isEmpty(empStatusList)){
                    if (!RfxCollectionUtils.isEmpty(empStatusList)) {
                        RfxCollectionUtils.restrict(associateList, empStatusList, "empType");
                    }
                }
                final boolean bSeniority = RSMGlobalData.getInstance().getBoolean("SORT_BY_SENIORITY");
                final boolean bPerformanceRating = RSMGlobalData.getInstance().getBoolean("SORT_BY_PERFORMANCE_RATING");
                final boolean bAplha = RSMGlobalData.getInstance().getBoolean("SORT_BY_ALPHABETICAL");
                final boolean bFullTimeFirst = RSMGlobalData.getInstance().getBoolean("SORT_BY_FULL_TIME_FIRST");
                final boolean bDept = RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT");
                final boolean bStaffGrp = RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP");
                final boolean bTCGroupByJobCode = RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE");
                // Only the first true sort flag among seniority, performance rating, alphabetical
                // and full-time-first is used; a group-by sort, with job code before department
                // before staff group, is applied after it.
                if (bSeniority) {
                    RfxCollectionUtils.sort(associateList, "senior");
                } else if (bPerformanceRating) {
                    RfxCollectionUtils.sort(associateList, "performanceRating");
                } else if (bAplha) {
                    RfxCollectionUtils.sort(associateList, "displayName");
                } else if (bFullTimeFirst) {
                    RfxCollectionUtils.sort(associateList, "empType");
                }
                if (bTCGroupByJobCode) {
                    RfxCollectionUtils.sort(associateList, "jobCode");
                } else if (bDept) {
                    RfxCollectionUtils.sort(associateList, "homeDeptId");
                } else if (bStaffGrp) {
                    RfxCollectionUtils.sort(associateList, "primaryStaffGroupId");
                }
                // Only associates that have a punch summary become rows, in associateList order;
                // with no associates or no summaries the list stays empty.
                if (!RSMUtility.isEmpty(associateList) && !RSMUtility.isEmpty(punchSummaryMap)) {
                    for (RSMSchActiveUsersData maps : associateList) {
                        if (punchSummaryMap.get(maps.getPersonId()) == null) {
                            continue;
                        }
                        // Search text comes from a static field on
                        // RSMTimecardExceptionMgmtPhoneFragment; a row matches when the first,
                        // last or display name starts with it ignoring case, so "an" matches a
                        // first name "Ann".
                        if (!RSMUtility.isStringNullOrEmpty(RSMTimecardExceptionMgmtPhoneFragment.searchText.toString())) {
                            if (!RSMUtility.isStringNullOrEmpty(maps.getFirstName()) && (maps.getFirstName().toLowerCase().startsWith(
                                    RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase())) ||
                                    !RSMUtility.isStringNullOrEmpty(maps.getLastName()) && maps.getLastName().toLowerCase().startsWith(
                                            RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase()) ||
                                    !RSMUtility.isStringNullOrEmpty(maps.getDisplayName()) && maps.getDisplayName().toLowerCase().startsWith(
                                            RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase())) {
                                tempTimeCardList.add(new RSMTimeCardListModel(maps, punchSummaryMap.get(
                                        maps.getPersonId()), false));
                                accumulateTotals(punchSummaryMap.get(maps.getPersonId()));
                            }
                        } else {
                            tempTimeCardList.add(new RSMTimeCardListModel(maps, punchSummaryMap.get(maps.getPersonId()), false));
                            accumulateTotals(punchSummaryMap.get(maps.getPersonId()));
                        }
                    }
                }
            } else {
                // Without filters, rows come from punch summary keys that also exist in
                // activeUsersMap; HashMap-style key order is then replaced by the sort below.
                if (punchSummaryMap != null && activeUsersMap != null) {
                    for (int key : punchSummaryMap.keySet()) {
                        if (activeUsersMap.containsKey(key)) {
                            if (!RSMUtility.isStringNullOrEmpty(RSMTimecardExceptionMgmtPhoneFragment.searchText.toString())) {
                                if (!RSMUtility.isStringNullOrEmpty(activeUsersMap.get(key).getFirstName()) &&
                                        (activeUsersMap.get(key).getFirstName().toLowerCase().startsWith(
                                                RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase())) ||
                                        !RSMUtility.isStringNullOrEmpty(activeUsersMap.get(key).getLastName()) && activeUsersMap.get(key).getLastName()
                                                .toLowerCase().startsWith(
                                                RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase()) ||
                                        !RSMUtility.isStringNullOrEmpty(activeUsersMap.get(key).getDisplayName()) && activeUsersMap.get(key)
                                                .getDisplayName().toLowerCase().startsWith(
                                                RSMTimecardExceptionMgmtPhoneFragment.searchText.toString().toLowerCase())) {
                                    tempTimeCardList.add(new RSMTimeCardListModel(activeUsersMap.get(key), punchSummaryMap.get(
                                            activeUsersMap.get(key).getPersonId()), false));
                                    accumulateTotals(punchSummaryMap.get(activeUsersMap.get(key).getPersonId()));
                                }
                            } else {
                                tempTimeCardList.add(new RSMTimeCardListModel(activeUsersMap.get(key), punchSummaryMap.get(
                                        activeUsersMap.get(key).getPersonId()), false));
                                accumulateTotals(punchSummaryMap.get(activeUsersMap.get(key).getPersonId()));
                            }
                        }
                    }
                }
                // This path always orders rows by home department and then display name; the
                // filtered path keeps its own ordering.
                RfxCollectionUtils.sort(tempTimeCardList, new String[]{
                        "homeDeptId", "displayName"
                });
            }
            // A header is opened for the first row and whenever a row's group key differs from the
            // previous row's; otherwise the row is added into the current header. Rows with keys
            // A, A, B give header A summing two rows and header B one row. A key that reappears
            // after a different one gets a new header that replaces the earlier entry. A null
            // group key on a later row throws and ends the load in the catch.
            headerMap = new HashMap<>();
            for (int p = 0; p < tempTimeCardList.size(); p++) {
                // The first item opens a header; later items add to the previous header or open a new one
                if (p == 0) {
                    //Based on group selected header map would be set
                    if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                        headerMap.put(tempTimeCardList.get(p).getHomeDeptId(),
                                new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                        headerMap.put(tempTimeCardList.get(p).getPrimaryStaffGroupId(),
                                new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                        headerMap.put(tempTimeCardList.get(p).getJobCode(),
                                new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                    } else {
                        // With no grouping flag set, rows are grouped by home department, the same
                        // as GROUP_BY_DEPARTMENT.
                        headerMap.put(tempTimeCardList.get(p).getHomeDeptId(),
                                new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                    }

                } else {
                    if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                        if (tempTimeCardList.get(p - 1).getHomeDeptId().equals(
                                tempTimeCardList.get(p).getHomeDeptId())) {
                            //accumulating above fields
                            ExceptionMgmtHeaderData headerData = headerMap.get(tempTimeCardList.get(p).getHomeDeptId());
                            headerData = accumulateHeader(headerData, tempTimeCardList.get(p));
                            headerMap.put(tempTimeCardList.get(p).getHomeDeptId(), headerData);
                        } else {
                            headerMap.put(tempTimeCardList.get(p).getHomeDeptId(),
                                    new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                        }
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                        if (tempTimeCardList.get(p - 1).getPrimaryStaffGroupId().equals(
                                tempTimeCardList.get(p).getPrimaryStaffGroupId())) {
                            //accumulating above fields
                            ExceptionMgmtHeaderData headerData = headerMap.get(tempTimeCardList.get(p).getPrimaryStaffGroupId());
                            headerData = accumulateHeader(headerData, tempTimeCardList.get(p));
                            headerMap.put(tempTimeCardList.get(p).getPrimaryStaffGroupId(), headerData);
                        } else {
                            headerMap.put(tempTimeCardList.get(p).getPrimaryStaffGroupId(),
                                    new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                        }
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                        if (tempTimeCardList.get(p - 1).getJobCode().equals(
                                tempTimeCardList.get(p).getJobCode())) {
                            //accumulating above fields
                            ExceptionMgmtHeaderData headerData = headerMap.get(tempTimeCardList.get(p).getJobCode());
                            headerData = accumulateHeader(headerData, tempTimeCardList.get(p));
                            headerMap.put(tempTimeCardList.get(p).getJobCode(), headerData);
                        } else {
                            headerMap.put(tempTimeCardList.get(p).getJobCode(),
                                    new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                        }
                    } else {
                        if (tempTimeCardList.get(p - 1).getHomeDeptId().equals(
                                tempTimeCardList.get(p).getHomeDeptId())) {
                            //accumulating above fields
                            ExceptionMgmtHeaderData headerData = headerMap.get(tempTimeCardList.get(p).getHomeDeptId());
                            headerData = accumulateHeader(headerData, tempTimeCardList.get(p));
                            headerMap.put(tempTimeCardList.get(p).getHomeDeptId(), headerData);
                        } else {
                            headerMap.put(tempTimeCardList.get(p).getHomeDeptId(),
                                    new ExceptionMgmtHeaderData(tempTimeCardList.get(p)));
                        }
                    }
                }
            }
            // Passes the rows and headers on; the totals were already accumulated while rows were
            // added above.
            setAdaptersForExceptionManagement(tempTimeCardList, headerMap);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar();
        }
    }

    /**
     * Section callbacks receive this fragment so that the header decorations can read its rows and
     * headers.
     */
    private RecyclerItemDecoration.ListSectionCallback createGroupSectionCallback() {
        return new TimecardGroupSectionCallback(this);
    }

    private RecyclerItemDecoration.ListSectionCallback createExceptionSectionCallback() {
        return new ExceptionMgmtSectionCallback(this);
    }


    /**
     * This method is responsible to accumulate the header data based on group selected.
     */
    private ExceptionMgmtHeaderData accumulateHeader(ExceptionMgmtHeaderData headerData, RSMTimeCardListModel rsmTimeCardListModel) throws Exception {
        headerData.setViolationCount(addCount(headerData.getViolationCount(),
                rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getMissedPunchesList()));
        headerData.setErrorsCount(addCount(headerData.getErrorsCount(),
                rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getErrorsList()));
        headerData.setReviewWaringCount(addCount(headerData.getReviewWaringCount(),
                rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getWarningsList()));
        headerData.setUnSchAbsCount(addCount(headerData.getUnSchAbsCount(),
                rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getUnschAbsencesList()));
        headerData.setUnSchWorkCount(addCount(headerData.getUnSchWorkCount(),
                rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getUnschWorksList()));
        headerData.setTotalAmount(headerData.getTotalAmount() + rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getTotalAmount());
        headerData.setTotalDuration(headerData.getTotalDuration() + rsmTimeCardListModel.getRsmAssociateWeeklyPunchSummaryData().getPayDurationDec());
        return headerData;
    }

    //Adding counts to header count for respective lists
    private <E> int addCount(int count, Collection<? extends E> list) {
        if (list != null) {
            count = count + list.size();
        }
        return count;
    }

    /**
     * Adds one associate's exception counts to the screen-wide totals, skipping empty lists, and
     * always adds the amount and paid duration.
     */
    private void accumulateTotals(RSMAssociateWeeklyPunchSummaryData associateWeeklyPunchSummaryData) {
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getMissedPunchesList())) {
            violationCount += associateWeeklyPunchSummaryData.getMissedPunchesList().size();
        }
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getErrorsList())) {
            errorCount += associateWeeklyPunchSummaryData.getErrorsList().size();
        }
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getWarningsList())) {
            warningCount += associateWeeklyPunchSummaryData.getWarningsList().size();
        }
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getUnschAbsencesList())) {
            unSchAbsenceCount += associateWeeklyPunchSummaryData.getUnschAbsencesList().size();
        }
        if (!RSMUtility.isEmpty(associateWeeklyPunchSummaryData.getUnschWorksList())) {
            unSchWorkCount += associateWeeklyPunchSummaryData.getUnschWorksList().size();
        }
        totalAmount += associateWeeklyPunchSummaryData.getTotalAmount();
        totalDuration += associateWeeklyPunchSummaryData.getPayDurationDec();
    }

}
