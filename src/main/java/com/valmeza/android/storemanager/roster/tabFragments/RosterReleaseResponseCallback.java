/*
 * Handles the server reply after a release change in RSMRosterReleaseTabFragment. An accepted
 * reply posts the server message as a success RSMUpdateSchedule, returns the fragment to view mode
 * and reloads the release details. Failures only stop the progress bar and log.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterReleaseResponseCallback implements Callback<JsonObject> {
  final RSMRosterReleaseTabFragment fragment;

  RosterReleaseResponseCallback(RSMRosterReleaseTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // No empty-message check is made here, so the event is posted with whatever
      // getServerResponse returns.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String serverResp = RSMNetworkManager.getServerResponse(fragment.getActivity(), response
            .body().toString());
        EventBus.getDefault()
            .post(new RSMUpdateSchedule(true, serverResp, true));
        fragment.setViewMode(false, false);
        fragment.stopProgressBar("");
        fragment.loadReleaseDetails();
      }
      // Also runs after the success branch, so an accepted reply calls both stopProgressBar
      // overloads.
      fragment.stopProgressBar();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error("", e);
    }
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn("", t.getMessage());
  }
}
