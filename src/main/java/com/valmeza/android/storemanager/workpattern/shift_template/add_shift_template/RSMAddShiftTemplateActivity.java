/*
 * Screen for composing a shift template and posting it to the server. The shift start is either
 * event-based (modifier, store event and offset) or a clock time, and the end is event-based, a
 * clock time or a duration. Radio handlers keep each group exclusive, reset the related inputs and
 * call updateShiftData to bring the task rows in line. Pickers report through callback objects and
 * an EventBus RSMTimeUpdateEvent handled by onUpdateTime, which writes minutes into shared int
 * fields and into shiftDataList. Saving runs validateInput, then submitTemplate turns the radio
 * state, those fields and the adapter's rows into an RSMCriteriaTemplatePostData that saveTemplate
 * sends.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAddTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplatePostData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMWorkpatternShiftPostData;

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

public class RSMAddShiftTemplateActivity extends RSMSuperActivity {

    /**
     * Log tag passed with every caught exception to ValmezaLogger.error.
     */
    static final String TAG = "$" + RSMAddShiftTemplateActivity.class.getSimpleName() + "$";
    @Bind(R.id.btn_close)
    ImageButton btnClose;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etStaffGroup)
    EditText etStaffGroup;
    @Bind(R.id.applicableDaysRV)
    RecyclerView applicableDaysRV;
    @Bind(R.id.eventBasedShiftStartRB)
    RadioButton eventBasedShiftStartRB;
    @Bind(R.id.decrementStartEventTimeIV)
    ImageView decrementStartEventTimeIV;
    @Bind(R.id.startEventTimeTV)
    EditText startEventTimeTV;
    @Bind(R.id.incrementStartEventTimeIV)
    ImageView incrementStartEventTimeIV;
    @Bind(R.id.shiftStartModifierET)
    EditText shiftStartModifierET;
    @Bind(R.id.shiftStartEventET)
    EditText shiftStartEventET;
    @Bind(R.id.durationPickerShiftStartRB)
    RadioButton durationPickerShiftStartRB;
    @Bind(R.id.shiftStartTimePickerET)
    EditText shiftStartTimePickerET;
    @Bind(R.id.eventBasedShiftEndRB)
    RadioButton eventBasedShiftEndRB;
    @Bind(R.id.decrementEndEventTimeIV)
    ImageView decrementEndEventTimeIV;
    @Bind(R.id.endEventTimeTV)
    EditText endEventTimeTV;
    @Bind(R.id.incrementEndEventTimeIV)
    ImageView incrementEndEventTimeIV;
    @Bind(R.id.shiftEndModifierET)
    EditText shiftEndModifierET;
    @Bind(R.id.shiftEndEventET)
    EditText shiftEndEventET;
    @Bind(R.id.timePickerShiftEndRB)
    RadioButton timePickerShiftEndRB;
    @Bind(R.id.shiftEndTimePickerET)
    EditText shiftEndTimePickerET;
    @Bind(R.id.durationPickerShiftEndRB)
    RadioButton durationPickerShiftEndRB;
    @Bind(R.id.decrementEndDurationIV)
    ImageView decrementEndDurationIV;
    @Bind(R.id.endDurationTV)
    EditText endDurationTV;
    @Bind(R.id.incrementEndDurationIV)
    ImageView incrementEndDurationIV;
    @Bind(R.id.taskRV)
    RecyclerView taskRV;
    @Bind(R.id.btn_clear)
    Button btnClear;
    @Bind(R.id.btn_save)
    Button btnSave;


    View rootView;

    /**
     * Tasks read from global data in onCreate and handed to each RSMAddTemplateShiftAdapter this
     * screen creates.
     */
    private List<RSMTaskListData> taskList = new ArrayList<>();

    /**
     * Store events taken from the login context. onCreate copies only the values into
     * eventOptions, so the event dropdowns list values, not keys.
     */
    Map<String, String> storeEventMap = new HashMap<>();
    /**
     * Holds two resource strings added in onCreate. The modifier dropdowns sort this list in place
     * before each showing.
     */
    List<String> modifierOptions = new ArrayList<>();
    List<String> eventOptions = new ArrayList<>();
    List<String> pendingOptions = new ArrayList<>();

    private RSMRotationListAdapter dayAdapter;
    private RSMApplication app;
    private JSONObject loginContext;

    /**
     * Reads durations written as hours and minutes with h and m suffixes; parseMinutes uses it
     * when the text contains an m.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());

    /**
     * Minute values behind the inputs. The icon buttons move startEventMinutes, endEventMinutes
     * and durationMinutes in steps of 15 between 0 and 1440. startTimeMinutes, endTimeMinutes and
     * durationMinutes feed the task rows and the posted shift.
     */
    int startEventMinutes = 0, startTimeMinutes = 0, endEventMinutes = 0, endTimeMinutes = 0, durationMinutes = 0;
    /**
     * Posted with an event-based start or end. The time and duration radio handlers reset them to
     * empty.
     */
    String startEventCode = "", endEventCode = "";
    /**
     * Rows shown in taskRV; they start as one zeroed row. Handlers write to the first row (index
     * 0) and to the last row (index size - 1), which are the same row while there is only one.
     */
    List<RSMAddShiftData> shiftDataList;
    RSMAddTemplateShiftAdapter shiftAdapter;

    /**
     * Raw login-context JSON. It is kept next to the parsed loginContext because submitTemplate
     * looks up the staff group id from the string form.
     */
    String loginContextData;

    @OnClick(R.id.btn_close)
    public void onBtnCloseClicked() {
        finish();
    }

    /**
     * Resets the name, the staff group, the day list and the task rows. The radio choices and the
     * minute fields keep their values, so new rows start at zero while startTimeMinutes, for
     * example, keeps its old value.
     */
    @OnClick(R.id.btn_clear)
    public void onBtnClearClicked() {
        try {
            this.etName.setText("");
            this.etStaffGroup.setText("");
            loadDayList();
            setDefaultShiftDataForAdapter();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Inflates with a null parent, then wraps the view with initialiseZoomView before it
            // becomes the content view.
            this.rootView = initialiseZoomView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.add_shift_template, null, false));
            setContentView(rootView);
            // Binding has to follow setContentView, since every step below reads @Bind fields.
            ButterKnife.bind(this);
            this.app = (RSMApplication) getApplicationContext();
            // The login context is held globally as a JSON string. A missing or malformed value
            // throws here, and the catch then skips the rest of setup, including the default rows
            // and radio state.
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            this.loginContext = new JSONObject(loginContextData);
            this.storeEventMap = RSMScheduleContextCommons.getStroreEventMap(this.loginContext);
            this.taskList = (List) RSMGlobalData.getInstance().get(new TaskListTypeToken(this).getType(), "ALL_TASK_LIST");

            configureWindow();
            // Iteration order depends on the map returned, which is why the dropdown handlers sort
            // eventOptions before showing it.
            for (Map.Entry<String, String> entry : storeEventMap.entrySet()) {
                eventOptions.add(entry.getValue());
            }
            modifierOptions.add(getString(R.string.R_1000000000774));
            modifierOptions.add(getString(R.string.R_1000000000753));
            loadDayList();
            // Must run before initRadioButtons. Checking the radio buttons fires the radio
            // handlers, and their updateShiftData call needs shiftDataList and shiftAdapter to
            // exist.
            setDefaultShiftDataForAdapter();
            initRadioButtons();
            etStaffGroup.setOnClickListener(new StaffGroupClickListener(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Steps the start-event offset only while the start is event-based. The bound is checked
     * before adding, so 1425 becomes 1440 and 1440 stays. The label is rewritten even when no step
     * was taken.
     */
    @OnClick(R.id.incrementStartEventTimeIV)
    void onIncrementStartEventTimeIVClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                if (startEventMinutes < 1440) {
                    startEventMinutes += 15;
                }
            }
            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.decrementStartEventTimeIV)
    void onDecrementStartEventTimeIVClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                if (startEventMinutes > 0) {
                    startEventMinutes -= 15;
                }
            }
            startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same stepping for the end-event offset, except the label is only refreshed while the
     * event-based end is selected.
     */
    @OnClick(R.id.incrementEndEventTimeIV)
    void onIncrementEndEventTimeIVClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                if (endEventMinutes < 1440) {
                    endEventMinutes += 15;
                }
                endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.decrementEndEventTimeIV)
    void onDecrementEndEventTimeIVClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                if (endEventMinutes > 0) {
                    endEventMinutes -= 15;
                }
                endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Rewrites the label and then reads the minutes back from that text with parseMinutes, so
     * durationMinutes and the last row's duration match what the label shows. For example, 60
     * becomes 75, is formatted, and is parsed back.
     */
    @OnClick(R.id.incrementEndDurationIV)
    void onIncrementEndDurationIVClick() {
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                if (durationMinutes < 1440) {
                    durationMinutes += 15;
                }
                endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, this));
                this.durationMinutes = parseMinutes(endDurationTV.getText().toString());
                this.shiftDataList.get(this.shiftDataList.size() - 1).setDuration(this.durationMinutes);
                this.shiftAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Mirror of the increment. The check is made before subtracting, so 15 becomes 0 and 0 stays.
     */
    @OnClick(R.id.decrementEndDurationIV)
    void onDecrementEndDurationIVClick() {
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                if (durationMinutes > 0) {
                    durationMinutes -= 15;
                }
                endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, this));
                this.durationMinutes = parseMinutes(endDurationTV.getText().toString());
                this.shiftDataList.get(this.shiftDataList.size() - 1).setDuration(this.durationMinutes);
                this.shiftAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Start clock time can be picked only while the time-based start is checked. The global
     * DATE_TIME_FORMAT flag chooses the 24-hour or the 12-hour picker, each given
     * shiftStartTimePickerET and its own callback.
     */
    @OnClick(R.id.shiftStartTimePickerET)
    void onShiftStartTimePickerETClick() {
        try {
            if (durationPickerShiftStartRB.isChecked()) {
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    new RSMTimePicker24HoursFormat_Tablet(this, shiftStartTimePickerET, 5,
                            new ShiftStartTimePickerCallback(this));
                } else {
                    new RSMTimePicker12HoursFormat_Tablet(this, shiftStartTimePickerET, 5,
                            new StartTime12HoursCallback(this));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * End clock-time picker, guarded by timePickerShiftEndRB; the format choice is the same as for
     * the start.
     */
    @OnClick(R.id.shiftEndTimePickerET)
    void onShiftEndTimePickerETClick() {
        try {
            if (timePickerShiftEndRB.isChecked()) {
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    new RSMTimePicker24HoursFormat_Tablet(this, shiftEndTimePickerET, 5,
                            new EndTime24HoursCallback(this));

                } else {
                    new RSMTimePicker12HoursFormat_Tablet(this, shiftEndTimePickerET, 5,
                            new EndTime12HoursCallback(this));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reacts only while the start is event-based. Sorting is in place, so modifierOptions stays
     * sorted for the end dropdown too.
     */
    @OnClick(R.id.shiftStartModifierET)
    void onShiftStartModifierETClick(View view) {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                Collections.sort(modifierOptions);
                new RSMShiftTaskDropDown(view, this, shiftStartModifierET, modifierOptions, 0, new ShiftStartModifierCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftStartEventET)
    void onShiftStartEventETClick(View view) {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                Collections.sort(eventOptions);
                new RSMShiftTaskDropDown(view, this, shiftStartEventET, eventOptions, 0, new ShiftStartEventCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the duration picker on startEventTimeTV only when the start is event-based; otherwise
     * the tap does nothing.
     */
    @OnClick(R.id.startEventTimeTV)
    void onShiftStartEventDurationPickerETClick() {
        try {
            if (eventBasedShiftStartRB.isChecked()) {
                new RSMDurationPickerFragment(this, startEventTimeTV, 0, new StartEventTimePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.endEventTimeTV)
    void onShiftEndEventDurationPickerETClick() {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                new RSMDurationPickerFragment(this, endEventTimeTV, 0, new EndEventTimePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftEndModifierET)
    void onShiftEndModifierETClick(View view) {
        try {
            if (eventBasedShiftEndRB.isChecked()) {

                Collections.sort(modifierOptions);
                new RSMShiftTaskDropDown(view, this, shiftEndModifierET, modifierOptions, 0, new ShiftEndModifierCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.shiftEndEventET)
    void onShiftEndEventETClick(View view) {
        try {
            if (eventBasedShiftEndRB.isChecked()) {
                Collections.sort(eventOptions);
                new RSMShiftTaskDropDown(view, this, shiftEndEventET, eventOptions, 0, new ShiftEndEventCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Duration picker for the end, active only while the duration end is selected.
     */
    @OnClick(R.id.endDurationTV)
    void onShiftEndDurationPickerETClick() {
        try {
            if (durationPickerShiftEndRB.isChecked()) {
                new RSMDurationPickerFragment(this, endDurationTV, 0, new ShiftDurationPickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Registration is guarded because onStart runs again each time the activity returns to the
     * foreground, and EventBus rejects a second registration of the same subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only in onDestroy keeps onUpdateTime receiving events while the activity is
     * stopped but not yet destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies a picked time to whichever radio buttons are checked. The three blocks are
     * independent, so with a time-based start and a time-based end one event updates both.
     * Exceptions propagate to EventBus instead of being caught here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTime(RSMTimeUpdateEvent event) throws Exception {
        // Time-based end: the last row takes the new end. On a single row whose start is still 0,
        // the start is copied from the end, so end 600 gives a row from 600 to 600.
        if (timePickerShiftEndRB.isChecked()) {
            endTimeMinutes = event.getEndTimeInMinutes();
            shiftDataList.get(shiftDataList.size() - 1).setEndTime(endTimeMinutes);
            shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(endTimeMinutes, this));
            if (shiftDataList.size() == 1 && startTimeMinutes == 0) {
                startTimeMinutes = endTimeMinutes;
                shiftDataList.get(0).setStartTime(startTimeMinutes);
            }

        }

        if (durationPickerShiftStartRB.isChecked()) {
            startTimeMinutes = event.getStartTimeInMinutes();
            shiftDataList.get(0).setStartTime(startTimeMinutes);
            // When no end is chosen yet, the end is set equal to the new start, so the stored
            // duration stays 0 until an end is chosen.
            if (shiftDataList.size() == 1 && endTimeMinutes == 0) {
                endTimeMinutes = startTimeMinutes;
                shiftDataList.get(0).setEndTime(endTimeMinutes);
                shiftDataList.get(0).setDuration(endTimeMinutes - startTimeMinutes);
            } else {
                if (endTimeMinutes == 0) {
                    endTimeMinutes = startTimeMinutes;
                }
                shiftDataList.get(shiftDataList.size() - 1).setEndTime(endTimeMinutes);
                shiftDataList.get(shiftDataList.size() - 1).setDuration(endTimeMinutes - startTimeMinutes);
            }
            shiftStartTimePickerET.setText(RSMUtility.getConvertedTime(startTimeMinutes, this));
        }

        // Duration end: the duration and the row start both come from the event. On a single row
        // with no end yet, only row 0 changes. Otherwise endTimeMinutes is reset to
        // startTimeMinutes and the last row takes the event's start and duration.
        if (durationPickerShiftEndRB.isChecked()) {
            durationMinutes = event.getDuration();
            endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, this));

            if (shiftDataList.size() == 1 && endTimeMinutes == 0) {

                shiftDataList.get(0).setStartTime(event.getStartTimeInMinutes());
                shiftDataList.get(0).setDuration(durationMinutes);
            } else {

                endTimeMinutes = startTimeMinutes;
                shiftDataList.get(shiftDataList.size() - 1).setStartTime(event.getStartTimeInMinutes());
                shiftDataList.get(shiftDataList.size() - 1).setDuration(durationMinutes);
            }
        }
        // Runs after all three blocks, even when none of them matched.
        shiftAdapter.notifyDataSetChanged();

    }


    /**
     * Maps each code from validateInput to one alert. Only 0 shows the progress bar and submits,
     * and codes beyond the listed cases fall to the default alert.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        try {
            switch (validateInput()) {
                case 0:
                    showProgressBar();
                    submitTemplate();
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000812));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000114));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000813));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000816));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000817));
                    break;
                case 6:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000819));
                    break;
                case 7:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000818));
                    break;
                case 8:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
                    break;
                case 9:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000541));
                    break;
                case 10:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000194));
                    break;
                default:
                    alert(getString(R.string.R_1000000000114), "Something went wrong");
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);

        }
    }

    /**
     * Replaces shiftDataList with a fresh list holding one row of zeros and builds a new adapter
     * over it, so the handlers and the adapter share one list object again. The layout manager is
     * also set anew on each call.
     */
    public void setDefaultShiftDataForAdapter() throws Exception {
        try {

            shiftDataList = new ArrayList<>();
            RSMAddShiftData dummyTaskData = new RSMAddShiftData();
            dummyTaskData.setStartTime(0);
            dummyTaskData.setEndTime(0);
            dummyTaskData.setDuration(0);

            shiftDataList.add(dummyTaskData);
            LinearLayoutManager llManager = new LinearLayoutManager(this);
            taskRV.setLayoutManager(llManager);

            shiftAdapter = new RSMAddTemplateShiftAdapter(RSMAddShiftTemplateActivity.this, shiftDataList, taskList);
            taskRV.setAdapter(shiftAdapter);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Keeps the two start buttons exclusive by hand. Unchecking the other button through
     * setChecked(false) re-enters this method with isChecked false, which skips the switch body
     * and only runs updateShiftData, so one tap leads to two updateShiftData calls.
     */
    @OnCheckedChanged({R.id.eventBasedShiftStartRB, R.id.durationPickerShiftStartRB})
    void setStartTimeCheckGroupBy(RadioButton button) {
        try {

            boolean isChecked = button.isChecked();
            switch (button.getId()) {
                case R.id.eventBasedShiftStartRB:
                    if (isChecked) {
                        // isEventBased is a static field on the adapter class, so its value
                        // carries over to every adapter created later, including the ones built by
                        // updateShiftData and setDefaultShiftDataForAdapter.
                        RSMAddTemplateShiftAdapter.isEventBased = true;
                        shiftStartTimePickerET.setText("");
                        startTimeMinutes = 0;
                        durationPickerShiftStartRB.setChecked(false);
                        startEventMinutes = 0;
                        // An event-based start resets the offset to 0 and preselects one of the
                        // two modifier strings.
                        shiftStartModifierET.setText(R.string.R_1000000000753);
                        startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, this));

                    }
                    break;
                case R.id.durationPickerShiftStartRB:
                    if (isChecked) {
                        RSMAddTemplateShiftAdapter.isEventBased = false;
                        startEventMinutes = 0;
                        startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, this));
                        // The start time is restored from the first row, so switching back shows a
                        // time already held in the rows.
                        startTimeMinutes = shiftDataList.get(0).getStartTime();
                        startEventMinutes = 0;
                        startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(startEventMinutes, this));
                        shiftStartTimePickerET.setText(RSMUtility.getConvertedTime(startTimeMinutes, this));
                        shiftStartEventET.setText("");
                        startEventCode = "";
                        shiftStartModifierET.setText("");
                        eventBasedShiftStartRB.setChecked(false);
                    }
                    break;
            }
            updateShiftData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Three-way version of the start handler. setChecked(true) on the button that is already
     * checked does not fire again, because CompoundButton ignores a set to its current state.
     * Unchecking the other two re-enters this method once for each, with isChecked false.
     */
    @OnCheckedChanged({R.id.eventBasedShiftEndRB, R.id.timePickerShiftEndRB, R.id.durationPickerShiftEndRB})
    void setEndTimeCheckGroupBy(RadioButton button) {
        try {

            boolean isChecked = button.isChecked();
            switch (button.getId()) {
                case R.id.eventBasedShiftEndRB:
                    if (isChecked) {
                        RSMAddTemplateShiftAdapter.isEventBased = true;
                        endEventMinutes = 0;
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, this));
                        endTimeMinutes = 0;
                        shiftEndModifierET.setText(R.string.R_1000000000753);
                        shiftEndTimePickerET.setText("");
                        eventBasedShiftEndRB.setChecked(true);
                        timePickerShiftEndRB.setChecked(false);
                        durationPickerShiftEndRB.setChecked(false);

                    }
                    break;
                case R.id.timePickerShiftEndRB:
                    if (isChecked) {
                        RSMAddTemplateShiftAdapter.isEventBased = false;
                        shiftEndEventET.setText("");
                        // A time end reloads the last row's end into both endEventMinutes and
                        // endTimeMinutes, clears the event inputs and zeroes durationMinutes.
                        shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(shiftDataList.get(shiftDataList.size() - 1).getEndTime(), this));
                        endEventCode = "";
                        shiftEndModifierET.setText("");
                        endEventMinutes = shiftDataList.get(shiftDataList.size() - 1).getEndTime();
                        endTimeMinutes = shiftDataList.get(shiftDataList.size() - 1).getEndTime();
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, this));
                        // This write replaces the formatted value just set, so endEventTimeTV
                        // shows 00:00.
                        endEventTimeTV.setText("00:00");
                        durationMinutes = 0;
                        endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(durationMinutes, this));
                        eventBasedShiftEndRB.setChecked(false);
                        timePickerShiftEndRB.setChecked(true);
                        durationPickerShiftEndRB.setChecked(false);
                    }
                    break;
                case R.id.durationPickerShiftEndRB:
                    if (isChecked) {
                        RSMAddTemplateShiftAdapter.isEventBased = false;
                        // A duration end starts from the sum of all row durations; rows of 120 and
                        // 90 minutes give 210.
                        int totalDuration = 0;
                        for (RSMAddShiftData task : shiftDataList) {
                            totalDuration += task.getDuration();
                        }
                        endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(totalDuration, this));
                        shiftEndEventET.setText("");
                        endEventCode = "";
                        shiftEndModifierET.setText("");
                        endEventMinutes = 0;
                        durationMinutes = totalDuration;
                        shiftEndTimePickerET.setText("");
                        endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(endEventMinutes, this));
                        endTimeMinutes = 0;
                        eventBasedShiftEndRB.setChecked(false);
                        timePickerShiftEndRB.setChecked(false);
                        durationPickerShiftEndRB.setChecked(true);
                    }
                    break;

            }
            updateShiftData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns the code of the first failing check, or 0 when all pass. The codes are: 1 empty
     * name, 2 empty staff group, 3 empty day list, 4 and 5 a missing start modifier or event when
     * the start is event-based, and 6 and 7 the same for the end.
     */
    private int validateInput() throws Exception {

        if (RSMStringManager.isStringNullOrEmpty(etName.getText().toString())) {
            return 1;
        } else if (RSMStringManager.isStringNullOrEmpty(etStaffGroup.getText().toString())) {
            return 2;
        } else if (RSMStringManager.isEmpty(dayAdapter.dayList)) {
            return 3;
        }
        if (eventBasedShiftStartRB.isChecked()) {
            if (RSMStringManager.isStringNullOrEmpty(shiftStartModifierET.getText().toString())) {
                return 4;
            } else if (RSMStringManager.isStringNullOrEmpty(shiftStartEventET.getText().toString())) {
                return 5;
            }

        }
        if (eventBasedShiftEndRB.isChecked()) {

            if (RSMStringManager.isStringNullOrEmpty(shiftEndModifierET.getText().toString())) {
                return 6;
            } else if (RSMStringManager.isStringNullOrEmpty(shiftEndEventET.getText().toString())) {
                return 7;
            }

        }

        // Row checks run only when neither side is event-based, over the adapter's task list, and
        // the first failing row decides. Per row the order is 9 (start and duration both 0), then
        // 10 (start equals end), then 8 (no activity type). A typed row from 540 to 540 therefore
        // returns 10.
        if (!eventBasedShiftStartRB.isChecked() && !eventBasedShiftEndRB.isChecked()) {
            for (int i = 0; i < RSMAddTemplateShiftAdapter.getTaskList().size(); i++) {

                if (RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime() == 0
                        && RSMAddTemplateShiftAdapter.getTaskList().get(i).getDuration() == 0) {
                    return 9;
                }
                if (!eventBasedShiftStartRB.isChecked() && !eventBasedShiftEndRB.isChecked()) {
                    if (RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime() ==
                            RSMAddTemplateShiftAdapter.getTaskList().get(i).getEndTime()) {
                        return 10;
                    }
                }

                if (RSMStringManager.isStringNullOrEmpty(RSMAddTemplateShiftAdapter.getTaskList().get(i).getActivityType())) {
                    return 8;
                }
            }
        }

        return 0;
    }

    /**
     * Brings the rows in line with the radio choices. Fully event-based replaces everything with
     * one blank row and a new adapter. Otherwise the last row takes startTimeMinutes and
     * endTimeMinutes (or the start plus durationMinutes for a duration end), but only when
     * neither side is event-based.
     */
    private void updateShiftData() throws Exception {
        if (eventBasedShiftStartRB.isChecked() && eventBasedShiftEndRB.isChecked()) {
            RSMAddTemplateShiftAdapter.isEventBased = true;
            RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = true;
            // The list object is cleared and reused, and a new adapter is built over it, so the
            // fully event-based mode starts from one blank row each time this branch runs.
            shiftDataList.clear();
            RSMAddShiftData taskData = new RSMAddShiftData(0, "",
                    0, 0, 0, "", 0,
                    0, 0, 0, 0, 0,
                    0, 0, "", "");
            shiftDataList.add(taskData);
            LinearLayoutManager llManager = new LinearLayoutManager(this);
            taskRV.setLayoutManager(llManager);
            shiftAdapter = new RSMAddTemplateShiftAdapter(this, shiftDataList, taskList);
            taskRV.setAdapter(shiftAdapter);

        } else {
            if (eventBasedShiftStartRB.isChecked() || eventBasedShiftEndRB.isChecked()) {
                RSMAddTemplateShiftAdapter.isEventBased = true;

            } else {
                RSMAddTemplateShiftAdapter.isEventBased = false;
                // A duration end derives the row end: start 540 with duration 90 gives end 630 and
                // duration 90. A time end uses endTimeMinutes, so 540 to 600 gives a duration of
                // 60.
                int rowEndMinutes = durationPickerShiftEndRB.isChecked() ? startTimeMinutes + durationMinutes : endTimeMinutes;
                this.shiftDataList.get(this.shiftDataList.size() - 1).setEndTime(rowEndMinutes);
                this.shiftDataList.get(this.shiftDataList.size() - 1).setStartTime(startTimeMinutes);
                this.shiftDataList.get(this.shiftDataList.size() - 1).setDuration(rowEndMinutes - startTimeMinutes);
            }
            // Any mix short of both event-based clears this flag, including when only one side is
            // event-based and the rows are left as they were.
            RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = false;
        }
        shiftAdapter.notifyDataSetChanged();
    }


    /**
     * Checking both event buttons fires both radio handlers, so the screen opens fully event-based
     * with one blank row.
     */
    private void initRadioButtons() throws Exception {

        eventBasedShiftStartRB.setChecked(true);
        eventBasedShiftEndRB.setChecked(true);

    }

    /**
     * Builds one unselected entry per date from the start to the end of the current week, labelled
     * with the locale's short weekday name. The yyyyMMdd strings are parsed only to format that
     * label. The list sits under key 1 of the map the adapter takes, and each call installs a new
     * adapter, which is how Clear resets the days.
     */
    private void loadDayList() throws Exception {
        try {
            List<String> dayList = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.
                    getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));
            Date date;
            List<RSMRotationListModel> listForDay = new ArrayList<>();
            for (int i = 0; i < dayList.size(); i++) {
                date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayList.get(i));
                RSMRotationListModel model = new RSMRotationListModel();
                model.setDayText(new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
                model.setSelected(false);
                listForDay.add(model);
            }
            Map<Integer, List<RSMRotationListModel>> map = new HashMap<>();
            map.put(1, listForDay);
            NonScrollingLayoutManager linearLayoutManager = new NonScrollingLayoutManager(this, this);
            applicableDaysRV.setLayoutManager(linearLayoutManager);

            this.dayAdapter = new RSMRotationListAdapter(this, map, null);
            applicableDaysRV.setAdapter(this.dayAdapter);


        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Builds the request from the current state: start and end come from the radio choice and the
     * minute fields, and tasks come from the adapter's rows. HOME_UNIT_ID fills both the unit id
     * and the distribution list id.
     */
    private void submitTemplate() throws Exception {
        try {

            RSMCriteriaTemplatePostData data = new RSMCriteriaTemplatePostData();
            data.setTemplateName(etName.getText().toString());
            data.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            data.setDistListId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));

            data.setStaffGroupId(RSMScheduleContextCommons.getStaffGroupId(loginContextData, etStaffGroup.getText().toString()));
            data.setApplicableDays(this.dayAdapter.dayList);
            data.setShift(new RSMWorkpatternShiftPostData());
            data.getShift().setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
            // An event-based start posts the event code with startEventMinutes as the start time.
            // A time-based start posts startTimeMinutes with no event code.
            if (eventBasedShiftStartRB.isChecked()) {
                data.getShift().setEventCd(startEventCode);
                data.getShift().setStartTime(startEventMinutes);
            } else if (durationPickerShiftStartRB.isChecked()) {
                data.getShift().setStartTime(startTimeMinutes);
            }
            data.getShift().setStaffGroupId(data.getStaffGroupId());
            // Assigned-to is posted as 0 and the lock as null.
            data.getShift().setAssignedTo(0);
            data.getShift().setShiftLock(null);
            List<Wtask> wtasks = new ArrayList<>();
            for (int i = 0; i < RSMAddTemplateShiftAdapter.getTaskList().size(); i++) {
                Wtask wtask = new Wtask();
                // Each row becomes one Wtask in row order; the task id is sent in string form.
                wtask.setTaskId(String.valueOf(RSMAddTemplateShiftAdapter.getTaskList().get(i).getTaskId()));
                wtask.setActivityType(RSMAddTemplateShiftAdapter.getTaskList().get(i).getActivityType());
                wtask.setStartTime(RSMAddTemplateShiftAdapter.getTaskList().get(i).getStartTime());
                wtask.setDuration(RSMAddTemplateShiftAdapter.getTaskList().get(i).getDuration());
                wtask.setStaffGroupId(RSMAddTemplateShiftAdapter.getTaskList().get(i).getStaffGroupId());
                wtask.setTaskSkey(RSMAddTemplateShiftAdapter.getTaskList().get(i).getTaskSkey());
                wtask.setProjectSkey(RSMAddTemplateShiftAdapter.getTaskList().get(i).getProjectSkey());
                wtasks.add(wtask);
            }
            data.getShift().setWtasks(wtasks);
            // Event and time ends post duration -1 with an end time. A duration end posts end time
            // -9999 with durationMinutes.
            if (eventBasedShiftEndRB.isChecked()) {
                data.getShift().setEndEventCd(endEventCode);
                data.getShift().setDuration(-1);
                data.getShift().setEndTime(endEventMinutes);
            } else if (timePickerShiftEndRB.isChecked()) {
                data.getShift().setEndTime(endTimeMinutes);
                data.getShift().setDuration(-1);
            } else if (durationPickerShiftEndRB.isChecked()) {
                data.getShift().setEndTime(-9999);
                data.getShift().setDuration(durationMinutes);
            }
            // saveTemplate only queues the request, so this method returns before the server
            // answers.
            saveTemplate(data);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // Positions the dialog-style window and sizes it to 90% of the screen height.
    private void configureWindow() throws Exception {
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // On a 2000-pixel display, y becomes 1000 and height 1800.
        layoutParams.y = displayHeight / 2;
        layoutParams.height = (int) (0.9 * displayHeight);
        // A touch outside the window finishes the activity.
        setFinishOnTouchOutside(true);
    }


    /**
     * Turns a label back into minutes. Text containing m is parsed with timeFormat, anything else
     * as HH:mm, and an empty string gives 0. A ParseException is logged and yields 0, while a null
     * string throws from contains instead.
     */
    int parseMinutes(String time) throws Exception {
        long minutes = 0;
        try {
            if (time.contains("m")) {
                minutes = RSMUtility.getMinOfDay(this.timeFormat.parse(time.toString()));
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                if (!RSMStringManager.isStringNullOrEmpty(time.toString())) {
                    minutes = RSMUtility.getMinOfDay(simpleDateFormat.parse(time.toString()));
                }
            }

        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
        return (int) minutes;
    }

    /**
     * Creates the service for the configured server URL and queues addNewShiftTemplate; the reply
     * goes to CreateShiftTemplateCallback built on this activity.
     */
    private void saveTemplate(RSMCriteriaTemplatePostData data) throws Exception {
        RSMWorkPatternServices services = RSMNetworkManager.createStringService(RSMWorkPatternServices.class,
                RSMStringManager.getServerUrl(this), this);
        services.addNewShiftTemplate(data).enqueue(new CreateShiftTemplateCallback(this));
    }
}
