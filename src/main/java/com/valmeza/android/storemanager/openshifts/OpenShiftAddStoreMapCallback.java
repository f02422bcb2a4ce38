/*
 * Handles the store list for the add-shift activity. A response that passes checkHttpRespCode with
 * a non-empty body fills selectStores from the map's values, builds and sorts unitNames from a
 * copy of the map, and then requests the staff groups for those units, leaving the progress bar
 * running. A failed call or an empty body resets selectStores to an empty list and stops the
 * progress bar; a rejected response only stops it.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftAddStoreMapCallback implements Callback<Map<String, RSMSelectStoreModel>> {
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddStoreMapCallback(final RSMOpenShiftAddActivity activity) {
		this.addActivity = activity;
	}

	@Override
	public void onFailure(final Call<Map<String, RSMSelectStoreModel>> call, final Throwable t) {
		addActivity.selectStores = new ArrayList<>();
		addActivity.stopProgressBar("");
	}

	@Override
	public void onResponse(
			final Call<Map<String, RSMSelectStoreModel>> call, final Response<Map<String, RSMSelectStoreModel>> response) {
		// The body is read only when checkHttpRespCode returns false.
		if (!RSMNetworkManager.checkHttpRespCode(addActivity, response)) {
			if (!RSMUtility.isEmpty(response.body())) {
				addActivity.selectStores = new ArrayList<>(response.body().values());
				//Create a copy of store unit map
				addActivity.unitNames = addActivity.createStoreUnitMap(new HashMap<>(response.body()));
				// Sort Unit By Name
				addActivity.sortUnitByName(addActivity.unitNames);
				// The staff groups of the listed units are loaded next, since that request needs the names.
				addActivity.loadUnitToStaffGroupMap(addActivity.unitNames);
			} else {
				// Resetting to an empty list rather than null lets later code iterate selectStores
				// without a null check.
				addActivity.selectStores = new ArrayList<>();
				addActivity.stopProgressBar("");
			}
		} else {
			addActivity.stopProgressBar("");
		}
	}
}
