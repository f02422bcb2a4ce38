/*
 * Delivers the Retrofit result of a request for a map from string keys to lists of
 * RSMCurrentUnitData to the listener's onChildUnitDetails. The services object supplies the
 * context for the response check.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterSuccessListener;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChildUnitDetailsCallback implements Callback<TreeMap<String, List<RSMCurrentUnitData>>> {
  final RSMRosterServices services;
  final RSMRosterSuccessListener listener;

  ChildUnitDetailsCallback(RSMRosterServices services,
      RSMRosterSuccessListener listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<TreeMap<String, List<RSMCurrentUnitData>>> call, Throwable throwable) {
    // A transport failure only logs a warning, so onChildUnitDetails is not called for this
    // request at all.
    ValmezaLogger.warn(RSMRosterServices.simpleNameTag, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<TreeMap<String, List<RSMCurrentUnitData>>> call,
      Response<TreeMap<String, List<RSMCurrentUnitData>>> response) {
    // When checkHttpRespCode returns false, the parsed body is forwarded; when it returns true,
    // the listener gets null instead.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
      listener.onChildUnitDetails(response.body());
    } else {
      listener.onChildUnitDetails(null);
    }
  }
}
