/*
 * Edits the start, end, duration and staff count of one minimum-coverage entry, reading and
 * writing the shared model RSMAddMinimumCoverageActivity.selectedDisplayData. onCreateView binds
 * the views and loads store events into a code-keyed map plus sorted drop-down options; onStart
 * then fills the fields from the model and shows the delete button only in edit mode. Radio
 * handlers keep each group to one choice and rewrite the model's start or end flags and values.
 * Click handlers open time, duration and drop-down pickers whose callbacks are separate listener
 * classes. The populatingFields flag keeps the radio handlers from rewriting the model while
 * fields are being filled, and save runs validateInput before telling actionListener.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.preplan.model.RSMStoreEventsContextModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * setTitle and initialiseZoomView, used by newInstance and onCreateView, come from PagerFragment.
 */
public class RSMAddMinimumCoverageTab extends PagerFragment {

	/**
	 * Used only when parseDurationMinutes logs a parse failure.
	 */
	private static final String logTag = "$" + RSMAddMinimumCoverageTab.class.getSimpleName() + "$";

	/**
	 * Start choices: fixed time, event, and offset from an anchor event (task_start_duration_rb);
	 * onRadioButtonCheckChanged unchecks the other two when one is checked.
	 */
	@Bind(R.id.task_start_time_rb)
	RadioButton task_start_time_rb;

	@Bind(R.id.task_start_event_rb)
	RadioButton task_start_event_rb;

	@Bind(R.id.task_start_duration_rb)
	RadioButton task_start_duration_rb;

	/**
	 * end_time_rb and duration_rb decide the model's setEnd flag and swap which of end_event_ll
	 * and duration_event_ll is visible.
	 */
	@Bind(R.id.end_time_rb)
	RadioButton end_time_rb;

	@Bind(R.id.duration_rb)
	RadioButton duration_rb;

	/**
	 * End sub-choices used while end_time_rb is checked: fixed time, anchor offset
	 * (task_end_duration_rb) and event (task_end_event_rb).
	 */
	@Bind(R.id.task_end_time_rb)
	RadioButton task_end_time_rb;

	@Bind(R.id.task_end_duration_rb)
	RadioButton task_end_duration_rb;

	/**
	 * same_as_event_rb and duration_anchor_rb set the model's sameAsEvent flag through
	 * onEventDurationTypeChange.
	 */
	@Bind(R.id.same_as_event_rb)
	RadioButton same_as_event_rb;

	@Bind(R.id.task_end_event_rb)
	RadioButton task_end_event_rb;

	@Bind(R.id.duration_anchor_rb)
	RadioButton duration_anchor_rb;

	/**
	 * These edit texts are filled by pickers and pop-ups opened from click handlers; only
	 * number_of_associate_et has a text-change handler.
	 */
	@Bind(R.id.task_start_modifier_et)
	EditText task_start_modifier_et;

	@Bind(R.id.task_start_anchor_event_et)
	EditText task_start_anchor_event_et;

	@Bind(R.id.task_start_event_et)
	EditText task_start_event_et;

	@Bind(R.id.task_end_time_et)
	EditText task_end_time_et;

	@Bind(R.id.task_end_event_et)
	EditText task_end_event_et;

	@Bind(R.id.task_end_duration_et)
	EditText task_end_duration_et;

	@Bind(R.id.task_start_duration_et)
	EditText task_start_duration_et;

	@Bind(R.id.task_end_modifier_et)
	EditText task_end_modifier_et;

	@Bind(R.id.task_end_anchor_event_et)
	EditText task_end_anchor_event_et;

	@Bind(R.id.number_of_associate_et)
	EditText number_of_associate_et;

	@Bind(R.id.task_start_time_et)
	EditText task_start_time_et;

	/**
	 * Step buttons for the start offset, end offset and anchor duration fields, 15 minutes per
	 * click.
	 */
	@Bind(R.id.decrease_start_duration_iv)
	ImageView decrease_start_duration_iv;

	@Bind(R.id.decrease_end_duration_iv)
	ImageView decrease_end_duration_iv;

	@Bind(R.id.increase_end_duration_iv)
	ImageView increase_end_duration_iv;

	@Bind(R.id.increase_start_duration_iv)
	ImageView increase_start_duration_iv;

	@Bind(R.id.decrease_duration_anchor_duration_iv)
	ImageView decrease_duration_anchor_duration_iv;

	@Bind(R.id.increase_duration_anchor_duration_iv)
	ImageView increase_duration_anchor_duration_iv;

	@Bind(R.id.end_event_ll)
	LinearLayout end_event_ll;

	@Bind(R.id.duration_event_ll)
	LinearLayout duration_event_ll;

	@Bind(R.id.duration_anchor_duration_et)
	EditText duration_anchor_duration_et;

	@Bind(R.id.btn_save)
	Button btn_save;

	@Bind(R.id.btn_delete)
	Button btn_delete;

	/**
	 * The view onCreateView returns, wrapped by initialiseZoomView; ButterKnife binds against the
	 * inflated root inside it.
	 */
	View contentView;
	private RSMApplication appContext;
	/**
	 * Set by newInstance or restored from saved state; onStart shows btn_delete only for the edit
	 * mode string.
	 */
	private String mode;



	/**
	 * Receives save, delete and clear; if it is unset after recreation, onCreateView casts the
	 * host activity instead, so that activity must implement the interface.
	 */
	private RSMMinimumCoverageDetailsTab.ActionPerformedOnFragment actionListener;
	// True while the fields are filled from the model, so the radio listeners leave the model alone.
	private boolean populatingFields;
	/**
	 * Event code to store event; getName feeds the drop-down options and getDescription is what
	 * populateFromActivity writes into the event fields.
	 */
	private Map<String, RSMStoreEventsContextModel> storeEventsByCode;
	List<RSMDropDownModel> modifierOptions;
	List<RSMDropDownModel> eventOptions;
	/**
	 * The keys AFTER and BEFORE are the values populateFromActivity writes into the model's
	 * modifiers, and these string resources are the texts it puts in the modifier fields.
	 */
	private void initModifierOptions() {
		modifierOptions = new ArrayList<>();
		RSMDropDownModel first = new RSMDropDownModel("AFTER", getString(R.string.R_1000000000774), false);
		RSMDropDownModel second = new RSMDropDownModel("BEFORE", getString(R.string.R_1000000000753), false);
		modifierOptions.add(0, first);
		modifierOptions.add(1, second);
	}
	/**
	 * Orders drop-down options by String.valueOf of their values, so the sort is plain
	 * lexicographic string order.
	 */
	public class CustomComparatorForStoreEventDropDown implements Comparator<RSMDropDownModel> {
		
		@Override
		public int compare(RSMDropDownModel o1, RSMDropDownModel o2) {
				return String.valueOf(o1.getValue())
						.compareTo(String.valueOf(o2.getValue()));
		}
	}
	/**
	 * Needs storeEventsByCode loaded first, as onCreateView does; the map's iteration order does
	 * not matter because the list is sorted after, and an empty map leaves no event options.
	 */
	private void initStoreEventOptions() {
		eventOptions = new ArrayList<>();
		for (Map.Entry<String, RSMStoreEventsContextModel> i : storeEventsByCode.entrySet()) {
			RSMDropDownModel dropDownModel = new RSMDropDownModel(i.getKey(), i.getValue().getName(), false);
			eventOptions.add(dropDownModel);
		}
		Collections.sort(eventOptions, new CustomComparatorForStoreEventDropDown());
	}
	
	/**
	 * Copies the model into the fields: one start branch, one end branch or the duration branch,
	 * then sameAsEvent and the associate count. The flag set here makes onRadioButtonCheckChanged
	 * skip its model writes while setChecked fires it, and it is cleared at the end.
	 */
	private void populateFromActivity() {
		populatingFields = true;

		// The start flags are tested in order specific, event, anchor; if none holds, the start
		// fields are left as they are.
		if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtSpecific()) {
			task_start_time_rb.setChecked(true);
			task_start_time_et.setText(RSMUtility.getConvertedTime(RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtTime(),getContext()));
			// Fields of the choices not in use are reset to zero text, so a later switch to them
			// starts from zero.
			task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));

		} else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtEvent()) {
			task_start_event_rb.setChecked(true);
			task_start_time_et.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getContext()));
			task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));
			String startEvent = RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd();
			RSMStoreEventsContextModel storeEvent = storeEventsByCode.get(startEvent);
			// An event code with no entry in storeEventsByCode leaves the start event field as it
			// was.
			if (storeEvent!= null) {
				String formatedName = storeEvent.getDescription();
				task_start_event_et.setText(formatedName);
			}

		} else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtAnchor()) {
			task_start_duration_rb.setChecked(true);
			String startEvent = RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd();
			// An anchor code that is not a key of storeEventsByCode leaves the event field empty.
			RSMStoreEventsContextModel startAnchorEvent = storeEventsByCode.get(startEvent);
			String formatedName = startAnchorEvent != null ? startAnchorEvent.getDescription() : "";
			task_start_time_et.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getContext()));
			task_start_anchor_event_et.setText(formatedName);
			// The stored start offset's sign picks the modifier: positive gives AFTER, zero or
			// negative gives BEFORE.
			if (RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtTime() > 0) {
				task_start_modifier_et.setText(getString(R.string.R_1000000000774));
				RSMAddMinimumCoverageActivity.selectedDisplayData.setStartEventModifier("AFTER");
			} else {
				task_start_modifier_et.setText(getString(R.string.R_1000000000753));
				RSMAddMinimumCoverageActivity.selectedDisplayData.setStartEventModifier("BEFORE");
			}

			// Negative offsets are stored back as positive, so -30 gives BEFORE, stores 30 and
			// shows 30 minutes.
			Integer startDelta =RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtTime();
			if (startDelta < 0) {
				 RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime( startDelta * -1);
				startDelta *= -1;
			}
			task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(startDelta), getContext()));
		}

		// With an end, end_time_rb is checked and the three end flags are tested like the start
		// ones; otherwise duration_rb is checked.
		if (RSMAddMinimumCoverageActivity.selectedDisplayData.isEnd()) {
			duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));
			end_time_rb.setChecked(true);
			if (RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtSpecific()) {
				task_end_time_rb.setChecked(true);
				task_end_time_et.setText(RSMUtility.getConvertedTime(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndTime(), getContext()));
				task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndDuration()), getContext()));
			} else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtEvent()) {
				task_end_event_rb.setChecked(true);
				task_end_time_et.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getContext()));
				String endEventCd = RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd();
				RSMStoreEventsContextModel storeEvent = storeEventsByCode.get(endEventCd);
				if ( storeEvent != null) {
					String formattedEventName = storeEvent.getDescription();
					task_end_event_et.setText(formattedEventName);
				}
				task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));
			} else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtAnchor()) {
				task_end_duration_rb.setChecked(true);
				// The end offset follows the same rule as the start: above zero is AFTER,
				// otherwise BEFORE, and -45 is stored as 45.
				if (RSMAddMinimumCoverageActivity.selectedDisplayData.getEndTime() > 0) {
					task_end_modifier_et.setText(getString(R.string.R_1000000000774));
					RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventModifier("AFTER");
				} else {
					task_end_modifier_et.setText(getString(R.string.R_1000000000753));
					RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventModifier("BEFORE");
				}
				Integer endDelta = RSMAddMinimumCoverageActivity.selectedDisplayData.getEndTime();
				if (endDelta < 0) {
					endDelta *= -1;
					RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(endDelta);
				}
				task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(endDelta), getContext()));
				task_end_time_et.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getContext()));
				// An end anchor code that is not a key of storeEventsByCode also leaves the
				// field empty.
				RSMStoreEventsContextModel endAnchorEvent = storeEventsByCode.get(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd());
				String formattedEvent = endAnchorEvent != null ? endAnchorEvent.getDescription() : "";
				task_end_anchor_event_et.setText(formattedEvent);
			}
		} else {
			// Without an end, both end fields are reset to zero text.
			duration_rb.setChecked(true);
			task_end_time_et.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getContext()));
			task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));
		}

		// duration_anchor_duration_et gets the stored specific duration only when the entry is not
		// same-as-event; otherwise it shows zero.
		if (RSMAddMinimumCoverageActivity.selectedDisplayData.isSameAsEvent()) {
			same_as_event_rb.setChecked(true);
			duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(0), getContext()));
		} else {
			duration_anchor_rb.setChecked(true);
			duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(RSMAddMinimumCoverageActivity.selectedDisplayData.getDurationSpecificDuration()), getContext()));
		}

		// A count of zero or less leaves the field untouched; setText runs onNoOfEntered, which
		// writes the same count back into the model.
		if (RSMAddMinimumCoverageActivity.selectedDisplayData.getNoOfAssociateRequired() > 0) {
			number_of_associate_et.setText(String.valueOf(RSMAddMinimumCoverageActivity.selectedDisplayData.getNoOfAssociateRequired()));
		}
		populatingFields = false;
	}


	


	/**
	 * Mode and listener are kept in plain fields, not in arguments; only mode survives recreation,
	 * through onSaveInstanceState, and the listener is then taken from the activity.
	 */
	public static RSMAddMinimumCoverageTab newInstance(String title, String mode, RSMMinimumCoverageDetailsTab.ActionPerformedOnFragment contentListener) {
		RSMAddMinimumCoverageTab addMinimumCoverageTab = new RSMAddMinimumCoverageTab();
		addMinimumCoverageTab.setTitle(title);
		addMinimumCoverageTab.mode = mode;
		addMinimumCoverageTab.actionListener = contentListener;
		return addMinimumCoverageTab;
	}

	/**
	 * The modifier pop-up opens only while the end anchor choice is checked.
	 */
	@OnClick(R.id.task_end_modifier_et)
	void endModifierSelection() {
		if (task_end_duration_rb.isChecked())
			new RSMDropDownPopUp(getContext(), task_end_modifier_et, "", modifierOptions,
					new TaskEndModifierSelectionListener(RSMAddMinimumCoverageTab.this));
	}


	@OnClick(R.id.btn_clear)
	void onClearButtonClick() {
		// Clearing is left wholly to actionListener.
		actionListener.clearButtonClicked();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A mode set by newInstance wins; saved state fills it only when it is null.
		if (mode == null && savedInstanceState != null)
			mode = savedInstanceState.getString("mode");
		if (actionListener == null)
			actionListener = (RSMMinimumCoverageDetailsTab.ActionPerformedOnFragment) getActivity();
		View rootView = inflater.inflate(R.layout.rsm_add_upcoming_minimum_coverage_tab_layout, container, false);
		// initialiseZoomView runs before binding, and fields refer to views inside rootView, which
		// lies within the returned contentView.
		contentView = initialiseZoomView(rootView);
		ButterKnife.bind(this, rootView);
		appContext = (RSMApplication) getActivity().getApplicationContext();
		// The store events must be loaded before initStoreEventOptions, which reads the map.
		storeEventsByCode = RSMScheduleContextCommons.getContextCodeValueForStoreEvents(appContext);
		initModifierOptions();
		initStoreEventOptions();
		return contentView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves mode under the same key onCreateView reads back.
		outState.putString("mode", mode);
	}

	// Steps a duration down by 15 minutes, wrapping from 0 to 23h 45m.
	@OnClick({R.id.decrease_duration_anchor_duration_iv, R.id.decrease_end_duration_iv, R.id.decrease_start_duration_iv})
	void onDecreaseDurationClick(ImageView clickedView) {
		String duration;
		switch (clickedView.getId()) {
			// Each case acts only while its field's radio choice is checked, so taps on inactive
			// fields do nothing.
			case R.id.decrease_duration_anchor_duration_iv:
				if (duration_anchor_rb.isChecked()) {
					duration = duration_anchor_duration_et.getText().toString();
					int min = parseDurationMinutes(duration);
					// Each step also writes the new minutes into selectedDisplayData.
					// For example 30 becomes 15, 15 becomes 0, and 0 becomes 1425 (23h 45m).
					if (min == 0) {
						duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(1425), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setDurationSpecificDuration(1425);
					} else {
						min -= 15;
						duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setDurationSpecificDuration(min);
					}
				}
				break;
			// The end offset field's minutes go into setEndTime, the value populateFromActivity
			// reads back as the end anchor offset.
			case R.id.decrease_end_duration_iv:
				if (task_end_duration_rb.isChecked()) {
					duration = task_end_duration_et.getText().toString();
					int min1 = parseDurationMinutes(duration);
					if (min1 == 0) {
						task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(1425), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(1425);
					} else {
						min1 -= 15;
						task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min1), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(min1);
					}
				}
				break;
			// The start offset field writes setStrtTime; after a wrap the field and model both
			// hold 1425.
			case R.id.decrease_start_duration_iv:
				if (task_start_duration_rb.isChecked()) {
					duration = task_start_duration_et.getText().toString();
					int min2 = parseDurationMinutes(duration);
					if (min2 == 0) {
						task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(1425), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(1425);
					} else {
						min2 -= 15;
						task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min2), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(min2);
					}
				}
				break;
		}
	}

	@OnClick(R.id.btn_delete)
	void onDeleteClick() {
		// Deleting is left wholly to actionListener.
		actionListener.onDeleteButtonClick();
	}

	@OnCheckedChanged({R.id.duration_anchor_rb, R.id.same_as_event_rb})
	void onEventDurationTypeChange(RadioButton radioButton) {
		// Only the newly checked button acts; unchecking its partner re-enters this method with
		// isChecked false and does nothing.
		if (radioButton.isChecked()) {
			switch (radioButton.getId()) {
				case R.id.duration_anchor_rb:
					same_as_event_rb.setChecked(false);
					RSMAddMinimumCoverageActivity.selectedDisplayData.setSameAsEvent(false);
					break;
				case R.id.same_as_event_rb:
					duration_anchor_rb.setChecked(false);
					RSMAddMinimumCoverageActivity.selectedDisplayData.setSameAsEvent(true);
					break;
			}
		}
		// setChecked fires a check-change listener only when the button's state actually changes,
		// so populateFromActivity also clears populatingFields itself when it finishes.
		populatingFields = false;
	}

	@OnClick(R.id.task_end_time_et)
	void onEventEndTimeTapped() {
		// The global DATE_TIME_FORMAT flag picks the picker: true opens the 24-hour one, false the
		// 12-hour one.
		if (task_end_time_rb.isChecked()) {
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))
				new RSMTimePicker24HoursFormat_Tablet(getContext(), task_end_time_et, 0,
						new TaskEndTimePickerListener(this));
			else
				new RSMTimePicker12HoursFormat_Tablet(getContext(), task_end_time_et, 0,
						new TaskEndTime12HourPickerListener(this));
		}
	}

	@OnClick({R.id.task_end_anchor_event_et, R.id.task_end_event_et, R.id.task_start_anchor_event_et, R.id.task_start_event_et})
	void onEventSelection(EditText clickedView) {
		// Each event field opens the sorted eventOptions pop-up only while its own radio choice is
		// checked, with a listener specific to that field.
		switch (clickedView.getId()) {
			case R.id.task_end_anchor_event_et:
				if (task_end_duration_rb.isChecked())
					new RSMDropDownPopUp(getContext(), task_end_anchor_event_et, "", eventOptions,
							new MinimumCoverageEndAnchorSelectListener(RSMAddMinimumCoverageTab.this));
				break;
			case R.id.task_end_event_et:
				if (task_end_event_rb.isChecked())
					new RSMDropDownPopUp(getContext(), task_end_event_et, "", eventOptions,
							new MinimumCoverageEndEventSelectListener(RSMAddMinimumCoverageTab.this));
				break;
			case R.id.task_start_anchor_event_et:
				if (task_start_duration_rb.isChecked())
					new RSMDropDownPopUp(getContext(), task_start_anchor_event_et, "", eventOptions,
							new MinimumCoverageStartAnchorSelectListener(RSMAddMinimumCoverageTab.this));
				break;
			case R.id.task_start_event_et:
				if (task_start_event_rb.isChecked())
					new RSMDropDownPopUp(getContext(), task_start_event_et, "", eventOptions,
							new MinimumCoverageStartEventSelectListener(RSMAddMinimumCoverageTab.this));
				break;

		}
	}

	@OnClick(R.id.task_start_time_et)
	void onEventStartTimeTapped() {
		// Same picker choice as onEventEndTimeTapped, applied to the start time field.
		if (task_start_time_rb.isChecked()) {
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))
				new RSMTimePicker24HoursFormat_Tablet(getContext(), task_start_time_et, 0,
						new TaskStartTimePickerListener(this));
			else
				new RSMTimePicker12HoursFormat_Tablet(getContext(), task_start_time_et, 0,
						new TaskStartTime12HourPickerListener(this));
		}
	}

	// Steps a duration up by 15 minutes, wrapping from 24h to 15m.
	@OnClick({R.id.increase_duration_anchor_duration_iv, R.id.increase_end_duration_iv, R.id.increase_start_duration_iv})
	void onIncreaseDurationClick(ImageView clickedView) {
		String duration;
		int min;
		// For example 1425 becomes 1440 and 1440 becomes 15; each step writes the new minutes into
		// the same model setter as the decrease case.
		switch (clickedView.getId()) {
			case R.id.increase_duration_anchor_duration_iv:
				if (duration_anchor_rb.isChecked()) {
					duration = duration_anchor_duration_et.getText().toString();
					min = parseDurationMinutes(duration);
					if (min == 1440) {
						duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(15), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setDurationSpecificDuration(15);
					} else {
						min += 15;
						duration_anchor_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setDurationSpecificDuration(min);
					}
				}
				break;
			case R.id.increase_end_duration_iv:
				if (task_end_duration_rb.isChecked()) {
					duration = task_end_duration_et.getText().toString();
					min = parseDurationMinutes(duration);
					if (min == 1440) {
						task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(15), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(15);
					} else {
						min += 15;
						task_end_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(min);
					}
				}
				break;
			case R.id.increase_start_duration_iv:
				if (task_start_duration_rb.isChecked()) {
					duration = task_start_duration_et.getText().toString();
					min = parseDurationMinutes(duration);
					if (min == 1440) {
						task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(15), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(15);
					} else {
						min += 15;
						task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(min), getContext()));
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(min);
					}
				}
				break;
		}
	}

	@OnTextChanged(R.id.number_of_associate_et)
	void onNoOfEntered() {
		// Empty text stores zero, which validateInput later rejects; otherwise the text is parsed
		// as an integer.
		String noOfAssociats = number_of_associate_et.getText().toString();
		if (!RSMStringManager.isStringNullOrEmpty(number_of_associate_et.getText().toString())) {
			int associats = Integer.parseInt(noOfAssociats);
			RSMAddMinimumCoverageActivity.selectedDisplayData.setNoOfAssociateRequired(associats);
		} else RSMAddMinimumCoverageActivity.selectedDisplayData.setNoOfAssociateRequired(0);
	}

	@OnCheckedChanged({R.id.task_start_time_rb, R.id.task_start_event_rb,
			R.id.task_start_duration_rb, R.id.end_time_rb, R.id.duration_rb, R.id.task_end_time_rb
			, R.id.task_end_duration_rb, R.id.task_end_event_rb})
	void onRadioButtonCheckChanged(RadioButton compoundButton) {
		// The buttons of each group are unchecked here by hand, and each uncheck re-enters this
		// method with isChecked false and returns.
		if (compoundButton.isChecked()) {
			switch (compoundButton.getId()) {
				// duration_rb and end_time_rb write setEnd even while fields are being filled,
				// which only rewrites the value populateFromActivity read.
				case R.id.duration_rb:
					end_time_rb.setChecked(false);
					duration_event_ll.setVisibility(View.VISIBLE);
					end_event_ll.setVisibility(View.GONE);
					RSMAddMinimumCoverageActivity.selectedDisplayData.setEnd(false);
					break;
				case R.id.end_time_rb:
					duration_rb.setChecked(false);
					duration_event_ll.setVisibility(View.GONE);
					end_event_ll.setVisibility(View.VISIBLE);
					RSMAddMinimumCoverageActivity.selectedDisplayData.setEnd(true);
					break;
				case R.id.task_end_duration_rb:
					task_end_time_rb.setChecked(false);
					task_end_event_rb.setChecked(false);
					// The offset comes from whatever the end duration field shows, so a value set
					// there earlier is kept when switching back to the anchor choice.
					if (!populatingFields) {
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventCd("");
						String endDurationDelta = task_end_duration_et.getText().toString();
						int duration = parseDurationMinutes(endDurationDelta);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(duration);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtSpecific(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtAnchor(true);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtEvent(false);
					}
					break;
				case R.id.task_end_event_rb:
					task_end_time_rb.setChecked(false);
					task_end_duration_rb.setChecked(false);
					// Choosing the end event clears its code and time, so validateInput rejects
					// save until an event is picked.
					if (!populatingFields) {
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventCd("");
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(0);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtSpecific(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtAnchor(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtEvent(true);
						task_end_modifier_et.setText("");
						task_end_anchor_event_et.setText("");
						task_end_event_et.setText("");
					}
					break;
				case R.id.task_end_time_rb:
					task_end_event_rb.setChecked(false);
					task_end_duration_rb.setChecked(false);
					if (!populatingFields) {
						// "$ABS" is the code written for a fixed time; validateInput rejects it
						// like an empty code when the event or anchor choice is active.
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventCd("$ABS");
						String endTime = task_end_time_et.getText().toString();
						int duration = 0;
						// An empty time field gives 0 minutes; otherwise RSMUtility converts the
						// shown text to minutes.
						if (!RSMStringManager.isStringNullOrEmpty(endTime))
							duration = RSMUtility.getConvertedTimeinMinutes(endTime, getContext());
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(duration);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtSpecific(true);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtAnchor(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setEndAtEvent(false);
						task_end_event_et.setText("");
						task_end_modifier_et.setText("");
						task_end_anchor_event_et.setText("");
					}
					break;
				case R.id.task_start_duration_rb:
					task_start_time_rb.setChecked(false);
					task_start_event_rb.setChecked(false);
					// The start anchor case mirrors the end one: the code is cleared and the
					// offset is read from the start duration field.
					if (!populatingFields) {
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd("");
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd("");
						String startDurationDelta = task_start_duration_et.getText().toString();
						int duration = parseDurationMinutes(startDurationDelta);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(duration);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtSpecific(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtAnchor(true);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtEvent(false);
						task_start_event_et.setText("");
					}
					break;
				case R.id.task_start_event_rb:
					task_start_time_rb.setChecked(false);
					task_start_duration_rb.setChecked(false);
					// Clearing the code and time means a start event must be picked before save
					// passes.
					if (!populatingFields) {
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd("");
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(0);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtSpecific(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtAnchor(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtEvent(true);
						task_start_modifier_et.setText("");
						task_start_anchor_event_et.setText("");
					}
					break;
				case R.id.task_start_time_rb:
					task_start_event_rb.setChecked(false);
					task_start_duration_rb.setChecked(false);
					if (!populatingFields) {
						// Start time mirrors the end time case, writing "$ABS" and the converted
						// start time.
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtEventCd("$ABS");
						String startTime = task_start_time_et.getText().toString();
						int duration = 0;
						if (!RSMStringManager.isStringNullOrEmpty(startTime))
							duration = RSMUtility.getConvertedTimeinMinutes(startTime, getContext());
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(duration);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtSpecific(true);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtAnchor(false);
						RSMAddMinimumCoverageActivity.selectedDisplayData.setStartAtEvent(false);
						task_start_event_et.setText("");
						task_start_modifier_et.setText("");
						task_start_anchor_event_et.setText("");
					}
					break;

			}
		}
	}

	@OnClick(R.id.btn_save)
	void onSaveButtonClick() {
		// actionListener hears about the save only after every check passes; a failed check has
		// already shown its alert.
		if (validateInput()) {
			actionListener.onSaveClicked();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		populateFromActivity();
		// Any other mode string leaves btn_delete's visibility unchanged.
		switch (mode) {
			case "ADD_MINIMUM_COVERAGE":
				btn_delete.setVisibility(View.GONE);
				break;
			case "EDIT_MINIMUM_COVERAGE":
				btn_delete.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.duration_anchor_duration_et, R.id.task_end_duration_et, R.id.task_start_duration_et})
	void openDurationPicker(EditText editText) {
		// Each duration field opens the picker only while its radio choice is checked, with a
		// callback specific to that field.
		switch (editText.getId()) {
			case R.id.duration_anchor_duration_et:
				if (duration_anchor_rb.isChecked())
					new RSMDurationPickerFragment(getContext(), duration_anchor_duration_et, 0,
							new MinCoverageAnchorDurationCallback(RSMAddMinimumCoverageTab.this));
				break;
			case R.id.task_end_duration_et:
				if (task_end_duration_rb.isChecked())
					new RSMDurationPickerFragment(getContext(), task_end_duration_et, 0,
							new MinCoverageEndDurationCallback(RSMAddMinimumCoverageTab.this));
				break;
			case R.id.task_start_duration_et:
				if (task_start_duration_rb.isChecked())
					new RSMDurationPickerFragment(getContext(), task_start_duration_et, 0,
							new MinCoverageStartDurationCallback(RSMAddMinimumCoverageTab.this));
				break;
		}
	}

	@OnClick(R.id.task_start_modifier_et)
	void startModifierSelection() {
		// Same rule as endModifierSelection, for the start anchor choice.
		if (task_start_duration_rb.isChecked()) {
			new RSMDropDownPopUp(getContext(), task_start_modifier_et, "", modifierOptions,
					new TaskStartModifierSelectionListener(RSMAddMinimumCoverageTab.this));
		}
	}

	/**
	 * Checks run in a fixed order and the first failure shows an alert with a common title and its
	 * own message, then returns false. True is returned only from the two final branches.
	 */
	private boolean validateInput() {
		// A selected day of -1 fails first.
		if (RSMAddMinimumCoverageActivity.selectedDisplayData.getSelectedDay() == -1)
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000002897));
		else if ("SG".
				equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getCoverageAt()) &&
				RSMStringManager.isStringNullOrEmpty(
						RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupId()) &&
				RSMStringManager.isStringNullOrEmpty(
						RSMAddMinimumCoverageActivity.selectedDisplayData.getStaffGroupName()))
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000002898));
		else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isCoverageByTask() &&
				RSMAddMinimumCoverageActivity.selectedDisplayData.getTaskId() != null && RSMAddMinimumCoverageActivity.selectedDisplayData.getTaskId() <= 0 &&
				RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getTaskName()))
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000814));
		else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtEvent() &&
				(RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd()) ||
						"$ABS"
								.equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd())))
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
		else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtAnchor() &&
				RSMStringManager.isStringNullOrEmpty(
						RSMAddMinimumCoverageActivity.selectedDisplayData.getStartEventModifier()))
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001075));
		else if (RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtAnchor() &&
				(RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd()) ||
						"$ABS"
								.equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getStrtEventCd())))
			alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
		else  if (RSMAddMinimumCoverageActivity.selectedDisplayData.getNoOfAssociateRequired() <= 0) {
			// The associate count must be positive, so the zero stored for empty text fails here.
			alert(getString(R.string.R_1000000000696),getString(R.string.R_1000000000983));
		} else {
			// With an end, the end event and anchor choices get the same code and modifier checks
			// as the start.
			if(RSMAddMinimumCoverageActivity.selectedDisplayData.isEnd()){
				if (RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtEvent() &&
						(RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd())
								|| "$ABS"
								.equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd())))
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
				else if(RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtAnchor()&&
						RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventModifier()))
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001075));
				else{
					if(RSMAddMinimumCoverageActivity.selectedDisplayData.isEndAtAnchor() &&
							(RSMStringManager.isStringNullOrEmpty(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd())||
									"$ABS".equals(RSMAddMinimumCoverageActivity.selectedDisplayData.getEndEventCd())) )

					{
						alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
					} else
						return true;
				}
			}else{
				// Without an end, a fixed start time combined with same-as-event fails.
				if(RSMAddMinimumCoverageActivity.selectedDisplayData.isStartAtSpecific() &&
						RSMAddMinimumCoverageActivity.selectedDisplayData.isSameAsEvent()){
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
				}else {
					return true;
				}
			}
		}
		return false;
	}

	// Accepts either the "HH'h' mm'm'" duration text or "HH:mm"; returns minutes of the day.
	final int parseDurationMinutes(String duration) {
		// Text with an "m" is parsed as "HH'h' mm'm'" in the default locale, so "01h 30m" reads as
		// one hour thirty; other text is parsed as "HH:mm" in Locale.US.
		SimpleDateFormat format = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
		long mins = 0;
		try {
			if (duration.contains("m"))
				mins = RSMUtility.getMinOfDay(format.parse(duration.toString()));
			else {
				format = new SimpleDateFormat("HH:mm", Locale.US);
				// Empty text skips parsing and gives 0.
				if (!RSMStringManager.isStringNullOrEmpty(duration.toString())) {
					mins = RSMUtility.getMinOfDay(format.parse(duration.toString()));
				}
			}
		} catch (ParseException e) {
			// A parse failure is logged and 0 is returned, because mins is assigned only after a
			// successful parse.
			ValmezaLogger.error(logTag, e);
		}
		return (int) mins;
	}


	/**
	 * Re-runs populateFromActivity so callers can refresh the fields after changing the shared
	 * model.
	 */
	protected void refreshFromActivity() {
		populateFromActivity();
	}
}
