/*
 * Retrofit callback for the alerts report request that either hands the returned list to the
 * activity or stops its progress bar.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlertsReportsCallback implements Callback<List<RSMAlertReportsData>> {
  final RSMAlertsReportsActivity activity;

  AlertsReportsCallback(RSMAlertsReportsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<List<RSMAlertReportsData>> call, Throwable t) {
    // Only the throwable's message is logged, then the progress bar is stopped with an empty
    // message.
    ValmezaLogger.warn(RSMAlertsReportsActivity.TAG, t.getMessage());
    activity.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<List<RSMAlertReportsData>> call,
      Response<List<RSMAlertReportsData>> response) {
    // A true result from the status check means the response is skipped: the progress bar stops
    // and the body is never read.
    if (RSMNetworkManager.checkHttpRespCode(activity, response)) {
      activity.stopProgressBar("");
      return;
    }
    activity.showAlerts(response.body());
  }
}
