/*
 * Handles the reply to a Retrofit add-request call: it posts an RSMUpdateSchedule event on the
 * default EventBus, then closes the host activity. Success reads the message from the JSON body. A
 * server error reads it from the error body through Gson into RSMResponseData. A transport failure
 * uses a string resource instead. Every path stops the progress bar first, so it is gone before
 * the activity finishes.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddRequestCallback
        implements Callback<JsonObject> {
  final RSMAddRequestFragmentPhone target;

  AddRequestCallback(RSMAddRequestFragmentPhone target) {
    this.target = target;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // A transport failure still sets RESULT_OK and finishes, the same result code as success. Only
    // the event's first flag, false here and true on success, tells them apart.
    target.stopProgressBar("");
    ValmezaLogger.warn(RSMAddRequestFragmentPhone.LOG_TAG, t.getMessage());
    EventBus.getDefault()
            .post(new RSMUpdateSchedule(
                    false, target.getString(R.string.R_1000000000148), false));
    target.getActivity().setResult(Activity.RESULT_OK);
    target.getActivity().finish();
  }

  @Override
  public void onResponse(final Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (response.isSuccessful()) {
        JSONObject responseJSON = new JSONObject(response.body().toString());

        target.stopProgressBar("");
        EventBus.getDefault()
                .post(new RSMUpdateSchedule(true, responseJSON.getString("message"), false));
        target.getActivity().setResult(Activity.RESULT_OK);
      } else {
        target.stopProgressBar("");
        Gson gson = new GsonBuilder().create();
        RSMResponseData errResponse = gson.fromJson(response.errorBody().string(), RSMResponseData.class);
        EventBus.getDefault()
                .post(new RSMUpdateSchedule(false, errResponse.getMessage(), false));
        // Only a non-successful HTTP response returns RESULT_CANCELED.
        target.getActivity().setResult(Activity.RESULT_CANCELED);
      }
      target.getActivity().finish();

    } catch (Exception e) {
      // A parse problem lands here, such as a success body with no message key or a null body. No
      // event is posted and the activity is not finished, so the screen stays open.
      target.stopProgressBar();
      ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
    }
  }
}
