/*
 * Receives the Retrofit reply to the delete request, reaching the activity through the dialog
 * listener that created it. On success it posts the server message as an RSMUpdateSchedule event,
 * sets RESULT_OK and finishes. When checkHttpRespCode reports an error it only hides the progress
 * bar and finishes. On transport failure it also posts a failure event holding a localized string.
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

class DeleteAvailabilityResponseCallback implements Callback<JsonObject> {
  final DeleteAvailabilityDialogListener deleteListener;

  DeleteAvailabilityResponseCallback(DeleteAvailabilityDialogListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    deleteListener.activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, throwable.getMessage());
    deleteListener.activity.finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, deleteListener.activity.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      boolean error = RSMNetworkManager.checkHttpRespCode(deleteListener.activity, response, false);
      if (!error) {
        String responseStr = RSMNetworkManager.getServerResponse(deleteListener.activity, response.body().toString());
        // An empty or null server message skips the event, but RESULT_OK is still returned to the
        // caller.
        if (!RSMStringManager.isStringNullOrEmpty(responseStr)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, responseStr, false));
        }
        Intent data = new Intent();
        deleteListener.activity.setResult(Activity.RESULT_OK, data);
      }
      deleteListener.activity.stopProgressBar("");
      deleteListener.activity.finish();
    } catch (Exception e) {
      deleteListener.activity.stopProgressBar("");
      ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
    }
  }
}
