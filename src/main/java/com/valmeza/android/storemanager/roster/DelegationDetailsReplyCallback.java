/*
 * Handles a JsonObject response for RSMDelegationDetailsActivity. When the response is accepted,
 * it posts the server's message on the default EventBus as an RSMRosterEvent and finishes the
 * activity. A failure is logged and the screen stays.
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

class DelegationDetailsReplyCallback implements Callback<JsonObject> {
  final RSMDelegationDetailsActivity activity;

  DelegationDetailsReplyCallback(RSMDelegationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    ValmezaLogger.warn(RSMDelegationDetailsActivity.TAG, throwable.getMessage());
    // The progress bar is stopped on failure as well, so no spinner is left behind after a failed
    // call.
    activity.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // A false result from checkHttpRespCode turns the body's JSON text into a message through
    // getServerResponse, posts it, then finishes; otherwise nothing is posted.
    if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
      String errorMessage = RSMNetworkManager.getServerResponse(activity, response.body().toString());
      EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
      activity.finish();
    }
    // This runs after either branch, so the progress bar always stops once a response arrives.
    activity.stopProgressBar("");
  }
}
