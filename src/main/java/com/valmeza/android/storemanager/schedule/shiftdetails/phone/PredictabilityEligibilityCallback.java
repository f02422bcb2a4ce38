/*
 * Handles the predictability-pay eligibility reply during a shift move. If checkHttpRespCode
 * returns false and either associate is eligible, it opens the predict-pay screen with code 2 and
 * the name of each eligible associate, leaving the other name blank. If neither is eligible, it
 * moves the shift with two empty reason codes. The progress bar is stopped on every path,
 * including failure.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PredictabilityEligibilityCallback implements Callback<RSMPredictabilityPayEligibleResult> {
    final RSMShiftDetailsMovePhoneFragment sourceFragment;
    final RSMShiftDetailsMovePhoneFragment targetFragment;

    PredictabilityEligibilityCallback(RSMShiftDetailsMovePhoneFragment fragment, RSMShiftDetailsMovePhoneFragment callerFragment) {
        sourceFragment = fragment;
        targetFragment = callerFragment;
    }

    @Override
    public void onResponse(Call<RSMPredictabilityPayEligibleResult> call, Response<RSMPredictabilityPayEligibleResult> response) {
        if (!RSMNetworkManager.checkHttpRespCode(sourceFragment.context, response, false)) {
            RSMPredictabilityPayEligibleResult result = response.body();
            if (result.isSrcEmpEligible() || result.isTargetEmpEligible()) {
                // Only the target eligible gives srcEmpName "" and the target name read from the
                // select-employee view's text.
                String srcEmpName = result.isSrcEmpEligible() ? sourceFragment.associateData.getDisplayName() : "";
                String targetEmpName = result.isTargetEmpEligible() ? sourceFragment.mSelectEmp.getText().toString() : "";
                // Opened from targetFragment, the second constructor argument, which can be a
                // different fragment from the one the names come from.
                RSMPredictPayPhoneActivity.call(targetFragment, 2, srcEmpName, targetEmpName);
                sourceFragment.stopProgressBar();
            } else {
                // Neither associate is eligible, so the move goes ahead without reason codes
                sourceFragment.moveShift("", "");
            }
        }
        // Runs after both branches, and also when the check returns true, so this call follows the
        // no-argument stopProgressBar in the eligible case.
        sourceFragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<RSMPredictabilityPayEligibleResult> call, Throwable t) {
        sourceFragment.stopProgressBar("");
    }
}
