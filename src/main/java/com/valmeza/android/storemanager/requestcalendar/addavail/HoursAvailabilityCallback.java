/*
 * Receives the Retrofit answer on whether availability may be added and stores it in the
 * fragment's allowed flag. A good response copies the boolean body, and an HTTP error forces
 * false. Either false case shows an alert, and the fragment then updates its buttons.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HoursAvailabilityCallback implements Callback<Boolean> {
    final RSMAddAvailHoursFragment fragment;

    HoursAvailabilityCallback(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        ValmezaLogger.warn(RSMAddAvailHoursFragment.TAG, t.getMessage());
        // A network failure only logs and stops the progress bar, so allowed and the buttons keep
        // their earlier state.
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        try {
            // The negated branch reads the body, so a false result from checkHttpRespCode counts
            // as success. A null body would throw on unboxing and land in the catch.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getContext(), response)) {
                this.fragment.allowed = response.body().booleanValue();
                if (!this.fragment.allowed) {
                    this.fragment.alert(this.fragment.getActivity().getString(R.string.R_1000000000114), this.fragment.getString(R.string.R_1000000001164));
                }
            } else {
                this.fragment.allowed = false;
                this.fragment.alert(this.fragment.getActivity().getString(R.string.R_1000000000114), this.fragment.getString(R.string.R_1000000001164));
            }
            // Reached after both branches, so the buttons follow the new allowed value. It is
            // skipped if the alert or the unboxing threw.
            this.fragment.updateButtonVisibility();
        } catch (Exception ex) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, ex);
        }
    }
}
