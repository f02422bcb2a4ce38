/*
 * Processes the reply to an availability request in RSMRosterAvailabilityTabFragment. When
 * checkHttpRespCode returns false and the server message from the body is non-empty, the message
 * goes out on the default EventBus as an RSMUpdateSchedule and the availability list is fetched
 * again. On a transport failure the progress bar stops, the error is logged, the host activity is
 * finished and a failure RSMUpdateSchedule is posted.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterAvailabilityResponseCallback implements Callback<JsonObject> {
  final RSMRosterAvailabilityTabFragment fragment;

  RosterAvailabilityResponseCallback(RSMRosterAvailabilityTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
        String serverResp = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(serverResp)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResp, true));
          fragment.getAvailabilityList();
        }
      }
      // Reached on both accepted and rejected replies, so the progress bar stops either way unless
      // something above throws.
      fragment.stopProgressBar();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, e);
    }
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMRosterAvailabilityTabFragment.logTag, t.getMessage());
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
  }
}
