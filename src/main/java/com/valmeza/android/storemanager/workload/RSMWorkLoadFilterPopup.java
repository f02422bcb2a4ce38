/*
 * Shows a dialog for picking tasks, staff groups and departments for a workload view, either by
 * hand or from a filter saved on the server. Lists arrive as newInstance arguments. onCreateView
 * binds the views and hands the same list objects to three RecyclerView adapters, so row clicks
 * and select-all toggles set flags on the objects that Apply and Reset send back. Those two
 * buttons deliver the lists to the target fragment through onActivityResult and close the dialog.
 * Saving, deleting and listing filters are asynchronous service calls whose callbacks receive this
 * popup.
 */
package com.valmeza.android.storemanager.workload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkLoadServices;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphPostData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The popup keeps no selection set of its own. Each task, staff group and department object
 * carries its own selected flag. The adapters, the select-all toggles, clearAllSelections and
 * applySavedFilter all write to those shared objects.
 */
public class RSMWorkLoadFilterPopup extends RSMSuperDialogFragment {


    /**
     * These views are null until ButterKnife.bind runs in onCreateView. They stay null if anything
     * earlier in that try block throws, and the click handlers then fail on them.
     */
    @Bind(R.id.edtFilterName)
    EditText mFilterNameEdt;
    @Bind(R.id.btnFilterSettings)
    Button mFilterSettingBtn;
    @Bind(R.id.btnSavedFilters)
    Button mSaveFilterBtn;
    @Bind(R.id.btnFilterClose)
    ImageButton mFilterCloseBtn;
    @Bind(R.id.btnFilterSave)
    Button mSaveFiltersBtn;
    @Bind(R.id.btnFilterDelete)
    Button mDeleteFilter;
    @Bind(R.id.btnFilterReset)
    Button mResetFilterBtn;
    @Bind(R.id.btnFilterApply)
    Button mApplyFilterBtn;

    @Bind(R.id.taskList)
    RecyclerView mTaskListView;
    @Bind(R.id.staffGrpList)
    RecyclerView mStaffGrpListView;
    @Bind(R.id.departmentList)
    RecyclerView mDeptListView;
    @Bind(R.id.filterSettingsLL)
    LinearLayout mFilterSettingsLL;
    @Bind(R.id.saveFilterLL)
    LinearLayout mSaveFilterLL;
    @Bind(R.id.saveFilterList)
    RecyclerView mSavedFilterList;
    @Bind(R.id.saveFilterErrTV)
    TextView mSavedFilterErrTV;

    @Bind(R.id.selectAllTask)
    TextView mSelectAllTask;
    @Bind(R.id.selectAllStaffGroup)
    TextView mSelectAllStaffGroup;
    @Bind(R.id.selectAllDepartment)
    TextView mSelectAllDepartment;

    /**
     * Filled from the arguments in onCreateView. The same instances are held by the adapters and
     * put into filterParams, and onDetach sets them to null.
     */
    private List<RSMApplicableTaskData> tasks;
    private List<RSMDepartments> departments;
    private List<RSMStaffGroupData> staffGroups;

    /**
     * Built by setupLists. applySavedFilter calls setupLists again, so each applied saved filter
     * replaces these with new adapters.
     */
    private RSMTaskListAdapter taskListAdapter;
    private RSMStaffGrpListAdapter staffGrpListAdapter;
    private RSMDeptListAdapter deptListAdapter;
    RSMSaveFiltersListAdapter savedFiltersAdapter;

    /**
     * Opened in onCreateView on the private preference file FilterSharedPref; clearPreferences and
     * createPostData edit through it.
     */
    private SharedPreferences filterPrefs;
    /**
     * onCreateView creates all eight lists empty. createPostData refills only the department,
     * staff group and task lists, while its empty check reads all eight.
     */
    private List<String> selectedDepartmentIds;
    private List<String> selectedStaffGroupIds;
    private List<Integer> selectedTaskIds;
    private List<String> selectedTypeFilters;
    private List<String> selectedStatusIds;
    private List<String> selectedJobIds;
    private List<String> selectedGroupIds;
    private List<String> selectedLocationIds;

    /**
     * Keyed by filter name and ordered by CaseInsensitiveStringComparator; sortSavedFilters sets it.
     */
    Map<String, Object> savedFilters;
    /**
     * Apply and Reset put the department, task and staff group lists here under fixed keys and
     * send the map as the filterData extra.
     */
    HashMap<String, Object> filterParams;

    /**
     * Set from the type argument. Only "week" and "day" give Apply and Reset a result intent; any
     * other value sends null data.
     */
    private String viewType = "";

    /**
     * A true flag means the next select-all click marks every item and sets the flag to false. A
     * false flag means the next click clears every item and sets it back to true.
     */
    private boolean allTasksSelected = true,
            allStaffGroupsSelected = true,
            allDepartmentsSelected = true;
    public static final int FILTER_RESULT_CODE = 9999;

    /**
     * Evaluates to "$RSMWorkLoadFilterPopup$" and tags every error this class logs.
     */
    static final String logTag = "$" + RSMWorkLoadFilterPopup.class.getSimpleName() + "$";


    /**
     * Creates the popup for the given task, department and staff group lists and view type.
     */
    public static RSMWorkLoadFilterPopup newInstance(List<RSMApplicableTaskData> taskList, List<RSMDepartments> deptList, List<RSMStaffGroupData> staffGrpList, String type) {
        // Each list is cast to Serializable, so a list type that does not implement it throws
        // ClassCastException here. onCreateView reads the values back under the same four keys.
        RSMWorkLoadFilterPopup filterPopup = new RSMWorkLoadFilterPopup();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskList", (Serializable) taskList);
        bundle.putSerializable("deptList", (Serializable) deptList);
        bundle.putSerializable("staffGrpList", (Serializable) staffGrpList);
        bundle.putString("type", type);
        filterPopup.setArguments(bundle);
        return filterPopup;
    }

    /**
     * Acts only when the name field has focus; the keyboard is the one of the field's own window.
     */
    public void hideSoftKeyboard() {
        if (mFilterNameEdt.isFocused()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mFilterNameEdt.getWindowToken(), 0);
        }
    }

    /**
     * Called when screen is created to construct views
     */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds to this inflated view, while the fragment returns whatever
        // initialiseZoomView gives for it.
        View view = inflater.inflate(R.layout.workload_filter_popup_fragment, container, false);
        View returnView = initialiseZoomView(view);
        // Any exception in the set-up below is logged and the view is still returned, so the
        // dialog can appear with some fields, lists or colors not set up.
        try {
            // Pins the dialog to the top end of the screen, offset 50 pixels down. getDialog() is
            // null when the fragment is not shown as a dialog; this then throws before binding,
            // leaving every view field null.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.y = 50;
            getDialog().getWindow().setAttributes(params);
            ButterKnife.bind(this, view);

            // Keeps the keyboard hidden when the dialog opens, even though the name field can take
            // focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // Fresh empty lists are made each time the view is created. Without arguments, the
            // three data lists stay empty, and viewType keeps its default.
            selectedDepartmentIds = new ArrayList<>();
            selectedStaffGroupIds = new ArrayList<>();
            selectedTaskIds = new ArrayList<>();
            selectedTypeFilters = new ArrayList<>();
            selectedStatusIds = new ArrayList<>();
            selectedJobIds = new ArrayList<>();
            selectedGroupIds = new ArrayList<>();
            selectedLocationIds = new ArrayList<>();
            staffGroups = new ArrayList<>();
            tasks = new ArrayList<>();
            departments = new ArrayList<>();
            filterParams = new HashMap<>();
            Bundle args = getArguments();
            if (args != null) {
                // These casts are unchecked, so a list of another element type would fail only
                // when an item is read.
                tasks = (List<RSMApplicableTaskData>) args.getSerializable("taskList");
                departments = (List<RSMDepartments>) args.getSerializable("deptList");
                staffGroups = (List<RSMStaffGroupData>) args.getSerializable("staffGrpList");
                viewType = args.getString("type");
            }
            // Adds the RSMUtility filterSpecialCharAllowSpace filter and caps the name at 25
            // characters. Both filters run on every edit, including text set by applySavedFilter.
            mFilterNameEdt.setFilters(new InputFilter[]{RSMUtility.filterSpecialCharAllowSpace, new InputFilter.LengthFilter(25)});
            // Needs both the bound RecyclerViews and the lists read above, so it must stay after
            // them.
            setupLists();

            // Only the layout manager and dividers are set for the saved-filter list here; this
            // method attaches no adapter to it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mSavedFilterList.setLayoutManager(layoutManager);
            mSavedFilterList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // PRIMARY_COLOR may be stored with or without a leading '#'; for example "1A73E8"
            // becomes "#1A73E8" before parsing. An unparsable value makes Color.parseColor throw,
            // and the catch below logs it.
            String color = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            mSaveFilterBtn.setTextColor(Color.parseColor(color));

        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }

        return returnView;
    }


    /**
     * List adapter for the department list
     */
    class RSMDeptListAdapter extends RecyclerView.Adapter<RSMDeptListAdapter.RSMViewHolder> {

        /**
         * Holds the list it was given, not a copy, so flag changes on its elements show on the
         * next bind.
         */
        private List<RSMDepartments> departments;

        RSMDeptListAdapter(List<RSMDepartments> departments) {
            this.departments = departments;
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // INVISIBLE rather than GONE keeps the check image's space, so the text does not shift
            // when selection changes. A new listener is built on every bind because a recycled
            // holder can show a different department.
            RSMDepartments department = departments.get(position);
            holder.mFilterListText.setText(department.getDeptName());
            holder.mSelectedImage.setVisibility(department.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new
                    DepartmentSelectClickListener(RSMDeptListAdapter.this, department, holder));

        }

        @Override
        public int getItemCount() {
            return departments.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        /**
         * The constructor's ButterKnife.bind finds the binder for this nested class by name, so
         * the three fields are set before onBindViewHolder reads them.
         */
        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * List adapter for the StaffGroup list
     */
    class RSMStaffGrpListAdapter extends RecyclerView.Adapter<RSMStaffGrpListAdapter.RSMViewHolder> {

        private List<RSMStaffGroupData> staffGroups;

        RSMStaffGrpListAdapter(List<RSMStaffGroupData> staffGroups) {
            this.staffGroups = staffGroups;
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // Same pattern as the department rows: the check image follows the item's flag, and
            // each bind attaches a listener carrying this item and holder.
            RSMStaffGroupData staffGroupData = staffGroups.get(position);
            holder.mFilterListText.setText(staffGroupData.getName());
            holder.mSelectedImage.setVisibility(staffGroupData.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new
                    StaffGroupSelectClickListener(RSMStaffGrpListAdapter.this, staffGroupData, holder));
        }

        @Override
        public int getItemCount() {
            return staffGroups.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * List adapter for the Task list
     */
    class RSMTaskListAdapter extends RecyclerView.Adapter<RSMTaskListAdapter.RSMViewHolder> {

        private List<RSMApplicableTaskData> tasks;

        RSMTaskListAdapter(List<RSMApplicableTaskData> tasks) {
            this.tasks = tasks;
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // Same pattern as the department rows, using the task's name and selected flag.
            RSMApplicableTaskData task = tasks.get(position);
            holder.mFilterListText.setText(task.getName());
            holder.mSelectedImage.setVisibility(task.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new
                    TaskSelectClickListener(RSMTaskListAdapter.this, task, holder));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * List adapter for the Saved Filter list
     */
    class RSMSaveFiltersListAdapter extends RecyclerView.Adapter<RSMSaveFiltersListAdapter.RSMViewHolder> {

        final RSMWorkLoadFilterPopup popup = RSMWorkLoadFilterPopup.this;
        Map<String, Object> filterMap;
        Map<String, Object> filterCopy;
        /**
         * Filled once from the map's keys in its iteration order. With a TreeMap such as the one
         * sortSavedFilters builds, that is the comparator's order, and later changes to the map do
         * not reach this list.
         */
        List<String> filterNames = new ArrayList<>();

        RSMSaveFiltersListAdapter(Map<String, Object> filterParams) {
            filterMap = filterParams;
            filterNames.addAll(filterMap.keySet());
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // position indexes filterNames, the snapshot taken in the constructor.
            holder.mFilterListText.setText(filterNames.get(position));
            // The listener gets this adapter and the position as it is at bind time.
            holder.mSelectedLL.setOnClickListener(new
                    SavedFilterClickListener(RSMSaveFiltersListAdapter.this, position));
        }

        @Override
        public int getItemCount() {
            return filterNames.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Called on click of Filter Settings button
     */
    @OnClick(R.id.btnFilterSettings)
    void onFilterSettingsClick() {

        // Makes the settings tab look active (white text on the rounded blue background), resets
        // the saved-filters tab to primary-colored text on a clear background, and shows the
        // settings panel instead of the saved list.
        mFilterSettingBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mFilterSettingBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        mSaveFilterBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        String color = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        // This configured primary color replaces the resource color set just before, with a '#'
        // added when missing.
        mSaveFilterBtn.setTextColor(Color.parseColor(color));
        mSaveFilterBtn.setBackgroundColor(Color.TRANSPARENT);
        mSaveFilterLL.setVisibility(View.GONE);
        mFilterSettingsLL.setVisibility(View.VISIBLE);
    }

    /**
     * Called on click of Delete button
     */
    @OnClick(R.id.btnFilterDelete)
    void onDeleteFilterClick() {
        // With a name, this shows the progress bar and sends a delete request for that name. With
        // an empty name, it disables the delete button instead, and applySavedFilter is the only
        // code here that enables it again.
        if (!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())) {
            showProgressBar(getActivity());

            try {
                deleteSavedFilter();
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        } else {
            mDeleteFilter.setEnabled(false);
            mDeleteFilter.setClickable(false);
        }
    }

    /**
     * Called on click of Save Filter Button
     */
    @OnClick(R.id.btnFilterSave)
    void onSaveFilterClick() {
        // A filter is saved only under a non-empty name; otherwise an alert is shown and nothing
        // is sent.
        if (!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())) {
            createPostData(false);
        } else {
            showAlert(getString(R.string.R_1000000000114), getActivity().getString(R.string.R_1000000000588));
        }
    }

    /**
     * Called on click of Close Button
     * Dismisses the current Fragment
     */
    @OnClick(R.id.btnFilterClose)
    void onCloseClick() {
        // Closes the dialog even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

    /**
     * Called on click Apply Button
     * Applies the selected filter params.
     */
    @OnClick(R.id.btnFilterApply)
    void onApplyClick() {
        // The lists go back as the same objects with their selected flags, not as id lists.
        filterParams.put("departmentsList", departments);
        filterParams.put("taskList", tasks);
        filterParams.put("staffGroupList", staffGroups);

        // The intent only carries extras: it is handed straight to onActivityResult and never
        // started. Its component class follows viewType.
        Intent intent = null;
        if (viewType.equals("week")) {
            intent = new Intent(getActivity(), RSMWorkloadFragment.class);
        }
        if (viewType.equals("day")) {
            intent = new Intent(getActivity(), RSMWorkloadDailyViewFragment.class);
        }
        // For any viewType other than "week" or "day" the intent stays null, and the target
        // receives RESULT_OK with no data.
        if (intent != null) {
            intent.putExtra("filterData", filterParams);
            intent.putExtra("isFilterApplied", true);
        }
        // A target fragment must be set before the dialog is shown; otherwise getTargetFragment()
        // returns null and this call throws.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }

    /**
     * Called on click of Reset Button
     */
    @OnClick(R.id.btnFilterReset)
    void onResetClick() {
        // Flags are cleared before the lists are sent, so the target gets the same lists with
        // nothing selected, together with isFilterApplied false.
        clearAllSelections();
        filterParams.put("departmentsList", departments);
        filterParams.put("taskList", tasks);
        filterParams.put("staffGroupList", staffGroups);

        Intent intent = null;
        if (viewType.equals("week")) {
            intent = new Intent(getActivity(), RSMWorkloadFragment.class);
        }
        if (viewType.equals("day")) {
            intent = new Intent(getActivity(), RSMWorkloadDailyViewFragment.class);
        }
        if (intent != null) {
            intent.putExtra("filterData", filterParams);
            intent.putExtra("isFilterApplied", false);
        }
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();

    }

    /**
     * Clear all the selected items
     */
    final void clearSelections() throws Exception {
        // Unlike clearAllSelections, this only changes flags and refreshes no adapter, so visible
        // rows keep their check marks until they are next bound.
        for (RSMApplicableTaskData t : tasks) {
            t.setSelected(false);
        }
        for (RSMStaffGroupData s : staffGroups) {
            s.setSelected(false);
        }
        for (RSMDepartments d : departments) {
            d.setSelected(false);
        }
    }

    final void clearPreferences() throws Exception {
        // Writes false to the fixed preference keys. apply saves in the background, so the call
        // returns before the file is written.
        SharedPreferences.Editor editor = filterPrefs.edit();
        editor.putBoolean("isScheduled", false);
        editor.putBoolean("isUnscheduled", false);

        editor.putBoolean("isDayOff", false);
        editor.putBoolean("isTimeOff", false);

        editor.putBoolean("isAvailable", false);
        editor.putBoolean("isUnavailable", false);

        editor.putBoolean("isTaskEligible", false);
        editor.putBoolean("isUnscheduled", false);

        editor.putBoolean("isTaskAssigned", false);
        editor.putBoolean("isJobAssigned", false);
        editor.apply();
    }

    /**
     * Sets up Layout manager to attach data to the department recycler list
     */
    private void setupDepartmentList() throws Exception {
        // Reads the departments field when called, so that list must already be set. Each call
        // adds a divider decoration and attaches a new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDeptListView.setLayoutManager(layoutManager);
        mDeptListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        deptListAdapter = new RSMDeptListAdapter(departments);
        mDeptListView.setAdapter(deptListAdapter);
    }

    /**
     * Clears the selected Task, Group, Dept stats
     */
    private void clearAllSelections() {
        // If an adapter is still null, the exception is logged and the lists after that point keep
        // their flags.
        try {
            // Departments, staff groups and tasks are cleared in that order, each followed by a
            // full refresh of its adapter.
            for (RSMDepartments dept : departments) {
                dept.setSelected(false);
            }
            deptListAdapter.notifyDataSetChanged();

            for (RSMStaffGroupData rsmStaffGroupData : staffGroups) {
                rsmStaffGroupData.setSelected(false);
            }
            staffGrpListAdapter.notifyDataSetChanged();

            for (RSMApplicableTaskData task : tasks) {
                task.setSelected(false);
            }
            taskListAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ValmezaLogger.error(
                    logTag, ex);
        }

    }

    /**
     * Sets up Layout manager to attach data to the StaffGroup recycler list
     */
    private void setupStaffGroupList() throws Exception {
        // Same steps as setupDepartmentList, over the staff groups list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mStaffGrpListView.setLayoutManager(layoutManager);
        mStaffGrpListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        staffGrpListAdapter = new RSMStaffGrpListAdapter(staffGroups);
        mStaffGrpListView.setAdapter(staffGrpListAdapter);

    }

    /**
     * Sets up Layout manager to attach data to the Task recycler list
     */
    private void setupTaskList() throws Exception {
        // Same steps as setupDepartmentList, over the tasks list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTaskListView.setLayoutManager(layoutManager);
        mTaskListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        taskListAdapter = new RSMTaskListAdapter(tasks);
        mTaskListView.setAdapter(taskListAdapter);

    }

    /**
     * Called on click of save Filter button
     * that shows the list of saved filter
     */
    @OnClick(R.id.btnSavedFilters)
    void onSavedFilterClick() {
        // Makes the saved-filters tab look active and shows the saved list panel. Every selection
        // is cleared before the list is requested, so a chosen saved filter starts from nothing
        // selected.
        mSaveFilterBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mSaveFilterBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        mFilterSettingBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        String color = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        mFilterSettingBtn.setTextColor(Color.parseColor(color));
        mFilterSettingBtn.setBackgroundColor(Color.TRANSPARENT);
        mFilterSettingsLL.setVisibility(View.GONE);
        mSaveFilterLL.setVisibility(View.VISIBLE);
        clearAllSelections();
        // The progress bar is shown before the request. loadSavedFilters stops it itself only when
        // building or enqueuing the request throws.
        showProgressBar(getActivity());
        loadSavedFilters();
    }

    /**
     * Shows an alert dialog
     *
     * @param title   title of the alert dialog
     * @param message message of the alert dialog
     */
    public void showAlert(String title, String message) {
        // Uses the activity as context, so it can only be called while the popup is attached.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new EmptyDialogClickListener(this));
        alertDialog.show();
    }



    /**
     * Deletes the saved filter named in the filter name field
     */
    private void deleteSavedFilter() throws Exception {
        try {
            // A new service is built for each request, from the server URL for the current
            // activity.
            RSMWorkLoadServices service = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Each '+' in the name is replaced by "%20" before it is passed to deleteFilter; for
            // example "Early+Late" becomes "Early%20Late". FilterUpdateCallback gets this popup
            // and the reply.
            service.deleteFilter(mFilterNameEdt.getText().toString().replaceAll("\\+", "%20"))
                    .enqueue(new FilterUpdateCallback(this));
        } catch (Exception exception) {
            // Reached only if building or enqueuing the request throws; the progress bar shown by
            // onDeleteFilterClick is stopped here.
            stopProgressBar();
            ValmezaLogger.error(logTag, exception);
        }

    }

    /**
     * Loads all the saved filters
     */
    private void loadSavedFilters() {
        try {
            RSMWorkLoadServices service = RSMNetworkManager.createStringService(RSMWorkLoadServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // These three fixed keys select the saved workload filter preferences.
            // SavedFiltersCallback handles the reply.
            service.getSavedList("WEEKPLAN_WORKLOAD", "FILTER", "WKPLAN_WKLD_FILTER_PREF")
                    .enqueue(new SavedFiltersCallback(this));
        } catch (Exception exception)

        {
            stopProgressBar("");
            ValmezaLogger.error(logTag, exception);

        }

    }

    /**
     * Sets up the departmentList, staffGroup List, taskList
     */
    private void setupLists() throws Exception {
        // Runs in the order departments, staff groups, tasks; an exception in one skips the ones
        // after it.
        setupDepartmentList();
        setupStaffGroupList();
        setupTaskList();
    }

    /**
     * Sends the name field text unchanged, unlike deleteSavedFilter, together with postData's id
     * lists. FilterSaveCallback gets this popup and the reply.
     */
    private void saveFilter3(RSMTaskGraphPostData postData) {
        try {
            RSMWorkLoadServices service = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            service.saveFilter(mFilterNameEdt.getText().toString(), postData)
                    .enqueue(new FilterSaveCallback(this));
        } catch (Exception exception) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, exception);
        }

    }

    /**
     * Copies the saved filters into a map sorted by CaseInsensitiveStringComparator
     */
    void sortSavedFilters(Map<String, Object> filterParams) {
        // Keys that the comparator rates equal collapse into one entry; TreeMap keeps the first
        // key put and the last value.
        CaseInsensitiveStringComparator fkc = new CaseInsensitiveStringComparator(this);
        savedFilters = new TreeMap<>(fkc);
        for (String key : filterParams.keySet()) {
            savedFilters.put(key, filterParams.get(key));
        }
    }

    /**
     * Shows the settings panel, puts the name in the field, enables delete and marks each task,
     * staff group and department whose id is in the saved map. It never clears a flag, so earlier
     * selections stay unless they were cleared first, as onSavedFilterClick does before loading.
     */
    final void applySavedFilter(String filterName, Map<String, Object> savedFilters) {
        mSaveFilterLL.setVisibility(View.GONE);
        mFilterSettingsLL.setVisibility(View.VISIBLE);
        mFilterNameEdt.setText(filterName);
        mDeleteFilter.setEnabled(true);
        mDeleteFilter.setClickable(true);
        // Task ids are read as Double. Each one is unboxed and compared numerically with the int
        // task id, so 12.0 matches task 12.
        if (!RSMUtility.isEmpty((List<Double>) savedFilters.get("taskIds"))) {
            for (RSMApplicableTaskData task : tasks) {
                for (Double taskId : (List<Double>) savedFilters.get("taskIds")) {
                    if (taskId == task.getTaskId()) {
                        task.setSelected(true);
                    }
                }
            }
        }
        if (!RSMUtility.isEmpty((List<String>) savedFilters.get("staffGroupIds"))) {
            for (RSMStaffGroupData grp : staffGroups) {
                // Staff group ids are matched as strings with equals, and department ids below are
                // matched the same way.
                for (String id : (List<String>) savedFilters.get("staffGroupIds")) {
                    if (id.equals(grp.getStaffGroupId())) {
                        grp.setSelected(true);
                    }
                }
            }
        }
        if (!RSMUtility.isEmpty((List<String>) savedFilters.get("departmentIds"))) {
            for (RSMDepartments dept : departments) {
                for (String id : (List<String>) savedFilters.get("departmentIds")) {
                    if (id.equals(dept.getDeptId())) {
                        dept.setSelected(true);
                    }
                }
            }
        }
        try {
            // Rebuilding the adapters makes the rows show the new flags; a failure is only logged.
            setupLists();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }


    }


    @Override
    public void onDetach() {
        // Drops every list, adapter, preference and map reference when the fragment detaches; any
        // handler or callback that runs afterwards sees nulls.
        super.onDetach();

        tasks = null;
        departments = null;
        staffGroups = null;

        staffGrpListAdapter = null;
        deptListAdapter = null;
        taskListAdapter = null;
        savedFiltersAdapter = null;

        filterPrefs = null;

        selectedDepartmentIds = null;
        selectedStaffGroupIds = null;
        selectedTaskIds = null;
        selectedTypeFilters = null;
        selectedStatusIds = null;
        selectedJobIds = null;
        selectedGroupIds = null;
        selectedLocationIds = null;

        savedFilters = null;
        filterParams = null;
    }

    @OnClick(R.id.selectAllTask)
    void onClickSelectAllTasks() {
        // Example: with the flag true, a click marks all tasks, shows R_1000000000771 and sets the
        // flag to false. The next click clears all tasks, shows R_1000000000581 and sets the flag
        // back to true.
        if (allTasksSelected) {
            allTasksSelected = false;
            mSelectAllTask.setText(getString(R.string.R_1000000000771));
            for (int i = 0; i < tasks.size(); i++) {
                tasks.get(i).setSelected(true);
            }
        } else {
            allTasksSelected = true;
            mSelectAllTask.setText(getString(R.string.R_1000000000581));
            for (int i = 0; i < tasks.size(); i++) {
                tasks.get(i).setSelected(false);
            }
        }
        // The whole list is refreshed, since every row's flag may have changed.
        taskListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.selectAllStaffGroup)
    void onClickSelectAllStaffGroup() {
        // Same toggle as onClickSelectAllTasks, applied to staff groups and their adapter.
        if (allStaffGroupsSelected) {
            allStaffGroupsSelected = false;
            mSelectAllStaffGroup.setText(getString(R.string.R_1000000000771));
            for (int i = 0; i < staffGroups.size(); i++) {
                staffGroups.get(i).setSelected(true);
            }
        } else {
            allStaffGroupsSelected = true;
            mSelectAllStaffGroup.setText(getString(R.string.R_1000000000581));
            for (int i = 0; i < staffGroups.size(); i++) {
                staffGroups.get(i).setSelected(false);
            }
        }
        staffGrpListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.selectAllDepartment)
    void onClickSelectAllDepartment() {
        // Same toggle as onClickSelectAllTasks, applied to departments and their adapter.
        if (allDepartmentsSelected) {
            allDepartmentsSelected = false;
            mSelectAllDepartment.setText(getString(R.string.R_1000000000771));
            for (int i = 0; i < departments.size(); i++) {
                departments.get(i).setSelected(true);
            }
        } else {
            allDepartmentsSelected = true;
            mSelectAllDepartment.setText(getString(R.string.R_1000000000581));
            for (int i = 0; i < departments.size(); i++) {
                departments.get(i).setSelected(false);
            }
        }
        deptListAdapter.notifyDataSetChanged();
    }

    /**
     * Fills fresh department, staff group and task id lists with the ids of selected items. With
     * justValidate false, the result is posted as a saved filter. With true, nothing
     * is sent: an all-empty selection only applies an empty preference edit, and any selection
     * shows the progress bar.
     */
    private void createPostData(boolean justValidate) {
        try {
            // New lists on every call, so ids from an earlier save do not build up.
            selectedDepartmentIds = new ArrayList<>();
            selectedStaffGroupIds = new ArrayList<>();
            selectedTaskIds = new ArrayList<>();
            for (RSMDepartments dept : departments) {
                if (dept.isSelected()) {
                    selectedDepartmentIds.add(dept.getDeptId());
                }
            }
            for (RSMStaffGroupData staff : staffGroups) {
                if (staff.isSelected()) {
                    selectedStaffGroupIds.add(staff.getStaffGroupId());
                }
            }
            for (RSMApplicableTaskData task : tasks) {
                if (task.isSelected()) {
                    // Task ids are ints boxed into the Integer list; staff group and department
                    // ids are strings.
                    selectedTaskIds.add(task.getTaskId());
                }
            }

            // postData carries only the three id lists gathered above.
            RSMTaskGraphPostData postData = new RSMTaskGraphPostData();
            postData.setStaffGroupIds(selectedStaffGroupIds);
            postData.setDepartmentIds(selectedDepartmentIds);
            postData.setTaskIds(selectedTaskIds);


            if (justValidate) { // check all filters are empty
                if (RSMUtility.isEmpty(selectedDepartmentIds) &&
                        RSMUtility.isEmpty(selectedStaffGroupIds) &&
                        RSMUtility.isEmpty(selectedGroupIds) &&
                        RSMUtility.isEmpty(selectedTaskIds) &&
                        RSMUtility.isEmpty(selectedLocationIds) &&
                        RSMUtility.isEmpty(selectedStatusIds) &&
                        RSMUtility.isEmpty(selectedJobIds) &&
                        RSMUtility.isEmpty(selectedTypeFilters)) {

                    filterPrefs.edit().apply();
                } else {
                    showProgressBar(getActivity());
                }
            } else {
                // When called from onSaveFilterClick, the name field has already been checked as
                // not empty.
                saveFilter3(postData);
            }

        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
}
