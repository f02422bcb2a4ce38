/*
 * Passes the server's reply to an edit-delegation request to onDelegationEditSuccess as JSON text,
 * or null when the call fails or the response check rejects it. Listeners must test for null
 * before using the result.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationAddEditDeleteSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EditDelegationCallback implements Callback<JsonObject> {
  final RSMDelegationServices services;
  final RSMOnDelegationAddEditDeleteSuccess listener;

  EditDelegationCallback(RSMDelegationServices services,
                                RSMOnDelegationAddEditDeleteSuccess listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // The throwable's message is logged under the services tag before null is reported.
    ValmezaLogger.warn(RSMDelegationServices.TAG, t.getMessage());
    listener.onDelegationEditSuccess(null);
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    // When the check returns false, the body is sent as its toString form. A body of {"updated":1}
    // reaches the listener as that text.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
      listener.onDelegationEditSuccess(response.body().toString());
    } else {
      listener.onDelegationEditSuccess(null);
    }
  }
}
