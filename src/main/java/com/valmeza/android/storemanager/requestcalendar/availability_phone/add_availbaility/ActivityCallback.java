/*
 * Handles the asynchronous Retrofit reply to a request sent from RSMAddAvailActivityPhone. On
 * success it posts the server text on the EventBus as an RSMUpdateSchedule, sets RESULT_OK and
 * closes the screen. On transport failure it hides the progress bar, logs the message, closes the
 * screen and posts a failure event carrying a localized string.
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

class ActivityCallback implements Callback<JsonObject> {
  final RSMAddAvailActivityPhone activity;

  ActivityCallback(RSMAddAvailActivityPhone activity) {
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
      // A true result from checkHttpRespCode skips reading the body and setting the result, but
      // the progress bar is still hidden and the screen still finishes.
      boolean error = RSMNetworkManager.checkHttpRespCode(activity, response, false);
      if (!error) {
        String responseStr = RSMNetworkManager.getServerResponse(activity, response.body().toString());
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
