/*
 * Passes the raw OkHttp ResponseBody of a request to the listener's onContextDataSuccess. The
 * services context is used for the response check.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterSuccessListener;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContextDataCallback implements Callback<ResponseBody> {
  final RSMRosterServices services;
  final RSMRosterSuccessListener listener;

  ContextDataCallback(RSMRosterServices services,
      RSMRosterSuccessListener listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable throwable) {
    // A transport failure is only logged, and onContextDataSuccess is not invoked.
    ValmezaLogger.warn(RSMRosterServices.simpleNameTag, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    // A false result from checkHttpRespCode forwards the unparsed body; a true result forwards
    // null.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
      listener.onContextDataSuccess(response.body());
    } else {
      listener.onContextDataSuccess(null);
    }
  }
}
