/*
 * Handles the result of an asynchronous Retrofit call that returns a Gson JsonObject, for the
 * phone add-request fragment. Each handled outcome stops the fragment's progress bar, posts an
 * RSMUpdateSchedule event on the default EventBus with a success flag and a message, sets the
 * activity result and finishes the activity. A transport failure and a successful response both
 * set RESULT_OK, while an error status sets RESULT_CANCELED and carries the server's message.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.app.Activity;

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

class AddRequestResponseCallback implements Callback<JsonObject> {
   final RSMAddRequestFragmentPhone fragment;

   AddRequestResponseCallback(RSMAddRequestFragmentPhone phone) {
      this.fragment = phone;
   }

   @Override
   public void onFailure(Call<JsonObject> call, Throwable t) {
      this.fragment.stopProgressBar("");
      ValmezaLogger.warn(RSMAddRequestFragmentPhone.LOG_TAG, t.getMessage());
      EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
      // setResult must come before finish(), or the caller never receives it.
      this.fragment.getActivity().setResult(Activity.RESULT_OK);
      this.fragment.getActivity().finish();
   }

   @Override
   public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      try {
         if (response.isSuccessful()) {
            // The Gson body is turned into text and parsed again with org.json so that "message"
            // can be read; a missing key throws into the catch below, so finish() is then skipped.
            JSONObject json = new JSONObject(response.body().toString());
            this.fragment.stopProgressBar("");
            EventBus.getDefault().post(new RSMUpdateSchedule(true, json.getString("message"), false));
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
         } else {
            this.fragment.stopProgressBar("");
            // The error body is read as text and mapped onto RSMResponseData to take its message.
            RSMResponseData responseData = new GsonBuilder().create().fromJson(response.errorBody().string(), RSMResponseData.class);
            EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
            this.fragment.getActivity().setResult(Activity.RESULT_CANCELED);
         }

         this.fragment.getActivity().finish();
      } catch (Exception e) {
         this.fragment.stopProgressBar();
         ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
      }

   }
}
