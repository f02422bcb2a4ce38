/*
 * Processes the server reply to a status change: unless something throws, success and error
 * replies alike stop the progress bar, publish an RSMUpdateSchedule event, set an activity result
 * and finish, while transport failures are handed to the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestStatusCallback implements Callback<JsonObject> {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  RequestStatusCallback(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onFailure(Call<JsonObject> call,Throwable throwable) {
    // Only the failure message is logged; the fragment's handleRequestFailure decides what the
    // user sees.
    ValmezaLogger.warn(RSMRequestDetailsFragmentPhone.TAG, throwable.getMessage());
    rsmRequestDetailsFragmentPhone.handleRequestFailure();
  }

  @Override
  public void onResponse(Call<JsonObject> call,Response<JsonObject> response) {
    try {
      if (response.isSuccessful()) {

        // The body is converted to an org.json object solely to read "message"; if that key is
        // absent, JSONException jumps to the catch.
        JSONObject errorObject = new JSONObject(response.body().toString());

        rsmRequestDetailsFragmentPhone.stopProgressBar("");
        // Subscribers on the default EventBus learn the outcome: true with the server message
        // here, false with the error message below.
        EventBus.getDefault().post(new RSMUpdateSchedule(true, errorObject.getString("message"), false));
        rsmRequestDetailsFragmentPhone.getActivity().setResult(Activity.RESULT_OK);

      } else {
        rsmRequestDetailsFragmentPhone.stopProgressBar("");


        // The error body can be consumed only once; Gson maps its text onto RSMResponseData for
        // the message.
        RSMResponseData responseMessage = new GsonBuilder().create().fromJson(response.errorBody().string(), RSMResponseData.class);

        EventBus.getDefault().post(new RSMUpdateSchedule(false, responseMessage.getMessage(), false));
        rsmRequestDetailsFragmentPhone.getActivity().setResult(Activity.RESULT_CANCELED);

      }

      // Shared by both branches, so the result code is always set before the activity finishes.
      rsmRequestDetailsFragmentPhone.getActivity().finish();

    } catch (Exception e) {
      // An exception prevents finish, so the screen stays open with its progress bar stopped.
      rsmRequestDetailsFragmentPhone.stopProgressBar();
      ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG,e);
    }
  }
}
