/*
 * Shows one existing special pay entry of an associate's timecard for editing, and sends either
 * the edited entry or a delete request to the timecard service. onCreateView reads the entry,
 * timecard details and week start from the arguments, pulls lookup maps from the shared global
 * data store, requests departments, then fills the form in inflateDetails. The unit and department
 * chosen by radio buttons, the list activity (request code 9999) or dropdowns are kept in
 * selectedUnitId and selectedDeptId. payCode and reasonCode hold the codes behind the descriptions
 * shown on screen, and the save and delete paths read all four. Network replies arrive in separate
 * callback classes that are given this fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.timecard.model.SpecialPay;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public class RSMSpecialPayDetailsEditFragment extends PagerFragment {

	/**
	 * Wraps the simple class name in dollar signs, e.g. "$RSMSpecialPayDetailsEditFragment$", and
	 * is passed with every logged error.
	 */
	static final String TAG = "$" + RSMSpecialPayDetailsEditFragment.class.getSimpleName()
	        + "$";

	@Bind(R.id.tv_add_special_pay_date)
	TextView mSpecialPDate;
	@Bind(R.id.tv_add_special_pay_pay_code)
	EditText mSpecialPPayCode;
	@Bind(R.id.tv_add_special_pay_usage_code)
	EditText mSpecialPDuration;
	@Bind(R.id.tv_add_special_pay_units)
	TextView getmSpecialPUnits;
	@Bind(R.id.radioAddSpecialPayAssociateLocation)
	RadioButton mSpecialPAssociateLocation;
	@Bind(R.id.radioAddSpecialPayAlternateLocation)
	RadioButton mSpecialPAlternateLocation;
	@Bind(R.id.tv_add_special_pay_location)
	EditText mSpecialPLocation;
	@Bind(R.id.tv_add_special_pay_department)
	EditText mSpecialPDepartment;
	@Bind(R.id.tv_add_special_pay_reason)
	EditText mSpecialPReason;
	@Bind(R.id.btnDelete)
	Button btnDelete;
	@Bind(R.id.leaveBalanceLL)
	LinearLayout mLeaveBalanceLL;
	@Bind(R.id.tv_leave_balance)
	EditText mLeaveBalanceTV;

	/**
	 * Maps reason codes to display text; onCreateView replaces this empty map with the one stored
	 * under "SPECIAL_PAY_REASON_CODE_DESC".
	 */
	Map<String, String> reasonCodeDescriptions = new HashMap<String, String>();

	/**
	 * Sorted display texts of all reasons. It feeds the reason dropdown, and whether it is empty
	 * decides if the reason row is shown.
	 */
	private List<String> reasonDescriptions = new ArrayList<String>();
	
	@Bind(R.id.splPayReasonLL)
	LinearLayout splPayReasonLL;

	/**
	 * departmentNames is what the department pickers list and departments holds the objects behind
	 * it; selectDepartment matches a picked text against "deptId - deptName" of these.
	 */
	ArrayList<String> departmentNames = new ArrayList<String>();

	ArrayList<RSMDepartments> departments = new ArrayList<RSMDepartments>();
	ArrayList<RSMCurrentUnitData> currentUnits = new ArrayList<RSMCurrentUnitData>();

	private RSMTimecardDataService timecardService;
	private RSMTimecardSpecialPaysData specialPayData;
	private RSMTimecardDetailsData timecardDetails;
	
	private String weekStartDate;
	private RSMSchActiveUsersData associate;
	ArrayList<String> locationNames = new ArrayList<String>();
	private String homeUnitId = "";
	private String homeUnitName = "";
	private String homeDeptName = "";
	/**
	 * These ids are what save and delete send. They start at the associate's home values, are
	 * replaced by the stored entry in inflateDetails and change again with later picks.
	 */
	private String selectedUnitId = "";
	private String selectedDeptId = "";
	/**
	 * The fields on screen show descriptions, while these hold the codes. reasonCode stays empty
	 * when the stored reason has no matching description.
	 */
	String payCode = "";
	String reasonCode = "";
	/**
	 * True only when product feature SPPAY_EDIT_REASON is exactly "Y"; otherwise taps on the
	 * reason field do nothing.
	 */
	private boolean reasonEditable = false;
	private Map<String, String> productFeatures;
	
	/**
	 * Sent to the list activity under ACTION_CODE and read back from its result, so
	 * onActivityResult knows whether a department or a location was picked.
	 */
	public static final int CD_DEPT = 13;
	public static final int CD_LOCATION = 14;
	/**
	 * Sent under ACTION_TYPE; onActivityResult applies a pick only when the returned ACTION_TYPE
	 * is non-empty.
	 */
	private String actionType = "";

	private String selectedDepartment = "";
	private String selectedLocation = "";
	
	public static final String ACTION_TYPE = "ACTION_TYPE";
	public static final String ACTION_CODE = "ACTION_CODE";
	public static final String SELECTED_ITEM = "SELECTED_ITEM";
	public static final String ITEM_LIST = "ITEM_LIST";
	private String unitUsageLabel = "";
	
	private Map<String, String> unitUsageDescriptions;
	Map<String, RSMPayCodeData> payCodeDescriptions;
	/**
	 * Starting hour and minute handed to the time picker shown for hour-based units.
	 */
	int pickerHour = -1, pickerMinute = -1;
	
	/**
	 * Stores the entry, the timecard details and the week start under the keys onCreateView reads
	 * back.
	 */
	public RSMSpecialPayDetailsEditFragment newInstance(String title, RSMTimecardSpecialPaysData specialPayData, RSMTimecardDetailsData  mData, String weekStartDate) {
		RSMSpecialPayDetailsEditFragment fragment= new RSMSpecialPayDetailsEditFragment();
		fragment.setTitle(title);
		Bundle args = new Bundle();
		args.putSerializable("specialPayData",specialPayData);
		args.putSerializable("timeCardData",mData);
		args.putString("weekStartDate",weekStartDate);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both list launches use request code 9999, so ACTION_CODE is what tells the two results
		// apart.
		if (data != null && requestCode == 9999) {
			Bundle b = data.getExtras();
			if (b != null) {
				String actionTypeval = b.getString(ACTION_TYPE);
				int actionCode = b.getInt(ACTION_CODE);
				String item = b.getString(SELECTED_ITEM);
				switch (actionCode) {
					case CD_DEPT :
						// The pick is recorded even when no action type came back, so the next
						// launch marks it as the selected item.
						selectedDepartment = item;
						if (!RSMUtility.isStringNullOrEmpty(actionTypeval)) {
							selectDepartment(item);
						}
						break;
					case CD_LOCATION :
						Type listCurrentUnitType = new TypeToken<ArrayList<RSMCurrentUnitData>>() {}.getType();
						// currentUnits is reloaded from "LOCATION_LIST" first because
						// selectLocation resolves the unit id from it.
						currentUnits = RSMGlobalData.getInstance().get(listCurrentUnitType,
						        "LOCATION_LIST");
						if (!RSMUtility.isStringNullOrEmpty(actionTypeval)) {
							selectLocation(item);
						}
						// Departments are requested again for the unit just picked.
						loadDepartments();
						break;
				}
			}
		}
	}	

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.special_pay_details_edit_fragment, container, false);
		// The wrapping zoom view is what gets returned, even when setup below throws.
		View zoomView = initialiseZoomView(rootView);
		// All setup runs in one try. A failure at any step, such as a missing global map or an
		// associate absent from ASSOCIATE_LIST, is logged and skips the remaining steps, leaving
		// the form partly filled.
		try {

			ButterKnife.bind(this, rootView);
			mLeaveBalanceLL.setVisibility(View.GONE);
			
			Type listTeamType = new TypeToken<ArrayList<RSMSchActiveUsersData>>(){}.getType();
			List<RSMSchActiveUsersData> teams = RSMGlobalData.getInstance().get(listTeamType, "ASSOCIATE_LIST");
			// Keys associates by personId so the entry's owner can be found.
			Map<String, RSMSchActiveUsersData> associateMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(teams, "personId");
			
			timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
			
			Bundle mBundle = getArguments();
			if (mBundle != null) {
				specialPayData = (RSMTimecardSpecialPaysData) mBundle.getSerializable("specialPayData");
				timecardDetails = (RSMTimecardDetailsData) mBundle.getSerializable("timeCardData");
				weekStartDate = mBundle.getString("weekStartDate");
			}
			
			reasonCodeDescriptions = RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "SPECIAL_PAY_REASON_CODE_DESC");
			// associate must be set before the steps below, since home unit, departments and
			// inflateDetails all read it.
			associate = associateMap.get(specialPayData.getPersonId());

			productFeatures = RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "CONTEXT_PRODUCT_FEATURE_MAP");

			if (productFeatures.containsKey("SPPAY_EDIT_REASON")
					&& ("Y".equals(productFeatures.get("SPPAY_EDIT_REASON")))) {
				reasonEditable = true;
			}

			unitUsageDescriptions = RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "TIMECARD_ACCURAL_UNIT_DESC_MAP");
			payCodeDescriptions = RSMGlobalData.getInstance().get(new TypeToken<Map<String, RSMPayCodeData>>(){}.getType(), "PAY_CODE_DESC");

			homeUnitId = associate.getHomeUnitId();
			selectedUnitId = associate.getHomeUnitId();
			selectedDeptId = associate.getHomeDeptId();
			// Reads selectedUnitId, so it must follow the assignments above; the request is
			// asynchronous.
			loadDepartments();

			for(Entry<String, String> code : reasonCodeDescriptions.entrySet()){
				reasonDescriptions.add(code.getValue());
			}
			Collections.sort(reasonDescriptions);
			
			// Checking a radio button fires the listeners bound by the view binder, which write
			// home location and department. inflateDetails runs afterwards so the stored entry's
			// values replace them.
			if (associate.getHomeUnitId().equals(specialPayData.getUnitId())) {
				mSpecialPAssociateLocation.setChecked(true);
			} else {
				mSpecialPAlternateLocation.setChecked(true);
			}
				
			inflateDetails();
			
			// The watcher is added last so the setText calls during setup do not reach it; only
			// later edits do.
			mSpecialPLocation.addTextChangedListener(new LocationTaskOwner(this));
			
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

		return zoomView;
	}

	/**
	 * method to fill in details
	 * 
	 * @throws Exception
	 */
	public void inflateDetails() throws Exception {
		// This local map shadows the field of the same name and is loaded again from the same key.
		Type payCodeType = new TypeToken<Map<String, RSMPayCodeData>>(){}.getType();
		Map<String, RSMPayCodeData> payCodeDescriptions = RSMGlobalData.getInstance().get(payCodeType,"PAY_CODE_DESC");
		homeUnitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
		homeDeptName = RSMScheduleContextCommons.getDepartmentName(associate.getHomeDeptId());
		try {
			// The segment date is a yyyyMMdd integer shown in the dateOfHireSDF pattern.
			// loadAccrualBalance and saveSpecialPay parse that display text back.
			Date date = new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(String.valueOf(specialPayData.getSegmentDate()));
			mSpecialPDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault()).format(date));

			mSpecialPDepartment.setText(specialPayData.getDeptId() + " - " + RSMScheduleContextCommons.getDepartmentName(specialPayData.getDeptId()));
			// The home unit shows as "id - home unit name"; any other unit shows only its id.
			if (associate.getHomeUnitId().equals(specialPayData.getUnitId())) {
				mSpecialPLocation.setText(associate.getHomeUnitId() + " - " + homeUnitName);
			} else {
				mSpecialPLocation.setText(specialPayData.getUnitId());
			}
			selectedUnitId = specialPayData.getUnitId();
			selectedDeptId = specialPayData.getDeptId();

			// A pay code absent from the map throws NullPointerException. The ParseException
			// handler does not catch it, so it reaches the caller.
			mSpecialPPayCode.setText(payCodeDescriptions.get(specialPayData.getPayCode()).getDescription());
			// payCode must be set before loadAccrualBalance below, which sends it.
			payCode = specialPayData.getPayCode();

			// Duration cannot be typed until onClickDuration picks an input mode from the units
			// label.
			mSpecialPDuration.setFocusable(false);
			mSpecialPDuration.setFocusableInTouchMode(false);
			if (!RSMUtility.isStringNullOrEmpty(specialPayData.getUnitUsage())) {
				if (specialPayData.getUnitUsage().equals("H")) {
					// Hours come as decimal hours and are shown via minutes: 7.5 gives "7.50",
					// then 7*60 + round(50*60/100) = 450; 7.25 gives 420 + round(15.0) = 435. The
					// total is passed to getConvertedDurationToHHMM.
					String durationTime = String.valueOf(String.format(Locale.US, "%.2f",specialPayData.getAmount()));
					if (durationTime.contains(".")) {
						String[] time = durationTime.split("\\.");
						int totalTime = Integer.valueOf(time[0])* 60 + (int) Math.round((((Double.valueOf(time[1]) * 60) / 100)));
						mSpecialPDuration.setText(RSMUtility.getConvertedDurationToHHMM(totalTime));
					}
					if (durationTime.contains(":")) {
						String[] time = durationTime.split("\\:");
						int totalTime = Integer.valueOf(time[0])* 60 + (int) Math.round((((Double.valueOf(time[1]) * 60) / 100)));
						mSpecialPDuration.setText(RSMUtility.getConvertedDurationToHHMM(totalTime));
					}
				} else {
					// Other units show the amount with two decimals, e.g. 1.5 becomes "1.50".
					String dob = String.valueOf(String.format(Locale.US, "%.2f",specialPayData.getAmount()));
					mSpecialPDuration.setText(dob);
				}
				
				// onClickDuration compares this label with "Hours" and "Days". When unit usage is
				// empty the label keeps its layout text.
				getmSpecialPUnits.setText(unitUsageDescriptions.get(specialPayData.getUnitUsage()));				
			} else {
				String dob = String.valueOf(String.format(Locale.US, "%.2f",specialPayData.getAmount()));
				mSpecialPDuration.setText(dob);
			}
			
			if (!RSMUtility.isStringNullOrEmpty(specialPayData.getReasonCode())) {
				// Matches the stored code against the keys, showing its description and keeping
				// the code. With no match, both the text and reasonCode stay unchanged.
				for (Entry<String, String> reason : reasonCodeDescriptions.entrySet()) {
					if (specialPayData.getReasonCode().equals(reason.getKey())) {
						mSpecialPReason.setText(reason.getValue());
						reasonCode = reason.getKey();
					}
				}
			} else {
				mSpecialPReason.setText("");
			}
			if(!RSMUtility.isEmpty(reasonDescriptions))
			{
				splPayReasonLL.setVisibility(View.VISIBLE);	
			}else{
				splPayReasonLL.setVisibility(View.GONE);	
			}
			// The balance is fetched only when DISPLAY_SPPAY_BANKBAL is "Y"; otherwise the balance
			// row stays hidden.
			if (productFeatures.containsKey("DISPLAY_SPPAY_BANKBAL") && ("Y".equals(productFeatures.get("DISPLAY_SPPAY_BANKBAL")))) {
				loadAccrualBalance();
			} else {
				mLeaveBalanceLL.setVisibility(View.GONE);
			}
		} catch (ParseException e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnCheckedChanged({R.id.radioAddSpecialPayAlternateLocation, R.id.radioAddSpecialPayAssociateLocation})
	void setCheckSplPayLocationBy(RadioButton mRadioButton) {
		// Runs for both buttons on check and on uncheck, and acts only for the button that is now
		// checked.
		boolean isChecked = mRadioButton.isChecked();
		switch (mRadioButton.getId()) {
			case R.id.radioAddSpecialPayAlternateLocation :
				if (isChecked) {
					hideSoftKeyboard();
					// The other button is unchecked by hand. That change calls this method again,
					// where the unchecked case does nothing.
					mSpecialPAssociateLocation.setChecked(false);
					// Clickable but not focusable, so a tap reaches onClickAddSpecailPayLocation
					// instead of opening the keyboard.
					mSpecialPLocation.setClickable(true);
					mSpecialPLocation.setFocusable(false);
					mSpecialPLocation.setFocusableInTouchMode(false);
				}
				break;

			case R.id.radioAddSpecialPayAssociateLocation :
				if (isChecked) {
					mSpecialPAlternateLocation.setChecked(false);
					mSpecialPLocation.setFocusable(false);
					mSpecialPLocation.setFocusableInTouchMode(false);
					// Location, department and both ids go back to the associate's home values.
					mSpecialPLocation.setText(associate.getHomeUnitId() + " - " + homeUnitName);
					selectedUnitId = associate.getHomeUnitId();
					mSpecialPDepartment.setText(homeDeptName);
					selectedDeptId = associate.getHomeDeptId();
				}
				break;
		}
	}

	@OnCheckedChanged(R.id.radioAddSpecialPayAssociateLocation)
	void setDefaultLocationForAddSpecailPay() {
		// Runs on every check change of the associate button, including when checking the
		// alternate button unchecks it.
		mSpecialPLocation.setText(associate.getHomeUnitId() + " - " + homeUnitName);
		selectedUnitId = associate.getHomeUnitId();
		mSpecialPDepartment.setText(homeDeptName);
		selectedDeptId = associate.getHomeDeptId();
		mSpecialPLocation.setFocusable(false);
	}

	@OnCheckedChanged(R.id.radioAddSpecialPayAlternateLocation)
	void setAlternateChargeLocationForAddSpecailPay() {}
	
	private void loadAccrualBalance() {
		try {
			// The displayed date is parsed back into an eight-digit yyyyMMdd integer and sent with
			// the person id and pay code. AccrualBalanceCallback handles the reply. Any failure
			// stops the progress bar and is logged.
			Date date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault()).parse(mSpecialPDate.getText().toString());
			int jobDate = Integer.parseInt(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).format(date));
			timecardService.getAccrualBalance(associate.getPersonId(), jobDate, payCode).enqueue(new AccrualBalanceCallback(this));
		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Opens up the location list, or lets the location be typed on tablets
	 */
	@OnClick(R.id.tv_add_special_pay_location)
	void onClickAddSpecailPayLocation() {
		try {
			// Acts only while the alternate location is chosen.
			if (mSpecialPAlternateLocation.isChecked()) {
				// Phones open the list activity with locationNames and the previous pick. Tablets
				// make the field typeable, which lets getLocationList's focusable check pass.
				if (!getResources().getBoolean(R.bool.isTab)) {
					final Intent intent = new Intent(getActivity(),RSMTimeCardActionsCommonListActivity.class);
					Bundle b = new Bundle();
					b.putInt(ACTION_CODE, CD_LOCATION);
					b.putString(ACTION_TYPE, actionType);
					b.putString(SELECTED_ITEM, selectedLocation);					
					b.putStringArrayList(ITEM_LIST, locationNames);
					intent.putExtras(b);
					startActivityForResult(intent,9999);
				} else {
					mSpecialPLocation.setClickable(true);
					mSpecialPLocation.setFocusable(true);
					mSpecialPLocation.setFocusableInTouchMode(true);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
	
	public void getLocationList() throws Exception {
		// Searches only with the alternate location chosen, at least three characters and a
		// focusable field, which only the tablet typing mode sets. The query is uppercased.
		if (mSpecialPAlternateLocation.isChecked() && mSpecialPLocation.length() >= 3 && mSpecialPLocation.isFocusable()) {
			try {
				timecardService.getSearchedLocation(mSpecialPLocation.getText().toString().toUpperCase()).enqueue(new SpecialPayUnitsCallback(this));
			} catch (Exception e) {
				stopProgressBar("");
				ValmezaLogger.error(TAG, e);
			}
		}
	}

	/**
	 * Opens up the departments list
	 */
	@OnClick(R.id.tv_add_special_pay_department)
	void selectAddSpecialPayDepartment(View view) {
		try {
			// Sorted in place before each show so both pickers list names alphabetically.
			Collections.sort(departmentNames);
			if (getActivity().getResources().getBoolean(R.bool.isTab)) {
				// On tablets the dropdown writes into the department field and
				// SpecialPayLocationCallback gets the pick. Phones use the list activity with
				// CD_DEPT instead.
				new RSMShiftTaskDropDown(null, getActivity(), mSpecialPDepartment, departmentNames, 0,new SpecialPayLocationCallback(this));
			} else {
				final Intent intent = new Intent(getActivity(),
				        RSMTimeCardActionsCommonListActivity.class);
				Bundle b = new Bundle();
				b.putInt(ACTION_CODE, CD_DEPT);
				b.putString(ACTION_TYPE, actionType);
				b.putString(SELECTED_ITEM, selectedDepartment);				
				b.putStringArrayList(ITEM_LIST, departmentNames);
				intent.putExtras(b);
				startActivityForResult(intent,9999);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Method to load departments
	 */
	final void loadDepartments() {
		try {
			// Requests departments of selectedUnitId: the home unit at start, then the unit after
			// each location pick. SpecialPayDepartmentsCallback handles the reply.
			timecardService.getDepartments(selectedUnitId).enqueue(new SpecialPayDepartmentsCallback(this));
		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Shows the reasons dropdown when the reason may be edited
	 */
	@OnClick(R.id.tv_add_special_pay_reason)
	void selectAddSpecialPayReason(View view) {
		try {
			if (reasonEditable) {
				Collections.sort(reasonDescriptions);
				new RSMShiftTaskDropDown(view, getActivity(), mSpecialPReason,
				        reasonDescriptions, 0, new SpecialPayReasonTaskCallback(this));
				// With BALANCE_VALIDATION set to "Y", opening the reason dropdown also refreshes
				// the balance; otherwise the balance row is hidden.
				if (productFeatures.containsKey("BALANCE_VALIDATION")
				        && ("Y".equals(productFeatures.get("BALANCE_VALIDATION")))) {
					loadAccrualBalance();
				} else {
					mLeaveBalanceLL.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
	
	@OnClick(R.id.tv_add_special_pay_usage_code)
	void onClickDuration() {
		try {
			// Typing is switched off first and re-enabled only for typeable units.
			mSpecialPDuration.setFocusable(false);
			mSpecialPDuration.setFocusableInTouchMode(false);		
			// "Hours" shows only the time picker. "Days" gets a decimal number keyboard. Any other
			// label allows only digits, '.' and ':', so "7:30" can be typed.
			if (getmSpecialPUnits.getText().toString().equals("Hours")) {
				mSpecialPDuration.setFocusable(false);
				mSpecialPDuration.setFocusableInTouchMode(false);		
				showTimePicker();
			} else if (getmSpecialPUnits.getText().toString().equals("Days")) {
				mSpecialPDuration.setFocusable(true);
				mSpecialPDuration.setFocusableInTouchMode(true);
				mSpecialPDuration.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);			
			} else {
				mSpecialPDuration.setFocusable(true);
				mSpecialPDuration.setFocusableInTouchMode(true);
				mSpecialPDuration.setRawInputType(InputType.TYPE_CLASS_TEXT);
				mSpecialPDuration.setKeyListener(DigitsKeyListener.getInstance("0123456789.:"));
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * On click of save button
	 */
	@OnClick(R.id.btn_add_action_save)
	void onSaveBtnClick() {
		try {
			// The progress bar appears only after validation passes; any exception from saving
			// stops it again.
			if (validateInput()) {
				showProgressBar(getActivity());
				saveSpecialPay();
			}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Method to validate input
	 * 
	 * @return true if all required fields are filled
	 * @throws Exception
	 */
	private boolean validateInput() throws Exception {

		// Checks run in order date, pay code, duration, location. The first empty field shows an
		// alert and returns, so the user sees one message at a time.
		if (RSMUtility.isStringNullOrEmpty(String.valueOf(mSpecialPDate.getText()))) {
			alert(getString(R.string.R_1000000000388),
			        getString(R.string.R_1000000000545));
			return false;
		}
		
		if (RSMUtility.isStringNullOrEmpty(String.valueOf(mSpecialPPayCode.getText()))) {
			alert(getString(R.string.R_1000000000388),
			        getString(R.string.R_1000000000549));
			return false;
		}
		
		if (RSMUtility.isStringNullOrEmpty(String.valueOf(mSpecialPDuration.getText()))) {
			alert(getString(R.string.R_1000000000388),
			        getString(R.string.R_1000000000550));
			return false;
		}
		
		if (RSMUtility.isStringNullOrEmpty(String.valueOf(mSpecialPLocation.getText()))) {
			alert(getString(R.string.R_1000000000388),
			        getString(R.string.R_1000000000547));
			return false;
		}
		
		if (RSMUtility.isStringNullOrEmpty(String.valueOf(mSpecialPDuration.getText()))) {
			alert(getString(R.string.R_1000000000388),
			        getString(R.string.R_1000000000548));
			return false;
		}
		
		return true;
	}
	
	/**
	 * On click of delete button
	 */
	@OnClick(R.id.btnDelete)
	void onDeleteClick() {
		try {
			// The positive and negative buttons go to listener classes that are given this
			// fragment and the dialog.
			RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(context);
			alertDialog.setTitle(getString(R.string.R_1000000000084));
			alertDialog.setMessage(getString(R.string.R_1000000000383));
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,getString(R.string.R_1000000000084),
			        new SpecialPayCancelDialogListener(this, alertDialog));
			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,getString(R.string.R_1000000000107),
			        new SpecialPayDismissDialogListener(this, alertDialog));
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Method to set Special pay
	 * 
	 * @throws Exception
	 */
	private void saveSpecialPay() throws Exception {

		// A single SpecialPay is built from the form, carrying the original timeSegmentId of the
		// entry being edited.
		RSMTimecardAddMealData specialPayDataToSave = new RSMTimecardAddMealData();

		List<SpecialPay> specialPays = new ArrayList<SpecialPay>();
		SpecialPay pay = new SpecialPay();
		Date date = new Date();
		try {
			// If the displayed date fails to parse, date keeps the current time and today is sent.
			date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault()).parse(mSpecialPDate.getText().toString());
		} catch (ParseException e) {
			ValmezaLogger.error(TAG, e);
		}
		pay.setTimeSegmentId(specialPayData.getTimeSegmentId());
		pay.setSegmentDate(Integer.parseInt(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).format(date)));
		pay.setUnitId(selectedUnitId);
		pay.setDeptId(selectedDeptId);
		pay.setPayCode(payCode);
		// A value typed as "7:30" is sent as the number 7.5. Text that is not numeric makes
		// Double.valueOf throw, and onSaveBtnClick catches it and stops the progress bar.
		String time = mSpecialPDuration.getText().toString();
		unitUsageLabel = getmSpecialPUnits.getText().toString();
		if (time.contains(":")) {
			String[] parts = time.split(":");
			time = String.valueOf(Double.valueOf(parts[0]) + Double.valueOf(parts[1]) / 60);
		}
		pay.setAmount(Double.valueOf(time));
		pay.setReasonCode(reasonCode);
		specialPays.add(pay);
		
		specialPayDataToSave.setSpecialPays(specialPays);
		// The lastUpdateTime loaded with the timecard travels along as lastUpdateTimeLoaded.
		specialPayDataToSave.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
		editSpecialPay(specialPayDataToSave);
	}
	
	
	@OnClick(R.id.btn_add_action_cancel)
	void onCancelButtonClick() {
		// Closes the host activity without sending anything.
		getActivity().finish();
	}

	
	private void showTimePicker() {
		// The true argument selects 24-hour mode; SpecialPayTimeSetListener receives the chosen
		// time.
		TimePickerDialog tpd = new TimePickerDialog(getActivity(),new SpecialPayTimeSetListener(this), pickerHour, pickerMinute, true);
		tpd.show();
	}

	void selectLocation(String items) {
		// The whole picked text is shown, but only its first space-separated token is compared
		// with unit ids, e.g. "120 - Main" matches unit "120". With no match, selectedUnitId keeps
		// its previous value.
		selectedLocation = items;
		mSpecialPLocation.setText(items);
		for (RSMCurrentUnitData unitData : currentUnits) {
			String[] name = items.split(" ");
			if (unitData.getUnitId().equals(name[0])) {
				selectedUnitId = unitData.getUnitId();
				break;
			}
		}
	}	
	
	void selectDepartment(String items) {
		// The id is found by exact match on "deptId - deptName". With no match, selectedDeptId
		// keeps its previous value.
		selectedDepartment = items;
		mSpecialPDepartment.setText(items);
		for (RSMDepartments department : departments) {
			if ((department.getDeptId() + " - " + department.getDeptName()).equals(items)) {
				selectedDeptId = department.getDeptId();
				break;
			}
		}
	}
	
	/**
	 * calls the edit special pay service
	 */
	private void editSpecialPay(RSMTimecardAddMealData saveSpecialPayData) {
		try {
			showProgressBar(getActivity());
			Date date = new Date();
			// weekStartDate must parse as an int. A failure there or anywhere before enqueue stops
			// the progress bar, logs and closes the activity. SpecialPayUpdateCallback handles the
			// reply.
			timecardService.editSpecialPayForAnAssociate(associate.getPersonId(),Integer.parseInt(weekStartDate), saveSpecialPayData).enqueue(new SpecialPayUpdateCallback(this));
		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
			getActivity().finish();
		}
	}
	
	private void deleteSpecialPay(RSMTimecardAddMealData saveSpecialPayData) {
		try {
			showProgressBar(getActivity());
			// Same flow as editSpecialPay, but the reply goes to SpecialPayUpdateCallback2.
			timecardService.deleteSpecialPayForAnAssociate(associate.getPersonId(), Integer.parseInt(weekStartDate), saveSpecialPayData).enqueue(new SpecialPayUpdateCallback2(this));
		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
			getActivity().finish();
		}
	}
	
	/**
	 * Takes segment date and amount from the stored entry rather than the form, but unit,
	 * department, pay code and reason from the current selections.
	 */
	final void deleteCurrentSpecialPay() {
		try {
			RSMTimecardAddMealData specialPayDataToSave = new RSMTimecardAddMealData();
			List<SpecialPay> specialPays = new ArrayList<SpecialPay>();
			SpecialPay pay = new SpecialPay();
			pay.setTimeSegmentId(specialPayData.getTimeSegmentId());
			pay.setSegmentDate(specialPayData.getSegmentDate());
			pay.setUnitId(selectedUnitId);
			pay.setDeptId(selectedDeptId);
			pay.setPayCode(payCode);
			pay.setAmount(specialPayData.getAmount());
			pay.setReasonCode(reasonCode);
			specialPays.add(pay);
			specialPayDataToSave.setSpecialPays(specialPays);
			specialPayDataToSave.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
			deleteSpecialPay(specialPayDataToSave);
			
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}	
}
