/*
 * Handles the Retrofit result of a schedule publish request. A transport failure is logged and
 * announced on the default EventBus as an RSMUpdateSchedule carrying a localized message. An HTTP
 * response for which RSMNetworkManager.checkHttpRespCode returns false is logged, turned into a
 * server message and handed to the onSuccess listener along with the response's success flag.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PublishScheduleCallback implements Callback<JsonObject> {
  final RSMAboveStoreOnSuccess onSuccess;
  final RSMAboveStoreServices services;

  PublishScheduleCallback(RSMAboveStoreServices services,RSMAboveStoreOnSuccess onSuccess) {
    this.services= services;
    this.onSuccess = onSuccess;
  }

  @Override public void onFailure(Call<JsonObject> call, Throwable t) {
    ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage());
    // Subscribers to RSMUpdateSchedule get the outcome this way, not through onSuccess, so the
    // listener hears nothing about transport failures.
    EventBus.getDefault().post(new RSMUpdateSchedule(false, services.context.getString(R.string.R_1000000000148), false));
  }

  /**
   * Retrofit calls this for every HTTP response, error codes included. When checkHttpRespCode
   * returns true, nothing further happens here.
   */
  @Override public void onResponse(Call<JsonObject> cl, Response<JsonObject> resp) {
    if (!RSMNetworkManager.checkHttpRespCode(services.context, resp, false)) {
      ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG,"" + resp.body());
      String message = RSMNetworkManager.getServerResponse(services.context, resp.body().toString());
      // isSuccessful is true only for 2xx codes, which lets the listener tell a published result
      // from an error message.
      onSuccess.onPublishSchedule(message, resp.isSuccessful());
    }
  }
}
