/*
 * Shows one raw timecard punch passed in the launching intent, together with the timecard it
 * belongs to. Labels are filled from the punch and from description maps read out of
 * RSMGlobalData. onCreate sets the content view, binds the views and reads the extras and maps. On
 * phones it then fills the detail labels through bindDetails; on tablets it hides them and sizes
 * the window instead. On both it lists the timecard's unaccepted punches whose ids appear on the
 * raw punch, hiding the list and its header when the raw punch has none, and any exception during
 * setup is logged and ends the remaining steps.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.timecard.adapter.RSMRawPunchesDetailsAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardUnAcceptedPunchesData;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMRawPunchesDetailsActivity extends RSMSuperActivity {

	/**
	 * Log tag wrapped in dollar signs, giving "$RSMRawPunchesDetailsActivity$".
	 */
	private static final String TAG = "$" + RSMRawPunchesDetailsActivity.class.getSimpleName()+ "$";
	@Bind(R.id.rawPuchesDetailRV)
	RecyclerView rawPuchesDetailRV;

	@Bind(R.id.headerBar)
	LinearLayout headerBar;

	@Bind(R.id.detailsLL)
	LinearLayout detailsLL;

	@Bind(R.id.clockDateTV)
	TextView clockDateTV;

	@Bind(R.id.clockTimeTV)
	TextView clockTimeTV;

	@Bind(R.id.receiptTimeTV)
	TextView receiptTimeTV;

	@Bind(R.id.badgeIdTV)
	TextView badgeIdTV;

	@Bind(R.id.temporaryTV)
	TextView temporaryTV;

	@Bind(R.id.txnTypeTV)
	TextView txnTypeTV;

	@Bind(R.id.storeTV)
	TextView storeTV;

	@Bind(R.id.departmentTV)
	TextView departmentTV;

	@Bind(R.id.staffGroupTV)
	TextView staffGroupTV;

	@Bind(R.id.activityTV)
	TextView activityTV;

	@Bind(R.id.entryModeTV)
	TextView entryModeTV;

	@Bind(R.id.acceptModeTV)
	TextView acceptModeTV;

	@Bind(R.id.biometricTV)
	TextView biometricTV;

	@Bind(R.id.managerTV)
	TextView managerTV;

	@Bind(R.id.dateTimeTV)
	TextView dateTimeTV;

	@Bind(R.id.deviceTV)
	TextView deviceTV;

	@Bind(R.id.typeTV)
	TextView typeTV;

	@Bind(R.id.deviceStoreTV)
	TextView deviceStoreTV;

	@Bind(R.id.deviceLocationTV)
	TextView deviceLocationTV;

	@Bind(R.id.btn_close)
	ImageButton btn_close;

	private RSMTimecardDetailsData timeCardDetails;
	private RSMTimecardRawPunchesData rawPunch;
	/**
	 * Lookup maps from a code, as a string, to its display text; onCreate replaces these empty
	 * maps with the values stored in RSMGlobalData.
	 */
	private Map<String, String> transactionTypeDescriptions = new HashMap<String, String>();
	/**
	 * Activity codes map to a model whose description is shown, not to plain text.
	 */
	private Map<String, RSMActivityCodeModel> activityCodeDescriptions = new HashMap<String, RSMActivityCodeModel>();
	private Map<String, String> entryModeDescriptions = new HashMap<String, String>();
	private Map<String, String> acceptModeDescriptions = new HashMap<String, String>();
	private Map<String, String> deviceTypeDescriptions = new HashMap<String, String>();
	/**
	 * Has no initial value; it is set in onCreate from the STAFF_GROUP_MAP entry.
	 */
	private Map<String, String> staffGroupNames;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent; the view returned by initialiseZoomView is the one set as
			// content.
			View view = inflater.inflate(R.layout.raw_punches_details_activity, null, false);
			view = initialiseZoomView(view);

			List<RSMTimecardUnAcceptedPunchesData> unacceptedPunchesData = new ArrayList<>();

			// The content view must be set before ButterKnife.bind, which finds each required view
			// in the activity's hierarchy; binding first would fail on those lookups.
			setContentView(view);
			ButterKnife.bind(this);

			final Bundle bundle = getIntent().getExtras();
			timeCardDetails = (RSMTimecardDetailsData) bundle.getSerializable("timeCardData");
			rawPunch = (RSMTimecardRawPunchesData) bundle.getSerializable("rawPunch");
			// Each lookup passes a type object from a small helper class plus a key, and the
			// result is cast to the map type the labels expect.
			transactionTypeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapType(this).getType(), "TRANSACTION_TYPE_DESC");
			activityCodeDescriptions = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new ActivityCodeMapType(this).getType(), "ACTIVITY_CODE_DESC");

			entryModeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapAltType(this).getType(), "ENTRY_MODE_DESC_MAP");
			acceptModeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapToken(this).getType(), "ACCEPTANCE_MODE_DESC_MAP");

			deviceTypeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapTokenAlt(this).getType(), "TIMECARD_DEVICE_TYPE_DETAILS_MAP");

			staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapTokenSecond(this).getType(), "STAFF_GROUP_MAP");
			// Without either extra nothing is filled, and the list and header stay as the layout
			// declares them.
			if (rawPunch == null || timeCardDetails == null)
				return;
			
			// R.bool.isTab comes from per-device resources: phones show the detail block, tablets
			// hide it and show only the list.
			if(!getResources().getBoolean(R.bool.isTab)){
				detailsLL.setVisibility(View.VISIBLE);
				bindDetails();
			}else{
				detailsLL.setVisibility(View.GONE);
				DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
				int deviceWidth = displayMetrics.widthPixels;
				int deviceHeight = displayMetrics.heightPixels;
				WindowManager.LayoutParams wmlp = getWindow().getAttributes();
				// Offset and height follow the screen height; for 2000 px, y is 1000 and height is
				// (int) 1620.0 = 1620.
				wmlp.y = deviceHeight / 2;
				wmlp.height = (int) (deviceHeight * 0.81);
				// Touching outside the window finishes the activity.
				setFinishOnTouchOutside(true);
			}
			
			// The list is built only when the raw punch carries unaccepted punch ids.
			if(!RSMUtility.isEmpty(rawPunch.getUnAcceptedPunches())){
				LinearLayoutManager layoutManager = new LinearLayoutManager(this);
				rawPuchesDetailRV.setLayoutManager(layoutManager);
				rawPuchesDetailRV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_LIST));

				// Keeps the timecard's punches, in the timecard's order, whose id occurs on the
				// raw punch. A punch is added once per matching id, so a repeated id adds it
				// twice. For example, timecard ids 5, 7, 9 and raw ids 9, 5 give the list 5, 9.
				for(int i=0;i<timeCardDetails.getUnAcceptedPunches().size();i++) {
					int punchId = timeCardDetails.getUnAcceptedPunches().get(i).getPunchId();
					for (int j = 0; j < rawPunch.getUnAcceptedPunches().size(); j++) {
						if (punchId == rawPunch.getUnAcceptedPunches().get(j)) {
							unacceptedPunchesData.add(timeCardDetails.getUnAcceptedPunches().get(i));
						}
					}
				}
				RSMRawPunchesDetailsAdapter adapter = new RSMRawPunchesDetailsAdapter(unacceptedPunchesData);
				rawPuchesDetailRV.setAdapter(adapter);
				headerBar.setVisibility(View.VISIBLE);
				rawPuchesDetailRV.setVisibility(View.VISIBLE);
			}else{
				headerBar.setVisibility(View.GONE);
				rawPuchesDetailRV.setVisibility(View.GONE);
			}
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

	/**
	 * Fills the phone detail labels from rawPunch. Date and time values are turned into digit
	 * strings with String.valueOf and parsed by pattern. A value that does not fit its pattern
	 * throws ParseException, which reaches onCreate's catch and leaves every later label unset.
	 */
	private void bindDetails() throws Exception {
		String clock_time;
		String receipt_time;

		Date clock_date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(rawPunch.getPunchDate()));
		// Displayed with the shared timecard_error_detailsSDF pattern.
		clockDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.timecard_error_detailsSDF, Locale.getDefault()).format(clock_date));

		Date clock_time_24 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(rawPunch.getPunchTime()));
		// DATE_TIME_FORMAT true selects 24-hour HH:mm; false selects 12-hour time with the
		// locale's AM/PM marker.
		if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
			clock_time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(clock_time_24);
			clockTimeTV.setText(clock_time);
		} else {
			clock_time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(clock_time_24);
			// Periods are stripped, so a locale that writes the marker as "p.m." shows "pm".
			clock_time = clock_time.replace(".", "");
			clockTimeTV.setText(clock_time);
		}

		Date receipt_time_24 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(rawPunch.getReceiptTime()));
		if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
			receipt_time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(receipt_time_24);
			receiptTimeTV.setText(receipt_time);
		} else {
			receipt_time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(receipt_time_24);
			receipt_time = receipt_time.replace(".", "");
			receiptTimeTV.setText(receipt_time);
		}
		badgeIdTV.setText(String.valueOf(rawPunch.getBadgeId()));
		// Only an exact "Y" marks the badge as temporary; null, empty or any other value shows the
		// second string.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getTempBadgeFlag()) && rawPunch.getTempBadgeFlag().equals("Y"))
			temporaryTV.setText(getResources().getString(R.string.R_1000000000521));//Y
		else
			temporaryTV.setText(getResources().getString(R.string.R_1000000000718));//N

		// Zero means no transaction type and leaves the label unchanged; any other id is looked up
		// under its string form.
		if (rawPunch.getTxnTypeId() != 0)
			txnTypeTV.setText(transactionTypeDescriptions.get(String.valueOf(rawPunch.getTxnTypeId())));

		// When a unit id is present, the label shows the HOME_UNIT_NAME global value, not a name
		// looked up from the id.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getUnitId())){
			storeTV.setText("");
			storeTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
		}

		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getDeptId())){
			departmentTV.setText("");
			departmentTV.setText(RSMScheduleContextCommons.getDepartmentName(rawPunch.getDeptId()));
		}

		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getActivityCode())){
			// The code "-1" is skipped; a code missing from the map clears the label instead of
			// showing a description.
			if(!rawPunch.getActivityCode().equals("-1")) {
				activityTV.setText("");
				if (activityCodeDescriptions.get(rawPunch.getActivityCode()) != null)
					activityTV.setText(activityCodeDescriptions.get(rawPunch.getActivityCode()).getDescription());
			}

		}
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getEntryMode())){
			entryModeTV.setText(entryModeDescriptions.get(rawPunch.getEntryMode()));
		}

		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getAcceptMode())){
			acceptModeTV.setText(acceptModeDescriptions.get(rawPunch.getAcceptMode()));
		}

		// Unlike most labels here, the staff group label is cleared when the punch has no group
		// id.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getStaffGroupId())){
			staffGroupTV.setText("");
			staffGroupTV.setText(staffGroupNames.get(rawPunch.getStaffGroupId()));
		}else{
			staffGroupTV.setText("");
		}

		// Left unchanged when the flag is null or empty; otherwise only "Y" shows the first
		// string.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getBioFlag())){
			if(rawPunch.getBioFlag().equals("Y"))
				biometricTV.setText(getResources().getString(R.string.R_1000000000521));//Y
			else
				biometricTV.setText(getResources().getString(R.string.R_1000000000718));//N
		}

		// An override time of 0 means none and clears both labels. Otherwise the override is
		// formatted the same way as the clock time, and the manager label is cleared.
		if(rawPunch.getOverrideTime() != 0){
			managerTV.setText("");
			Date clock_time_24_1 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(rawPunch.getOverrideTime()));
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
				clock_time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(clock_time_24_1);
				dateTimeTV.setText(clock_time);
			} else {
				clock_time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(clock_time_24_1);
				clock_time = clock_time.replace(".", "");
				dateTimeTV.setText(clock_time);
			}
		}else{
			managerTV.setText("");
			dateTimeTV.setText("");
		}

		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getDeviceId())){
			deviceTV.setText("");
			deviceTV.setText(rawPunch.getDeviceId());
		}

		// The device type description is looked up with the device id as its key.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getDeviceId())){
			typeTV.setText("");
			typeTV.setText(deviceTypeDescriptions.get(rawPunch.getDeviceId()));
		}

		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getUnitId())){
			deviceStoreTV.setText("");
			deviceStoreTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
		}

		// The location is shown only when the device is in the device map and the location code
		// values contain the device's location. Otherwise the view keeps its layout text.
		if(!RSMUtility.isStringNullOrEmpty(rawPunch.getDeviceId())){
			// Device details are keyed by device id. The matched device's location code is then
			// resolved through the RTA_DVC_LOCATION code values, built from the LOGIN_CONTEXT_DATA
			// string.
			Map<String, RSMTimeCardPunchDevice> deviceDetailsmap = (Map<String, RSMTimeCardPunchDevice>) RSMGlobalData.getInstance().get(new RawPunchesDeviceMapToken(this).getType(), "TIMECARD_DEVICE_DETAILS_MAP");
			RSMTimeCardPunchDevice rsmTimeCardDevice = deviceDetailsmap.get(rawPunch.getDeviceId());
			if(rsmTimeCardDevice!= null){
				Map<String, RSMContextCodeValueModel> locationMap = RSMScheduleContextCommons.getCodeValueMapFor("RTA_DVC_LOCATION", (String) RSMGlobalData.getInstance().get(new RawPunchesStringToken(this).getType(), "LOGIN_CONTEXT_DATA"));
				if(!RSMUtility.isEmpty(locationMap) && locationMap.get(rsmTimeCardDevice.getLocation()) != null)
					deviceLocationTV.setText(locationMap.get(rsmTimeCardDevice.getLocation()).getCodeDescription());
			}
		}else{
			// Without a device id, the location label is cleared.
			deviceLocationTV.setText("");
		}
	}

	@OnClick(R.id.btn_close)
	void onClickClose() {
		finish();
	}
 }
