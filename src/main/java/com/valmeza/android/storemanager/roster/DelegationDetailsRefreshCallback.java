/*
 * Handles a JsonObject response for RSMDelegationDetailsActivity. An accepted response posts the
 * server's message as an RSMRosterEvent on the default EventBus and then finishes the activity. A
 * transport failure only logs and stops the progress bar.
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

class DelegationDetailsRefreshCallback implements Callback<JsonObject> {
  final RSMDelegationDetailsActivity activity;

  DelegationDetailsRefreshCallback(RSMDelegationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    ValmezaLogger.warn(RSMDelegationDetailsActivity.TAG, throwable.getMessage());
    // The progress bar is stopped on failure too, so it does not keep running after the call
    // fails.
    activity.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // Only a false result from checkHttpRespCode reads the body's JSON text through
    // getServerResponse, posts the event and finishes; a true result leaves the activity open.
    if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
      String errorMessage = RSMNetworkManager.getServerResponse(activity, response.body().toString());
      EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
      activity.finish();
    }
    // This is reached on both branches, so the progress bar stops in every response case.
    activity.stopProgressBar("");
  }
}
