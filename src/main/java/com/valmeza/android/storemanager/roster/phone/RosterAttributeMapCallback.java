/*
 * Receives the attribute definitions for the roster attribute fragment and indexes them by their
 * attributeId property into the fragment's attributeMap. It then asks the fragment to load the
 * associate's attributes. A failed call or a rejected response only stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterAttributeMapCallback implements Callback<List<RSMAttributeMapData>> {
    final RSMRosterAttributeFragment fragment;

    RosterAttributeMapCallback(RSMRosterAttributeFragment attributeFragment) {
        fragment = attributeFragment;
    }

    @Override
    public void onFailure(Call<List<RSMAttributeMapData>> call, Throwable throwable) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMAttributeMapData>> call, Response<List<RSMAttributeMapData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            List<RSMAttributeMapData> attrMaps = response.body();
            // The raw Map cast lets the utility's result be assigned to the typed field. The map
            // must be in place before loadAssociateAttributes runs.
            fragment.attributeMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(attrMaps, "attributeId");
            fragment.loadAssociateAttributes();
        } else {
            fragment.stopProgressBar();
        }
    }
}
