/*
 * Retrofit callback for the availability request, whose body is a map of availability lists keyed
 * by string. On a successful, non-empty response it stores the map in the fragment, runs the
 * fragment's build and setup steps in a fixed order, and shows the master layout; an error code or
 * empty body shows the no-data text instead. The progress bar is stopped on every path, including
 * network failure and an exception thrown during the build steps.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityResponseCallback implements Callback<Map<String, ArrayList<RSMAvailabilityData>>> {
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityResponseCallback(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, ArrayList<RSMAvailabilityData>>> call, Throwable throwable) {
        // A network failure only logs the message and stops the progress bar; the visibility of
        // the list and no-data views is left unchanged.
        ValmezaLogger.warn(RSMRosterAvailabilityTabFragment.logTag, throwable.getMessage());
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, ArrayList<RSMAvailabilityData>>> call, Response<Map<String, ArrayList<RSMAvailabilityData>>> response) {
        try {
            // A false result from checkHttpRespCode is the path that goes on to read the body; a
            // true result falls through to the no-data view.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getContext(), response)) {
                // A body that RSMStringManager.isEmpty reports as empty is shown the same way as
                // an error response.
                if (!RSMStringManager.isEmpty(response.body())) {
                    // The map is stored on the fragment before the build steps below run.
                    this.fragment.availabilityByKey = response.body();
                    this.fragment.buildStatusList();
                    this.fragment.buildReasonList();
                    this.fragment.setupSideNav();
                    this.fragment.buildListItems();
                    this.fragment.refreshAvailabilityList();
                    this.fragment.selectFirstItem();
                    // Exactly one of the list and the no-data text shows.
                    this.fragment.llMasterMain.setVisibility(View.VISIBLE);
                    this.fragment.tvNoData.setVisibility(View.GONE);
                } else {
                    this.fragment.llMasterMain.setVisibility(View.GONE);
                    this.fragment.tvNoData.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.llMasterMain.setVisibility(View.GONE);
                this.fragment.tvNoData.setVisibility(View.VISIBLE);
            }

            // The argument-taking stopProgressBar is used on each normal path, after the
            // visibility has been set.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            // If a build step throws, the list and no-data views keep the visibility they had
            // before, and only the progress bar is stopped.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, e);
        }

    }
}
