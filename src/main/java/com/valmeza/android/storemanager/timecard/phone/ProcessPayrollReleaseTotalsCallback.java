/*
 * Receives payroll release totals for RSMProcesspayrollPhoneMainFragment. It stores them on the
 * fragment and in the RSMGlobalData cache under PAYROLL_RELEASE_TOTALS, then moves on to
 * fetchWeeklyPayrollStatistics. Weekly statistics are requested after both a response and a
 * failure.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProcessPayrollReleaseTotalsCallback
    implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollReleaseTotalsCallback(RSMProcesspayrollPhoneMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Throwable t) {
    try {
      ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());
      // On failure the fragment still goes on to the weekly statistics and then shows its progress
      // bar, keeping its current releaseTotalsList.
      this.fragment.fetchWeeklyPayrollStatistics();
      this.fragment.showProgressBar();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }

  @Override
  public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
      Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
    if (!RSMUtility.isEmpty(this.fragment.releaseTotalsList)) {
      // Clears the old list in place before replacing the reference, so any other holder of that
      // same list object sees it emptied too.
      this.fragment.releaseTotalsList.clear();
    }
    this.fragment.releaseTotalsList = response.body();
    // The token supplies the generic list type to RSMGlobalData; ProcessPayrollTotalsCallback
    // writes under this same key.
    RSMGlobalData.getInstance()
        .put(new PayrollReleaseTotalsListTypeToken(this).getType(), "PAYROLL_RELEASE_TOTALS", this.fragment.releaseTotalsList);
    this.fragment.fetchWeeklyPayrollStatistics();
  }
}
