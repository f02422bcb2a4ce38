/*
 * Receives the Retrofit JSON reply for RSMAddAvailActivityPhone and turns it into an app-wide
 * update. A usable reply posts the server message as an RSMUpdateSchedule event, returns RESULT_OK
 * and finishes the activity. A failed call logs the message, finishes and posts a failure event
 * with a localized text, and the progress bar is hidden on every path.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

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

class ActivityResponseCallback implements Callback<JsonObject> {
  final RSMAddAvailActivityPhone activity;

  ActivityResponseCallback(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, throwable.getMessage());
    activity.finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      boolean error = RSMNetworkManager.checkHttpRespCode(activity, response, false);
      if (!error) {
        String responseStr = RSMNetworkManager.getServerResponse(activity, response.body().toString());
        // An empty or null server message posts no event, yet RESULT_OK is still set so the caller
        // sees success.
        if (!RSMStringManager.isStringNullOrEmpty(responseStr)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, responseStr, false));
        }
        Intent data = new Intent();
        activity.setResult(Activity.RESULT_OK, data);
      }
      activity.stopProgressBar("");
      activity.finish();
    } catch (Exception e) {
      activity.stopProgressBar("");
      ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
    }
  }
}
