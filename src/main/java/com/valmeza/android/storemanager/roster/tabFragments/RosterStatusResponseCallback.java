/*
 * Handles the server reply to a status change in RSMRosterStatusTabFragment. On an accepted reply
 * it posts the server message as a success RSMUpdateSchedule, enables the side add and edit
 * buttons according to the fragment's authorizationMap, and reloads the status list. Transport
 * failures stop the progress bar and log a warning.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterStatusResponseCallback implements Callback<JsonObject> {
  final RSMRosterStatusTabFragment fragment;

  RosterStatusResponseCallback(RSMRosterStatusTabFragment fragment) {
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

        // Each button is enabled only when the map entry for its permission key is exactly "Y". A
        // missing key or a null value gives false, because the literal is the receiver of equals.
        fragment.activityInterface.enableSideAddBtn(("Y".equals(fragment.authorizationMap
            .get(fragment.context.getString(R.string.ALLOW_ADD_STATUS)))));
        fragment.activityInterface.enableSideEditBtn(("Y".equals(fragment.authorizationMap
            .get(fragment.context.getString(R.string.ALLOW_EDIT_STATUS)))));
        fragment.loadStatusList();
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterStatusTabFragment.LOG_TAG, e);
    }
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMRosterStatusTabFragment.LOG_TAG, t.getMessage());
  }
}
