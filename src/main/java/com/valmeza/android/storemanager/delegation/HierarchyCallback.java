/*
 * Receives the hierarchy as a String-to-String map and passes it to onHierarchyListSuccess. A
 * failed call and a rejected response both give the listener null.
 */
package com.valmeza.android.storemanager.delegation;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationDataSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HierarchyCallback implements Callback<HashMap<String, String>> {
  final RSMDelegationServices services;
  final RSMOnDelegationDataSuccess listener;

  HierarchyCallback(RSMDelegationServices services, RSMOnDelegationDataSuccess listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
    // Unlike the other failure handlers in this package, this one reports null without logging the
    // throwable.
    listener.onHierarchyListSuccess(null);
  }

  @Override
  public void onResponse(Call<HashMap<String, String>> call,
      Response<HashMap<String, String>> response) {

    // A false return from the check means the map is logged and forwarded. Any other result
    // forwards null.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
      ValmezaLogger.warn(RSMDelegationServices.TAG, "" + response.body());
      listener.onHierarchyListSuccess(response.body());
    } else {
      listener.onHierarchyListSuccess(null);
    }
  }
}
