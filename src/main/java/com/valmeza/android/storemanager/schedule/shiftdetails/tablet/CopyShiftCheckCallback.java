/*
 * A Retrofit callback for a Boolean pre-check made before copying shifts. A true body opens a
 * predictability dialog over the copy fragment's activity and hands it the shift list. A false
 * body copies straight away with empty arguments. Every path ends in stopProgressBar("").
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyShiftCheckCallback implements Callback<Boolean> {
    final RSMShiftDetailsCopyFragment copyFragment;
    final List list;
    final RSMShiftDetailsCopyFragment fragment;

    CopyShiftCheckCallback(RSMShiftDetailsCopyFragment copyFragment, List list, RSMShiftDetailsCopyFragment fragment) {
        this.copyFragment = copyFragment;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        // A network failure only stops the progress bar, so no copy and no dialog happen.
        copyFragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> respCallback) {
        // Branches only when checkHttpRespCode returns false; otherwise the code goes straight to
        // stopping the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(copyFragment.context, respCallback, false)) {
            if (respCallback.body()) {
                String targetStaffName = copyFragment.associateData.getDisplayName();
                String date = copyFragment.mSelectEmp.getText().toString();
                FragmentTransaction ft = copyFragment.getActivity().getSupportFragmentManager().beginTransaction();
                // The dialog gets the pending shift list, the fragment, the target associate's
                // display name and the text shown in mSelectEmp as its date.
                RSMPredictabilityFragment predictabilityFragment = new RSMPredictabilityFragment(list, fragment, targetStaffName, date);
                predictabilityFragment.show(ft, "predictabilityFragment");
                copyFragment.stopProgressBar();
            } else {
                // With no dialog needed, the copy runs at once with two empty strings.
                copyFragment.copyShifts("", "");
            }
        }
        copyFragment.stopProgressBar("");
    }
}
