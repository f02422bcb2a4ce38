/*
 * Passes the alert list for an associate to RSMShiftDetailsPhoneFragment.setShiftDetailsAlerts
 * once the HTTP check passes. The progress bar is stopped here only when the check fails, applying
 * the alerts throws, or the call fails.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhoneAssociateAlertsCallback implements Callback<List<RSMAssociateAlertsData>> {

  final RSMShiftDetailsPhoneFragment fragment;

  PhoneAssociateAlertsCallback(RSMShiftDetailsPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<List<RSMAssociateAlertsData>> call,
                         Response<List<RSMAssociateAlertsData>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      // An exception from setShiftDetailsAlerts is caught, logged under the fragment's TAG and
      // followed by stopping the progress bar, so it does not propagate out of onResponse.
      try {
        this.fragment.setShiftDetailsAlerts(response.body());
      } catch (Exception e) {
        this.fragment.stopProgressBar();
        ValmezaLogger.error(RSMShiftDetailsPhoneFragment.TAG, e);
      }
    } else
      this.fragment.stopProgressBar();
  }

  @Override
  public void onFailure(Call<List<RSMAssociateAlertsData>> call, Throwable throwable) {
    ValmezaLogger.warn(RSMShiftDetailsPhoneFragment.TAG, throwable.getMessage());
    this.fragment.stopProgressBar();
  }
}
