/*
 * Shows the details of one timecard audit entry, with the new and previous values side by side.
 * onCreate inflates and binds the layout, reads the audit record from the launching intent, and
 * loads the timecard details, home unit, department map and several code-to-description maps from
 * the RSMGlobalData store. It then calls bindAuditDetails. That method finds the punch holding the
 * audit, fills each label from the maps and strikes through previous values. It also starts
 * network calls for the audit user's name and for unit and department names outside the home unit;
 * their callbacks write into the labels passed to them. Any exception is logged and leaves the
 * screen partly filled.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchAudit;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardShiftsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Audit details screen class
 */
public class RSMAuditDetailsActivity extends RSMSuperActivity {
	static final String TAG = "$"
			+ RSMAuditDetailsActivity.class.getSimpleName() + "$";
	/**
	 * Fixed to Locale.US so digit patterns parse the same on every device; dayDateFormat uses the
	 * device locale for day names.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyyMMddHHmmss",Locale.US);
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd",Locale.US);
	private SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEE dd",Locale.getDefault());

	/**
	 * Set from the intent extra "auditData" and left null when the intent carries no extras. In
	 * that case bindAuditDetails throws when it first reads it, and onCreate logs the error.
	 */
	RSMTimecardAuditDetailData auditData;
	/**
	 * Code-to-description lookups loaded once in onCreate. A code with no entry yields null, which
	 * a TextView shows as empty text.
	 */
	private Map<String, String> auditSourceDescMap;
	private Map<String, String> auditActionDescMap;
	private Map<String, String> auditTypeDescMap;
	private Map<String, RSMActivityCodeModel> activityCodeDescMap;
	private Map<String, RSMPayCodeData> payCodeDescMap;
	private Map<String, String> reviewStatusDescMap;
	private Map<String, String> reviewReasonDescMap;
	private Map<String, String> transactionTypeDescMap;
	private String homeUnitName;
	@Bind(R.id.tvActivityNew)
	TextView tvActivityNew;
	@Bind(R.id.tvActivityOld)
	TextView tvActivityOld;
	@Bind(R.id.tvPayCodeNew)
	TextView tvPayCodeNew;
	@Bind(R.id.tvPayCodeOld)
	TextView tvPayCodeOld;
	@Bind(R.id.tvReasonNew)
	TextView tvReasonNew;
	@Bind(R.id.tvReasonOld)
	TextView tvReasonOld;
	@Bind(R.id.tvDepartmentOld)
	TextView tvDepartmentOld;
	@Bind(R.id.tvAmountOld)
	TextView tvAmountOld;
	@Bind(R.id.include_layout)
	RelativeLayout includeLayout;
	@Bind(R.id.tvTransactionType)
	TextView tvTransactionType;
	@Bind(R.id.tvDepartmentNew)
	TextView tvDepartmentNew;
	@Bind(R.id.tvLocationOld)
	TextView tvLocationOld;
	/**
	 * Read from the DEPT_MAP store entry and consulted only when the audited unit id equals
	 * HOME_UNIT_ID.
	 */
	private Map<String, String> deptNameMap;
	@Bind(R.id.btn_home)
	ImageButton btnHome;
	@Bind(R.id.tvTimeNew)
	TextView tvTimeNew;
	@Bind(R.id.tvAmountNew)
	TextView tvAmountNew;
	@Bind(R.id.tvLocationNew)
	TextView tvLocationNew;
	@Bind(R.id.tvStatus)
	TextView tvStatus;
	@Bind(R.id.tvAction)
	TextView tvAction;
	@Bind(R.id.tvOn)
	TextView tvOn;
	@Bind(R.id.tvBy)
	TextView tvBy;
	@Bind(R.id.tvDate)
	TextView tvDate;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tvType)
	TextView tvType;
	@Bind(R.id.tvSource)
	TextView tvSource;
	@Bind(R.id.tvTimeOld)
	TextView tvTimeOld;
	/**
	 * The punch that bindAuditDetails found holding this audit's id. It stays null when no punch
	 * matches, and the transaction type label is then left unset.
	 */
	private RSMTimecardPunchData matchedPunch;
	private RSMTimecardDetailsData timecardDetails;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating, binding, loading and filling all sit in one try. A missing extra, store entry
		// or map key is logged, and the activity stays open showing whatever was already filled.
		try {
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view =  inflater.inflate(
					R.layout.rsm_audit_details_activity, null, false);
			// The view returned by initialiseZoomView, not the inflated one, becomes the content
			// and is what ButterKnife searches.
			view=initialiseZoomView(view);
			setContentView(view);
			
			// Binding must come after setContentView and before bindAuditDetails, which writes
			// into the bound fields.
			ButterKnife.bind(this,view);

			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				auditData = (RSMTimecardAuditDetailData) extras
						.getSerializable("auditData");
			}
			// The TypeToken tells the store which generic type to rebuild. Each key string must
			// match the one used when the value was stored.
			timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance().get(new TypeToken<RSMTimecardDetailsData>() {
            }.getType(),"TIMECARD_DETAILS_DATA");
			homeUnitName = RSMGlobalData.getInstance().getString(
					"HOME_UNIT_NAME");
			deptNameMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {}.getType(),"DEPT_MAP");
			auditTypeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {}.getType(),"TIMECARD_AUDIT_TYPE_DESC_MAP");
			
			auditSourceDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {}.getType(),"TIMECARD_AUDIT_SOURCE_DESC_MAP");
			reviewReasonDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {}.getType(),"REVIEW_WARNING_REASON_CODE_DESC");
			payCodeDescMap = (Map<String, RSMPayCodeData>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, RSMPayCodeData>>() {}.getType(),"PAY_CODE_DESC");
			activityCodeDescMap = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, RSMActivityCodeModel>>() {}.getType(),"ACTIVITY_CODE_DESC");
			auditActionDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {}.getType(),"TIMECARD_AUDIT_ACTION_DESC_MAP");
			reviewStatusDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {}.getType(),"TIMECARD_AUDIT_REVIEW_STATUS_DESC_MAP");
			transactionTypeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String,String>>(){}.getType(),"TRANSACTION_TYPE_DESC");
			bindAuditDetails();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);

		}
	}

	/**
	 * Binds audit details view
	 * 
	 * @throws Exception
	 *             the exception
	 */
	private void bindAuditDetails() throws Exception {

		// Searches every shift's punches for an audit whose id equals the one being shown,
		// skipping punches with no audits. The break only leaves the audit loop, so scanning goes
		// on over later punches, and a later punch with the same audit id would replace
		// matchedPunch.
		for (RSMTimecardShiftsData shiftData : timecardDetails.getShifts()) {
			if (!RSMUtility.isEmpty(shiftData.getPunches())) {
				for (RSMTimecardPunchData punch : shiftData.getPunches()) {
					if (RSMUtility.isEmpty(punch.getAudits())) {
						continue;
					}
					for (RSMTimecardPunchAudit audit : punch.getAudits()) {

						if (auditData.getAuditId() == audit.getAuditId()) {
							if (auditData.getAdjStartPunchId() != 0
									&& auditData.getAdjStartPunchId() == punch
											.getAdjPunchId()) {
								matchedPunch = punch;
								punch.setPunchDate(punch.getPunchDate());

								matchedPunch = punch;
								break;
							}
							punch.setPunchDate(punch.getPunchDate());

							matchedPunch = punch;
							break;
						}
					}
				}
			}
		}


		tvType.setText(auditTypeDescMap.get(auditData.getChangeType()));
		tvSource.setText(auditSourceDescMap.get(auditData.getAuditSource()));

		// A user name already in the audit record is shown directly. Otherwise the user id is sent
		// to the server in a one-item list, and AuditUserMapCallback fills the name when the reply
		// arrives.
		if (!RSMUtility.isStringNullOrEmpty(auditData.getAuditUserName())) {
			String auditUserName = auditData.getAuditUserName();
			tvBy.setText(RSMUtility.isStringNullOrEmpty(auditUserName) ? ""
					: auditUserName);
		} else {
			List<String> strList = new ArrayList<String>();
			strList.add(auditData.getAuditUser());

			RSMRequestCalendarServices utilsService = RSMNetworkManager
					.createStringService(RSMRequestCalendarServices.class,
							RSMStringManager
									.getServerUrl(RSMAuditDetailsActivity.this),
							this);
			utilsService.getUserIdToName(strList).enqueue(new AuditUserMapCallback(this));

		}

		if (auditData.getSegmentDateN() != 0) {
			String.valueOf(auditData.getSegmentDateN());

		} else if (auditData.getSegmentDateP() != 0) {
			String.valueOf(auditData.getSegmentDateP());
		}
		// A true DATE_TIME_FORMAT flag selects the 24-hour output pattern and false the 12-hour
		// one. The raw audit time is parsed as yyyyMMddHHmmss, and the result is lowercased before
		// display.
		if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
			String auditTime = RSMUtility.getFormattedDate(
					String.valueOf(auditData.getAuditTime()),
					"yyyyMMddHHmmss",
					RSMGlobalVariables.auditTime_24HourFormat, this);
			tvOn.setText(auditTime.toLowerCase());
			
		} else {
			String auditTime = RSMUtility.getFormattedDate(
					String.valueOf(auditData.getAuditTime()),
					"yyyyMMddHHmmss",
					RSMGlobalVariables.auditTime_12HourFormat, this);
			tvOn.setText(auditTime.toLowerCase());
		}

		// The action text comes from the map only when the action code is non-empty. A missing or
		// unmapped code leaves the label empty; the review status below follows the same rule.
		String ation = !RSMUtility.isStringNullOrEmpty(auditData
				.getActionType()) ? auditActionDescMap.get(auditData
				.getActionType()) : null;
		tvAction.setText(RSMUtility.isStringNullOrEmpty(ation) ? "" : ation);
		String reviewStatus = !RSMUtility.isStringNullOrEmpty(auditData
				.getEeReviewStatus()) ? reviewStatusDescMap.get(auditData
				.getEeReviewStatus()) : null;
		tvStatus.setText(RSMUtility.isStringNullOrEmpty(reviewStatus) ? ""
				: reviewStatus);
		
		// The transaction type is turned into a string key before the map lookup.
		if (matchedPunch != null) {
			tvTransactionType.setText(transactionTypeDescMap.get(String.valueOf(matchedPunch.getTransactionType())));	
		}
		

		// The date label always comes from the new segment date, parsed as yyyyMMdd.
		tvDate.setText(RSMUtility
				.getFormattedDate(String.valueOf(auditData.getSegmentDateN()),
						"yyyyMMdd",
						RSMGlobalVariables.availSelectWeekSDF, this));
		
		if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {

			tvTimeNew.setText(RSMUtility.getFormattedDate(
					String.valueOf(auditData.getAdjStartTimeN()),
					"yyyyMMddHHmmss",
					RSMGlobalVariables.auditTime_24HourFormat, this));
			// The previous time appears, struck through, only when the previous segment date is
			// non-zero; otherwise tvTimeOld keeps its layout text.
			if (auditData.getSegmentDateP() != 0) {
				tvTimeOld.setPaintFlags(tvTimeOld.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				tvTimeOld.setText(RSMUtility.getFormattedDate(
						String.valueOf(auditData.getAdjStartTimeP()),
						"yyyyMMddHHmmss",
						RSMGlobalVariables.auditTime_24HourFormat, this));
			}
		} else {
			tvTimeNew.setText(RSMUtility.getFormattedDate(
					String.valueOf(auditData.getAdjStartTimeN()),
					"yyyyMMddHHmmss",
					RSMGlobalVariables.auditTime_12HourFormat, this));

			if (auditData.getSegmentDateP() != 0) {
				tvTimeOld.setPaintFlags(tvTimeOld.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				tvTimeOld.setText(RSMUtility.getFormattedDate(
						String.valueOf(auditData.getAdjStartTimeP()),
						"yyyyMMddHHmmss",
						RSMGlobalVariables.auditTime_12HourFormat, this));
			}
		}

		// homeUnitId must not be null, since equals is called on it. For the home unit, names come
		// from data already in memory; for any other unit, a progress bar is shown and two
		// requests fill the labels when they return.
		String homeUnitId = RSMGlobalData.getInstance().getString(
				"HOME_UNIT_ID");
		if (homeUnitId.equals(auditData.getUnitIdN())) {
			tvLocationNew.setText(homeUnitName);
			tvDepartmentNew.setText(deptNameMap.get(auditData.getDeptIdN()));
		} else {
			showProgressBar();
			loadUnitName(auditData.getUnitIdN(), tvLocationNew);
			loadDepartmentName(auditData.getUnitIdN(), auditData.getDeptIdN(),
					tvDepartmentNew);
		}

		// For the previous location, the home unit uses in-memory names and hides the old
		// department when it has no id. Another unit loads its names remotely, and an empty
		// previous unit hides both old labels.
		if (!RSMUtility.isStringNullOrEmpty(auditData.getUnitIdP())
				&& homeUnitId.equals(auditData.getUnitIdP())) {
			tvLocationOld.setPaintFlags(tvLocationOld.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			tvLocationOld.setText(homeUnitName);
			
			if (!RSMUtility.isStringNullOrEmpty(auditData.getDeptIdP())) {
				tvDepartmentOld.setVisibility(View.VISIBLE);
				tvDepartmentOld.setPaintFlags(tvDepartmentOld.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				tvDepartmentOld.setText(deptNameMap.get(auditData.getDeptIdP()));
			} else
				tvDepartmentOld.setVisibility(View.GONE);
		} else {
			tvLocationOld.setPaintFlags(tvLocationOld.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);

			tvDepartmentOld.setPaintFlags(tvDepartmentOld.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			
			if(!RSMUtility.isStringNullOrEmpty(auditData.getUnitIdP())) {
				showProgressBar();
				loadUnitName(auditData.getUnitIdP(), tvLocationOld);
				loadDepartmentName(auditData.getUnitIdP(), auditData.getDeptIdP(),
						tvDepartmentOld);
			}
			else {
				tvLocationOld.setVisibility(View.GONE);
				tvDepartmentOld.setVisibility(View.GONE);
			}
		}
		
			// The new activity label is filled only when the code is set and found in the map;
			// otherwise its text is left as it was.
			if (!RSMUtility.isStringNullOrEmpty(auditData.getActivityCodeN())) {
				RSMActivityCodeModel activityCode = activityCodeDescMap
						.get(auditData.getActivityCodeN());
				if (activityCode != null) {
					tvActivityNew.setText(activityCode.getDescription());
				}
			}

			// The old activity label is shown whenever a previous code exists. It is struck
			// through and filled only if that code is in the map.
			if (!RSMUtility.isStringNullOrEmpty(auditData.getActivityCodeP())) {
				tvActivityOld.setVisibility(View.VISIBLE);
				RSMActivityCodeModel activityCode = activityCodeDescMap
						.get(auditData.getActivityCodeP());
				if (activityCode != null) {
					tvActivityOld.setPaintFlags(tvActivityOld.getPaintFlags()
							| Paint.STRIKE_THRU_TEXT_FLAG);
					tvActivityOld.setText(activityCode.getDescription());
				}
			} else {
				tvActivityOld.setVisibility(View.GONE);
			}

			// Pay codes must exist in payCodeDescMap, because getDescription is called on the
			// lookup result. An unmapped code throws, onCreate logs it, and the labels after it
			// stay unfilled.
			if (!RSMUtility.isStringNullOrEmpty(auditData.getPayCodeN())) {
				tvPayCodeNew.setText(payCodeDescMap
						.get(auditData.getPayCodeN()).getDescription());
			}

			if (!RSMUtility.isStringNullOrEmpty(auditData.getPayCodeP())) {
				tvPayCodeOld.setPaintFlags(tvTimeOld.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				tvPayCodeOld.setText(payCodeDescMap
						.get(auditData.getPayCodeP()).getDescription());
			} else {
				tvPayCodeOld.setVisibility(View.GONE);
			}

			// Amounts are shown only for change type "S", and getChangeType must not be null. The
			// unit of usage comes from the special pay with the same time segment id, if any. For
			// example, amount 8.0 with unit X shows "8.0 X", and with no unit just "8.0".
			if (auditData.getChangeType().equals("S")) {

				List<RSMTimecardSpecialPaysData> specialPaysList = timecardDetails
						.getSpecialPays();

				String unitOfUsage = "";
				if (!RSMUtility.isEmpty(specialPaysList)) {
					for (int i = 0; i < specialPaysList.size(); i++) {
						RSMTimecardSpecialPaysData specialPay = specialPaysList
								.get(i);
						if (auditData.getTimeSegmentId() == specialPay
								.getTimeSegmentId()) {
							unitOfUsage = specialPay.getUnitUsage();
							break;
						}
					}
				}

				// Only positive amounts are shown; zero or negative amounts leave the label as
				// laid out.
				if (auditData.getAmountN()> 0.00) {
					if (!RSMUtility.isStringNullOrEmpty(unitOfUsage)) {
						tvAmountNew.setText(String.valueOf(auditData.getAmountN()) + " "
								+ unitOfUsage);
					} else {
						tvAmountNew.setText(String.valueOf(auditData.getAmountN()));
					}
				}

				if (auditData.getAmountP()> 0.00) {
					tvAmountOld.setPaintFlags(tvTimeOld.getPaintFlags()
							| Paint.STRIKE_THRU_TEXT_FLAG);
					if (!RSMUtility.isStringNullOrEmpty(unitOfUsage)) {
						tvAmountOld.setText(String.valueOf(auditData.getAmountP()) + " "
								+ unitOfUsage);
					} else {
						tvAmountOld.setText(String.valueOf(auditData.getAmountP()));
					}
				}

			}

			// Reason codes follow the same pattern as activities. The new reason is filled when
			// present, and the old one is shown struck through or hidden.
			if (!RSMUtility.isStringNullOrEmpty(auditData.getReasonCodeN())) {
				tvReasonNew.setText(reviewReasonDescMap.get(auditData
						.getReasonCodeN()));
			}

			if (!RSMUtility.isStringNullOrEmpty(auditData.getReasonCodeP())) {
				tvReasonOld.setVisibility(View.VISIBLE);
				tvReasonOld.setPaintFlags(tvTimeOld.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				tvReasonOld.setText(reviewReasonDescMap.get(auditData
						.getReasonCodeP()));
			} else {
				tvReasonOld.setVisibility(View.GONE);
			}
	}
	
	/**
	 * Bound to the home button and closes the screen without setting a result.
	 */
	@OnClick(R.id.btn_home)
	public void onBackPressed(View view) {
		finish();
	}

	/**
	 * Load department name.
	 * 
	 * @param unitId
	 *            the unit id
	 * @param deptId
	 *            the deptId
	 * @param lableView
	 *            the lable view
	 */
	private void loadDepartmentName(String unitId, String deptId,
			TextView lableView) {
		// Builds a new service for each call and requests the unit's department list.
		// AuditDepartmentNameCallback gets deptId and the label it fills once the response
		// arrives.
		RSMTimecardDataService utilsService = RSMNetworkManager
				.createStringService(RSMTimecardDataService.class,
						RSMStringManager.getServerUrl(this), this);
		utilsService.getDepartments(unitId)
				.enqueue(new AuditDepartmentNameCallback(this, deptId, lableView));
	}

	/**
	 * Load unit name.
	 * 
	 * @param unitId
	 *            the unit id
	 * @param lableView
	 *            the lable view
	 */
	private void loadUnitName(String unitId, TextView lableView) {
		// The unit id goes to the server as a one-element list. The callback gets the label to
		// fill and the requested unit id.
		RSMRequestCalendarServices utilsService = RSMNetworkManager
				.createStringService(RSMRequestCalendarServices.class,
						RSMStringManager.getServerUrl(this), this);

		List<String> strList = new ArrayList<String>();
		strList.add(unitId);

		utilsService.getUnitIdToName(strList).enqueue(new AuditUserNameCallback(
				RSMAuditDetailsActivity.this, lableView, unitId));
	}
}
