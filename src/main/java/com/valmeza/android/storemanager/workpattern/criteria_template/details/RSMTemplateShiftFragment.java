/*
 * Lets a user view and change one shift of a work pattern template. The start is either a fixed
 * time or an offset from a store event; the end is a fixed time, a duration or an event offset;
 * and the shift has a list of task rows. onCreateView reads the shift and its criteria or shift
 * template from the arguments, builds the task rows in shiftTasks from the shift's tasks, shows
 * them in taskRV through an edit adapter, and fills the widgets. Radio handlers, the plus and
 * minus buttons, the pickers and RSMTimeUpdateEvent messages from EventBus all write the same
 * minute fields and rows, and static flags on the adapter classes tell the adapters which mode is
 * active. onSaveClick turns these fields and the edit adapter's static task list into an
 * RSMCriteriaTemplatePostData and sends it through RSMWorkPatternServices.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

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
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplatePostData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMWorkpatternShiftPostData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMTemplateShiftFragment extends PagerFragment {

	/**
	 * Tag passed to every ValmezaLogger.error call in this class.
	 */
	static final String logTag = "$" + RSMTemplateShiftFragment.class.getSimpleName() + "$";

	/**
	 * The widget fields are filled by ButterKnife.bind in onCreateView, and the handlers below
	 * read them directly, so every handler assumes binding succeeded.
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
	private RSMApplication application;
	/**
	 * Parses duration text of the form "07h 30m" in parseMinutes. The quoted h and m are literals,
	 * so only the two-digit numbers carry values.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
	/**
	 * Minute counters for the start and end modes. The plus and minus buttons move the event
	 * offsets and the duration in 15-minute steps, guarded at 0 and 1440, and the radio handlers
	 * reset these counters when a mode changes.
	 */
	int startEventMinutes = 0;
	int startTimeMinutes = 0;
	int endEventMinutes = 0;
	int endTimeMinutes = 0;
	int endDurationMinutes = 0;
	/**
	 * Codes of the chosen start and end events, which are keys of eventMap. They are empty when
	 * that side is not event based. onSaveClick sends these codes, not the displayed names.
	 */
	String startEventCode = "";
	String endEventCode = "";
	/**
	 * The two choices offered by the modifier dropdowns. bindShiftDetails picks between the same
	 * two strings by whether the stored time is above zero.
	 */
	List<String> modifierNames = new ArrayList<>();
	/**
	 * Display names of the store events, copied from the values of eventMap in onCreateView and
	 * sorted in place each time an event dropdown opens.
	 */
	List<String> eventNames = new ArrayList<>();
	/**
	 * Maps event code to display name, read from the login context. Used to show stored event
	 * codes as names.
	 */
	Map<String, String> eventMap = new HashMap<>();
	private String loginContext;
	private JSONObject loginContextJson;
	List<String> weekDays;
	/**
	 * All tasks read from global data under "ALL_TASK_LIST", handed to each task adapter the
	 * fragment creates.
	 */
	private List<RSMTaskListData> taskList = new ArrayList<>();
	/**
	 * Task rows of the shift. Handlers treat the first row as holding the shift start and the last
	 * row as holding its end. They call get(0) or get(size - 1) without checking the size, so the
	 * list must hold at least one row whenever they run.
	 */
	List<RSMAddShiftData> shiftTasks;
	/**
	 * Adapters for taskRV. Handlers notify editAdapter when isEdit is set and addAdapter
	 * otherwise.
	 */
	RSMAddTemplateShiftAdapter addAdapter;
	RSMEditTemplateShiftAdapter editAdapter;
	/**
	 * Day of the week for the shift: the stored day number modulo 7.
	 */
	int dayNo = 0;
	RSMRotationListAdapter rotationAdapter;
	/**
	 * Template data read from the arguments. onSaveClick posts to the criteria template service
	 * when criteriaTemplateData is set, and otherwise to the shift template service when
	 * shiftTemplateData is set.
	 */
	RSMShiftTemplateData shiftTemplateData;
	RSMCriteriaTemplateData criteriaTemplateData;
	RSMTemplateShiftData shiftData;
	/**
	 * Holds the most recently opened dropdown from any of the four event and modifier fields.
	 */
	RSMShiftTaskDropDown dropDown;

	/**
	 * Read from the IS_EDIT argument. It picks edit or add behaviour in validation, adapter
	 * refreshes and notifications.
	 */
	boolean isEdit;
	/**
	 * Wrapper that initialiseZoomView builds around the inflated layout; onCreateView returns it
	 * instead of the layout itself.
	 */
	View zoomView;

	/**
	 * Sets the mode radios and fields from shiftData. Checking an unchecked radio runs its
	 * checked-change handler, which resets that mode's fields, so each radio is checked before the
	 * stored values are written; the reverse order would let the handler wipe them. Example: an
	 * event code with start time 30 selects the event radio, the first modifier string and
	 * startEventMinutes 30. The end is event based when it has an end event code; otherwise a
	 * positive effective duration selects duration mode, and anything else selects a fixed end
	 * time.
	 */
	private void bindShiftDetails() throws Exception {
		if (!RSMStringManager.isStringNullOrEmpty(shiftData.getEventCd())) {
			eventBasedShiftStartRB.setChecked(true);
			if (shiftData.getStartTime() > 0) {
				shiftStartModifierET.setText(getString(R.string.R_1000000000774));
			} else {
				shiftStartModifierET.setText(getString(R.string.R_1000000000753));
			}
			startEventMinutes = shiftData.getStartTime();
			startEventCode = shiftData.getEventCd();
			shiftStartEventET.setText(eventMap.get(shiftData.getEventCd()));
			// Event offsets and durations are formatted with getConvertedTimeForWorkPattern, and
			// clock times with getConvertedTime; parseMinutes is what reads the first kind of text
			// back.
			startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(shiftData.getStartTime())).longValue(), getActivity()));
		} else {
			durationPickerShiftStartRB.setChecked(true);
			startTimeMinutes = shiftData.getStartTime();
			shiftStartTimePickerET.setText(RSMUtility.getConvertedTime((Integer.valueOf(shiftData.getStartTime())).longValue(), getActivity()));
		}
		if (!RSMStringManager.isStringNullOrEmpty(shiftData.getEndEventCd())) {
			eventBasedShiftEndRB.setChecked(true);
			if (shiftData.getEndTime() > 0) {
				shiftEndModifierET.setText(getString(R.string.R_1000000000774));
			} else {
				shiftEndModifierET.setText(getString(R.string.R_1000000000753));
			}
			endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(shiftData.getEndTime())).longValue(), getActivity()));
			endEventMinutes = shiftData.getEndTime();
			endEventCode = shiftData.getEndEventCd();
			shiftEndEventET.setText(eventMap.get(shiftData.getEndEventCd()));
		} else {
			// Effective duration decides between the two non-event end modes: for example 240
			// selects duration mode with 240 minutes, while 0 falls through to the fixed end time.
			if (shiftData.getEffectiveDuration() > 0) {
				durationPickerShiftEndRB.setChecked(true);
				endDurationMinutes = shiftData.getEffectiveDuration();
				endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(shiftData.getEffectiveDuration())).longValue(), getActivity()));
			} else {
				timePickerShiftEndRB.setChecked(true);
				endTimeMinutes = shiftData.getEndTime();
				shiftEndTimePickerET.setText(RSMUtility.getConvertedTime((Integer.valueOf(shiftData.getEndTime())).longValue(), getActivity()));
			}
		}
	}

	/**
	 * Returns false at the first failing check, after an alert with a shared title and a
	 * check-specific message, so each save attempt reports only one problem. An event-based side
	 * needs non-empty modifier and event text; these checks read the displayed text, not
	 * startEventCode or endEventCode. Task rows must each have an activity type, checked through
	 * the edit adapter's static list when editing or the add adapter's otherwise. Adding also
	 * needs a non-empty rotation day list.
	 */
	private boolean validateShift() throws Exception {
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
		if (isEdit) {
			for (int i = 0; i < RSMEditTemplateShiftAdapter.getTaskList().size(); i++) {
				if (RSMStringManager.isStringNullOrEmpty(RSMEditTemplateShiftAdapter.getTaskList().get(i).getActivityType())) {
					alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
					return false;
				}
			}
		} else {
			if (RSMStringManager.isListNullOrEmpty(rotationAdapter.dayList)) {
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000813));
				return false;
			}
			for (int i = 0; i < RSMAddTemplateShiftAdapter.getTaskList().size(); i++) {
				if (RSMStringManager.isStringNullOrEmpty(RSMAddTemplateShiftAdapter.getTaskList().get(i).getActivityType())) {
					alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000814));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Brings the task adapters in line with the start and end radios. When both sides are event
	 * based, the rows are reduced to one blank row and a new adapter with the complete-event flag
	 * on is set on taskRV. Otherwise the event flag is on if either side is event based. In add
	 * mode with neither side event based, the last row takes the current times: start 480 and end
	 * 1020 give a duration of 540. The flags are static, so they apply to every instance of that
	 * adapter class until the next change.
	 */
	private void refreshAdapters() throws Exception {
		if (isEdit) {
			if (eventBasedShiftStartRB.isChecked() && eventBasedShiftEndRB.isChecked()) {
				RSMEditTemplateShiftAdapter.isEventBased = true;
				RSMEditTemplateShiftAdapter.isCompleteEventBasedTask = true;
				// Existing rows are discarded and replaced by a single row whose numbers are all
				// zero and whose strings are empty.
				shiftTasks.clear();
				RSMAddShiftData shift = new RSMAddShiftData(0, "", 0, 0, 0, "", 0,
						0, 0, 0, 0, 0, 0, 0, "", "");
				shiftTasks.add(shift);
				LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
				taskRV.setLayoutManager(layoutManager);
				editAdapter = new RSMEditTemplateShiftAdapter(getActivity(), shiftTasks, taskList, isEdit);
				taskRV.setAdapter(editAdapter);
			} else {
				if (eventBasedShiftStartRB.isChecked() || eventBasedShiftEndRB.isChecked()) {
					RSMEditTemplateShiftAdapter.isEventBased = true;
				} else {
					RSMEditTemplateShiftAdapter.isEventBased = false;
				}
				RSMEditTemplateShiftAdapter.isCompleteEventBasedTask = false;
			}
			editAdapter.notifyDataSetChanged();
		} else {
			if (eventBasedShiftStartRB.isChecked() && eventBasedShiftEndRB.isChecked()) {
				RSMEditTemplateShiftAdapter.isEventBased = true;
				RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = true;
				shiftTasks.clear();
				RSMAddShiftData shift = new RSMAddShiftData(0, "", 0, 0, 0, "", 0,
						0, 0, 0, 0, 0, 0, 0, "", "");
				shiftTasks.add(shift);
				LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
				taskRV.setLayoutManager(layoutManager);
				addAdapter = new RSMAddTemplateShiftAdapter(getActivity(), shiftTasks, taskList);
				taskRV.setAdapter(addAdapter);
			} else {
				if (eventBasedShiftStartRB.isChecked() || eventBasedShiftEndRB.isChecked()) {
					RSMAddTemplateShiftAdapter.isEventBased = true;
				} else {
					RSMAddTemplateShiftAdapter.isEventBased = false;
					shiftTasks.get(shiftTasks.size() - 1).setEndTime(endTimeMinutes);
					shiftTasks.get(shiftTasks.size() - 1).setStartTime(startTimeMinutes);
					shiftTasks.get(shiftTasks.size() - 1).setDuration(endTimeMinutes - startTimeMinutes);
				}
				RSMAddTemplateShiftAdapter.isCompleteEventBasedTask = false;
			}
			addAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Packs the shift, both template objects and the edit flag into the argument bundle under the
	 * keys that onCreateView reads back; the title goes straight onto the new fragment. It is an
	 * instance method but uses nothing of the instance it is called on.
	 */
	public RSMTemplateShiftFragment newInstance(String title, RSMTemplateShiftData shiftData, boolean isEdit, RSMCriteriaTemplateData criteriaTemplateData, RSMShiftTemplateData shiftTemplateData) {

		RSMTemplateShiftFragment fragment = new RSMTemplateShiftFragment();

		Bundle bundle = new Bundle();
		fragment.setTitle(title);
		bundle.putSerializable("SHIFT_DATA", shiftData);
		bundle.putSerializable("SHIFT_TEMPLATE_DATA", shiftTemplateData);
		bundle.putSerializable("CRITERIA_TEMPLATE_DATA", criteriaTemplateData);
		bundle.putBoolean("IS_EDIT", isEdit);

		fragment.setArguments(bundle);

		return fragment;
	}

	/**
	 * Closes the host activity without saving anything.
	 */
	@OnClick(R.id.btn_cancel_shift)
	void onCancelClick() {
		getActivity().finish();
	}


	/**
	 * Builds the screen in an order the later steps rely on. Views are bound before any field is
	 * touched. Global data and arguments are read before shiftData is used. Task rows and an
	 * adapter exist before bindShiftDetails checks radios whose handlers read shiftTasks and
	 * notify adapters. Any exception is logged, and the partly set up zoomView is still returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.add_template_shift_fragment, container, false);
		zoomView = initialiseZoomView(view);

		try {

			ButterKnife.bind(this, view);

			application = (RSMApplication) getActivity().getApplicationContext();
			// The login context is stored as a JSON string; a value that does not parse ends setup
			// through the catch below.
			loginContext = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
			loginContextJson = new JSONObject(loginContext);

			Bundle bundle = getArguments();
			if (bundle != null) {
				shiftData = (RSMTemplateShiftData) bundle.getSerializable("SHIFT_DATA");
				criteriaTemplateData = (RSMCriteriaTemplateData) bundle.getSerializable("CRITERIA_TEMPLATE_DATA");
				shiftTemplateData = (RSMShiftTemplateData) bundle.getSerializable("SHIFT_TEMPLATE_DATA");
				isEdit = bundle.getBoolean("IS_EDIT");
			}

			// Days from the start to the end of the current week, computed from today's date.
			weekDays = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));
			eventMap = RSMScheduleContextCommons.getStroreEventMap(loginContextJson);
			taskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TaskListTypeToken(this).getType(), "ALL_TASK_LIST");

			// Names keep HashMap iteration order here; the dropdown handlers sort them before
			// display.
			for (Map.Entry<String, String> entry : eventMap.entrySet()) {
				eventNames.add(entry.getValue());
			}

			modifierNames.add(getString(R.string.R_1000000000774));
			modifierNames.add(getString(R.string.R_1000000000753));

			// For example, a stored day number of 9 gives 2. A missing SHIFT_DATA argument makes
			// this line throw, which skips the rest of setup.
			dayNo = shiftData.getDayNo() % 7;
			// Rows and an adapter must exist before bindShiftDetails, because the radio changes it
			// triggers read shiftTasks and notify editAdapter.
			tempShiftList();
			setEditShiftDetails();
			bindShiftDetails();
			// Rows and adapter are rebuilt from shiftData after bindShiftDetails. This discards
			// row changes made by the radio handlers, such as the single blank row refreshAdapters
			// leaves when both sides are event based, while keeping the minute fields
			// bindShiftDetails set.
			tempShiftList();
			setEditShiftDetails();

			// The rotation list and delete button are always hidden here. The save and cancel
			// buttons depend on the global edit permission.
			rotationLL.setVisibility(View.GONE);
			btn_delete_shift.setVisibility(View.GONE);

			if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
				buttonLL.setVisibility(View.VISIBLE);
			} else {
				buttonLL.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return zoomView;
	}


	/**
	 * Acts only in duration end mode. It lowers the duration by 15 unless it is already 0 and
	 * shows it. It then reads the shown text back through parseMinutes, so the stored minutes
	 * match what is displayed. The result becomes the last row's duration (60 steps to 45 before
	 * the round trip), and the active adapter redraws.
	 */
	@OnClick(R.id.decrementEndDurationIV)
	void onDecrementEndDurationIVClick() {
		try {
			if (durationPickerShiftEndRB.isChecked()) {
				if (endDurationMinutes > 0) {
					endDurationMinutes = endDurationMinutes - 15;
				}
				endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endDurationMinutes)).longValue(), getActivity()));
				endDurationMinutes = parseMinutes(endDurationTV.getText().toString());
				shiftTasks.get(shiftTasks.size() - 1).setDuration(endDurationMinutes);
				if (isEdit) {
					editAdapter.notifyDataSetChanged();
				} else {
					addAdapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Changes only the end offset and its text. The rows are untouched; the value is sent with the
	 * shift on save.
	 */
	@OnClick(R.id.decrementEndEventTimeIV)
	void onDecrementEndEventTimeIVClick() {
		try {
			if (eventBasedShiftEndRB.isChecked()) {
				if (endEventMinutes > 0) {
					endEventMinutes = endEventMinutes - 15;
				}
				endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endEventMinutes)).longValue(), getActivity()));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * The step applies only in event start mode, but the text is rewritten from startEventMinutes
	 * either way.
	 */
	@OnClick(R.id.decrementStartEventTimeIV)
	void onDecrementStartEventTimeIVClick() {
		try {
			if (eventBasedShiftStartRB.isChecked()) {
				if (startEventMinutes > 0) {
					startEventMinutes = startEventMinutes - 15;
				}
			}
			startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(startEventMinutes)).longValue(), getActivity()));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Undoes the registration made in onStart. Registration lasts until here, so time updates can
	 * still reach the fragment while it is stopped.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}


	/**
	 * Mirror of the decrement: adds 15 while the duration is below 1440 minutes, then applies the
	 * same display, read-back and last-row update.
	 */
	@OnClick(R.id.incrementEndDurationIV)
	void onIncrementEndDurationIVClick() {
		try {
			if (durationPickerShiftEndRB.isChecked()) {
				if (endDurationMinutes < 1440) {
					endDurationMinutes = endDurationMinutes + 15;
				}
				endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endDurationMinutes)).longValue(), getActivity()));
				endDurationMinutes = parseMinutes(endDurationTV.getText().toString());
				shiftTasks.get(shiftTasks.size() - 1).setDuration(endDurationMinutes);
				if (isEdit) {
					editAdapter.notifyDataSetChanged();
				} else {
					addAdapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Raises the end offset by 15 while it is below 1440. Like the decrement, it touches neither
	 * the rows nor the adapter.
	 */
	@OnClick(R.id.incrementEndEventTimeIV)
	void onIncrementEndEventTimeIVClick() {
		try {
			if (eventBasedShiftEndRB.isChecked()) {
				if (endEventMinutes < 1440) {
					endEventMinutes = endEventMinutes + 15;
				}
				endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endEventMinutes)).longValue(), getActivity()));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * As with the start decrement, the step needs event start mode while the text is always
	 * refreshed.
	 */
	@OnClick(R.id.incrementStartEventTimeIV)
	void onIncrementStartEventTimeIVClick() {
		try {
			if (eventBasedShiftStartRB.isChecked()) {
				if (startEventMinutes < 1440) {
					startEventMinutes = startEventMinutes + 15;
				}
			}
			startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(startEventMinutes)).longValue(), getActivity()));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Does nothing without the global edit permission, even though the buttons are hidden in that
	 * case. After validation it shows the progress bar and builds a post object, from the criteria
	 * template if there is one and otherwise from the shift template, then enqueues the matching
	 * update call. Any exception stops the progress bar and is logged; the nested try repeats both
	 * steps if the first attempt itself throws.
	 */
	@OnClick(R.id.btn_save_shift)
	void onSaveClick() {
		try {
			if (!RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
				return;
			}
			if (validateShift()) {

				showProgressBar(getActivity());

				RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
				if (criteriaTemplateData != null) {

					RSMCriteriaTemplatePostData criteriaTemplatePostData = new RSMCriteriaTemplatePostData();
					criteriaTemplatePostData.setTemplateNo(criteriaTemplateData.getTemplateNo());
					criteriaTemplatePostData.setTemplateName(criteriaTemplateData.getTemplateName());
					criteriaTemplatePostData.setUnitId(criteriaTemplateData.getUnitId());
					criteriaTemplatePostData.setDistListId(criteriaTemplateData.getDistListId());
					criteriaTemplatePostData.setStaffGroupId(criteriaTemplateData.getStaffGroupId());
					criteriaTemplatePostData.setEffDate(criteriaTemplateData.getEffDate());
					criteriaTemplatePostData.setEndDate(criteriaTemplateData.getEndDate());
					criteriaTemplatePostData.setPermTempInd(criteriaTemplateData.getPermTempInd());

					criteriaTemplatePostData.setShift(new RSMWorkpatternShiftPostData());
					criteriaTemplatePostData.getShift().setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));

					// An event start sends the event code with the offset; a fixed start sends
					// only the time of day.
					if (eventBasedShiftStartRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEventCd(startEventCode);
						criteriaTemplatePostData.getShift().setStartTime(startEventMinutes);
					} else if (durationPickerShiftStartRB.isChecked()) {
						criteriaTemplatePostData.getShift().setStartTime(startTimeMinutes);
					}

					criteriaTemplatePostData.getShift().setStaffGroupId(criteriaTemplateData.getStaffGroupId());
					criteriaTemplatePostData.getShift().setAssignedTo(0);
					criteriaTemplatePostData.getShift().setShiftLock(null);

					// In both branches, whatever isEdit is, rows come from the edit adapter's
					// static task list, and each row becomes a Wtask with its task id as a string.
					List<Wtask> wtasks = new ArrayList<>();
					for (int i = 0; i < RSMEditTemplateShiftAdapter.getTaskList().size(); i++) {
						Wtask wtask = new Wtask();
						wtask.setTaskId(String.valueOf(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskId()));
						wtask.setActivityType(RSMEditTemplateShiftAdapter.getTaskList().get(i).getActivityType());
						wtask.setStartTime(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStartTime());
						wtask.setDuration(RSMEditTemplateShiftAdapter.getTaskList().get(i).getDuration());
						wtask.setStaffGroupId(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStaffGroupId());
						wtask.setTaskSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskSkey());
						wtask.setProjectSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getProjectSkey());
						wtasks.add(wtask);
					}

					criteriaTemplatePostData.getShift().setWtasks(wtasks);

					// The end is encoded by mode. An event end sends the end event code, duration
					// -1 and the offset as end time. A fixed end sends the end time with duration
					// -1. A duration end sends -9999 as end time together with the duration
					// minutes.
					if (eventBasedShiftEndRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEndEventCd(endEventCode);
						criteriaTemplatePostData.getShift().setDuration(-1);
						criteriaTemplatePostData.getShift().setEndTime(endEventMinutes);

					} else if (timePickerShiftEndRB.isChecked()) {

						criteriaTemplatePostData.getShift().setEndTime(endTimeMinutes);
						criteriaTemplatePostData.getShift().setDuration(-1);

					} else if (durationPickerShiftEndRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEndTime(-9999);
						criteriaTemplatePostData.getShift().setDuration(endDurationMinutes);
					}

					// Criteria updates keep the original shift's criteria number and event
					// criteria.
					criteriaTemplatePostData.getShift().setCriteriaNo(criteriaTemplateData.getShift().getCriteriaNo());
					criteriaTemplatePostData.getShift().setEventCriteria(criteriaTemplateData.getShift().getEventCriteria());

					service.updateCriteriaTemplateData(criteriaTemplateData.getTemplateNo(), criteriaTemplatePostData).enqueue(new ShiftUpdateCallback(this));


				} else if (shiftTemplateData != null) {

					RSMCriteriaTemplatePostData criteriaTemplatePostData = new RSMCriteriaTemplatePostData();
					criteriaTemplatePostData.setApplicableDays(shiftTemplateData.getApplicableDays());
					criteriaTemplatePostData.setDeptId(shiftTemplateData.getDeptId());
					criteriaTemplatePostData.setTemplateName(shiftTemplateData.getTemplateName());
					criteriaTemplatePostData.setUnitId(shiftTemplateData.getUnitId());
					criteriaTemplatePostData.setDistListId(shiftTemplateData.getDistListId());
					criteriaTemplatePostData.setStaffGroupId(shiftTemplateData.getStaffGroupId());

					criteriaTemplatePostData.setShift(new RSMWorkpatternShiftPostData());
					criteriaTemplatePostData.getShift().setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
					// Shift template updates carry over the existing shift lock, whereas the
					// criteria branch sends null.
					criteriaTemplatePostData.getShift().setShiftLock(shiftTemplateData.getShift().getShiftLock());
					if (eventBasedShiftStartRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEventCd(startEventCode);
						criteriaTemplatePostData.getShift().setStartTime(startEventMinutes);
					} else if (durationPickerShiftStartRB.isChecked()) {
						criteriaTemplatePostData.getShift().setStartTime(startTimeMinutes);
					}

					criteriaTemplatePostData.getShift().setStaffGroupId(shiftTemplateData.getStaffGroupId());
					criteriaTemplatePostData.getShift().setAssignedTo(0);

					List<Wtask> wtasks = new ArrayList<>();
					for (int i = 0; i < RSMEditTemplateShiftAdapter.getTaskList().size(); i++) {
						Wtask wtask = new Wtask();
						wtask.setTaskId(String.valueOf(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskId()));
						wtask.setActivityType(RSMEditTemplateShiftAdapter.getTaskList().get(i).getActivityType());
						wtask.setStartTime(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStartTime());
						wtask.setDuration(RSMEditTemplateShiftAdapter.getTaskList().get(i).getDuration());
						wtask.setStaffGroupId(RSMEditTemplateShiftAdapter.getTaskList().get(i).getStaffGroupId());
						wtask.setTaskSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getTaskSkey());
						wtask.setProjectSkey(RSMEditTemplateShiftAdapter.getTaskList().get(i).getProjectSkey());
						wtasks.add(wtask);
					}

					criteriaTemplatePostData.getShift().setWtasks(wtasks);

					if (eventBasedShiftEndRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEndEventCd(endEventCode);
						criteriaTemplatePostData.getShift().setDuration(-1);
						criteriaTemplatePostData.getShift().setEndTime(endEventMinutes);

					} else if (timePickerShiftEndRB.isChecked()) {

						criteriaTemplatePostData.getShift().setEndTime(endTimeMinutes);
						criteriaTemplatePostData.getShift().setDuration(-1);

					} else if (durationPickerShiftEndRB.isChecked()) {
						criteriaTemplatePostData.getShift().setEndTime(-9999);
						criteriaTemplatePostData.getShift().setDuration(endDurationMinutes);
					}

					// Criteria fields are sent as null for shift templates.
					criteriaTemplatePostData.getShift().setCriteriaNo(null);
					criteriaTemplatePostData.getShift().setEventCriteria(null);

					service.updateTemplateShiftData(shiftTemplateData.getTemplateNo(), criteriaTemplatePostData).enqueue(new ShiftTemplateCallback(this));

				}
			}
		} catch (Exception e) {
			try {
				stopProgressBar("");
				ValmezaLogger.error(logTag, e);
			} catch (Exception ex) {
				stopProgressBar("");
				ValmezaLogger.error(logTag, ex);
			}
		}
	}

	/**
	 * Opens a duration picker on endDurationTV, only in duration end mode; the result comes back
	 * through EndDurationCallback.
	 */
	@OnClick(R.id.endDurationTV)
	void onShiftEndDurationPickerETClick() {
		try {
			if (durationPickerShiftEndRB.isChecked()) {
				new RSMDurationPickerFragment(getActivity(), endDurationTV, 0, new EndDurationCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Opens a duration picker for the end offset, only in event end mode, reporting to
	 * EndTimeCallback.
	 */
	@OnClick(R.id.endEventTimeTV)
	void onShiftEndEventDurationPickerETClick() {
		try {
			if (eventBasedShiftEndRB.isChecked()) {
				new RSMDurationPickerFragment(getActivity(), endEventTimeTV, 0, new EndTimeCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Sorts the shared eventNames list in place, in natural String order, before each opening, so
	 * both event dropdowns show it sorted. The choice is reported to ShiftEndEventCallback.
	 */
	@OnClick(R.id.shiftEndEventET)
	void onShiftEndEventETClick(View view) {

		try {
			if (eventBasedShiftEndRB.isChecked()) {
				Collections.sort(eventNames);
				dropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftEndEventET, eventNames, 0, new ShiftEndEventCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * The modifier dropdown for the end opens only in event end mode, over the two sorted modifier
	 * strings.
	 */
	@OnClick(R.id.shiftEndModifierET)
	void onShiftEndModifierETClick(View view) {

		try {
			if (eventBasedShiftEndRB.isChecked()) {
				Collections.sort(modifierNames);
				dropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftEndModifierET, modifierNames, 0, new ShiftEndModifierCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Picks the 24-hour or 12-hour picker from the global DATE_TIME_FORMAT flag; both write into
	 * shiftEndTimePickerET.
	 */
	@OnClick(R.id.shiftEndTimePickerET)
	void onShiftEndTimePickerETClick() {
		try {
			if (timePickerShiftEndRB.isChecked()) {
				if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
					new RSMTimePicker24HoursFormat_Tablet(getActivity(), shiftEndTimePickerET, 5, new ShiftEndTimePicker24Callback(this));
				} else {
					new RSMTimePicker12HoursFormat_Tablet(getActivity(), shiftEndTimePickerET, 5, new ShiftEndTimePickerCallback(this));
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Opens a duration picker for the start offset, only in event start mode, reporting to
	 * StartTimeCallback.
	 */
	@OnClick(R.id.startEventTimeTV)
	void onShiftStartEventDurationPickerETClick() {
		try {
			if (eventBasedShiftStartRB.isChecked()) {
				new RSMDurationPickerFragment(getActivity(), startEventTimeTV, 0, new StartTimeCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * The event dropdown for the start opens only in event start mode, over the same sorted
	 * eventNames list as the end.
	 */
	@OnClick(R.id.shiftStartEventET)
	void onShiftStartEventETClick(View view) {

		try {
			if (eventBasedShiftStartRB.isChecked()) {
				Collections.sort(eventNames);
				dropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftStartEventET, eventNames, 0, new ShiftStartEventCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * The modifier dropdown for the start opens only in event start mode.
	 */
	@OnClick(R.id.shiftStartModifierET)
	void onShiftStartModifierETClick(View view) {

		try {
			if (eventBasedShiftStartRB.isChecked()) {
				Collections.sort(modifierNames);
				dropDown = new RSMShiftTaskDropDown(view, getActivity(), shiftStartModifierET, modifierNames, 0, new ShiftStartModifierCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * The fixed start time is picked here. The radio that enables it is
	 * durationPickerShiftStartRB, which throughout this class is the start's fixed-time mode.
	 */
	@OnClick(R.id.shiftStartTimePickerET)
	void onShiftStartTimePickerETClick() {
		try {
			if (durationPickerShiftStartRB.isChecked()) {
				if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
					new RSMTimePicker24HoursFormat_Tablet(getActivity(), shiftStartTimePickerET, 5, new ShiftStartTimePickerListener(this));
				} else {
					new RSMTimePicker12HoursFormat_Tablet(getActivity(), shiftStartTimePickerET, 5, new ShiftStartTimePickerCallback(this));
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Registers for RSMTimeUpdateEvent. The isRegistered check stops repeated onStart calls from
	 * registering again.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Applies a time update on the main thread. The end time, start time and end duration blocks
	 * run independently, each only when its radio is checked, so one event can update both start
	 * and end, and the active adapter is notified once at the end. The end time goes to the last
	 * row; if the shift has one row and no start yet, the start is set to the same time.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateTime(RSMTimeUpdateEvent event) throws Exception {
		if (timePickerShiftEndRB.isChecked()) {
			endTimeMinutes = event.getEndTimeInMinutes();
			shiftTasks.get(shiftTasks.size() - 1).setEndTime(endTimeMinutes);
			shiftEndTimePickerET.setText(RSMUtility.getConvertedTime((Integer.valueOf(endTimeMinutes)).longValue(), getActivity()));

			if (shiftTasks.size() == 1 && startTimeMinutes == 0) {
				startTimeMinutes = endTimeMinutes;
				shiftTasks.get(0).setStartTime(startTimeMinutes);
			}

		}

		// The start time goes to the first row. When no end is chosen yet, the end is set equal
		// to the start, so the written duration is 0.
		if (durationPickerShiftStartRB.isChecked()) {
			startTimeMinutes = event.getStartTimeInMinutes();
			shiftTasks.get(0).setStartTime(startTimeMinutes);

			if (shiftTasks.size() == 1 && endTimeMinutes == 0) {
				endTimeMinutes = startTimeMinutes;
				shiftTasks.get(0).setEndTime(startTimeMinutes);
				shiftTasks.get(0).setDuration(endTimeMinutes - startTimeMinutes);
			} else {
				if (endTimeMinutes == 0) {
					endTimeMinutes = startTimeMinutes;
				}
				shiftTasks.get(shiftTasks.size() - 1).setEndTime(endTimeMinutes);
				shiftTasks.get(shiftTasks.size() - 1).setDuration(endTimeMinutes - startTimeMinutes);
			}
			shiftStartTimePickerET.setText(RSMUtility.getConvertedTime((Integer.valueOf(startTimeMinutes)).longValue(), getActivity()));
		}

		// Duration end mode takes the event's duration and its start time, not startTimeMinutes.
		// Example: with one row, endTimeMinutes 0, start 480 and duration 240, row 0 gets start
		// 480 and duration 240. With more rows or a set end time, endTimeMinutes is first set to
		// startTimeMinutes and the last row gets the values instead.
		if (durationPickerShiftEndRB.isChecked()) {
			endDurationMinutes = event.getDuration();
			endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endDurationMinutes)).longValue(), getActivity()));

			if (shiftTasks.size() == 1 && endTimeMinutes == 0) {
				shiftTasks.get(0).setStartTime(event.getStartTimeInMinutes());
				shiftTasks.get(0).setDuration(endDurationMinutes);
			} else {
				endTimeMinutes = startTimeMinutes;
				shiftTasks.get(shiftTasks.size() - 1).setStartTime(event.getStartTimeInMinutes());
				shiftTasks.get(shiftTasks.size() - 1).setDuration(endDurationMinutes);
			}
		}
		if (isEdit) {
			editAdapter.notifyDataSetChanged();
		} else {
			addAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Puts a new RSMEditTemplateShiftAdapter over the current shiftTasks into taskRV with a fresh
	 * layout manager, passing true as the edit flag whatever isEdit holds. Exceptions are logged
	 * here and not passed on, despite the throws clause.
	 */
	public void setEditShiftDetails() throws Exception {
		try {
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			taskRV.setLayoutManager(layoutManager);
			editAdapter = new RSMEditTemplateShiftAdapter(getActivity(), shiftTasks, taskList, true);
			taskRV.setAdapter(editAdapter);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Runs for every checked-state change of the three end radios, including unchecking, but only
	 * the newly checked radio's branch acts. Each branch clears the other modes' fields and sets
	 * all three radios itself. Unchecking another radio calls this method again, and that call
	 * skips the switch but still runs refreshAdapters. The event flag of the adapter class
	 * matching isEdit is set for the chosen mode.
	 */
	@OnCheckedChanged({R.id.durationPickerShiftEndRB, R.id.timePickerShiftEndRB, R.id.eventBasedShiftEndRB})
	void setEndTimeCheckGroupBy(RadioButton radioButton) {
		try {
			boolean isChecked = radioButton.isChecked();
			int viewId = radioButton.getId();

			switch (viewId) {
				case R.id.durationPickerShiftEndRB:
					if (isChecked) {
						if (isEdit) {
							RSMEditTemplateShiftAdapter.isEventBased = false;
						} else {
							RSMAddTemplateShiftAdapter.isEventBased = false;
						}
						// Duration mode starts from the total of all row durations: rows of 120
						// and 90 give 210.
						int duration = 0;
						for (RSMAddShiftData rsmShiftTaskData : shiftTasks) {
							duration = duration + rsmShiftTaskData.getDuration();
						}
						endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(duration, getActivity()));
						shiftEndEventET.setText("");
						endEventCode = "";
						shiftEndModifierET.setText("");
						endEventMinutes = 0;
						endDurationMinutes = duration;
						shiftEndTimePickerET.setText("");
						endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endEventMinutes)).longValue(), getActivity()));

						endTimeMinutes = 0;

						eventBasedShiftEndRB.setChecked(false);
						timePickerShiftEndRB.setChecked(false);
						durationPickerShiftEndRB.setChecked(true);
					}
					break;

				case R.id.timePickerShiftEndRB:
					if (isChecked) {
						if (isEdit) {
							RSMEditTemplateShiftAdapter.isEventBased = false;
						} else {
							RSMAddTemplateShiftAdapter.isEventBased = false;
						}
						shiftEndEventET.setText("");
						// Fixed end mode starts from the last row's end time, which is copied into
						// both endTimeMinutes and endEventMinutes.
						shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(shiftTasks.get(shiftTasks.size() - 1).getEndTime(), getActivity()));
						endEventCode = "";
						shiftEndModifierET.setText("");
						endEventMinutes = shiftTasks.get(shiftTasks.size() - 1).getEndTime();
						endTimeMinutes = shiftTasks.get(shiftTasks.size() - 1).getEndTime();
						endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endEventMinutes)).longValue(), getActivity()));
						// The end offset text is first formatted, then overwritten with "00:00",
						// which is what stays shown.
						endEventTimeTV.setText("00:00");

						endDurationMinutes = 0;
						endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endDurationMinutes)).longValue(), getActivity()));
						eventBasedShiftEndRB.setChecked(false);
						timePickerShiftEndRB.setChecked(true);
						durationPickerShiftEndRB.setChecked(false);
					}
					break;

				case R.id.eventBasedShiftEndRB:
					if (isChecked) {
						if (isEdit) {
							RSMEditTemplateShiftAdapter.isEventBased = true;
						} else {
							RSMAddTemplateShiftAdapter.isEventBased = true;
						}
						// Event end mode starts at offset 0, with the modifier string that
						// modifierNames receives second preselected.
						endEventMinutes = 0;
						endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(endEventMinutes)).longValue(), getActivity()));

						endTimeMinutes = 0;

						shiftEndModifierET.setText(getString(R.string.R_1000000000753));

						shiftEndTimePickerET.setText("");

						eventBasedShiftEndRB.setChecked(true);
						timePickerShiftEndRB.setChecked(false);
						durationPickerShiftEndRB.setChecked(false);
					}
					break;

			}
			refreshAdapters();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Same pattern as the end handler, for the two start radios. The checked branch resets the
	 * other mode and unchecks the other radio, and refreshAdapters runs on every call.
	 */
	@OnCheckedChanged({R.id.durationPickerShiftStartRB, R.id.eventBasedShiftStartRB})
	void setStartTimeCheckGroupBy(RadioButton radioButton) {
		try {
			boolean isChecked = radioButton.isChecked();
			int viewId = radioButton.getId();

			switch (viewId) {
				case R.id.durationPickerShiftStartRB:
					if (isChecked) {
						if (isEdit) {
							RSMEditTemplateShiftAdapter.isEventBased = false;
						} else {
							RSMAddTemplateShiftAdapter.isEventBased = false;
							startEventMinutes = 0;
							startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(startEventMinutes)).longValue(), getActivity()));
						}
						// Fixed start mode takes the first row's start time. In add mode the event
						// offset is also cleared before the common reset, which clears it again.
						startTimeMinutes = shiftTasks.get(0).getStartTime();
						startEventMinutes = 0;
						startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(startEventMinutes)).longValue(), getActivity()));
						shiftStartTimePickerET.setText(RSMUtility.getConvertedTime((Integer.valueOf(startTimeMinutes)).longValue(), getActivity()));
						shiftStartEventET.setText("");
						startEventCode = "";
						shiftStartModifierET.setText("");
						eventBasedShiftStartRB.setChecked(false);
					}
					break;

				case R.id.eventBasedShiftStartRB:
					if (isChecked) {
						if (isEdit) {
							RSMEditTemplateShiftAdapter.isEventBased = true;
						} else {
							RSMAddTemplateShiftAdapter.isEventBased = true;
						}
						// Event start mode clears the fixed time and starts at offset 0, with the
						// second modifier string preselected.
						shiftStartTimePickerET.setText("");
						startTimeMinutes = 0;
						durationPickerShiftStartRB.setChecked(false);
						startEventMinutes = 0;
						shiftStartModifierET.setText(getString(R.string.R_1000000000753));
						startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern((Integer.valueOf(startEventMinutes)).longValue(), getActivity()));
					}
					break;

			}
			refreshAdapters();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Replaces shiftTasks with a new list built from shiftData's tasks; onCreateView follows each
	 * call with setEditShiftDetails, which hands the new list to a new adapter. An exception part
	 * way through is only logged and leaves the rows built so far.
	 */
	public void tempShiftList() throws Exception {

		try {
			shiftTasks = new ArrayList<>();

			Map<String, String> tasktMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "TASK_MAP");
			Map<String, String> secondaryTasktMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EventMapTypeToken(this).getType(), "SECONDARY_TASK_MAP");

			for (int i = 0; i < shiftData.getWtasks().size(); i++) {
				RSMAddShiftData data = new RSMAddShiftData();

				data.setTaskId(shiftData.getWtasks().get(i).getTaskId());
				data.setActivityType(shiftData.getWtasks().get(i).getActivityType());
				data.setStartTime(shiftData.getWtasks().get(i).getStartTime());
				data.setDuration(shiftData.getWtasks().get(i).getDuration());
				// The end time is derived rather than stored: start 540 with duration 60 gives
				// 600.
				data.setEndTime(shiftData.getWtasks().get(i).getStartTime() + shiftData.getWtasks().get(i).getDuration());
				data.setStaffGroupId(shiftData.getWtasks().get(i).getStaffGroupId());
				data.setRolePreference(shiftData.getWtasks().get(i).getRolePreference());
				data.setTaskSkey(shiftData.getWtasks().get(i).getTaskSkey());
				data.setProjectSkey(shiftData.getWtasks().get(i).getProjectSkey());
				data.setShiftSeqNo(shiftData.getWtasks().get(i).getShiftNo());

				String taskName = "";

				// Activity type "T" looks the name up in TASK_MAP by task id. Any other type looks
				// up SECONDARY_TASK_MAP by the type itself. A missing key leaves the name null.
				if ("T".equals(shiftData.getWtasks().get(i).getActivityType())) {
					taskName = tasktMap.get(String.valueOf(shiftData.getWtasks().get(i).getTaskId()));
				} else {
					taskName = secondaryTasktMap.get(shiftData.getWtasks().get(i).getActivityType());
				}

				data.setTaskName(taskName);
				shiftTasks.add(data);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	///<summary>
	///Parse the Day minutes from time string.
	/// </summary>
	///<param name="time">as string</param>
	///<returns>integer value of time in minutes</returns>
	final int parseMinutes(String time) throws Exception {

		// Text containing "m" is read with the field pattern "HH'h' mm'm'". Other text is read
		// with "HH:mm" in Locale.US through a local format that hides the field. The parsed Date
		// goes to getMinOfDay. Empty text without "m" gives 0, and so does a ParseException, which
		// is only logged. A null time throws from contains, and the long result is narrowed to
		// int.
		long minutes = 0;
		try {
			if (time.contains("m")) {
				minutes = RSMUtility.getMinOfDay(timeFormat.parse(time.toString()));
			} else {
				SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
				if (!RSMStringManager.isStringNullOrEmpty(time.toString())) {
					minutes = RSMUtility.getMinOfDay(timeFormat.parse(time.toString()));
				}
			}
		} catch (ParseException e) {
			ValmezaLogger.error(logTag, e);
		}
		return (int) minutes;
	}

}
