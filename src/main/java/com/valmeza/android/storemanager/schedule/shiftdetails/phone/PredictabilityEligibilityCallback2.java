/*
 * Handles the Retrofit reply carrying an RSMPredictabilityPayEligibleResult for
 * RSMShiftDetailsReassignPhoneFragment. If the source or the target associate is eligible, it
 * opens RSMPredictPayPhoneActivity from callerFragment with the eligible names; if neither is, it
 * reassigns the shift at position directly. It reads associateData and writes selectedPersonName
 * on fragment, and every path ends by stopping fragment's progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PredictabilityEligibilityCallback2 implements Callback<RSMPredictabilityPayEligibleResult> {

    final RSMShiftDetailsReassignPhoneFragment fragment;
    final RSMShiftDetailsReassignPhoneFragment callerFragment;
    final int position;

    /**
     * Instantiates a new Predictability eligibility callback.
     *
     */
    PredictabilityEligibilityCallback2(RSMShiftDetailsReassignPhoneFragment fragment, RSMShiftDetailsReassignPhoneFragment callerFragment, int position) {
        this.fragment = fragment;
        this.callerFragment = callerFragment;
        this.position = position;
    }

    @Override
    public void onFailure(Call<RSMPredictabilityPayEligibleResult> call,
                          Throwable t) {
        // A failed call only stops the progress bar; no reassignment happens and no screen opens.
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMPredictabilityPayEligibleResult> call,
                           Response<RSMPredictabilityPayEligibleResult> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
            RSMPredictabilityPayEligibleResult result = response.body();
            // Example: source eligible and target not gives fromFName as associateData's display
            // name and an empty target name, so call(callerFragment, 2, name, "") runs.
            if (result.isSrcEmpEligible() || result.isTargetEmpEligible()) {

                String fromFName = "";
                if (result.isSrcEmpEligible()) {
                    fromFName = fragment.associateData.getDisplayName();

                }
                // Clears selectedPersonName on the fragment itself, so the change lasts beyond this
                // callback.
                if (!result.isTargetEmpEligible()) {
                    fragment.selectedPersonName = "";
                }
                RSMPredictPayPhoneActivity.call(callerFragment,
                        2, fromFName,
                        fragment.selectedPersonName);

                fragment.stopProgressBar();

            } else {
                // Neither side is eligible, so the shift is reassigned with empty extra arguments.
                fragment.reassignShift(position, "", "");
            }
        }
        fragment.stopProgressBar("");
    }

}
