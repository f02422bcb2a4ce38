/*
 * Handles the reply to one store's open-shifts request and merges it into state held on
 * RSMAboveStoreOpenShiftActivity. Replies for several stores share that activity's responseCount,
 * openShiftsByUnit map and storesAdapter. A successful reply stores the store's shifts grouped by
 * start date. Every reply, success or failure, raises the counter. Once the counter reaches the
 * unit id count, the list is shown, an empty message appears if the map is empty, and the progress
 * bar stops.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsCallback implements Callback<List<RSMOpenShiftsData>> {

    /**
     * Holds the constructor's first argument, while the third argument goes into owner. The
     * adapter takes activity as its first argument and owner as its last two.
     */
    final RSMAboveStoreOpenShiftActivity activity;
    final RSMAboveStoreOpenShiftActivity owner;
    /**
     * Key under which this reply's grouped shifts are stored in openShiftsByUnit.
     */
    final String storeKey;

    OpenShiftsCallback(RSMAboveStoreOpenShiftActivity owner, String storeKey, RSMAboveStoreOpenShiftActivity activityToUse) {
        this.activity = owner;
        this.storeKey = storeKey;
        this.owner = activityToUse;
    }

    @Override
    public void onFailure(Call<List<RSMOpenShiftsData>> call, Throwable t) {
        // Count this request as finished; once every unit has answered, show the result
        activity.responseCount++;
        // Example: with three unit ids and the counter starting at 0, the third reply of any kind
        // brings it to 3 and runs this block. The >= test lets any later replies run it again.
        if (activity.responseCount >= activity.unitIds.size()) {
            activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
            if (RSMUtility.isEmpty(activity.openShiftsByUnit)) {
                activity.tvSelectStore.setText(activity.getString(R.string.R_1000000000058));
                activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
                activity.tvSelectStore.setVisibility(View.VISIBLE);
            }
            activity.stopProgressBar("");
        }
    }

    @Override
    public void onResponse(Call<List<RSMOpenShiftsData>> call, Response<List<RSMOpenShiftsData>> response) {
        // The body is read only when checkHttpRespCode returns false; otherwise the reply still
        // counts toward completion below.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            List<RSMOpenShiftsData> openShifts = response.body();
            activity.openShiftsByUnit.put(storeKey, activity.groupByStartDate(openShifts));
            // The adapter is built once, on the first successful reply, over the shared map; later
            // replies only call notifyDataSetChanged on it.
            if (activity.storesAdapter == null) {
                activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
                activity.storesAdapter = new RSMAboveStoreOpenShiftStoresAdapter(activity, activity.openShiftsByUnit, activity.weekDays,
                        activity.publishedUnitIds, false, owner, owner);
                activity.storesAdapter.setHasStableIds(true);
                activity.outerRecyclerForWeek.setAdapter(activity.storesAdapter);
            } else {
                activity.storesAdapter.notifyDataSetChanged();
            }
        }
        activity.responseCount++;
        if (activity.responseCount >= activity.unitIds.size()) {
            activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
            if (RSMUtility.isEmpty(activity.openShiftsByUnit)) {
                activity.outerRecyclerForWeek.setVisibility(View.VISIBLE);
                activity.tvSelectStore.setText(activity.getString(R.string.R_1000000000058));
                activity.tvSelectStore.setVisibility(View.VISIBLE);
            }
            activity.stopProgressBar("");
        }
        // This no-argument stopProgressBar runs after every successful or unsuccessful HTTP reply,
        // while the stopProgressBar("") call above runs only once all replies are counted.
        activity.stopProgressBar();
    }

}
