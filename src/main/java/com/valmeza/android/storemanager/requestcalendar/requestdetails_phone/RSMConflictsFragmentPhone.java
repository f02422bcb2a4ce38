/*
 * Shows the conflicts for a leave request in two lists, built from three lists held in the
 * RSMGlobalData store. Shift conflicts and event conflicts share the main list, and AVP conflicts
 * get a second list. onCreateView binds the views, loads the holiday category map and calls
 * populateConflictList. After that, each BadgeEvent received while the fragment is resumed
 * rebuilds both lists from the store. When there is nothing to show, the list container is hidden
 * and the error text is shown instead.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMAvpConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RSMConflictsFragmentPhone extends PagerFragment {
	
	private static final String TAG = "$" + RSMConflictsFragmentPhone.class.getSimpleName() + "$";
	
	@Bind(R.id.conflicts_list) RecyclerView mConflictsList;
	@Bind(R.id.AVPconflicts_list) RecyclerView avpconflicts_list;
	@Bind(R.id.err_conflicts_requests) TextView mErrConflictsTV;
	@Bind(R.id.conflictsLL) LinearLayout conflictsLL;
	/**
	 * Maps an event's category to its holiday category model. populateConflictList reads it to get
	 * each event's display name, so it must be loaded before that method first runs.
	 */
	private Map<String, RSMHolidayCategoryModel> holidayCategoryMap;

	/**
	 * Builds a new fragment rather than configuring this one. The title is set directly on the new
	 * fragment, and the request data is stored in its arguments under "REQUEST_DATA".
	 */
	public RSMConflictsFragmentPhone newInstance(String title, RSMWeeklyRequestData requestData) {
		RSMConflictsFragmentPhone fragment = new RSMConflictsFragmentPhone();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);
		bundle.putSerializable("REQUEST_DATA", requestData);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.add_request_conflicts_fragment_phone, parent, false);
		// The zoom wrapper is returned even if binding or population below throws. The exception
		// is only logged and the progress bar stopped.
		View zoomView = initialiseZoomView(view);
		try {
			ButterKnife.bind(this, view);
			
			// Loaded before populateConflictList runs, because the event branch there looks up
			// each event's category in this map.
			holidayCategoryMap = (Map<String, RSMHolidayCategoryModel>) RSMGlobalData.getInstance().get(new HolidayCategoryMapTypeToken(this).getType(), "HOLIDAY_NA_CATEGORY_MAP");
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
			mConflictsList.setLayoutManager(linearLayoutManager);
			mConflictsList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
			LinearLayoutManager avpLayoutManager = new LinearLayoutManager(getActivity());
			avpconflicts_list.setLayoutManager(avpLayoutManager);
			avpconflicts_list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
			populateConflictList();
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
		return zoomView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// EventBus throws if an unregistered subscriber is unregistered, hence the check. Pairing
		// this with onResume means BadgeEvents reach updateBadgeCount only while the fragment is
		// resumed.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	public void populateConflictList() throws Exception {
		// Raw list because shift conflicts are copied in without conversion. Event conflicts are
		// added as new RSMConflictsRequestData entries.
		List conflictReqData=new ArrayList<>();
		List<RSMConflictsRequestData> avpList=new ArrayList<>();
		// These three reads sit outside the try, so a failure here propagates to the caller's
		// catch.
		List shiftConflictList = (List) RSMGlobalData.getInstance()
				.get(new ActiveUsersTreeMapToken(this).getType(), "SHIFT_CONFLICT_DATA");
		List<RSMReqCalStoreData> eventsList = (List<RSMReqCalStoreData>) RSMGlobalData.getInstance()
				.get(new EventConflictListTypeToken(this).getType(), "EVENT_CONFLICT_DATA");
		List<RSMAvpConflictsData> avpConflictList = (List<RSMAvpConflictsData>) RSMGlobalData.getInstance()
				.get(new ActiveUsersMapToken(this).getType(), "AVP_CONFLICT_DATA");
		try {
			if (RSMUtility.isEmpty(shiftConflictList) && RSMUtility.isEmpty(eventsList) && RSMUtility.isEmpty(avpConflictList)) {
				conflictsLL.setVisibility(View.GONE);
				mErrConflictsTV.setVisibility(View.VISIBLE);
			}else{
				mErrConflictsTV.setVisibility(View.GONE);
				conflictsLL.setVisibility(View.VISIBLE);
				if (!RSMUtility.isEmpty(shiftConflictList)) {
					// Shift conflicts are added as stored, ahead of the event entries, which fixes
					// their order in the main list.
					conflictReqData.addAll(shiftConflictList);
				}
				if (!RSMUtility.isEmpty(eventsList)) {
					int eventsListSize = eventsList.size();
					for (int i = 0; i < eventsListSize; i++) {
						RSMConflictsRequestData conflictData = new RSMConflictsRequestData();
						conflictData.setStartDate(eventsList.get(i).getFromDateSkey());
						// A category missing from holidayCategoryMap makes get return null, so
						// this line throws. The catch below logs it, and the list is not rebuilt
						// on that call.
						conflictData.setEventName(holidayCategoryMap.get(eventsList.get(i).getCategory()).getDescription());
						conflictData.setEvent(true);
						conflictReqData.add(conflictData);
					}
				}
				if (!RSMUtility.isEmpty(avpConflictList)) {
					int avpListSize = avpConflictList.size();
					for (int i = 0; i < avpListSize; i++) {
						RSMConflictsRequestData conflictData = new RSMConflictsRequestData();
						// Backslashes are stripped first. The range is then split on "-", so it
						// must hold exactly one separator. Part 0 becomes the start date and part
						// 1 the end date, each converted from calenderWkSDF to a yyyyMMdd integer.
						String ConflictDate = avpConflictList.get(i).getFirst().replaceAll("\\\\","");
						conflictData.setStartDate(Integer.valueOf(RSMUtility.getFormattedDate(ConflictDate.split("-")[0], RSMGlobalVariables.calenderWkSDF, "yyyyMMdd", getActivity())));
						conflictData.setEndDate(Integer.valueOf(RSMUtility.getFormattedDate(ConflictDate.split("-")[1], RSMGlobalVariables.calenderWkSDF, "yyyyMMdd", getActivity())));
						conflictData.setEventName(avpConflictList.get(i).getSecond());
						conflictData.setEvent(true);
						avpList.add(conflictData);
					}
					RSMAvpConflictsAdapter avpAdapter = new RSMAvpConflictsAdapter(getActivity(), avpList);
					avpconflicts_list.setAdapter(avpAdapter);
					avpconflicts_list.setVisibility(View.VISIBLE);
				}else{
					// Hides the AVP list when this refresh has no AVP data, so rows from an
					// earlier BadgeEvent refresh don't stay visible.
					avpconflicts_list.setVisibility(View.GONE);
				}
			}
			// Main list decision: shift or event entries get an adapter. If both lists are empty,
			// the error text is shown. Otherwise only AVP entries exist, and the main adapter is
			// set to null so old rows vanish.
			if (!RSMUtility.isEmpty(conflictReqData)) {
				RSMConflictsAdapter conflictsAdapter = new RSMConflictsAdapter(getActivity(), conflictReqData);
				mConflictsList.setAdapter(conflictsAdapter);
			}else if (RSMUtility.isEmpty(conflictReqData) && RSMUtility.isEmpty(avpList)) {
				conflictsLL.setVisibility(View.GONE);
				mErrConflictsTV.setVisibility(View.VISIBLE);
			}else{
				mConflictsList.setAdapter(null);
			}
		} catch(Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	@Subscribe
	public void updateBadgeCount(BadgeEvent badgeEvent) throws Exception {
		try {
			populateConflictList();
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}
}
