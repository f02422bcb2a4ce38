/*
 * Follows the same sequence as TimecardDetailsReleaseTotalsCallback. It sets the activity's
 * payrollTotals, runs getAssociateWarning, stops the progress bar and then calls
 * fetchTimecardDetails. On failure it skips the first two steps but still stops the progress bar
 * and fetches the details.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimecardDetailsTotalsCallback
    implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsTotalsCallback(RSMTimecardDetailsPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Throwable t) {
    try {
      ValmezaLogger.warn(RSMTimecardDetailsPhoneActivity.TAG, t.getMessage());
      this.activity.stopProgressBar();
      this.activity.fetchTimecardDetails();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, e);
    }
  }

  @Override
  public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
      Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
    // Only a false result from checkHttpRespCode replaces payrollTotals; on any other result the
    // previous totals are kept.
    if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
      this.activity.payrollTotals = response.body();
    }
    try {
      // Isolated in its own try block so that a failure in getAssociateWarning is logged and does
      // not stop the two calls that follow.
      this.activity.getAssociateWarning();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, e);
    }
    this.activity.stopProgressBar();
    this.activity.fetchTimecardDetails();
  }
}
