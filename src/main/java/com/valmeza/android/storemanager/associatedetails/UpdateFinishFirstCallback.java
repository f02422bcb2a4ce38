/*
 * Retrofit callback for a shift update from the open-shifts fragment. When a response passes the
 * status check, it turns the body into a server message, posts a schedule update event if there is
 * a message, and closes the host activity. A failed call or failed check only stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateFinishFirstCallback implements Callback<JsonObject> {
  final RSMAssociateOpenShiftsFragment fragment;

  UpdateFinishFirstCallback(RSMAssociateOpenShiftsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      JsonObject jsonObject = response.body();
      String stringResponse = jsonObject.toString();
      // A null or empty message skips the event, but the activity still finishes.
      String msg = RSMNetworkManager.getServerResponse(fragment.context, stringResponse);
      if (!RSMUtility.isStringNullOrEmpty(msg)) {
        // Post to event bus to update the schedule
        EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
      }
      // Finishes the activity first and stops the progress bar afterwards.
      fragment.getActivity().finish();
      fragment.stopProgressBar();
    } else {
      // Stop progress dialog when the response code check fails
      fragment.stopProgressBar("");
    }
  }
}
