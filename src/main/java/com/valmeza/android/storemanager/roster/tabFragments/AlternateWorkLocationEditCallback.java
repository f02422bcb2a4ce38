/*
 * Handles the Retrofit result of the request for alternate-work-location edit data and updates the
 * fragment's screen from it. On an accepted response, the body is cached in RSMGlobalData and
 * stored in the fragment's editData. If the employee is eligible, it then triggers
 * loadWorkLocations and enables the activity's side add button. Otherwise, and on a null body, a
 * rejected response or a failed call, it hides nativeLL and shows no_data_tv with one shared
 * message. Each path ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes straight into the fragment's package-visible fields. The fragment's activity must be an
 * RSMRosterAssociateActivity, because both callbacks cast it to call enableSideAddBtn.
 */
class AlternateWorkLocationEditCallback implements Callback<RSMAlternateWorkLocationEditaDataModel> {

    final RSMAlternateWorkLocationFragment fragment;

    AlternateWorkLocationEditCallback(RSMAlternateWorkLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMAlternateWorkLocationEditaDataModel> call, Throwable t) {
        // Stopped first so the spinner clears even though no data arrived.
        fragment.stopProgressBar();
        this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000001307));
        ((RSMRosterAssociateActivity) this.fragment.getActivity()).enableSideAddBtn(false);
        this.fragment.nativeLL.setVisibility(View.GONE);
        this.fragment.no_data_tv.setVisibility(View.VISIBLE);
        // A new Exception is logged, so the entry carries this callback's stack rather than the
        // Throwable passed in.
        ValmezaLogger.error(RSMAlternateWorkLocationFragment.logTag, new Exception());
    }

    @Override
    public void onResponse(Call<RSMAlternateWorkLocationEditaDataModel> call, Response<RSMAlternateWorkLocationEditaDataModel> response) {
        // The data path runs only when checkHttpRespCode returns false; a true result falls
        // through to the no-data branch.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            // The body is cached under the ROSTER_ALTERNATE_WORK_LOCATION_EDIT_DATA key with the
            // Gson type from AlternateWorkLocationEditTypeToken. This happens before the null
            // check, so a null body is put as well.
            RSMGlobalData.getInstance().put(new AlternateWorkLocationEditTypeToken(this).getType(), "ROSTER_ALTERNATE_WORK_LOCATION_EDIT_DATA", response.body());
            this.fragment.editData = response.body();
            // A null body and an ineligible employee both show the no-data message, but only the
            // null case also disables the side add button.
            if (this.fragment.editData != null) {
                // Eligibility gates the second request: loadWorkLocations is called only here, and
                // the side add button is enabled before that request answers.
                if (this.fragment.editData.isEmployeeEligibility()) {
                    this.fragment.loadWorkLocations();
                    ((RSMRosterAssociateActivity) this.fragment.getActivity()).enableSideAddBtn(true);
                } else {
                    this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000001307));
                    this.fragment.nativeLL.setVisibility(View.GONE);
                    this.fragment.no_data_tv.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000001307));
                this.fragment.nativeLL.setVisibility(View.GONE);
                this.fragment.no_data_tv.setVisibility(View.VISIBLE);
                ((RSMRosterAssociateActivity) this.fragment.getActivity()).enableSideAddBtn(false);
            }
        } else {
            this.fragment.no_data_tv.setText(this.fragment.getActivity().getString(R.string.R_1000000001307));
            this.fragment.nativeLL.setVisibility(View.GONE);
            this.fragment.no_data_tv.setVisibility(View.VISIBLE);
            ((RSMRosterAssociateActivity) this.fragment.getActivity()).enableSideAddBtn(false);
        }
        // Placed after all branches so accepted, null and rejected responses all clear the
        // progress bar.
        fragment.stopProgressBar();
    }
}
