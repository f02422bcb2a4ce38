/*
 * Receives the Retrofit result of a request for a map of RSMSchActiveUsersData keyed by string,
 * and forwards it to an RSMRosterSuccessListener through onAssociateLookUpSuccess. The services
 * object supplies the context that the HTTP response check needs.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterSuccessListener;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateLookUpCallback implements Callback<TreeMap<String, RSMSchActiveUsersData>> {
  final RSMRosterServices services;
  final RSMRosterSuccessListener listener;

  AssociateLookUpCallback(RSMRosterServices services,
      RSMRosterSuccessListener listener) {
    this.services = services;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<TreeMap<String, RSMSchActiveUsersData>> call, Throwable throwable) {
    // A transport failure logs and passes null to onAssociateLookUpSuccess.
    ValmezaLogger.warn(RSMRosterServices.simpleNameTag, throwable.getMessage());
    listener.onAssociateLookUpSuccess(null);
  }

  @Override
  public void onResponse(Call<TreeMap<String, RSMSchActiveUsersData>> call,
      Response<TreeMap<String, RSMSchActiveUsersData>> response) {
    // A false result from checkHttpRespCode passes the body on; a true result sends null. Failures
    // also send null, so the listener must treat null as "no data" on every path.
    if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
      listener.onAssociateLookUpSuccess(response.body());
    } else {
      listener.onAssociateLookUpSuccess(null);
    }
  }
}
