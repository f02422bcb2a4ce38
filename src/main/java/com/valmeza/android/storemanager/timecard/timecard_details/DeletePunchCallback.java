/*
 * Handles the result of a punch-delete request made by RSMTimecardDeletePunchFragment. Both
 * callbacks stop the fragment's progress bar and then finish the host activity. A network failure
 * also posts an RSMUpdateSchedule event with a string resource message, and a response posts the
 * server's message when there is one.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeletePunchCallback implements Callback<JsonObject> {
  final RSMTimecardDeletePunchFragment fragment;

  DeletePunchCallback(RSMTimecardDeletePunchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    try {
      this.fragment.stopProgressBar("");
      this.fragment.getActivity().finish();
      ValmezaLogger.warn(RSMTimecardDeletePunchFragment.logTag, t.getMessage());
      EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000149), false));
    } catch (Exception e) {
      ValmezaLogger.error(RSMTimecardDeletePunchFragment.logTag, e);
    }

  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // When checkHttpRespCode returns false, the server message from the body is posted only if
      // it is non-empty. When it returns true, nothing is posted, but the screen still closes.
      if(!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
        String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
        if(!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
        }
      }

      this.fragment.stopProgressBar("");
      this.fragment.getActivity().finish();
    } catch (Exception e) {
      // A null body or a detached fragment ends up here: the progress bar stops, but the activity
      // stays open.
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMTimecardDeletePunchFragment.logTag, e);
    }

  }
}
