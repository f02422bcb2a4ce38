/*
 * Lets a phone user narrow the schedule by staff group, department, status and task, each a
 * collapsible check list headed by a Select All row, plus employee type and minor checkboxes.
 * Choices are kept as id, code or name lists here and in the shared RSMGlobalData store.
 * getSelectedList reads them back, the load methods rebuild each list and mark chosen rows, and
 * each adapter's click handler keeps row flags, the selection list, a count and the dropdown label
 * in step. createPostData turns the lists into an RSMScheduleFilterPostData and can send it, and
 * applySavedFilter refills them from a fetched saved filter.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleFilterPostData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RSMScheduleFilterPhoneFragment extends PagerFragment {

    /**
     * Log tag passed to ValmezaLogger.error by the catch blocks in this class.
     */
    static final String TAG = "$" + RSMScheduleFilterPhoneFragment.class.getSimpleName() + "$";

    @Bind(R.id.staff_group_drop_down_tv)
    TextView mStaffGrpTv;
    @Bind(R.id.linearLayoutStaffGrp)
    LinearLayout mStaffGrpLL;
    @Bind(R.id.staff_group_list)
    RecyclerView mStaffGrpListView;
    @Bind(R.id.cbFullTime)
    CheckBox mFullTimeCb;
    @Bind(R.id.cbPartTime)
    CheckBox mPartTimeCb;
    @Bind(R.id.dept_drop_down_tv)
    TextView mDeptTv;
    @Bind(R.id.lilaDeptList)
    LinearLayout mDeptLL;
    @Bind(R.id.dept_list)
    RecyclerView mDeptListView;
    @Bind(R.id.cbMinorYes)
    CheckBox mMinorYesCb;
    @Bind(R.id.cbMinorNo)
    CheckBox mMinorNoCb;
    @Bind(R.id.status_drop_down_tv)
    TextView mStatusTv;
    @Bind(R.id.lilaStatusList)
    LinearLayout mStatusListLL;
    @Bind(R.id.status_list)
    RecyclerView mStatusListView;
    @Bind(R.id.saved_filter_drop_down_tv)
    TextView mSavedFilterDropdownTV;
    @Bind(R.id.saved_filtered_list)
    RecyclerView savedFilteredRV;
    /**
     * Saved filters keyed by the name shown to the user. applySavedFilter looks the picked name up
     * here, so the map must be set and hold that name before it is called.
     */
    Map<String, RSMSavedFiltersData> savedFilters;
    List<RSMEmployeeStatus> employeeStatuses;
    @Bind(R.id.filterSV)
    ScrollView filterSV;
    @Bind(R.id.task_drop_down_tv)
    TextView mTaskTv;
    @Bind(R.id.lilaTaskList)
    LinearLayout mTaskListLL;
    @Bind(R.id.task_list)
    RecyclerView mTaskListView;

    /**
     * Staff group ids the user has chosen, possibly including the SELECT_ALL id. getSelectedList
     * replaces this list, so it is null until that has run.
     */
    private List<String> selectedStaffGroupIds;
    /**
     * Name of the saved filter last applied through applySavedFilter.
     */
    public String savedFilterText;

    private RSMStaffGrpAdapter staffGrpAdapter;
    /**
     * These four counts drive the dropdown labels. Zero clears a label, and a click that leaves
     * one shows that single name. Higher counts show the number followed by the selected_count
     * string.
     */
    private int staffGroupSelectedCount = 0;
    private int departmentSelectedCount = 0;
    private int statusSelectedCount = 0;
    private int taskSelectedCount = 0;
    private List<String> selectedDepartmentIds;
    /**
     * Holds the availability codes merged in for display until createPostData splits them out
     * again. getSelectedList replaces both of these initial lists.
     */
    private List<String> selectedStatusCodes = new ArrayList<>();
    /**
     * After createPostData runs, this holds only the AVAILABLE and DAYOFF codes taken out of the
     * status codes.
     */
    private List<String> selectedAvailabilityCodes = new ArrayList<>();
    /**
     * Task names rather than ids. createPostData turns them into ids by matching them against
     * allTasks.
     */
    private List<String> selectedTaskNames;
    /**
     * Every task read from ALL_TASK_LIST. loadTasks and createPostData both iterate it, so it has
     * to be present in the store before either one runs.
     */
    private List<RSMTaskListData> allTasks;

    /**
     * True once a click has requested the saved filter list; the next click hides that list again
     * and resets this flag.
     */
    private boolean savedFilterShown;

    /**
     * Only sets the pager title. All filter state is read from the shared store later, when the
     * view is created.
     */
    public static RSMScheduleFilterPhoneFragment newInstance(final String labelStr) {
        RSMScheduleFilterPhoneFragment scheduleFilterPhoneFragment = new RSMScheduleFilterPhoneFragment();
        scheduleFilterPhoneFragment.setTitle(labelStr);
        return scheduleFilterPhoneFragment;
    }

    /**
     * Turns the current selections into a request. Everything runs in one try block, so a failure
     * such as a non-numeric GEN_SHIFT_ID or a null list is only logged, and no request is sent.
     */
    public void createPostData(boolean showProgressBar) {

        try {
            RSMScheduleFilterPostData filterPostData;

            // Built from the stored flags that onCheckBoxChange writes, not from the checkbox
            // widgets themselves. PART_TIME is added before FULL_TIME.
            List<String> selectedAssociatesTypeList = new ArrayList<>();

            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME"))
                selectedAssociatesTypeList.add("PART_TIME");

            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME"))
                selectedAssociatesTypeList.add("FULL_TIME");

            // Moves AVAILABLE and DAYOFF out of the status codes into their own list. Example:
            // [SCHEDULED, AVAILABLE, DAYOFF] leaves selectedStatusCodes as [SCHEDULED] and
            // selectedAvailabilityCodes as [AVAILABLE, DAYOFF]. The field itself is changed, which
            // is why onCreateView and applySavedFilter add the availability codes back before the
            // status list is shown.
            selectedAvailabilityCodes.clear();
            for (String statusCode : selectedStatusCodes) {
                if (statusCode.equals("AVAILABLE") || statusCode.equals("DAYOFF")) {
                    selectedAvailabilityCodes.add(statusCode);
                }
            }

            selectedStatusCodes.removeAll(selectedAvailabilityCodes);

            // These lists are written before SELECT_ALL is taken out below. What getSelectedList
            // later reads therefore still carries the marker that makes the label methods mark the
            // Select All row.
            RSMGlobalData.getInstance().put(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_STAFF_GROUP_LIST", selectedStaffGroupIds);
            RSMGlobalData.getInstance().put(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_DEPARTMENT_LIST", selectedDepartmentIds);
            RSMGlobalData.getInstance().put(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_STATUS_LIST", selectedStatusCodes);
            RSMGlobalData.getInstance().put(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_TASK_LIST", selectedTaskNames);
            RSMGlobalData.getInstance().put(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_AVAILABLE_LIST", selectedAvailabilityCodes);

            // The request should carry only real ids and codes, so the SELECT_ALL marker is
            // dropped from each list. remove takes out the first occurrence only.
            if (selectedDepartmentIds.contains("SELECT_ALL")) {
                selectedDepartmentIds.remove("SELECT_ALL");
            }
            if (selectedStaffGroupIds.contains("SELECT_ALL")) {
                selectedStaffGroupIds.remove("SELECT_ALL");
            }
            if (selectedStatusCodes.contains("SELECT_ALL")) {
                selectedStatusCodes.remove("SELECT_ALL");
            }
            if (selectedAvailabilityCodes.contains("SELECT_ALL")) {
                selectedAvailabilityCodes.remove("SELECT_ALL");
            }
            if (selectedTaskNames.contains("SELECT_ALL")) {
                selectedTaskNames.remove("SELECT_ALL");
            }
            if (selectedAssociatesTypeList.contains("SELECT_ALL")) {
                selectedAssociatesTypeList.remove("SELECT_ALL");
            }

            // Maps chosen task names to numeric ids by scanning allTasks, so a name shared by two
            // tasks adds both ids. A taskId that Integer.valueOf cannot parse ends the method
            // through the catch.
            List<Integer> taskIdList = new ArrayList<>();

            for (RSMTaskListData rsmTaskListData : allTasks) {
                if (selectedTaskNames.contains(rsmTaskListData.getName())) {
                    taskIdList.add(Integer.valueOf(rsmTaskListData.getTaskId()));
                }
            }

            filterPostData = new RSMScheduleFilterPostData();
            filterPostData.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            // A list that RSMUtility.isEmpty reports as empty is left unset on the request rather
            // than sent.
            if (!RSMUtility.isEmpty(selectedDepartmentIds)) {
                filterPostData.setDepartmentIds(selectedDepartmentIds);
            }
            if (!RSMUtility.isEmpty(selectedStaffGroupIds)) {
                filterPostData.setStaffGroupIds(selectedStaffGroupIds);
            }
            if (!RSMUtility.isEmpty(selectedStatusCodes)) {
                filterPostData.setScheduleStatus(selectedStatusCodes);
            }
            if (!RSMUtility.isEmpty(selectedAvailabilityCodes)) {
                filterPostData.setAvailabilityStatus(selectedAvailabilityCodes);
            }
            if (!RSMUtility.isEmpty(taskIdList)) {
                filterPostData.setTaskIds(taskIdList);
            }
            if (!RSMUtility.isEmpty(selectedAssociatesTypeList)) {
                filterPostData.setAssociateTypes(selectedAssociatesTypeList);
            }

            // GEN_SHIFT_ID and SELECTED_DATE are stored as strings and parsed to integers here.
            // The same selected date is used as both start and end, so the request covers that
            // single date.
            filterPostData.setGenShiftId(Integer.valueOf(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID")));
            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            filterPostData.setEffectiveStartDate(Integer.valueOf(selectedDate));
            filterPostData.setEffectiveEndDate(Integer.valueOf(selectedDate));

            // With false, the selections are still stored and the request object is built, but
            // nothing is sent and no progress bar appears.
            if(showProgressBar) {
                showProgressBar();
                submitFilter(filterPostData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reloads the five selection lists and the task catalogue from the shared store. A list that
     * RSMUtility.isEmpty reports empty becomes a fresh ArrayList and its dropdown label is
     * cleared. allTasks gets no such default, and the availability list has no label of its own.
     */
    public void getSelectedList() {
        try {
            selectedStaffGroupIds = RSMGlobalData.getInstance().get(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_STAFF_GROUP_LIST");
            selectedDepartmentIds = RSMGlobalData.getInstance().get(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_DEPARTMENT_LIST");
            selectedStatusCodes = RSMGlobalData.getInstance().get(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_STATUS_LIST");
            selectedTaskNames = RSMGlobalData.getInstance().get(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_TASK_LIST");
            selectedAvailabilityCodes = RSMGlobalData.getInstance().get(new TypeToken<List<String>>() {
            }.getType(), "SELECTED_AVAILABLE_LIST");
            allTasks = RSMGlobalData.getInstance().get(new TypeToken<List<RSMTaskListData>>() {
            }.getType(), "ALL_TASK_LIST");

            if (RSMUtility.isEmpty(selectedDepartmentIds)) {
                selectedDepartmentIds = new ArrayList<>();
                mDeptTv.setText("");
            }
            if (RSMUtility.isEmpty(selectedStaffGroupIds)) {
                selectedStaffGroupIds = new ArrayList<>();
                mStaffGrpTv.setText("");
            }
            if (RSMUtility.isEmpty(selectedStatusCodes)) {
                selectedStatusCodes = new ArrayList<>();
                mStatusTv.setText("");
            }
            if (RSMUtility.isEmpty(selectedAvailabilityCodes)) {
                selectedAvailabilityCodes = new ArrayList<>();
            }
            if (RSMUtility.isEmpty(selectedTaskNames)) {
                selectedTaskNames = new ArrayList<>();
                mTaskTv.setText("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Mirrors each employee type checkbox into its stored flag, which createPostData and
     * loadEmployeeTypes read. The branch checks the bound field rather than the passed view; for
     * these two ids they are the same checkbox.
     */
    @OnCheckedChanged({R.id.cbPartTime, R.id.cbFullTime})
    public void onCheckBoxChange(CheckBox comboButton) {
        switch (comboButton.getId()) {
            case R.id.cbPartTime:
                if (mPartTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", true);

                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", false);
                }
                break;
            case R.id.cbFullTime:
                if (mFullTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", true);

                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", false);
                }
                break;
        }

    }

    /**
     * Inflates and binds the layout, gives each of the five lists a vertical layout and divider,
     * then loads the selections and builds the lists. Any exception is logged and the root view is
     * still returned, possibly with some lists left unfilled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rsm_schedule_filter_phone_fragment, container, false);
        // The view returned by initialiseZoomView is the one that is bound and returned.
        rootView = initialiseZoomView(rootView);

        try {
            ButterKnife.bind(this, rootView);

            mStaffGrpListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mStaffGrpListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            mDeptListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mDeptListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            mStatusListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mStatusListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            mTaskListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mTaskListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            savedFilteredRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            savedFilteredRV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // Must come before setDefaultDataList, because its loaders read the selection lists
            // and allTasks that are filled here.
            getSelectedList();

            // Puts AVAILABLE and DAYOFF back among the status codes so that those rows of the
            // status list show as chosen. createPostData separates them again.
            selectedStatusCodes.addAll(selectedAvailabilityCodes);

            setDefaultDataList();
            hideDropDowns();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return rootView;
    }

    /**
     * Toggles the department panel. The arrow is set to up while the panel is collapsed and to
     * down while it is open.
     */
    @OnClick(R.id.dept_drop_down_tv)
    public void onDeptClick() {
        try {
            if (mDeptLL.getVisibility() == View.VISIBLE) {
                mDeptLL.setVisibility(View.GONE);
                mDeptTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mDeptLL.setVisibility(View.VISIBLE);
                mDeptTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Mirrors the minor yes and no boxes into MINOR_INDICATOR_YES and MINOR_INDICATOR_NO, which
     * loadEmployeeTypes reads when the screen is rebuilt.
     */
    @OnCheckedChanged({R.id.cbMinorYes, R.id.cbMinorNo})
    public void onMinorCheck(CheckBox comboButton) {
        switch (comboButton.getId()) {
            case R.id.cbMinorYes:
                if (mMinorYesCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_YES", true);

                } else {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_YES", false);
                }
                break;
            case R.id.cbMinorNo:
                if (mMinorNoCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_NO", true);

                } else {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_NO", false);
                }
                break;
        }

    }

    /**
     * The first click requests the saved filters and sets the flag at once, without waiting for a
     * response. The next click clears the flag, shows the filter form and hides the saved filter
     * list.
     */
    @OnClick(R.id.saved_filter_drop_down_tv)
    public void onSavedFilterClick() {
        try {
            if (!savedFilterShown) {
                showProgressBar();                      //dataservice for saved filter
                fetchSavedFilters();
                savedFilterShown = true;
            } else {
                savedFilterShown = false;
                filterSV.setVisibility(View.VISIBLE);
                savedFilteredRV.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same toggle as onDeptClick, for the staff group panel and its label arrow.
     */
    @OnClick(R.id.staff_group_drop_down_tv)
    public void onStaffGrpClick() {
        try {
            if (mStaffGrpLL.getVisibility() == View.VISIBLE) {
                mStaffGrpLL.setVisibility(View.GONE);
                mStaffGrpTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mStaffGrpLL.setVisibility(View.VISIBLE);
                mStaffGrpTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same toggle, for the status panel and its label arrow.
     */
    @OnClick(R.id.status_drop_down_tv)
    public void onStatusClick() {
        try {
            if (mStatusListLL.getVisibility() == View.VISIBLE) {
                mStatusListLL.setVisibility(View.GONE);
                mStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mStatusListLL.setVisibility(View.VISIBLE);
                mStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same toggle, for the task panel and its label arrow.
     */
    @OnClick(R.id.task_drop_down_tv)
    public void onTaskClick() {
        try {
            if (mTaskListLL.getVisibility() == View.VISIBLE) {
                mTaskListLL.setVisibility(View.GONE);
                mTaskTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mTaskListLL.setVisibility(View.VISIBLE);
                mTaskTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Replaces the in-memory selections with the stored ones, rebuilds every list and collapses
     * the panels.
     */
    public void resetData() {
        getSelectedList();
        setDefaultDataList();
        hideDropDowns();
    }

    /**
     * Rebuilds all five sections. They share one try block, so an exception in one loader skips
     * the loaders after it. For example, a failure in loadDepartments leaves statuses, tasks and
     * employee types unloaded.
     */
    public void setDefaultDataList() {
        try {
            loadStaffGroups();
            loadDepartments();
            loadStatuses();
            loadTasks();
            loadEmployeeTypes();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the staff group list from STAFF_GRP_LIST sorted by name. The Select All row is
     * inserted at index 0 after sorting, so it stays first. updateStaffGroupLabel marks the stored
     * selections before the adapter is created and kept in staffGrpAdapter.
     */
    private void loadStaffGroups() {

        List<RSMStaffGroupData> staffGroupDataList = RSMGlobalData.getInstance().get(new TypeToken<List<RSMStaffGroupData>>() {
        }.getType(), "STAFF_GRP_LIST");
        RSMStaffGroupData data = new RSMStaffGroupData();

        RfxCollectionUtils.sort(staffGroupDataList, "name");

        // The Select All row carries the SELECT_ALL id, which the label methods and createPostData
        // test for. It also carries the localized selectAll text, which the adapter click handlers
        // test for instead.
        data.setStaffGroupId("SELECT_ALL");
        data.setName(getResources().getString(R.string.selectAll));
        data.setUnitId("");
        data.setSelected(false);

        staffGroupDataList.add(0, data);
        updateStaffGroupLabel(staffGroupDataList);

        staffGrpAdapter = new RSMStaffGrpAdapter(staffGroupDataList);
        mStaffGrpListView.setAdapter(staffGrpAdapter);
    }

    /**
     * Status rows are fixed rather than loaded: Select All, then AVAILABLE, DAYOFF, SCHEDULED and
     * UNSCHEDULED. AVAILABLE and DAYOFF are the codes createPostData sends as availability rather
     * than as schedule status.
     */
    private void loadStatuses() {
        List<RSMEmployeeStatus> statusList = new ArrayList<>();

        RSMEmployeeStatus all = new RSMEmployeeStatus();
        all.setCode("SELECT_ALL");
        all.setName(getResources().getString(R.string.selectAll));
        all.setSelected(false);
        statusList.add(all);

        RSMEmployeeStatus availableStatus = new RSMEmployeeStatus();
        availableStatus.setName(getResources().getString(R.string.available_new));
        availableStatus.setCode("AVAILABLE");
        availableStatus.setSelected(false);

        statusList.add(availableStatus);

        RSMEmployeeStatus leaveStatus = new RSMEmployeeStatus();
        leaveStatus.setName(getResources().getString(R.string.dayOff_new));
        leaveStatus.setCode("DAYOFF");
        leaveStatus.setSelected(false);

        statusList.add(leaveStatus);

        RSMEmployeeStatus scheduledStatus = new RSMEmployeeStatus();
        scheduledStatus.setName(getResources().getString(R.string.scheduled_new));
        scheduledStatus.setCode("SCHEDULED");
        scheduledStatus.setSelected(false);

        statusList.add(scheduledStatus);

        RSMEmployeeStatus unscheduled = new RSMEmployeeStatus();
        unscheduled.setName(getResources().getString(R.string.unscheduled_new));
        unscheduled.setCode("UNSCHEDULED");
        unscheduled.setSelected(false);

        statusList.add(unscheduled);
        // Marks the rows whose code is in selectedStatusCodes; by this point that list includes
        // the availability codes.
        updateStatusLabel(statusList);
        RSMStatusAdapter statusAdapter = new RSMStatusAdapter(statusList);
        mStatusListView.setAdapter(statusAdapter);
    }

    /**
     * Sets the part time and full time checkboxes to match their stored flags, whether true or
     * false. The minor boxes are only ever switched on here, when their flag is true.
     */
    private void loadEmployeeTypes() {
        List<RSMEmployeeType> employeeTypeList = new ArrayList<>();

        RSMEmployeeType partTime = new RSMEmployeeType();
        partTime.setEmployeeType("P");
        partTime.setEmployeeTypeDesc(getResources().getString(R.string.part_time));
        if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME")) {
            partTime.setSelected(true);
            mPartTimeCb.setChecked(true);
        } else {
            partTime.setSelected(false);
            mPartTimeCb.setChecked(false);
        }

        employeeTypeList.add(partTime);

        final RSMEmployeeType fullTime = new RSMEmployeeType();
        fullTime.setEmployeeType("F");
        fullTime.setEmployeeTypeDesc(getResources().getString(R.string.full_time));
        if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME")) {
            fullTime.setSelected(true);
            mFullTimeCb.setChecked(true);
        } else {
            fullTime.setSelected(false);
            mFullTimeCb.setChecked(false);
        }

        employeeTypeList.add(fullTime);

        if (RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_YES")) {
            mMinorYesCb.setChecked(true);
        }

        if (RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_NO")) {
            mMinorNoCb.setChecked(true);
        }
    }

    /**
     * Keeps only the tasks whose activity type is T, sorts them with RSMCustomComparator and puts
     * the Select All row first.
     */
    private void loadTasks() {
        List<RSMTaskListData> taskList = new ArrayList<>();

        List<RSMTaskListData> tempTaskList = new ArrayList<>();

        for (RSMTaskListData rsmTaskListData : allTasks) {
            if (rsmTaskListData.getActivityType().equals("T"))
                tempTaskList.add(rsmTaskListData);
        }

        Collections.sort(tempTaskList, new RSMScheduleContextCommons.RSMCustomComparator());

        taskList.addAll(tempTaskList);

        RSMTaskListData data = new RSMTaskListData();
        // The SELECT_ALL id goes in the task row's staff group id field, because that is the field
        // updateTaskLabel checks.
        data.setStaffGroupId("SELECT_ALL");
        data.setName(getResources().getString(R.string.selectAll));
        data.setUnitId("");
        data.setSelected(false);

        taskList.add(0, data);
        updateTaskLabel(taskList);
        RSMTaskListAdapter taskListAdapter = new RSMTaskListAdapter(taskList);
        mTaskListView.setAdapter(taskListAdapter);
    }

    /**
     * Task rows share selectedTaskNames, taskSelectedCount and mTaskTv with the fragment. A click
     * updates all three together with the row flags.
     */
    class RSMTaskListAdapter extends RecyclerView.Adapter<RSMTaskListAdapter.MyViewHolder> {

        private List<RSMTaskListData> taskListDataList;

        RSMTaskListAdapter(List<RSMTaskListData> taskListDataList) {
            this.taskListDataList = taskListDataList;
        }

        @Override
        public int getItemCount() {
            return taskListDataList.size();
        }

        /**
         * The row text is the task name. The check mark shows only on a selected row.
         */
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
            RSMTaskListData taskListData = taskListDataList.get(position);
            myViewHolder.nameText.setText(taskListData.getName());
            boolean selected = taskListData.isSelected();

            if (selected)
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            else myViewHolder.checkMark.setVisibility(View.GONE);

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            // All four adapters inflate the same drop_down_item row, using dropDownTv for the name
            // and imgCheckMark for the mark.
            View employeeTypeRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new MyViewHolder(employeeTypeRow);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View row) {
                super(row);
                nameText = (TextView) row.findViewById(R.id.dropDownTv);
                checkMark = (ImageView) row.findViewById(R.id.imgCheckMark);
                row.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                RSMTaskListData taskListData = taskListDataList.get(pos);
                if (taskListData.isSelected()) {

                    // Select All is recognized by comparing the row name with the selectAll
                    // string. Turning it off clears every row, every name and the label.
                    if (getResources().getString(R.string.selectAll).equals(taskListData.getName())) {
                        for (RSMTaskListData list : taskListDataList) {
                            list.setSelected(false);
                        }
                        selectedTaskNames.clear();
                        taskSelectedCount = 0;
                        mTaskTv.setText(null);
                    } else {
                        // Deselecting one task also deselects Select All if it was on, and takes
                        // one more off the count for that row. Example: three tasks chosen through
                        // Select All give a count of 4; clearing one gives 4 - 1 - 1 = 2, matching
                        // the two names left.
                        taskSelectedCount--;

                        if (taskListDataList.get(0).isSelected()) {
                            taskListDataList.get(0).setSelected(false);
                            selectedTaskNames.remove(taskListDataList.get(0).getName());
                            taskSelectedCount--;
                        }
                        selectedTaskNames.remove(taskListData.getName());
                        taskListData.setSelected(false);


                        if (taskSelectedCount == 0) {
                            mTaskTv.setText("");
                        } else if (taskSelectedCount == 1) {
                            // With one task left, the label shows the row whose name matches the
                            // first remaining entry.
                            for (RSMTaskListData list : taskListDataList) {
                                if (list.getName().equals(selectedTaskNames.get(0))) {
                                    mTaskTv.setText(list.getName());
                                }
                            }

                        } else if (taskSelectedCount > 1) {
                            mTaskTv.setText(String.valueOf(taskSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                } else {
                    if (getResources().getString(R.string.selectAll).equals(taskListData.getName())) {

                        // Select All marks every row. Both the count and the name list include the
                        // Select All row itself, so three tasks give a count of 4.
                        taskSelectedCount = taskListDataList.size();
                        selectedTaskNames.clear();
                        for (RSMTaskListData list : taskListDataList) {
                            list.setSelected(true);
                            selectedTaskNames.add(list.getName());
                        }
                        mTaskTv.setText(getResources().getString(R.string.selectAll));
                    } else {

                        // Adding one task shows its name when it is the only one chosen, and
                        // otherwise shows the count.
                        taskSelectedCount++;
                        selectedTaskNames.add(taskListData.getName());
                        taskListData.setSelected(true);
                        if (taskSelectedCount == 0) {
                            mTaskTv.setText("");
                        } else if (taskSelectedCount == 1) {
                            mTaskTv.setText(taskListData.getName());
                        } else if (taskSelectedCount > 1) {
                            mTaskTv.setText(String.valueOf(taskSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                }
                // Redraws every row, then stores the row list under FILTER_TASK_LIST.
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMTaskListData>>() {
                }.getType(), "FILTER_TASK_LIST", taskListDataList);
            }
        }
    }

    /**
     * Uses the same click model as the task adapter, over status codes. statusSelectedCount counts
     * only the real status rows, not the Select All row.
     */
    class RSMStatusAdapter extends RecyclerView.Adapter<RSMStatusAdapter.MyViewHolder> {
        private List<RSMEmployeeStatus> employeeStatusList;

        RSMStatusAdapter(List<RSMEmployeeStatus> employeeStatusList) {
            this.employeeStatusList = employeeStatusList;
        }

        @Override
        public int getItemCount() {
            return employeeStatusList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

            RSMEmployeeStatus status = employeeStatusList.get(position);
            myViewHolder.nameText.setText(status.getName());
            boolean selected = status.isSelected();

            if (selected)
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            else myViewHolder.checkMark.setVisibility(View.GONE);

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View employeeTypeRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new MyViewHolder(employeeTypeRow);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View row) {
                super(row);
                nameText = (TextView) row.findViewById(R.id.dropDownTv);
                checkMark = (ImageView) row.findViewById(R.id.imgCheckMark);
                row.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                RSMEmployeeStatus schElement = employeeStatusList.get(pos);
                if (schElement.isSelected()) {

                    if (getResources().getString(R.string.selectAll).equals(schElement.getName())) {
                        for (RSMEmployeeStatus status : employeeStatusList) {
                            status.setSelected(false);
                        }
                        selectedStatusCodes.clear();
                        statusSelectedCount = 0;
                        mStatusTv.setText(null);
                    } else {
                        statusSelectedCount--;

                        // Turning off the Select All row here does not lower the count a second
                        // time, because selecting all set the count without that row. Example:
                        // Select All gives 5 - 1 = 4; clearing SCHEDULED then gives 3, matching
                        // AVAILABLE, DAYOFF and UNSCHEDULED.
                        if (employeeStatusList.get(0).isSelected()) {
                            employeeStatusList.get(0).setSelected(false);
                            selectedStatusCodes.remove(employeeStatusList.get(0).getCode());
                        }


                        selectedStatusCodes.remove(schElement.getCode());
                        schElement.setSelected(false);
                        // Provisional text. The checks below set the final label for a count of
                        // zero, one or more.
                        mStatusTv.setText(statusSelectedCount == 0 ? " " :
                                String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.selected_count)));


                        if (statusSelectedCount == 0) {
                            mStatusTv.setText("");
                        } else if (statusSelectedCount == 1) {
                            for (RSMEmployeeStatus status : employeeStatusList) {
                                // The empty check keeps get(0) from failing when no code is left
                                // in the list.
                                if (!selectedStatusCodes.isEmpty()) {
                                    if (status.getCode().equals(selectedStatusCodes.get(0))) {
                                        mStatusTv.setText(status.getName());
                                    }
                                }
                            }

                        } else if (statusSelectedCount > 1) {
                            mStatusTv.setText(String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                } else {
                    if (getResources().getString(R.string.selectAll).equals(schElement.getName())) {

                        // The count leaves out the Select All row, so the five status rows give 4.
                        statusSelectedCount = employeeStatusList.size() - 1;
                        mStatusTv.setText(getResources().getString(R.string.selectAll));
                        selectedStatusCodes.clear();
                        for (RSMEmployeeStatus status : employeeStatusList) {
                            status.setSelected(true);
                            // Adds every code, SELECT_ALL included.
                            selectedStatusCodes.add(status.getCode());
                        }
                    } else {

                        // Adding one status shows its name when it is the only one chosen, and
                        // otherwise shows the count.
                        statusSelectedCount++;
                        schElement.setSelected(true);
                        selectedStatusCodes.add(schElement.getCode());

                        if (statusSelectedCount == 0) {
                            mStatusTv.setText("");
                        } else if (statusSelectedCount == 1) {
                            mStatusTv.setText(schElement.getName());
                        } else if (statusSelectedCount > 1) {
                            mStatusTv.setText(String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                }
                // Redraws the rows, then stores them under FILTER_STATUS_LIST.
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMEmployeeStatus>>() {
                }.getType(), "FILTER_STATUS_LIST", employeeStatusList);
            }
        }
    }

    /**
     * Department version of the same click model, keyed by department id and name. Its Select All
     * count includes the Select All row.
     */
    class RSMDepartmentAdapter extends RecyclerView.Adapter<RSMDepartmentAdapter.MyViewHolder> {

        private List<RSMDepartments> departmentsList;


        RSMDepartmentAdapter(List<RSMDepartments> alRSMDepartments) {
            this.departmentsList = alRSMDepartments;
        }

        @Override
        public int getItemCount() {
            return departmentsList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

            RSMDepartments department = departmentsList.get(position);
            myViewHolder.nameText.setText(department.getDeptName());
            boolean selected = department.isSelected();

            if (selected)
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            else myViewHolder.checkMark.setVisibility(View.GONE);

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View employeeTypeRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new MyViewHolder(employeeTypeRow);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View row) {
                super(row);
                nameText = (TextView) row.findViewById(R.id.dropDownTv);
                checkMark = (ImageView) row.findViewById(R.id.imgCheckMark);
                row.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                RSMDepartments schElement = departmentsList.get(pos);
                if (schElement.isSelected()) {

                    if (getResources().getString(R.string.selectAll).equals(schElement.getDeptName())) {
                        for (RSMDepartments departments : departmentsList) {
                            departments.setSelected(false);
                        }
                        selectedDepartmentIds.clear();
                        departmentSelectedCount = 0;
                        mDeptTv.setText(null);
                    } else {
                        // Deselecting one department also drops Select All if it was on,
                        // subtracting one for that row too. Example: three departments plus Select
                        // All give 4 after Select All; clearing one leaves 2.
                        departmentSelectedCount--;

                        if (departmentsList.get(0).isSelected()) {
                            departmentsList.get(0).setSelected(false);
                            selectedDepartmentIds.remove(departmentsList.get(0).getDeptId());
                            departmentSelectedCount--;
                        }
                        selectedDepartmentIds.remove(schElement.getDeptId());
                        schElement.setSelected(false);


                        if (departmentSelectedCount == 0) {
                            mDeptTv.setText("");
                        } else if (departmentSelectedCount == 1) {
                            // With one department left, the label shows the name of the department
                            // whose id is first in the list.
                            for (RSMDepartments departments : departmentsList) {
                                if (departments.getDeptId().equals(selectedDepartmentIds.get(0))) {
                                    mDeptTv.setText(departments.getDeptName());
                                }
                            }

                        } else if (departmentSelectedCount > 1) {
                            mDeptTv.setText(String.valueOf(departmentSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                } else {
                    if (getResources().getString(R.string.selectAll).equals(schElement.getDeptName())) {

                        // The count includes the Select All row, so three departments give 4, and
                        // the label shows the selectAll text.
                        departmentSelectedCount = departmentsList.size();
                        selectedDepartmentIds.clear();
                        mDeptTv.setText(getResources().getString(R.string.selectAll));
                        for (RSMDepartments departments : departmentsList) {
                            departments.setSelected(true);
                            selectedDepartmentIds.add(departments.getDeptId());
                        }
                    } else {

                        departmentSelectedCount++;
                        schElement.setSelected(true);
                        selectedDepartmentIds.add(schElement.getDeptId());

                        if (departmentSelectedCount == 0) {
                            mDeptTv.setText("");
                        } else if (departmentSelectedCount == 1) {
                            mDeptTv.setText(schElement.getDeptName());
                        } else if (departmentSelectedCount > 1) {
                            mDeptTv.setText(String.valueOf(departmentSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                }
                // Redraws the rows, then stores them under FILTER_DEPT_LIST.
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMDepartments>>() {
                }.getType(), "FILTER_DEPT_LIST", departmentsList);
            }
        }
    }

    /**
     * Staff group version of the same click model, keyed by staff group id. Like the department
     * adapter, its Select All count includes the Select All row.
     */
    class RSMStaffGrpAdapter extends RecyclerView.Adapter<RSMStaffGrpAdapter.MyViewHolder> {
        private List<RSMStaffGroupData> staffGroup;

        RSMStaffGrpAdapter(List<RSMStaffGroupData> staffGroup) {
            this.staffGroup = staffGroup;
        }

        @Override
        public int getItemCount() {
            return staffGroup.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

            RSMStaffGroupData data = staffGroup.get(position);
            myViewHolder.nameText.setText(data.getName());
            boolean selected = data.isSelected();

            if (selected)
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            else myViewHolder.checkMark.setVisibility(View.GONE);

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View employeeTypeRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new MyViewHolder(employeeTypeRow);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View row) {
                super(row);
                nameText = (TextView) row.findViewById(R.id.dropDownTv);
                checkMark = (ImageView) row.findViewById(R.id.imgCheckMark);
                row.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                RSMStaffGroupData schElement = staffGroup.get(pos);
                if (schElement.isSelected()) {

                    if (getResources().getString(R.string.selectAll).equals(schElement.getName())) {
                        for (RSMStaffGroupData data : staffGroup) {
                            data.setSelected(false);
                        }
                        selectedStaffGroupIds.clear();
                        staffGroupSelectedCount = 0;
                        mStaffGrpTv.setText(null);
                    } else {
                        // As in the department adapter, a selected Select All row is cleared and
                        // counted off along with the group that was clicked.
                        staffGroupSelectedCount--;

                        if (staffGroup.get(0).isSelected()) {
                            staffGroup.get(0).setSelected(false);
                            selectedStaffGroupIds.remove(staffGroup.get(0).getStaffGroupId());
                            staffGroupSelectedCount--;
                        }
                        selectedStaffGroupIds.remove(schElement.getStaffGroupId());
                        schElement.setSelected(false);


                        if (staffGroupSelectedCount == 0) {
                            mStaffGrpTv.setText("");
                        } else if (staffGroupSelectedCount == 1) {
                            // With one group left, the label shows the name of the group whose id
                            // is first in the list.
                            for (RSMStaffGroupData groupData : staffGroup) {
                                if (groupData.getStaffGroupId().equals(selectedStaffGroupIds.get(0))) {
                                    mStaffGrpTv.setText(groupData.getName());
                                }
                            }

                        } else if (staffGroupSelectedCount > 1) {
                            mStaffGrpTv.setText(String.valueOf(staffGroupSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                } else {
                    if (getResources().getString(R.string.selectAll).equals(schElement.getName())) {

                        // The count includes the Select All row, and the id list gets the
                        // SELECT_ALL id along with every real group id.
                        staffGroupSelectedCount = staffGroup.size();
                        selectedStaffGroupIds.clear();
                        for (RSMStaffGroupData data : staffGroup) {
                            data.setSelected(true);
                            selectedStaffGroupIds.add(data.getStaffGroupId());
                        }
                        mStaffGrpTv.setText(getResources().getString(R.string.selectAll));
                    } else {

                        staffGroupSelectedCount++;
                        selectedStaffGroupIds.add(schElement.getStaffGroupId());
                        schElement.setSelected(true);
                        if (staffGroupSelectedCount == 0) {
                            mStaffGrpTv.setText("");
                        } else if (staffGroupSelectedCount == 1) {
                            mStaffGrpTv.setText(schElement.getName());
                        } else if (staffGroupSelectedCount > 1) {
                            mStaffGrpTv.setText(String.valueOf(staffGroupSelectedCount + " " + getResources().getString(R.string.selected_count)));
                        }
                    }
                }
                // Redraws the rows, then stores them under FILTER_STAFF_GRP_LIST.
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMStaffGroupData>>() {
                }.getType(), "FILTER_STAFF_GRP_LIST", staffGroup);
            }
        }
    }

    /**
     * Marks the rows whose id is in selectedStaffGroupIds, then sets the count and the label. A
     * selected Select All row sets the count to the list size minus one and the label to the
     * selectAll text. Otherwise each selected row adds one, and the label reads as a count even
     * for a single group; for example, ids [A, B] give 2 selected.
     */
    private void updateStaffGroupLabel(List<RSMStaffGroupData> staffGroupDataList) {
        try {
            staffGroupSelectedCount = 0;
            for (RSMStaffGroupData data : staffGroupDataList) {

                if (selectedStaffGroupIds.contains(data.getStaffGroupId())) {
                    data.setSelected(true);
                }
                // Because Select All sits at index 0, a stored SELECT_ALL ends the loop on the
                // first row, before any other row is compared with the list.
                if (data.isSelected() && "SELECT_ALL".equals(data.getStaffGroupId())) {
                    staffGroupSelectedCount = staffGroupDataList.size() - 1;
                    mStaffGrpTv.setText(getResources().getString(R.string.selectAll));
                    break;
                } else if (data.isSelected()) {
                    staffGroupSelectedCount++;
                    if (staffGroupSelectedCount != 0) {
                        mStaffGrpTv.setText(String.valueOf(staffGroupSelectedCount + " " + getResources().getString(R.string.selected_count)));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same marking and counting for statuses, matched by code. Example: after applySavedFilter
     * with SCHEDULED and DAYOFF, the DAYOFF row comes first and gives 1 selected, then SCHEDULED
     * gives 2 selected.
     */
    private void updateStatusLabel(List<RSMEmployeeStatus> statusList) {
        try {
            statusSelectedCount = 0;
            for (RSMEmployeeStatus status : statusList) {

                if (selectedStatusCodes.contains(status.getCode())) {
                    status.setSelected(true);
                }
                if (status.isSelected() && "SELECT_ALL".equals(status.getCode())) {
                    statusSelectedCount = statusList.size() - 1;
                    mStatusTv.setText(getResources().getString(R.string.selectAll));
                    break;
                } else if (status.isSelected()) {
                    statusSelectedCount++;
                    if (statusSelectedCount != 0) {
                        mStatusTv.setText(String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.selected_count)));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the department list from DEPARTMENT_LIST sorted by deptName, with Select All inserted
     * first after sorting. It then marks the stored selections and sets a new adapter.
     */
    private void loadDepartments() {
        List<RSMDepartments> deptList = RSMGlobalData.getInstance().get(new TypeToken<List<RSMDepartments>>() {
        }.getType(), "DEPARTMENT_LIST");

        RSMDepartments data = new RSMDepartments();
        RfxCollectionUtils.sort(deptList, "deptName");
        // The Select All row uses SELECT_ALL as its id, which is the value updateDepartmentLabel
        // and createPostData look for.
        data.setDeptId("SELECT_ALL");
        data.setDeptSkey(0);
        data.setDeptName(getResources().getString(R.string.selectAll));
        data.setSelected(false);

        deptList.add(0, data);

        updateDepartmentLabel(deptList);
        RSMDepartmentAdapter departmentAdapter = new RSMDepartmentAdapter(deptList);
        mDeptListView.setAdapter(departmentAdapter);
    }

    /**
     * Same marking and counting as updateStaffGroupLabel, keyed by department id.
     */
    private void updateDepartmentLabel(List<RSMDepartments> deptList) {
        try {
            departmentSelectedCount = 0;
            for (RSMDepartments departments : deptList) {
                if (selectedDepartmentIds.contains(departments.getDeptId())) {
                    departments.setSelected(true);
                }
                if (departments.isSelected() && "SELECT_ALL".equals(departments.getDeptId())) {
                    departmentSelectedCount = deptList.size() - 1;
                    mDeptTv.setText(getResources().getString(R.string.selectAll));
                    break;
                } else if (departments.isSelected()) {
                    departmentSelectedCount++;
                    if (departmentSelectedCount != 0) {
                        mDeptTv.setText(String.valueOf(departmentSelectedCount + " " + getResources().getString(R.string.selected_count)));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Collapses the four selection panels. The arrow icons on the labels are left as they are.
     */
    private void hideDropDowns() {
        mStaffGrpLL.setVisibility(View.GONE);
        mDeptLL.setVisibility(View.GONE);
        mStatusListLL.setVisibility(View.GONE);
        mTaskListLL.setVisibility(View.GONE);
    }

    /**
     * Creates the schedule service for the server URL and queues the saved filter request, whose
     * reply goes to SavedFiltersCallback with this fragment. The progress bar is stopped here only
     * if building or queuing the request throws.
     */
    private void fetchSavedFilters() {
        RSMScheduleDataServices scheduleDataServices;

        try {
            scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            scheduleDataServices.getSavedFilters().enqueue(new SavedFiltersCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Task rows are matched by name. The Select All row is recognized by SELECT_ALL in its staff
     * group id field, as set in loadTasks.
     */
    private void updateTaskLabel(List<RSMTaskListData> taskListDataList) {
        try {
            taskSelectedCount = 0;
            for (RSMTaskListData taskListData : taskListDataList) {

                if (selectedTaskNames.contains(taskListData.getName())) {
                    taskListData.setSelected(true);
                }
                if (taskListData.isSelected() && "SELECT_ALL".equals(taskListData.getStaffGroupId())) {
                    taskSelectedCount = taskListDataList.size() - 1;
                    mTaskTv.setText(getResources().getString(R.string.selectAll));
                    break;
                } else if (taskListData.isSelected()) {
                    taskSelectedCount++;
                    if (taskSelectedCount != 0) {
                        mTaskTv.setText(String.valueOf(taskSelectedCount + " " + getResources().getString(R.string.selected_count)));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Queues the request on the schedule service with FilterResultCallback. The progress bar that
     * createPostData showed is stopped here only if building or queuing the request throws.
     */
    private void submitFilter(RSMScheduleFilterPostData filterPostData) {
        RSMScheduleDataServices scheduleDataServices;

        try {
            scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            scheduleDataServices.scheduleFilter(filterPostData).enqueue(new FilterResultCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the chosen name, replaces the staff group, department, status and availability
     * selections with the saved filter's contents, rebuilds the lists and returns to the filter
     * form. Task selections are kept as they are. savedFilters must hold the name, and the four
     * lists must be non-null, which getSelectedList ensures.
     */
    void applySavedFilter(String savedFilter) {
        mSavedFilterDropdownTV.setText(savedFilter);
        savedFilterText = savedFilter;

        selectedStaffGroupIds.clear();
        selectedDepartmentIds.clear();
        selectedStatusCodes.clear();
        selectedAvailabilityCodes.clear();

        RSMSavedFiltersData filterData = savedFilters.get(savedFilter);

        if (!RSMUtility.isEmpty(filterData.getAvailabilityStatus())) {
            selectedAvailabilityCodes.addAll(filterData.getAvailabilityStatus());
        }

        if (!RSMUtility.isEmpty(filterData.getScheduleStatus())) {
            selectedStatusCodes.addAll(filterData.getScheduleStatus());
        }

        // Availability codes are appended to the status codes, the same merged form onCreateView
        // builds, so those status rows are marked when the list is rebuilt.
        selectedStatusCodes.addAll(selectedAvailabilityCodes);

        if (!RSMUtility.isEmpty(filterData.getStaffGroupIds())) {
            selectedStaffGroupIds.addAll(filterData.getStaffGroupIds());
        }

        if (!RSMUtility.isEmpty(filterData.getDepartmentIds())) {
            selectedDepartmentIds.addAll(filterData.getDepartmentIds());
        }

        // Rebuilding rereads each source list from the store and marks rows from the refilled
        // selections.
        setDefaultDataList();

        // Swaps back from the saved filter list to the filter form.
        filterSV.setVisibility(View.VISIBLE);
        savedFilteredRV.setVisibility(View.GONE);
    }
}
