/*
 * Handles a server reply for the schedule filter popup. Only when the HTTP-code check returns
 * false and the server sends a non-empty message does it hide the keyboard, clear the filter-name
 * field and show the message; unlike the delete callback, the popup stays open. A transport
 * failure stops the progress bar, logs the message and posts a failed schedule-update event.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterPopupSaveCallback implements Callback<JsonObject> {
  FilterPopupSaveCallback(final RSMScheduleFilterPopup outer) {
    this.outer = outer;
  }
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    outer.stopProgressBar("");
    ValmezaLogger.warn(RSMScheduleFilterPopup.TAG, throwable.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, outer.getActivity().getString(R.string.R_1000000000148), false));
  }
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(outer.getActivity(), response, true)) {
        String errorMessage = RSMNetworkManager.getServerResponse(outer.getActivity(), response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(errorMessage)) {
          outer.hideSoftKeyboard();
          outer.mFilterNameEdt.setText("");
          outer.showAlert(outer.getString(R.string.R_1000000000435), errorMessage);
        }
      }
      // Reached for every reply, so the progress bar stops whether or not a message was shown; the
      // catch does the same if anything above throws.
      outer.stopProgressBar("");
    } catch (Exception e) {
      outer.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleFilterPopup.TAG, e);
    }
  }
  /**
   * The enclosing class
   */
  final RSMScheduleFilterPopup outer;
}
