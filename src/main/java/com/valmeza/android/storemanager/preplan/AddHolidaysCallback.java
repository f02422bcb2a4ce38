/*
 * Handles the Retrofit result of a holiday save started from RSMAddHolidaysActivity. When
 * checkHttpRespCode returns false, a status code of "1" posts a successful RSMUpdateSchedule event
 * on the default EventBus and finishes the activity. Any other code posts a failed event carrying
 * the server message. When the check returns true, only the progress bar is stopped. A network
 * failure is only logged.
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

class AddHolidaysCallback implements Callback<RSMResponseData>{
  final RSMAddHolidaysActivity activity;

  AddHolidaysCallback(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<RSMResponseData> call, Throwable t) {
    ValmezaLogger.warn(RSMAddHolidaysActivity.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
    if(!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, true)) {
      RSMResponseData responseData = response.body();
      if("1".equals(responseData.getStatusCode())) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
        activity.finish();
      } else {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
      }
    } else {
      activity.stopProgressBar("");
    }
  }
}
