/*
 * Handles the Retrofit reply to an associate status update. When checkHttpRespCode returns false,
 * it switches the host activity's buttons back from editing, posts an RSMUpdateSchedule event with
 * the server message, and reloads the associate's statuses. The failure path, the normal response
 * path and the exception path each stop the progress bar.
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

class RosterStatusUpdateCallback implements Callback<JsonObject> {
  final RSMRosterStatusFragment fragment;

  RosterStatusUpdateCallback(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A failed call stops the progress bar and logs only the throwable's message as a warning.
   */
  @Override
  public void onFailure(final Call<JsonObject> call,final Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterStatusFragment.logTag, t.getMessage());
  }

  @Override
  public void onResponse(final Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        // The fragment can sit in either of two host activities, and each gets the same change:
        // Save is hidden while Back and Add are shown. Any other host, or a null activity once the
        // fragment is detached, fails both instanceof checks and skips this step.
        if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity) {
          ((RSMRostersDetailsTabActivity) fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
          ((RSMRostersDetailsTabActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
          ((RSMRostersDetailsTabActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        } else if (fragment.getActivity() instanceof RSMRosterOperationActivity) {
          ((RSMRosterOperationActivity) fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
          ((RSMRosterOperationActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
          ((RSMRosterOperationActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
        }
        // The body's JSON text is passed to getServerResponse to build the message; a null body
        // throws and is handled by the catch below.
        String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
        // The reload uses the fragment's associateUser, so the list shows the status that was just
        // saved.
        fragment.loadAssociateStatuses(fragment.associateUser);
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
      // Stops the bar here too, because an exception skips the call that comes after the if.
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
    }
  }
}
