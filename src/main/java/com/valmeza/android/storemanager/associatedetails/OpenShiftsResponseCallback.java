/*
 * Handles the open shifts response for RSMOpenShiftsFragment and writes straight into its fields.
 * A usable, non-empty list is sorted and then split between the fragment's my-store and
 * nearby-store lists. The method then refreshes whichever tab is selected. Every path stops the
 * progress bar. An empty result instead hides the list and shows the error text.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsResponseCallback implements Callback<List<RSMSchOpenShiftsData>> {
    final RSMOpenShiftsFragment openShiftsFragment;

    OpenShiftsResponseCallback(RSMOpenShiftsFragment openShiftsFragment) {
        this.openShiftsFragment = openShiftsFragment;
    }

    /**
     * Network or conversion failures only stop the progress bar, so the lists stay as they were.
     */
    @Override
    public void onFailure(Call<List<RSMSchOpenShiftsData>> call, Throwable t) {
        openShiftsFragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMSchOpenShiftsData>> call, Response<List<RSMSchOpenShiftsData>> response) {
        // A false result from checkHttpRespCode is treated as a usable response. On a true result,
        // only the progress bar is stopped.
        if (!RSMNetworkManager.checkHttpRespCode(openShiftsFragment.context, response)) {
            List<RSMSchOpenShiftsData> openShiftsResponse = response.body();
            if (!RSMUtility.isListNullOrEmpty(openShiftsResponse)) {
                try {
                    // Sorting happens before the split, so both lists keep the comparator's order.
                    Collections.sort(openShiftsResponse, new ShiftDateDescComparator(this));
                    // Shifts of the home unit go to my store, all others to nearby stores
                    for (int index = 0; index < openShiftsResponse.size(); index++) {
                        // The home unit id is read from RSMGlobalData for every shift. A shift
                        // with a null unit id throws here, which the catch below logs, and the
                        // lists may then be only partly filled.
                        if (openShiftsResponse.get(index).getUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                            openShiftsFragment.myStoreShifts.add(openShiftsResponse.get(index));
                        } else {
                            openShiftsFragment.nearByStoreShifts.add(openShiftsResponse.get(index));
                        }
                    }
                    // The refresh runs only after both lists are filled, so the visible tab sees
                    // the complete split.
                    if (openShiftsFragment.isMyStoreSelected) {
                        openShiftsFragment.myStoreSettings();
                    } else {
                        openShiftsFragment.nearByStoreSettings();
                    }
                    openShiftsFragment.stopProgressBar();
                } catch (Exception e) {
                    openShiftsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMOpenShiftsFragment.logTag, e);
                }
            } else {
                // A null or empty body counts as no open shifts. The list view is hidden and the
                // error text view is shown in its place.
                openShiftsFragment.stopProgressBar();
                openShiftsFragment.mOpenShiftAssignList.setVisibility(View.GONE);
                openShiftsFragment.mErrTv.setVisibility(View.VISIBLE);
            }
        } else {
            openShiftsFragment.stopProgressBar();
        }
    }
}
