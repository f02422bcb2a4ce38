/*
 * Fills a RecyclerView list of timecard audit entries, one row per RSMTimecardAuditDetailData,
 * showing who made the change, the action, the review status, the day, the punch time and a pair
 * of cells for each audited field. The constructor pulls every lookup map and the home unit name
 * from RSMGlobalData once, and onBindViewHolder turns codes into text through them. For most
 * fields the N value is shown, falling back to the P value. The P value is also shown struck
 * through when it differs from what was shown. The punch time is found by walking the timecard's
 * shifts and punches for an audit with the same id.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUserBasicDetails;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchAudit;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimecardAuditScrollAdaptor extends RecyclerView.Adapter<TimecardAuditScrollAdaptor.AuditDetailViewHolder> {

	private static final String LOG_TAG = "$" + TimecardAuditScrollAdaptor.class.getSimpleName() + "$";
	private List<RSMTimecardAuditDetailData> auditDetails;
	private Context context;

	/**
	 * Both parse formats use Locale.US so the digit strings built from numeric fields parse the
	 * same on any device locale. dayFormat uses the device locale because its output is shown to
	 * the user: a weekday abbreviation followed by a two-digit day.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
	private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());
	private RSMUserBasicDetails userBasicDetails;
	private String homeUnitName;
	/**
	 * Lookup maps keyed by code are filled once in the constructor and read on every bind. For the
	 * String maps a missing key yields null, which the bind code shows as "-".
	 */
	private Map<String, String> deptDescMap;
	private Map<String, String> reviewReasonDescMap;
	private Map<String, RSMPayCodeData> payCodeDescMap;
	private Map<String, RSMActivityCodeModel> activityCodeDescMap;
	private Map<String, String> actionDescMap;
	private Map<String, String> reviewStatusDescMap;
	private Map<String, String> transactionTypeDescMap;
	private Map<String, RSMUserRoleProfileMappingData> userProfileMap;
	private RSMTimecardDetailsData timecardDetails;

	/**
	 * Reads each lookup from the RSMGlobalData singleton, using a type token per map so the stored
	 * value comes back with its generic type; the casts are unchecked. If any step throws, the
	 * error is logged and the fields not yet assigned stay null.
	 */
	public TimecardAuditScrollAdaptor(Context context, List<RSMTimecardAuditDetailData> auditDetails, String employeeId, RSMTimecardDetailsData data) {
		try {
			this.auditDetails = auditDetails;
			this.context = context;
			homeUnitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
			deptDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuditScrollHashMapToken(this).getType(),
					"DEPT_MAP");
			// onBindViewHolder uses userBasicDetails only as a fallback name source when the audit
			// row carries no user name.
			userBasicDetails = RSMScheduleContextCommons.getUserBasicDetails(employeeId);
			reviewReasonDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuditScrollStringMapToken(this).getType(),
					"REVIEW_WARNING_REASON_CODE_DESC");
			payCodeDescMap = (Map<String, RSMPayCodeData>) RSMGlobalData.getInstance().get(new AuditScrollPayCodeMapToken(this).getType(),
					"PAY_CODE_DESC");
			activityCodeDescMap = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new AuditScrollActivityCodeMapToken(this).getType(), "ACTIVITY_CODE_DESC");
			actionDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuditScrollFieldMapToken(this).getType(),
					"TIMECARD_AUDIT_ACTION_DESC_MAP");
			reviewStatusDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuditScrollLabelMapToken(this).getType(),
					"TIMECARD_AUDIT_REVIEW_STATUS_DESC_MAP");
			transactionTypeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuditScrollTextMapToken(this).getType(),
					"TRANSACTION_TYPE_DESC");
	  userProfileMap = (Map<String, RSMUserRoleProfileMappingData>) RSMGlobalData.getInstance().get(new AuditScrollRoleProfileMapToken(this).getType(),
					"USER_PROFILE_MAP");
			timecardDetails = data;
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@Override
	public int getItemCount() {
		// The row count follows the list passed in. The list is held by reference, so changes to
		// it show after the adapter is notified.
		return auditDetails.size();
	}

	@Override
	public void onBindViewHolder(AuditDetailViewHolder auditDetailViewHolder, int i) {

		try {
			// Several cells get text or strike-through only under conditions; for example, a P
			// cell is written only when it differs. With recycling off, holders are not handed
			// back for reuse by other positions, so a row cannot keep text or strike-through set
			// for an earlier row.
			auditDetailViewHolder.setIsRecyclable(false);
			RSMTimecardAuditDetailData auditData = auditDetails.get(i);
			//set By
			String userName = null;
			// Name source order is the audit's own user name first. Next comes the employee's
			// name, when the audit user id equals the employee's user id. Otherwise the cell shows
			// "-".
			if (!RSMUtility.isStringNullOrEmpty(auditData.getAuditUserName())) {
				userName = auditData.getAuditUserName();
			} else if (!RSMUtility.isStringNullOrEmpty(userBasicDetails.getUserId()) && userBasicDetails.getUserId().equals(auditData.getAuditUser())) {
				userName = userBasicDetails.getUserName();
			}
			auditDetailViewHolder.byView.setText(RSMUtility.isStringNullOrEmpty(userName) ? "-" : userName);

			//set Action
			String actionType = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getActionType())) {
				// Each action type except "X" maps directly to its description. For "X" the
				// description is a template whose "{profileName}" placeholder is replaced with the
				// profile name for the audit user's profile id. With no profile id the cell shows
				// "-".
				if(!"X".equals(auditData.getActionType())){
					actionType = actionDescMap.get(auditData.getActionType());
				} else if(!RSMUtility.isStringNullOrEmpty(auditData.getAuditUserProfileId())) {
					actionType = actionDescMap.get(auditData.getActionType()).replace("{profileName}",
							userProfileMap.get(auditData.getAuditUserProfileId()).getProfileName());
				}
			}
			auditDetailViewHolder.actionView.setText(RSMUtility.isStringNullOrEmpty(actionType) ?
					"-" : actionType);

			//set Status
			if (!auditData.getChangeType().equals("E")) {
				String eeReviewStatus = null;
				if (!RSMUtility.isStringNullOrEmpty(auditData.getEeReviewStatus())) {
					eeReviewStatus = reviewStatusDescMap.get(auditData.getEeReviewStatus());
				}
				auditDetailViewHolder.statusView.setText(RSMUtility.isStringNullOrEmpty(eeReviewStatus) ?
						"-" : eeReviewStatus);
			}

			//set Date
			try {
				String recordDate = "";
				// The segment date is a number of yyyyMMdd digits; the N value wins when non-zero,
				// else P. If both are zero the day cell is left empty rather than "-".
				if (auditData.getSegmentDateN() != 0) {
					recordDate = String.valueOf(auditData.getSegmentDateN());
				} else if (auditData.getSegmentDateP() != 0) {
					recordDate = String.valueOf(auditData.getSegmentDateP());
				}
				auditDetailViewHolder.dateView.setText("");
				if (!RSMUtility.isStringNullOrEmpty(recordDate)) {
					Date date = dateFormat.parse(recordDate);
					auditDetailViewHolder.dateView.setText(RSMUtility.isStringNullOrEmpty(dayFormat.format(date)) ? "-" : dayFormat.format(date));
					// A "D" action strikes through the day text.
					if("D".equals(auditData.getActionType())){
						auditDetailViewHolder.dateView.setPaintFlags(auditDetailViewHolder.dateView.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					}
				} else {
					auditDetailViewHolder.dateView.setText("");
				}
			} catch (ParseException e) {
				ValmezaLogger.error(LOG_TAG, e);
			}

			//Type
			String typeN = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getStartTypeN())) {
				typeN = auditData.getStartTypeN();
			} else {
				typeN = auditData.getStartTypeP();
			}
			String type = null;
			if (!RSMUtility.isStringNullOrEmpty(typeN)) {
				type = transactionTypeDescMap.get(typeN);
			}
			auditDetailViewHolder.typeNView.setText(RSMUtility.isStringNullOrEmpty(type) ? "-" : type);

			if (!RSMUtility.isStringNullOrEmpty(auditData.getStartTypeP()) && !auditData.getStartTypeP().equalsIgnoreCase(typeN)) {
				auditDetailViewHolder.typePView.setText(transactionTypeDescMap.get(auditData.getStartTypeP()));
				auditDetailViewHolder.typePView.setPaintFlags(auditDetailViewHolder.typePView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			// Searches every punch audit of every shift for one whose audit id equals this row's.
			// The matching punch's actual time, a yyyyMMddHHmmss number, becomes the shown time;
			// with no match the time cell shows "-".
			Date date = null;
			for (RSMTimecardShiftsData shift : timecardDetails.getShifts()) {
				if (!RSMUtility.isEmpty(shift.getPunches())) {
					for (RSMTimecardPunchData punch : shift.getPunches()) {
						if (!RSMUtility.isEmpty(punch.getAudits())) {
							for (RSMTimecardPunchAudit punchAudit : punch.getAudits()) {
								if (auditData.getAuditId() == punchAudit.getAuditId()) {
									try {
										if (auditData.getAdjStartPunchId() != 0 && auditData.getAdjStartPunchId() == punch.getAdjPunchId()) {
											// The actual time is read as a yyyyMMddHHmmss number;
											// a value that fails to parse is logged and the time
											// cell shows "-".
											date = dateTimeFormat.parse(String.valueOf(punch.getActualTime()));
											break;
										} else {
											date = dateTimeFormat.parse(String.valueOf(punch.getActualTime()));
											break;
										}
									} catch (Exception e) {
										ValmezaLogger.error(LOG_TAG, e);
									}
								}
							}
						}
					}
				}
			}
			String startTime = null;
			if (date != null) {
				// The DATE_TIME_FORMAT flag picks 24-hour "HH:mm" or 12-hour "hh:mm a". In the
				// 12-hour case dots are removed, so a marker such as "p.m." reads "pm". For
				// example, a time ending in 143000 shows "14:30", or "02:30 PM" in a US locale.
				if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
					startTime = simpleDateFormat.format(date);
				} else {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
					startTime = (simpleDateFormat.format(date)).replace(".", "");
				}
			}
			auditDetailViewHolder.timeView.setText(RSMUtility.isStringNullOrEmpty(startTime) ? "-" : startTime);

			//Location
			String homeUnitN = null;
			// Both location cells show homeUnitName, never a name looked up per unit. The unit ids
			// only decide whether the N cell has text and whether the P cell appears struck
			// through.
			if (!RSMUtility.isStringNullOrEmpty(auditData.getUnitIdN())) {
				homeUnitN = auditData.getUnitIdN();
			} else {
				homeUnitN = auditData.getUnitIdP();
			}
			String unitName = null;
			if (!RSMUtility.isStringNullOrEmpty(homeUnitN)) {
				unitName = homeUnitName;
			}

			auditDetailViewHolder.locationNView.setText(RSMUtility.isStringNullOrEmpty(unitName) ? "-" : unitName);
			if (!RSMUtility.isStringNullOrEmpty(auditData.getUnitIdP()) && !auditData.getUnitIdP().equalsIgnoreCase(homeUnitN)) {
				auditDetailViewHolder.locationPView.setText(homeUnitName);
				auditDetailViewHolder.locationPView.setPaintFlags(auditDetailViewHolder.locationPView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			//Department
			String deptIdN = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getDeptIdN())) {
				deptIdN = auditData.getDeptIdN();
			} else {
				deptIdN = auditData.getDeptIdP();
			}
			String deptN = null;
			if (!RSMUtility.isStringNullOrEmpty(deptIdN)) {
				deptN = deptDescMap.get(deptIdN);
			}
			auditDetailViewHolder.departmentNView.setText(RSMUtility.isStringNullOrEmpty(deptN) ? "-" : deptN);
			if (!RSMUtility.isStringNullOrEmpty(auditData.getDeptIdP()) && !auditData.getDeptIdP().equalsIgnoreCase(deptIdN)) {
				auditDetailViewHolder.departmentPView.setText(deptDescMap.get(auditData.getDeptIdP()));
				auditDetailViewHolder.departmentPView.setPaintFlags(auditDetailViewHolder.departmentPView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			//Activity
			String activityCodeN = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getActivityCodeN())) {
				activityCodeN = auditData.getActivityCodeN();
			} else {
				activityCodeN = auditData.getActivityCodeP();
			}
			String activityCode = null;
			if (!RSMUtility.isStringNullOrEmpty(activityCodeN)) {
				// The activity and pay-code maps hold model objects, so the text comes from
				// getDescription(). A code absent from the map throws here; the outer catch logs
				// it, and the later cells of this row stay unfilled.
				activityCode = activityCodeDescMap.get(activityCodeN).getDescription();
			}
			auditDetailViewHolder.activityNView.setText(RSMUtility.isStringNullOrEmpty(activityCode) ? "-" : activityCode);
			if (!RSMUtility.isStringNullOrEmpty(auditData.getActivityCodeP()) && !auditData.getActivityCodeP().equalsIgnoreCase(activityCodeN)) {
				auditDetailViewHolder.activityPView.setText(activityCodeDescMap.get(auditData.getActivityCodeP()).getDescription());
				auditDetailViewHolder.activityPView.setPaintFlags(auditDetailViewHolder.activityPView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			//PayCode
			String payCodeN = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getPayCodeN())) {
				payCodeN = auditData.getPayCodeN();
			} else {
				payCodeN = auditData.getPayCodeP();
			}
			String payCodeDesc = null;
			if (!RSMUtility.isStringNullOrEmpty(payCodeN)) {
				// Same model lookup as for activity codes: a pay code missing from payCodeDescMap
				// throws, and the amount, reason and background steps that follow are skipped for
				// this row.
				payCodeDesc = payCodeDescMap.get(payCodeN).getDescription();
			}
			auditDetailViewHolder.payCodeNView.setText(RSMUtility.isStringNullOrEmpty(payCodeDesc) ? "-" : payCodeDesc);
			if (!RSMUtility.isStringNullOrEmpty(auditData.getPayCodeP()) && !auditData.getPayCodeP().equalsIgnoreCase(payCodeN)) {
				auditDetailViewHolder.payCodePView.setText(payCodeDescMap.get(auditData.getPayCodeP()).getDescription());
				auditDetailViewHolder.payCodePView.setPaintFlags(auditDetailViewHolder.payCodePView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			//Amount
			auditDetailViewHolder.amountNView.setText("-");
			auditDetailViewHolder.amountPView.setText("-");
			Double amountN = 0d;
			if (auditData.getAmountN() != 0) {
				amountN = !RSMUtility.isStringNullOrEmpty(String.valueOf(auditData.getAmountN())) ? auditData.getAmountN() : auditData.getAmountP();
				String amountStr = null;
				if (!RSMUtility.isStringNullOrEmpty(String.valueOf(amountN))) {
					amountStr = String.format(Locale.getDefault(), "%2.2f", amountN);
				}
				auditDetailViewHolder.amountNView.setText(RSMUtility.isStringNullOrEmpty(amountStr) ? "-" : amountStr);
			}

			if (auditData.getAmountP() != 0 && !RSMUtility.isStringNullOrEmpty(String.valueOf(auditData.getAmountP()))
					&& auditData.getAmountP() != amountN) {
				auditDetailViewHolder.amountPView.setText(String.format(Locale.getDefault(), "%2.2f", auditData.getAmountP()));
				auditDetailViewHolder.amountPView.setPaintFlags(auditDetailViewHolder.amountPView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			//Reason
			String reasonIdN = null;
			if (!RSMUtility.isStringNullOrEmpty(auditData.getReasonCodeN())) {
				reasonIdN = auditData.getReasonCodeN();
			} else {
				reasonIdN = auditData.getReasonCodeP();
			}
			String reasonCode = null;
			if (!RSMUtility.isStringNullOrEmpty(reasonIdN)) {
				reasonCode = reviewReasonDescMap.get(reasonIdN);
			}
			auditDetailViewHolder.reasonNView.setText(RSMUtility.isStringNullOrEmpty(reasonCode) ? "-" : reasonCode);
			if (!RSMUtility.isStringNullOrEmpty(auditData.getReasonCodeP()) && !auditData.getReasonCodeP().equalsIgnoreCase(reasonIdN)) {
				auditDetailViewHolder.reasonPView.setText(reviewReasonDescMap.get(auditData.getReasonCodeP()));
				auditDetailViewHolder.reasonPView.setPaintFlags(auditDetailViewHolder.reasonPView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			// A bind that finishes sets the row background to the white color resource. A row
			// whose bind threw keeps the layout's background.
			auditDetailViewHolder.auditContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@Override
	public AuditDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflates the row layout against the parent for its layout params without attaching it,
		// since RecyclerView attaches rows itself.
		return new AuditDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.timecard_audit_scroll_detail_layout, viewGroup, false));
	}

	/**
	 * Holds the row's views, looked up once per holder. Each audited field with an N and P pair
	 * has two cells. The N cell shows the chosen code's text, and the P cell, when filled, shows
	 * the other value struck through.
	 */
	class AuditDetailViewHolder extends RecyclerView.ViewHolder {

		private final LinearLayout auditContainer;
		private TextView byView = null;
		private TextView actionView = null;
		private TextView statusView = null;
		private TextView dateView = null;
		private TextView typeNView = null;
		private TextView typePView = null;
		private TextView timeView = null;
		private TextView locationNView = null;
		private TextView locationPView = null;
		private TextView departmentNView = null;
		private TextView departmentPView = null;
		private TextView activityNView = null;
		private TextView activityPView = null;
		private TextView payCodeNView = null;
		private TextView payCodePView = null;
		private TextView amountNView = null;
		private TextView amountPView = null;
		private TextView reasonNView = null;
		private TextView reasonPView = null;

		AuditDetailViewHolder(View v) {
			super(v);
			this.byView = (TextView) v.findViewById(R.id.tv_by);
			this.actionView = (TextView) v.findViewById(R.id.tv_action);
			this.statusView = (TextView) v.findViewById(R.id.tv_status);
			this.dateView = (TextView) v.findViewById(R.id.tv_date);
			this.typeNView = (TextView) v.findViewById(R.id.tv_typeN);
			this.typePView = (TextView) v.findViewById(R.id.tv_typeP);
			this.timeView = (TextView) v.findViewById(R.id.tv_time);
			this.locationNView = (TextView) v.findViewById(R.id.tv_locationN);
			this.locationPView = (TextView) v.findViewById(R.id.tv_locationP);
			this.departmentNView = (TextView) v.findViewById(R.id.tv_departmentN);
			this.departmentPView = (TextView) v.findViewById(R.id.tv_departmentP);
			this.activityNView = (TextView) v.findViewById(R.id.tv_activityN);
			this.activityPView = (TextView) v.findViewById(R.id.tv_activityP);
			this.payCodeNView = (TextView) v.findViewById(R.id.tv_payCodeN);
			this.payCodePView = (TextView) v.findViewById(R.id.tv_payCodeP);
			this.amountNView = (TextView) v.findViewById(R.id.tv_amountN);
			this.amountPView = (TextView) v.findViewById(R.id.tv_amountP);
			this.reasonNView = (TextView) v.findViewById(R.id.tv_reasonN);
			this.reasonPView = (TextView) v.findViewById(R.id.tv_reasonP);
			this.auditContainer = (LinearLayout) v.findViewById(R.id.detail_audit_container_ll);
		}
	}
}
