/*
 * Handles the server's reply to an attribute save from RSMRosterAttributeFragment. An accepted
 * reply closes the add form, resets the host activity's buttons, broadcasts the server message on
 * EventBus and reloads the attributes. The progress bar is stopped in every case.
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

class AttributeSaveCallback implements Callback<JsonObject> {
  final RSMRosterAttributeFragment fragment;

  AttributeSaveCallback(RSMRosterAttributeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A network failure leaves the add form and the buttons as they are. It stops the progress bar
   * and logs only the throwable's message.
   */
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterAttributeFragment.LOG_TAG, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // The save is treated as done only when checkHttpRespCode returns false. A true result skips
    // straight to stopping the progress bar.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
      fragment.mAttributeAddLL.setVisibility(View.GONE);
      // Both host activity types get the same button set: save and cancel hidden, add and back
      // shown. A host of any other type is left untouched.
      if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity) {
        ((RSMRostersDetailsTabActivity) fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
        ((RSMRostersDetailsTabActivity) fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
        ((RSMRostersDetailsTabActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        ((RSMRostersDetailsTabActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
      } else if (fragment.getActivity() instanceof RSMRosterOperationActivity) {
        ((RSMRosterOperationActivity) fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
        ((RSMRosterOperationActivity) fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
        ((RSMRosterOperationActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        ((RSMRosterOperationActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
      }
      // The body's JSON text goes through getServerResponse, and the result travels in an
      // RSMUpdateSchedule posted to the default EventBus before the list reloads.
      String temp = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
      EventBus.getDefault().post(new RSMUpdateSchedule(true, temp, false));
      fragment.loadAssociateAttributes();
    }
    fragment.stopProgressBar();
  }
}
