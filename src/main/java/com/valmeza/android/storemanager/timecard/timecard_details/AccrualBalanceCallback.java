/*
 * Retrofit callback that shows or hides the leave-balance row of the special-pay edit fragment
 * from an accrual response. On failure it hides the row and stops the fragment's progress bar. On
 * a response it reads the fragment's payCode and payCodeDescriptions, so both must be set before
 * the reply arrives. The balance text is written, and the row made visible, only when the current
 * pay code maps to a description with a non-empty accrual bank.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccrualBalanceCallback implements Callback<RSMAccrualData> {
    final RSMSpecialPayDetailsEditFragment fragment;

    AccrualBalanceCallback(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMAccrualData> call, Throwable t) {
        // Any exception thrown while touching the fragment's views is logged here rather than
        // leaving the callback.
        try {
            ValmezaLogger.warn(RSMSpecialPayDetailsEditFragment.TAG, t.getMessage());
            this.fragment.mLeaveBalanceLL.setVisibility(View.GONE);
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<RSMAccrualData> call, Response<RSMAccrualData> response) {
        // The body is used only when checkHttpRespCode returns false; a true result leaves the row
        // as it was.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            RSMAccrualData accrualData = response.body();
            // A null body also leaves the row untouched, unlike onFailure, which hides it.
            if (accrualData != null) {
                // Only pay codes tied to an accrual bank show a leave balance
                if (RSMUtility.isEmpty(this.fragment.payCodeDescriptions) || !this.fragment.payCodeDescriptions.containsKey(this.fragment.payCode) || RSMUtility.isStringNullOrEmpty(this.fragment.payCodeDescriptions.get(this.fragment.payCode).getAccrualBank())) {
                    this.fragment.mLeaveBalanceLL.setVisibility(View.GONE);
                    return;
                }
                // Without a unit only the number is shown; with one, a balance of 8 and unit usage
                // "HRS" becomes "8 HRS".
                if (RSMUtility.isStringNullOrEmpty(accrualData.getUnitUsage())) {
                    this.fragment.mLeaveBalanceTV.setText(String.valueOf(accrualData.getBalance()));
                } else {
                    this.fragment.mLeaveBalanceTV.setText(String.valueOf(accrualData.getBalance()) + " " + accrualData.getUnitUsage());
                }
                this.fragment.mLeaveBalanceLL.setVisibility(View.VISIBLE);
            }
        }
    }
}
