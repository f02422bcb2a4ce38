/*
 * Shows and edits the details step of a minimum coverage entry: a day of the week, coverage at
 * staff-group or store level, whether coverage is by task, and the staff group, certification and
 * task names. All values are read from and written to the static
 * RSMAddMinimumCoverageActivity.selectedDisplayData, so this tab and the host share one record;
 * populateFields copies that record into the widgets on each onStart or reloadFields call, and the
 * click and checked handlers write user choices back. onCreateView must run first, since it binds
 * the views and loads the certification and staff-group lookups the drop-downs use. Task names are
 * requested over the network on demand, and buildTaskNames turns task models into a sorted
 * drop-down. Next, Clear and Delete are forwarded to an ActionPerformedOnFragment listener.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageTaskModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RSMMinimumCoverageDetailsTab extends PagerFragment {
    /**
     * Tag passed to ValmezaLogger when parsing the login context fails in onCreateView.
     */
    static final String logTag = "$" + RSMMinimumCoverageDetailsTab.class.getSimpleName() + "$";
    /**
     * Taken from the activity's application context in onCreateView and used to read the
     * certification map.
     */
    private RSMApplication application;
    /**
     * Raw login context JSON read from RSMGlobalData and parsed into loginContext.
     */
    private String loginContextData;
    /**
     * Created in onCreateView; fetchMinimumCoverageTasks depends on it, so task lookups need the
     * view to have been created.
     */
    private RSMUpcomingDataService dataService;
    private JSONObject loginContext;


    /**
     * Wrapper returned by initialiseZoomView around the inflated layout; onCreateView returns
     * this, not the layout itself.
     */
    View zoomView;
    /**
     * Sorted staff group names for the staff group drop-down; null until onCreateView builds it.
     */
    private List<String> staffGroupNames;
    Map<String, String> staffGroupMap;
    private List<String> certificationNames;
    /**
     * Certification lookup keyed by id; populateFields falls back to it when only a certification
     * id is stored.
     */
    Map<Integer, RSMCertificationMapModel> certificationMap;
    /**
     * Cleared by onTaskNameClick before each request and read by buildTaskNames.
     */
    List<RSMMinimumCoverageTaskModel> taskModels = new ArrayList<>();
    /**
     * buildTaskNames appends to this list and only onTaskNameClick clears it, so building twice
     * without that clear would list each name twice.
     */
    private List<String> taskNames = new ArrayList<>();


    /**
     * ADD_MINIMUM_COVERAGE or EDIT_MINIMUM_COVERAGE as handled in onStart; kept across re-creation
     * through onSaveInstanceState.
     */
    private String mode;
    /**
     * Set to true in edit mode; it blocks the staff group and certification drop-downs.
     */
    private boolean readOnly;
    /**
     * True while populateFields sets the radio buttons, so onCoverageTypeSelectionChanged does not
     * clear the stored task.
     */
    private boolean isPopulating;
    /**
     * Set by newInstance or, after re-creation, taken from the host activity.
     */
    private ActionPerformedOnFragment listener;


    /**
     * Seven day columns in display order, sun_tv first and sat_tv last; populateCalendarHeader
     * labels them by position, so a column's index, not its name, decides the weekday it shows.
     */
    @Bind(R.id.sat_tv)
    TextView sat_tv;
    @Bind(R.id.mon_tv)
    TextView mon_tv;
    @Bind(R.id.sun_tv)
    TextView sun_tv;
    @Bind(R.id.tue_tv)
    TextView tue_tv;
    @Bind(R.id.wed_tv)
    TextView wed_tv;
    @Bind(R.id.thu_tv)
    TextView thu_tv;
    @Bind(R.id.fri_tv)
    TextView fri_tv;

    /**
     * Coverage at staff group (stored as SG) or store (stored as S);
     * onCoverageTypeSelectionChanged keeps only one checked.
     */
    @Bind(R.id.staff_group_rb)
    RadioButton staff_group_rb;
    @Bind(R.id.store_rb)
    RadioButton store_rb;


    @Bind(R.id.staffGroup_et)
    EditText staffGroup_et;

    @Bind(R.id.certification_et)
    EditText certification_et;

    @Bind(R.id.task_name_et)
    EditText task_name_et;


    /**
     * Coverage by task; its state decides whether task_name_ll is visible and whether a task fetch
     * is allowed.
     */
    @Bind(R.id.coverage_by_task_tb)
    ToggleButton coverage_by_task_tb;


    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.btn_clear)
    Button btn_clear;

    /**
     * Shown only while the staff group button is checked.
     */
    @Bind(R.id.staff_group_ll)
    LinearLayout staff_group_ll;
    /**
     * Shown only while the by-task toggle is on.
     */
    @Bind(R.id.task_name_ll)
    LinearLayout task_name_ll;

    /**
     * Collects the map's values, the names, not its keys, and sorts them; when isEmpty reports the
     * map empty the list stays empty rather than null, and two groups sharing a name appear twice.
     */
    private void buildStaffGroupNames() {
        staffGroupNames = new ArrayList<>();
        if (!RSMStringManager.isEmpty(staffGroupMap)) {
            for (Map.Entry<String, String> entry : staffGroupMap.entrySet()) {
                staffGroupNames.add(entry.getValue());
            }
            Collections.sort(staffGroupNames);
        }
    }

    /**
     * Appends each task model's name, sorts, then opens the task drop-down; with no task models no
     * drop-down is built. It does not clear taskNames itself.
     */
    final void buildTaskNames() {
        if (!RSMStringManager.isEmpty(taskModels)) {
            for (RSMMinimumCoverageTaskModel taskModel : taskModels)
                taskNames.add(taskModel.getName());
            Collections.sort(taskNames);
            showTaskNameDropDown();
        }
    }

    private void populateFields() {
        isPopulating = true;
        // A stored day of -1 means none is chosen, and every column is drawn unhighlighted.
        if (RSMAddMinimumCoverageActivity.selectedDisplayData.getSelectedDay() != -1) {
            // Position of the selected day relative to the configured start day of the week
            int addAndModifyDayRef = (RSMAddMinimumCoverageActivity.selectedDisplayData.getSelectedDay() - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7;
            // The formula inverts the day handlers' (start + k - 1) % 7: the +8 undoes the -1 and
            // adds 7 to keep the operand non-negative. With START_DAY_OF_WEEK 2, stored day 0
            // gives (0 - 2 + 8) % 7 = 6, highlighting sat_tv, which matches what onSaturdayClicked
            // stores, (2 + 6 - 1) % 7 = 0.
            switch (addAndModifyDayRef) {
                case 0:
                    setSundayHighlighted(true);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(false);
                    break;
                case 1:
                    setSundayHighlighted(false);
                    setMondayHighlighted(true);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(false);
                    break;
                case 2:
                    setSundayHighlighted(false);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(true);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(false);
                    break;
                case 3:
                    setSundayHighlighted(false);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(true);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(false);
                    break;
                case 4:
                    setSundayHighlighted(false);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(true);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(false);
                    break;
                case 5:
                    setSundayHighlighted(false);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(true);
                    setSaturdayHighlighted(false);
                    break;
                case 6:
                    setSundayHighlighted(false);
                    setMondayHighlighted(false);
                    setTuesdayHighlighted(false);
                    setWednesdayHighlighted(false);
                    setThursdayHighlighted(false);
                    setFridayHighlighted(false);
                    setSaturdayHighlighted(true);
                    break;
            }
        } else {
            setSundayHighlighted(false);
            setMondayHighlighted(false);
            setTuesdayHighlighted(false);
            setWednesdayHighlighted(false);
            setThursdayHighlighted(false);
            setFridayHighlighted(false);
            setSaturdayHighlighted(false);
        }

        // Any value other than SG, including null, checks the store button; isPopulating keeps the
        // resulting checked callback from clearing the stored task.
        if ("SG".equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getCoverageAt())) {
            staff_group_rb.setChecked(true);
        } else {
            store_rb.setChecked(true);
        }

        // CompoundButton only notifies its listener when the state actually changes;
        // onCoverByToggled then writes back the same flag and sets the task row visibility.
        if (RSMAddMinimumCoverageActivity.selectedDisplayData.isCoverageByTask()) {
            coverage_by_task_tb.setChecked(true);
        } else {
            coverage_by_task_tb.setChecked(false);
        }

        if (!RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupName())) {
            staffGroup_et.setText(RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupName());
        } else {
            staffGroup_et.setText("");
        }

        // The stored name wins; with no name but an id above zero the name comes from
        // certificationMap, and an id not in the map, or a map not yet loaded, leaves the field
        // blank.
        if (!RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getCertificationName())) {
            certification_et.setText(RSMAddMinimumCoverageActivity.selectedDisplayData.getCertificationName());
        } else if (RSMAddMinimumCoverageActivity.selectedDisplayData.getCertificationId() > 0) {
            RSMCertificationMapModel certification = certificationMap == null ? null : certificationMap.get(RSMAddMinimumCoverageActivity.selectedDisplayData.getCertificationId());
            certification_et.setText(certification != null ? certification.getCertificationName() : "");
        } else {
            certification_et.setText("");
        }

        if (!RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getTaskName())) {
            task_name_et.setText(RSMAddMinimumCoverageActivity.selectedDisplayData.getTaskName());
        } else {
            task_name_et.setText("");
        }

        isPopulating = false;
    }

    /**
     * Labels the columns from getCalendarHeader by index, so the array needs at least seven
     * entries; sun_tv shows entry 0 whatever weekday that is.
     */
    private void populateCalendarHeader() {
        String[] dayHeaders = RSMGlobalMethods.getCalendarHeader(getContext());
        sun_tv.setText(dayHeaders[0]);
        mon_tv.setText(dayHeaders[1]);
        tue_tv.setText(dayHeaders[2]);
        wed_tv.setText(dayHeaders[3]);
        thu_tv.setText(dayHeaders[4]);
        fri_tv.setText(dayHeaders[5]);
        sat_tv.setText(dayHeaders[6]);
    }

    private void showTaskNameDropDown() {
        // Anchors the list on task_name_et over the current taskNames, with a
        // MinCoverageTaskNameCallback bound to this fragment.
        new RSMDropDownList(getContext(), task_name_et, taskNames, new MinCoverageTaskNameCallback(this));
    }

    /**
     * Title, mode and listener are stored on the instance, not in an arguments Bundle; mode
     * survives re-creation through onSaveInstanceState, and onCreateView recovers the listener
     * from the activity.
     */
    public static RSMMinimumCoverageDetailsTab newInstance(String title, String mode, ActionPerformedOnFragment listener) {
        RSMMinimumCoverageDetailsTab fragment = new RSMMinimumCoverageDetailsTab();
        fragment.setTitle(title);
        fragment.mode = mode;
        fragment.listener = listener;
        return fragment;
    }

    @OnClick(R.id.certification_et)
    void onCertificationSelectionClick() {
        // Ignored in read-only mode; certificationNames must already be built by onCreateView.
        if (!readOnly)
            new RSMDropDownList(getContext(), certification_et, certificationNames, new MinCoverageCertificationCallback(this));
    }

    @OnClick(R.id.btn_clear)
    void onClearButtonClick() {
        listener.clearButtonClicked();
    }

    @OnCheckedChanged(R.id.coverage_by_task_tb)
    void onCoverByToggled() {
        // Also runs during populateFields, where it writes back the value just read from the
        // shared record.
        if (coverage_by_task_tb.isChecked()) {
            task_name_ll.setVisibility(View.VISIBLE);
            RSMAddMinimumCoverageActivity.selectedDisplayData.setCoverageByTask(true);
        } else {
            task_name_ll.setVisibility(View.GONE);
            RSMAddMinimumCoverageActivity.selectedDisplayData.setCoverageByTask(false);
        }
    }

    /**
     * Bound to both radio buttons; the checked one unchecks its partner and sets the staff group
     * row visibility.
     */
    @OnCheckedChanged({R.id.staff_group_rb, R.id.store_rb})
    void onCoverageTypeSelectionChanged(RadioButton checkBox) {
        // Unchecking the partner fires this handler again with an unchecked button; this guard
        // makes that call do nothing, so the pair does not recurse.
        if (checkBox.isChecked()) {
            switch (checkBox.getId()) {
                case R.id.staff_group_rb:
                    this.store_rb.setChecked(false);
                    staff_group_ll.setVisibility(View.VISIBLE);
                    // Changing the coverage level drops the stored task and its id, since
                    // onTaskNameClick fetches tasks by staff group id or by STORE; skipped while
                    // populateFields restores saved state.
                    if (!isPopulating) {
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setCoverageAt("SG");
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskName("");
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskId(0);
                        task_name_et.setText("");
                    }
                    break;
                case R.id.store_rb:
                    this.staff_group_rb.setChecked(false);
                    staff_group_ll.setVisibility(View.GONE);
                    if (!isPopulating) {
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setCoverageAt("S");
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskName("");
                        RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskId(0);
                        task_name_et.setText("");
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A mode from newInstance wins; the saved value is used only when the fragment was
        // re-created without one.
        if (mode == null && savedInstanceState != null)
            mode = savedInstanceState.getString("mode");
        // Throws ClassCastException if the host activity does not implement
        // ActionPerformedOnFragment.
        if (listener == null)
            listener = (ActionPerformedOnFragment) getActivity();
        View rootView = inflater.inflate(R.layout.rsm_upcoming_add_minimum_coverage_details_layout,
                container, false);
        zoomView = initialiseZoomView(rootView);
        try {
            // Binding must come before populateCalendarHeader and every other widget access.
            ButterKnife.bind(this, rootView);
            populateCalendarHeader();
            application = (RSMApplication) getActivity().getApplicationContext();
            loginContextData = (String) RSMGlobalData.getInstance().get(new MinCoverageStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            dataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getContext()), getContext());
            // A JSONException here or in the steps below is logged and swallowed: the maps and
            // name lists after it stay unset, and the view is still returned.
            loginContext = new JSONObject(loginContextData);
            certificationMap = RSMScheduleContextCommons.getContextCertificationMap(application);
            staffGroupMap = RSMScheduleContextCommons.getStaffGroupMap(loginContext);
            buildCertificationNames();
            buildStaffGroupNames();
        } catch (JSONException ex) {
            ValmezaLogger.error(logTag, ex);
        }
        return zoomView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only mode is saved; the listener and lookups are recovered in onCreateView.
        outState.putString("mode", mode);
    }

    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        listener.onDeleteButtonClick();
    }

    /**
     * Highlights only the sixth column and stores (start + 5 - 1) % 7; with START_DAY_OF_WEEK 1
     * that is 5, and with 3 it wraps to 0.
     */
    @OnClick(R.id.fri_tv)
    void onFridayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(false);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(false);
        setFridayHighlighted(true);
        setSaturdayHighlighted(false);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 5 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    /**
     * Second column, k = 1: the stored day equals the start day mod 7, so start 1 stores 1.
     */
    @OnClick(R.id.mon_tv)
    void onMondayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(true);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(false);
        setFridayHighlighted(false);
        setSaturdayHighlighted(false);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 1 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        listener.nextButtonClicked();
    }

    /**
     * Last column, k = 6: with start 1 it stores 6, which populateFields maps back through (6 - 1
     * + 8) % 7 = 6.
     */
    @OnClick(R.id.sat_tv)
    void onSaturdayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(false);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(false);
        setFridayHighlighted(false);
        setSaturdayHighlighted(true);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 6 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    @OnClick(R.id.staffGroup_et)
    void onStaffGroupSelectionClick() {
        // Blocked in read-only mode; the list holds names only, sorted by buildStaffGroupNames.
        if (!readOnly)
            new RSMDropDownList(getContext(), staffGroup_et, staffGroupNames, new MinCoverageStaffGroupCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared record is re-applied on every start, before readOnly is set for this start's
        // mode.
        populateFields();

        // Switching on a String needs mode to be non-null; any value other than the two cases
        // leaves readOnly and the widgets as they were.
        switch (mode) {
            case "ADD_MINIMUM_COVERAGE":
                readOnly = false;
                coverage_by_task_tb.setEnabled(true);
                staff_group_rb.setEnabled(true);
                store_rb.setEnabled(true);
                btn_delete.setVisibility(View.GONE);
                break;
            case "EDIT_MINIMUM_COVERAGE":
                // Edit mode locks the coverage level and the by-task toggle and shows Delete; the
                // day columns still respond, since their handlers do not check readOnly.
                readOnly = true;
                coverage_by_task_tb.setEnabled(false);
                staff_group_rb.setEnabled(false);
                store_rb.setEnabled(false);
                btn_delete.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * First column, k = 0: stores (start - 1) % 7, so start 1 stores 0.
     */
    @OnClick(R.id.sun_tv)
    void onSundayClicked() {
        setSundayHighlighted(true);
        setMondayHighlighted(false);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(false);
        setFridayHighlighted(false);
        setSaturdayHighlighted(false);

        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 0 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    @OnClick(R.id.task_name_et)
    void onTaskNameClick() {
        // The progress bar is started before any check, so every path below must end it or leave
        // it to the request.
        showProgressBar();
        // Both lists are emptied before each request so buildTaskNames starts from nothing.
        taskModels.clear();
        taskNames.clear();
        boolean fetchTask = false;
        // Staff-group tasks need a stored staff group id; store-level tasks pass the literal STORE
        // in place of an id. With the toggle off, nothing is fetched.
        if (coverage_by_task_tb.isChecked()
                && "SG".equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getCoverageAt())
                && !RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupId())) {
            fetchTask = true;
            fetchMinimumCoverageTasks(RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupId());
        } else if (coverage_by_task_tb.isChecked()
                && "S".equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getCoverageAt())) {
            fetchTask = true;
            fetchMinimumCoverageTasks("STORE");
        }
        // With no request made, the progress bar is stopped here; otherwise it is left running.
        if (!fetchTask)
            stopProgressBar("");
    }

    /**
     * Fifth column, k = 4: with start 1 it stores 4; with start 5 it stores (5 + 3) % 7 = 1.
     */
    @OnClick(R.id.thu_tv)
    void onThursdayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(false);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(true);
        setFridayHighlighted(false);
        setSaturdayHighlighted(false);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 4 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    /**
     * Third column, k = 2: with start 1 it stores 2.
     */
    @OnClick(R.id.tue_tv)
    void onTuesdayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(false);
        setTuesdayHighlighted(true);
        setWednesdayHighlighted(false);
        setThursdayHighlighted(false);
        setFridayHighlighted(false);
        setSaturdayHighlighted(false);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 2 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    /**
     * Fourth column, k = 3: with start 1 it stores 3.
     */
    @OnClick(R.id.wed_tv)
    void onWednesdayClicked() {
        setSundayHighlighted(false);
        setMondayHighlighted(false);
        setTuesdayHighlighted(false);
        setWednesdayHighlighted(true);
        setThursdayHighlighted(false);
        setFridayHighlighted(false);
        setSaturdayHighlighted(false);
        int day = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        int addAndModifyDayRef = (day + 3 - 1) % 7;
        RSMAddMinimumCoverageActivity.selectedDisplayData.setSelectedDay(addAndModifyDayRef);
    }

    /**
     * Highlighted means a teal fill with white text; otherwise the light grey rectangle drawable
     * with dark grey text. getContext() must be non-null, so this only works while the fragment is
     * attached.
     */
    private void setMondayHighlighted(boolean highlighted) {
        if (highlighted) {
            mon_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            mon_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }

    /**
     * Same shape as buildStaffGroupNames: certification names from the map's values, sorted, with
     * ids dropped; an empty map leaves an empty list.
     */
    private void buildCertificationNames() {
        certificationNames = new ArrayList<>();
        if (!RSMStringManager.isEmpty(certificationMap)) {
            for (Map.Entry<Integer, RSMCertificationMapModel> entry : certificationMap.entrySet()) {
                certificationNames.add(entry.getValue().getCertificationName());
            }
            Collections.sort(certificationNames);
        }
    }

    private void setSundayHighlighted(boolean highlighted) {
        if (highlighted) {
            sun_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            sun_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }

    private void setFridayHighlighted(boolean highlighted) {
        if (highlighted) {
            fri_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            fri_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }

    private void setThursdayHighlighted(boolean highlighted) {
        if (highlighted) {
            thu_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            thu_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            thu_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            thu_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }

    /**
     * Re-applies the shared selectedDisplayData to the widgets, with the same isPopulating guard
     * as onStart.
     */
    protected void reloadFields() {
        populateFields();
    }

    private void setSaturdayHighlighted(boolean highlighted) {
        if (highlighted) {
            sat_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            sat_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }


    /**
     * The request covers the shared record's week start and end dates and the HOME_UNIT_ID from
     * RSMGlobalData, filtered by a staff group id or STORE; it is enqueued with a
     * MinCoverageTasksCallback bound to this fragment.
     */
    private void fetchMinimumCoverageTasks(String id) {
        RSMGlobalData data = RSMGlobalData.getInstance();
        dataService.fetchMinimumCoverageTask(RSMAddMinimumCoverageActivity.selectedDisplayData.getWeekStartDate(), RSMAddMinimumCoverageActivity.selectedDisplayData.getWeekEndDate(), data.getString("HOME_UNIT_ID"), id)
                .enqueue(new MinCoverageTasksCallback(this));
    }

    private void setWednesdayHighlighted(boolean highlighted) {
        if (highlighted) {
            wed_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            wed_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }

    /**
     * Host callbacks; this tab's buttons call nextButtonClicked, clearButtonClicked and
     * onDeleteButtonClick.
     */
    public interface ActionPerformedOnFragment {
        void onSaveClicked();

        void nextButtonClicked();

        void clearButtonClicked();

        void onDeleteButtonClick();
    }

    private void setTuesdayHighlighted(boolean highlighted) {
        if (highlighted) {
            tue_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        } else {
            tue_tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_light_grey));
            tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
        }
    }
}
