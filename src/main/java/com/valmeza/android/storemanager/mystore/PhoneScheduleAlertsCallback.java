/*
 * Receives the Retrofit result of a schedule-alerts request for RSMScheduleAlertsPhoneFragment. A
 * response that passes RSMNetworkManager.checkHttpRespCode has its body handed to setAlertsData; a
 * transport failure or a flagged response code only stops the progress bar with an empty message.
 */
package com.valmeza.android.storemanager.mystore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.mystore.model.RSMScheduleAlertsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhoneScheduleAlertsCallback implements Callback<RSMScheduleAlertsData> {
  final RSMScheduleAlertsPhoneFragment fragment;

  PhoneScheduleAlertsCallback(RSMScheduleAlertsPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<RSMScheduleAlertsData> call, Throwable error) {
    // Only the exception message is logged, under the fragment's tag.
    ValmezaLogger.warn(RSMScheduleAlertsPhoneFragment.LOG_TAG, error.getMessage());
    fragment.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<RSMScheduleAlertsData> call, Response<RSMScheduleAlertsData> response) {
    // A false result means the response passed the check, so its body goes to setAlertsData; a
    // true result skips the body.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response))
      fragment.setAlertsData(response.body());
    else
      fragment.stopProgressBar("");
  }
}
