/*
 * Handles a server reply for the details fragment: on success it posts a schedule-update event
 * with the server message, sets RESULT_OK and closes the activity; other replies go to the
 * fragment's handleErrorResponse, and network failures go to handleRequestFailure.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestFailureCallback implements Callback<JsonObject> {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  RequestFailureCallback(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onFailure(Call<JsonObject> call,Throwable throwable) {
    ValmezaLogger.warn(RSMRequestDetailsFragmentPhone.TAG, throwable.getMessage());
    rsmRequestDetailsFragmentPhone.handleRequestFailure();
  }

  @Override
  public void onResponse(Call<JsonObject> call,Response<JsonObject> response) {
    try {
      if (response.isSuccessful()) {

        // The success body is turned into an org.json object only to read "message"; a missing key
        // or a null body throws and ends in the catch.
        JSONObject errorObject = new JSONObject(response.body().toString());

        rsmRequestDetailsFragmentPhone.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(true, errorObject.getString("message"), false));
        rsmRequestDetailsFragmentPhone.getActivity().setResult(Activity.RESULT_OK);

      } else {
        // The error body is not read here; finish below still runs afterwards, so the activity
        // closes without this class setting a result.
        rsmRequestDetailsFragmentPhone.handleErrorResponse();
      }

      rsmRequestDetailsFragmentPhone.getActivity().finish();

    } catch (Exception e) {
      // On an exception finish is skipped, leaving the activity open after the progress bar is
      // stopped.
      rsmRequestDetailsFragmentPhone.stopProgressBar();
      ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG,e);
    }
  }
}
