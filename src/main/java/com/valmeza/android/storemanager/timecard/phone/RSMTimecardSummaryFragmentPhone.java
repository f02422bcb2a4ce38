/*
 * Shows one week of timecard exception records for the home unit as a list grouped by day.
 * onCreateView fixes the week from the fragment arguments or from today. onActivityCreated then
 * starts the request through loadPunchSummary. showExceptions turns a list of exceptions into
 * header and entry rows for the RecyclerView. The week bounds, day list and associate map are
 * fields filled in onCreateView and read by the later steps.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimecardSummaryPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMTimecardSummaryFragmentPhone extends RSMSuperFragment {
	@Bind(R.id.ib_back_btn)
	ImageButton ib_back_btn;
	@Bind(R.id.tv_week_name)
	TextView tv_week_name;
	@Bind(R.id.timecardRV)
	RecyclerView timecardRV;

	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.tvErrorMsg)
	TextView tvErrorMsg;

	Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaryMap;
	/**
	 * The week bounds are held both as "yyyyMMdd" strings and as Date values; the start string
	 * feeds the heading and the end Date goes into the summary request.
	 */
	private String weekStartDateString;
	private String weekEndDateString;
	private Date selectedDate;
	private Date weekStartDate;
	private Date weekEndDate;
	/**
	 * showExceptions compares these entries with exception dates formatted as "yyyyMMdd", so an
	 * entry matches only if it uses that same format.
	 */
	private List<String> daysInWeek;

	/**
	 * Maps person id to associate; showExceptions reads display names from it and builds no rows
	 * when it is empty.
	 */
	private Map<Integer, RSMSchActiveUsersData> associateMap;
	static final String logTag = "$" + RSMTimecardSummaryFragmentPhone.class.getSimpleName() + "$";

	/**
	 * Builds a fresh fragment whose arguments carry the week bounds under the keys onCreateView
	 * reads; both strings must be "yyyyMMdd" or parsing there fails.
	 */
	public RSMTimecardSummaryFragmentPhone newInstance(String weekStartDate, String weekEndDate) {
		RSMTimecardSummaryFragmentPhone fragment = new RSMTimecardSummaryFragmentPhone();
		Bundle args = new Bundle();
		args.putString("SEL_WEEK_START_DATE", weekStartDate);
		args.putString("SEL_WEEK_END_DATE", weekEndDate);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// The fragment lifecycle runs this after onCreateView, so the week dates and bound views
		// are set before the load starts and the refresh listener is attached.
		super.onActivityCreated(savedInstanceState);
		showProgressBar(getActivity());
		loadPunchSummary();
		swipeRefreshLayout.setOnRefreshListener(new SummarySwipeRefreshListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rsm_timecard_list_fragment_phone, container, false);
		// The zoom wrapper is what gets returned, while views are bound from the inflated layout.
		View zoomView = initialiseZoomView(view);
		try {
			ButterKnife.bind(this, view);
				// With arguments, the given start string becomes the selected date and the basis
				// of the week start; without them, today is used and the strings come from the
				// computed bounds. Either way SELECTED_DATE is stored as "yyyyMMdd".
				Bundle bundle = getArguments();
				if (bundle != null) {
					weekStartDateString = bundle.getString("SEL_WEEK_START_DATE");
					weekEndDateString = bundle.getString("SEL_WEEK_END_DATE");
					// A malformed or missing string makes parse throw, which skips every later
					// step in this block and leaves the associate map, layout manager, heading and
					// day list unset.
					weekStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDateString));
					weekEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDateString));
					selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDateString);
					RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
				} else {
					selectedDate = new Date();
					weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
					weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
					weekStartDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
					weekEndDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
					RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
				}
			Type associateMapType = new SummaryAssociateMapTypeToken(this).getType();
			associateMap = (Map) RSMGlobalData.getInstance().get(associateMapType, "ASSOCIATE_MAP");
			LinearLayoutManager mLinearLayout = new LinearLayoutManager(getActivity());
			timecardRV.setLayoutManager(mLinearLayout);
			tv_week_name.setText(getString(R.string.R_1000000000217) + " " + RSMUtility.getFormattedDate(weekStartDateString, "yyyyMMdd", RSMGlobalVariables.openShiftsHdr,getActivity()));
			daysInWeek = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
		return zoomView;
	}

	@OnClick(R.id.ib_back_btn)
	void onNavigationClick(View view) {
		// Removes the fragment registered under "FRAG_TAG" and commits; any exception, such as one
		// from a null activity after detach, is only logged.
		try {
			FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
			Fragment timecardSummaryFragment = getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
			fragTransaction.remove(timecardSummaryFragment);
			fragTransaction.commit();
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * Queues the weekly punch summary request for the stored home unit, keyed by the week end date
	 * as "yyyyMMdd"; this returns before any response, which goes to
	 * TimecardSummaryResponseCallback.
	 */
	final void loadPunchSummary() {
		try {
			showProgressBar(getActivity());
			String homeUnitID = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
			RSMTimecardDataService dataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context);
			dataService.getUnitWeeklyPunchSummary(homeUnitID, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate)).
					enqueue(new TimecardSummaryResponseCallback(this));
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * Each error time, read as "yyyyMMddHHmmss", is cut to "yyyyMMdd" and matched against every
	 * day of the week, so exceptions outside daysInWeek are dropped. The passed objects are
	 * changed in place.
	 */
	final void showExceptions(List<RSMExceptionsBasicDTOData> exceptionList) {

		List<Map<String, Object>> listDataList = new ArrayList();
		// A TreeMap keyed by "yyyyMMdd" iterates in date order, since that format sorts as text
		// chronologically; days with no exceptions get no key.
		Map<String, List<RSMExceptionsBasicDTOData>> exceptionMap = new TreeMap<>();
		for(int i = 0; i< daysInWeek.size(); i++) {
			List<RSMExceptionsBasicDTOData> eachDayList = new ArrayList();
			for (RSMExceptionsBasicDTOData exceptionData : exceptionList) {
				String date = RSMUtility.getTimecardFormattedDate(String.valueOf(exceptionData.getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
				if(date.equals(daysInWeek.get(i))){
					eachDayList.add(exceptionData);
				}
			}
			// Collections.sort is stable, so one person's exceptions keep their order from
			// exceptionList.
			Collections.sort(eachDayList,new CustomPersonIDComparator());
			if(!RSMUtility.isEmpty(eachDayList)){
				exceptionMap.put(daysInWeek.get(i),eachDayList);
			}
		}
		// Rows are built only when some day has exceptions and the associate map is non-empty;
		// otherwise the error message replaces the list and the earlier adapter stays set.
		if (!RSMUtility.isEmpty(exceptionMap) && !RSMUtility.isEmpty(associateMap)){
			for(Map.Entry<String, List<RSMExceptionsBasicDTOData>> entry : exceptionMap.entrySet()) {
				Map<String, Object> headerMap = new HashMap<>();
				// Each day adds one header row with its display-formatted date, followed by one
				// row per exception holding IS_HEADER false and EXCEPTION_DATA.
				headerMap.put("IS_HEADER", true);
				headerMap.put("HEADER_TEXT", RSMUtility.getTimecardFormattedDate(entry.getKey(), "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF));
				listDataList.add(headerMap);
				List<RSMExceptionsBasicDTOData> list = entry.getValue();
				if(!RSMUtility.isEmpty(list)){
					// The list is sorted by person, so the name is shown only on each person's first entry
					int myPersonID = 0;
					for(int i=0; i< list.size(); i++){
						Map<String, Object> entryMap = new HashMap<>();
						// Example: person ids 7, 7, 9 give name flags true, false, true. Because
						// myPersonID starts at 0, a first entry with person id 0 is flagged false.
						if(list.get(i).getPersonId().intValue() == myPersonID){
							list.get(i).setAssocaiteNameTobeDispalyed(false);
						}
						else{
							myPersonID = list.get(i).getPersonId();
							list.get(i).setAssocaiteNameTobeDispalyed(true);
						}
						// A person absent from associateMap keeps the display name the object
						// already had.
						RSMSchActiveUsersData associate = associateMap.get(list.get(i).getPersonId());
						if (associate != null) {
							list.get(i).setDisplayName(associate.getDisplayName());
						}
						entryMap.put("IS_HEADER", false);
						entryMap.put("EXCEPTION_DATA", list.get(i));
						listDataList.add(entryMap);
					}
				}
			}
			RSMTimecardSummaryPhoneAdapter adapter = new RSMTimecardSummaryPhoneAdapter(listDataList);
			timecardRV.setAdapter(adapter);
			tvErrorMsg.setVisibility(View.GONE);
			swipeRefreshLayout.setVisibility(View.VISIBLE);
		}
		else{
			tvErrorMsg.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setVisibility(View.GONE);
		}
	}

	public class CustomPersonIDComparator implements Comparator<RSMExceptionsBasicDTOData> {
		@Override
		public int compare(RSMExceptionsBasicDTOData o1, RSMExceptionsBasicDTOData o2) {
			return o1.getPersonId().compareTo(o2.getPersonId());
		}
	}
	/**
	 * Compares error times as text, which matches numeric order only when both have the same digit
	 * count; for example "120" sorts before "95".
	 */
	public class CustomComparator implements Comparator<RSMExceptionsBasicDTOData> {
		@Override
		public int compare(RSMExceptionsBasicDTOData o1, RSMExceptionsBasicDTOData o2) {
			return String.valueOf(o1.getErrorTime()).compareTo(String.valueOf(o2.getErrorTime()));
		}
	}
}
