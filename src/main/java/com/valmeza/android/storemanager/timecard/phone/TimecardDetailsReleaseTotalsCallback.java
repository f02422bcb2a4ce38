/*
 * Loads payroll totals into RSMTimecardDetailsPhoneActivity, then ends with stopProgressBar
 * followed by fetchTimecardDetails. Both steps run on a response and on a failure, so the timecard
 * details are requested even when the totals request fails.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimecardDetailsReleaseTotalsCallback
    implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsReleaseTotalsCallback(RSMTimecardDetailsPhoneActivity activity) {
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
    // payrollTotals is replaced only when checkHttpRespCode returns false; otherwise the earlier
    // value stays in place for the steps below.
    if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
      this.activity.payrollTotals = response.body();
    }
    try {
      // Wrapped in its own try block so that an exception from getAssociateWarning is logged while
      // the progress bar stop and the details fetch still run afterwards.
      this.activity.getAssociateWarning();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, e);
    }
    this.activity.stopProgressBar();
    this.activity.fetchTimecardDetails();
  }
}
