/*
 * Handles the release request reply with the whole response path inside a try block. A failed call
 * stops the progress bar and logs a warning. When checkHttpRespCode returns false, the callback
 * shows Back and Add and hides Edit and Cancel on the host activity. It then posts the server
 * message on the EventBus and reloads releases for the fragment's selected user.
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

class ReleaseResponseCallbackSafe implements Callback<JsonObject> {
  final RSMRosterReleaseFragment fragment;

  ReleaseResponseCallbackSafe(RSMRosterReleaseFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only the throwable's message is logged here, at warn level.
   */
  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterReleaseFragment.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // Any exception from reading the body, changing buttons, posting or reloading drops into the
    // catch block, which still stops the progress bar.
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        // The Save button is left untouched in this path, and Add is made visible. A null activity
        // matches neither branch.
        if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity){
          ((RSMRostersDetailsTabActivity) fragment. getActivity()).mEditBtn.setVisibility(View.GONE);
          ((RSMRostersDetailsTabActivity) fragment. getActivity()).mCancelBtn.setVisibility(View.GONE);
          ((RSMRostersDetailsTabActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
          ((RSMRostersDetailsTabActivity)fragment. getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        }else if (fragment.getActivity() instanceof RSMRosterOperationActivity){
          ((RSMRosterOperationActivity) fragment. getActivity()).mEditBtn.setVisibility(View.GONE);
          ((RSMRosterOperationActivity) fragment. getActivity()).mCancelBtn.setVisibility(View.GONE);
          ((RSMRosterOperationActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
          ((RSMRosterOperationActivity) fragment. getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        }
        // The message is read after the buttons change, so an exception here leaves the new button
        // state in place before the catch block runs.
        final String RESPONSE_MSG=RSMNetworkManager.getServerResponse(fragment.getActivity(),response.body().toString());
        EventBus.getDefault().post(new RSMUpdateSchedule(true, RESPONSE_MSG, false));
        fragment.loadAssociateReleases(fragment.selectedUser);
      }
      fragment.stopProgressBar();
    }catch (Exception ex){
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterReleaseFragment.TAG,ex);
    }
  }
}
