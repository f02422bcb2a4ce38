/*
 * Handles a JsonObject response for RSMDelegationDetailsActivity. On an accepted response it posts
 * the server's message as an RSMRosterEvent on the default EventBus and finishes the activity. On
 * a failure it only logs.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DelegationDetailsCallback implements Callback<JsonObject> {
  final RSMDelegationDetailsActivity activity;

  DelegationDetailsCallback(RSMDelegationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    ValmezaLogger.warn(RSMDelegationDetailsActivity.TAG, throwable.getMessage());
    // The progress bar is stopped on failure as well, so it does not keep running after a failed
    // call.
    activity.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // When checkHttpRespCode returns false, the body's JSON text goes through getServerResponse
    // and the event is posted before finish; otherwise the activity stays open.
    if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
      String errorMessage = RSMNetworkManager.getServerResponse(activity, response.body().toString());
      EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
      activity.finish();
    }
    // This runs on both branches, so the progress bar stops whether or not the activity finished.
    activity.stopProgressBar("");
  }
}
