/*
 * Lets a user add or edit one shift of a work-pattern template. The start is an event with a
 * modifier and an offset, or a clock time; the end is an event, a clock time or a duration.
 * onCreateView fills shiftList and hands it to the add or edit task adapter, whose static flags
 * and task list the rest of the code shares. Radio handlers clear the modes being left and call
 * updateAdapterState, and RSMTimeUpdateEvent posts received between onStart and onStop update the
 * minute fields and rows. onSaveClick validates, then sends one shift per chosen rotation day when
 * adding, or one update when editing.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAddTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMEditTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddShiftPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMAddEditTemplateShiftFragment extends PagerFragment {
    /**
     * The log tag is wrapped in dollar signs around the simple class name.
     */
    static final String TAG = "$" + RSMAddEditTemplateShiftFragment.class.getSimpleName() + "$";
    /**
     * Holds whatever initialiseZoomView returned for the inflated layout; onCreateView returns
     * this view rather than the raw layout.
     */
    View rootView;
    /**
     * Raw login-context text from global data, parsed once into loginContextJson in onCreateView.
     */
    private String loginContext;
    /**
     * The shift passed in the arguments. It supplies the day number, rotation count, start and end
     * values, tasks, assignee, staff group, template number and shift number used throughout.
     */
    private RSMTemplateShiftData templateShift;
    private RSMApplication application;
    /**
     * The fields below are package-visible so the view binder can assign them, and they stay null
     * until ButterKnife.bind runs in onCreateView.
     */
    @Bind(R.id.decrementStartEventTimeIV)
    ImageView decrementStartEventTimeIV;
    @Bind(R.id.incrementStartEventTimeIV)
    ImageView incrementStartEventTimeIV;
    @Bind(R.id.startEventTimeTV)
    EditText startEventTimeTV;
    @Bind(R.id.shiftStartModifierET)
    EditText shiftStartModifierET;
    @Bind(R.id.shiftStartEventET)
    EditText shiftStartEventET;
    @Bind(R.id.shiftStartTimePickerET)
    EditText shiftStartTimePickerET;
    @Bind(R.id.durationPickerShiftStartRB)
    RadioButton durationPickerShiftStartRB;
    @Bind(R.id.eventBasedShiftStartRB)
    RadioButton eventBasedShiftStartRB;


    @Bind(R.id.decrementEndEventTimeIV)
    ImageView decrementEndEventTimeIV;
    @Bind(R.id.incrementEndEventTimeIV)
    ImageView incrementEndEventTimeIV;

    @Bind(R.id.decrementEndDurationIV)
    ImageView decrementEndDurationIV;
    @Bind(R.id.incrementEndDurationIV)
    ImageView incrementEndDurationIV;

    @Bind(R.id.endEventTimeTV)
    EditText endEventTimeTV;
    @Bind(R.id.endDurationTV)
    EditText endDurationTV;

    @Bind(R.id.shiftEndModifierET)
    EditText shiftEndModifierET;
    @Bind(R.id.shiftEndEventET)
    EditText shiftEndEventET;
    @Bind(R.id.shiftEndTimePickerET)
    EditText shiftEndTimePickerET;
    @Bind(R.id.durationPickerShiftEndRB)
    RadioButton durationPickerShiftEndRB;
    @Bind(R.id.timePickerShiftEndRB)
    RadioButton timePickerShiftEndRB;
    @Bind(R.id.eventBasedShiftEndRB)
    RadioButton eventBasedShiftEndRB;
    @Bind(R.id.taskRV)
    RecyclerView taskRV;
    @Bind(R.id.rotationRV)
    RecyclerView rotationRV;
    @Bind(R.id.btn_cancel_shift)
    Button btn_cancel_shift;
    @Bind(R.id.btn_save_shift)
    Button btn_save_shift;
    @Bind(R.id.btn_delete_shift)
    Button btn_delete_shift;
    @Bind(R.id.rotationLL)
    LinearLayout rotationLL;
    @Bind(R.id.buttonLL)
    LinearLayout buttonLL;

    /**
     * Keeps the most recently opened dropdown; each modifier or event click replaces it with a new
     * one.
     */
    RSMShiftTaskDropDown taskDropDown;
    /**
     * The rows shown in taskRV. The first row receives clock start times and the last row receives
     * end times and durations, so with one row both refer to the same object.
     */
    List<RSMAddShiftData> shiftList;
    /**
     * Add-mode adapter. It is replaced whenever updateAdapterState resets the list for a fully
     * event-based shift.
     */
    RSMAddTemplateShiftAdapter addShiftAdapter;
    /**
     * Edit-mode adapter, recreated by setEditShiftDetails and by updateAdapterState.
     */
    RSMEditTemplateShiftAdapter editShiftAdapter;
    /**
     * Rotation-day adapter built by setupRotationList; its dayList gives the day numbers posted by
     * onSaveClick when adding.
     */
    RSMRotationListAdapter rotationAdapter;

    /**
     * Matches text such as "08h 30m", which parseTimeToMinutes expects from the formatted duration
     * and offset fields.
     */
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    //Start Time
    int startEventMinutes = 0;
    /**
     * startEventMinutes is the start offset from the chosen event, stepped by 15; startTimeMinutes
     * is the clock start used when the start is not event-based.
     */
    int startTimeMinutes = 0;

    //End Time
    int endEventMinutes = 0;
    /**
     * Parsed login context. It is read only to build eventMap, so a parse failure skips the rest
     * of onCreateView through its catch block.
     */
    private JSONObject loginContextJson;
    /**
     * endEventMinutes is the end offset from an event, endTimeMinutes is the clock end, and
     * durationMinutes is the length for a duration end. Each radio handler zeroes the values of
     * the modes it leaves.
     */
    int endTimeMinutes = 0;

    //Duration
    int durationMinutes = 0;
    /**
     * Event codes sent with the shift. They are filled from the template in populateEditFields and
     * cleared to "" when a start or end leaves event mode.
     */
    String startEventCode = "";
    String endEventCode = "";
    /**
     * Holds the two localized modifier labels. They are sorted in place each time a modifier
     * dropdown opens.
     */
    List<String> modifierNames = new ArrayList<>();
    /**
     * Display names for the dropdowns, taken from eventMap values; populateEditFields maps a code
     * to its name with eventMap.get.
     */
    List<String> eventNames = new ArrayList<>();
    Map<String, String> eventMap = new HashMap<>();

    /**
     * Chooses between the add and edit adapter classes, the validation rules and the save request.
     */
    boolean isEdit;
    /**
     * Tasks handed to every task adapter this fragment creates, loaded from global data in
     * onCreateView.
     */
    private List<RSMTaskListData> allTaskList = new ArrayList<>();

    /**
     * Dates of the current week as digit strings of the form yyyyMMdd, since setupRotationList
     * parses the same list with that pattern. Save and delete turn the selected entry into an
     * integer.
     */
    List<String> weekDates;
    /**
     * In edit mode this is dayNo % 7; for example, dayNo 9 gives 2, so the third date of the week
     * is sent.
     */
    int selectedDayIndex = 0;
    RSMAssociateTemplateData associateTemplate;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public RSMAddEditTemplateShiftFragment() {

    }

    /**
     * Called on an existing instance, but it returns a new fragment. The title is set directly on
     * the new fragment, while the shift, edit flag and associate template go into the argument
     * bundle under the keys onCreateView reads back.
     */
    public RSMAddEditTemplateShiftFragment newInstance(String title, RSMTemplateShiftData shiftData,
                                                       boolean isEdit, RSMAssociateTemplateData associateTemplate) {
        RSMAddEditTemplateShiftFragment fragmentView = new RSMAddEditTemplateShiftFragment();

        Bundle args = new Bundle();
        fragmentView.setTitle(title);

        // Store custom values into the bundle (below)
        args.putSerializable("SHIFT_DATA", shiftData);
        args.putBoolean("IS_EDIT", isEdit);
        args.putSerializable("ASSOCIATE_TEMPLATE", associateTemplate);
        // Set arguments
        fragmentView.setArguments(args);

        return fragmentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the zoom wrapper made from it becomes the
        // fragment's view.
        final View mainView = inflater.inflate(R.layout.add_template_shift_fragment, container, false);
        try {
            rootView = initialiseZoomView(mainView);
            // Binding must come before any @Bind field is used. Binding against mainView, not
            // rootView, finds ids inside the inflated layout itself.
            ButterKnife.bind(this, mainView);
            application = (RSMApplication) getActivity().getApplicationContext();

            // Later steps all depend on this JSON. If the text is missing or malformed, the
            // exception reaches the outer catch and the screen is left partly set up.
            loginContext = RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContextJson = new JSONObject(loginContext);
            Bundle bundle = this.getArguments();
            // Without arguments, templateShift stays null, and the first use of it below throws
            // and is logged by the outer catch.
            if (bundle != null) {
                templateShift = (RSMTemplateShiftData) bundle.getSerializable("SHIFT_DATA");
                isEdit = bundle.getBoolean("IS_EDIT");
                associateTemplate = (RSMAssociateTemplateData) bundle.getSerializable("ASSOCIATE_TEMPLATE");
            }
            // Both ends come from today's date, so the week shown depends on when the screen
            // opens.
            weekDates = RSMGlobalMethods.getDaysBetweenDates(
                    RSMGlobalMethods.getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));
            this.eventMap = RSMScheduleContextCommons.getStroreEventMap(loginContextJson);

            allTaskList = RSMGlobalData.getInstance().get(new FragmentTaskListTypeToken(this).getType(), "ALL_TASK_LIST");
            // Authorization flags keyed by function name. Only the value "Y" for the delete key
            // shows the delete button.
            Map<String, String> contextAuthFnMapTask = RSMGlobalData.getInstance().get(new ShiftParamsMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // Names are added in the map's iteration order; the dropdown handlers sort the list
            // before showing it.
            for (Map.Entry<String, String> entry : this.eventMap.entrySet()) {
                eventNames.add(entry.getValue());
            }
            // The first label is shown for a positive offset and the second for zero or negative,
            // as populateEditFields applies it.
            modifierNames.add(getString(R.string.R_1000000000774));
            modifierNames.add(getString(R.string.R_1000000000753));
            // The order matters when adding. createAddShiftRecord must set up shiftList and
            // addShiftAdapter first, because checking the event buttons can run the check-change
            // handlers, which call updateAdapterState. When both ends are event-based,
            // updateAdapterState swaps in a fresh blank row and adapter.
            if (!isEdit) {
                createAddShiftRecord();
                setDefaultEventChecks();
                rotationLL.setVisibility(View.VISIBLE);
                btn_delete_shift.setVisibility(View.GONE);
            } else {
                // In edit mode, populateEditFields checks radio buttons, and their handlers may
                // reset shiftList through updateAdapterState. Building the rows from the template
                // and attaching a new edit adapter a second time afterwards leaves the list
                // matching templateShift again.
                selectedDayIndex = templateShift.getDayNo() % 7;
                tempShiftList();
                setEditShiftDetails();
                populateEditFields();
                tempShiftList();
                setEditShiftDetails();
                rotationLL.setVisibility(View.GONE);
                if ("Y".equals(contextAuthFnMapTask.get(getString(R.string.DELETE_TEMPLATE_SHIFT)))) {
                    btn_delete_shift.setVisibility(View.VISIBLE);
                } else {
                    btn_delete_shift.setVisibility(View.GONE);
                }
            }


            // The start picker text is set from the template start in every mode. The end picker
            // text gets the same value only when a clock end is not selected, so a clock end
            // chosen in populateEditFields keeps its end time.
            shiftStartTimePickerET.setText(RSMUtility.getConvertedTime(templateShift.getStartTime(), getActivity()));
            if (!timePickerShiftEndRB.isChecked()) {
                shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(templateShift.getStartTime(), getActivity()));
            }
            // Runs for both modes, even though the rotation section is hidden when editing.
            setupRotationList();
            // The same global flag also gates onSaveClick and onDeleteClick, so hiding the buttons
            // and refusing the actions stay in step.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                buttonLL.setVisibility(View.VISIBLE);
            } else {
                buttonLL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure above is only logged, and the fragment still returns rootView, which is
            // null if the failure came before initialiseZoomView.
            ValmezaLogger.error(TAG, e);
        }
        return rootView;
    }

    /**
     * Each setChecked call comes before the field values are set, because the check-change
     * handlers clear offsets, event codes and modifier text. Assigning afterwards keeps the
     * template's values. For example, with no event code and end time 1020, the end falls to the
     * clock branch and endTimeMinutes becomes 1020.
     */
    private void populateEditFields() throws Exception {
        if (!RSMStringManager.isStringNullOrEmpty(templateShift.getEventCd())) {
            eventBasedShiftStartRB.setChecked(true);
            if (templateShift.getStartTime() > 0) {
                shiftStartModifierET.setText(getString(R.string.R_1000000000774));
            } else {
                shiftStartModifierET.setText(getString(R.string.R_1000000000753));
            }
            startEventMinutes = templateShift.getStartTime();
            startEventCode = templateShift.getEventCd();
            shiftStartEventET.setText(this.eventMap.get(templateShift.getEventCd()));
            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(templateShift.getStartTime(), getActivity()));
        } else {
            // Without an event code, the start is treated as a clock time under the
            // duration-picker button.
            durationPickerShiftStartRB.setChecked(true);
            startTimeMinutes = templateShift.getStartTime();
            shiftStartTimePickerET.setText(RSMUtility.getConvertedTime(templateShift.getStartTime(), getActivity()));
        }

        if (!RSMStringManager.isStringNullOrEmpty(templateShift.getEndEventCd())) {
            eventBasedShiftEndRB.setChecked(true);
            if (templateShift.getEndTime() > 0) {
                shiftEndModifierET.setText(getString(R.string.R_1000000000774));
            } else {
                shiftEndModifierET.setText(getString(R.string.R_1000000000753));
            }
            endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(templateShift.getEndTime(), getActivity()));
            endEventMinutes = templateShift.getEndTime();
            endEventCode = templateShift.getEndEventCd();
            shiftEndEventET.setText(this.eventMap.get(templateShift.getEndEventCd()));
        } else {
            // With no end event, a positive effective duration selects the duration end; zero or
            // less selects the clock end.
            if (templateShift.getEffectiveDuration() > 0) {
                durationPickerShiftEndRB.setChecked(true);
                durationMinutes = templateShift.getEffectiveDuration();
                endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(templateShift.getEffectiveDuration(), getActivity()));
            } else {
                timePickerShiftEndRB.setChecked(true);
                endTimeMinutes = templateShift.getEndTime();
                shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(templateShift.getEndTime(), getActivity()));
            }
        }
    }

    /**
     * Builds one list per rotation, keyed 1 to maxRotation, with one entry per date of the current
     * week. Each entry's day number is maxRotation * i + j; for example, maxRotation 2, i 1 and j
     * 3 give 5. A maxRotation of zero leaves the map empty.
     */
    private void setupRotationList() throws Exception {
        Map<Integer, List<RSMRotationListModel>> rotationListMap = new HashMap<>();

        for (int i = 0; i < templateShift.getMaxRotation(); i++) {
            List<RSMRotationListModel> rotationList = new ArrayList<>();
            try {
                List<String> dateList = RSMGlobalMethods.getDaysBetweenDates(
                        RSMGlobalMethods.getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));
                for (int j = 0; j < dateList.size(); j++) {
                    // The week dates are parsed with yyyyMMdd only to get each weekday's short
                    // name for the day text.
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateList.get(j));

                    RSMRotationListModel rotationListModel = new RSMRotationListModel();
                    rotationListModel.setDayText(new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
                    rotationListModel.setDayNumber((templateShift.getMaxRotation() * i) + j);
                    // When editing, only the entry whose day number equals the shift's dayNo
                    // starts selected; when adding, every entry starts unselected.
                    if (isEdit) {
                        if (templateShift.getDayNo() == rotationListModel.getDayNumber()) {
                            rotationListModel.setSelected(true);
                        } else {
                            rotationListModel.setSelected(false);
                        }
                    } else {
                        rotationListModel.setSelected(false);
                    }

                    rotationList.add(rotationListModel);
                }
                rotationListMap.put(i + 1, rotationList);
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rotationRV.setLayoutManager(layoutManager);
        rotationRV.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        rotationAdapter = new RSMRotationListAdapter(getActivity(), rotationListMap, null);
        rotationRV.setAdapter(rotationAdapter);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its alert and returns false, so the
     * user sees one message at a time. Event-based starts and ends need modifier and event text in
     * both modes.
     */
    private boolean validateInput() throws Exception {
        if (eventBasedShiftStartRB.isChecked()) {
            if (RSMStringManager.isStringNullOrEmpty(shiftStartModifierET.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000816));
                return false;
            }
            if (RSMStringManager.isStringNullOrEmpty(shiftStartEventET.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000817));
                return false;
            }

        }

        if (eventBasedShiftEndRB.isChecked()) {
            if (RSMStringManager.isStringNullOrEmpty(shiftEndModifierET.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000819));
                return false;
            }
            if (RSMStringManager.isStringNullOrEmpty(shiftEndEventET.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000818));
                return false;
            }

        }

        // When editing, every row in the edit adapter's static task list is checked. A row fails
        // if it has both start and duration 0, if both ends are time-based and its start equals
        // its end, or if it has no activity type.
        if (isEdit) {
            for (int i = 0; i < RSMEditTemplateShiftAdapter.getTaskList().size(); i++) {
                if (RSMEditTemplateShiftAdapter.getTaskList().get(i).getStartTime() == 0 && RSMEditTemplateShiftAdapter.getTaskList().get(i).getDuration() == 0) {

                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                    return false;
                }

                if (!eventBasedShiftStartRB.isChecked() && !eventBasedShiftEndRB.isChecked()) {
                    if (RSMEditTemplateShiftAdapter.getTaskList().get(i).getStartTime() == RSMEditTemplateShiftAdapter.getTaskList().get(i).getEndTime()) {
                        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                        return false;
                    }
                }
                if (RSMStringManager.isStringNullOrEmpty(RSMEditTemplateShiftAdapter.getTaskList().get(i).getActivityType())) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                    return false;
                }
            }
        } else {
            // When adding, at least one rotation day must be chosen. The per-row checks only run
            // when neither end is event-based.
            if (RSMStringManager.isListNullOrEmpty(rotationAdapter.dayList)) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000813));
                return false;
            }
            if (!eventBasedShiftStartRB.isChecked() && !eventBasedShiftEndRB.isChecked()) {
                for (int i = 0; i < RSMAddTemplateShiftAdapter.getTaskList().size(); i++) {
                    if (RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime() == 0 && RSMAddTemplateShiftAdapter.getTaskList().get(i).getDuration() == 0) {
                        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                        return false;
                    }

                    if (!eventBasedShiftStartRB.isChecked() && !eventBasedShiftEndRB.isChecked()) {
                        if (RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime() == RSMAddTemplateShiftAdapter.getTaskList().get(i).getEndTime()) {
                            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                            return false;
                        }
                    }
                    if (RSMStringManager.isStringNullOrEmpty(RSMAddTemplateShiftAdapter.getTaskList().get(i).getActivityType())) {
                        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checking these fires the check-change handlers when the state changes, which set event mode,
     * reset the offsets and modifier text, and call updateAdapterState.
     */
    private void setDefaultEventChecks() throws Exception {
        eventBasedShiftStartRB.setChecked(true);
        eventBasedShiftEndRB.setChecked(true);
    }

    /**
     * The adapters' isEventBased and isCompleteEventBasedTask are static, so they are shared by
     * every instance of each adapter class. When both ends are event-based, the task rows are
     * replaced by one blank row under a new adapter. Otherwise only the flags change, plus the
     * last-row times when adding with both ends time-based.
     */
    private void updateAdapterState() {
        try {
            if (isEdit) {
                if (eventBasedShiftStartRB.isChecked() && eventBasedShiftEndRB.isChecked()) {
                    RSMEditTemplateShiftAdapter.isEventBased = true;
                    RSMEditTemplateShiftAdapter.isCompleteEventBasedTask = true;
                    shiftList.clear();
                    RSMAddShiftData shiftEventData = new RSMAddShiftData(0, "", 0, 0,
                            0, "", 0, 0, 0, 0,
                            0, 0, 0, 0, "", "");
                    shiftList.add(shiftEventData);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    taskRV.setLayoutManager(layoutManager);
                    editShiftAdapter = new RSMEditTemplateShiftAdapter(getActivity(), shiftList, allTaskList, isEdit);
                    taskRV.setAdapter(editShiftAdapter);
                } else {
                    RSMEditTemplateShiftAdapter.isCompleteEventBasedTask = false;
                    if (eventBasedShiftStartRB.isChecked() || eventBasedShiftEndRB.isChecked()) {
                        RSMEditTemplateShiftAdapter.isEventBased = true;
                    } else {
                        RSMEditTemplateShiftAdapter.isEventBased = false;
                    }
                }
                editShiftAdapter.notifyDataSetChanged();
            } else {
                if (eventBasedShiftStartRB.isChecked() && eventBasedShiftEndRB.isChecked()) {
                    RSMAddTemplateShiftAdapter.isEventBased = true;
                    RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = true;
                    shiftList.clear();
                    RSMAddShiftData shiftEventData = new RSMAddShiftData(0, "", 0, 0,
                            0, "", 0, 0, 0, 0,
                            0, 0, 0, 0, "", "");
                    shiftList.add(shiftEventData);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    taskRV.setLayoutManager(layoutManager);
                    addShiftAdapter = new RSMAddTemplateShiftAdapter(getActivity(), shiftList, allTaskList);
                    taskRV.setAdapter(addShiftAdapter);
                } else {
                    RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = false;
                    if (eventBasedShiftStartRB.isChecked() || eventBasedShiftEndRB.isChecked()) {
                        RSMAddTemplateShiftAdapter.isEventBased = true;
                    } else {
                        RSMAddTemplateShiftAdapter.isEventBased = false;
                        // With both ends time-based, the last row takes the screen's start and end
                        // (or the start plus durationMinutes for a duration end) times, with
                        // duration end minus start. For example, 540 to 600 gives 60.
                        int rowEndMinutes = durationPickerShiftEndRB.isChecked() ? startTimeMinutes + durationMinutes : endTimeMinutes;
                        shiftList.get(shiftList.size() - 1).setEndTime(rowEndMinutes);
                        shiftList.get(shiftList.size() - 1).setStartTime(startTimeMinutes);
                        shiftList.get(shiftList.size() - 1).setDuration(rowEndMinutes - startTimeMinutes);
                    }
                }
                addShiftAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_cancel_shift)
    void onCancelClick() {
        // Ends the host activity without saving.
        getActivity().finish();
    }

    /**
     * Works only in duration-end mode. The duration drops by 15 only while it is positive, for
     * example from 60 to 45. It is then re-read from the formatted text, so durationMinutes
     * matches what endDurationTV shows before it is copied into the last row.
     */
    @OnClick(R.id.decrementEndDurationIV)
    void onDecrementEndDurationIVClick() {
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                if (durationMinutes > 0) {
                    durationMinutes = durationMinutes - 15;
                }
                endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, getActivity()));

                durationMinutes = parseTimeToMinutes(endDurationTV.getText().toString());


                shiftList.get(shiftList.size() - 1).setDuration(durationMinutes);
                if (isEdit) {
                    editShiftAdapter.notifyDataSetChanged();
                } else {
                    addShiftAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Only the offset and its text change; no task row is updated for an event end.
     */
    @OnClick(R.id.decrementEndEventTimeIV)
    void onDecrementEndEventTimeIVClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                if (endEventMinutes > 0) {
                    endEventMinutes = endEventMinutes - 15;
                }
                endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, getActivity()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The offset moves only in event-start mode, but the text is rewritten from startEventMinutes
     * on every click.
     */
    @OnClick(R.id.decrementStartEventTimeIV)
    void onDecrementStartEventTimeIVClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                if (startEventMinutes > 0) {
                    startEventMinutes = startEventMinutes - 15;
                }
            }
            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, getActivity()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs only while work-pattern editing is allowed. For template type "E", the request carries
     * the selected week date as a yyyyMMdd integer; any other type sends 0.
     * CreateShiftResponseCallback handles the response.
     */
    @OnClick(R.id.btn_delete_shift)
    void onDeleteClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                RSMWorkPatternServices deleteTemplateDetailsShiftService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("E")
                        ? deleteTemplateDetailsShiftService.deleteSelectedTemplateDetailsShift(templateShift.getShiftNo().intValue(), Integer.valueOf(weekDates.get(selectedDayIndex)).intValue())
                        : deleteTemplateDetailsShiftService.deleteSelectedTemplateDetailsShift(templateShift.getShiftNo().intValue(), 0))
                        .enqueue(new CreateShiftResponseCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onDestroy() {
        // onStop normally unregisters first; the isRegistered check keeps this from unregistering
        // twice.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The limit is checked before the 15-minute step, so a duration of 1440 or more is not
     * increased, while 1425 becomes 1440. The new value is re-read from its text and written to
     * the last row, as in the decrement handler.
     */
    @OnClick(R.id.incrementEndDurationIV)
    void onIncrementEndDurationIVClick() {
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                if (durationMinutes < ((24 * 60))) {
                    durationMinutes = durationMinutes + 15;
                }
                endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, getActivity()));

                durationMinutes = parseTimeToMinutes(endDurationTV.getText().toString());

                shiftList.get(shiftList.size() - 1).setDuration(durationMinutes);
                if (isEdit) {
                    editShiftAdapter.notifyDataSetChanged();
                } else {
                    addShiftAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The end offset rises by 15 while below 1440 and is only shown; the task rows are not
     * touched.
     */
    @OnClick(R.id.incrementEndEventTimeIV)
    void onIncrementEndEventTimeIVClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                if (endEventMinutes < (24 * 60)) {
                    endEventMinutes = endEventMinutes + 15;
                }
                endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, getActivity()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * As with the decrement, the step needs event-start mode, but the text is refreshed on every
     * click.
     */
    @OnClick(R.id.incrementStartEventTimeIV)
    void onIncrementStartEventTimeIVClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                if (startEventMinutes < (24 * 60)) {
                    startEventMinutes = startEventMinutes + 15;
                }
            }

            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, getActivity()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Needs the edit flag and a passing validateInput. The progress bar is shown before the
     * request is built and is not stopped in this method. Start and end fields are filled by mode:
     * an event end or clock end sends duration -1, and a duration end sends end time -9999 with
     * the length in duration.
     */
    @OnClick(R.id.btn_save_shift)
    void onSaveClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                if (validateInput()) {
                    showProgressBar(this.getActivity());
                    RSMWorkPatternServices createTemplateServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                    try {
                        List<RSMAddShiftPostData> addTemplateShiftPostData = new ArrayList<>();
                        // An edit sends one shift for the template's own dayNo. It uses the edit
                        // adapter's static task list and sends the request with the shift number
                        // and the selected week date.
                        if (isEdit) {
                            RSMAddShiftPostData addTemplateShiftPost = new RSMAddShiftPostData();
                            addTemplateShiftPost.setDayNo(templateShift.getDayNo());
                            if (eventBasedShiftStartRB.isChecked()) {
                                addTemplateShiftPost.setEventCd(startEventCode);
                                addTemplateShiftPost.setStartTime(startEventMinutes);
                            } else if (durationPickerShiftStartRB.isChecked()) {
                                addTemplateShiftPost.setStartTime(startTimeMinutes);
                            }

                            if (eventBasedShiftEndRB.isChecked()) {
                                addTemplateShiftPost.setEndEventCd(endEventCode);
                                addTemplateShiftPost.setDuration(-1);
                                addTemplateShiftPost.setEndTime(endEventMinutes);
                            } else if (timePickerShiftEndRB.isChecked()) {
                                addTemplateShiftPost.setEndTime(endTimeMinutes);
                                addTemplateShiftPost.setDuration(-1);
                            } else if (durationPickerShiftEndRB.isChecked()) {
                                addTemplateShiftPost.setEndTime(-9999);
                                addTemplateShiftPost.setDuration(durationMinutes);
                            }

                            addTemplateShiftPost.setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
                            addTemplateShiftPost.setAssignedTo(templateShift.getAssignedTo());
                            addTemplateShiftPost.setDedicated(false);
                            addTemplateShiftPost.setStaffGroupId(templateShift.getStaffGroupId());
                            addTemplateShiftPost.setShiftLock("F");

                            List<Wtask> wTaskpostData = new ArrayList<>();
                            for (int i = 0; i < RSMEditTemplateShiftAdapter.getTaskList().size(); i++) {
                                Wtask taskData = new Wtask();
                                taskData.setTaskId(String.valueOf(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskId()));
                                taskData.setActivityType(RSMEditTemplateShiftAdapter.getTaskList().get(i).getActivityType());
                                taskData.setStartTime(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStartTime());
                                taskData.setDuration(RSMEditTemplateShiftAdapter.getTaskList().get(i).getDuration());
                                taskData.setStaffGroupId(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStaffGroupId());
                                taskData.setTaskSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskSkey());
                                taskData.setProjectSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getProjectSkey());

                                wTaskpostData.add(taskData);
                            }
                            addTemplateShiftPost.setWtasks(wTaskpostData);
                            createTemplateServices.editAssociateTmplateShift(templateShift.getShiftNo(), Integer.valueOf(weekDates.get(selectedDayIndex)), addTemplateShiftPost)
                                    .enqueue(new UpdateShiftResponseCallback(this));
                        } else {
                            // An add builds one post per chosen rotation day. Every post gets the
                            // same times and a fresh Wtask list copied from the add adapter's
                            // static task list. For template type "E", the request also carries
                            // the home unit id.
                            for (int j = 0; j < rotationAdapter.dayList.size(); j++) {
                                RSMAddShiftPostData addTemplateShiftPost = new RSMAddShiftPostData();
                                addTemplateShiftPost.setDayNo(rotationAdapter.dayList.get(j));

                                if (eventBasedShiftStartRB.isChecked()) {
                                    addTemplateShiftPost.setEventCd(startEventCode);
                                    addTemplateShiftPost.setStartTime(startEventMinutes);
                                } else if (durationPickerShiftStartRB.isChecked()) {
                                    addTemplateShiftPost.setStartTime(startTimeMinutes);
                                }

                                if (eventBasedShiftEndRB.isChecked()) {
                                    addTemplateShiftPost.setEndEventCd(endEventCode);
                                    addTemplateShiftPost.setDuration(-1);
                                    addTemplateShiftPost.setEndTime(endEventMinutes);
                                } else if (timePickerShiftEndRB.isChecked()) {
                                    addTemplateShiftPost.setEndTime(endTimeMinutes);
                                    addTemplateShiftPost.setDuration(-1);
                                } else if (durationPickerShiftEndRB.isChecked()) {
                                    addTemplateShiftPost.setEndTime(-9999);
                                    addTemplateShiftPost.setDuration(durationMinutes);
                                }

                                addTemplateShiftPost.setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
                                addTemplateShiftPost.setAssignedTo(templateShift.getAssignedTo());
                                addTemplateShiftPost.setDedicated(false);
                                addTemplateShiftPost.setStaffGroupId(templateShift.getStaffGroupId());
                                addTemplateShiftPost.setShiftLock("F");

                                List<Wtask> wTaskpostData = new ArrayList<>();
                                for (int i = 0; i < RSMAddTemplateShiftAdapter.getTaskList().size(); i++) {
                                    Wtask taskData = new Wtask();
                                    taskData.setTaskId(String.valueOf(RSMAddTemplateShiftAdapter.getTaskList().get(i).getTaskId()));
                                    taskData.setActivityType(RSMAddTemplateShiftAdapter.getTaskList().get(i).getActivityType());
                                    taskData.setStartTime(RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime());
                                    taskData.setDuration(RSMAddTemplateShiftAdapter.getTaskList().get(i).getDuration());
                                    taskData.setStaffGroupId(RSMAddTemplateShiftAdapter.getTaskList().get(i).getStaffGroupId());
                                    taskData.setTaskSkey(RSMAddTemplateShiftAdapter.getTaskList().get(i).getTaskSkey());
                                    taskData.setProjectSkey(RSMAddTemplateShiftAdapter.getTaskList().get(i).getProjectSkey());
                                    wTaskpostData.add(taskData);
                                }
                                addTemplateShiftPost.setWtasks(wTaskpostData);
                                addTemplateShiftPostData.add(addTemplateShiftPost);
                            }
                            ("E".equals(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"))
                                    ? createTemplateServices.addTemplateShift(templateShift.getTemplateNo().intValue(), RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), addTemplateShiftPostData)
                                    : createTemplateServices.addTemplateShift(templateShift.getTemplateNo().intValue(), RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), addTemplateShiftPostData))
                                    .enqueue(new SaveShiftResponseCallback(this));
                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(TAG, e);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.endDurationTV)
    void onShiftEndDurationPickerETClick() {
        // Each picker and dropdown handler below does nothing unless its mode's radio button is
        // checked. The picker or dropdown writes into the given field and reports through the
        // callback object, which keeps a reference to this fragment.
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                new RSMDurationPickerFragment(getActivity(), endDurationTV, 0, new EndDurationPickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.endEventTimeTV)
    void onShiftEndEventDurationPickerETClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                new RSMDurationPickerFragment(getActivity(), endEventTimeTV, 0, new EndTimePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftEndEventET)
    void onShiftEndEventETClick(View view) {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                // The sort is in place, so eventNames keeps the sorted order for every later
                // dropdown.
                Collections.sort(eventNames);
                taskDropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftEndEventET, eventNames,
                        0, new ShiftEndEventTaskCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftEndModifierET)
    void onShiftEndModifierETClick(View view) {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                Collections.sort(modifierNames);
                taskDropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftEndModifierET, modifierNames,
                        0, new ShiftEndModifierTaskCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftEndTimePickerET)
    void onShiftEndTimePickerETClick() {
        try {
            if (timePickerShiftEndRB.isChecked()) {
                // The DATE_TIME_FORMAT flag chooses the 24-hour picker; otherwise the 12-hour one
                // is used. The start-time handler follows the same rule.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    new RSMTimePicker24HoursFormat_Tablet(getActivity(), shiftEndTimePickerET, 0, new EndTime24HoursPickerCallback(
                            this));
                } else {
                    new RSMTimePicker12HoursFormat_Tablet(getActivity(), shiftEndTimePickerET, 0, new EndTime12HoursPickerCallback(
                            this));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.startEventTimeTV)
    void onShiftStartEventDurationPickerETClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                new RSMDurationPickerFragment(getActivity(), startEventTimeTV, 0,
                        new StartTimePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftStartEventET)
    void onShiftStartEventETClick(View view) {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                Collections.sort(eventNames);
                taskDropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftStartEventET, eventNames,
                        0, new ShiftStartEventTaskCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftStartModifierET)
    void onShiftStartModifierETClick(View view) {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                Collections.sort(modifierNames);
                taskDropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftStartModifierET, modifierNames,
                        0, new TaskSelectedCallback(this));

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftStartTimePickerET)
    void onShiftStartTimePickerETClick() {
        try {
            // The clock start picker is enabled by the duration-picker start button, which is the
            // start group's non-event choice.
            if (durationPickerShiftStartRB.isChecked()) {
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    new RSMTimePicker24HoursFormat_Tablet(getActivity(), shiftStartTimePickerET, 0, new StartTime24HoursPickerCallback(
                            this));
                } else {
                    new RSMTimePicker12HoursFormat_Tablet(getActivity(), shiftStartTimePickerET, 0, new StartTime12HoursPickerCallback(
                            this));
                }

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and unregistered on every stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Pairs with the register in onStart, so RSMTimeUpdateEvent posts are received only while
        // the fragment is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Runs on the main thread because it writes to views. Every checked time-based mode applies
     * its part of the same event, and the matching adapter is refreshed afterwards. An empty
     * shiftList makes the row accesses throw, and this method does not catch that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTime(RSMTimeUpdateEvent event) throws Exception {
        // For a clock end, the end goes into the last row. With a single row and no start yet, the
        // start copies the end, so that row begins and ends at the same minute.
        if (timePickerShiftEndRB.isChecked()) {
            endTimeMinutes = event.getEndTimeInMinutes();
            shiftList.get(shiftList.size() - 1).setEndTime(endTimeMinutes);
            shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(endTimeMinutes, getActivity()));
            if (shiftList.size() == 1 && startTimeMinutes == 0) {
                startTimeMinutes = endTimeMinutes;
                shiftList.get(0).setStartTime(startTimeMinutes);
            }
        }
        if (durationPickerShiftStartRB.isChecked()) {
            startTimeMinutes = event.getStartTimeInMinutes();
            shiftList.get(0).setStartTime(startTimeMinutes);
            // When no end is chosen yet, setting a start moves the end to the same minute, so the
            // row's duration becomes 0 until an end or duration is chosen.
            if (shiftList.size() == 1 && endTimeMinutes == 0) {
                endTimeMinutes = startTimeMinutes;
                shiftList.get(0).setEndTime(startTimeMinutes);
                shiftList.get(0).setDuration(endTimeMinutes - startTimeMinutes);
            } else {
                if (endTimeMinutes == 0) {
                    endTimeMinutes = startTimeMinutes;
                }
                shiftList.get(shiftList.size() - 1).setEndTime(endTimeMinutes);
                shiftList.get(shiftList.size() - 1).setDuration(endTimeMinutes - startTimeMinutes);
            }

            shiftStartTimePickerET.setText(RSMUtility.getConvertedTime(startTimeMinutes, getActivity()));
        }
        // For a duration end, the row start comes from the event's own start value, not from
        // startTimeMinutes. The else branch also sets endTimeMinutes to the current start time.
        if (durationPickerShiftEndRB.isChecked()) {
            durationMinutes = event.getDuration();
            endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, getActivity()));
            if (shiftList.size() == 1 && endTimeMinutes == 0) {
                shiftList.get(0).setStartTime(event.getStartTimeInMinutes());
                shiftList.get(0).setDuration(durationMinutes);
            } else {
                endTimeMinutes = startTimeMinutes;
                shiftList.get(shiftList.size() - 1).setStartTime(event.getStartTimeInMinutes());
                shiftList.get(shiftList.size() - 1).setDuration(durationMinutes);
            }

        }

        if (isEdit) {
            editShiftAdapter.notifyDataSetChanged();
        } else {
            addShiftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This fires for checking and for unchecking. Only the checked case resets fields, but
     * updateAdapterState runs on every call. Each checked branch sets its own button and unchecks
     * the other two itself, so one end mode stays checked. Those unchecks call back into this
     * method and re-run updateAdapterState.
     */
    @OnCheckedChanged({R.id.eventBasedShiftEndRB, R.id.timePickerShiftEndRB, R.id.durationPickerShiftEndRB})
    void setEndTimeCheckGroupBy(RadioButton radioButton) {
        try {
            boolean checked = radioButton.isChecked();
            switch (radioButton.getId()) {
                case R.id.eventBasedShiftEndRB:
                    if (checked) {
                        if (isEdit) {
                            RSMEditTemplateShiftAdapter.isEventBased = true;
                        } else {
                            RSMAddTemplateShiftAdapter.isEventBased = true;
                        }
                        // Entering event mode resets the offset to 0, sets the modifier text to
                        // "Before", and drops any clock end.
                        endEventMinutes = 0;
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, getActivity()));
                        endTimeMinutes = 0;
                        shiftEndModifierET.setText("Before");
                        shiftEndTimePickerET.setText("");


                        eventBasedShiftEndRB.setChecked(true);
                        timePickerShiftEndRB.setChecked(false);
                        durationPickerShiftEndRB.setChecked(false);


                    }
                    break;
                case R.id.timePickerShiftEndRB:
                    if (checked) {
                        if (isEdit) {
                            RSMEditTemplateShiftAdapter.isEventBased = false;
                        } else {
                            RSMAddTemplateShiftAdapter.isEventBased = false;
                        }


                        // Entering clock mode clears the end event, modifier, offset and duration
                        // so none of them is posted with a clock end.
                        shiftEndEventET.setText("");
                        endEventCode = "";
                        shiftEndModifierET.setText("");
                        endEventMinutes = 0;
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, getActivity()));


                        durationMinutes = 0;
                        endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, getActivity()));

                        eventBasedShiftEndRB.setChecked(false);
                        timePickerShiftEndRB.setChecked(true);
                        durationPickerShiftEndRB.setChecked(false);
                    }
                    break;
                case R.id.durationPickerShiftEndRB:
                    if (checked) {
                        if (isEdit) {
                            RSMEditTemplateShiftAdapter.isEventBased = false;
                        } else {
                            RSMAddTemplateShiftAdapter.isEventBased = false;
                        }


                        // Entering duration mode clears the end event fields and the clock end
                        // time; durationMinutes keeps its value.
                        shiftEndEventET.setText("");
                        endEventCode = "";
                        shiftEndModifierET.setText("");
                        endEventMinutes = 0;
                        shiftEndTimePickerET.setText("");
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, getActivity()));
                        endTimeMinutes = 0;

                        eventBasedShiftEndRB.setChecked(false);
                        timePickerShiftEndRB.setChecked(false);
                        durationPickerShiftEndRB.setChecked(true);
                    }
                    break;
            }
            updateAdapterState();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Works like setEndTimeCheckGroupBy for the two start buttons: only the checked case resets
     * fields, and unchecking the other button calls back here.
     */
    @OnCheckedChanged({R.id.eventBasedShiftStartRB, R.id.durationPickerShiftStartRB})
    void setStartTimeCheckGroupBy(RadioButton radioButton) {
        try {
            boolean checked = radioButton.isChecked();
            switch (radioButton.getId()) {

                case R.id.eventBasedShiftStartRB:
                    if (checked) {
                        if (isEdit) {
                            RSMEditTemplateShiftAdapter.isEventBased = true;
                        } else {
                            RSMAddTemplateShiftAdapter.isEventBased = true;
                        }

                        // Entering event start clears the clock start and resets the offset to 0
                        // with the modifier text "Before".
                        shiftStartTimePickerET.setText("");
                        startTimeMinutes = 0;

                        durationPickerShiftStartRB.setChecked(false);
                        startEventMinutes = 0;
                        shiftStartModifierET.setText("Before");
                        startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, getActivity()));
                    }
                    break;

                case R.id.durationPickerShiftStartRB:
                    if (checked) {
                        if (isEdit) {
                            RSMEditTemplateShiftAdapter.isEventBased = false;
                        } else {
                            RSMAddTemplateShiftAdapter.isEventBased = false;
                            startEventMinutes = 0;
                            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, getActivity()));
                        }
                        // Leaving event start clears the offset, event code, event name and
                        // modifier so none of them is posted with a clock start.
                        startEventMinutes = 0;
                        startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, getActivity()));
                        shiftStartEventET.setText("");
                        startEventCode = "";
                        shiftStartModifierET.setText("");
                        eventBasedShiftStartRB.setChecked(false);
                    }

                    break;
            }
            updateAdapterState();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds a new edit adapter over the current shiftList, so it must run after shiftList is
     * rebuilt for the adapter to show the new rows. Failures are logged here rather than thrown.
     */
    public void setEditShiftDetails() throws Exception {
        try {
            LinearLayoutManager rDS1Manager = new LinearLayoutManager(getActivity());
            taskRV.setLayoutManager(rDS1Manager);
            editShiftAdapter = new RSMEditTemplateShiftAdapter(getActivity(), shiftList, allTaskList, true);
            taskRV.setAdapter(editShiftAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Rebuilds shiftList from the chosen shift template's tasks, then opens the associate shift
     * template activity with both that template and templateShift in its extras.
     */
    public void UpdateDataFromShiftTemplate(RSMShiftTemplateData shiftTemplateData) throws Exception {
        try {
            createShiftList(shiftTemplateData);
            Intent intent = new Intent(getActivity(), RSMAddEditAssocaiteShiftTemplateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("SHIFT_TEMPLATE_DATA", shiftTemplateData);
            bundle.putSerializable("TEMPLATE_SHIFT_DATA", templateShift);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Replaces shiftList with one row whose numbers are all 0 and strings are all "", and attaches
     * a new add adapter to it. updateAdapterState depends on both existing.
     */
    public void createAddShiftRecord() throws Exception {
        shiftList = new ArrayList<>();
        RSMAddShiftData shiftData = new RSMAddShiftData(0, "", 0, 0,
                0, "", 0, 0, 0, 0,
                0, 0, 0, 0, "", "");
        shiftList.add(shiftData);
        LinearLayoutManager rDS1Manager = new LinearLayoutManager(getActivity());
        taskRV.setLayoutManager(rDS1Manager);
        addShiftAdapter = new RSMAddTemplateShiftAdapter(getActivity(), shiftList, allTaskList);
        taskRV.setAdapter(addShiftAdapter);
    }

    /**
     * Copies each task of the shift template into a row, with end time set to start plus duration;
     * for example, start 480 and duration 240 give end 720. If a copy fails, the rows built so far
     * are kept and the error is logged.
     */
    public void createShiftList(RSMShiftTemplateData shiftTemplateData) throws Exception {
        try {
            shiftList = new ArrayList<>();
            for (int i = 0; i < shiftTemplateData.getShift().getWtasks().size(); i++) {
                RSMAddShiftData addShiftData = new RSMAddShiftData();
                addShiftData.setTaskId(shiftTemplateData.getShift().getWtasks().get(i).getTaskId());
                addShiftData.setActivityType(shiftTemplateData.getShift().getWtasks().get(i).getActivityType());
                addShiftData.setStartTime(shiftTemplateData.getShift().getWtasks().get(i).getStartTime());
                addShiftData.setDuration(shiftTemplateData.getShift().getWtasks().get(i).getDuration());
                addShiftData.setEndTime(shiftTemplateData.getShift().getWtasks().get(i).getStartTime() +
                        shiftTemplateData.getShift().getWtasks().get(i).getDuration());
                addShiftData.setStaffGroupId(shiftTemplateData.getShift().getWtasks().get(i).getStaffGroupId());
                addShiftData.setRolePreference(shiftTemplateData.getShift().getWtasks().get(i).getRolePreference());
                addShiftData.setTaskSkey(shiftTemplateData.getShift().getWtasks().get(i).getTaskSkey());
                addShiftData.setProjectSkey(shiftTemplateData.getShift().getWtasks().get(i).getProjectSkey());
                addShiftData.setShiftSeqNo(shiftTemplateData.getShift().getWtasks().get(i).getShiftNo());

                shiftList.add(addShiftData);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Copies the template shift's tasks into rows as createShiftList does, and adds a display
     * name. Rows with activity type "T" look up TASK_MAP by task id text; all others look up
     * SECONDARY_TASK_MAP by activity type.
     */
    public void tempShiftList() throws Exception {
        try {
            shiftList = new ArrayList<>();
            Map<String, String> templateTaskMap = RSMGlobalData.getInstance().get(new TemplateParamsMapTypeToken(this).getType(), "TASK_MAP");
            Map<String, String> alActiveShiftNames = RSMGlobalData.getInstance().get(new ShiftNameMapTypeToken(this).getType(), "SECONDARY_TASK_MAP");
            for (int i = 0; i < templateShift.getWtasks().size(); i++) {
                RSMAddShiftData addShiftData = new RSMAddShiftData();
                addShiftData.setTaskId(templateShift.getWtasks().get(i).getTaskId());
                addShiftData.setActivityType(templateShift.getWtasks().get(i).getActivityType());
                addShiftData.setStartTime(templateShift.getWtasks().get(i).getStartTime());
                addShiftData.setDuration(templateShift.getWtasks().get(i).getDuration());
                addShiftData.setEndTime(templateShift.getWtasks().get(i).getStartTime() +
                        templateShift.getWtasks().get(i).getDuration());
                addShiftData.setStaffGroupId(templateShift.getWtasks().get(i).getStaffGroupId());
                addShiftData.setRolePreference(templateShift.getWtasks().get(i).getRolePreference());
                addShiftData.setTaskSkey(templateShift.getWtasks().get(i).getTaskSkey());
                addShiftData.setProjectSkey(templateShift.getWtasks().get(i).getProjectSkey());
                addShiftData.setShiftSeqNo(templateShift.getWtasks().get(i).getShiftNo());
                if ("T".equals(templateShift.getWtasks().get(i).getActivityType())) {
                    addShiftData.setTaskName(templateTaskMap.get(String.valueOf(templateShift.getWtasks().get(i).getTaskId())));
                } else {
                    addShiftData.setTaskName(alActiveShiftNames.get(templateShift.getWtasks().get(i).getActivityType()));
                }

                shiftList.add(addShiftData);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    // Parses text in "HH'h' mm'm'" or "HH:mm" form into minutes of the day
    final int parseTimeToMinutes(String timeString) throws Exception {
        // Starts at 0, so empty text or text that fails to parse gives 0. A null timeString
        // throws, because only ParseException is caught.
        long eventTimeMinutes = 0;
        try {
            // Text containing "m" is read with hourMinuteFormat; any other non-empty text is read
            // as HH:mm with a US locale.
            if (timeString.contains("m")) {
                eventTimeMinutes = RSMUtility.getMinOfDay(hourMinuteFormat.parse(timeString.toString()));
            } else {
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

                if (!RSMStringManager.isStringNullOrEmpty(timeString.toString())) {
                    eventTimeMinutes = RSMUtility.getMinOfDay(timeFormat.parse(timeString.toString()));
                }
            }
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
        // The minute count is narrowed from long to int for the int fields that store it.
        return (int) eventTimeMinutes;
    }
}
