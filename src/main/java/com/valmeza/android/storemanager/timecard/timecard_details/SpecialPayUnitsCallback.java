/*
 * Loads units for the special-pay edit fragment. A usable, non-empty response replaces
 * currentUnits and rebuilds locationNames as sorted "id - name" strings. It then builds a
 * drop-down on the location field, whose picks go through SpecialPayTaskCallback, and starts the
 * department load. The drop-down instance is not kept in any field.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpecialPayUnitsCallback implements Callback<List<RSMCurrentUnitData>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayUnitsCallback(RSMSpecialPayDetailsEditFragment specialPayFragment) {
        this.fragment = specialPayFragment;
    }

    @Override
    public void onFailure(Call<List<RSMCurrentUnitData>> call, Throwable t) {
        // The failure path calls the no-argument stopProgressBar, while the response path uses the
        // overload that takes an empty string.
        ValmezaLogger.warn(RSMSpecialPayDetailsEditFragment.TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMCurrentUnitData>> call, Response<List<RSMCurrentUnitData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                // A body of another List type fails this cast, and a null body fails at size().
                // Both cases are caught below, which stops the progress bar and logs the error.
                fragment.currentUnits = (ArrayList) response.body();
                fragment.locationNames.clear();
                if (fragment.currentUnits.size() > 0) {
                    for (int i = 0; i < fragment.currentUnits.size(); i++) {
                        // For example, unit id 7 named Depot becomes "7 - Depot". Sorting is by
                        // string, so "10 - A" comes before "7 - Depot".
                        fragment.locationNames.add(fragment.currentUnits.get(i).getUnitId() + " - " + fragment.currentUnits.get(i).getUnitName());
                    }
                    Collections.sort(fragment.locationNames);
                    new RSMShiftTaskDropDown(null, fragment.getActivity(), fragment.mSpecialPLocation,
                            fragment.locationNames, 0,
                            new SpecialPayTaskCallback(this));
                    fragment.loadDepartments();
                }
            }
            fragment.stopProgressBar("");
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }
}
