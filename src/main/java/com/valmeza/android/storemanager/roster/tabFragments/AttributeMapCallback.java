/*
 * Receives the attribute map list for the attribute tab fragment and stores it. It then starts the
 * associate attribute load and builds one drop-down option per record from that record's
 * description. The progress bar stops whether the call fails or returns.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttributeMapCallback implements Callback<List<RSMAttributeMapData>> {

    final RSMRosterAttributeTabFragment fragment;

    AttributeMapCallback (final RSMRosterAttributeTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<List<RSMAttributeMapData>> call, final Throwable e) {
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse (final Call<List<RSMAttributeMapData>> call, final Response<List<RSMAttributeMapData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            this.fragment.attributeMaps = response.body();
            // attributeMaps is assigned before this call because AssociateAttributeCallback builds
            // its adapter from it.
            this.fragment.loadAssociateAttributes();
            this.fragment.nameOptions = new ArrayList<>();
            for (final RSMAttributeMapData rsmAttributeMapData : this.fragment.attributeMaps) {
                // Options are added in list order, so option index i corresponds to attributeMaps
                // index i.
                this.fragment.nameOptions.add(new RSMDropDownModel("", rsmAttributeMapData.getDescription(), false));
            }
        }
        this.fragment.stopProgressBar();
    }
}
