/*
 * Handles the unit-to-staff-group lookup for the add-shift activity. The returned map is stored on
 * the activity, and a non-empty map rebuilds the activity's staffGroupNames list from its distinct
 * staff group ids, each turned into a name through staffGroupMap. A failed call swaps in an empty
 * map and leaves the name list as it was.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMUnitToStaffGroupMapData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftAddStaffGroupCallback implements Callback<Map<String, List<RSMUnitToStaffGroupMapData>>> {
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddStaffGroupCallback(final RSMOpenShiftAddActivity activity) {
		this.addActivity = activity;
	}

	@Override
	public void onFailure(
			final Call<Map<String, List<RSMUnitToStaffGroupMapData>>> call, final Throwable t) {
		addActivity.unitToStaffGroupMap = new HashMap<>();
	}

	@Override
	public void onResponse(final Call<Map<String,
			List<RSMUnitToStaffGroupMapData>>> call, final Response<Map<String, List<RSMUnitToStaffGroupMapData>>> response) {
		final List<String> staffGroupIds = new ArrayList<>();
		List<String> distinctStaffIds;
		// The body is stored as is, before the emptiness check, so the activity holds exactly what
		// the server sent.
		addActivity.unitToStaffGroupMap = response.body();
		if (!RSMUtility.isEmpty(addActivity.unitToStaffGroupMap)) {
			for (final List<RSMUnitToStaffGroupMapData> staffList : addActivity.unitToStaffGroupMap.values()) {
				for (final RSMUnitToStaffGroupMapData mapData : staffList) {
					staffGroupIds.add(mapData.getStaffGroupId());
				}
			}
			//to remove duplicate staff group ids
			distinctStaffIds = new ArrayList<>(new HashSet<>(staffGroupIds));
			// Names are cleared only once a non-empty map has arrived, so an empty reply keeps the
			// previous names.
			addActivity.staffGroupNames.clear();
			for (final String staffGroupId : distinctStaffIds) {
				addActivity.staffGroupNames.add(addActivity.staffGroupMap.get(staffGroupId));
			}
		}
	}
}
