/*
 * Handles a Retrofit Boolean reply for RSMShiftDetailsUnAllocatePhoneFragment. True opens
 * RSMPredictPayPhoneActivity from callerFragment with the active associate's name, and false
 * unallocates the shift directly.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnallocateEligibilityCallback implements Callback<Boolean> {

    final RSMShiftDetailsUnAllocatePhoneFragment fragment;
    final RSMShiftDetailsUnAllocatePhoneFragment callerFragment;
    UnallocateEligibilityCallback(RSMShiftDetailsUnAllocatePhoneFragment fragment, RSMShiftDetailsUnAllocatePhoneFragment callerFragment) {
        this.fragment = fragment;
        this.callerFragment = callerFragment;
    }

    @Override
    public void onFailure(Call<Boolean> call,
                          Throwable t) {
        // A failed call only stops the progress bar.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<Boolean> call,
                           Response<Boolean> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
            // The Boolean is unboxed directly, so the body must be non-null, and
            // fragment.activeUser must already be set, as UnallocateConfirmListener does.
            if(response.body()){
                RSMPredictPayPhoneActivity.call(callerFragment,
                        2, fragment.activeUser.getDisplayName(),
                        "");
                fragment.stopProgressBar();
            } else {
                // Unlike the other branches, this one does not stop the progress bar here.
                fragment.unAllocateShiftCall("");
            }
        } else {
            fragment.stopProgressBar();
        }
    }

}
