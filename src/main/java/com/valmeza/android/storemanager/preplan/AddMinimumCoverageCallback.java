/*
 * Handles the Retrofit result of a minimum coverage save started by RSMAddMinimumCoverageActivity.
 * When checkHttpRespCode returns false, status code "1" posts a successful RSMUpdateSchedule event
 * on the default EventBus and finishes the activity, while any other code posts a failed event
 * with the server message. Every path that leaves the activity open, including a network failure,
 * stops its progress bar.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddMinimumCoverageCallback implements Callback<RSMResponseData>{
  final RSMAddMinimumCoverageActivity activity;

  AddMinimumCoverageCallback(RSMAddMinimumCoverageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<RSMResponseData> call, Throwable t) {
    activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddMinimumCoverageActivity.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
    if(!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false)) {
      RSMResponseData responseData = response.body();
      // Comparing against the literal first sends a null status code down the failure branch
      // instead of throwing.
      if("1".equals(responseData.getStatusCode())) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
        activity.finish();
      } else {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
        activity.stopProgressBar("");
      }
    } else {
      activity.stopProgressBar("");
    }
  }
}
