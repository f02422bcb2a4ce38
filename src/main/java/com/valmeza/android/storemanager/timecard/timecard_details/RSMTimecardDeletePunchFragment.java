/*
 * Confirmation page that sends a request to delete one timecard punch. newInstance stores the
 * punch, the timecard details and the associate in the argument bundle. onCreateView reads them
 * back, works out the week-start date and the punch's hour and minute, and sets the punch's unit
 * and department to the associate's home values. Tapping delete builds a request from these values
 * and enqueues it through the data service with DeletePunchCallback.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.Actual;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMTimecardDeletePunchFragment extends PagerFragment {
	final static String logTag = "$" + RSMTimecardDeletePunchFragment.class.getSimpleName()+ "$";
	@Bind(R.id.btn_cancel)
	Button btn_cancel;
	@Bind(R.id.btn_delete)
	Button btn_delete;
	
	private RSMTimecardPunchData punchData;
	private RSMTimecardDetailsData timecardDetails;
	private RSMSchActiveUsersData associateDetails;
	/**
	 * Hour and minute of the punch's actual time, captured in onCreateView. They stay 0 when no
	 * positive actual time exists, so the request then carries midnight.
	 */
	private int hourOffset = 0;
	private int minuteOffset = 0;
	private RSMTimecardDataService dataService;
	/**
	 * Week-start date in yyyyMMdd form, parsed to an int when it is passed as the week argument of
	 * the delete call.
	 */
	private String punchDateString;

	public RSMTimecardDeletePunchFragment newInstance(String title, RSMTimecardPunchData pData,
			RSMTimecardDetailsData tcDetails, RSMSchActiveUsersData aDetails, String associateName) {
		RSMTimecardDeletePunchFragment pageFragment = new RSMTimecardDeletePunchFragment();
		pageFragment.setTitle(title);
		final Bundle bundle = new Bundle();
		punchData = pData;
		timecardDetails = tcDetails;
		associateDetails = aDetails;
		// Arguments are keyed by name, and onCreateView reads them back with the same keys.
		bundle.putSerializable("PunchData", pData);
		bundle.putSerializable("TimecardDetails", timecardDetails);
		bundle.putSerializable("AssociateDetails", associateDetails);
		pageFragment.setArguments(bundle);
		return pageFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.timecard_delete_punch_fragment,
				container, false);
		View fragmentView = initialiseZoomView(view);
		try {
			ButterKnife.bind(this, view);
			Bundle extras = getArguments();
			dataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()),getActivity());
			punchData = (RSMTimecardPunchData) extras.getSerializable("PunchData");
			associateDetails = (RSMSchActiveUsersData) extras.getSerializable("AssociateDetails");
			timecardDetails = (RSMTimecardDetailsData) extras.getSerializable("TimecardDetails");
			
			if(punchData != null){
				SimpleDateFormat sdfSource = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				Date punchDate = sdfSource.parse(String.valueOf(punchData.getPunchDate()));
				// The delete call is addressed by the week containing the punch, not by the punch
				// date itself.
				Date wkStartDate = RSMGlobalMethods.getWkStartDate(punchDate);
				sdfSource = new SimpleDateFormat("yyyyMMdd",
						Locale.getDefault());
				punchDateString = sdfSource.format(wkStartDate);
				// associateDetails must be present here; if it is null, the exception is logged
				// and the time offsets are never set.
				punchData.setDeptId(associateDetails.getHomeDeptId());
				punchData.setUnitId(associateDetails.getHomeUnitId());
				// Only a positive actual time is parsed. For example, a value ending in 143000
				// gives hourOffset 14 and minuteOffset 30.
				if(!RSMStringManager.isStringNullOrEmpty(String.valueOf(punchData.getActualTime())) && punchData.getActualTime() > 0){
					SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
					Date date = originalFormat.parse(String.valueOf(punchData.getActualTime()));
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					int hours = cal.get(Calendar.HOUR_OF_DAY);
					int minutes = cal.get(Calendar.MINUTE);
					hourOffset = hours;
					minuteOffset = minutes;
				}
			}
		}catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
		return fragmentView;
	}

	@OnClick(R.id.btn_delete)
	void onSaveBtnClick() {
		try {
			// The progress bar is stopped here only if building the request throws. Parse errors
			// are caught and logged inside buildDeletePunchData.
			showProgressBar(getActivity());
			buildDeletePunchData();
		} catch (Exception e) {
			stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
	}

	private void buildDeletePunchData(){
		RSMTimecardAddMealData deletePunch = null;
		Actual actual = null;
		List<Actual> actuals = null;
		try {
			deletePunch = new RSMTimecardAddMealData();
			actuals = new ArrayList<>();
			actual = new Actual();
			
			actual.setTransactionType(punchData.getTransactionType());	
			
			SimpleDateFormat sdfSource = new SimpleDateFormat("yyyyMMdd",
					Locale.getDefault());
			Date date = sdfSource.parse(String.valueOf(punchData.getPunchDate()));
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			String punchDate = sdf.format(date);
			actual.setPunchDate(Integer.valueOf(punchDate));	
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// Rebuilds the actual time from the punch date at midnight plus the saved offsets,
			// with seconds set to 0. For example, offsets 14 and 30 give a time ending in 143000.
			cal.add(Calendar.HOUR_OF_DAY, hourOffset);
			cal.add(Calendar.MINUTE, minuteOffset);
			SimpleDateFormat targetFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
			actual.setActualTime(Long.parseLong(targetFormatter.format(cal.getTime())));
			// Unit and department are the associate's home values written onto punchData in
			// onCreateView.
			actual.setUnitId(punchData.getUnitId());	
			actual.setDeptId(punchData.getDeptId());	
			actual.setReasonCode(punchData.getReasonCode());	
			actual.setActivityCode("");
			actual.setAdjPunchId(punchData.getAdjPunchId());
			actuals.add(actual);	
			deletePunch.setActuals(actuals);
			// Sends the timecard's last update time as it was loaded, along with the single
			// actual.
			deletePunch.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
			sendDeletePunch(deletePunch);	
		} catch (ParseException e) {
			ValmezaLogger.error(logTag, e);
		}
	}
	
	private void sendDeletePunch(RSMTimecardAddMealData deletePunch){
		try {
			showProgressBar(getActivity());
			Date date = new Date();
			// The arguments are the associate's person id, the week-start int and the request
			// body. The result is handled asynchronously by DeletePunchCallback.
			dataService.deletePunchForAssociate
					(associateDetails.getPersonId(), Integer.parseInt(punchDateString), deletePunch)
					.enqueue(new DeletePunchCallback(this));	
		} catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
	}

}
