/*
 * Receives the result of a request for the active delegation functions and passes it to the
 * listener. Retrofit calls either onResponse or onFailure, and both end in one call to
 * onActiveDelegationFunctionsSuccess, with the list or with null.
 */
package com.valmeza.android.storemanager.delegation;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationDataSuccess;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActiveFunctionsCallback implements Callback<List<RSMActiveDelegationFunctionData>> {

  /**
   * Supplies the context that the response-code check needs.
   */
  final RSMDelegationServices services;
  final RSMOnDelegationDataSuccess listener;

  ActiveFunctionsCallback(RSMDelegationServices services,
                                       RSMOnDelegationDataSuccess listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<List<RSMActiveDelegationFunctionData>> call, Throwable t) {
    // A network or conversion failure gives the listener null, so listeners must handle a null
    // list.
    listener.onActiveDelegationFunctionsSuccess(null);
  }

  @Override
  public void onResponse(Call<List<RSMActiveDelegationFunctionData>> call,
                         Response<List<RSMActiveDelegationFunctionData>> response) {
    // A false return from the check means the body is used: it is logged and forwarded. Any other
    // result forwards null instead.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
      ValmezaLogger.warn(RSMDelegationServices.TAG, "" + response.body());
      listener.onActiveDelegationFunctionsSuccess(response.body());
    } else {
      listener.onActiveDelegationFunctionsSuccess(null);
    }
  }
}
