/*
 * Handles the JSON reply to a schedule request from RSMAssociateSchFragmentPhone in the same way
 * as ScheduleJsonCallback. Results go out as RSMUpdateSchedule events on the default EventBus, and
 * the progress indicator is stopped in each branch.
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

class ScheduleJsonStopCallback implements Callback<JsonObject> {
  final RSMAssociateSchFragmentPhone phone;

  ScheduleJsonStopCallback(final RSMAssociateSchFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onFailure(final Call<JsonObject> call, final Throwable error) {
    phone.stopProgressBar("");
    ValmezaLogger.warn(RSMAssociateSchFragmentPhone.LOG_TAG, error.getMessage());
    // A transport failure posts string resource R_1000000000148, with the third flag set to false.
    EventBus.getDefault().post(new RSMUpdateSchedule(false, phone.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(phone.getActivity(), response)) {
        // Server text is extracted from the body only after checkHttpRespCode returns false, and a
        // null or empty result posts no event.
        String strResp = RSMNetworkManager.getServerResponse(phone.getActivity(), response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(strResp)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(false, strResp, true));
        }
        phone.stopProgressBar("");
      } else {
        phone.stopProgressBar("");
      }
    } catch (Exception e) {
      // Any exception while reading the body or posting the event still stops the progress
      // indicator before it is logged.
      phone.stopProgressBar("");
      ValmezaLogger.error(RSMAssociateSchFragmentPhone.LOG_TAG, e);
    }
  }
}
