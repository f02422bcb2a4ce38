/*
 * Runs a dialog-sized screen for adding or editing a local task, or copying it, shown as three
 * tabbed pages plus a copy page when editing. The request type in the launching intent picks the
 * mode. For edits, the task from the intent is turned into display values held in the static
 * displayData field of the details fragment class, which this activity reads and writes. On save,
 * the input is validated and the chosen weekdays are matched to a known frequency pattern, or a
 * new pattern is requested. The task is then rebuilt from displayData and sent to the server
 * through asynchronous calls whose callbacks are separate classes.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskDetailsDisplayData;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddLocalTaskActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMAddLocalTaskDetailsTabFragment.ActionPerformedOnFragment, RSMCopyAsFragment.CopyAsInterface {
    /**
     * Log tag of the form $RSMAddLocalTaskActivity$, passed to every ValmezaLogger.error call in
     * this class.
     */
    static final  String                          TAG                    = "$" + RSMAddLocalTaskActivity.class.getSimpleName() + "$";
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    private FragmentPagerAdapter                 pagerAdapter;
    private String                               requestType;
    /**
     * Patterns keyed by pattern ID, read from the application object in onCreate. Both pattern
     * searches and the edit-mode lookup use it, so it must be set before populateDisplayData runs.
     */
    Map<Integer, RSMFrequencyPatternModel> frequencyPatternMap;
    List<RSMFrequencyPatternModel>               frequencyPatterns;
    RSMApplication app;
    /**
     * Task being edited, taken from the intent extra "data". It stays null in add mode, and the
     * copy tab that uses it is added only in edit mode.
     */
    RSMLocalTaskModel                   localTask;
    /**
     * Server dates are yyyyMMdd integers, and this format converts between them and text.
     * displayDateFormat holds the on-screen form, and both formats use the device locale.
     */
    private SimpleDateFormat apiDateFormat;
    private SimpleDateFormat displayDateFormat;
    View rootView;
    RSMUpcomingDataService dataService;
    Map<String, String> staffGroupMap;
    /**
     * Pages in tab order: details at 0, schedule at 1, notes at 2 and, in edit mode, copy at 3.
     * clearSelectedAssociate depends on the schedule page staying at index 1. The adapter holds
     * this same list.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<PagerFragment>(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = initialiseZoomView(inflater.inflate(R.layout.rsm_upcoming_add_local_task_add_activity_layout, null, false));
        setContentView(rootView);
        // Binding runs after setContentView because it looks up tabs, tcViewPager and close_ib in
        // the content that was just set.
        ButterKnife.bind(this);
        configureWindow();
        // Staff group names keyed by ID, read from global data under "STAFF_GROUP_MAP";
        // populateDisplayData uses it to fill in the group name.
        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new LocalTaskMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
        app = (RSMApplication) getApplicationContext();
        frequencyPatternMap = (Map<Integer, RSMFrequencyPatternModel>) app.get("FREQUENCY_PATTERN_MAP");
        loadFrequencyPatterns();
        dataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());
        // Both formats must exist before the switch below, because edit mode converts dates in
        // populateDisplayData straight away.
        apiDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        displayDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        Intent selectedIntent = this.getIntent();
        requestType = selectedIntent.getStringExtra("TYPE_OF_REQUEST");
        String date = selectedIntent.getStringExtra("CURRENT_WEEK_START_DATE");
        // In add mode the static display data is set to null so that it keeps no values from an
        // earlier use of this screen. A request type that matches neither case leaves it
        // unchanged.
        switch (requestType) {
            case "ADD_LOCAL_TASK":
                RSMAddLocalTaskDetailsTabFragment.displayData = null;
                break;
            case "EDIT_LOCAL_TASK":
                localTask = (RSMLocalTaskModel) selectedIntent.getSerializableExtra("data");
                populateDisplayData();
                break;
        }
        pagerFragments.add(RSMAddLocalTaskDetailsTabFragment.newInstance(getString(R.string.R_1000000000977), requestType, date, this));
        pagerFragments.add(RSMLocalTaskScheduleTabFragment.newInstance(getString(R.string.R_1000000000980), requestType, this));
        pagerFragments.add(RSMLocalTaskNotesTabFragment.newInstance(getString(R.string.R_1000000000095), requestType, this));
        // Only edit mode adds the copy page. It passes the task's integer dates as digit strings,
        // not in the display form.
        if (requestType.equals("EDIT_LOCAL_TASK")) {
            String effdateStr = localTask.getEffDate().toString();
            String enddateStr = localTask.getEndDate().toString();
            pagerFragments.add(RSMCopyAsFragment.newInstance(getString(R.string.R_1000000001053), effdateStr, enddateStr, this));
        }
        // Tabs are built before the pager because setupViewPager selects tab 0, which must already
        // exist.
        setupTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Writes y as half the screen height and height as 82 percent of it into the window
     * attributes; for example, a 2000 px tall display gives y = 1000 and height = 1640. It also
     * clears dimming behind the window and makes a touch outside it finish the activity.
     */
    private void configureWindow() {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int            width          = displayMetrics.widthPixels;
        final int            height         = displayMetrics.heightPixels;
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.y = height / 2;
        attributes.height = (int) (height * 0.82);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setFinishOnTouchOutside(true);
    }

    /**
     * Checks the static display data in a fixed order and shows an alert for the first failure
     * only, then returns false. The rules are: task name and short name non-empty, at least one
     * associate, department and staff group set, at least one day chosen, and persons chosen
     * unless auto-assign is on. True means every check passed.
     */
    private boolean validateInput() {
        if (RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getTaskName())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000981));
        } else if (RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getShortName())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000982));
        } else if (RSMAddLocalTaskDetailsTabFragment.displayData.getNoOfAssociateRequired() <= 0) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000983));
        } else if (RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getDeptId())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000984));
        } else if (RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getStaffGroupId())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000985));
        } else if (RSMStringManager.isEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000986));
        } else if (!RSMAddLocalTaskDetailsTabFragment.displayData.isAutoAssign() && RSMStringManager.isEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000987));
        } else {
            return true;
        }
        return false;
    }

    @OnClick(R.id.close_ib)
    void onCloseIconClick() {
        finish();
    }

    /**
     * Nothing is written to outState and the activity finishes at this point, so a half-filled
     * form is never recreated from saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        finish();
    }

    /**
     * Also called directly from setupViewPager with tab 0 to show the first page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // when tab is selected, switch to corresponding page in the view pager.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Copies the map's values into a list, so frequencyPatternMap must already be loaded.
     */
    private void loadFrequencyPatterns() {
        frequencyPatterns = new ArrayList<>();
        for (Map.Entry<Integer, RSMFrequencyPatternModel> entry : frequencyPatternMap.entrySet()) {
            frequencyPatterns.add(entry.getValue());
        }
    }

    /**
     * Replaces the static display data with a new object built from localTask. Dates go from
     * yyyyMMdd to the display format, the start time goes through RSMUtility.getConvertedTime, and
     * department and staff group names are looked up by ID. If a date fails to parse, the error is
     * logged and the new object keeps no values, since both parses run before any setter.
     */
    private void populateDisplayData() {
        RSMLocalTaskDetailsDisplayData displayData;
        RSMFrequencyPatternModel       pattern;
        List<Integer>                  selectedDays = null;
        try {
            RSMAddLocalTaskDetailsTabFragment.displayData = displayData = new RSMLocalTaskDetailsDisplayData();
            String startTime;
            String effectiveDate = displayDateFormat.format(apiDateFormat.parse(localTask.getEffDate().toString()));
            String endDate = displayDateFormat.format(apiDateFormat.parse(localTask.getEndDate().toString()));
            displayData.setEffDate(effectiveDate);
            displayData.setEndDate(endDate);
            displayData.setNoOfAssociateRequired(localTask.getAssociatesReqd());
            displayData.setTaskName(localTask.getName());
            displayData.setShortName(localTask.getShortName());
            startTime = RSMUtility.getConvertedTime(localTask.getStartTime().intValue(), getApplicationContext());
            displayData.setStartTime(startTime);
            displayData.setDuration(localTask.getTaskDuration());
            displayData.setNotes(localTask.getNotes());
            String deptId = localTask.getDeptId();
            String deptName = RSMScheduleContextCommons.getDepartmentName(localTask.getDeptId());
            displayData.setDeptId(deptId);
            displayData.setDeptName(deptName);
            String staffGroupId = localTask.getStaffGroupId();
            String staffGroupName = staffGroupMap.get(localTask.getStaffGroupId());
            displayData.setStaffGroupId(staffGroupId);
            displayData.setStaffGroupName(staffGroupName);
            // Days are copied into a new list rather than sharing the pattern's own list. If no
            // pattern has the task's ID, the selected days are left unset.
            pattern = findFrequencyPattern(localTask.getFreqPatternId());
            if (pattern != null) {
                selectedDays = new ArrayList<>();
                for (Integer day : pattern.getDaysApplicableList()) {
                    selectedDays.add(day);
                }
                displayData.setSelectedDays(selectedDays);
            }
            // Preassign type "A" means auto-assign, so person IDs are cleared on both the display
            // data and localTask. Any other value keeps the task's person IDs.
            if (localTask.getPreassignType().equals("A")) {
                displayData.setAutoAssign(true);
                displayData.setSelectedPersonIds(new ArrayList<Integer>());
                localTask.setPersonIds(new ArrayList<Integer>());
            } else {
                displayData.setAutoAssign(false);
                displayData.setSelectedPersonIds(localTask.getPersonIds());
            }
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * An offscreen limit of 1 keeps one page on each side of the current one alive. Errors while
     * wiring the pager are logged, not thrown.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) {
        try {
            pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), pagerFragments);
            mSchViewPager.setOffscreenPageLimit(1);
            mSchViewPager.setAdapter(pagerAdapter);
            mSchViewPager.addOnPageChangeListener(new LocalTaskPageChangeListener(this));
            // show the first tab by default.
            onTabSelected(mSchTabLayout.getTabAt(0));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // Looks up the pattern of the task being edited; the argument is not used.
    private RSMFrequencyPatternModel findFrequencyPattern(Integer patternId) {
        return frequencyPatternMap.get(localTask.getFreqPatternId());
    }

    /**
     * Package-visible entry point that saves the task with a pattern that is already known; it
     * only forwards to saveLocalTask.
     */
    final void saveWithPattern(RSMFrequencyPatternModel pattern) {
        saveLocalTask(pattern);
    }

    /**
     * Adds one tab per page in list order, with a custom view whose title comes from the page's
     * getTitle, so tab index i matches pager page i. The listener is attached after all the tabs
     * exist.
     */
    private void setupTabs(ArrayList<PagerFragment> pagerFragments) {
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab tab       = mSchTabLayout.newTab();
            View          customTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView      title     = (TextView) customTab.findViewById(R.id.tv_title);
            tab.setCustomView(customTab);
            title.setText(pagerFragments.get(i).getTitle());
            mSchTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Shows the progress bar first and stops it at once if validation fails. If input is valid, a
     * matching pattern leads straight to saving; with no match, a new pattern is requested with
     * fromEdit false. Exceptions here are logged.
     */
    @Override
    public void onSaveClicked() {
        showProgressBar();
        if (validateInput()) {
            try {
                RSMFrequencyPatternModel pattern = findMatchingPattern();
                if (pattern != null) {
                    saveWithPattern(pattern);
                } else {
                    saveNewFrequencyPattern(false);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            stopProgressBar("");
        }
    }

    /**
     * Sends the selected days from the static display data to the server as a new pattern. The
     * callback receives fromEdit, which is true when called from onCopyClick and false from
     * onSaveClicked.
     */
    private void saveNewFrequencyPattern(boolean fromEdit) {
        List<Integer> selectedDays = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays();
        dataService.addFrequencyPattern(selectedDays).enqueue(new AddLocalTaskFrequencyPatternCallback(RSMAddLocalTaskActivity.this, fromEdit));
    }

    private void updateLocalTask(RSMLocalTaskModel localTask) {
        dataService.updateLocalTask(localTask).enqueue(new AddLocalTaskSaveCallback(RSMAddLocalTaskActivity.this));
    }

    /**
     * Returns the first pattern, in map iteration order, whose day list has the same size as the
     * selected days and contains all of them, so order does not matter. For example, selected [1,
     * 3, 5] matches a pattern [5, 3, 1], while a pattern [1, 3] fails the size check. Returns null
     * when the map is empty.
     */
    private RSMFrequencyPatternModel findMatchingPattern() {
        if (!RSMStringManager.isEmpty(frequencyPatternMap)) {
            for (Map.Entry<Integer, RSMFrequencyPatternModel> entry : frequencyPatternMap.entrySet()) {
                if (entry.getValue().getDaysApplicableList().size() == RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().size()) {
                    if (entry.getValue().getDaysApplicableList().containsAll(RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays())) {
                        return entry.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a new task from the static display data instead of changing localTask. Each date is
     * formatted as yyyyMMdd and parsed to an int, so month 3, day 5 of year Y becomes Y*10000 +
     * 305. The flex indicator "I", start event "$ABS" and status "A" are fixed, and the unit comes
     * from HOME_UNIT_ID. If a date fails to parse, the error is logged and nothing is sent.
     */
    void saveLocalTask(RSMFrequencyPatternModel pattern) {
        try {
            RSMLocalTaskModel recentTask = new RSMLocalTaskModel();
            recentTask.setAssociatesReqd(RSMAddLocalTaskDetailsTabFragment.displayData.getNoOfAssociateRequired());
            recentTask.setDeptId(RSMAddLocalTaskDetailsTabFragment.displayData.getDeptId());
            recentTask.setDescription(RSMAddLocalTaskDetailsTabFragment.displayData.getTaskName());
            String effDate = apiDateFormat.format(displayDateFormat.parse(RSMAddLocalTaskDetailsTabFragment.displayData.getEffDate()));
            String endDate = apiDateFormat.format(displayDateFormat.parse(RSMAddLocalTaskDetailsTabFragment.displayData.getEndDate()));
            recentTask.setEffDate(Integer.parseInt(effDate));
            recentTask.setEndDate(Integer.parseInt(endDate));
            recentTask.setFlexInd("I");
            recentTask.setFreqPatternId(pattern.getPatternId());
            recentTask.setName(RSMAddLocalTaskDetailsTabFragment.displayData.getTaskName());
            recentTask.setNotes(RSMAddLocalTaskDetailsTabFragment.displayData.getNotes());
            // Auto-assign sends type "A" with an empty person list; otherwise type "P" is sent
            // with the selected person IDs.
            if (RSMAddLocalTaskDetailsTabFragment.displayData.isAutoAssign()) {
                recentTask.setPreassignType("A");
                recentTask.setPersonIds(new ArrayList<Integer>());
            } else {
                recentTask.setPreassignType("P");
                recentTask.setPersonIds(RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds());
            }
            recentTask.setShortName(RSMAddLocalTaskDetailsTabFragment.displayData.getShortName());
            recentTask.setStaffGroupId(RSMAddLocalTaskDetailsTabFragment.displayData.getStaffGroupId());
            recentTask.setStartEventCd("$ABS");
            recentTask.setStartTime(RSMUtility.getConvertedTimeinMinutes(RSMAddLocalTaskDetailsTabFragment.displayData.getStartTime(), getApplicationContext()));
            recentTask.setStatusCd("A");
            recentTask.setTaskDuration(RSMAddLocalTaskDetailsTabFragment.displayData.getDuration());
            recentTask.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));

            // Add mode sends task ID 0 through the add call. Any other mode keeps the edited
            // task's ID and uses the update call.
            if (requestType.equals("ADD_LOCAL_TASK")) {
                recentTask.setTaskId(0);
                addLocalTask(recentTask);
            } else {
                recentTask.setTaskId(localTask.getTaskId());
                updateLocalTask(recentTask);
            }

        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Casts page 1 to the schedule fragment, so this depends on the page order set in onCreate.
     */
    @Override
    public void clearSelectedAssociate() {
        RSMLocalTaskScheduleTabFragment fragment = (RSMLocalTaskScheduleTabFragment) pagerFragments.get(1);
        fragment.clearSelectedPersons();
    }

    /**
     * Moves the pager one page past the selected tab, which relies on tab and page indexes
     * matching.
     */
    @Override
    public void nextButtonClicked() {
        int position = mSchTabLayout.getSelectedTabPosition();
        mSchViewPager.setCurrentItem(position + 1);
    }

    /**
     * Builds and shows a two-button confirmation dialog; the positive and negative choices are
     * each handled by their own listener object.
     */
    @Override
    public void onDeleteButtonClick() {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(RSMAddLocalTaskActivity.this);
        dialog.setTitle(getString(R.string.R_1000000000084) + "?");
        dialog.setMessage(R.string.R_1000000001080);
        dialog.setPositiveButton(getString(R.string.R_1000000000139), new AddLocalTaskDeleteConfirmListener(this));
        dialog.setNegativeButton(getString(R.string.R_1000000000107), new AddLocalTaskDismissListener(this));
        dialog.create().show();
    }

    /**
     * Discards unsaved changes in the static display data by rebuilding it from localTask.
     */
    @Override
    public void onClearEditButtonClicked() {
        populateDisplayData();
    }

    /**
     * Renames localTask in place with the copy's name, description and short name, then looks for
     * a pattern with exactly the chosen days, comparing size and containsAll as
     * findMatchingPattern does. Unlike that method it keeps looping, so the last match in
     * iteration order wins. A match leads to copyLocalTask; otherwise a new pattern is requested
     * with fromEdit true.
     */
    @Override
    public void onCopyClick(List<Integer> selectedDays, String taskName, String shortName) {
        RSMFrequencyPatternModel frequencyPattern = null;
        localTask.setName(taskName);
        localTask.setDescription(taskName);
        localTask.setShortName(shortName);
        if (!RSMStringManager.isEmpty(frequencyPatternMap)) {
            for (Map.Entry<Integer, RSMFrequencyPatternModel> entry : frequencyPatternMap.entrySet()) {
                if (entry.getValue().getDaysApplicableList().size() == selectedDays.size()) {
                    if (entry.getValue().getDaysApplicableList().containsAll(selectedDays)) {
                        frequencyPattern = entry.getValue();
                    }
                }
            }
        }
        if (frequencyPattern != null) {
            copyLocalTask(frequencyPattern);
        } else {
            saveNewFrequencyPattern(true);
        }
    }

    /**
     * Prepares localTask as the copy by clearing its display times and setting task ID -1 and the
     * matched pattern ID. It then sends the task wrapped in a map under the key "localTask".
     */
    private void copyLocalTask(RSMFrequencyPatternModel frequencyPattern) {
        showProgressBar();
        localTask.setDisplayEndTime(null);
        localTask.setDisplayStartTime(null);
        localTask.setTaskId(-1);
        localTask.setFreqPatternId(frequencyPattern.getPatternId());
        Map<String, RSMLocalTaskModel> taskData = new HashMap<>();
        taskData.put("localTask", localTask);
        dataService.copyAsLocalTask(taskData).enqueue(new AddLocalTaskResponseCallback(RSMAddLocalTaskActivity.this));
    }

    private void addLocalTask(RSMLocalTaskModel recentTask) {
        showProgressBar();
        dataService.addLocalTask(recentTask).enqueue(new AddLocalTaskSaveResponseCallback(RSMAddLocalTaskActivity.this));
    }

    /**
     * Serves pages straight from the activity's list, so the page count and order follow
     * pagerFragments. getItem returns the same fragment instance for a position each time it is
     * asked.
     */
    class PagerFragmentAdapter extends FragmentPagerAdapter {
        ArrayList<PagerFragment> fragments;

        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> pagerFragments) {
            super(fm);
            this.fragments = pagerFragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

    }
}
