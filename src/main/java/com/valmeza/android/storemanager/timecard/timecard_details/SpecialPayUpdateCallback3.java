/*
 * Retrofit callback for a special pay request sent by the delete fragment. Both outcomes stop the
 * progress bar and finish the host activity. Results are reported through an RSMUpdateSchedule
 * event on the default EventBus. A failed call posts a fixed string resource. A response posts the
 * server's message only when checkHttpRespCode returns false and that message is non-empty.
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

class SpecialPayUpdateCallback3 implements Callback<JsonObject> {
  final RSMSpecialPayDetailsDeleteFragment fragment;

  SpecialPayUpdateCallback3(RSMSpecialPayDetailsDeleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    try {
      this.fragment.stopProgressBar("");
      // getActivity() returns null once the fragment is detached; the resulting exception is
      // caught and logged.
      this.fragment.getActivity().finish();
      ValmezaLogger.warn(RSMSpecialPayDetailsDeleteFragment.LOG_TAG, t.getMessage());
      // Failure events carry false as the first flag, while server-message events carry true. The
      // third flag is false in both.
      EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000149), false));
    } catch (Exception e) {
      ValmezaLogger.error(RSMSpecialPayDetailsDeleteFragment.LOG_TAG, e);
    }

  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      String serverResponse;
      if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
        // The message comes from the body, so a null body throws here. The catch then stops the
        // progress bar but leaves the activity open.
        serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
        }
      }

      // Runs whether or not an event was posted above.
      this.fragment.stopProgressBar("");
      this.fragment.getActivity().finish();
    } catch (Exception e) {
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMSpecialPayDetailsDeleteFragment.LOG_TAG, e);
    }

  }
}
