/*
 * Handles the reply to a schedule update made from the copy-to fragment. On any HTTP response, it
 * posts an RSMUpdateSchedule event when checkHttpRespCode returns false and the server message is
 * non-empty. It then stops the progress bar and finishes the hosting activity. On a call failure
 * it only stops the progress bar, so the screen stays open.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateScheduleCallback implements Callback<JsonObject> {
  final RSMStoreFixedShiftsCopyToFragment fragment;

  UpdateScheduleCallback(RSMStoreFixedShiftsCopyToFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // Uses the no-argument overload, unlike the response path, which passes an empty string.
    this.fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    if(!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      // The response body is read as text and passed to getServerResponse; the event is posted
      // only when that yields a non-empty message.
      String errMsg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
      if(!RSMStringManager.isStringNullOrEmpty(errMsg)) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, errMsg, false));
      }
    }

    // Runs for every response, flagged or not, so any server reply closes the screen.
    // getActivity() is null once the fragment is detached, hence the check.
    this.fragment.stopProgressBar("");
    Activity activity = this.fragment.getActivity();
    if(activity != null) {
      activity.finish();
    }

  }
}
