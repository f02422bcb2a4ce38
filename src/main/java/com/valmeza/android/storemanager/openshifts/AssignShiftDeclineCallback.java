/*
 * Handles the server reply to declining a shift from the assign fragment. A failed call posts an
 * RSMUpdateSchedule with false and a fixed resource message. An accepted response posts one with
 * true and the server's message when that message is non-empty. Both close the hosting activity
 * unless an exception is thrown.
 */
package com.valmeza.android.storemanager.openshifts;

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

class AssignShiftDeclineCallback implements Callback<JsonObject> {
  final RSMOpenShiftAssignFragment fragment;

  AssignShiftDeclineCallback(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftAssignFragment.TAG, t.getMessage());
    // The screen is finished before posting, so the outcome is reported only through the posted
    // event.
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!(RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response))) {
        // getServerResponse reads the JSON body's text; a null body throws here and goes to the
        // catch.
        String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(message)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
        }
      }
      // Also runs when the check returns true or the message is empty, closing the screen without
      // posting any event.
      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftAssignFragment.TAG, e);
    }
  }
}
