/*
 * Loads the release stores for RSMRosterReleaseFragment, then chains into loading the selected
 * user's releases. When RSMNetworkManager.checkHttpRespCode does not flag the response, the body
 * becomes releaseUnits. It is then cached in RSMGlobalData and indexed by unit id, and only after
 * that does loadAssociateReleases run. The progress bar stops on every reply and on failure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 class ReleaseStoresCallback implements Callback<List<RSMReleaseUnitsData>> {
    final RSMRosterReleaseFragment fragment;

    ReleaseStoresCallback(RSMRosterReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMReleaseUnitsData>> call, Throwable t) {
        // A network failure only stops the progress bar; releaseUnits and releaseUnitsById keep
        // their earlier values.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMReleaseUnitsData>> call, Response<List<RSMReleaseUnitsData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            try {
                fragment.releaseUnits = response.body();
                // The list is cached under ROSTER_STORES_LIST with the full
                // List<RSMReleaseUnitsData> type from ReleaseStoresListType, so the element type
                // is kept with it.
                RSMGlobalData.getInstance().put(new ReleaseStoresListType(this).getType(), "ROSTER_STORES_LIST", fragment.releaseUnits);
                // Entries are keyed by each unit's unitId property, and the raw Map cast skips
                // generic checking of the result.
                fragment.releaseUnitsById = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(fragment.releaseUnits, "unitId");
                fragment.loadAssociateReleases(fragment.selectedUser);
            } catch (Exception e) {
                ValmezaLogger.error(RSMRosterReleaseFragment.TAG, e);
            }
        }
        fragment.stopProgressBar();
    }
}
