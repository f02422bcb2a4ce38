/*
 * Handles a server reply for the schedule filter popup. When the HTTP-code check returns false and
 * the server sends a non-empty message, it shows the message, resets the option preferences,
 * clears the selections and closes the popup, in that order. A transport failure stops the
 * progress bar and posts a failed schedule-update event.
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

class FilterPopupDeleteCallback implements Callback<JsonObject> {
  FilterPopupDeleteCallback(final RSMScheduleFilterPopup outer) {
    this.outer = outer;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    outer.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, outer.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(outer.getActivity(), response, true)) {
        String errorMessage = RSMNetworkManager.getServerResponse(outer.getActivity(), response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(errorMessage)) {
          outer.showAlert(outer.getString(R.string.R_1000000000435), errorMessage);
          // Preferences are reset before selections are cleared, and both happen before the popup
          // is dismissed.
          outer.resetOptionPrefs();
          outer.clearSelections();
          outer.dismissAllowingStateLoss();
        }
      }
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
