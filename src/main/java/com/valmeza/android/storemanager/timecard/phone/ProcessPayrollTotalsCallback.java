/*
 * Stores payroll totals for RSMProcesspayrollPhoneMainFragment in its releaseTotalsList and in
 * RSMGlobalData under PAYROLL_RELEASE_TOTALS, the key ProcessPayrollReleaseTotalsCallback also
 * uses. It then calls fetchWeeklyPayrollStatistics. Unlike that callback, it neither clears the
 * previous list nor shows the progress bar on failure.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProcessPayrollTotalsCallback
    implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollTotalsCallback(RSMProcesspayrollPhoneMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Throwable t) {
    try {
      ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());
      // A failed request still advances to the weekly statistics and leaves releaseTotalsList as
      // it was.
      this.fragment.fetchWeeklyPayrollStatistics();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }

  @Override
  public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
      Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
    // Replaces the reference without clearing the old list, so other holders of that list keep its
    // contents.
    this.fragment.releaseTotalsList = response.body();
    RSMGlobalData.getInstance()
        .put(new PayrollTotalsListTypeToken(this).getType(), "PAYROLL_RELEASE_TOTALS", this.fragment.releaseTotalsList);
    this.fragment.fetchWeeklyPayrollStatistics();
  }
}
