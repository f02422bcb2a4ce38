/*
 * Handles the server reply to a holiday update request made from the activity. On a transport
 * failure, the message is logged and the progress bar is stopped. A reply that arrives is first
 * checked by RSMNetworkManager.checkHttpRespCode; only when that returns false does the body's
 * status code decide which RSMUpdateSchedule event goes to the default EventBus.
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

class HolidayUpdateResponseCallback implements Callback<RSMResponseData> {
  final RSMAddHolidaysActivity activity;

  HolidayUpdateResponseCallback(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<RSMResponseData> call, Throwable t) {
    ValmezaLogger.warn(RSMAddHolidaysActivity.TAG, t.getMessage());
    activity.stopProgressBar(
      ""
    );
  }

  @Override
  public void onResponse(Call<RSMResponseData> call,
      Response<RSMResponseData> response) {
    // A true result from the check takes the else branch, which only stops the progress bar and
    // posts no event.
    if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false)) {
      RSMResponseData data = response.body();
      // Only the exact string "1" counts as success, and only then does the activity finish after
      // posting; any other code posts a failure event and leaves the activity open.
      if ("1".equals(data.getStatusCode())) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, data.getMessage(), false));
        activity.finish();
      } else {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
      }
    } else {
      activity.stopProgressBar(
        ""
      );
    }
  }
}
