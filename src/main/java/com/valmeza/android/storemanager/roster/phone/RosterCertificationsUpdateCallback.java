/*
 * Handles the Retrofit reply to a certification update request, announcing the server's message
 * over EventBus and reloading the selected associate's certifications.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterCertificationsUpdateCallback implements Callback<JsonObject> {
  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsUpdateCallback(RSMRosterCertificationsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A failed call stops the progress bar and logs only the throwable's message as a warning.
   */
  @Override
  public void onFailure(final Call<JsonObject> call,final Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterCertificationsFragment.logTag, t.getMessage());
  }

  @Override
  public void onResponse(final Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // When checkHttpRespCode returns false, the body's JSON text becomes a message, is posted as
      // a success event, and the list is fetched again using the selected user's person id.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        EventBus.getDefault().post(new RSMCertificationSuccessEvent(true, msg));
        fragment.loadCertifications(fragment.selectedUser.getPersonId());
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
      // A null body throws at toString and ends up here, where the exception is logged.
      ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
    }
  }
}
