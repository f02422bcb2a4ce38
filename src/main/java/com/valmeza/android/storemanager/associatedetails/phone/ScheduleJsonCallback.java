/*
 * Handles the JSON reply to a schedule request made through RSMAssociateSchFragmentPhone. It
 * reports the outcome as an RSMUpdateSchedule event on the default EventBus and stops the progress
 * indicator on every path.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleJsonCallback implements Callback<JsonObject> {
  final RSMAssociateSchFragmentPhone phone;

  ScheduleJsonCallback(final RSMAssociateSchFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onFailure(final Call<JsonObject> call, final Throwable error) {
    phone.stopProgressBar("");
    ValmezaLogger.warn(RSMAssociateSchFragmentPhone.LOG_TAG, error.getMessage());
    // A failure publishes the text of string resource R_1000000000148, with the third flag set to
    // false.
    EventBus.getDefault().post(new RSMUpdateSchedule(false, phone.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(phone.getActivity(), response)) {
        // Server text is posted only when checkHttpRespCode returns false and getServerResponse
        // yields a non-empty string; that event carries true as its third flag.
        String strResp = RSMNetworkManager.getServerResponse(phone.getActivity(), response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(strResp)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(false, strResp, true));
        }
      }

      phone.stopProgressBar("");
    } catch (Exception e) {
      // Exceptions from reading the body or posting the event are caught here, so the progress
      // indicator still stops before the error is logged.
      phone.stopProgressBar("");
      ValmezaLogger.error(RSMAssociateSchFragmentPhone.LOG_TAG, e);
    }
  }
}
