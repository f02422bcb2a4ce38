/*
 * Handles the certification list request for RSMRosterCertificationsTabFragment. When
 * checkHttpRespCode returns false, the body is stored as the fragment's certifications. A null or
 * empty list shows the error text, and any other list installs a fresh
 * RSMRosterCertificationsRecyclerAdapter. The header and list are then hidden for zero items and
 * shown otherwise, and the progress bar stops on failure and after each response.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterCertificationsRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CertificationsListCallback implements Callback<List<RSMCertificationsInfo>> {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsListCallback(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMCertificationsInfo>> call, Throwable t) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMCertificationsInfo>> call, Response<List<RSMCertificationsInfo>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // The list is stored on the fragment so the new adapter is built from the same
                // list that the checks below read.
                this.fragment.certifications = response.body();
                if (RSMStringManager.isListNullOrEmpty(this.fragment.certifications)) {
                    this.fragment.errorTv.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.errorTv.setVisibility(View.GONE);
                    this.fragment.certificationsRecycler.setAdapter(new RSMRosterCertificationsRecyclerAdapter(this.fragment.context, this.fragment.certifications, this.fragment));
                }
                // The header and list visibility follow the item count separately from the error
                // text, so an empty list shows the error and hides both.
                if (this.fragment.certifications.size() == 0) {
                    this.fragment.header.setVisibility(View.GONE);
                    this.fragment.certificationsRecycler.setVisibility(View.GONE);
                } else {
                    this.fragment.header.setVisibility(View.VISIBLE);
                    this.fragment.certificationsRecycler.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterCertificationsTabFragment.logTag, e);
        }
        // This sits outside the try so it runs even when handling the body throws.
        this.fragment.stopProgressBar("");
    }
}
