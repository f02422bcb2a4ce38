/*
 * Handles the server reply to saving a new-hire attribute by posting an RSMUpdateSchedule on the
 * default EventBus. Success posts the server message, an HTTP error posts the error body's
 * message, and an error without a body posts an empty update flagged false. Every path then stops
 * the progress bar.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttributeSaveCallback implements Callback<JsonObject> {
  final RSMNewHireAttributeFragment fragment;
  
  AttributeSaveCallback(RSMNewHireAttributeFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    String strJsonFromResponse;
    // A false result from checkHttpRespCode marks an accepted response.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
      strJsonFromResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
      // On success both the update and the fragment's activeUser are posted, but only when the
      // extracted message is non-empty; an empty message posts nothing.
      if (!RSMStringManager.isStringNullOrEmpty(strJsonFromResponse)) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, strJsonFromResponse, false));
        EventBus.getDefault().post(this.fragment.activeUser);
      } 
    } else if (response.errorBody() != null) {
      String error;
      // Reading the error body can throw IOException, in which case the update is posted with an
      // empty message instead.
      try {
        error = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.errorBody().string());
      } catch (IOException e) {
        error = "";
      }
      EventBus.getDefault().post(new RSMUpdateSchedule(true, error, false));
    } else {
      EventBus.getDefault().post(new RSMUpdateSchedule(false, "", false));
    } 
    this.fragment.stopProgressBar("");
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // A failure posts no event.
    this.fragment.stopProgressBar("");
  }
}
