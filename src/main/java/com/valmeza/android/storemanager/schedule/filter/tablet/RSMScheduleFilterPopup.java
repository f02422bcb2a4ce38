/*
 * Tablet dialog for building a schedule filter from four selectable lists (departments, staff
 * groups, tasks, colleague types), ten status and eligibility check boxes, and a quick search for
 * who is here, incoming, outgoing or available within a chosen number of hours. The selection
 * lives in the model items' selected flags and in the status lists that the check box handlers
 * keep up to date. It is mirrored in the "FilterSharedPref" preferences, which lets the next
 * opening restore it. Apply and Save both go through createPostData: Save calls saveFilter2, and
 * Apply either sends the filter to the server or, when only a quick search is chosen, works out
 * matching associate ids from the schedule context. The local paths report back through the target
 * fragment's onActivityResult. onCreateView must run first, because it binds every view and opens
 * the preferences that all the handlers use.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.google.gson.JsonArray;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleFilterPostData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;

/**
 * The app-wide RSMGlobalData singleton is the shared channel with the rest of the schedule
 * screens. This dialog reads colors, dates, the unit and saved filters from it, and writes back
 * the applied flag and the maps of selected ids.
 */
public class RSMScheduleFilterPopup extends RSMSuperDialogFragment {

    /**
     * Log tag passed with every caught exception to ValmezaLogger.error; the dollar signs only
     * frame the simple class name.
     */
    static final String TAG = "$"+RSMScheduleFilterPopup.class.getSimpleName()+"$";

    /**
     * Result code handed to the target fragment's onActivityResult on every local return path, so
     * the receiver can tell this dialog's result from others sharing the request code.
     */
    public final static int FILTER_RESULT_CODE = 9999;

    /**
     * These views are bound by ButterKnife.bind inside onCreateView. They stay null until then, so
     * no handler can run earlier.
     */
    @Bind(R.id.departmentList)
    RecyclerView mDeptListView;
    @Bind(R.id.staffGrpList)
    RecyclerView mStaffGrpListView;
    @Bind(R.id.taskList)
    RecyclerView mTaskListView;
    @Bind(R.id.colleagueList)
    RecyclerView mColleagueListView;

    /**
     * The four option images work as a one-of-four choice. Every handler that shows one of them
     * hides the other three, and createPostData and computeAssociateIds pick the quick-search mode
     * from whichever one is visible.
     */
    @Bind(R.id.whosHereImage)
    ImageView mWhosHereImage;

    @Bind(R.id.whosIncomingImage)
    ImageView mWhosIncomingImage;

    @Bind(R.id.whosOutgoingImage)
    ImageView mWhosOutgoingImage;

    @Bind(R.id.whosAvailImage)
    ImageView mWhosAvailImage;

    /**
     * The add and delete buttons change the hour window of the incoming, outgoing and available
     * modes. Each press also makes that mode the visible choice.
     */
    @Bind(R.id.addHrsWhosIncomingBtn)
    ImageButton mAddHrsWhosIncomingBtn;

    @Bind(R.id.delHrsWhosIncomingBtn)
    ImageButton mDelHrsWhosIncomingBtn;

    @Bind(R.id.addHrsWhosOutgoingBtn)
    ImageButton mAddHrsWhosOutgoingBtn;

    @Bind(R.id.delHrsWhosOutgoingBtn)
    ImageButton mDelHrsWhosOutgoingBtn;

    @Bind(R.id.addHrsWhosAvailBtn)
    ImageButton mAddHrsWhosAvailBtn;

    @Bind(R.id.delHrsWhosAvailBtn)
    ImageButton mDelHrsWhosAvailBtn;

    /**
     * Headers showing each hour count, written as "1 hr" or "N hrs" by the add, delete, reset and
     * restore methods.
     */
    @Bind(R.id.whosIncomingHrsHdr)
    TextView mWhosIncomingHrsHdr;

    @Bind(R.id.whosOutgoingHrsHdr)
    TextView mWhosOutgoingHrsHdr;

    @Bind(R.id.whosAvailHrsHdr)
    TextView mWhosAvailHrsHdr;

    /**
     * Tapping a row toggles its mode through the matching toggle method.
     */
    @Bind(R.id.whosHereLL)
    LinearLayout mWhosHereLL;

    @Bind(R.id.whosIncomingLL)
    LinearLayout mWhosIncomingLL;

    @Bind(R.id.whosOutgoingLL)
    LinearLayout mWhosOutgoingLL;

    @Bind(R.id.whosAvailableLL)
    LinearLayout mWhosAvailableLL;

    @Bind(R.id.btnFilterApply)
    Button mApplyFilterBtn;

    /**
     * Shown only when the authorization map grants schedule filter deletion, and only in the
     * non-activity layout. It is disabled when pressed while the name field is empty.
     */
    @Bind(R.id.btnFilterDelete)
    Button mDeleteFilter;

    @Bind(R.id.btnFilterClose)
    ImageButton mFilterCloseBtn;

    /**
     * Every checked change on these boxes, including one made by setChecked in code, runs
     * onOptionsSelected, onTaskEligibilitySelected or onJobEligibilitySelected. Those keep the
     * status lists and the preference flags in step with the boxes.
     */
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

    @Bind(R.id.chkBoxTaskEligible)
    CheckBox mTaskEligibleChkBox;

    @Bind(R.id.chkBoxTaskAssigned)
    CheckBox mTaskAssignedChkBox;

    @Bind(R.id.chkBoxJobPrimary)
    CheckBox mJobPrimaryChkbox;

    @Bind(R.id.chkBoxJobAssigned)
    CheckBox mJobAssignedChkBox;

    @Bind(R.id.btnFilterReset)
    Button mResetFilterBtn;

    /**
     * Bound to the saved-filters tab button, not to the save action. Its colors are swapped with
     * mFilterSettingBtn when the user switches panes.
     */
    @Bind(R.id.btnSavedFilters)
    Button mSaveFilterBtn;

    /**
     * Bound to the save action handled by onSaveFilterClick.
     */
    @Bind(R.id.btnFilterSave)
    Button mSaveFiltersBtn;

    @Bind(R.id.btnFilterSettings)
    Button mFilterSettingBtn;

    /**
     * The typed name is the key sent to the server when saving or deleting, and a loaded saved
     * filter writes its key back here.
     */
    @Bind(R.id.edtFilterName)
    EditText mFilterNameEdt;

    /**
     * Only one of the settings pane and the saved-filter pane is visible at a time; the two tab
     * handlers switch between them.
     */
    @Bind(R.id.filterSettingsLL)
    LinearLayout mFilterSettingsLL;

    /**
     * Quick-search section; onCreateView hides it in the weekly schedule view.
     */
    @Bind(R.id.quickSearchLL)
    LinearLayout mQuickSearchLL;

    @Bind(R.id.saveFilterLL)
    LinearLayout mSaveFilterLL;

    @Bind(R.id.saveFilterErrTV)
    TextView mSavedFilterErrTV;

    /**
     * List of saved filters; onCreateView gives it a vertical layout manager and dividers.
     */
    @Bind(R.id.saveFilterList)
    RecyclerView mSavedFilterList;


    /**
     * Created by setupLists. resetAllFilters calls notifyDataSetChanged on them, so calling it
     * before setupLists throws, and the exception is only logged.
     */
    private RSMDeptListAdapter deptAdapter;
    private RSMStaffGrpListAdapter staffGrpAdapter;
    private RSMTaskListAdapter taskAdapter;
    private RSMColleagueListAdapter colleagueAdapter;
    RSMSaveFiltersListAdapter saveFiltersAdapter;

    /**
     * Source lists for the four pickers, taken from the arguments or from global data in
     * initDefaultLists. The adapters hold these same list objects, so a selected flag toggled in a
     * row is exactly what createPostData reads.
     */
    List<RSMApplicableTaskData> applicableTasks;
    List<RSMDepartments> departments;
    List<RSMStaffGroupData> staffGroups;
    List<RSMColleagueTypeFilterData> colleagueTypes;
    /**
     * Filled by sortSavedFilters as a TreeMap ordered by FilterPopupStringComparator.
     */
    Map<String, RSMSavedFiltersData> sortedSavedFilters;

    /**
     * Loaded from the global "SAVED_FILTERS" entry whenever a saved filter name is stored under
     * IS_SAVED_FILER_APPLIED.
     */
    private Map<String, RSMSavedFiltersData> savedFilters;
    /**
     * Both are parsed with Integer.valueOf in createPostData, so they must hold digits only.
     * Otherwise the exception is logged and no request is made.
     */
    private String weekStartDate;
    private String weekEndDate;
    /**
     * Private preferences named "FilterSharedPref", opened in onCreateView. Every check box and
     * toggle handler writes to them.
     */
    private SharedPreferences prefs;
    /**
     * Current time as a 24-hour "HH:mm" string, written by computeAssociateIds and parsed again by
     * currentMinuteOfDay.
     */
    private String currentTime;

    /**
     * Output of computeAssociateIds. When no quick-search image is visible it keeps its earlier
     * value, null at first, and createPostData then returns an unfiltered result.
     */
    JsonArray associateIds;

    boolean filterChanged = false;
    /**
     * Hour windows for the incoming, outgoing and available modes. They start at 1 and are
     * restored from preferences. Add has no upper bound, and delete stops at 0.
     */
    private int incomingHours = 1;
    private int outgoingHours = 1;
    private int availHours = 1;
    /**
     * Set by Reset. When a quick-search apply finds no list or status criteria, this flag makes
     * createPostData return an unfiltered result instead of computing ids.
     */
    private boolean resetRequested = false;

    /**
     * createPostData appends the selected ids to these lists from the model flags. Apply and Save
     * clear them first so that ids from an earlier press do not pile up.
     */
    List<String> selectedDeptIds = new ArrayList<>();
    List<String> selectedStaffGroupIds = new ArrayList<>();
    List<Integer> selectedTaskIds = new ArrayList<>();
    List<String> selectedColleagueTypes = new ArrayList<>();
    /**
     * Built up step by step by the check box handlers, which add a value on check and remove it on
     * uncheck. Apply leaves them as they are, because they already match the boxes.
     */
    List<String> availabilityStatuses = new ArrayList<>();
    List<String> scheduleStatuses = new ArrayList<>();
    List<String> jobEligibilityTypes = new ArrayList<>();
    List<String> taskFilterTypes = new ArrayList<>();

    /**
     * Closes without sending any result. Allowing state loss lets the dismiss go through even
     * after the host has saved its instance state.
     */
    @OnClick(R.id.btnFilterClose)
    void onCloseClick() {
        dismissAllowingStateLoss();
    }

    /**
     * Grows the available window by one hour and makes available the visible mode. The preference
     * flags and count are written only later, by createPostData. The label says "hr" only at 1:
     * for example 0 becomes "1 hr" and 1 becomes "2 hrs".
     */
    @OnClick(R.id.addHrsWhosAvailBtn)
    void onAddAvailableClick() {
        availHours = availHours +1;
        filterChanged = true;
        // Going up from 0 or more, only a start of 0 can land on 1.
        if(availHours ==1)
            mWhosAvailHrsHdr.setText(availHours+" hr");
        else
            mWhosAvailHrsHdr.setText(availHours +" hrs");
        mWhosAvailImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Shrinks the available window but never below 0. Both 0 and 1 are labelled "hr", so 2 becomes
     * "1 hr" and then "0 hr", and a press at 0 leaves the count and label as they are. The mode
     * image is switched even when the count does not change.
     */
    @OnClick(R.id.delHrsWhosAvailBtn)
    void onDelAvailableClick() {
        if(availHours >0){
            availHours = availHours -1;
            if(availHours ==0 || availHours ==1)
                mWhosAvailHrsHdr.setText(availHours+" hr");
            else
                mWhosAvailHrsHdr.setText(availHours +" hrs");
        }
        mWhosAvailImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same steps as onAddAvailableClick, applied to the outgoing window and image.
     */
    @OnClick(R.id.addHrsWhosOutgoingBtn)
    void onAddOutgoingClick() {
        outgoingHours = outgoingHours+1;
        filterChanged = true;
        if(outgoingHours==1)
            mWhosOutgoingHrsHdr.setText(outgoingHours+" hr");
        else
            mWhosOutgoingHrsHdr.setText(outgoingHours +" hrs");
        mWhosOutgoingImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same floor at 0 and the same labelling as onDelAvailableClick, applied to the outgoing
     * window.
     */
    @OnClick(R.id.delHrsWhosOutgoingBtn)
    void onDelOutgoingClick() {
        if(outgoingHours>0){
            outgoingHours = outgoingHours -1;
            if(outgoingHours ==0 || outgoingHours ==1)
                mWhosOutgoingHrsHdr.setText(outgoingHours+" hr");
            else
                mWhosOutgoingHrsHdr.setText(outgoingHours +" hrs");
        }
        mWhosOutgoingImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same steps as onAddAvailableClick, applied to the incoming window and image.
     */
    @OnClick(R.id.addHrsWhosIncomingBtn)
    void onAddIncomingClick() {
        incomingHours = incomingHours+1;
        filterChanged = true;
        if(incomingHours ==1)
            mWhosIncomingHrsHdr.setText(incomingHours+" hr");
        else
            mWhosIncomingHrsHdr.setText(incomingHours +" hrs");
        mWhosIncomingImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same floor at 0 and the same labelling as onDelAvailableClick, applied to the incoming
     * window.
     */
    @OnClick(R.id.delHrsWhosIncomingBtn)
    void onDelIncomingClick() {
        if (incomingHours >0){
            incomingHours = incomingHours -1;
            if (incomingHours ==0 || incomingHours ==1)
                mWhosIncomingHrsHdr.setText(incomingHours+" hr");
            else
                mWhosIncomingHrsHdr.setText(incomingHours +" hrs");
        }
        mWhosIncomingImage.setVisibility(View.VISIBLE);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the filter as applied in global data before the post data is built. dismissWithResult
     * sets the flag back to false on the unfiltered paths. An exception is logged and the dialog
     * stays open.
     */
    @OnClick(R.id.btnFilterApply)
    void onApplyClick() {
        try{
            RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED",true);
            // Clear and re-compute the selected department, staff group, task and colleague type ids
            selectedDeptIds.clear();
            selectedStaffGroupIds.clear();
            selectedTaskIds.clear();
            selectedColleagueTypes.clear();
            createPostData(true);
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Sets the flag before clearing, so the next quick-search apply with nothing selected returns
     * an unfiltered result.
     */
    @OnClick(R.id.btnFilterReset)
    void onResetClick() {
        resetRequested = true;
        resetAllFilters();
    }

    @OnClick(R.id.whosHereLL)
    void onHereLLClick() {
        toggleHereFilter();
    }

    @OnClick(R.id.whosIncomingLL)
    void onIncomingLLClick() {
        toggleIncomingFilter();
    }

    @OnClick(R.id.whosOutgoingLL)
    void onOutgoingLLClick() {
        toggleOutgoingFilter();
    }

    @OnClick(R.id.whosAvailableLL)
    void onAvailLlClick() {
        toggleAvailFilter();
    }

    /**
     * The typed name identifies the saved filter to delete on the server. With an empty name no
     * request is made, and the button is disabled and made non-clickable instead.
     */
    @OnClick(R.id.btnFilterDelete)
    void onDeleteFilterClick(){
        if(!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())){
            showProgressBar();
            deleteFilter3();
        } else {
            mDeleteFilter.setEnabled(false);
            mDeleteFilter.setClickable(false);
        }
    }

    /**
     * Switches to the settings pane, giving this tab white text on the rounded blue background and
     * the other tab primary-color text on a transparent background. If a saved filter name is
     * stored, that filter is applied again so its selections show. applySavedFilter only adds
     * selections and never clears them.
     */
    @OnClick(R.id.btnFilterSettings)
    void onFilterSettingsClick(){
        mFilterSettingBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mFilterSettingBtn.setBackground(ContextCompat.getDrawable(getActivity(),
                R.drawable.rounded_corner_blue_button));
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        // Color.parseColor needs a leading '#', so a stored value of "1A2B3C" becomes "#1A2B3C". A
        // string it cannot parse throws IllegalArgumentException.
        primaryColor = primaryColor.startsWith("#")? primaryColor : "#" + primaryColor;
        mSaveFilterBtn.setTextColor(Color.parseColor(primaryColor));
        mSaveFilterBtn.setBackgroundColor(Color.TRANSPARENT);
        mSaveFilterLL.setVisibility(View.GONE);
        mFilterSettingsLL.setVisibility(View.VISIBLE);
        if(!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"))){
            savedFilters = RSMGlobalData.getInstance().get(new SavedFiltersMapToken(this).getType(),
                    "SAVED_FILTERS");
            RSMSavedFiltersData selectedSavedFilterData = savedFilters.get(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"));
            applySavedFilter(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"), selectedSavedFilterData);
        }
    }

    /**
     * Switches to the saved-filter pane with the tab colors reversed. It clears every selection,
     * check box and mode first, so the list opens from a blank filter, then shows the progress bar
     * and requests the saved filters.
     */
    @OnClick(R.id.btnSavedFilters)
    void onSavedFilterClick(){
        mSaveFilterBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mSaveFilterBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        primaryColor = primaryColor.startsWith("#")? primaryColor : "#" + primaryColor;
        mFilterSettingBtn.setTextColor(Color.parseColor(primaryColor));
        mFilterSettingBtn.setBackgroundColor(Color.TRANSPARENT);
        mFilterSettingsLL.setVisibility(View.GONE);
        mSaveFilterLL.setVisibility(View.VISIBLE);
        resetAllFilters();
        showProgressBar();
        fetchSavedFilters();
    }

    /**
     * Saving needs a name, because the name is the server key. Without one an alert is shown and
     * nothing is sent. createPostData(false) builds the same body as Apply but always routes it to
     * saveFilter2.
     */
    @OnClick(R.id.btnFilterSave)
    void onSaveFilterClick(){
        if(!RSMUtility.isStringNullOrEmpty(mFilterNameEdt.getText().toString())){
            selectedDeptIds.clear();
            selectedStaffGroupIds.clear();
            selectedTaskIds.clear();
            selectedColleagueTypes.clear();
            createPostData(false);
        }else{
            showAlert(getString(R.string.R_1000000000114), getActivity().getString(R.string.R_1000000000588));
        }
    }

    /**
     * ButterKnife calls this only when a box's state really changes. That is why the restore,
     * uncheck and saved-filter methods keep the lists and preferences in step without adding
     * duplicates. For example, checking Scheduled and then Unscheduled gives
     * ["SCHEDULED","UNSCHEDULED"], and unchecking Scheduled leaves ["UNSCHEDULED"].
     */
    @OnCheckedChanged({R.id.chkBoxStatusScheduled, R.id.chkBoxStatusUnscheduled,
            R.id.chkBoxStatusDayOff, R.id.chkBoxStatusTimeOff, R.id.chkBoxStatusAvailable, R.id.chkBoxStatusUnavailable })
    void onOptionsSelected(CheckBox chkbox){
        // One editor collects the single flag change, and apply() at the end writes it in the
        // background.
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = chkbox.isChecked();
        switch (chkbox.getId()){
            case R.id.chkBoxStatusScheduled:
                if(isChecked){
                    scheduleStatuses.add("SCHEDULED");
                    editor.putBoolean("isScheduled", true);
                } else {
                    scheduleStatuses.remove("SCHEDULED");
                    editor.putBoolean("isScheduled", false);
                }
                break;
            case R.id.chkBoxStatusUnscheduled:
                if (isChecked){
                    scheduleStatuses.add("UNSCHEDULED");
                    editor.putBoolean("isUnscheduled", true);
                } else {
                    scheduleStatuses.remove("UNSCHEDULED");
                    editor.putBoolean("isUnscheduled", false);
                }
                break;
            case R.id.chkBoxStatusDayOff:
                if (isChecked) {
                    availabilityStatuses.add("DAYOFF");
                    editor.putBoolean("isDayOff", true);
                } else {
                    availabilityStatuses.remove("DAYOFF");
                    editor.putBoolean("isDayOff", false);
                }
                break;
            case R.id.chkBoxStatusTimeOff:
                if(isChecked){
                    availabilityStatuses.add("TIMEOFF");
                    editor.putBoolean("isTimeOff", true);
                } else {
                    availabilityStatuses.remove("TIMEOFF");
                    editor.putBoolean("isTimeOff", false);
                }
                break;
            case R.id.chkBoxStatusAvailable:
                if(isChecked){
                    availabilityStatuses.add("AVAILABLE");
                    editor.putBoolean("isAvailable", true);
                } else {
                    availabilityStatuses.remove("AVAILABLE");
                    editor.putBoolean("isAvailable", false);
                }
                break;
            case R.id.chkBoxStatusUnavailable:
                if (isChecked){
                    availabilityStatuses.add("UNAVAILABLE");
                    editor.putBoolean("isUnavailable", true);
                } else {
                    availabilityStatuses.remove("UNAVAILABLE");
                    editor.putBoolean("isUnavailable", false);
                }
                break;
        }
        editor.apply();
    }

    /**
     * Task eligibility has its own list, taskFilterTypes. The value strings are shared with the
     * job eligibility list, but the two never mix.
     */
    @OnCheckedChanged({R.id.chkBoxTaskEligible, R.id.chkBoxTaskAssigned})
    void onTaskEligibilitySelected(CheckBox chkbox) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = chkbox.isChecked();
        switch (chkbox.getId()) {
            case R.id.chkBoxTaskEligible:
                if(isChecked){
                    taskFilterTypes.add("ELIGIBLE");
                    editor.putBoolean("isTaskEligible", true);
                } else {
                    taskFilterTypes.remove("ELIGIBLE");
                    editor.putBoolean("isTaskEligible", false);
                }
                break;
            case R.id.chkBoxTaskAssigned:
                if (isChecked) {
                    taskFilterTypes.add("ASSIGNED");
                    editor.putBoolean("isTaskAssigned", true);
                } else {
                    taskFilterTypes.remove("ASSIGNED");
                    editor.putBoolean("isTaskAssigned", false);
                }
                break;
        }
        editor.apply();
    }

    /**
     * The job "primary" box stands for the value "ELIGIBLE". applySavedFilter maps "ELIGIBLE" back
     * to this same box.
     */
    @OnCheckedChanged({R.id.chkBoxJobPrimary, R.id.chkBoxJobAssigned})
    void onJobEligibilitySelected(CheckBox chkbox) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = chkbox.isChecked();
        switch (chkbox.getId()) {
            case R.id.chkBoxJobPrimary:
                if (isChecked) {
                    jobEligibilityTypes.add("ELIGIBLE");
                    editor.putBoolean("isJobPrimary", true);
                } else {
                    jobEligibilityTypes.remove("ELIGIBLE");
                    editor.putBoolean("isJobPrimary", false);
                }
                break;
            case R.id.chkBoxJobAssigned:
                if (isChecked) {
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


    /**
     * Chooses the layout from IS_ACTIVITY_BASED_VIEW_ADDED. The activity-based layout skips both
     * the quick-search visibility rule and the delete authorization check. Either way the views
     * must be bound before anything touches them. A stored saved filter name takes precedence over
     * the selections saved in preferences. Any exception after the window setup is logged, and the
     * partly set-up view is still returned.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View decorView;
        if(RSMGlobalData.getInstance().getBoolean("IS_ACTIVITY_BASED_VIEW_ADDED")){
            decorView = inflater.inflate(R.layout.act_based_filter_popup_fragment, container, false);
            ButterKnife.bind(this, decorView);
        } else {
            decorView = inflater.inflate(R.layout.sch_filter_popup_fragment, container, false);
            ButterKnife.bind(this, decorView);

            // Quick search is hidden in the weekly view.
            if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                mQuickSearchLL.setVisibility(View.GONE);
            }else {
                mQuickSearchLL.setVisibility(View.VISIBLE);
            }
        }
        WindowManager.LayoutParams windowLayout = getDialog().getWindow().getAttributes();
        // Pins the dialog window to the top end corner, 50 pixels below the top edge.
        windowLayout.gravity = Gravity.TOP | Gravity.END;
        windowLayout.y = 50;
        getDialog().getWindow().setAttributes(windowLayout);
        // The view returned by initialiseZoomView is the one handed back to the framework, so
        // callers get any wrapping it adds.
        decorView = initialiseZoomView(decorView);
        Map<String, String> authFunctions = RSMGlobalData.getInstance().get(new FilterPopupStringMapTypeToken(this).getType(),
                "CONTEXT_AUTHORIZATION_FN_MAP");
        if(!RSMGlobalData.getInstance().getBoolean("IS_ACTIVITY_BASED_VIEW_ADDED")){
            // A function is granted only when its map value is exactly "Y"; any other value or a
            // missing key hides the delete button.
            if("Y".equals(authFunctions.get(getString(R.string.DELETE_SCHEDULE_FILTER)))){
                mDeleteFilter.setVisibility(View.VISIBLE);
            } else {
                mDeleteFilter.setVisibility(View.GONE);
            }
        }
        try {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Mode 0 is Context.MODE_PRIVATE. The same file name is shared with every later
            // preference read and write in this class.
            prefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
            Bundle extras = getArguments();
            if(extras != null){
                weekStartDate = extras.getString("weekStartDate");
                weekEndDate = extras.getString("weekEndDate");
                // Unchecked casts back to the list types that newInstance stored. A bundle without
                // arguments leaves all four lists null.
                applicableTasks = (List<RSMApplicableTaskData>) extras.getSerializable("taskList");
                departments = (List<RSMDepartments>) extras.getSerializable("deptList");
                staffGroups = (List<RSMStaffGroupData>) extras.getSerializable("staffGrpList");
                colleagueTypes = (List<RSMColleagueTypeFilterData>) extras.getSerializable("colleagueTypeList");
            }
            // A saved filter that is still applied is loaded again in place of the
            // preference-based state. In that case applySavedFilter builds the lists itself, and
            // the name filter is not installed.
            if(!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"))){
                savedFilters = RSMGlobalData.getInstance().get(new SavedFiltersMapTypeToken2(this).getType(),
                        "SAVED_FILTERS");
                RSMSavedFiltersData selectedSavedFilterData = savedFilters.get(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"));
                applySavedFilter(RSMGlobalData.getInstance().getString("IS_SAVED_FILER_APPLIED"), selectedSavedFilterData);
            } else {
                // Global defaults are loaded only when all four argument lists are empty.
                // initDefaultLists then fills whichever of them are still empty.
                if(RSMUtility.isEmpty(applicableTasks) && RSMUtility.isEmpty(departments) && RSMUtility.isEmpty(staffGroups)
                        && RSMUtility.isEmpty(colleagueTypes))
                    initDefaultLists();
                // Names are limited to 25 characters and pass through the app's special-character
                // filter, which lets spaces through.
                mFilterNameEdt.setFilters(new InputFilter[]{
                        RSMUtility.filterSpecialCharAllowSpace, new InputFilter.LengthFilter(25)});
                // Restores the mode images before setupLists and the check boxes. Restoring the
                // boxes runs their handlers, which rebuild the status lists from the stored flags.
                restoreImageState();
                setupLists();
                restoreCheckboxes();
            }
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mSavedFilterList.setLayoutManager(layoutManager);
            mSavedFilterList.addItemDecoration(new
                    DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
            primaryColor = primaryColor.startsWith("#")? primaryColor : "#" + primaryColor;
            mSaveFilterBtn.setTextColor(Color.parseColor(primaryColor));
        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
        return decorView;
    }

    /**
     * Collects the selected ids from the model flags into the id lists and into maps keyed by id,
     * and publishes those maps to global data. It then builds the request body, setting only the
     * criteria lists that are not empty. A quick search with no criteria stays local: it records
     * the mode in preferences and either computes associate ids or returns unfiltered. A quick
     * search with criteria goes to the server, and a save always goes to saveFilter2.
     */
    private void createPostData(boolean isQuickSearch) {
        try{
            Map<String, Boolean> selectedDeptIdMap = new HashMap<>();
            Map<String, Boolean> selectedStaffIdMap = new HashMap<>();
            Map<Integer, Boolean> selectedTaskIdMap = new HashMap<>();
            for (RSMDepartments department : departments){
                if(department.isSelected()){
                    selectedDeptIds.add(department.getDeptId());
                    selectedDeptIdMap.put(department.getDeptId(),true);
                }

            }
            for (RSMStaffGroupData staffGroupData: staffGroups){
                if(staffGroupData.isSelected()){
                    selectedStaffGroupIds.add(staffGroupData.getStaffGroupId());
                    selectedStaffIdMap.put(staffGroupData.getStaffGroupId(),true);
                }
            }
            for(RSMApplicableTaskData taskData : applicableTasks){
                if(taskData.isSelected()){
                    selectedTaskIds.add(taskData.getTaskId());
                    selectedTaskIdMap.put(taskData.getTaskId(),true);
                }
            }
            // Maps of department, staff group and task ids to true, published for other screens.
            // Colleague types are not put into a map.
            RSMGlobalData.getInstance().put(new FilterPopupFlagsTypeToken(this).getType(),
                    "SELECTED_DEPT_ID_MAP", selectedDeptIdMap);
            RSMGlobalData.getInstance().put(new FilterPopupFlagsTypeTokenAlt(this).getType(),
                    "SELECTED_STAFF_ID_MAP", selectedStaffIdMap);
            RSMGlobalData.getInstance().put(new FilterPopupIntFlagsTypeToken(this).getType(),
                    "SELECTED_TASK_ID_MAP", selectedTaskIdMap);

            for(RSMColleagueTypeFilterData selectedColleagueType : colleagueTypes){
                if(selectedColleagueType.isSelected()){
                    selectedColleagueTypes.add(selectedColleagueType.getSelectedType());
                }
            }
            RSMScheduleFilterPostData scheduleFilterPostData = new RSMScheduleFilterPostData();
            scheduleFilterPostData.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            // Empty criteria are left off the body. A filter with no departments therefore sends
            // no department list at all rather than an empty one.
            if(!RSMUtility.isEmpty(selectedDeptIds)) scheduleFilterPostData.setDepartmentIds(selectedDeptIds);
            if(!RSMUtility.isEmpty(selectedStaffGroupIds)) scheduleFilterPostData.setStaffGroupIds(selectedStaffGroupIds);
            if(!RSMUtility.isEmpty(jobEligibilityTypes)) scheduleFilterPostData.setJobEligibilityTypes(jobEligibilityTypes);
            if(!RSMUtility.isEmpty(selectedTaskIds)) scheduleFilterPostData.setTaskIds(selectedTaskIds);
            if(!RSMUtility.isEmpty(taskFilterTypes)) scheduleFilterPostData.setTaskFilterTypes(taskFilterTypes);
            if(!RSMUtility.isEmpty(availabilityStatuses)) scheduleFilterPostData.setAvailabilityStatus(availabilityStatuses);
            if(!RSMUtility.isEmpty(scheduleStatuses)) scheduleFilterPostData.setScheduleStatus(scheduleStatuses);
            if(!RSMUtility.isEmpty(selectedColleagueTypes)) scheduleFilterPostData.setAssociateTypes(selectedColleagueTypes);
            // GEN_SHIFT_ID and the week dates must be numeric strings. A NumberFormatException
            // skips every network and dismiss step below, and is only logged.
            scheduleFilterPostData.setGenShiftId(Integer.valueOf(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID")));
            scheduleFilterPostData.setEffectiveStartDate(Integer.valueOf(weekStartDate));
            scheduleFilterPostData.setEffectiveEndDate(Integer.valueOf(weekEndDate));

            if(isQuickSearch){
                // The local path is used only when all eight criteria lists are empty, meaning the
                // quick-search mode is the only thing chosen.
                if(RSMUtility.isEmpty(selectedDeptIds) && RSMUtility.isEmpty(selectedStaffGroupIds)
                        && RSMUtility.isEmpty(jobEligibilityTypes) && RSMUtility.isEmpty(selectedTaskIds)
                        && RSMUtility.isEmpty(taskFilterTypes) && RSMUtility.isEmpty(availabilityStatuses)
                        && RSMUtility.isEmpty(scheduleStatuses) && RSMUtility.isEmpty(selectedColleagueTypes)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // The mode flags are written in pairs with the chosen count. For example,
                    // incoming mode at 2 hours stores incomingImage=true, the other three false,
                    // and incomingCount=2. When no image is visible nothing is written.
                    if(mWhosHereImage.getVisibility()==View.VISIBLE){
                        editor.putBoolean("hereImage", true);
                        editor.putBoolean("incomingImage", false);
                        editor.putBoolean("outgoingImage", false);
                        editor.putBoolean("availImage", false);
                    } else if (mWhosIncomingImage.getVisibility()==View.VISIBLE){
                        editor.putBoolean("hereImage", false);
                        editor.putBoolean("incomingImage", true);
                        editor.putBoolean("outgoingImage", false);
                        editor.putBoolean("availImage", false);
                        editor.putInt("incomingCount", incomingHours);
                    } else if (mWhosOutgoingImage.getVisibility()==View.VISIBLE){
                        editor.putBoolean("outgoingImage", true);
                        editor.putBoolean("hereImage", false);
                        editor.putBoolean("incomingImage", false);
                        editor.putBoolean("availImage", false);
                        editor.putInt("outgoingCount", outgoingHours);
                    } else if (mWhosAvailImage.getVisibility()==View.VISIBLE){
                        editor.putBoolean("availImage", true);
                        editor.putBoolean("hereImage", false);
                        editor.putBoolean("incomingImage", false);
                        editor.putBoolean("outgoingImage", false);
                        editor.putInt("availCount", availHours);
                    }
                    editor.apply();
                    if(resetRequested){
                        dismissWithResult();
                    } else{
                        // The ids are computed while the views are still attached, before
                        // dismissing. The result then goes to the target fragment as a JSON string
                        // under FILTER_LIST, with isFilterApplied set to true.
                        computeAssociateIds();
                        dismissAllowingStateLoss();
                        Intent intent = getActivity().getIntent();
                        Bundle bundle = new Bundle();
                        if(associateIds != null){
                            bundle.putString("FILTER_LIST", associateIds.toString());
                            bundle.putBoolean("isFilterApplied", true);
                            intent.putExtras(bundle);
                            getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
                        } else {
                            dismissWithResult();
                        }
                    }
                } else {
                    // Any criterion sends the request to the server. The progress bar shown here
                    // is stopped in requestScheduleFilter only if building the request throws.
                    showProgressBar();
                    requestScheduleFilter(scheduleFilterPostData);
                }
            }else{
                saveFilter2(scheduleFilterPostData);
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Lists saved filter names for the saved-filter pane. The rows show the description stored for
     * each key, or the key itself when there is none. Each row gets its own listeners for applying
     * the filter directly and for selecting the row.
     */
    public class RSMSaveFiltersListAdapter extends RecyclerView.Adapter<RSMSaveFiltersListAdapter.RSMViewHolder> {
        /**
         * Explicit reference to the enclosing popup, reachable from the listener classes that
         * receive this adapter.
         */
        final RSMScheduleFilterPopup outer = RSMScheduleFilterPopup.this;
        RSMSavedFiltersData currentFilter;
        List<String> filterKeys = new ArrayList<>();
        Map<String, RSMSavedFiltersData> savedFilterMap;
        private Map<String, String> descriptionMap;

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.directApplyFilter)
            ImageButton mDirectFilterApplyIv;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * The keys are copied once, in the passed map's iteration order, so the map's own order
         * decides the list order. Keys added to the map later do not appear.
         */
        public RSMSaveFiltersListAdapter(Map<String, RSMSavedFiltersData> filtersData) {
            savedFilterMap = filtersData;
            filterKeys.addAll(savedFilterMap.keySet());
            descriptionMap = RSMGlobalData.getInstance().get(new SaveFilterNameMapToken(this, RSMScheduleFilterPopup.this).getType(),
                    "UIC_SET_ID_DESCRIPTION_MAP");
        }

        @Override
        public int getItemCount() {
            return filterKeys.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder rsmViewHolder, final int position) {

            // When there is no description, or it is empty, the raw key is shown; for example, a
            // key "Morning" with no entry is listed as "Morning".
            String filterDesc = descriptionMap.get(filterKeys.get(position));
            if(RSMUtility.isStringNullOrEmpty(filterDesc))
                filterDesc = filterKeys.get(position);
            rsmViewHolder.mFilterListText.setText(filterDesc);
            // The direct-apply button's listener is given the row position, and the row listener
            // gets only the adapter.
            rsmViewHolder.mDirectFilterApplyIv.setOnClickListener(new SavedFilterClickListener(this, position));
            rsmViewHolder.mSelectedLL.setOnClickListener(new SaveFilterClickListener(this));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_filter_list_item, viewGroup, false);
            return new RSMViewHolder(viewItem);
        }

    }

    /**
     * Keeps the passed department list itself, not a copy, so a toggle made through
     * DeptFilterClickListener changes the same items that createPostData and resetAllFilters read.
     */
    public class RSMDeptListAdapter extends RecyclerView.Adapter<RSMDeptListAdapter.RSMViewHolder> {

        private List<RSMDepartments> deptItems;

        public RSMDeptListAdapter(List<RSMDepartments> items) {
            deptItems = items;
        }

        @Override
        public int getItemCount() {
            return deptItems.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, int position) {
            RSMDepartments deptItem = deptItems.get(position);
            holder.mFilterListText.setText(deptItem.getDeptName());
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the tick
            // shows.
            holder.mSelectedImage.setVisibility(deptItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new DeptFilterClickListener(this, deptItem, holder));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_list_item, viewGroup, false);
            return new RSMViewHolder(viewItem);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same binding scheme as the department adapter, over the staff group list shared with the
     * popup.
     */
    public class RSMStaffGrpListAdapter extends RecyclerView.Adapter<RSMStaffGrpListAdapter.RSMViewHolder> {

        private List<RSMStaffGroupData> staffGrpItems;

        public RSMStaffGrpListAdapter(List<RSMStaffGroupData> items) {
            staffGrpItems = items;
        }

        @Override
        public int getItemCount() {
            return staffGrpItems.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, int position) {
            RSMStaffGroupData staffGroup = staffGrpItems.get(position);
            holder.mFilterListText.setText(staffGroup.getName());
            holder.mSelectedImage.setVisibility(staffGroup.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new StaffGroupClickListener(this, staffGroup, holder));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_list_item, viewGroup, false);
            return new RSMViewHolder(viewItem);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same binding scheme over the applicable task list; rows show the task name and the tick
     * follows its selected flag.
     */
    public class RSMTaskListAdapter extends RecyclerView.Adapter<RSMTaskListAdapter.RSMViewHolder> {

        private List<RSMApplicableTaskData> taskItems;

        public RSMTaskListAdapter(List<RSMApplicableTaskData> items) {
            taskItems = items;
        }

        @Override
        public int getItemCount() {
            return taskItems.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, int position) {
            RSMApplicableTaskData applicableTaskData = taskItems.get(position);
            holder.mFilterListText.setText(applicableTaskData.getName());
            holder.mSelectedImage.setVisibility(applicableTaskData.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new TaskClickListener(this, applicableTaskData, holder));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_list_item, viewGroup, false);
            return new RSMViewHolder(viewItem);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same binding scheme over the colleague types, showing the label text; createPostData sends
     * the item's selected type, not the label.
     */
    public class RSMColleagueListAdapter extends RecyclerView.Adapter<RSMColleagueListAdapter.RSMViewHolder> {

        private List<RSMColleagueTypeFilterData> colleagueItems;

        public RSMColleagueListAdapter(List<RSMColleagueTypeFilterData> items) {
            colleagueItems = items;
        }

        @Override
        public int getItemCount() {
            return colleagueItems.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, int position) {
            RSMColleagueTypeFilterData colleagueData = colleagueItems.get(position);
            holder.mFilterListText.setText(colleagueData.getColleagueType());
            holder.mSelectedImage.setVisibility(colleagueData.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mSelectedLL.setOnClickListener(new ColleagueFilterClickListener(this, colleagueData, holder));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_list_item, viewGroup, false);
            return new RSMViewHolder(viewItem);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Each call builds new adapters over the current lists, so every row reflects the selected
     * flags as they are at that moment. applySavedFilter relies on this after changing the flags.
     */
    private void setupLists(){
        setupDeptList();
        setupStaffGroupList();
        setupTaskList();
        setupColleagueList();
    }

    /**
     * Gives each picker a vertical LinearLayoutManager with divider lines and connects it to its
     * own adapter field, which the reset code later refreshes.
     */
    private void setupColleagueList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mColleagueListView.setLayoutManager(layoutManager);
        mColleagueListView.addItemDecoration(new
                DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        colleagueAdapter = new RSMColleagueListAdapter(colleagueTypes);
        mColleagueListView.setAdapter(colleagueAdapter);
    }

    /**
     * Task picker set up the same way; taskAdapter must exist before resetAllFilters can refresh
     * it.
     */
    private void setupTaskList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTaskListView.setLayoutManager(layoutManager);
        mTaskListView.addItemDecoration(new
                DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        taskAdapter = new RSMTaskListAdapter(applicableTasks);
        mTaskListView.setAdapter(taskAdapter);
    }

    /**
     * Staff group picker set up the same way.
     */
    private void setupStaffGroupList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mStaffGrpListView.setLayoutManager(layoutManager);
        mStaffGrpListView.addItemDecoration(new
                DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        staffGrpAdapter = new RSMStaffGrpListAdapter(staffGroups);
        mStaffGrpListView.setAdapter(staffGrpAdapter);
    }

    /**
     * Department picker set up the same way.
     */
    private void setupDeptList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDeptListView.setLayoutManager(layoutManager);
        mDeptListView.addItemDecoration(new
                DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        deptAdapter = new RSMDeptListAdapter(departments);
        mDeptListView.setAdapter(deptAdapter);
    }

    /**
     * Factory that packs the week range and the four lists under the keys onCreateView reads. Each
     * list is cast to Serializable, so a List class that does not implement it throws
     * ClassCastException here.
     */
    public static RSMScheduleFilterPopup newInstance(String weekStartDate, String weekEndDate,
                                               List<RSMApplicableTaskData> applicableTaskList,
                                               List<RSMDepartments> deptList,
                                               List<RSMStaffGroupData> staffGrpList,
                                               List<RSMColleagueTypeFilterData> colleagueTypeList) {
        RSMScheduleFilterPopup scheduleFilterPopup = new RSMScheduleFilterPopup();
        Bundle bundle = new Bundle();
        bundle.putString("weekStartDate", weekStartDate);
        bundle.putString("weekEndDate", weekEndDate);
        bundle.putSerializable("taskList", (Serializable) applicableTaskList);
        bundle.putSerializable("deptList", (Serializable) deptList);
        bundle.putSerializable("staffGrpList", (Serializable) staffGrpList);
        bundle.putSerializable("colleagueTypeList", (Serializable) colleagueTypeList);
        scheduleFilterPopup.setArguments(bundle);
        return scheduleFilterPopup;
    }

    /**
     * Clears only the task, staff group and department flags. Unlike resetAllFilters it leaves
     * colleague types untouched and does not refresh the adapters, so the rows on screen keep
     * their ticks until they are bound again.
     */
    final void clearSelections(){
        for(RSMApplicableTaskData applicableTaskData : applicableTasks) {
            applicableTaskData.setSelected(false);
        }
        for(RSMStaffGroupData staffGroupData: staffGroups){
            staffGroupData.setSelected(false);
        }
        for(RSMDepartments departmentData : departments){
            departmentData.setSelected(false);
        }
    }

    /**
     * Writes false to these check box flags in preferences only. The boxes and the status lists do
     * not change, so the next restoreCheckboxes reads the cleared values.
     */
    final void resetOptionPrefs(){
        SharedPreferences.Editor editor = prefs.edit();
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
    * Chooses the mode from the visible image and gathers matching ids for SELECTED_DATE, comparing
    * shift start times and durations with the current minute of the day. Here means a shift
    * covering now: start 540, duration 240 and now 600 gives 540 ≤ 600 ≤ 780, so it matches.
    * Incoming means a start inside [now, now+hours*60] and outgoing an end inside it. Someone with
    * several matching shifts appears once per shift.
    */
   final void computeAssociateIds(){
       try{
           RSMScheduleContextData scheduleContextData = RSMGlobalData.getInstance().get(new ScheduleContextTypeToken(this).getType(),
                   "SCHEDULE_CONTEXT_DATA");
           Date c = new Date();
           SimpleDateFormat df = new SimpleDateFormat("HH:mm");
           currentTime = df.format(c);
           // A failed parse returns 0, which the comparisons below read as the start of the day.
           int minOfDay =  currentMinuteOfDay();
           if(mWhosHereImage.getVisibility()==View.VISIBLE){
               associateIds =  new JsonArray();
               if(scheduleContextData.getSchBasicDetails() != null) {
                   for(RSMScheduleShiftsData shiftsData : scheduleContextData.getSchBasicDetails().getmShiftsData()){
                       if(shiftsData.getStartDateSkey()
                               == Integer.parseInt(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                           if(minOfDay>=shiftsData.getStartTime() && minOfDay <= (shiftsData.getStartTime() + shiftsData.getDuration())){
                               associateIds.add(shiftsData.getAssignedTo());
                           }
                       }
                   }
               }
           } else if (mWhosIncomingImage.getVisibility()==View.VISIBLE){
               associateIds =  new JsonArray();
               if(scheduleContextData.getSchBasicDetails() != null) {
                   for(RSMScheduleShiftsData shiftsData : scheduleContextData.getSchBasicDetails().getmShiftsData()){
                       if(shiftsData.getStartDateSkey() == Integer.parseInt(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                           // With 2 hours and now 600 the window is 600 to 720. A shift starting
                           // at 660 is added, and one that started at 540 is not.
                           int limitForMinOfDay = incomingHours * 60 + minOfDay;
                           if (shiftsData.getStartTime() >= minOfDay && shiftsData.getStartTime() <= limitForMinOfDay) {
                               associateIds.add(shiftsData.getAssignedTo());
                           }
                       }
                   }
               }
           } else if (mWhosOutgoingImage.getVisibility()==View.VISIBLE){
               associateIds =  new JsonArray();
               if(scheduleContextData.getSchBasicDetails() != null) {
                   for(RSMScheduleShiftsData shiftsData : scheduleContextData.getSchBasicDetails().getmShiftsData()){
                       if(shiftsData.getStartDateSkey() == Integer.parseInt(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                           // The outgoing window tests the shift end: start 480 plus duration 180
                           // ends at 660, which lies in 600 to 720 and so is added.
                           int limitForMinOfDay = outgoingHours * 60 + minOfDay;
                           if (shiftsData.getStartTime() + shiftsData.getDuration() >= minOfDay
                                   && shiftsData.getStartTime() + shiftsData.getDuration() <= limitForMinOfDay){
                               associateIds.add(shiftsData.getAssignedTo());
                           }
                       }
                   }
               }
           } else if (mWhosAvailImage.getVisibility()==View.VISIBLE){
               associateIds =  new JsonArray();
               if(scheduleContextData.getSchBasicDetails() != null) {
                   // Available mode reads associates' day info instead of shifts. Any window that
                   // starts at 0 or lasts 1440 counts without checking the time. Otherwise the
                   // window must start by now and last to now+hours*60. With 1 hour and now 600
                   // the limit is 660, so a window from 540 lasting 180 (ending at 720) is added.
                   // Each matching window adds the person once more.
                   int limitForMinOfDay = availHours *60 + minOfDay;
                   List<RSMSchActiveUsersData> associates =RSMUtility.getAssociatesList();
                   for(RSMSchActiveUsersData associate: associates){
                       Map<String, RSMDayInfoData> dayInfoMap = associate.getContextinfo().getDayInfoData();
                       for(String dateKey : dayInfoMap.keySet()){
                           if(dateKey.equals(RSMGlobalData.getInstance().getString("SELECTED_DATE"))){
                               RSMDayInfoData dayInfoData = dayInfoMap.get(dateKey);
                               if("AVAILABLE".equals(dayInfoData.getAvailabilityStatus())){
                                   for(int i =0; i< dayInfoData.getAvailabilityDetails().size(); i++){
                                       if(dayInfoData.getAvailabilityDetails().get(i).getStartTime()==0 ||
                                               dayInfoData.getAvailabilityDetails().get(i).getDuration()==1440){
                                           associateIds.add(associate.getPersonId());
                                       }else {
                                           if(dayInfoData.getAvailabilityDetails().get(i).getStartTime() <= minOfDay &&
                                                   (dayInfoData.getAvailabilityDetails().get(i).getStartTime()
                                                           + dayInfoData.getAvailabilityDetails().get(i).getDuration())>= limitForMinOfDay) {
                                               associateIds.add(associate.getPersonId());
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }
               }
           }
       } catch (Exception e){
           ValmezaLogger.error(TAG,e);
       }
   }

    /**
     * Parses the stored time again with the default locale and hands the Date to
     * RSMUtility.getMinOfDay. Any failure is logged and gives 0.
     */
    private int currentMinuteOfDay() {
        SimpleDateFormat df = new SimpleDateFormat("KK:mm", Locale.getDefault());
        int minOfDay = 0;
        try {
            Date date = df.parse(currentTime);
            minOfDay = RSMUtility.getMinOfDay(date);
        } catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
        return minOfDay;
    }

    /**
     * Loads from global data only the lists that are still empty, under the keys
     * APPLICABLE_TASK_LIST, DEPARTMENT_LIST and STAFF_GRP_LIST. Colleague types have no global
     * source: they default to the part-time and full-time entries, with localized labels and the
     * fixed values that are sent. An exception is logged and later loads in the method are
     * skipped.
     */
    private void initDefaultLists(){
        try{
            if (RSMUtility.isEmpty(applicableTasks)) {
                applicableTasks = new ArrayList<>();
                applicableTasks = RSMGlobalData.getInstance().get(new ApplicableTaskListTypeToken(this).getType(),
                        "APPLICABLE_TASK_LIST");
            }
            if (RSMUtility.isEmpty(departments)) {
                departments = new ArrayList<>();
                departments = RSMGlobalData.getInstance().get(new DepartmentListTypeToken(this).getType(),
                        "DEPARTMENT_LIST");
            }
            if (RSMUtility.isEmpty(staffGroups)) {
                staffGroups = new ArrayList<>();
                staffGroups = RSMGlobalData.getInstance().get(new StaffGroupListTypeToken(this).getType(),
                        "STAFF_GRP_LIST");
            }
            if(RSMUtility.isEmpty(colleagueTypes)){
                colleagueTypes = new ArrayList<>();
                RSMColleagueTypeFilterData partTime = new RSMColleagueTypeFilterData();
                partTime.setColleagueType(getString(R.string.R_1000000000438));
                partTime.setSelectedType("PART_TIME");
                colleagueTypes.add(partTime);

                RSMColleagueTypeFilterData fullTime = new RSMColleagueTypeFilterData();
                fullTime.setColleagueType(getString(R.string.R_1000000000439));
                fullTime.setSelectedType("FULL_TIME");
                colleagueTypes.add(fullTime);
            }
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Sends the post data under the typed filter name, and FilterPopupSaveCallback handles the
     * answer. Only a failure while building the call is handled here, by stopping the progress bar
     * and logging.
     */
    private void saveFilter2(RSMScheduleFilterPostData scheduleFilterPostData){
        try {
            RSMScheduleDataServices saveFilterService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            saveFilterService.saveFilter(mFilterNameEdt.getText().toString(), scheduleFilterPostData)
                    .enqueue(new FilterPopupSaveCallback(this));
        } catch(Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Asks the server to delete the filter named in the text field; FilterPopupDeleteCallback
     * handles the response. Build failures stop the progress bar that onDeleteFilterClick started.
     */
    private void deleteFilter3(){
        try{
            RSMScheduleDataServices deleteFilterService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            deleteFilterService.deleteFilter(mFilterNameEdt.getText().toString())
                    .enqueue(new FilterPopupDeleteCallback(this));
        }catch (Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Requests the saved filters, and SavedFiltersFetchCallback handles the answer. A build
     * failure here stops the progress bar that onSavedFilterClick showed.
     */
    private void fetchSavedFilters() {
        try {
            RSMScheduleDataServices fetchSavedFilterService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            fetchSavedFilterService.getSavedFilters().enqueue(new SavedFiltersFetchCallback(this));
        } catch (Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Sends the filter criteria to the server, and FilterPopupFetchCallback handles the response.
     * Build failures stop the progress bar shown in createPostData.
     */
    private void requestScheduleFilter(RSMScheduleFilterPostData postData) {
        try {
            RSMScheduleDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            scheduleDataServices.scheduleFilter(postData).enqueue(new FilterPopupFetchCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Copies every entry into a new TreeMap ordered by FilterPopupStringComparator. Keys that the
     * comparator treats as equal end up as one entry, holding the value copied last.
     */
    void sortSavedFilters(Map<String, RSMSavedFiltersData> savedFilters) {
        FilterPopupStringComparator filterPopupStringComparator = new FilterPopupStringComparator(this);
        sortedSavedFilters = new TreeMap<>(filterPopupStringComparator);
        for(String key : savedFilters.keySet()){
            sortedSavedFilters.put(key, savedFilters.get(key));
        }
    }

    /**
     * Returns an unfiltered result. It clears the applied flag and the stored saved filter name,
     * empties the name field, and turns staff-group grouping back on in preferences. The
     * activity's own intent carries isFilterApplied=false to the target fragment, so that extra
     * stays on the intent afterwards.
     */
    private void dismissWithResult() {
        SharedPreferences.Editor editor = prefs.edit();
        dismissAllowingStateLoss();
        RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED",false);
        RSMGlobalData.getInstance().remove("IS_SAVED_FILER_APPLIED");
        mFilterNameEdt.setText("");
        editor.putBoolean("isGroupByStaffGrp",true);
        editor.apply();
        Intent intent = getActivity().getIntent();
        intent.putExtra("isFilterApplied",false);
        getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
    }

    /**
     * Concatenates the arrays in argument order and keeps duplicates. For example, [a,b] and [b,c]
     * give [a,b,b,c], and no arguments give an empty array.
     */
    JsonArray mergeArrays(JsonArray... jsonArrays) throws JSONException {
        JsonArray mergedJsonArray = new JsonArray();
        for (JsonArray jsonArray : jsonArrays) {
            for (int i = 0; i < jsonArray.size(); i++) {
                mergedJsonArray.add(jsonArray.get(i));
            }
        }
        return mergedJsonArray;
    }

    /**
     * Each box that was checked fires its handler as it clears, which removes its status value and
     * writes false to its preference. Boxes that are already unchecked fire nothing.
     */
    private void uncheckAllBoxes(){
        mScheduledCkhBox.setChecked(false);
        mUnscheduledChkBox.setChecked(false);
        mDayOffCheckBox.setChecked(false);
        mTimeOffChkBox.setChecked(false);
        mAvailableChkBox.setChecked(false);
        mUnavailableChkBox.setChecked(false);
        mTaskEligibleChkBox.setChecked(false);
        mTaskAssignedChkBox.setChecked(false);
        mJobPrimaryChkbox.setChecked(false);
        mJobAssignedChkBox.setChecked(false);
    }

    /**
     * Loads a saved filter into the dialog. It puts its key in the name field, enables delete,
     * checks the stored statuses through the box handlers, and marks the matching list items
     * selected. It only ever turns selections on, so anything already selected stays selected. It
     * finishes with setupLists so the rows show the new flags.
     */
    void applySavedFilter(String keyName, RSMSavedFiltersData savedFilter) {
        mFilterNameEdt.setText(keyName);
        mDeleteFilter.setEnabled(true);
        mDeleteFilter.setClickable(true);

        if(!RSMUtility.isEmpty(savedFilter.getJobEligibilityTypes())){
            for(String jobType: savedFilter.getJobEligibilityTypes()){
                // A stored job type of "ELIGIBLE" maps to the job primary box. The task loop below
                // maps the same string to the task eligible box.
                if("ELIGIBLE".equals(jobType)){
                    mJobPrimaryChkbox.setChecked(true);
                }
                if("ASSIGNED".equals(jobType)) {
                    mJobAssignedChkBox.setChecked(true);
                }
            }
        }
        if(!RSMUtility.isEmpty(savedFilter.getTaskFilterTypes())){
            for(String taskType : savedFilter.getTaskFilterTypes()){
                if("ELIGIBLE".equals(taskType)){
                    mTaskEligibleChkBox.setChecked(true);
                }
                if("ASSIGNED".equals(taskType)){
                    mTaskAssignedChkBox.setChecked(true);
                }
            }
        }
        if(!RSMUtility.isEmpty(savedFilter.getAvailabilityStatus())){
            for(String availStatus: savedFilter.getAvailabilityStatus()){
                if("TIMEOFF".equals(availStatus)){
                    mTimeOffChkBox.setChecked(true);
                }
                if("UNAVAILABLE".equals(availStatus)){
                    mUnavailableChkBox.setChecked(true);
                }
                if("AVAILABLE".equals(availStatus)){
                    mAvailableChkBox.setChecked(true);
                }
                if("DAYOFF".equals(availStatus)){
                    mDayOffCheckBox.setChecked(true);
                }
            }
        }
        if(!RSMUtility.isEmpty(savedFilter.getScheduleStatus())){
            for(String schStatus : savedFilter.getScheduleStatus()){
                if("UNSCHEDULED".equals(schStatus)){
                    mUnscheduledChkBox.setChecked(true);
                }
                if("SCHEDULED".equals(schStatus)){
                    mScheduledCkhBox.setChecked(true);
                }
            }
        }
        if(!RSMUtility.isEmpty(savedFilter.getTaskIds())){
            for(RSMApplicableTaskData applicableTaskData: applicableTasks){
                for(Integer taskId: savedFilter.getTaskIds()){
                    if (taskId == applicableTaskData.getTaskId()){
                        applicableTaskData.setSelected(true);
                    }
                }
            }
        }
        // Ids are matched by string equality. Ids in the saved filter that have no matching item
        // in the current list are ignored.
        if(!RSMUtility.isEmpty(savedFilter.getStaffGroupIds())){
            for(RSMStaffGroupData staffGroupData: staffGroups){
                for(String staffId: savedFilter.getStaffGroupIds()){
                    if(staffId.equals(staffGroupData.getStaffGroupId()))
                        staffGroupData.setSelected(true);
                }
            }
        }
        if(!RSMUtility.isEmpty(savedFilter.getDepartmentIds())){
            for(RSMDepartments departmentData: departments){
                for(String departmentId: savedFilter.getDepartmentIds()){
                    if(departmentId.equals(departmentData.getDeptId())) departmentData.setSelected(true);
                }
            }
        }
        // Colleague types match on the value that is sent, such as "PART_TIME", not on the label
        // shown.
        if(!RSMUtility.isEmpty(savedFilter.getAssociateTypes())){
            for(RSMColleagueTypeFilterData colleagueTypeFilterData : colleagueTypes){
                for(String colleagueType : savedFilter.getAssociateTypes()){
                    if(colleagueType.equals(colleagueTypeFilterData.getSelectedType())){
                        colleagueTypeFilterData.setSelected(true);
                    }
                }
            }

        }
        setupLists();
    }

    /**
     * A second tap on the active mode hides it and leaves no mode chosen. Any other tap makes this
     * mode the only visible one. Only this mode's preference flag is written, so the other three
     * keep their stored values until createPostData writes all four.
     */
    private void toggleAvailFilter() {
        SharedPreferences.Editor editor = prefs.edit();
        filterChanged = true;
        if(mWhosAvailImage.getVisibility()==View.VISIBLE){
            filterChanged = false;
            editor.putBoolean("availImage", false);
            mWhosAvailImage.setVisibility(View.INVISIBLE);
        } else {
            filterChanged = true;
            editor.putBoolean("availImage", true);
            mWhosAvailImage.setVisibility(View.VISIBLE);
        }
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        editor.apply();
    }

    /**
     * Same toggle as toggleAvailFilter for the outgoing mode; only "outgoingImage" is written.
     */
    private void toggleOutgoingFilter() {
        SharedPreferences.Editor editor = prefs.edit();
        filterChanged = true;
        if(mWhosOutgoingImage.getVisibility()==View.VISIBLE){
            filterChanged = false;
            editor.putBoolean("outgoingImage", false);
            mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        } else {
            filterChanged = true;
            editor.putBoolean("outgoingImage", true);
            mWhosOutgoingImage.setVisibility(View.VISIBLE);
        }
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
        editor.apply();
    }

    /**
     * Same toggle as toggleAvailFilter for the incoming mode; only "incomingImage" is written.
     */
    private void toggleIncomingFilter() {
        SharedPreferences.Editor editor = prefs.edit();
        filterChanged = true;
        if(mWhosIncomingImage.getVisibility()==View.VISIBLE){
            filterChanged = false;
            editor.putBoolean("incomingImage", false);
            mWhosIncomingImage.setVisibility(View.INVISIBLE);
        } else {
            filterChanged = true;
            editor.putBoolean("incomingImage", true);
            mWhosIncomingImage.setVisibility(View.VISIBLE);
        }
        mWhosHereImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
        editor.apply();
    }

    /**
     * Same toggle as toggleAvailFilter for the here mode, which has no hour count; only
     * "hereImage" is written.
     */
    private void toggleHereFilter() {
        SharedPreferences.Editor editor = prefs.edit();
        filterChanged = true;
        if(mWhosHereImage.getVisibility()==View.VISIBLE) {
            filterChanged = false;
            editor.putBoolean("hereImage", false);
            mWhosHereImage.setVisibility(View.INVISIBLE);
        } else {
            filterChanged = true;
            editor.putBoolean("hereImage", true);
            mWhosHereImage.setVisibility(View.VISIBLE);

        }
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        mWhosAvailImage.setVisibility(View.INVISIBLE);
        editor.apply();
    }

    /**
     * Clears all four stored option flags and hides all four option images. It then writes 1 to
     * the stored counts. In-memory counts above 1 are read back as 1; a count of 0 is left as it
     * is.
     */
    private void resetImageState() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("hereImage", false);
        mWhosHereImage.setVisibility(View.INVISIBLE);
        editor.putBoolean("incomingImage", false);
        mWhosIncomingImage.setVisibility(View.INVISIBLE);
        editor.putBoolean("outgoingImage", false);
        mWhosOutgoingImage.setVisibility(View.INVISIBLE);
        editor.putBoolean("availImage", false);
        mWhosAvailImage.setVisibility(View.INVISIBLE);

        editor.putInt("incomingCount", 1);
        editor.putInt("outgoingCount", 1);
        editor.putInt("availCount", 1);
        editor.apply();
        // For example, an incoming count of 3 becomes 1 and the header reads "1 hr". A count of 1
        // keeps its current header.
        if(incomingHours>1){
            incomingHours = prefs.getInt("incomingCount",1);
            mWhosIncomingHrsHdr.setText(incomingHours +" hr");
        }
        if(outgoingHours>1){
            outgoingHours = prefs.getInt("outgoingCount",1);
            mWhosOutgoingHrsHdr.setText(outgoingHours +" hr");
        }
        if(availHours >1){
            availHours = prefs.getInt("availCount", 1);
            mWhosAvailHrsHdr.setText(availHours +" hr");
        }
    }

    /**
     * Clears every selected flag and refreshes each list, then unchecks the boxes, whose handlers
     * empty the status lists and preference flags. Finally it hides the modes and resets the
     * counts. The order matters because an exception, such as an adapter that was never created,
     * skips every later step.
     */
    private void resetAllFilters(){
        try{
            for(RSMDepartments department : departments){
                department.setSelected(false);
            }
            deptAdapter.notifyDataSetChanged();
            for(RSMStaffGroupData staffGroup: staffGroups){
                staffGroup.setSelected(false);
            }
            staffGrpAdapter.notifyDataSetChanged();
            for(RSMApplicableTaskData applicableTaskData: applicableTasks){
                applicableTaskData.setSelected(false);
            }
            taskAdapter.notifyDataSetChanged();
            for(RSMColleagueTypeFilterData colleagueTypeFilterData : colleagueTypes){
                colleagueTypeFilterData.setSelected(false);
            }
            colleagueAdapter.notifyDataSetChanged();

            uncheckAllBoxes();
            resetImageState();
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Shows only the first stored mode in the order here, incoming, outgoing, available. Counts
     * missing from preferences default to 1. Headers are rewritten only for counts above 1, so 0
     * or 1 leaves the header text from the layout.
     */
    private void restoreImageState() {
        try{
            if(prefs.getBoolean("hereImage", false)){
                mWhosHereImage.setVisibility(View.VISIBLE);
            } else if(prefs.getBoolean("incomingImage",false)){
                mWhosIncomingImage.setVisibility(View.VISIBLE);
            } else if (prefs.getBoolean("outgoingImage", false)){
                mWhosOutgoingImage.setVisibility(View.VISIBLE);
            }  else if (prefs.getBoolean("availImage",false)){
                mWhosAvailImage.setVisibility(View.VISIBLE);
            }
            incomingHours = prefs.getInt("incomingCount",1);
            outgoingHours = prefs.getInt("outgoingCount",1);
            availHours = prefs.getInt("availCount",1);
            if(incomingHours>1){
                mWhosIncomingHrsHdr.setText(incomingHours +" hrs");
            }
            if(outgoingHours>1){
                mWhosOutgoingHrsHdr.setText(outgoingHours +" hrs");
            }
            if(availHours >1){
                mWhosAvailHrsHdr.setText(availHours +" hrs");
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Each flag that is true checks its box, and the handlers then add the matching status to the
     * lists. This rebuilds the lists from preferences in a single pass.
     */
    private void restoreCheckboxes() {
        mScheduledCkhBox.setChecked(prefs.getBoolean("isScheduled",false));
        mUnscheduledChkBox.setChecked(prefs.getBoolean("isUnscheduled",false));
        mDayOffCheckBox.setChecked(prefs.getBoolean("isDayOff",false));
        mTimeOffChkBox.setChecked(prefs.getBoolean("isTimeOff",false));
        mAvailableChkBox.setChecked(prefs.getBoolean("isAvailable",false));
        mUnavailableChkBox.setChecked(prefs.getBoolean("isUnavailable",false));
        mTaskEligibleChkBox.setChecked(prefs.getBoolean("isTaskEligible",false));
        mTaskAssignedChkBox.setChecked(prefs.getBoolean("isTaskAssigned",false));
        mJobPrimaryChkbox.setChecked(prefs.getBoolean("isJobPrimary",false));
        mJobAssignedChkBox.setChecked(prefs.getBoolean("isJobAssigned",false));
    }

    /**
     * Plain alert with a single positive button whose press is handled by AlertOkListener.
     */
    public void showAlert(String title, String message){
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                new AlertOkListener(this));
        alertDialog.show();
    }

    /**
     * Acts only when the name field has focus, and hides the keyboard using the window token of
     * whichever view currently has focus in the activity.
     */
    public void hideSoftKeyboard() {
        if(mFilterNameEdt.isFocused()) {
            InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
