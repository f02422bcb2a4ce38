/*
 * Shows and edits the details of one local task in a single pager tab: name, short name, associate
 * count, duration, start time, department, staff group, and the week's effective and end dates.
 * Typed values flow straight into the static displayData through text-change handlers. Duration,
 * start time, department and staff group are chosen in picker or dropdown dialogs instead.
 * newInstance sets the mode, week and host listener; onCreateView then binds the views, loads
 * departments, and either builds blank data or fills the form from displayData. The delete, next
 * and edit-mode clear actions are handed to the host through ActionPerformedOnFragment.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskDetailsDisplayData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMAddLocalTaskDetailsTabFragment extends PagerFragment {
    /**
     * Static, so every instance shares it and it outlives this fragment's views. Add mode reuses a
     * non-null value instead of starting blank, and the text handlers assume it is non-null
     * whenever they fire.
     */
    public static RSMLocalTaskDetailsDisplayData displayData;
    private static final String LOG_TAG = "$" + RSMAddLocalTaskDetailsTabFragment.class.getSimpleName() + "$";
    @Bind(R.id.btn_clear)
    Button btn_clear;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.department_et)
    EditText department_et;
    @Bind(R.id.duration_et)
    EditText duration_et;
    @Bind(R.id.eff_date_tv)
    TextView eff_date_tv;
    @Bind(R.id.end_date_tv)
    TextView end_date_tv;
    /**
     * Expected to be "ADD_LOCAL_TASK" or "EDIT_LOCAL_TASK"; any other value gets no mode-specific
     * work in onCreateView or on clear. It is set only by newInstance, which must therefore be
     * used to create the fragment.
     */
    private String mode;
    /**
     * The week's reference date in yyyyMMdd form, parsed by createNewTaskDetails to find the
     * week's start and end dates.
     */
    private String weekDate;
    private SimpleDateFormat compactDateFormat, displayDateFormat;
    private RSMApplication application;
    /**
     * The departments together with their staff groups. departmentNames holds their names in the
     * same order, so a name's index matches its department's index.
     */
    List<RSMDepartments> departments;
    @Bind(R.id.number_of_associate_et)
    EditText number_of_associate_et;
    private List<String> staffGroupNames;
    private List<String> departmentNames;
    ActionPerformedOnFragment listener;
    View rootView;
    @Bind(R.id.short_name_et)
    EditText short_name_et;
    @Bind(R.id.staffGroup_et)
    EditText staffGroup_et;
    @Bind(R.id.start_time_tv)
    EditText start_time_tv;
    @Bind(R.id.task_name_et)
    EditText task_name_et;
    /**
     * Staff groups of the department whose id matches displayData; this list feeds the staff group
     * dropdown.
     */
    List<RSMStaffGroupData> staffGroups = new ArrayList<>();

    /**
     * Because the text watchers fire on each setText, the name, short name and count handlers
     * write the same values back into displayData. A count of 0 or less shows an empty field
     * instead of "0". The staff group list is rebuilt only when a department id is set: it is
     * cleared and then filled from the first department with that id. If no department matches,
     * the list stays empty; with no id at all, it keeps its earlier contents.
     */
    private void populateFields() {
        eff_date_tv.setText(displayData.getEffDate());
        end_date_tv.setText(displayData.getEndDate());
        task_name_et.setText(displayData.getTaskName());
        short_name_et.setText(displayData.getShortName());
        if (displayData.getNoOfAssociateRequired() > 0)
            number_of_associate_et.setText(String.valueOf(displayData.getNoOfAssociateRequired()));
        else
            number_of_associate_et.setText("");
        duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(displayData.getDuration(), this.getContext()));
        start_time_tv.setText(displayData.getStartTime());
        department_et.setText(displayData.getDeptName());
        staffGroup_et.setText(displayData.getStaffGroupName());
        if (!RSMStringManager.isStringNullOrEmpty(displayData.getDeptId())) {
            staffGroups.clear();
            for (RSMDepartments rsmDepartments : departments) {
                if (displayData.getDeptId().equals(rsmDepartments.getDeptId())) {
                    for (RSMStaffGroupData staffGroup : rsmDepartments.getStaffGrpList()) {
                        staffGroups.add(staffGroup);
                    }
                    break;
                }
            }
        }
    }


    /**
     * The title, mode, week date and host callback are kept in plain fields, not in the fragment's
     * arguments.
     */
    public static RSMAddLocalTaskDetailsTabFragment newInstance(String title, String mode, String weekDate, ActionPerformedOnFragment listener) {
        RSMAddLocalTaskDetailsTabFragment fragment = new RSMAddLocalTaskDetailsTabFragment();
        fragment.setTitle(title);
        fragment.mode = mode;
        fragment.weekDate = weekDate;
        fragment.listener = listener;
        return fragment;
    }

    @OnClick(R.id.duration_et)
    void DurationClick() {
        // The callback stores the chosen value as minutes and shows it in duration_et.
        new RSMDurationPickerFragment(getContext(), duration_et, 0, new DurationPickerCallback(this));
    }

    @OnClick(R.id.number_of_associate_et)
    void noOfAssociateTapped() {
        number_of_associate_et.setCursorVisible(true);
    }

    /**
     * Add mode starts a blank task and asks the host to clear its selected associate. Edit mode
     * lets the host react first and only then refills the form, so the form shows whatever
     * displayData holds after that callback.
     */
    @OnClick(R.id.btn_clear)
    void onClearButtonClick() {
        switch (mode) {
            case "ADD_LOCAL_TASK":
                createNewTaskDetails();
                listener.clearSelectedAssociate();
                break;
            case "EDIT_LOCAL_TASK":
                listener.onClearEditButtonClicked();
                populateFields();
                break;
        }
    }

    /**
     * The order matters. Views are bound before any field is used, and the date formats exist
     * before createNewTaskDetails parses weekDate. Departments are loaded before their names and
     * staff groups are read. Edit mode shows the delete button, makes both name fields unfocusable
     * so they cannot be typed into, and expects displayData to be set already.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_upcoming_add_local_task_details_layout, container, false);
        rootView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        application = (RSMApplication) context.getApplicationContext();
        compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        displayDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF,
                Locale.getDefault());
        departments = RSMScheduleContextCommons.getDepartmentListWithStaffGroup(application);
        staffGroupNames = new ArrayList<>();
        buildDepartmentNames();
        switch (mode) {
            case "ADD_LOCAL_TASK":
                btn_delete.setVisibility(View.GONE);
                task_name_et.setFocusable(true);
                short_name_et.setFocusable(true);
                if (displayData == null) {
                    createNewTaskDetails();
                } else {
                    populateFields();
                }
                break;
            case "EDIT_LOCAL_TASK":
                btn_delete.setVisibility(View.VISIBLE);
                task_name_et.setFocusable(false);
                short_name_et.setFocusable(false);
                populateFields();
                break;
        }
        return rootView;
    }

    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        listener.onDeleteButtonClick();
    }

    @OnClick(R.id.department_et)
    void onDepartmentClick() {
        new RSMDropDownList(getContext(), department_et, departmentNames, new LocalTaskDepartmentCallback(this));
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        listener.nextButtonClicked();
    }

    /**
     * Empty text stores 0; otherwise the text is read as a decimal integer, so "12" stores 12. The
     * setText("") calls in createNewTaskDetails and populateFields also land here and reset the
     * count to 0.
     */
    @OnTextChanged(R.id.number_of_associate_et)
    void onNoOfEntered() {
        if (!RSMStringManager.isStringNullOrEmpty(number_of_associate_et.getText().toString())) {
            int noOfAssociate = Integer.parseInt(number_of_associate_et.getText().toString());
            displayData.setNoOfAssociateRequired(noOfAssociate);
        } else {
            displayData.setNoOfAssociateRequired(0);
        }
    }

    @OnClick(R.id.parent_ll)
    void onParentLayoutClick() {
        hideSoftKeyboard();
    }

    /**
     * The name list is rebuilt on every tap, so it follows the current department. With no
     * department name or no staff groups, the dropdown opens with no entries.
     */
    @OnClick(R.id.staffGroup_et)
    void onStaffGroupClick() {
        staffGroupNames.clear();
        if (!RSMStringManager.isStringNullOrEmpty(displayData.getDeptName()) && !RSMStringManager.isEmpty(staffGroups)) {
            addStaffGroupNames();
        }
        new RSMDropDownList(getContext(), staffGroup_et, staffGroupNames, new LocalTaskStaffGroupCallback(this));
    }

    @OnClick(R.id.start_time_tv)
    void onStartTimeClicked() {
        // A true DATE_TIME_FORMAT flag selects the 24-hour picker. Both pickers store the picked
        // time the same way.
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            new RSMTimePicker24HoursFormat_Tablet(getContext(), start_time_tv, 0, new StartTimePickerListener(this));
        } else {
            new RSMTimePicker12HoursFormat_Tablet(getContext(), start_time_tv, 0, new LocalTaskStartTimeCallback(this));
        }
    }

    @OnTextChanged(R.id.task_name_et)
    void onTaskNameEntered() {
        displayData.setTaskName(task_name_et.getText().toString());
    }

    @OnTextChanged(R.id.short_name_et)
    void onTaskShortNameEntered() {
        displayData.setShortName(short_name_et.getText().toString());
    }

    @OnClick(R.id.short_name_et)
    void shortNameClicked() {
        short_name_et.setCursorVisible(true);
    }

    @OnClick(R.id.task_name_et)
    void taskNameClicked() {
        task_name_et.setCursorVisible(true);
    }

    /**
     * Appends names in staffGroups order. The caller clears staffGroupNames first so that entries
     * do not pile up across taps.
     */
    private void addStaffGroupNames() {
        for (RSMStaffGroupData staffGroup : staffGroups)
            staffGroupNames.add(staffGroup.getName());
    }

    /**
     * displayData is replaced before any setText, because the text watchers fired by those calls
     * write into it. The effective and end dates come from getWkStartDate and getWkEndDate applied
     * to the parsed weekDate, and they are both shown and stored in display format. If parsing or
     * formatting throws, the error is logged and the remaining steps are skipped, so the dates and
     * duration stay unset in the new data.
     */
    private void createNewTaskDetails() {
        try {
            displayData = new RSMLocalTaskDetailsDisplayData();
            String startTimeSt = RSMUtility.getConvertedTime(0L, this.getContext());
            start_time_tv.setText(startTimeSt);
            duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(0L, this.getContext()));
            number_of_associate_et.setText("");
            task_name_et.setText("");
            short_name_et.setText("");
            department_et.setText("");
            staffGroup_et.setText("");
            Date weekStartDate = RSMGlobalMethods.getWkStartDate(compactDateFormat.parse(weekDate));
            Date weekEndDate = RSMGlobalMethods.getWkEndDate(compactDateFormat.parse(weekDate));
            String weekStartDateStr = displayDateFormat.format(weekStartDate);
            String weekEndDateStr = displayDateFormat.format(weekEndDate);
            eff_date_tv.setText(weekStartDateStr);
            end_date_tv.setText(weekEndDateStr);
            displayData.setEffDate(weekStartDateStr);
            displayData.setEndDate(weekEndDateStr);
            displayData.setDuration(0);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    private void buildDepartmentNames() {

        departmentNames = new ArrayList<>();
        for (RSMDepartments department :
                departments) {
            departmentNames.add(department.getDeptName());
        }
    }

    // Converts a duration such as "02h 30m" or "02:30" into minutes of the day.
    final int parseTimeToMinutes(String time) {
        // Text containing "m" is read with the "HH'h' mm'm'" pattern, so "02h 30m" parses as hour
        // 2, minute 30. Anything else is read as "HH:mm" in Locale.US, and empty text is not
        // parsed at all. Unparseable text is logged and yields 0, the same result as empty input.
        SimpleDateFormat sdf = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
        long date = 0;
        try {
            if (time.contains("m")) {
                date = RSMUtility.getMinOfDay(sdf.parse(time.toString()));
            } else {
                sdf = new SimpleDateFormat("HH:mm", Locale.US);
                if (!RSMStringManager.isStringNullOrEmpty(time.toString())) {
                    date = RSMUtility.getMinOfDay(sdf.parse(time.toString()));
                }
            }
        } catch (ParseException e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return (int) date;
    }

    /**
     * Callbacks supplied by the host. This fragment calls onDeleteButtonClick,
     * clearSelectedAssociate, nextButtonClicked and onClearEditButtonClicked from its buttons.
     */
    public interface ActionPerformedOnFragment {
        void onDeleteButtonClick();

        void clearSelectedAssociate();

        void onSaveClicked();

        void nextButtonClicked();

        void onClearEditButtonClicked();
    }

}
