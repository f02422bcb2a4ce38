/*
 * Handles the server's reply to a release request made from the roster release fragment. A failed
 * call only stops the progress bar and logs the throwable's message. When checkHttpRespCode
 * returns false, the callback posts the server message on the EventBus. It then shows Back and
 * hides Edit, Save, Cancel and Add on the host activity, and reloads releases for the fragment's
 * selected user.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReleaseResponseCallback implements Callback<JsonObject> {
  final RSMRosterReleaseFragment fragment;

  ReleaseResponseCallback(RSMRosterReleaseFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The progress bar is stopped before logging so the spinner ends even though no response
   * arrived.
   */
  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterReleaseFragment.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // checkHttpRespCode receives the host activity as well as the response. Only a false result
    // leads to the message, button and reload steps.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
      final String RESPONSE_MSG=RSMNetworkManager.getServerResponse(fragment.getActivity(),response.body().toString());
      // The update event carries the server message with flags true and false, and it reaches
      // every subscriber registered with the default bus for RSMUpdateSchedule.
      EventBus.getDefault().post(new RSMUpdateSchedule(true, RESPONSE_MSG, false));
      // Both host activity types expose the same button fields, so each gets its own cast. If the
      // fragment is detached, getActivity returns null, neither instanceof matches, and no button
      // changes.
      if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity){
        ((RSMRostersDetailsTabActivity)fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
        ((RSMRostersDetailsTabActivity)fragment.getActivity()).mEditBtn.setVisibility(View.GONE);
        ((RSMRostersDetailsTabActivity)fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
        ((RSMRostersDetailsTabActivity)fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
        ((RSMRostersDetailsTabActivity)fragment. getActivity()).mAddBtn.setVisibility(View.GONE);
      }else if (fragment.getActivity() instanceof RSMRosterOperationActivity){
        ((RSMRosterOperationActivity)fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
        ((RSMRosterOperationActivity)fragment.getActivity()).mEditBtn.setVisibility(View.GONE);
        ((RSMRosterOperationActivity)fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
        ((RSMRosterOperationActivity)fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
        ((RSMRosterOperationActivity)fragment. getActivity()).mAddBtn.setVisibility(View.GONE);
      }
      // The reload runs after the buttons are reset and uses whatever selectedUser the fragment
      // holds at this moment.
      fragment.loadAssociateReleases(fragment.selectedUser);
    }
    // Stopping the progress bar here covers both outcomes of the response-code check.
    fragment.stopProgressBar();
  }
}
