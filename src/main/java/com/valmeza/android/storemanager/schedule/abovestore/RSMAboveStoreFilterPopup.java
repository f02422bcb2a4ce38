/*
 * Runs a dialog where the user picks colleague types plus status, job and task checkboxes for the
 * above-store schedule, then reports the choice to its target fragment through onActivityResult
 * with FILTER_RESULT_CODE. onCreateView binds the views, reads colleague types and above-store
 * models from the arguments written by newInstance, and restores checkbox states from the
 * FilterSharedPref preferences. The checkbox handlers keep the status lists and the matching
 * preference keys in step. createPostData uses those lists either to apply the filter or to send a
 * save request. Saved filters are fetched, kept in a comparator-ordered map and written back onto
 * the checkboxes and the colleague list.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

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
import android.widget.CheckBox;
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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;
import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleFilterPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*House the filter options for Above store schedule*/
public class RSMAboveStoreFilterPopup extends RSMSuperDialogFragment {

    /**
     * Tag passed to ValmezaLogger for every exception this popup catches and logs instead of
     * rethrowing.
     */
    static final String logTag = "$" + RSMAboveStoreFilterPopup.class.getSimpleName() + "$";
    /**
     * Both the apply path and the clear path send this same code. The apply path adds a bundle
     * with the colleague types and models to the activity's intent, while the clear path passes
     * that intent without adding one.
     */
    public static final int FILTER_RESULT_CODE = 9999;
    private RSMColleagueListAdapter colleagueListAdapter;
    @Bind(R.id.chkBoxStatusScheduled)
    CheckBox mScheduledCkhBox;
    @Bind(R.id.chkBoxStatusUnscheduled)
    CheckBox mUnscheduledChkBox;
    @Bind(R.id.chkBoxStatusDayOff)
    CheckBox mDayOffCheckBox;
    @Bind(R.id.chkBoxStatusTimeOff)
    CheckBox mTimeOffChkBox;
    @Bind(R.id.chkBoxStatusAvailable)
    CheckBox mAvailableChkBox;
    @Bind(R.id.chkBoxStatusUnavailable)
    CheckBox mUnavailableChkBox;
    @Bind(R.id.colleagueList)
    RecyclerView mColleagueListView;
    /**
     * Empty until onCreateView replaces it with the list from the arguments. The adapter and
     * applySavedFilter change the selected flag on these same objects, and applyFilterAndDismiss
     * sends this list back.
     */
    private List<RSMColleagueTypeFilterData> colleagueTypes = new ArrayList<>();
    @Bind(R.id.departmentList)
    RecyclerView mDeptListView;
    @Bind(R.id.staffGrpList)
    RecyclerView mStaffGrpListView;
    @Bind(R.id.taskList)
    RecyclerView mTaskListView;
    @Bind(R.id.edtFilterName)
    EditText mFilterNameEdt;
    @Bind(R.id.btnFilterSettings)
    Button mFilterSettingBtn;
    @Bind(R.id.btnSavedFilters)
    Button mSaveFilterBtn;
    @Bind(R.id.btnFilterSave)
    Button mSaveFiltersBtn;
    @Bind(R.id.btnFilterDelete)
    Button mDeleteFilter;
    @Bind(R.id.btnFilterReset)
    Button mResetFilterBtn;
    @Bind(R.id.btnFilterApply)
    Button mApplyFilterBtn;
    @Bind(R.id.btnFilterClose)
    ImageButton mFilterCloseBtn;
    @Bind(R.id.filterSettingsLL)
    LinearLayout mFilterSettingsLL;
    @Bind(R.id.saveFilterLL)
    LinearLayout mSaveFilterLL;
    @Bind(R.id.saveFilterList)
    RecyclerView mSavedFilterList;
    @Bind(R.id.saveFilterErrTV)
    TextView mSavedFilterErrTV;
    /**
     * Keyed by filter name and replaced by a new TreeMap on each storeSavedFilters call.
     */
    Map<String, RSMSavedFiltersData> savedFilters;
    RSMSaveFiltersListAdapter saveFiltersListAdapter;
    /**
     * Assigned in onCreateView. Every handler and preference method dereferences it, so they need
     * the view to have been created first.
     */
    private SharedPreferences filterPrefs;
    @Bind(R.id.chkBoxJobPrimary)
    CheckBox mJobPrimaryChkBox;
    @Bind(R.id.chkBoxJobAssigned)
    CheckBox mJobAssignedChkBox;
    @Bind(R.id.chkBoxTaskEligible)
    CheckBox mTaskEligibleChkBox;
    @Bind(R.id.chkBoxTaskAssigned)
    CheckBox mTaskAssignedChkBox;
    /**
     * Passed through unchanged, from the arguments to the result bundle.
     */
    private List<RSMAboveStoreModel> aboveStoreModels;
    /**
     * Rebuilt on each apply or save. Both click handlers clear it, then createPostData appends
     * every selected type.
     */
    List<String> selectedAssociateTypes = new ArrayList<>();
    /**
     * This list and the three below are edited only by the checkbox handlers, which add a value on
     * check and remove it on uncheck.
     */
    List<String> availabilityStatuses = new ArrayList<>();
    List<String> scheduleStatuses = new ArrayList<>();
    List<String> jobEligibilityTypes = new ArrayList<>();
    List<String> taskEligibilityTypes = new ArrayList<>();


    /**
     * Public no-argument constructor, needed because the framework recreates fragments through it.
     * Data arrives via the arguments set in newInstance.
     */
    public RSMAboveStoreFilterPopup() {
    }

    /**
     * Called at creation and again after a saved filter is applied. Each call builds a new adapter
     * over the current colleagueTypes, so the ticks are redrawn.
     */
    private void setupColleagueList() {
        initColleagueRecyclerView();
    }

    /*Setup adapter for colleague type*/
    private void initColleagueRecyclerView() {
        // Any failure is logged rather than rethrown, so the popup still opens, even without a
        // colleague list adapter.
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mColleagueListView.setLayoutManager(mLayoutManager);
            mColleagueListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            colleagueListAdapter = new RSMColleagueListAdapter(colleagueTypes);
            mColleagueListView.setAdapter(colleagueListAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Clear the stored filter options*/
    final void clearCheckboxPrefs() {
        // Writes false for the same ten keys restoreCheckboxStates reads, so the next onCreateView
        // opens with every box unchecked. Neither the checkboxes nor the status lists are touched.
        SharedPreferences.Editor editor = filterPrefs.edit();
        editor.putBoolean("isScheduled", false);
        editor.putBoolean("isUnscheduled", false);
        editor.putBoolean("isDayOff", false);
        editor.putBoolean("isTimeOff", false);
        editor.putBoolean("isAvailable", false);
        editor.putBoolean("isUnavailable", false);
        editor.putBoolean("isTaskEligible", false);
        editor.putBoolean("isJobPrimary", false);
        editor.putBoolean("isTaskAssigned", false);
        editor.putBoolean("isJobAssigned", false);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /*Restore the checkbox options from preferences*/
    private void restoreCheckboxStates() {
        // These keys must match the ones the three checkbox handlers write. A key never written
        // reads as false.
        mScheduledCkhBox.setChecked(filterPrefs.getBoolean("isScheduled", false));
        mUnscheduledChkBox.setChecked(filterPrefs.getBoolean("isUnscheduled", false));
        mDayOffCheckBox.setChecked(filterPrefs.getBoolean("isDayOff", false));
        mTimeOffChkBox.setChecked(filterPrefs.getBoolean("isTimeOff", false));
        mAvailableChkBox.setChecked(filterPrefs.getBoolean("isAvailable", false));
        mUnavailableChkBox.setChecked(filterPrefs.getBoolean("isUnavailable", false));
        mTaskEligibleChkBox.setChecked(filterPrefs.getBoolean("isTaskEligible", false));
        mTaskAssignedChkBox.setChecked(filterPrefs.getBoolean("isTaskAssigned", false));
        mJobPrimaryChkBox.setChecked(filterPrefs.getBoolean("isJobPrimary", false));
        mJobAssignedChkBox.setChecked(filterPrefs.getBoolean("isJobAssigned", false));
    }

    /*method reset the user selected filter options*/
    private void resetFilters() {
        // Clears selection on the shared colleague-type objects and redraws the list, then turns
        // every box off through setChecked, so any attached change listener sees each box turn
        // off.
        try {
            for (RSMColleagueTypeFilterData data : colleagueTypes) {
                data.setSelected(false);
            }
            colleagueListAdapter.notifyDataSetChanged();
            uncheckAllBoxes();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Uncheck all the user selected checkboxes*/
    private void uncheckAllBoxes() {
        mScheduledCkhBox.setChecked(false);
        mUnscheduledChkBox.setChecked(false);
        mDayOffCheckBox.setChecked(false);
        mTimeOffChkBox.setChecked(false);
        mAvailableChkBox.setChecked(false);
        mUnavailableChkBox.setChecked(false);
        mTaskEligibleChkBox.setChecked(false);
        mTaskAssignedChkBox.setChecked(false);
        mJobPrimaryChkBox.setChecked(false);
        mJobAssignedChkBox.setChecked(false);
    }

    //create the filter post data from the user selected filter options
    private void createPostData(boolean isApplyFilter) {
        // Callers must clear selectedAssociateTypes first, because the loop below only appends.
        // onApplyClick and onSaveFilterClick both do this, so a type is never listed twice.
        try {

            for (RSMColleagueTypeFilterData data : colleagueTypes) {
                if (data.isSelected()) {
                    selectedAssociateTypes.add(data.getSelectedType());
                }
            }

            RSMScheduleFilterPostData scheduleFilterPostData = new RSMScheduleFilterPostData();
            scheduleFilterPostData.setAvailabilityStatus(availabilityStatuses);
            scheduleFilterPostData.setScheduleStatus(scheduleStatuses);
            scheduleFilterPostData.setJobEligibilityTypes(jobEligibilityTypes);
            scheduleFilterPostData.setTaskFilterTypes(taskEligibilityTypes);
            // Associate types are set only when at least one is selected, while the four status
            // lists are always set, even when empty.
            if (!RSMUtility.isEmpty(selectedAssociateTypes)) {
                scheduleFilterPostData.setAssociateTypes(selectedAssociateTypes);
            }

            if (isApplyFilter) {
                // Apply goes ahead only if a schedule or availability box or a colleague type is
                // selected; the job and task boxes alone do not count. Example: with only Task
                // eligible checked, the condition is false and clearFilterAndDismiss runs. On this
                // path the post data built above is not sent.
                if (mScheduledCkhBox.isChecked() || mUnscheduledChkBox.isChecked() || mDayOffCheckBox.isChecked() || mTimeOffChkBox.isChecked() || mAvailableChkBox.isChecked()
                        || mUnavailableChkBox.isChecked()
                        || !RSMUtility.isEmpty(selectedAssociateTypes)) {
                    // The progress bar shown here is stopped by applyFilterAndDismiss.
                    showProgressBar();
                    applyFilterAndDismiss();
                } else {
                    clearFilterAndDismiss();
                }
            } else {
                // Saving sends the post data under the name typed in the filter name box.
                saveFilterRequest(scheduleFilterPostData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Invoke the Network call to save filter request*/
    private void saveFilterRequest(RSMScheduleFilterPostData scheduleFilterPostData) {
        try {
            // A new service is built for each request from the activity's server URL. The callback
            // gets this popup so it can act on the response.
            RSMScheduleDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            scheduleDataServices.saveFilter(mFilterNameEdt.getText().toString(), scheduleFilterPostData)
                    .enqueue(new FilterPopupResetCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Invoke the Network call to load all saved filters*/
    private void loadSavedFilters() {
        try {
            RSMScheduleDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The reply is handled by the callback given this popup. The progress bar shown by
            // onSavedFilterClick is stopped here only if building the request throws.
            scheduleDataServices.getSavedFilters().enqueue(new SavedFiltersCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Invoke the network call to delete the filter named in the filter name box*/
    private void deleteFilter2() {
        try {
            RSMScheduleDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Deletes by the name currently in the edit box, which applySavedFilter fills with the
            // chosen filter's name.
            scheduleDataServices.deleteFilter(mFilterNameEdt.getText().toString())
                    .enqueue(new FilterPopupDismissCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /*clear the filter and dismiss the filter popup*/
    private void clearFilterAndDismiss() {
        // Marks the filter as not applied both in RSMGlobalData and in preferences, and sets
        // isGroupByUnitId to true. Both apply() calls commit the same editor.
        SharedPreferences.Editor editor = filterPrefs.edit();
        dismissAllowingStateLoss();
        RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED", false);
        editor.putBoolean("isGroupByUnitId", true);
        editor.apply();
        Intent data = getActivity().getIntent();
        editor.putBoolean("isFilterApplied", false);
        editor.apply();
        // A target fragment must have been set by whoever showed the popup. Its onActivityResult
        // is called directly, not through the activity.
        getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, data);
    }

    //Dismiss the filter popup and apply the selected filter
    private void applyFilterAndDismiss() {
        try {
            // Dismisses first, then puts the colleague types (with their selected flags) and the
            // models into the activity's intent and sets isFilterApplied to true.
            dismissAllowingStateLoss();
            stopProgressBar("");
            Intent data = getActivity().getIntent();
            Bundle bundle = new Bundle();
            // If a list is not Serializable the cast throws. The catch only logs it, so the target
            // is never called.
            bundle.putSerializable("colleagueTypeList", (Serializable) colleagueTypes);
            bundle.putSerializable("ABOVE_STORE_MODELS", (Serializable) aboveStoreModels);
            SharedPreferences.Editor editor = filterPrefs.edit();
            editor.putBoolean("isFilterApplied", true);
            editor.apply();
            data.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, data);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    //Store the saved filters in a map sorted by the comparator
    void storeSavedFilters(Map<String, RSMSavedFiltersData> data) {
        // The TreeMap keeps names in the comparator's order. For two names the comparator treats
        // as equal, the first key inserted stays and takes the later value.
        CaseInsensitiveComparator2 comp = new CaseInsensitiveComparator2(this);
        savedFilters = new TreeMap<String, RSMSavedFiltersData>(comp);
        for (String filterName : data.keySet()) {
            RSMSavedFiltersData savedFiltersData = data.get(filterName);
            savedFilters.put(filterName, savedFiltersData);
        }
    }

    //Load the selected saved filter and update on screen
    final void applySavedFilter(String selectedItem, RSMSavedFiltersData selectedFilter) {
        // Switches back to the settings panel and enables delete, since the box now holds an
        // existing filter name.
        mSaveFilterLL.setVisibility(View.GONE);
        mFilterSettingsLL.setVisibility(View.VISIBLE);
        mFilterNameEdt.setText(selectedItem);
        mDeleteFilter.setEnabled(true);
        mDeleteFilter.setClickable(true);
        // Boxes are only ever turned on here, never off. onSavedFilterClick resets everything
        // before loading, so a chosen filter starts from all boxes unchecked.
        if (!RSMUtility.isEmpty(selectedFilter.getJobEligibilityTypes())) {
            for (String jobEligibilityType : selectedFilter.getJobEligibilityTypes()) {
                // These are the same strings the job and task handlers add. For example, a saved
                // job list of [ELIGIBLE, ASSIGNED] checks both job boxes.
                if ("ELIGIBLE".equals(jobEligibilityType)) {
                    mJobPrimaryChkBox.setChecked(true);
                }
                if ("ASSIGNED".equals(jobEligibilityType)) {
                    mJobAssignedChkBox.setChecked(true);
                }

            }
        }
        if (!RSMUtility.isEmpty(selectedFilter.getTaskFilterTypes())) {
            for (String taskEligibilityType : selectedFilter.getTaskFilterTypes()) {
                if ("ELIGIBLE".equals(taskEligibilityType)) {
                    mTaskEligibleChkBox.setChecked(true);
                }
                if ("ASSIGNED".equals(taskEligibilityType)) {
                    mTaskAssignedChkBox.setChecked(true);
                }
            }
        }

        if (!RSMUtility.isEmpty(selectedFilter.getAvailabilityStatus())) {
            for (String availabilityStatus : selectedFilter.getAvailabilityStatus()) {
                // Four availability strings map to four boxes. Any other value in the list is
                // ignored.
                if ("TIMEOFF".equals(availabilityStatus)) {
                    mTimeOffChkBox.setChecked(true);
                }
                if ("UNAVAILABLE".equals(availabilityStatus)) {
                    mUnavailableChkBox.setChecked(true);
                }
                if ("AVAILABLE".equals(availabilityStatus)) {
                    mAvailableChkBox.setChecked(true);
                }
                if ("DAYOFF".equals(availabilityStatus)) {
                    mDayOffCheckBox.setChecked(true);
                }
            }
        }

        if (!RSMUtility.isEmpty(selectedFilter.getScheduleStatus())) {
            for (String scheduleStatus : selectedFilter.getScheduleStatus()) {
                if ("UNSCHEDULED".equals(scheduleStatus)) {
                    mUnscheduledChkBox.setChecked(true);
                }
                if ("SCHEDULED".equals(scheduleStatus)) {
                    mScheduledCkhBox.setChecked(true);
                }
            }
        }

        // Marks each colleague type whose selected type appears in the saved list. Types not
        // listed keep their current flag, which resetFilters has already set to false.
        if (!RSMUtility.isEmpty(selectedFilter.getAssociateTypes())) {
            for (RSMColleagueTypeFilterData associateTyp : colleagueTypes) {
                for (String assoctypeStr : selectedFilter.getAssociateTypes()) {
                    if (assoctypeStr.equals(associateTyp.getSelectedType())) {
                        associateTyp.setSelected(true);
                    }
                }
            }
        }
        // A new adapter shows the selections just set.
        setupColleagueList();
    }

    //Initialize the filter popup instance
    public static RSMAboveStoreFilterPopup newInstance(String weekStartDate, String weekEndDate, List<RSMColleagueTypeFilterData> colleagueTypes
            , List<RSMAboveStoreModel> aboveStoreModels) {

        // onCreateView reads back colleagueTypeList and ABOVE_STORE_MODELS, so the keys here must
        // match its keys.
        RSMAboveStoreFilterPopup filterPopup = new RSMAboveStoreFilterPopup();

        Bundle args = new Bundle();
        args.putString("weekStartDate", weekStartDate);
        args.putString("weekEndDate", weekEndDate);
        // The lists are cast to Serializable, so the lists passed in must be serializable or the
        // cast throws here.
        args.putSerializable("colleagueTypeList", (Serializable) colleagueTypes);
        args.putSerializable("ABOVE_STORE_MODELS", (Serializable) aboveStoreModels);
        filterPopup.setArguments(args);
        return filterPopup;
    }

    //Hide the soft keyboard if the filter name box has focus
    public void hideSoftKeyboard() {
        // Hides the keyboard only when the name box has focus. The window token is taken from the
        // activity's currently focused view.
        if (mFilterNameEdt.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    //Show an alert to indicate if user tries to save the filter without any filter name
    public void showAlert(String title, String message) {
        // One positive button labelled from a string resource. Its listener gets this popup.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(R.string.R_1000000000527), new FilterPopupDialogClickListener(this));

        alertDialog.show();
    }

    @OnClick(R.id.btnFilterApply)
    void onApplyClick() {
        try {
            // The global flag is set before the checks. If createPostData takes the clear path,
            // clearFilterAndDismiss sets it back to false.
            RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED", true);
            // Cleared before createPostData, which appends.
            selectedAssociateTypes.clear();
            createPostData(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnFilterReset)
    void onResetClick() {
        resetFilters();
    }

    @OnClick(R.id.btnFilterSettings)
    void onFilterSettingsClick() {
        try {
            // Highlights the settings tab and dims the saved-filters tab. onSavedFilterClick does
            // the reverse, so only one tab looks selected at a time.
            mFilterSettingBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            mFilterSettingBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            mSaveFilterBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            mSaveFilterBtn.setBackgroundColor(Color.TRANSPARENT);
            mSaveFilterLL.setVisibility(View.GONE);
            mFilterSettingsLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnSavedFilters)
    void onSavedFilterClick() {
        try {
            mSaveFilterBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            mSaveFilterBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            mFilterSettingBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            mFilterSettingBtn.setBackgroundColor(Color.TRANSPARENT);
            mFilterSettingsLL.setVisibility(View.GONE);
            mSaveFilterLL.setVisibility(View.VISIBLE);
            // Clears the current selections before fetching, so a saved filter picked afterwards
            // is not merged with earlier choices.
            resetFilters();
            showProgressBar(getActivity());
            loadSavedFilters();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnFilterSave)
    void onSaveFilterClick() {
        // A non-empty name is required to save; otherwise an alert is shown. onCreateView limits
        // the box to 25 characters.
        if (!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())) {
            selectedAssociateTypes.clear();
            createPostData(false);
        } else {
            showAlert(getString(R.string.R_1000000000114), getActivity().getString(R.string.R_1000000000588));
        }
    }

    @OnClick(R.id.btnFilterDelete)
    void onDeleteFilterClick() {
        // With an empty name, delete is disabled instead of sending a request. applySavedFilter
        // enables it again.
        if (!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())) {
            showProgressBar(getActivity());
            deleteFilter2();
        } else {
            mDeleteFilter.setEnabled(false);
            mDeleteFilter.setClickable(false);
        }
    }

    @OnClick(R.id.btnFilterClose)
    void onCloseClick() {
        // Closes without calling the target. Preferences already written by the checkbox handlers
        // stay as they are.
        dismissAllowingStateLoss();
    }

    /*Set the selected filter in filter preferences*/
    @OnCheckedChanged({R.id.chkBoxJobPrimary, R.id.chkBoxJobAssigned})
    void onJobEligibilitySelected(CheckBox button) {
        // Each change edits the list used by createPostData and also saves the box state, so
        // restoreCheckboxStates can bring it back. An id outside the two cases just applies an
        // empty edit.
        SharedPreferences.Editor editor = filterPrefs.edit();
        boolean checked = button.isChecked();
        switch (button.getId()) {
            case R.id.chkBoxJobPrimary:
                if (checked) {
                    jobEligibilityTypes.add("ELIGIBLE");
                    editor.putBoolean("isJobPrimary", true);
                } else {
                    // remove(Object) drops one occurrence, which matches the single add made on
                    // check.
                    jobEligibilityTypes.remove("ELIGIBLE");
                    editor.putBoolean("isJobPrimary", false);
                }
                break;
            case R.id.chkBoxJobAssigned:
                if (checked) {
                    jobEligibilityTypes.add("ASSIGNED");
                    editor.putBoolean("isJobAssigned", true);
                } else {
                    jobEligibilityTypes.remove("ASSIGNED");
                    editor.putBoolean("isJobAssigned", false);
                }
                break;
        }
        editor.apply();
    }

    /*Set the selected filter in filter preferences*/
    @OnCheckedChanged({R.id.chkBoxStatusAvailable, R.id.chkBoxStatusDayOff, R.id.chkBoxStatusScheduled, R.id.chkBoxStatusTimeOff, R.id.chkBoxStatusUnavailable, R.id.chkBoxStatusUnscheduled})
    void onOptionsSelected(CheckBox button) {
        // Status boxes feed two lists: Available, Day off, Time off and Unavailable go into
        // availabilityStatuses, while Scheduled and Unscheduled go into scheduleStatuses.
        SharedPreferences.Editor editor = filterPrefs.edit();
        boolean checked = button.isChecked();
        switch (button.getId()) {
            case R.id.chkBoxStatusAvailable:
                if (checked) {
                    availabilityStatuses.add("AVAILABLE");
                    editor.putBoolean("isAvailable", true);
                } else {
                    availabilityStatuses.remove("AVAILABLE");
                    editor.putBoolean("isAvailable", false);
                }
                break;
            case R.id.chkBoxStatusDayOff:
                if (checked) {
                    availabilityStatuses.add("DAYOFF");
                    editor.putBoolean("isDayOff", true);
                } else {
                    availabilityStatuses.remove("DAYOFF");
                    editor.putBoolean("isDayOff", false);
                }
                break;
            case R.id.chkBoxStatusScheduled:
                if (checked) {
                    scheduleStatuses.add("SCHEDULED");
                    editor.putBoolean("isScheduled", true);
                } else {
                    scheduleStatuses.remove("SCHEDULED");
                    editor.putBoolean("isScheduled", false);
                }
                break;
            case R.id.chkBoxStatusTimeOff:
                if (checked) {
                    availabilityStatuses.add("TIMEOFF");
                    editor.putBoolean("isTimeOff", true);
                } else {
                    availabilityStatuses.remove("TIMEOFF");
                    editor.putBoolean("isTimeOff", false);
                }
                break;
            case R.id.chkBoxStatusUnavailable:
                if (checked) {
                    availabilityStatuses.add("UNAVAILABLE");
                    editor.putBoolean("isUnavailable", true);
                } else {
                    availabilityStatuses.remove("UNAVAILABLE");
                    editor.putBoolean("isUnavailable", false);
                }
                break;
            case R.id.chkBoxStatusUnscheduled:
                if (checked) {
                    scheduleStatuses.add("UNSCHEDULED");
                    editor.putBoolean("isUnscheduled", true);
                } else {
                    scheduleStatuses.remove("UNSCHEDULED");
                    editor.putBoolean("isUnscheduled", false);
                }
                break;
        }
        editor.apply();
    }

    /*Set the selected filter in filter preferences*/
    @OnCheckedChanged({R.id.chkBoxTaskEligible, R.id.chkBoxTaskAssigned})
    void onTaskEligibilitySelected(CheckBox button) {
        // Same pattern as the job handler, but writing taskEligibilityTypes and the isTask* keys.
        SharedPreferences.Editor editor = filterPrefs.edit();
        boolean checked = button.isChecked();
        switch (button.getId()) {
            case R.id.chkBoxTaskEligible:
                if (checked) {
                    taskEligibilityTypes.add("ELIGIBLE");
                    editor.putBoolean("isTaskEligible", true);
                } else {
                    taskEligibilityTypes.remove("ELIGIBLE");
                    editor.putBoolean("isTaskEligible", false);
                }
                break;
            case R.id.chkBoxTaskAssigned:
                if (checked) {
                    taskEligibilityTypes.add("ASSIGNED");
                    editor.putBoolean("isTaskAssigned", true);
                } else {
                    taskEligibilityTypes.remove("ASSIGNED");
                    editor.putBoolean("isTaskAssigned", false);
                }
                break;
        }
        editor.apply();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is anchored to the top end corner (END|TOP) and moved 50 pixels down from the
        // top.
        View rootView = inflater.inflate(R.layout.above_sch_filter_popup_fragment, container, false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.END | Gravity.TOP;
        params.y = 50;
        getDialog().getWindow().setAttributes(params);
        // The view returned to the framework is the one from initialiseZoomView, while binding
        // looks up ids inside rootView.
        View zoomView = initialiseZoomView(rootView);
        try {
            // Everything after this uses bound fields, so binding comes first. Any failure is
            // logged and the view is still returned.
            ButterKnife.bind(this, rootView);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Unchecked casts. If the bundle lacks a key, the field becomes null.
                colleagueTypes = (List<RSMColleagueTypeFilterData>) bundle.getSerializable("colleagueTypeList");
                aboveStoreModels = (List<RSMAboveStoreModel>) bundle.getSerializable("ABOVE_STORE_MODELS");
            }
            // The name box allows at most 25 characters and also passes input through RSMUtility's
            // special-character filter.
            mFilterNameEdt.setFilters(new InputFilter[]{RSMUtility.filterSpecialCharAllowSpace, new InputFilter.LengthFilter(25)});
            setupColleagueList();
            // Runs after ButterKnife.bind has attached the change listeners to the boxes.
            restoreCheckboxStates();
            // The saved-filter list gets only a layout manager and a divider here; no adapter is
            // set in this method.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mSavedFilterList.setLayoutManager(linearLayoutManager);
            mSavedFilterList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }


    /**
     * Holds the list passed in, not a copy. Selections made through rows change the same objects
     * that applyFilterAndDismiss sends back.
     */
    class RSMColleagueListAdapter extends RecyclerView.Adapter<RSMColleagueListAdapter.RSMViewHolder> {
        private List<RSMColleagueTypeFilterData> colleagueTypes;

        RSMColleagueListAdapter(List<RSMColleagueTypeFilterData> colleagueTypes) {
            this.colleagueTypes = colleagueTypes;
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            RSMColleagueTypeFilterData filterData = colleagueTypes.get(position);
            holder.mFilterListText.setText(filterData.getColleagueType());
            // INVISIBLE rather than GONE keeps the tick's space in the row, so the layout does not
            // shift when a row is selected.
            holder.mSelectedImage.setVisibility(filterData.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // A new listener on each bind carries this row's data and holder, so a recycled holder
            // acts on the item it currently shows.
            holder.mSelectedLL.setOnClickListener(new ColleagueFilterClickListener(this, filterData, holder));
        }

        @Override
        public int getItemCount() {
            return colleagueTypes.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(rootView);
        }

        /**
         * Views are bound in the constructor, once per inflated row.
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

    class RSMSaveFiltersListAdapter extends RecyclerView.Adapter<RSMSaveFiltersListAdapter.RSMViewHolder> {
        /**
         * Reference to the enclosing popup instance, made available to code working with this
         * adapter.
         */
        final RSMAboveStoreFilterPopup popup = RSMAboveStoreFilterPopup.this;
        List<String> filterNames = new ArrayList<>();
        Map<String, RSMSavedFiltersData> savedFilters;
        RSMSavedFiltersData selectedFilter;

        /**
         * Names are copied in the map's iteration order, so a TreeMap from storeSavedFilters gives
         * rows in comparator order. Later changes to the map do not update filterNames.
         */
        RSMSaveFiltersListAdapter(Map<String, RSMSavedFiltersData> savedFilters) {
            this.savedFilters = savedFilters;
            filterNames.addAll(savedFilters.keySet());
        }

        @Override
        public int getItemCount() {
            return filterNames.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_filter_list_item, parent, false);
            return new RSMViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            holder.mFilterListText.setText(filterNames.get(position));
            // The listener keeps this adapter and the position at bind time.
            holder.mSelectedLL.setOnClickListener(new SavedFilterItemClickListener(this, position));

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
}
