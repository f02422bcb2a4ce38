/*
 * Decides, from a predictability pay eligibility result, whether a shift swap in
 * RSMShiftDetailsSwapPhoneFragment must show the predict-pay screen first or can go ahead at once.
 * When either associate is eligible it opens RSMPredictPayPhoneActivity with the eligible names;
 * otherwise it calls swapShift directly. A failed call only stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PredictPayEligibilityCallback implements Callback<RSMPredictabilityPayEligibleResult> {
  final RSMShiftDetailsSwapPhoneFragment fragment;
  final RSMSchDetailsSwapShiftData shiftData;
  final RSMShiftDetailsSwapPhoneFragment swapFragment;

  PredictPayEligibilityCallback(RSMShiftDetailsSwapPhoneFragment fragment, RSMSchDetailsSwapShiftData shiftData, RSMShiftDetailsSwapPhoneFragment swapFragment) {
    this.fragment = fragment;
    this.shiftData = shiftData;
    this.swapFragment = swapFragment;
  }

  @Override
  public void onResponse(Call<RSMPredictabilityPayEligibleResult> call, Response<RSMPredictabilityPayEligibleResult> response) {
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
      RSMPredictabilityPayEligibleResult predictabilityPayEligibleResult = response.body();
      // A name is filled only for an eligible side: with only the source eligible, the activity
      // gets the active user's display name and an empty string. The swapFragment field, not
      // fragment, is the launcher handed to call, with 2 as given.
      if (predictabilityPayEligibleResult.isSrcEmpEligible() || predictabilityPayEligibleResult.isTargetEmpEligible()) {
        String associate1Name = predictabilityPayEligibleResult.isSrcEmpEligible() ? this.fragment.
                activeUser.getDisplayName() : "";
        String associate2Name = predictabilityPayEligibleResult.isTargetEmpEligible() ? this.shiftData.getName() : "";
        RSMPredictPayPhoneActivity.call(this.swapFragment, 2, associate1Name, associate2Name);
        this.fragment.stopProgressBar();
      } else
        this.fragment.swapShift(this.shiftData, "", "");
    }
    // This runs for every response, including failed checks, so on the eligible branch the
    // progress bar is stopped a second time.
    this.fragment.stopProgressBar();
  }

  @Override
  public void onFailure(Call<RSMPredictabilityPayEligibleResult> call, Throwable throwable) {
    this.fragment.stopProgressBar();
  }
}
