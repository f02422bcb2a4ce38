/*
 * Shows a form for a store's opening event (code ST01) and closing event (code ST02) and sends
 * them through RSMUpcomingDataService. onCreate loads the event-code context and builds the
 * dropdown option lists. Then, by the TYPE_OF_REQUEST extra, it either fills week defaults
 * (ADD_HOURS) or loads the passed hours for one date (EDIT_STORE_EVENTS). Each event is an
 * absolute time, the moment of another event, or an offset before or after one; the checked radio
 * button picks the endpoint name and parameters. Add mode needs a frequency pattern matching the
 * chosen weekdays, while edit mode reuses the stored keys and frequency.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.preplan.model.RSMBusinessHoursModel;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMStoreEventsContextModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddStoreHoursActivity extends RSMSuperActivity {
	private static final String 						TAG  = "$" + RSMAddStoreHoursActivity.class.getSimpleName() + "$";
	RSMApplication 										application;
	/**
	 * Maps store event codes to their context model. It supplies the description sent with every
	 * request, and, minus ST01 and ST02, the keys offered in the event dropdowns.
	 */
	private Map<String, RSMStoreEventsContextModel>		storeEventContext;
	/**
	 * displayDateFormat matches the text shown in the two date fields. compactDateFormat
	 * (yyyyMMdd) matches the week-start extra, and after Integer.parseInt it becomes the effDate
	 * and endDate numbers sent in add requests.
	 */
	SimpleDateFormat									displayDateFormat;
	SimpleDateFormat									compactDateFormat;
	
	/**
	 * Positions of the chosen dropdown entries. openEventIndex and openDurationIndex point into
	 * openEventOptions, closeEventIndex and closeDurationIndex into closeEventOptions, and the two
	 * before/after indices into beforeAfterOptions (0 after, 1 before). setDefaultDates sets all
	 * six to -1 to mean nothing chosen, and the event validators test for that value.
	 */
	int 												openEventIndex;
	int 												closeEventIndex;
	int 												openBeforeAfterIndex;
	int 												closeBeforeAfterIndex;
	int 												openDurationIndex;
	int 												closeDurationIndex;
	
	//Field Declaration
	@Bind(R.id.end_date_tv)
	TextView end_date_tv;
	
	@Bind(R.id.effective_date_tv)
	TextView effective_date_tv;
	
	@Bind(R.id.date_ll)
	LinearLayout date_ll;
	
	@Bind(R.id.all_day_toggle)
	ToggleButton all_day_toggle;
	
	@Bind(R.id.store_open_time_rb)
	RadioButton store_open_time_rb;
	
	@Bind(R.id.store_open_event_rb)
	RadioButton store_open_event_rb;
	
	@Bind(R.id.store_open_specific_time_rb)
	RadioButton store_open_specific_time_rb;
	
	@Bind(R.id.store_close_time_rb)
	RadioButton store_close_time_rb;
	
	@Bind(R.id.store_close_event_rb)
	RadioButton store_close_event_rb;
	
	@Bind(R.id.store_close_specific_time_rb)
	RadioButton store_close_specific_time_rb;
	
	@Bind(R.id.store_close_event_et)
	EditText 	store_close_event_et;
	
	@Bind(R.id.store_open_time_et)
	EditText 	store_open_time_et;
	
	@Bind(R.id.store_open_specific_time_et)
	EditText 	store_open_specific_time_et;
	
	@Bind(R.id.store_open_duration_et)
	EditText 	store_open_duration_et;
	
	@Bind(R.id.store_close_time_et)
	EditText 	store_close_time_et;
	
	@Bind(R.id.store_open_event_et)
	EditText 	store_open_event_et;
	
	@Bind(R.id.store_close_specific_time_et)
	EditText 	store_close_specific_time_et;
	
	@Bind(R.id.store_close_specific_time_event_et)
	EditText 	store_close_specific_time_event_et;
	
	@Bind(R.id.store_open_specific_time_event_et)
	EditText 	store_open_specific_time_event_et;
	
	@Bind(R.id.decrease_store_open_time_iv)
	ImageView 	decrease_store_open_time_iv;
	
	@Bind(R.id.increase_store_close_time_iv)
	ImageView 	increase_store_close_time_iv;
	
	@Bind(R.id.increase_store_open_time_iv)
	ImageView 	increase_store_open_time_iv;
	
	@Bind(R.id.decrease_store_close_time_iv)
	ImageView 	decrease_store_close_time_iv;
	
	@Bind(R.id.sat_tv)
	TextView 	sat_tv;
	
	@Bind(R.id.mon_tv)
	TextView 	mon_tv;
	
	@Bind(R.id.sun_tv)
	TextView 	sun_tv;
	
	@Bind(R.id.tue_tv)
	TextView 	tue_tv;
	
	@Bind(R.id.wed_tv)
	TextView 	wed_tv;
	
	@Bind(R.id.store_close_ll)
	LinearLayout store_close_ll;
	
	@Bind(R.id.btn_save)
	Button btn_save;
	
	@Bind(R.id.store_close_duration_et)
	EditText store_close_duration_et;
	
	@Bind(R.id.selection_days_ll)
	LinearLayout selection_days_ll;
	
	/**
	 * Holds ADD_HOURS or EDIT_STORE_EVENTS from the intent. Save, clear and open-hours validation
	 * all branch on it, and the switches in onCreate and onClearButtonClick do nothing for any
	 * other value.
	 */
	private String 							requestType;
	/**
	 * storeHours is the list passed in for editing. storeHoursByEventCd indexes that list by event
	 * code; when two entries share a code, the later one wins.
	 */
	List<RSMBusinessHoursModel> 			storeHours;
	Map<String, RSMBusinessHoursModel> 		storeHoursByEventCd;
	View 									rootView;
	/**
	 * Per-weekday selection flags that mirror selectedDays. Each day click handler flips its own
	 * flag and keeps the list in step with it.
	 */
	boolean 								sundaySelected  = false, mondaySelected  = false, tuesdaySelected = false, 
			wednesdaySelected = false, thursdaySelected=false, fridaySelected=false, saturdaySelected = false;
	/**
	 * Set by the all-day toggle handler and by the populate and default paths. When true, the
	 * close event is neither validated nor sent, and the open event goes out with duration 1440
	 * instead of 15.
	 */
	boolean 								allDay 			= false;
	/**
	 * Selected weekdays as numbers from 0 (Sunday) to 6 (Saturday), in the same order as the
	 * calendar header. The add paths never insert a duplicate, and findMatchingPattern relies on
	 * that.
	 */
	private List<Integer> 					selectedDays;
	private String 							unitId;
	/**
	 * Numeric date text for the single edited day. Both update methods send Integer.parseInt of it
	 * as effDate and as endDate, so an edit covers exactly that one value.
	 */
	String 									editDate 		= "";
	@Bind(R.id.thru_tv)
	TextView thru_tv;
	@Bind(R.id.fri_tv)
	TextView fri_tv;
	/**
	 * Week-start date from the intent, in compactDateFormat form. Both the default dates and the
	 * date range allowed in add mode are derived from it.
	 */
	private String 							currentWeekStartDate ="";
	/**
	 * Dropdown option lists, built once in onCreate. Every stored index refers to a position in
	 * one of these lists.
	 */
	List<RSMDropDownModel> 					beforeAfterOptions;
	List<RSMDropDownModel> 					openEventOptions;
	List<RSMDropDownModel> 					closeEventOptions;
	private RSMUpcomingDataService 			upcomingDataService;
	/**
	 * Known frequency patterns keyed by integer, read from the application store.
	 * findMatchingPattern searches it by weekday set.
	 */
	Map<Integer, RSMFrequencyPatternModel> 	frequencyPatternMap;
	
	//Listeners
	@OnClick(R.id.end_date_tv)
	void OnEndDateClick(){
		// Any exception while opening the picker is logged, and the tap then has no effect.
		try {
			new RSMDatePickerFragment(getApplicationContext(), end_date_tv,false,2, new StoreHoursEndDateCallback(RSMAddStoreHoursActivity.this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		
	}
	
	@OnClick(R.id.effective_date_tv)
	void OnEffectiveDateClick(){
		try {
			new RSMDatePickerFragment(getApplicationContext(), effective_date_tv,false,2, new StoreHoursEffectiveDateCallback(RSMAddStoreHoursActivity.this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		
	}
	
	/**
	 * Runs whenever the toggle's checked state changes, including changes made by setChecked in
	 * the populate and default paths. Checking it hides the close section and sets allDay;
	 * unchecking shows the section again and clears allDay.
	 */
	@OnCheckedChanged(R.id.all_day_toggle)
	void onAllDaySwitchToggle(){
		if (all_day_toggle.isChecked()){
			store_close_ll.setVisibility(View.GONE);
			allDay = true;
		}else{
			store_close_ll.setVisibility(View.VISIBLE);
			allDay = false;
		}
	}
	
	/**
	 * Keeps the open triple and the close triple each exclusive by hand: checking one button
	 * unchecks its two siblings. Those setChecked(false) calls fire this handler again, but the
	 * isChecked guard makes the nested calls do nothing. Example: checking store_open_event_rb
	 * unchecks store_open_time_rb and store_open_specific_time_rb and leaves the close buttons
	 * unchanged.
	 */
	@OnCheckedChanged({R.id.store_open_time_rb, R.id.store_open_event_rb,R.id.store_open_specific_time_rb,
			R.id.store_close_time_rb, R.id.store_close_event_rb, R.id.store_close_specific_time_rb})
	void onTimeSelectionChange(RadioButton radioButton) {
		if (radioButton.isChecked()) {
			switch (radioButton.getId()) {
			case R.id.store_open_time_rb: {
				store_open_event_rb.setChecked(false);
				store_open_specific_time_rb.setChecked(false);
				break;
			}
			case R.id.store_open_event_rb: {
				store_open_time_rb.setChecked(false);
				store_open_specific_time_rb.setChecked(false);
				break;
			}
			case R.id.store_open_specific_time_rb: {
				store_open_time_rb.setChecked(false);
				store_open_event_rb.setChecked(false);
				break;
			}
			case R.id.store_close_time_rb: {
				store_close_event_rb.setChecked(false);
				store_close_specific_time_rb.setChecked(false);
				break;
			}
			case R.id.store_close_event_rb: {
				store_close_time_rb.setChecked(false);
				store_close_specific_time_rb.setChecked(false);
				break;
			}
			case R.id.store_close_specific_time_rb: {
				store_close_time_rb.setChecked(false);
				store_close_event_rb.setChecked(false);
				break;
			}
			}
		}
	}
	
	/**
	 * Each dropdown and picker opens only while its own radio button is checked. Taps on a field
	 * that belongs to an unchecked mode do nothing.
	 */
	@OnClick(R.id.store_close_event_et)
	void onStoreCloseEventSelectionTapped(){
		if(store_close_event_rb.isChecked())
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_close_event_et,"",
				closeEventOptions,new StoreCloseSelectListener(this));
	}
	
	@OnClick(R.id.store_open_time_et)
	void onStoreOpenStartTimeClicked(){
		if(store_open_time_rb.isChecked()){
			// DATE_TIME_FORMAT in the global data picks the 24-hour picker when true and the
			// 12-hour picker otherwise. Both pickers are given the same field, each with a
			// different callback.
			if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))
				new RSMTimePicker24HoursFormat_Tablet(getApplicationContext(), store_open_time_et, 0,
						new StoreHoursOpenTimeCallback(RSMAddStoreHoursActivity.this));
			else
				new RSMTimePicker12HoursFormat_Tablet(getApplicationContext(), store_open_time_et, 0,
					new StoreHoursOpenTime12Callback(RSMAddStoreHoursActivity.this));
		}
	}
	
	@OnClick(R.id.store_open_specific_time_et)
	void onStoreOpenSpecificDurationClick(){
		if(store_open_specific_time_rb.isChecked()){
			new RSMDurationPickerFragment(getApplicationContext(),store_open_specific_time_et,0,
					new StoreOpenDurationCallback(RSMAddStoreHoursActivity.this));
		}
	}
	
	@OnClick(R.id.store_close_specific_time_et)
	void onStoreCloseSpecificDurationClick(){
		if(store_close_specific_time_rb.isChecked()){
			new RSMDurationPickerFragment(getApplicationContext(),store_close_specific_time_et,0,
					new StoreCloseDurationCallback(RSMAddStoreHoursActivity.this));
		}
	}
	
	/**
	 * This field takes the anchor event for an open offset, picked from openEventOptions. The save
	 * paths read openDurationIndex as a position in that same list.
	 */
	@OnClick(R.id.store_open_duration_et)
	void storeOpenEventSelectionBeforeAfter(){
		if(store_open_specific_time_rb.isChecked()){
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_open_duration_et,"",openEventOptions,
					new StoreOpenDurationSelectionListener(RSMAddStoreHoursActivity.this));
		}
	}
	
	/**
	 * The close offset's anchor event, picked from closeEventOptions. The save paths read
	 * closeDurationIndex as a position in that list.
	 */
	@OnClick(R.id.store_close_duration_et)
	void storeCloseEventSelectionBeforeAfter(){
		if(store_close_specific_time_rb.isChecked()){
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_close_duration_et,"",closeEventOptions,
					new StoreCloseDurationSelectionListener(RSMAddStoreHoursActivity.this));
		}
	}
	
	@OnClick(R.id.store_open_event_et)
	void onStoreOpenEventSelectionTapped(){
		if(store_open_event_rb.isChecked())
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_open_event_et,"",
					openEventOptions,new StoreOpenSelectListener(this));
	}
	
	/**
	 * The before/after choice for an open offset, taken from beforeAfterOptions. The save paths
	 * read openBeforeAfterIndex for it, where 0 means after and 1 means before.
	 */
	@OnClick(R.id.store_open_specific_time_event_et)
	void storeOpenBeforeAfterDropDown(){
		if(store_open_specific_time_rb.isChecked())
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_open_specific_time_event_et,"",beforeAfterOptions,
					new StoreOpenTimeSelectionListener(this));
	}
	
	@OnClick(R.id.store_close_specific_time_event_et)
	void storeCloseBeforeAfterDropDown(){
		if(store_close_specific_time_rb.isChecked())
			new RSMDropDownPopUp(RSMAddStoreHoursActivity.this,store_close_specific_time_event_et,"",beforeAfterOptions,
					new StoreCloseTimeSelectionListener(this));
	}
	
	@OnClick(R.id.store_close_time_et)
	void onStoreCloseStartTimeClicked(){
		if(store_close_time_rb.isChecked()) {
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))
				new RSMTimePicker24HoursFormat_Tablet(getApplicationContext(), store_close_time_et, 0,
						new StoreHoursCloseTimeCallback(RSMAddStoreHoursActivity.this));
			else
				new RSMTimePicker12HoursFormat_Tablet(getApplicationContext(), store_close_time_et, 0,
						new StoreCloseTimeCallback(RSMAddStoreHoursActivity.this));
		}
	}
	
	/**
	 * Steps the open offset down by 15 minutes, and at 0 wraps to 1425. Example: a field parsing
	 * to 30 becomes 15, then 0, then 1425.
	 */
	@OnClick(R.id.decrease_store_open_time_iv)
	void decreaseStoreOpenSpecificTime(){
		if(store_open_specific_time_rb.isChecked()){
			int minOfDay = parseMinutes(store_open_specific_time_et.getText().toString());
			if(minOfDay == 0)
				store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(1425,getApplicationContext()));
			else
				store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(minOfDay-15,getApplicationContext()));
		}
	}
	
	/**
	 * Same 15-minute downward stepping and wrap at 0 as the open offset, applied to the close
	 * offset field.
	 */
	@OnClick(R.id.decrease_store_close_time_iv)
	void decreaseStoreCloseSpecificTime(){
		if(store_close_specific_time_rb.isChecked()){
			int minOfDay = parseMinutes(store_close_specific_time_et.getText().toString());
			if(minOfDay == 0)
				store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(1425,getApplicationContext()));
			else
				store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(minOfDay-15,getApplicationContext()));
		}
	}
	
	/**
	 * Steps up by 15 minutes, and only a field parsing to exactly 1440 wraps to 15. Example: 1410
	 * becomes 1425, then 1440, then 15.
	 */
	@OnClick(R.id.increase_store_open_time_iv)
	void increaseStoreOpenSpecificTime(){
		if(store_open_specific_time_rb.isChecked()){
			int minOfDay = parseMinutes(store_open_specific_time_et.getText().toString());
			if(minOfDay == 1440)
				store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(15,getApplicationContext()));
			else
				store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(minOfDay+15,getApplicationContext()));
		}
	}
	
	/**
	 * Same upward stepping and wrap at 1440 as the open offset, applied to the close offset field.
	 */
	@OnClick(R.id.increase_store_close_time_iv)
	void increaseStoreCloseSpecificTime(){
		if(store_close_specific_time_rb.isChecked()){
			int minOfDay = parseMinutes(store_close_specific_time_et.getText().toString());
			if(minOfDay == 1440)
				store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(15,getApplicationContext()));
			else
				store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(minOfDay+15,getApplicationContext()));
		}
	}
	
	/**
	 * All seven day handlers share one shape. Each flips its flag, recolours the label (teal
	 * background with white text when selected, white background with dark grey text when not),
	 * and adds or removes its day number, which is 4 here.
	 */
	@OnClick(R.id.thru_tv)
	void thursdayClick(){
		if(thursdaySelected){
			thursdaySelected = false;
			thru_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			thru_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(4)){
				int indexVal = selectedDays.indexOf(4);
				// Removes by position, using the index found with indexOf. Passing the int day
				// itself to List.remove(int) would be read as a position, not as the value to
				// remove.
				selectedDays.remove(indexVal);
			}
		}else{
			thursdaySelected = true;
			thru_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			thru_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(4))
				selectedDays.add(4);
		}
	}
	
	@OnClick(R.id.fri_tv)
	void fridayClick(){
		if(fridaySelected){
			fridaySelected = false;
			fri_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			fri_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(5)){
				int indexVal = selectedDays.indexOf(5);
				selectedDays.remove(indexVal);
			}
		}else{
			fridaySelected = true;
			fri_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			fri_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(5))
				selectedDays.add(5);
		}
	}
	
	@OnClick(R.id.sat_tv)
	void saturdayClick(){
		if(saturdaySelected){
			saturdaySelected = false;
			sat_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			sat_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(6)){
				int indexVal = selectedDays.indexOf(6);
				selectedDays.remove(indexVal);
			}
		}else{
			saturdaySelected = true;
			sat_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			sat_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(6))
				selectedDays.add(6);
		}
	}
	
	@OnClick(R.id.mon_tv)
	void mondayClick(){
		if(mondaySelected){
			mondaySelected = false;
			mon_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			mon_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(1)){
				int indexVal = selectedDays.indexOf(1);
				selectedDays.remove(indexVal);
			}
		}else{
			mondaySelected = true;
			mon_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			mon_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(1))
				selectedDays.add(1);
		}
	}
	
	@OnClick(R.id.sun_tv)
	void sundayClick(){
		if(sundaySelected){
			sundaySelected = false;
			sun_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			sun_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(0)){
				int indexVal = selectedDays.indexOf(0);
				selectedDays.remove(indexVal);
			}
		}else{
			sundaySelected = true;
			sun_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			sun_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(0))
				selectedDays.add(0);
		}
	}
	
	@OnClick(R.id.wed_tv)
	void wednesdayClick(){
		if(wednesdaySelected){
			wednesdaySelected = false;
			wed_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			wed_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(3)){
				int indexVal = selectedDays.indexOf(3);
				selectedDays.remove(indexVal);
			}
		}else{
			wednesdaySelected = true;
			wed_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			wed_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(3))
				selectedDays.add(3);
		}
	}
	
	@OnClick(R.id.tue_tv)
	void tuesdayClick(){
		if(tuesdaySelected){
			tuesdaySelected = false;
			tue_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			tue_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_dark_grey));
			if(selectedDays.contains(2)){
				int indexVal = selectedDays.indexOf(2);
				selectedDays.remove(indexVal);
			}
		}else{
			tuesdaySelected = true;
			tue_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
			tue_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			if(!selectedDays.contains(2))
				selectedDays.add(2);
		}
	}
	
	@OnClick(R.id.close_activity_icon)
	void onCloseButtonClick(){
		finish();
	}

	/**
	 * Finishes the activity whenever the system asks it to save state. Nothing is written to
	 * outState, and super is not called.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		finish();
	}

	@OnClick(R.id.btn_save)
	void onSaveClicked() {
		// Every validation failure stops this progress bar. In add mode a passing save does not
		// stop it in this method. In edit mode it is stopped at the end, right after the requests
		// are enqueued.
		showProgressBar();
		if ("ADD_HOURS".equals(requestType)) { // Add a new pattern.
			// A pattern is reused only when its weekday set equals selectedDays exactly. When none
			// matches, a new pattern is requested for selectedDays and no hours are sent from this
			// method.
			RSMFrequencyPatternModel pattern = findMatchingPattern();
			if (allDay) { // 24hr store logic.
				if (pattern != null) {
					if (validateOpenHours()) {
						addOpenStoreHours(pattern);
					} else {
						stopProgressBar("");
					}
				} else {
					requestAddFrequencyPattern();
				}
			} else { // Normal logic.
				boolean isOpenValidated = validateOpenHours();
				if (isOpenValidated) {
					final boolean isCloseValidated = validateCloseHours();
					if (isOpenValidated && isCloseValidated) {
						if (pattern != null) {
							addOpenStoreHours(pattern);
							addCloseStoreHours(pattern);
						} else {
							requestAddFrequencyPattern();
						}
					} else {
						stopProgressBar("");
					}
				} else {
					stopProgressBar("");
				}
			}
		} else { //Editing existing hours; no frequency pattern needs to be added.
			// An edit sends only the open event when all-day is on. Otherwise it sends both
			// events, and only when both validators pass.
			if (allDay) {
				if (validateOpenHours()) {
					updateOpenEvent();
				}
			} else {
				boolean isOpenValidated = validateOpenHours();
				// validateCloseHours runs only after the open check passes, so a failed save shows
				// at most one alert.
				if (isOpenValidated && validateCloseHours()) {
					if (isOpenValidated) {
						updateOpenEvent();
						updateCloseEvent();
					}
				}
			}
			// Stops the bar in every edit outcome: after the update calls are enqueued and also
			// after a failed validation.
			stopProgressBar("");
		}
    }
	
	/**
	 * Sends the selected weekday numbers to create a frequency pattern, and hands the response to
	 * FrequencyPatternCallback.
	 */
	private void requestAddFrequencyPattern() {
		upcomingDataService.addFrequencyPattern(selectedDays).enqueue(new FrequencyPatternCallback(RSMAddStoreHoursActivity.this));
	}

	@OnClick(R.id.btn_clear)
	void onClearButtonClick(){
		// Clear restores the starting state of the current mode: week defaults for ADD_HOURS, or
		// the loaded values again for EDIT_STORE_EVENTS.
		switch (requestType) {
		case "ADD_HOURS":
			setDefaultDates(currentWeekStartDate);
			break;
		case "EDIT_STORE_EVENTS":
			populateEditedStoreHours();
			break;
		default:
			break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated layout passes through initialiseZoomView before it becomes the content
		// view. bind has to follow setContentView so that the binder can find the views.
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = initialiseZoomView(inflater.inflate(R.layout.rsm_add_upcoming_store_hours_layout, null, false));
		setContentView(rootView);
		ButterKnife.bind(this);
		application 	= (RSMApplication) getApplicationContext().getApplicationContext();
		compactDateFormat  = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		displayDateFormat  = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
		// storeEventContext must be loaded before initCloseEventOptions and initOpenEventOptions,
		// because both read it. initBeforeAfterOptions needs only string resources.
		storeEventContext = RSMScheduleContextCommons.getContextCodeValueForStoreEvents(application);
		upcomingDataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());
		unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
		configureWindow();
		initCloseEventOptions();
		initOpenEventOptions();
		initBeforeAfterOptions();
		setCalendarHeader();
		Intent intent = getIntent();
		requestType = intent.getStringExtra("TYPE_OF_REQUEST");
		// The frequency pattern map comes from the application's key store through an unchecked
		// cast. currentWeekStartDate, read on the same line, must be set before setDefaultDates
		// uses it.
		frequencyPatternMap = (Map<Integer, RSMFrequencyPatternModel>) application.get("FREQUENCY_PATTERN_MAP");		currentWeekStartDate = intent.getStringExtra("CURRENT_WEEK_START_DATE");
		switch (requestType) {
		case "ADD_HOURS":
			setDefaultDates(currentWeekStartDate);
			break;
		case "EDIT_STORE_EVENTS":
			// Edit mode needs the serialized hour list and the edit date before
			// buildHoursByEventCode runs. populateEditedStoreHours then depends on that map for
			// its ST01 lookup.
			storeHours = (List<RSMBusinessHoursModel>)intent.getSerializableExtra("data");
			editDate = intent.getStringExtra("storeEventEditDate");
			buildHoursByEventCode();
			populateEditedStoreHours();
			break;
		}
		stopProgressBar("");
	}

	/**
	 * Fills the form for one edit date from the loaded hours. The date and weekday rows are hidden
	 * and both offset fields start at 0. The ST01 entry then decides between the all-day layout
	 * and the normal one.
	 */
	private void populateEditedStoreHours()
	{
		date_ll.setVisibility(View.GONE);
		selection_days_ll.setVisibility(View.GONE);
		store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(0,getApplicationContext()));
		store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(0,getApplicationContext()));
		// For a 24-hour store only the ST01 entry is read. A relEventCd of $ABS means an absolute
		// start time, and a start time and event time both 0 mean "at the anchor event". Anything
		// else is an offset whose sign gives before or after.
		if(storeHoursByEventCd.get("ST01").isIs24HrStore()) {
			store_close_ll.setVisibility(View.GONE);
			allDay = true;
			all_day_toggle.setChecked(true);
			// store_close_time_rb is checked even though the close section is hidden. If all-day
			// is later turned off, the close section appears in absolute-time mode.
			store_close_time_rb.setChecked(true);
			RSMBusinessHoursModel businessHour = storeHoursByEventCd.get("ST01");
			if("$ABS".equals(businessHour.getRelEventCd())) {
				store_open_time_rb.setChecked(true);
				String timeClose = RSMUtility.getConvertedTime(businessHour.getStartTime(), getApplicationContext());
				store_open_time_et.setText(timeClose);
			}else if(businessHour.getStartTime() == 0 && businessHour.getEventTime() == 0){
				store_open_event_rb.setChecked(true);
				// The position of the matching option is kept so save can send its key. If no key
				// matches, the field and the index keep their previous values.
				if(!RSMStringManager.isEmpty(openEventOptions)) {
					for (int i = 0; i < openEventOptions.size(); i++) {
						RSMDropDownModel dropdown = openEventOptions.get(i);
						if (dropdown.getKey().equals(businessHour.getRelEventCd())) {
							store_open_event_et.setText(dropdown.getValue());
							openEventIndex = i;
							break;
						}
					}
				}
			}else{
				store_open_specific_time_rb.setChecked(true);
				int beforeAfterTime = businessHour.getStartTime();
				// A negative start time is an offset before the anchor. Example: -30 shows
				// "before", puts 30 in the field and sets openBeforeAfterIndex to 1, while a
				// positive 30 shows "after" with index 0.
				if(beforeAfterTime<0) {
					beforeAfterTime = beforeAfterTime*(-1);
					store_open_specific_time_event_et.setText(beforeAfterOptions.get(1).getValue());
					openBeforeAfterIndex = 1;
				}
				else {
					store_open_specific_time_event_et.setText(beforeAfterOptions.get(0).getValue());
					openBeforeAfterIndex = 0;
				}
				String beforeAfterTimeString = RSMUtility.getConvertedTimeForWorkPattern(beforeAfterTime, getApplicationContext());
				store_open_specific_time_et.setText(beforeAfterTimeString);
				if(!RSMStringManager.isEmpty(openEventOptions)) {
					for (int i = 0; i < openEventOptions.size(); i++) {
						RSMDropDownModel dropdown = openEventOptions.get(i);
						if (dropdown.getKey().equals(businessHour.getRelEventCd())) {
							store_open_duration_et.setText(dropdown.getValue());
							openDurationIndex = i;
							break;
						}
					}
				}
			}
		}else {
			allDay = false;
			all_day_toggle.setChecked(false);
			// The close time field starts at the 1440 default. An absolute ST02 entry replaces it.
			String defaultTime = RSMUtility.getConvertedTime(1440, getApplicationContext());
			store_close_time_et.setText(defaultTime);
			// Every loaded entry is visited. ST01 fills the open controls and ST02 fills the close
			// ones; an entry with any other code changes nothing.
			for (RSMBusinessHoursModel h : storeHours) {
				if ("$ABS".equals(h.getRelEventCd())) {
					if ("ST01".equals(h.getEventCd())) {
						store_open_time_rb.setChecked(true);
						String timeOpen = RSMUtility.getConvertedTime(h.getStartTime(), getApplicationContext());
						store_open_time_et.setText(timeOpen);
					} else if ("ST02".equals(h.getEventCd())) {
						store_close_time_rb.setChecked(true);
						String timeClose = RSMUtility.getConvertedTime(h.getStartTime(), getApplicationContext());
						store_close_time_et.setText(timeClose);
					}
				} else {
					if (h.getStartTime() == 0 && h.getEventTime() == 0) {
						if ("ST01".equals(h.getEventCd())) {
							store_open_event_rb.setChecked(true);
							if(!RSMStringManager.isEmpty(openEventOptions)) {
								for (int i = 0; i < openEventOptions.size(); i++) {
									RSMDropDownModel dropdown = openEventOptions.get(i);
									if (dropdown.getKey().equals(h.getRelEventCd())) {
										store_open_event_et.setText(dropdown.getValue());
										openEventIndex = i;
										break;
									}
								}
							}
						} else if ("ST02".equals(h.getEventCd())) {
							store_close_event_rb.setChecked(true);
							if(!RSMStringManager.isEmpty(closeEventOptions)) {
								for (int i = 0; i < closeEventOptions.size(); i++) {
									RSMDropDownModel dropdown = closeEventOptions.get(i);
									if (dropdown.getKey().equals(h.getRelEventCd())) {
										store_close_event_et.setText(dropdown.getValue());
										closeEventIndex = i;
										break;
									}
								}
							}
						}
					} else {
						if ("ST01".equals(h.getEventCd())) {
							store_open_specific_time_rb.setChecked(true);
							int beforeAfterTime = h.getStartTime();
							if (beforeAfterTime < 0) {
								beforeAfterTime = beforeAfterTime * (-1);
								store_open_specific_time_event_et.setText(beforeAfterOptions.get(1).getValue());
								openBeforeAfterIndex = 1;
							} else {
								store_open_specific_time_event_et.setText(beforeAfterOptions.get(0).getValue());
								openBeforeAfterIndex = 0;
							}
							String beforeAfterTimeString = RSMUtility.getConvertedTimeForWorkPattern(beforeAfterTime, getApplicationContext());
							store_open_specific_time_et.setText(beforeAfterTimeString);
							if(!RSMStringManager.isEmpty(openEventOptions)) {
								for (int i = 0; i < openEventOptions.size(); i++) {
									RSMDropDownModel dropdown = openEventOptions.get(i);
									if (dropdown.getKey().equals(h.getRelEventCd())) {
										store_open_duration_et.setText(dropdown.getValue());
										openDurationIndex = i;
										break;
									}
								}
							}
						} else if ("ST02".equals(h.getEventCd())) {
							store_close_specific_time_rb.setChecked(true);
							int beforeAfterTime = h.getStartTime();
							if (beforeAfterTime < 0) {
								beforeAfterTime = beforeAfterTime * (-1);
								store_close_specific_time_event_et.setText(beforeAfterOptions.get(1).getValue());
								closeBeforeAfterIndex = 1;
							} else {
								store_close_specific_time_event_et.setText(beforeAfterOptions.get(0).getValue());
								closeBeforeAfterIndex = 0;
							}
							String beforeAfterTimeString = RSMUtility.getConvertedTimeForWorkPattern(beforeAfterTime, getApplicationContext());
							store_close_specific_time_et.setText(beforeAfterTimeString);
							if(!RSMStringManager.isEmpty(closeEventOptions)) {
								for (int i = 0; i < closeEventOptions.size(); i++) {
									RSMDropDownModel dropdown = closeEventOptions.get(i);
									if (dropdown.getKey().equals(h.getRelEventCd())) {
										store_close_duration_et.setText(dropdown.getValue());
										closeDurationIndex = i;
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Sets the window's y to half the display height and its height to 80% of it. Example: a
	 * display 1600 pixels high gives y 800 and height 1280. The window does not dim what lies
	 * behind it, and touching outside finishes the activity.
	 */
	private void configureWindow() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int 				width 			= displaymetrics.widthPixels;
		int 				height 			= displaymetrics.heightPixels;
		WindowManager.LayoutParams params 	= getWindow().getAttributes();
		params.y 					= height/2;
		params.height				= (int) ((double)height * 0.80);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setFinishOnTouchOutside(true);
	}
	
	/**
	 * An entry with an event code already present replaces the earlier one.
	 */
	private void buildHoursByEventCode() {
		storeHoursByEventCd = new HashMap<>();
		for (RSMBusinessHoursModel h : storeHours)
			storeHoursByEventCd.put(h.getEventCd(), h);
	}
	
	/**
	 * Sends ST02 for editDate alone. The frequency is taken from the ST01 entry, so both events
	 * share the open event's pattern. A date loaded as all-day has no ST02 entry, so once all-day
	 * is turned off its close event is added as new, with eventSkey 0.
	 */
	private void updateCloseEvent(){
		try {
			String 					serverEndpoint 			= "";
			int 					closeStartTime 			= 0;
			RSMDropDownModel 		beforeAfter 			= null;
			Map<String, Object> endpointRequestParameters = new HashMap<>();
			endpointRequestParameters.put("effDate", Integer.parseInt(editDate));
			endpointRequestParameters.put("endDate", Integer.parseInt(editDate));
			endpointRequestParameters.put("eventCd", "ST02");
			endpointRequestParameters.put("eventDescription", storeEventContext.get("ST02").getDescription());
			RSMBusinessHoursModel closeHours = storeHoursByEventCd.get("ST02");
			endpointRequestParameters.put("eventSkey", closeHours != null ? closeHours.getRwsEventSkey() : Integer.valueOf(0));
			endpointRequestParameters.put("frequency", storeHoursByEventCd.get("ST01").getFrequency());
			endpointRequestParameters.put("unitId", unitId);
			endpointRequestParameters.put("duration", 15);
			endpointRequestParameters.put("attributeValues", new ArrayList<>());
			// The checked close mode picks the endpoint and fields. AT_TIME sends $ABS with the
			// close time in minutes, AT_ANCHOR sends the chosen event with 0, and BEFORE_ANCHOR or
			// AFTER_ANCHOR send a signed offset. Example: 45 minutes before sends startTime -45.
			// With no mode checked, the endpoint stays empty.
			if(store_close_time_rb.isChecked()) {
				serverEndpoint 		= "AT_TIME";
				closeStartTime 		= RSMUtility.getConvertedTimeinMinutes(store_close_time_et.getText().toString(), getApplicationContext());
				endpointRequestParameters.put("relEventCd", "$ABS");
				endpointRequestParameters.put("startTime", closeStartTime);
			}else if(store_close_event_rb.isChecked()){
				serverEndpoint  	= "AT_ANCHOR";
				endpointRequestParameters.put("relEventCd", closeEventOptions.get(closeEventIndex).getKey());
				endpointRequestParameters.put("startTime", 0);
			}else if(store_close_specific_time_rb.isChecked()){
				beforeAfter 		= beforeAfterOptions.get(closeBeforeAfterIndex);
				int beforeAfterTime = parseMinutes(store_close_specific_time_et.getText().toString());
				if(beforeAfter.getKey().equals("BEFORE")) {
					serverEndpoint = "BEFORE_ANCHOR";
					beforeAfterTime = beforeAfterTime*(-1);
				}
				else
					serverEndpoint = "AFTER_ANCHOR";
				endpointRequestParameters.put("relEventCd", closeEventOptions.get(closeDurationIndex).getKey());
				endpointRequestParameters.put("startTime", beforeAfterTime);
			}
			if (closeHours != null)
				updateStoreHours(serverEndpoint,endpointRequestParameters);
			else
				addStoreHours(serverEndpoint,endpointRequestParameters);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		
	}
	
	/**
	 * Sends ST01 for editDate alone as an update keyed by the loaded ST01 event key, and reuses
	 * that entry's frequency. Duration is 1440 for all-day and 15 otherwise. The endpoint and
	 * startTime follow the checked open mode, built the same way as in updateCloseEvent.
	 */
	private void updateOpenEvent(){
		try {
			String 					serverEndpoint 			= "";
			int 					openStartTime 			= 0;
			RSMDropDownModel 		beforeAfter 			= null;
			Map<String, Object> endpointRequestParameters = new HashMap<>();
			endpointRequestParameters.put("effDate", Integer.parseInt(editDate));
			endpointRequestParameters.put("endDate", Integer.parseInt(editDate));
			endpointRequestParameters.put("eventCd", "ST01");
			endpointRequestParameters.put("eventDescription", storeEventContext.get("ST01").getDescription());
			endpointRequestParameters.put("eventSkey", storeHoursByEventCd.get("ST01").getRwsEventSkey());
			// Unlike the close request, the open request carries these three keys explicitly set
			// to null.
			endpointRequestParameters.put("eventCatDescription", null);
			endpointRequestParameters.put("eventName", null);
			endpointRequestParameters.put("groupCd", null);
			endpointRequestParameters.put("frequency", storeHoursByEventCd.get("ST01").getFrequency());
			if(!allDay)
				endpointRequestParameters.put("duration", 15);
			else
				endpointRequestParameters.put("duration", 1440);
			endpointRequestParameters.put("unitId", unitId);
			endpointRequestParameters.put("attributeValues", new ArrayList<>());
			if(store_open_time_rb.isChecked()) {
				serverEndpoint 		= "AT_TIME";
				openStartTime 		= RSMUtility.getConvertedTimeinMinutes(store_open_time_et.getText().toString(), getApplicationContext());
				endpointRequestParameters.put("relEventCd", "$ABS");
				endpointRequestParameters.put("startTime", openStartTime);
			}else if(store_open_event_rb.isChecked()){
				serverEndpoint  	= "AT_ANCHOR";
				endpointRequestParameters.put("relEventCd", openEventOptions.get(openEventIndex).getKey());
				endpointRequestParameters.put("startTime", 0);
			}else if(store_open_specific_time_rb.isChecked()){
				beforeAfter 		= beforeAfterOptions.get(openBeforeAfterIndex);
				int beforeAfterTime = parseMinutes(store_open_specific_time_et.getText().toString());
				if(beforeAfter.getKey().equals("BEFORE")) {
					serverEndpoint = "BEFORE_ANCHOR";
					beforeAfterTime = beforeAfterTime*(-1);
				}
				else
					serverEndpoint = "AFTER_ANCHOR";
				endpointRequestParameters.put("relEventCd", openEventOptions.get(openDurationIndex).getKey());
				endpointRequestParameters.put("startTime", beforeAfterTime);
			}
			updateStoreHours(serverEndpoint,endpointRequestParameters);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		
	}
	
	/**
	 * Header strings are read by position, 0 for Sunday through 6 for Saturday. This is the same
	 * numbering that selectedDays uses.
	 */
	private void setCalendarHeader() {
		String[] calendarHeader = RSMGlobalMethods.getCalendarHeader(getApplicationContext());
		sun_tv.setText(calendarHeader[0]);
		mon_tv.setText(calendarHeader[1]);
		tue_tv.setText(calendarHeader[2]);
		wed_tv.setText(calendarHeader[3]);
		thru_tv.setText(calendarHeader[4]);
		fri_tv.setText(calendarHeader[5]);
		sat_tv.setText(calendarHeader[6]);
	}
	
	/**
	 * Replaces selectedDays with a new list holding all seven days and paints every label as
	 * selected. Each reset of the add form therefore starts from the whole week.
	 */
	private void setupDaySelection() {
		selectedDays = new ArrayList<>();
	//Always select all week
		sundaySelected  = true;
		 mondaySelected  = true;
		  tuesdaySelected = true;
		    wednesdaySelected = true;
		     thursdaySelected=true;
		   fridaySelected=true;
		  saturdaySelected = true;
		
			sun_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		sun_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			mon_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		mon_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			tue_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		tue_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			wed_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		wed_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			thru_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		thru_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			fri_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		fri_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
			
			sat_tv.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_TealBlue));
    		sat_tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_white_color));
    		selectedDays.add(0);
				selectedDays.add(1);
					selectedDays.add(2);
					selectedDays.add(3);
					selectedDays.add(4);
					selectedDays.add(5);
					selectedDays.add(6);
			}
	
	/**
	 * The event mode fails only when its field is empty and closeEventIndex is still -1. The
	 * offset mode needs both the before/after choice and the anchor event. An absolute close time
	 * passes without any check.
	 */
	private boolean validateCloseHours() {
		if(store_close_event_rb.isChecked()) {
			if(RSMStringManager.isStringNullOrEmpty(store_close_event_et.getText().toString()) && closeEventIndex==-1) {
				alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
				return false;
			}
		}else if(store_close_specific_time_rb.isChecked()) {
			if(RSMStringManager.isStringNullOrEmpty(store_close_specific_time_event_et.getText().toString())) {
				alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001075));
				return false;
			}else if(RSMStringManager.isStringNullOrEmpty(store_close_duration_et.getText().toString())){
				alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks the open-time input. In add mode, the weekday and date-range checks sit in the final
	 * branch only. That branch is reached when neither the event mode nor the offset mode is
	 * checked.
	 */
	private boolean validateOpenHours() {
		try {
			if (store_open_event_rb.isChecked()) {
				if (RSMStringManager.isStringNullOrEmpty(store_open_event_et.getText().toString()) && openEventIndex == -1) {
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
					return false;
				}
			} else if (store_open_specific_time_rb.isChecked()) {
				if (RSMStringManager.isStringNullOrEmpty(store_open_specific_time_event_et.getText().toString())) {
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001075));
					return false;
				} else if (RSMStringManager.isStringNullOrEmpty(store_open_duration_et.getText().toString())) {
					alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000001074));
					return false;
				}
			} else {
				if (requestType.equals("ADD_HOURS")) {
					if (RSMStringManager.isEmpty(selectedDays)) {
						alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000986));
						return false;
					}
				}
				//Check the date range only for the add case; edit works on a single date.
				if (requestType.equals("ADD_HOURS")) {
					// Both dates are parsed from their display text. A ParseException makes the
					// method return false without showing an alert.
					Date effectiveDate = displayDateFormat.parse(effective_date_tv.getText().toString());
					Date endDate = displayDateFormat.parse(end_date_tv.getText().toString());
					Date wkStartDate = RSMGlobalMethods.getWkStartDate(compactDateFormat.parse(currentWeekStartDate));
					Date wkEndDate = RSMGlobalMethods.getWkEndDate(wkStartDate);

					// The chosen range must lie inside the week computed from
					// currentWeekStartDate. A separate check then rejects an end date earlier than
					// the effective date.
					if (effectiveDate.before(wkStartDate) || endDate.after(wkEndDate)) {
						alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000002895));
						return false;
					}
					if (endDate.compareTo(effectiveDate) < 0) {
						alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000845));
						return false;
					}
				}
			}
		}catch (ParseException e) {
			ValmezaLogger.error(TAG, e);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Reads minutes from a time field. Text containing m is parsed as HH'h' mm'm' in the default
	 * locale, and other non-empty text as HH:mm; for example 01h 30m or 01:30. The parsed value
	 * goes through RSMUtility.getMinOfDay. Empty or unparsable text gives 0, and the parse error
	 * is only logged.
	 */
	int parseMinutes(String input) {
		SimpleDateFormat sdf =  new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
		long differenceTime = 0;
		try {
			if (input.toString().contains("m")) {
				differenceTime = RSMUtility.getMinOfDay(sdf.parse(input.toString()));
			} else {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
				if (!RSMStringManager.isStringNullOrEmpty(input.toString()))
				{
					Date date = simpleDateFormat.parse(input.toString());
					differenceTime = RSMUtility.getMinOfDay(date);
				}
			}
		} catch (ParseException e) {
			ValmezaLogger.error(TAG, e);
		}
		return (int) differenceTime;
	}
	
	/**
	 * The positions are fixed: 0 is AFTER and 1 is BEFORE. populateEditedStoreHours writes these
	 * positions and the save methods read the key at the stored position, so reordering the list
	 * breaks both.
	 */
	private void initBeforeAfterOptions() {
		beforeAfterOptions = new ArrayList<>();
		RSMDropDownModel after = new RSMDropDownModel("AFTER",getString(R.string.R_1000000000774), false);
		RSMDropDownModel before = new RSMDropDownModel("BEFORE", getString(R.string.R_1000000000753), false);
		beforeAfterOptions.add(0,after);
		beforeAfterOptions.add(1,before);
		
	}
	
	/**
	 * Any event code except ST02 can anchor the close event, ST01 included. The list follows the
	 * map's iteration order, and the stored close indices are positions in this list.
	 */
	private void initCloseEventOptions() {
		closeEventOptions = new ArrayList<>();
		for(Map.Entry<String, RSMStoreEventsContextModel> entry : storeEventContext.entrySet()) {
			if(!"ST02".equals(entry.getKey())){
				closeEventOptions.add(new RSMDropDownModel(entry.getKey(), entry.getValue().getDescription(), false));
			}
		}
	}
	
	/**
	 * The open event can anchor on any event code except ST01 and ST02.
	 */
	private void initOpenEventOptions() {
		openEventOptions = new ArrayList<>();
		for(Map.Entry<String, RSMStoreEventsContextModel> entry : storeEventContext.entrySet()) {
			if(!"ST01".equals(entry.getKey()) && !"ST02".equals(entry.getKey())){
				openEventOptions.add(new RSMDropDownModel(entry.getKey(), entry.getValue().getDescription(), false));
			}
		}
	}
	
	/**
	 * Resets the add form. The effective and end dates become the week bounds derived from
	 * weekStartDate. Both times switch to absolute mode at 0 and 1440, the offsets go to 0, all
	 * days are selected, all-day is off and every index becomes -1. An unparsable date is logged
	 * and leaves the form unchanged.
	 */
	private void setDefaultDates(String weekStartDate) {
		try {
			Date weekStartDateObj = compactDateFormat.parse(weekStartDate);
			Date startInDate = RSMGlobalMethods.getWkStartDate(weekStartDateObj);
			Date endInDate = RSMGlobalMethods.getWkEndDate(weekStartDateObj);
			weekStartDate = displayDateFormat.format(startInDate);
			String weekEndDate = displayDateFormat.format(endInDate);
			effective_date_tv.setText(weekStartDate);
			end_date_tv.setText(weekEndDate);
		    store_open_time_rb.setChecked(true);
		    store_close_time_rb.setChecked(true);
		    store_open_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(0L,getApplicationContext()));
			store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(0L,getApplicationContext()));
			String defaultCloseTime = RSMUtility.getConvertedTime(1440, getApplicationContext());
			String defaultOpenTime = RSMUtility.getConvertedTime(0, getApplicationContext());
			store_open_time_et.setText(defaultOpenTime);
			store_close_time_et.setText(defaultCloseTime);
			// allDay is also set directly, because setChecked(false) on a toggle that is already
			// unchecked fires no change.
			allDay = false;
			all_day_toggle.setChecked(false);
			setupDaySelection();

			//set default event Index
			openEventIndex = -1;
			closeEventIndex = -1;
			openBeforeAfterIndex = -1;
			closeBeforeAfterIndex = -1;
			openDurationIndex = -1;
			closeDurationIndex = -1;
		} catch (ParseException e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Adds a new ST01 event for the chosen date range under the given pattern's id, with eventSkey
	 * 0 to mark a new record. Each date is converted from display text to yyyyMMdd and then to an
	 * int, giving an 8-digit number. One request goes out for whichever open mode is checked, and
	 * none if no mode is.
	 */
	void addOpenStoreHours(RSMFrequencyPatternModel pattern) {
		try {
			String 					serverEndpoint 			= "";
			int 					openStartTime 			= 0;
			RSMDropDownModel 		beforeAfter 			= null;
			Map<String, Object> endpointRequestParameters = new HashMap<>();
			String 					effDateStart   			= compactDateFormat.format(displayDateFormat.parse(effective_date_tv.getText().toString()));
			String 					effDateEnd   			= compactDateFormat.format(displayDateFormat.parse(end_date_tv.getText().toString()));
			endpointRequestParameters.put("effDate", Integer.parseInt(effDateStart));
			endpointRequestParameters.put("endDate", Integer.parseInt(effDateEnd));
			endpointRequestParameters.put("eventCd", "ST01");
			endpointRequestParameters.put("eventDescription", storeEventContext.get("ST01").getDescription());
			endpointRequestParameters.put("eventSkey", 0);
			endpointRequestParameters.put("eventCatDescription", null);
			endpointRequestParameters.put("eventName", null);
			endpointRequestParameters.put("groupCd", null);
			endpointRequestParameters.put("frequency", pattern.getPatternId());
			if(!allDay)
				endpointRequestParameters.put("duration", 15);
			else
				endpointRequestParameters.put("duration", 1440);
			endpointRequestParameters.put("unitId", unitId);
			endpointRequestParameters.put("attributeValues", new ArrayList<>());
			if(store_open_time_rb.isChecked()) {
				serverEndpoint 		= "AT_TIME";
				openStartTime 		= RSMUtility.getConvertedTimeinMinutes(store_open_time_et.getText().toString(), getApplicationContext());
				endpointRequestParameters.put("relEventCd", "$ABS");
				endpointRequestParameters.put("startTime", openStartTime);
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}else if(store_open_event_rb.isChecked()){
				endpointRequestParameters.put("relEventCd", openEventOptions.get(openEventIndex).getKey());
				endpointRequestParameters.put("startTime", 0);
				serverEndpoint = "AT_ANCHOR";
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}else if(store_open_specific_time_rb.isChecked()){
				beforeAfter 		= beforeAfterOptions.get(openBeforeAfterIndex);
				int beforeAfterTime = parseMinutes(store_open_specific_time_et.getText().toString());
				if(beforeAfter.getKey().equals("BEFORE")) {
					serverEndpoint = "BEFORE_ANCHOR";
					beforeAfterTime = beforeAfterTime*(-1);
				}
				else
					serverEndpoint = "AFTER_ANCHOR";
				endpointRequestParameters.put("relEventCd", openEventOptions.get(openDurationIndex).getKey());
				endpointRequestParameters.put("startTime", beforeAfterTime);
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		}

	/**
	 * Returns the first pattern whose day list has the same size as selectedDays and contains
	 * every selected day, which makes it the same set because selectedDays holds no duplicates.
	 * Example: [1,2,3,4,5] matches a pattern with days 5,4,3,2,1 but not one with 0 to 6. An empty
	 * map or no match returns null.
	 */
	private RSMFrequencyPatternModel findMatchingPattern() {
		if (!RSMStringManager.isEmpty(frequencyPatternMap)) {
			for (Map.Entry<Integer, RSMFrequencyPatternModel> e : frequencyPatternMap.entrySet()) {
				if (e.getValue().getDaysApplicableList().size() == selectedDays.size() && e.getValue().getDaysApplicableList().containsAll(selectedDays))
					return e.getValue();
			}
		}
		return null;
		}

	/**
	 * Adds the ST02 event for the same date range and pattern, always with duration 15, and the
	 * endpoint follows the checked close mode. onSaveClicked calls it only right after
	 * addOpenStoreHours, and only when all-day is off.
	 */
	void addCloseStoreHours(RSMFrequencyPatternModel pattern) {
		try {
			String 					serverEndpoint 			= "";
			int 					closeStartTime 			= 0;
			RSMDropDownModel 		beforeAfter 			= null;
			Map<String, Object> endpointRequestParameters = new HashMap<>();
			String 					effDateStart   			= compactDateFormat.format(displayDateFormat.parse(effective_date_tv.getText().toString()));
			String 					effDateEnd   			= compactDateFormat.format(displayDateFormat.parse(end_date_tv.getText().toString()));
			endpointRequestParameters.put("effDate", Integer.parseInt(effDateStart));
			endpointRequestParameters.put("endDate", Integer.parseInt(effDateEnd));
			endpointRequestParameters.put("eventCd", "ST02");
			endpointRequestParameters.put("eventDescription", storeEventContext.get("ST02").getDescription());
			endpointRequestParameters.put("eventSkey", 0);
			endpointRequestParameters.put("frequency", pattern.getPatternId());
			endpointRequestParameters.put("unitId", unitId);
			endpointRequestParameters.put("duration", 15);
			endpointRequestParameters.put("attributeValues", new ArrayList<>());
			if(store_close_time_rb.isChecked()) {
				serverEndpoint 		= "AT_TIME";
				closeStartTime 		= RSMUtility.getConvertedTimeinMinutes(store_close_time_et.getText().toString(), getApplicationContext());
				endpointRequestParameters.put("relEventCd", "$ABS");
				endpointRequestParameters.put("startTime", closeStartTime);
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}else if(store_close_event_rb.isChecked()){
				serverEndpoint  	= "AT_ANCHOR";
				endpointRequestParameters.put("relEventCd", closeEventOptions.get(closeEventIndex).getKey());
				endpointRequestParameters.put("startTime", 0);
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}else if(store_close_specific_time_rb.isChecked()){
				beforeAfter 		= beforeAfterOptions.get(closeBeforeAfterIndex);
				int beforeAfterTime = parseMinutes(store_close_specific_time_et.getText().toString());
				if(beforeAfter.getKey().equals("BEFORE")) {
					serverEndpoint = "BEFORE_ANCHOR";
					beforeAfterTime = beforeAfterTime*(-1);
				}
				else
					serverEndpoint = "AFTER_ANCHOR";
				endpointRequestParameters.put("relEventCd", closeEventOptions.get(closeDurationIndex).getKey());
				endpointRequestParameters.put("startTime", beforeAfterTime);
				addStoreHours(serverEndpoint,endpointRequestParameters);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	//Store Hours API Calls
	private void addStoreHours(String serverEndpoint, Map<String, Object> endpointRequestParameters) {
		// Posts a new event to the named endpoint and hands the result to StoreHoursSaveCallback.
		// The open and close requests are enqueued separately.
		upcomingDataService.addStoreHours(serverEndpoint,endpointRequestParameters).enqueue(new StoreHoursSaveCallback(RSMAddStoreHoursActivity.this));
	}

	/**
	 * Works like addStoreHours but goes through the update call and its own callback class.
	 */
	private void updateStoreHours(String serverEndpoint, Map<String, Object> endpointRequestParameters) {
		upcomingDataService.updateStoreHours(serverEndpoint,endpointRequestParameters).enqueue(new StoreHoursSaveCallback2(RSMAddStoreHoursActivity.this));
	}
}
