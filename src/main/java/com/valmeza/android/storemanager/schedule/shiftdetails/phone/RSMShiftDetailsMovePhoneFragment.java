/*
 * Lets a manager move a shift to another associate on chosen days of the shift's week. loadData
 * reads the shift, its associate and the map of associates from RSMGlobalData, and
 * setupDateButtons labels seven day buttons, Sunday first, and disables them all. Picking an
 * associate through the selection activity (request code 1) clears the chosen days and queues a
 * request for that associate's shifts; markAvailableDates turns such a shift list into enabled or
 * disabled buttons. Taps toggle days into selectedDates, with each button's "Y"/"N" tag deciding
 * the next tap. Save checks its inputs, may first ask about predictability pay eligibility, and
 * then moveShift posts the move.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMCopyShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMShiftDetailsMovePhoneFragment extends PagerFragment implements RSMShiftOperationActionListner {
	static final String logTag = "$" + RSMShiftDetailsMovePhoneFragment.class.getSimpleName() + "$";
	@Bind(R.id.et_select_emp) EditText mSelectEmp;
	@Bind(R.id.btn_copy_sun) TextView mCopySunBtn;
	@Bind(R.id.btn_copy_mon) TextView mCopyMonBtn;
	@Bind(R.id.btn_copy_tue) TextView mCopyTueBtn;
	@Bind(R.id.btn_copy_wed) TextView mCopyWedBtn;
	@Bind(R.id.btn_copy_thu) TextView mCopyThuBtn;
	@Bind(R.id.btn_copy_fri) TextView mCopyFriBtn;
	@Bind(R.id.btn_copy_sat) TextView mCopySatBtn;
	@Bind(R.id.tvOperation)
	TextView tvOperation;
	/**
	 * The shift being moved, read from global data under "SHIFT_DATA" in loadData and again in
	 * onViewStateRestored.
	 */
	RSMScheduleShiftsData shiftData;
	RSMSchActiveUsersData associateData;
	/**
	 * Date keys in yyyyMMdd form for the shift's week; index 0 drives the Sunday button and index
	 * 6 the Saturday button.
	 */
	private List<String> days;
	/**
	 * Today's date in yyyyMMdd form, set in setupDateButtons; markAvailableDates needs it set
	 * first.
	 */
	private String todayDateSkey;
	/**
	 * Associates keyed by person id; it is read only in loadData.
	 */
	private Map<Integer, RSMSchActiveUsersData> associateMap;
	private RSMCopyShiftPostData postData;
	/**
	 * Date keys of the days currently toggled on, in tap order; it is cleared whenever a new
	 * associate is chosen.
	 */
	private ArrayList<String> selectedDates = new ArrayList<>();
	private RSMSchActiveUsersData selectedAssociate;
	/**
	 * Person id of the chosen associate, sent with the shift lookup, the eligibility check and the
	 * move.
	 */
	private int personId;
	/**
	 * Sets only the title; the shift and associate data are read from RSMGlobalData later, in
	 * onCreateView.
	 */
	public static RSMShiftDetailsMovePhoneFragment newInstance(String title) {
		RSMShiftDetailsMovePhoneFragment fragment = new RSMShiftDetailsMovePhoneFragment();
		fragment.setTitle(title);
		return fragment;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without an intent are ignored for both request codes.
		if (data != null && resultCode == Activity.RESULT_OK) {
			Bundle mBundle = data.getExtras();
			switch (requestCode) {
				// Request code 1 is the associate picker launched by onSelectEmpClick.
				case 1:
					RSMSchActiveUsersData associate = (RSMSchActiveUsersData) mBundle.getSerializable(
							"selectedAssociate");
					if (associate != null) {
						onAssociateCallback(associate.getPersonId());
					}
					break;
				// Request code 2 brings back source and target reason codes. The progress bar is
				// shown here because moveShift only queues an asynchronous request.
				case 2:
					String reasonCdSource = mBundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE");
					String reasonCdTarget = mBundle.getString("SELECTED_PREDICT_PAY_REASON_TARGET");
					showProgressBar();
					moveShift(reasonCdSource, reasonCdTarget);
					break;
			}
		}
	}
	/**
	 * The id must be a key of associateMap, because the associate's display name is read straight
	 * from the result of the lookup.
	 */
	public void onAssociateCallback(int associateId) {
		RSMSchActiveUsersData associate = associateMap.get(associateId);
		mSelectEmp.setText(associate.getDisplayName());
		// Clearing keeps days chosen for the previous associate from being sent in the next move.
		selectedDates.clear();
		this.personId = associate.getPersonId();
		selectedAssociate = associate;
		showProgressBar();
		loadAssociateShifts();
	}
	@OnClick(R.id.btn_cancel)
	void onCopyCancelBtnClick() {
		//finish and cancel
		getActivity().setResult(Activity.RESULT_CANCELED);getActivity().finish();
	}
	@OnClick(R.id.btn_copy_fri)
	void onCopyFriClick() {
		toggleDate(mCopyFriBtn, 5);
	}
	@OnClick(R.id.btn_copy_mon)
	void onCopyMonClick() {
		toggleDate(mCopyMonBtn, 1);
	}
	@OnClick(R.id.btn_copy_sat)
	void onCopySatClick() {
		toggleDate(mCopySatBtn, 6);
	}
	@OnClick(R.id.btn_copy_sun)
	void onCopySunClick() {
		toggleDate(mCopySunBtn, 0);
	}
	@OnClick(R.id.btn_copy_thu)
	void onCopyThuClick() {
		toggleDate(mCopyThuBtn, 4);
	}
	@OnClick(R.id.btn_copy_tue)
	void onCopyTueClick() {
		toggleDate(mCopyTueBtn, 2);
	}
	@OnClick(R.id.btn_copy_wed)
	void onCopyWedClick() {
		toggleDate(mCopyWedBtn, 3);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sch_details_copy_fragment, viewGroup, false);
		final View zoomView = initialiseZoomView(view);
		try {
			ButterKnife.bind(this, view);
			// When hosted by RSMShiftOperationPhoneActivity, the activity's save and cancel
			// buttons are shown and its back button is hidden.
			if(getActivity() instanceof RSMShiftOperationPhoneActivity) {
				((RSMShiftOperationPhoneActivity) getActivity()).btn_save.setVisibility(View.VISIBLE);
				((RSMShiftOperationPhoneActivity) getActivity()).btn_cancel.setVisibility(View.VISIBLE);
				((RSMShiftOperationPhoneActivity) getActivity()).btn_back.setVisibility(View.GONE);
			}
			tvOperation.setText(getString(R.string.R_1000000000569));
			loadData();
		} catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
		return zoomView;
	}
	@OnClick(R.id.btn_save)
	void onCopySaveBtnClick() {
		onSaveButtonClick();
	}
	@Override
	public void onCancelButtonClick() {
		onCopyCancelBtnClick();
	}
	@Override
	public void onSaveButtonClick() {
		// The associate name is checked before the dates, so only one alert appears at a time:
		// first for a missing associate, then for no selected days.
		if (TextUtils.isEmpty(mSelectEmp.getText().toString())) {
			alert(getString(R.string.R_1000000000652),getString(R.string.R_1000000000653));
		} else if (RSMUtility.isEmpty(selectedDates)) {
			alert(getString(R.string.R_1000000000654),getString(R.string.R_1000000000655));
		} else {
			try {
				showProgressBar();
				List<RSMDropDownModel> list = RSMGlobalData.getInstance().get(new MoveDropDownListTypeToken(this).getType(),
						"PREDICT_PAY_DROP_DOWN_MODELS");
				// The eligibility check runs only when both flags are true and drop-down models
				// exist. Otherwise the move is posted at once with empty reason codes.
				if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean(
						"ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(list)) {
					checkPredictPay(list);
				} else {
					moveShift("", "");
				}
			} catch (Exception e) {
				ValmezaLogger.error(logTag, e);
			}
		}
	}
	@OnClick(R.id.et_select_emp)
	void onSelectEmpClick() {
		// Only associates whose primary staff group matches the shift's are offered. For an
		// above-store login, every such associate is offered when the current associate's home
		// unit contains the login's HOME_UNIT_ID; otherwise only those whose home unit equals the
		// shift's unit. When shiftData is null, an empty list is passed.
		List<RSMSchActiveUsersData> associateList = new ArrayList<>();
		try{
			if(shiftData != null) {
				for (int key : associateMap.keySet()) {
					RSMSchActiveUsersData associate = associateMap.get(key);
					if (shiftData.getStaffGroupId().equals(associate.getPrimaryStaffGroupId())) {
						if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
							if (associateData.getHomeUnitId().contains(RSMGlobalData.getInstance().getString(
									"HOME_UNIT_ID"))) {
								associateList.add(associate);
							} else if (shiftData.getUnitId().equals(associate.getHomeUnitId())) {
								associateList.add(associate);
							}
						} else {
							associateList.add(associate);
						}
					}
				}
			}
		} catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
		// The current name text goes with the list, and request code 1 routes the result to
		// onActivityResult.
		RSMAssociateSelectionPhoneActivity.call(this, getString(R.string.R_1000000000569), associateList, mSelectEmp.getText().toString(),
				1);
	}
	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Only the shift and its associate are re-read after a state restore; associateMap keeps
		// whatever loadData stored.
		shiftData = RSMGlobalData.getInstance().get(new ScheduleShiftsDataTypeToken(this).getType(), "SHIFT_DATA");
		associateData = RSMGlobalData.getInstance().get(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
	}
	/**
	 * Finds each index of dateSkey in days and restyles the matching button, so a key outside the
	 * shift's week changes nothing. For example, a key equal to days[3] restyles the Wednesday
	 * button.
	 */
	public void setAvailableDateColor(String dateSkey, boolean isAvailable) {
		try{
			int size = days.size();
			for (int i = 0; i < size; i++) {
				if (dateSkey.equals(days.get(i))) {
					switch (i) {
						case 0:
							setSelectedBtn(mCopySunBtn, isAvailable);
							break;
						case 1:
							setSelectedBtn(mCopyMonBtn, isAvailable);
							break;
						case 2:
							setSelectedBtn(mCopyTueBtn, isAvailable);
							break;
						case 3:
							setSelectedBtn(mCopyWedBtn, isAvailable);
							break;
						case 4:
							setSelectedBtn(mCopyThuBtn, isAvailable);
							break;
						case 5:
							setSelectedBtn(mCopyFriBtn, isAvailable);
							break;
						case 6:
							setSelectedBtn(mCopySatBtn, isAvailable);
							break;
					}
				}
			}
		} catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
	// Every day starts disabled until the selected associate's availability is loaded
	public void setSelectedBtn(String todayDateSkey, TextView mSelectedBtn, int position) {
		try {
			mSelectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
			mSelectedBtn.setEnabled(false);
			mSelectedBtn.setClickable(false);
			mSelectedBtn.setTag("N");
		}catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * The request is keyed by the global GEN_SHIFT_ID and personId. When building it throws, the
	 * progress bar is stopped because no callback will run to stop it.
	 */
	private void loadAssociateShifts() {
		try{
			RSMNetworkManager
					.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
					.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
							personId, true)
					.enqueue(new MoveAssociateSchedulesCallback(this));
		}catch (Exception exception) { stopProgressBar(""); ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * A failed lookup is logged, not rethrown, and setupDateButtons still runs with whatever was
	 * loaded; its own catch logs a null shift.
	 */
	private void loadData() throws Exception {
		try{
			shiftData = RSMGlobalData.getInstance().get(new ScheduleShiftsTypeToken(this).getType(),
					"SHIFT_DATA");
			associateData = RSMGlobalData.getInstance().get(new ActiveUsersTypeTokenCopy(this).getType(),
					"ASSOCIATE_DATA");
			associateMap = RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken(this).getType(),
					"ASSOCIATE_MAP");
		}catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
		setupDateButtons(shiftData);
	}
	/**
	 * This changes enabled state, background and text colour. An available button also gets the
	 * "Y" tag that toggleDate reads, so its next tap selects the day.
	 */
	public void setSelectedBtn(TextView mSelectedBtn, boolean isAvailable) {
		try {
			if (isAvailable) {
				mSelectedBtn.setClickable(true);
				mSelectedBtn.setEnabled(true);
				mSelectedBtn.setTag("Y");
				// Sunday to Tuesday, Saturday, and Wednesday to Friday each get their own border
				// drawable. toggleDate uses the same mapping, so a deselected day looks the same
				// as an available one.
				if (mSelectedBtn.getId() == R.id.btn_copy_mon ||
						mSelectedBtn.getId() == R.id.btn_copy_sun ||
						mSelectedBtn.getId() == R.id.btn_copy_tue) {
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
				} else if (mSelectedBtn.getId() == R.id.btn_copy_sat) {
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_top_less));
				} else if (mSelectedBtn.getId() == R.id.btn_copy_fri ||
						mSelectedBtn.getId() == R.id.btn_copy_thu ||
						mSelectedBtn.getId() == R.id.btn_copy_wed) {
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
				}
				mSelectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
			} else {
				mSelectedBtn.setEnabled(false);
				mSelectedBtn.setClickable(false);
				if(mSelectedBtn.getId() == R.id.btn_copy_mon || mSelectedBtn.getId() == R.id.btn_copy_sun || mSelectedBtn.getId() == R.id.btn_copy_tue){
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.rsm_border_cshape));
				} else if(mSelectedBtn.getId() == R.id.btn_copy_sat) {
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.rsm_border_top_less));
				} else if(mSelectedBtn.getId() == R.id.btn_copy_fri || mSelectedBtn.getId() == R.id.btn_copy_thu || mSelectedBtn.getId() == R.id.btn_copy_wed){
					mSelectedBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.rsm_border_left_bottom));
				}
				mSelectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
			}
		}catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * Indexes the associate's existing shifts by start date key. It then walks the associate's day
	 * info for today and later days, enabling a day only when it is neither UNAVAILABLE nor DAYOFF
	 * and has no shift in the map. Earlier days keep the disabled state from setupDateButtons.
	 */
	final void markAvailableDates(List<RSMAssociateDetailsScheduleData> availableDatesData) {
		try {
			Map<String, RSMAssociateDetailsScheduleData> map = new HashMap<>();
			if (!RSMStringManager.isEmpty(availableDatesData)) {
				List<RSMAssociateDetailsScheduleData> newList = new ArrayList<>(availableDatesData);
				for (RSMAssociateDetailsScheduleData data : newList) {
					map.put(String.valueOf(data.getStartDateSkey()), data);
				}
			}
				// selectedAssociate must already be set by onAssociateCallback; without it, this
				// line throws and the catch logs the exception.
				Map<String, RSMDayInfoData> dayInfoData = selectedAssociate.getContextinfo().getDayInfoData();
				for (String dateSkey : dayInfoData.keySet()) {
					// A plain string comparison orders dates correctly here because both keys are
					// eight-digit yyyyMMdd strings.
					if(dateSkey.compareTo(todayDateSkey) >= 0) {
						// A day is selectable only if the associate is available and has no shift on it yet
						RSMDayInfoData infoData = dayInfoData.get(dateSkey);
						if (!infoData.getAvailabilityStatus().equals("UNAVAILABLE") &&
								!infoData.getAvailabilityStatus().equals("DAYOFF")) {
							if (!map.containsKey(dateSkey)) {
								setAvailableDateColor(dateSkey, true);
							} else {
								setAvailableDateColor(dateSkey, false);
							}
						} else {
							setAvailableDateColor(dateSkey, false);
						}
					}
				}
		} catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
	private void checkPredictPay(List<RSMDropDownModel> predictPaylist) {
		try {
			// Sends the shift id, the shift's unit and sequence number, the target associate's
			// home unit and id, and the selected dates. The fragment is passed to the callback
			// twice, once as the fragment and once as the action listener.
			postData = new RSMCopyShiftPostData();
			for (int i = 0; i < selectedDates.size(); i++) {
				postData.setCopyShiftDate(selectedDates);
			}
			RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()),
					getActivity()).getEligibilityOfPredictabilityPayForMove(RSMGlobalData.getInstance().getString(
					"GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData),
					shiftData.getShiftSeqNo(), selectedAssociate.getHomeUnitId(), personId, postData.getCopyShiftDate())
					.enqueue(new PredictabilityEligibilityCallback(this, this));
		} catch (Exception exception) { stopProgressBar(""); ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * Reason codes are empty strings when no eligibility check ran; otherwise they come from
	 * request code 2 in onActivityResult.
	 */
	void moveShift(String reasonCd, String reasonCdTarget) {
		try {
			postData = new RSMCopyShiftPostData();
			for (int i = 0; i < selectedDates.size(); i++) {
				postData.setCopyShiftDate(selectedDates);
			}
			postData.setReasonCd(reasonCd);
			postData.setTargetEmpReasonCd(reasonCdTarget);
			RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()),
					getActivity()).moveShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
					RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), personId, postData)
					.enqueue(new MoveShiftCallback(this));
		} catch (Exception exception) { stopProgressBar(""); ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * A "Y" tag selects the day: selected background, white text, its key added to selectedDates,
	 * and the tag set to "N". Any other tag reverses this: the border drawable is restored, the
	 * text turns black, the key is removed and the tag becomes "Y". For example, tapping an
	 * available Tuesday adds days.get(2), and a second tap removes it.
	 */
	void toggleDate(TextView mselectedBtn, int position) {
		// When days is null or the position is out of range, this throws, the catch logs it, and
		// neither the button nor selectedDates changes.
		try {   Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(days.get(position));
			if ("Y".equals(mselectedBtn.getTag())) {
				mselectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin_selected));
				mselectedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
				mselectedBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_white_color));
				selectedDates.add(days.get(position));
				mselectedBtn.setTag("N");
			} else {
				mselectedBtn.setBackgroundColor(Color.WHITE);
				if (mselectedBtn.getId() == R.id.btn_copy_mon || mselectedBtn.getId() == R.id.btn_copy_sun
						|| mselectedBtn.getId() == R.id.btn_copy_tue) {
					mselectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
				} else if (mselectedBtn.getId() == R.id.btn_copy_sat) {
					mselectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_top_less));
				} else if (mselectedBtn.getId() == R.id.btn_copy_fri || mselectedBtn.getId() == R.id.btn_copy_thu
						|| mselectedBtn.getId() == R.id.btn_copy_wed) {
					mselectedBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
				}
				mselectedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
				mselectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
				selectedDates.remove(days.get(position));
				mselectedBtn.setTag("Y");
			}
		}catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
	/**
	 * Builds days from the start to the end of the week holding the shift's start date, records
	 * today's key, and gives each of the first seven days an "EEE dd" label and the disabled
	 * state.
	 */
	void setupDateButtons(RSMScheduleShiftsData shiftData) {
		try{
			Date todayDate = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			todayDateSkey = dateFormat.format(todayDate);
			days = RSMGlobalMethods.getDaysBetweenDates(
					RSMGlobalMethods.getWkStartDate(new
							SimpleDateFormat("yyyyMMdd", Locale.getDefault())
							.parse(String.valueOf(shiftData.getStartDateSkey()))),
					RSMGlobalMethods.getWkEndDate(new
							SimpleDateFormat("yyyyMMdd", Locale.getDefault())
							.parse(String.valueOf(shiftData.getStartDateSkey()))));
			// The switch covers indices 0 to 6 only, so any further entries in days get no button.
			for (int i = 0; i < days.size(); i++) {
				final Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
						.parse(days.get(i));
				switch (i) {
					case 0:
						mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopySunBtn, i);
						break;
					case 1:
						mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopyMonBtn, i);
						break;
					case 2:
						mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopyTueBtn, i);
						break;
					case 3:
						mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopyWedBtn, i);
						break;
					case 4:
						mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopyThuBtn, i);
						break;
					case 5:
						mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopyFriBtn, i);
						break;
					case 6:
						mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
						setSelectedBtn(todayDateSkey, mCopySatBtn, i);
						break;
				}
			}
		} catch (Exception exception) { ValmezaLogger.error(logTag, exception); }
	}
}
