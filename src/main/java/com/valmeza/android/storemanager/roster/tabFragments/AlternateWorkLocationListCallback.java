/*
 * Handles the Retrofit result of the work-location list request for the alternate work location
 * fragment. An accepted, non-empty list is stored in workLocations and wrapped in a new
 * RSMAlternateWorkLocationAdapter using the fragment's associateClickListener. That adapter is set
 * on location_recycler, the list container is shown, and the side add button is enabled. A failed
 * call, rejected response or empty list shows no_data_tv in place of nativeLL. The progress bar is
 * stopped on every path.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMAlternateWorkLocationAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes directly into the fragment's fields. On the non-empty path it casts the fragment's
 * activity to RSMRosterAssociateActivity.
 */
class AlternateWorkLocationListCallback implements Callback<List<RSMAlternateWorkLocationModel>> {
    final RSMAlternateWorkLocationFragment fragment;

    AlternateWorkLocationListCallback(RSMAlternateWorkLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAlternateWorkLocationModel>> call, Throwable t) {
        this.fragment.stopProgressBar();
        this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000000058));
        this.fragment.nativeLL.setVisibility(View.GONE);
        this.fragment.no_data_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<List<RSMAlternateWorkLocationModel>> call, Response<List<RSMAlternateWorkLocationModel>> response) {
        // Unlike the edit callback, this passes an extra true to checkHttpRespCode. A true result
        // sends control to the no-data branch.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getContext(), response, true)) {
            // Assigned before the emptiness check, so after any accepted response the fragment
            // holds this body, even if it is null or empty.
            this.fragment.workLocations = response.body();
            if (!RSMUtility.isEmpty(this.fragment.workLocations)) {
                this.fragment.nativeLL.setVisibility(View.VISIBLE);
                this.fragment.no_data_tv.setVisibility(View.GONE);
                // A new adapter is built for each non-empty response rather than updating the old
                // one, so the recycler shows exactly this body.
                this.fragment.adapter = new RSMAlternateWorkLocationAdapter(this.fragment.getActivity(), this.fragment.workLocations, this.fragment.associateClickListener);
                this.fragment.location_recycler.setAdapter(this.fragment.adapter);
                ((RSMRosterAssociateActivity) this.fragment.getActivity()).enableSideAddBtn(true);
            } else {
                // The empty case leaves the side add button as it was; only the non-empty branch
                // enables it.
                this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000000058));
                this.fragment.nativeLL.setVisibility(View.GONE);
                this.fragment.no_data_tv.setVisibility(View.VISIBLE);
            }
        } else {
            this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000000058));
            this.fragment.nativeLL.setVisibility(View.GONE);
            this.fragment.no_data_tv.setVisibility(View.VISIBLE);
        }
        // Runs after the branches so accepted, empty and rejected responses all stop the progress
        // bar.
        this.fragment.stopProgressBar();
    }
}
