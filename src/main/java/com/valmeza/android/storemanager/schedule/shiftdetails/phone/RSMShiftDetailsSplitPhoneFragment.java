/*
 * Phone screen that splits one scheduled shift into two halves and records, for each half, an
 * associate, the create-open-shift option or the trim option. onCreateView reads the shift and
 * associate map from RSMGlobalData, filters associates by staff group and sets up the split clock
 * and labels. Radio buttons and pickers set leftAssociateId and rightAssociateId through
 * onActivityResult. On save, validateAssignments fills the shared assignments list, an optional
 * predictability pay reason is requested with request code 2, and submitSplitShift posts the list
 * with the clock's split time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSplitShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.utils.customviews.DurationSplitterClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Class RSMShiftDetailsSplitPhoneFragment.
 */
public class RSMShiftDetailsSplitPhoneFragment extends PagerFragment {
	
	/** The Constant TAG. */
	static final String TAG = "$" + RSMShiftDetailsSplitPhoneFragment.class.getSimpleName() + "$";

	/** The m first shift time tv.*/
	@Bind(R.id.splitFirstShitTime) TextView mFirstShiftTimeTV;

	/** The m sec shift time tv. */
	@Bind(R.id.splitSecShitTime) TextView mSecShiftTimeTV;
	
	/** The m left assign. */
	@Bind(R.id.et_left_assign) EditText mLeftAssign;
	
	/** The m left assign rb. */
	@Bind(R.id.rb_left_assign) RadioButton mLeftAssignRB;
	
	/** The m right assign. */
	@Bind(R.id.et_right_assign) EditText mRightAssign;
	
	/** The m right assign rb. */
	@Bind(R.id.rb_right_assign) RadioButton mRightAssignRB;
	
	/** The m left create open shift rb. */
	@Bind(R.id.rbCreateOpenShiftLeft) RadioButton mLeftCreateOpenShiftRB;
	
	/** The m right create open shift rb. */
	@Bind(R.id.rbCreateOpenShiftRight) RadioButton mRightCreateOpenShiftRB;
	
	/** The m left trim shift rb. */
	@Bind(R.id.rbTrimShiftLeft) RadioButton mLeftTrimShiftRB;
	
	/** The m right trim shift rb. */
	@Bind(R.id.rbTrimShiftRight) RadioButton mRightTrimShiftRB;
	
	/** The m split shift save btn. */
	@Bind(R.id.split_shift_btn_save) Button mSplitShiftSaveBtn;
	
	/** The m split shift cancel btn. */
	@Bind(R.id.split_shift_btn_cancel) Button mSplitShiftCancelBtn;

	/** The progress text. */
	@Bind(R.id.progressText) TextView progressText;

	/** The duration splitter. */
	@Bind(R.id.duration_splitter) DurationSplitterClock durationSplitter;

	/** The associates. */
	private List<RSMSchActiveUsersData> associates;
	
	/** The associate map. */
	private Map<Integer, RSMSchActiveUsersData> associateMap;
	
	/** The left and right associate ids. */
	private int leftAssociateId = 0, rightAssociateId = 0;

	/** The assignments. */
	private ArrayList<String> assignments = new ArrayList<>();

	/**
	 * Collects the left and right assignment choices; true when both sides are valid.
	 */
	private boolean validateAssignments() throws Exception{
		// Relies on the caller clearing assignments first: entries are only appended, and the
		// result is true only when exactly two are present, left at index 0 and right at index 1.
		boolean valid = false;
		boolean leftValid = false;
		if(mLeftAssignRB.isChecked()) {
			// Id 0 means no associate has been picked since creation or since the last reset in
			// onRadioButtonClick.
			if(leftAssociateId != 0) {
				assignments.add(String.valueOf(leftAssociateId));
				leftValid = true;
			}else {
				alert(getString(R.string.R_1000000000533) , getString(R.string.R_1000000000534) );
			}
		}else if (mLeftCreateOpenShiftRB.isChecked()){
			// In the posted list the create-open-shift option is sent as "0", trim as "-1", and an
			// assigned associate as their person id.
			assignments.add("0");
			leftValid = true;
		}else if (mLeftTrimShiftRB.isChecked()) {
			assignments.add("-1");
			leftValid = true;
		}else {
			alert(getString(R.string.R_1000000000533) , getString(R.string.R_1000000000534) );
		}

		// The right side is checked only after the left passes, so at most one alert is shown per
		// save, and a left failure leaves fewer than two entries.
		if(leftValid) {
			if(mRightAssignRB.isChecked()) {
				if(rightAssociateId != 0) {
					assignments.add(String.valueOf(rightAssociateId));
				}else {
					alert(getString(R.string.R_1000000000533) , getString(R.string.R_1000000000536) );
				}
			}else if (mRightCreateOpenShiftRB.isChecked()){
				assignments.add("0");
			}else if (mRightTrimShiftRB.isChecked()) {
				assignments.add("-1");
			}else {
				alert(getString(R.string.R_1000000000533) , getString(R.string.R_1000000000536) );
			}
		}
		if(assignments.size()==2) valid = true;
		return valid;
	}

	/**
	 * New instance.
	 *
	 * @param title
	 *            the title
	 * @return the RSM shift details split phone fragment
	 */
	public static RSMShiftDetailsSplitPhoneFragment newInstance(String title) {
		// The arguments Bundle is empty; this fragment reads its shift and associates from
		// RSMGlobalData instead.
		RSMShiftDetailsSplitPhoneFragment frag = new RSMShiftDetailsSplitPhoneFragment();
		frag.setTitle(title);

		Bundle data = new Bundle();
		frag.setArguments(data);

		return frag;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without an intent or other than RESULT_OK are ignored, so backing out of a
		// picker keeps the current choice.
		if(data != null && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			RSMSchActiveUsersData user = (RSMSchActiveUsersData) bundle.getSerializable("selectedAssociate");
			switch (requestCode) {
				// 4444 and 6666 match the request codes used by onEtLeftAssignClick and
				// onEtRightAssignClick. The returned user is looked up again in associateMap by
				// person id, and that entry supplies both the shown name and the stored id.
				case 4444:
					mLeftAssign.setText(associateMap.get(user.getPersonId()).getDisplayName());
					leftAssociateId = associateMap.get(user.getPersonId()).getPersonId();
					break;

				case 6666:
					mRightAssign.setText(associateMap.get(user.getPersonId()).getDisplayName());
					rightAssociateId = associateMap.get(user.getPersonId()).getPersonId();
					break;

				// Request 2 comes from saveSplitShift, which stopped the progress bar before
				// launching the reason screen; it is shown again here before posting with the
				// chosen reason source.
				case 2:
					showProgressBar();
					submitSplitShift(bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE"));
					break;		

				default: 
					break;
			}
		}
	}

	/**
	 * On cancel click.
	 */
	@OnClick(R.id.split_shift_btn_cancel)
	void onCancelClick() {
		// Cancel finishes the hosting activity, discarding every choice made on this screen.
		getActivity().finish();
	}

	/**
	 * On create open shift click left.
	 */
	@OnCheckedChanged(R.id.rbCreateOpenShiftLeft)
	void onCreateOpenShiftClickLeft() {
		// Checked-change path only; onRadioButtonClick handles the same button on click and also
		// clears the name and id.
		mLeftAssign.setEnabled(false);
		mLeftAssign.setClickable(false);
	}

	/**
	 * On create open shift click right.
	 */
	@OnCheckedChanged(R.id.rbCreateOpenShiftRight)
	void onCreateOpenShiftClickRight() {
		mRightAssign.setEnabled(false);
		mRightAssign.setClickable(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {
		View rootView;
		// Views are bound from rootView, but the zoom view built from it is what this method
		// returns.
		rootView = inflater.inflate(R.layout.sch_details_split_phone_fragment, viewgroup, false);
		View view = initialiseZoomView(rootView);
		try {
			ButterKnife.bind(this, rootView);
			// SHIFT_DATA, ASSOCIATE_DATA and ASSOCIATE_MAP must already be stored in
			// RSMGlobalData; each TypeToken tells the store which type to return.
			final RSMScheduleShiftsData shift = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>(){}.getType(),
					"SHIFT_DATA" );		
			RSMSchActiveUsersData postUser = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>(){}.getType(),
					"ASSOCIATE_DATA");	
			associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, RSMSchActiveUsersData>>(){}.getType(),
					"ASSOCIATE_MAP" );			
			// associates is built only when a shift and a non-empty map exist; otherwise it stays
			// null, and that is what the pickers receive.
			if(shift != null && !RSMUtility.isEmpty(associateMap)){
				associates = new ArrayList<>();
				for (Integer id : associateMap.keySet()) {
					RSMSchActiveUsersData associate = associateMap.get(id);
					// Only associates whose primary staff group equals the shift's staff group are
					// offered in the pickers.
					if(shift.getStaffGroupId().equals(associate.getPrimaryStaffGroupId())){
						associates.add(associate);
						associates.remove(postUser.getDisplayName());
					}
				}
			}
			showShiftTimes(shift);

			durationSplitter.setUpdateListener(new SplitTimeUpdateListener(this, shift));
			//initialize at mid-point
			int shiftEnd = toSlotIndex(shift.getStartTime() + shift.getDuration());
			int shiftStart = toSlotIndex(shift.getStartTime());
			// a shift ending exactly at midnight ends at the last quarter-hour slot of the day
			if(shift.getStartTime() + shift.getDuration() == 1440) {
				// toSlotIndex maps exactly 1440 to the next day's 00:00 with no offset, which
				// gives slot 0; 96 is used as the end slot instead.
				shiftEnd = 24*4;
			}
			// Example: a shift from 540 to 1020 minutes gives slots 36 and 68, quarters 32, and a
			// midpoint slot of 52, shown as 13.0 hours through getConvertedValue. An odd count
			// rounds down, so slots 36 to 39 give 37.
			int quarters = shiftEnd - shiftStart;
			progressText.setText(RSMUtility.getActualTime(
					getConvertedValue(shiftStart + quarters/2), getActivity()));

		} catch (Exception e) {
			// Any exception during setup is only logged and the view is still returned, showing
			// whatever was set before the failure.
			ValmezaLogger.error(TAG, e);
		}
		return view;
	}

	/**
	 * On et left assign click.
	 *
	 * @param v
	 *            the v
	 */
	@OnClick(R.id.et_left_assign)
	void onEtLeftAssignClick(View v) {
		// Opens the associate picker with the filtered list and the current name; the choice
		// returns to onActivityResult under 4444.
		RSMAssociateSelectionPhoneActivity.call(this, getString(R.string.R_1000000000534), associates, mLeftAssign.getText().toString(), 4444);
	}

	/**
	 * On et right assign click.
	 *
	 * @param v
	 *            the v
	 */
	@OnClick(R.id.et_right_assign)
	void onEtRightAssignClick(View v) {
		// Same as the left picker, but with the right-side title string and request code 6666.
		RSMAssociateSelectionPhoneActivity.call(this, getString(R.string.R_1000000000536), associates, mRightAssign.getText().toString(),  6666);
	}

	/**
	 * On left assign radio btn click.
	 */
	@OnCheckedChanged(R.id.rb_left_assign)
	void onLeftAssignRadioBtnClick() {
		mLeftAssign.setEnabled(true); 
		mLeftAssign.setClickable(true); 
	}

	/**
	 * On radio button click.
	 *
	 * @param btn
	 *            the btn
	 */
	@OnClick({R.id.rbTrimShiftLeft,R.id.rbTrimShiftRight,R.id.rbCreateOpenShiftLeft,R.id.rbCreateOpenShiftRight,R.id.rb_left_assign , R.id.rb_right_assign})
	void onRadioButtonClick(RadioButton btn) { 
		// Click path for all six radio buttons. Choosing trim or create-open-shift also blanks
		// that side's name and resets its id to 0, so an earlier pick is not sent. Choosing assign
		// only re-enables the field and does not restore a pick cleared earlier.
		switch (btn.getId()) {
			case R.id.rbTrimShiftLeft:
				mLeftAssign.setEnabled(false); 
				mLeftAssign.setClickable(false);
				mLeftAssign.setText("");
				leftAssociateId = 0;
				break;

			case R.id.rbTrimShiftRight:
				mRightAssign.setEnabled(false); 
				mRightAssign.setClickable(false);
				mRightAssign.setText("");
				rightAssociateId = 0;
				break;

			case R.id.rbCreateOpenShiftLeft:
				mLeftAssign.setEnabled(false); 
				mLeftAssign.setClickable(false);
				mLeftAssign.setText("");
				leftAssociateId = 0;
				break;

			case R.id.rbCreateOpenShiftRight:
				mRightAssign.setEnabled(false); 
				mRightAssign.setClickable(false);
				mRightAssign.setText("");
				rightAssociateId = 0;
				break;

			case R.id.rb_left_assign:
				mLeftAssign.setEnabled(true); 
				mLeftAssign.setClickable(true);
				break;

			case R.id.rb_right_assign:
				mRightAssign.setEnabled(true); 
				mRightAssign.setClickable(true);
				break;

			default: break;
		}
	}

	/**
	 * On right assign radio btn click.
	 */
	@OnCheckedChanged(R.id.rb_right_assign)
	void onRightAssignRadioBtnClick() {
		mRightAssign.setEnabled(true); 
		mRightAssign.setClickable(true);
	}

	/**
	 * On save click.
	 */
	@OnClick(R.id.split_shift_btn_save)
	void onSaveClick() {
		saveSplitShift();
	}

	/**
	 * On trim shift left click.
	 */
	@OnCheckedChanged(R.id.rbTrimShiftLeft)
	void onTrimShiftLeftClick() {
		mLeftAssign.setEnabled(false); 
		mLeftAssign.setClickable(false);
	}

	/**
	 * On trim shift right click.
	 */
	@OnCheckedChanged(R.id.rbTrimShiftRight)
	void onTrimShiftRightClick() {
		mRightAssign.setEnabled(false); 
		mRightAssign.setClickable(false);
	}

	/**
	 * Save split shift.
	 */
	public void saveSplitShift() {
		try {
			// validateAssignments only appends, so entries left from an earlier save attempt must
			// be removed first.
			assignments.clear();
			if(validateAssignments() ) {
				showProgressBar();
				List<?> reasons = (List<?>) RSMGlobalData.getInstance().get(
						new TypeToken<List<?>>(){}.getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
				// With RTA integration and predictability pay on, a predictability pay reason is asked for first
				if(RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(reasons)) {
					// The progress bar is stopped while the reason screen is open, and the flow
					// resumes in onActivityResult under request code 2.
					RSMPredictPayPhoneActivity.call(RSMShiftDetailsSplitPhoneFragment.this,2);
					stopProgressBar();
				}
				else{
					// Without a reason screen the split is posted at once with an empty reason
					// source.
					submitSplitShift("");
				}
			}
		}catch(Exception e){ValmezaLogger.error(TAG , e);}
	}

	/**
	 * Converts a time in minutes to a quarter-hour slot index.
	 *
	 * @param timeInMinutes
	 *            the time in minutes
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	private int toSlotIndex(int timeInMinutes) throws Exception {
		int hour;
		int min;
		int offset = 0;
		// Times past 1440 minutes fall on the next day, where the calendar hour restarts at 0, so
		// 24 hours are added back; exactly 1440 gets no offset.
		if(timeInMinutes > 1440) {
			offset = 24;
		}
		// The calendar is set to midnight today and moved forward by the minutes, so its hour and
		// minute give the time of day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0); 
		calendar.add(Calendar.MINUTE, timeInMinutes);
		Date shiftTime = calendar.getTime();
		hour = shiftTime.getHours() + offset;
		min = shiftTime.getMinutes();
		// The minutes become a quarter suffix: 1 to 15 give .25, 16 to 30 give .50, 31 to 59 give
		// .75, and 0 stays .0.
		if(min > 0 && min <= 15){
			min = 25;
		}else if(min > 15 && min <= 30){
			min = 50;
		}else if(min > 30 && min <= 75){
			min = 75;
		}

		// Example: 1030 minutes is 17:10, so min becomes 25, "17.25" parses to 17.25, and times 4
		// gives slot 69; 17:00 gives "17.0" and slot 68.
		double convertedTime = Double.valueOf(hour +"."+min);
		return Double.valueOf(convertedTime*(4)).intValue(); 
	}

	/**
	 * Show shift times.
	 *
	 * @param shift
	 *            the shift
	 */
	private void showShiftTimes(RSMScheduleShiftsData shift) {
		int shiftStart = shift.getStartTime();
		int shiftEnd = shift.getStartTime() + shift.getDuration();
		// Midpoint in minutes, rounded down by integer division: start 540 with duration 480 gives
		// end 1020 and split 780, so the two labels meet at 780 minutes.
		int splitTime = (shiftStart + shiftEnd)/ 2;
		// The clock receives the raw minute bounds, while the labels go through getConvertedTime.
		durationSplitter.setStartTime(shiftStart);
		durationSplitter.setEndTime(shiftEnd);
		mFirstShiftTimeTV.setText(RSMUtility.getConvertedTime(shift.getStartTime(), getActivity()) + " - "+ RSMUtility.getConvertedTime(splitTime, getActivity()));
		mSecShiftTimeTV.setText(RSMUtility.getConvertedTime(splitTime, getActivity()) + " - " + RSMUtility.getConvertedTime(shift.getStartTime() + shift.getDuration(), getActivity()));
	}

	/**
	 * Submit split shift.
	 *
	 * @param source
	 *            the source
	 */
	private void submitSplitShift(String source) {
		try {
			// The shift is read again from RSMGlobalData because onCreateView keeps it only in a
			// local.
			RSMScheduleShiftsData selectedShift = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>(){}.getType(),
					"SHIFT_DATA" );		
			// assignments must already hold the two entries from validateAssignments; source is
			// empty unless a predictability pay reason was chosen.
			RSMSplitShiftPostData splitShiftData = new RSMSplitShiftPostData(assignments, source);

			// The call is enqueued and returns at once; CopyMoveSplitCallback receives the
			// response with this fragment and the shift. The split point is read from
			// durationSplitter at send time.
			RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity())
								.splitShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(selectedShift), selectedShift.getShiftSeqNo(), durationSplitter.getSplitTime(), splitShiftData)
								.enqueue(new CopyMoveSplitCallback(RSMShiftDetailsSplitPhoneFragment.this, selectedShift));
		} catch (Exception e) {
			// Only failures while building or enqueuing the request land here; the progress bar
			// started by the caller is stopped so the screen does not stay busy.
			stopProgressBar("");
			ValmezaLogger.error(TAG , e);
		}
	}

	/**
	 * Converts a quarter-hour slot index to hours.
	 */
	public double getConvertedValue(int value) {
		// Each slot is a quarter hour, so slot 52 gives 13.0 and slot 69 gives 17.25.
		return (value * 0.25f );
	}
}
