/*
 * Handles the reply to saving a release in RSMRosterReleaseTabFragment. When checkHttpRespCode
 * returns false, the server message is posted as a success RSMUpdateSchedule, the fragment leaves
 * edit mode and the release details are reloaded. A transport failure stops the progress bar and
 * logs a warning with an empty tag.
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

class RosterReleaseSaveCallback implements Callback<JsonObject> {
  final RSMRosterReleaseTabFragment fragment;

  RosterReleaseSaveCallback(RSMRosterReleaseTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String serverResp = RSMNetworkManager.getServerResponse(fragment.getActivity(), response
            .body().toString());
        EventBus.getDefault()
            .post(new RSMUpdateSchedule(true, serverResp, true));
        fragment.setViewMode(false, false);
        fragment.stopProgressBar("");
        fragment.loadReleaseDetails();
      }
    } catch (Exception e) {
      ValmezaLogger.error("", e);
    }
    // This call is outside the try, so it runs after accepted replies, rejected replies and caught
    // exceptions alike; on success it follows the stopProgressBar("") call above.
    fragment.stopProgressBar();
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn("", t.getMessage());
  }
}
