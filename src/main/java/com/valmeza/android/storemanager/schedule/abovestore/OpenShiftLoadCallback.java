/*
 * Handles the reply to a request for open shifts grouped by unit, filling the activity's
 * openShiftsByUnit map and building the stores adapter for the week list once every unit has an
 * entry. Replies merge into that same map, so several calls can fill it in turn. Each path through
 * both methods ends by stopping the activity's progress bar.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftLoadCallback implements Callback<Map<String, Map<Integer, List<RSMOpenShiftsData>>>> {
	// region Link fields
	final RSMAboveStoreOpenShiftActivity activity;
	final RSMAboveStoreOpenShiftActivity secondaryActivity;
	// endregion

	OpenShiftLoadCallback(RSMAboveStoreOpenShiftActivity activity, RSMAboveStoreOpenShiftActivity secondaryActivity) {
		this.activity = activity;
		this.secondaryActivity = secondaryActivity;
	}

	@Override
	public void onFailure(Call<Map<String, Map<Integer, List<RSMOpenShiftsData>>>> call, Throwable t) {
		// On a failed call the list is still shown, with a message string in tvSelectStore.
		activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
		activity.tvSelectStore.setText(activity.getString(R.string.R_1000000000058));
		activity.tvSelectStore.setVisibility(View.VISIBLE);
		activity.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<Map<String, Map<Integer, List<RSMOpenShiftsData>>>> call, Response<Map<String, Map<Integer, List<RSMOpenShiftsData>>>> response) {
		if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
			if (!RSMUtility.isEmpty(response.body())) {
				// putAll merges, so a unit already present is overwritten and does not raise the
				// count below.
				activity.openShiftsByUnit.putAll(response.body());
				activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
				// The adapter is built only when the map holds as many units as unitIds; with
				// three unit ids, a reply holding two units waits, and a later reply adding the
				// third builds it.
				if (activity.openShiftsByUnit.size() == activity.unitIds.size()) {
					Map<String, Map<Integer, List<RSMOpenShiftsData>>> sortedStores = activity.sortStoresByPinned(activity.openShiftsByUnit);
					// secondaryActivity fills both of the last two adapter arguments.
					activity.storesAdapter = new RSMAboveStoreOpenShiftStoresAdapter(activity, sortedStores, activity.weekDays, activity.publishedUnitIds, false, secondaryActivity, secondaryActivity);
					activity.outerRecyclerForWeek.setAdapter(activity.storesAdapter);
				}
			} else {
				// An empty body shows the same message as a failed call.
				activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
				activity.tvSelectStore.setText(activity.getString(R.string.R_1000000000058));
				activity.tvSelectStore.setVisibility(View.VISIBLE);
			}
		}
		// Runs whatever checkHttpRespCode returned.
		activity.stopProgressBar();
	}
}
