/*
 * Handles the predictability pay eligibility check made before a shift move. If the source or
 * target associate is eligible, it opens RSMPredictabilityFragment as a dialog with the eligible
 * side's name filled in and an empty string for the other side. If neither is eligible, the move
 * is submitted at once through submitMove. A failed request only stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the pay eligibility request
 */
class PayEligibilityCallback implements Callback<RSMPredictabilityPayEligibleResult> {
    private final RSMShiftDetailsMoveFragment fragment;
    /**
     * Raw list handed unchanged to RSMPredictabilityFragment as its first argument.
     */
    private final List list;
    /**
     * Passed to the dialog as its second argument. The separate fragment field supplies the names,
     * the context and the activity.
     */
    private final RSMShiftDetailsMoveFragment secondFragment;

    PayEligibilityCallback(RSMShiftDetailsMoveFragment fragment, List list, RSMShiftDetailsMoveFragment secondFragment) {
        this.fragment = fragment;
        this.list = list;
        this.secondFragment = secondFragment;
    }

    @Override
    public void onFailure(Call<RSMPredictabilityPayEligibleResult> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMPredictabilityPayEligibleResult> call, Response<RSMPredictabilityPayEligibleResult> response) {
        // A true result from checkHttpRespCode skips both the dialog and the move, leaving only
        // the progress bar stop after the if.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response,false)) {
            RSMPredictabilityPayEligibleResult eligibleResult = response.body();
            // Example: with only the target eligible, srcEmp stays "" and targetEmp takes the text
            // currently shown in mSelectEmp.
            if (eligibleResult.isSrcEmpEligible() || eligibleResult.isTargetEmpEligible()) {
                String srcEmp = "";
                String targetEmp = "";
                if (eligibleResult.isSrcEmpEligible()) {
                    srcEmp = fragment.associateData.getDisplayName();
                }
                if (eligibleResult.isTargetEmpEligible()) {
                    targetEmp = fragment.mSelectEmp.getText().toString();
                }
                FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                RSMPredictabilityFragment predictabilityFragment = new RSMPredictabilityFragment(list, secondFragment, srcEmp, targetEmp);
                predictabilityFragment.show(ft, "predictabilityFragment");
                // This no-argument stopProgressBar is followed by the empty-string call after the
                // if, which runs on every reply path.
                fragment.stopProgressBar();
            } else {
                // Neither associate is eligible, so no dialog is shown and submitMove runs with
                // two empty strings.
                fragment.submitMove("", "");
            }
        }
        fragment.stopProgressBar("");
    }
}
