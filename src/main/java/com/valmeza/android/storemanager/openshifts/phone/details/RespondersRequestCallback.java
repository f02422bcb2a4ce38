/*
 * Retrofit callback for the responders fragment's request. The result is reported as an
 * RSMUpdateSchedule event on the default EventBus. The progress bar is stopped on failure, on
 * response, and on exception. The hosting activity is finished on failure and on a normal
 * response, but not when handling throws. The server message is read only when checkHttpRespCode
 * returns false.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RespondersRequestCallback implements Callback<JsonObject> {
  final RSMOpenShiftRespondersFragmentPhone phone;

  RespondersRequestCallback(
      RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // On a network failure the activity is finished first. Then an event with false flags and a
    // fixed string resource is posted in place of a server message.
    phone.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftRespondersFragmentPhone.TAG,
        t.getMessage());
    phone.getActivity().finish();
    EventBus.getDefault().post(
        new RSMUpdateSchedule(false, phone
            .getString(R.string.R_1000000000148),
            false));
  }

  @Override
  public void onResponse(Call<JsonObject> call,
      Response<JsonObject> response) {
    try {
      // The body is parsed only when this check returns false. A null body throws, which lands in
      // the catch block.
      if (!RSMNetworkManager.checkHttpRespCode(phone.context, response)) {
        String msg = RSMNetworkManager.getServerResponse(
            phone.context, response.body().toString());
        // A null or empty message posts no event and leaves the result unset. The activity still
        // finishes below.
        if (!RSMUtility.isStringNullOrEmpty(msg)) {
          // Both branches do the same work: post a success event carrying the server message, set
          // RESULT_OK, and finish the activity.
          if (RSMGlobalData.getInstance().getBoolean(
              "IS_ABOVE_STORE_LOGIN")) {
            EventBus.getDefault().post(
                new RSMUpdateSchedule(true, msg, false));
            phone.getActivity().setResult(Activity.RESULT_OK);
            phone.getActivity().finish();
          } else {
            EventBus.getDefault().post(
                new RSMUpdateSchedule(true, msg, false));
            phone.getActivity().setResult(Activity.RESULT_OK);
            phone.getActivity().finish();
          }
        }
      }
      // Runs after any message handling. The activity finishes whether or not a message was found.
      phone.stopProgressBar();
      phone.getActivity().finish();
    } catch (Exception e) {
      phone.stopProgressBar();
      ValmezaLogger.error(RSMOpenShiftRespondersFragmentPhone.TAG, e);
    }

  }
}
