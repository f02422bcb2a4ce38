/*
 * Retrofit callback for a Boolean check made on the assign fragment. True opens
 * RSMPredictPayPhoneActivity with the selected associate's name. False goes straight to
 * assignShiftToAssociate with an empty string. A network failure only stops the progress bar.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMPredictPayPhoneActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PredictPayCallback implements Callback<Boolean> {
    final RSMOpenShiftAssignFragmentPhone phoneFragment;
    final RSMOpenShiftAssignFragmentPhone target;

    PredictPayCallback(RSMOpenShiftAssignFragmentPhone phoneFragment, RSMOpenShiftAssignFragmentPhone target) {
        this.phoneFragment = phoneFragment;
        this.target = target;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // The body is read only when checkHttpRespCode, called here with false as its third
        // argument, returns false.
        if (!RSMNetworkManager.checkHttpRespCode(this.phoneFragment.context, response, false)) {
            if (response.body().booleanValue()) {
                // target, not phoneFragment, is passed to call() together with 2, the associate's
                // name and an empty string.
                RSMPredictPayPhoneActivity.call(this.target, 2, this.phoneFragment.selectedAssociate.getPersonName(), "");
                this.phoneFragment.stopProgressBar();
            } else {
                this.phoneFragment.assignShiftToAssociate("");
            }
        }
        // stopProgressBar("") runs after either branch, and also when the status check fails.
        this.phoneFragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        this.phoneFragment.stopProgressBar("");
    }
}
