/*
 * Handles the server reply to deleting an open shift. Both the failure path and the success path
 * pick their event by the global IS_ABOVE_STORE_LOGIN flag. Above-store logins get an
 * RSMOpenShiftOperationBus carrying the fragment's open shift count, and other logins get an
 * RSMUpdateSchedule. On failure the activity is closed before the message is posted. On an
 * accepted reply with a non-empty message, the count drops by one and the tab activity receives
 * the new count before the activity finishes.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteShiftCallback implements Callback<JsonObject> {
  final RSMOpenShiftDeleteFragment fragment;

  DeleteShiftCallback(RSMOpenShiftDeleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftDeleteFragment.TAG, t.getMessage());
    fragment.getActivity().finish();
    // Unlike the copy and edit callbacks, this failure path also picks the event type by login
    // level. The count is posted unchanged.
    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
      EventBus.getDefault()
          .post(
              new RSMOpenShiftOperationBus(fragment.openShiftCount, fragment.
                  getString(R.string.R_1000000000148),
                  false,
                  false, null,
                  false,
                  false,
                  false,
                  false,
                  false,
                  false,
                  false));
    } else {
      EventBus.getDefault().post(
          new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String resVal = RSMNetworkManager.getServerResponse(fragment.context,
            response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(resVal)) {
          if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            // Each call removes exactly one shift, so a count of 4 becomes 3 before it is posted
            // and handed to callBackIntentToOpenShifts.
            fragment.openShiftCount--;
            EventBus.getDefault()
                .post(new RSMOpenShiftOperationBus(fragment.openShiftCount, resVal,
                    false,
                    true,
                    null,
                    false, false, false,
                    false,
                    false,
                    false,
                    true));
            ((RSMOpenShiftTabActivity) fragment.getActivity())
                .callBackIntentToOpenShifts(fragment.openShiftCount);
          } else {
            EventBus.getDefault().post(new RSMUpdateSchedule(true,
                resVal, false));
          }
        }
      }
      // This step runs whether or not the reply was flagged or the message was empty, so the
      // delete screen always closes after a normal response.
      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    } catch (Exception e) {
      // When an exception is thrown above, only the progress bar stops and the activity stays
      // open.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftDeleteFragment.TAG, e);
    }
  }
}
