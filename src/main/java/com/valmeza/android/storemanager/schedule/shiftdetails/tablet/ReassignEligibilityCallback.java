/*
 * Handles the predictability-pay eligibility check that comes before a shift reassignment. If the
 * HTTP check passes and either the source or the target employee is eligible, it opens
 * RSMPredictabilityFragment with the stored list, the second fragment and the eligible names. If
 * neither is eligible, it calls reassignShift at once with the stored index. The progress bar is
 * stopped on failure and after every response.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignEligibilityCallback implements Callback<RSMPredictabilityPayEligibleResult> {

    /**
     * Raw list passed unchanged to the predictability dialog.
     */
    final List list;
    /**
     * Position handed to reassignShift when no pay dialog is needed.
     */
    final int index;
    final RSMShiftDetailsReassignFragment fragment;
    /**
     * Fragment given to the dialog, apart from the one whose state and progress bar this callback
     * uses.
     */
    final RSMShiftDetailsReassignFragment secondFragment;

    ReassignEligibilityCallback(RSMShiftDetailsReassignFragment fragment, List list, RSMShiftDetailsReassignFragment secondFragment, int index) {
        this.fragment = fragment;
        this.list = list;
        this.secondFragment = secondFragment;
        this.index = index;
    }

    @Override
    public void onFailure(Call<RSMPredictabilityPayEligibleResult> call, Throwable t) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMPredictabilityPayEligibleResult> call, Response<RSMPredictabilityPayEligibleResult> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
            RSMPredictabilityPayEligibleResult result = response.body();
            // The dialog opens when at least one side is eligible. With both flags false the else
            // branch reassigns directly.
            if (result.isSrcEmpEligible() || result.isTargetEmpEligible()) {
                // The source name is the associate's display name only when the source is
                // eligible. An ineligible target clears the fragment's selectedPersonName, so this
                // write also changes fragment state. For example, source eligible and target not
                // gives the dialog (displayName, "").
                String srcEmpName = result.isSrcEmpEligible() ? this.fragment.associateData.getDisplayName() : "";
                if (!result.isTargetEmpEligible()) {
                    this.fragment.selectedPersonName = "";
                }
                FragmentTransaction ft = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
                RSMPredictabilityFragment newFragment = new RSMPredictabilityFragment(this.list, this.secondFragment, srcEmpName, this.fragment.selectedPersonName);
                newFragment.show(ft, "predictabilityFragment");
                this.fragment.stopProgressBar("");
                this.fragment.stopProgressBar();
            } else {
                // Neither employee is eligible, so the reassignment proceeds with the index and
                // two empty strings.
                this.fragment.reassignShift(this.index, "", "");
            }
        }
        // Runs on every response, so the dialog branch stops the bar a second time with the same
        // argument.
        this.fragment.stopProgressBar("");
    }
}
