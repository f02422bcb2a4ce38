/*
 * Takes the reply to a request for an associate's attribute list and loads it into the owning
 * attribute tab fragment. If RSMNetworkManager.checkHttpRespCode does not flag the response, the
 * list is stored on the fragment and wrapped in a new RSMAttributeRecyclerAdapter together with
 * the fragment's attributeMaps. The error text, header and list are then shown or hidden according
 * to whether the list is empty. A failed call only stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMAttributeRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateAttributeCallback implements Callback<List<RSMAssociateAttributeData>> {

    final RSMRosterAttributeTabFragment fragment;

    AssociateAttributeCallback (final RSMRosterAttributeTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<List<RSMAssociateAttributeData>> call, final Throwable e) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse (final Call<List<RSMAssociateAttributeData>> call, final Response<List<RSMAssociateAttributeData>> response) {
        try {
            // When checkHttpRespCode returns true, none of the fragment fields or views below
            // change, and only the progress bar is stopped.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                this.fragment.associateAttributes = response.body();
                // The adapter reads attributeMaps, which AttributeMapCallback assigns before it
                // calls loadAssociateAttributes.
                this.fragment.attributeAdapter = new RSMAttributeRecyclerAdapter(this.fragment.attributeMaps, this.fragment.associateAttributes, this.fragment);
                this.fragment.attributeRecycler.setAdapter(this.fragment.attributeAdapter);
                this.fragment.setSelected(-2);
                // An empty list shows only errorTV. A non-empty list hides errorTV and shows the
                // header and recycler.
                if (this.fragment.associateAttributes.size() == 0) {
                    this.fragment.errorTV.setVisibility(View.VISIBLE);
                    this.fragment.header.setVisibility(View.GONE);
                    this.fragment.attributeRecycler.setVisibility(View.GONE);
                }
                else {
                    this.fragment.errorTV.setVisibility(View.GONE);
                    this.fragment.header.setVisibility(View.VISIBLE);
                    this.fragment.attributeRecycler.setVisibility(View.VISIBLE);
                }
            }
            this.fragment.stopProgressBar("");
        }
        catch (Exception ex) {
            // Exceptions thrown while updating the fragment are only logged under the fragment's
            // TAG.
            ValmezaLogger.error(RSMRosterAttributeTabFragment.TAG, ex);
        }
    }
}
