/*
 * Handles the server reply to a display-preference request made by the enclosing fragment. A
 * transport failure logs the message, stops the progress bar and posts a failed schedule-update
 * event with a localized string. When the HTTP-code check returns false and the server sends a
 * non-empty message, an alert is shown and the reset and result steps run before the dialog
 * closes. The progress bar is stopped on each path, including when processing throws.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.Intent;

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

class DisplayPrefApplyCallback implements Callback<JsonObject> {
  DisplayPrefApplyCallback(final RSMScheduleDisplayPreferenceFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    ValmezaLogger.warn(RSMScheduleDisplayPreferenceFragment.logTag, t.getMessage());
    outer.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, outer.getActivity().getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(outer.getActivity(), response)) {
        // Any exception raised here, including while reading the body, lands in the catch below,
        // which still stops the progress bar and logs it.
        String errorMessage = RSMNetworkManager.getServerResponse(outer.getActivity(), response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
          outer.showAlert(outer.getString(R.string.R_1000000000435), errorMessage);
          // Order on a server message: prefs are reset to defaults, then the target fragment gets
          // onActivityResult with result code 9999 and the activity's intent, and the dialog
          // closes last.
          outer.resetToDefaults();
          Intent i = outer.getActivity().getIntent();
          outer.getTargetFragment().onActivityResult(outer.getTargetRequestCode(), RSMScheduleDisplayPreferenceFragment.FILTER_RESULT_CODE, i);
          outer.dismissAllowingStateLoss();
        }
      }
      outer.stopProgressBar("");
    } catch (Exception e) {
      outer.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleDisplayPreferenceFragment.logTag, e);
    }
  }
  /**
   * The enclosing fragment
   */
  final RSMScheduleDisplayPreferenceFragment outer;
}
