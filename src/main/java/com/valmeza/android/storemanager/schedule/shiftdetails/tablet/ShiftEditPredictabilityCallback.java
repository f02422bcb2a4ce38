/*
 * Decides whether a shift edit needs the predictability-pay dialog before saving. When the HTTP
 * check passes, a true body opens RSMPredictabilityFragment with the stored list, the second
 * fragment and the associate's name. A false body saves straight away through updateShift with the
 * stored post data. The progress bar is stopped on failure and after every response.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftEditPredictabilityCallback implements Callback<Boolean> {

    final List list;
    /**
     * Edit payload kept so the no-dialog branch can submit it unchanged.
     */
    final RSMEditShiftPostData postData;
    final RSMShiftDetailsEditFragment fragment;
    final RSMShiftDetailsEditFragment secondFragment;

    ShiftEditPredictabilityCallback(RSMShiftDetailsEditFragment fragment, List list, RSMShiftDetailsEditFragment secondFragment, RSMEditShiftPostData postData) {
        this.fragment = fragment;
        this.list = list;
        this.secondFragment = secondFragment;
        this.postData = postData;
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
            // The Boolean body is unboxed here, so it must be non-null. A true body means the
            // dialog is shown, with an empty target name.
            if (response.body()) {
                FragmentTransaction ft = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
                RSMPredictabilityFragment newFragment = new RSMPredictabilityFragment(this.list, this.secondFragment, this.fragment.associateData.getDisplayName(), "");
                newFragment.show(ft, "predictabilityFragment");
                this.fragment.stopProgressBar("");
            } else {
                // No dialog is needed, so the edit is sent directly.
                this.fragment.updateShift(this.postData);
            }
        }
        // Runs on every response, so the dialog branch stops the bar twice.
        this.fragment.stopProgressBar("");
    }
}
