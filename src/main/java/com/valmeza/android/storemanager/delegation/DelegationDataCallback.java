/*
 * Receives the delegation list as a raw JsonArray and passes it to onDelegationDataListSuccess, so
 * the listener does the parsing. A failed call and a rejected response both reach the listener as
 * null.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.JsonArray;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationDataSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DelegationDataCallback implements Callback<JsonArray> {
  final RSMDelegationServices services;
  final RSMOnDelegationDataSuccess listener;

  DelegationDataCallback(RSMDelegationServices services, RSMOnDelegationDataSuccess listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<JsonArray> call, Throwable t) {
    // The throwable's message is logged before null is reported.
    ValmezaLogger.warn(RSMDelegationServices.TAG, t.getMessage());
    listener.onDelegationDataListSuccess(null);
  }

  @Override
  public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
    // A false return from the check means the array is logged and forwarded unchanged. Any other
    // result forwards null.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
      ValmezaLogger.warn(RSMDelegationServices.TAG, "" + response.body());
      listener.onDelegationDataListSuccess(response.body());
    } else {
      listener.onDelegationDataListSuccess(null);
    }
  }
}
