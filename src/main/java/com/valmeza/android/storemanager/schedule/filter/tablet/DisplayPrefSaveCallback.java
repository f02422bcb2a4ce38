/*
 * Handles the server reply to a display-preference save from the enclosing fragment. Every
 * response first hides the keyboard and clears the name field. When the HTTP-code check returns
 * false and the server message is non-empty, the message is shown in an alert and the dialog
 * closes. A transport failure stops the progress bar and posts a failed schedule-update event,
 * without logging.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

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

class DisplayPrefSaveCallback implements Callback<JsonObject> {
  DisplayPrefSaveCallback(final RSMScheduleDisplayPreferenceFragment theOuter) {
    this.fragment = theOuter;
  }
  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // Clearing the name field even when an alert follows means any retry starts from an empty
      // name.
      fragment.hideSoftKeyboard();
      fragment.mDisplayPrefNameEDT.setText("");
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        String errorMessage = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
          fragment.showAlert(fragment.getString(R.string.R_1000000000435), errorMessage);
          fragment.dismissAllowingStateLoss();
        }
      }
      fragment.stopProgressBar("");
    } catch (Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleDisplayPreferenceFragment.logTag, e);
    }
  }

  /**
   * The enclosing fragment
   */
  final RSMScheduleDisplayPreferenceFragment fragment;
}
