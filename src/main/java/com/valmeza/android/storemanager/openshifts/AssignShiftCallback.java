/*
 * Handles the Retrofit reply to a shift-assignment request started from
 * RSMOpenShiftAssignFragment. All three fields are set once in the constructor and only read in
 * the two callbacks. On a response, a true body opens RSMPredictabilityFragment with the stored
 * shift list and the reassign display name. A false body instead calls assignShiftToAssociate("")
 * on the same fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMPredictabilityFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignShiftCallback implements Callback<Boolean>
    {
        final RSMOpenShiftAssignFragment assignFragment;
        final List shifts;
        final RSMOpenShiftAssignFragment fragment;

        AssignShiftCallback(RSMOpenShiftAssignFragment assignFragment, List shifts, RSMOpenShiftAssignFragment fragment) {
            this.assignFragment = assignFragment;
            this.shifts = shifts;
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable e) {
            this.assignFragment.stopProgressBar("");
        }

        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            // The body is only examined when checkHttpRespCode returns false for this response.
            if (!RSMNetworkManager.checkHttpRespCode(this.assignFragment.context, response, false)) {
                if (response.body()) {
                    // The transaction comes from the host activity's support fragment manager, so
                    // the fragment must still be attached here.
                    FragmentTransaction transaction = this.assignFragment.getActivity().getSupportFragmentManager().beginTransaction();
                    (new RSMPredictabilityFragment(this.shifts, this.fragment, this.assignFragment.reassignData.getDisplayName(), "")).show(transaction, "predictabilityFragment");
                    this.assignFragment.stopProgressBar();
                } else {
                    this.assignFragment.assignShiftToAssociate("");
                }
            }

            // Runs after every response, whichever branch ran above.
            this.assignFragment.stopProgressBar("");
        }
    }
