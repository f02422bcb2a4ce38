/*
 * Completes a store switch. The returned context string goes to the fragment, global data records
 * whether the switch was applied, and the current activity is finished before the landing screen
 * opens. A transport failure or any exception is logged and stops the progress bar.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.content.Intent;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStoreCallback implements Callback<String> {
    /**
     * Written unchanged into IS_SWITCH_STORE_APPLIED once a response arrives.
     */
    final boolean applied;
    final RSMSwitchStoreFragmentPhone phone;

    SwitchStoreCallback(RSMSwitchStoreFragmentPhone phone, boolean applied) {
        this.phone = phone;
        this.applied = applied;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ValmezaLogger.warn(RSMSwitchStoreFragmentPhone.LOG_TAG, t.getMessage());
        this.phone.stopProgressBar();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            // Runs first, so if it throws, the flag is not written and no navigation happens.
            this.phone.onContextDataSuccess(response.body());
            if (!this.applied) {
                RSMGlobalData.getInstance().setBoolean("IS_SWITCH_STORE_APPLIED", false);
            } else {
                RSMGlobalData.getInstance().setBoolean("IS_SWITCH_STORE_APPLIED", true);
            }
            // The intent is built from the host activity before finish is called on it, and the
            // launch then goes through the fragment.
            Intent intent = new Intent(this.phone.getActivity(), RSMLandingActivity.class);
            this.phone.getActivity().finish();
            this.phone.startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(RSMSwitchStoreFragmentPhone.LOG_TAG, e);
            this.phone.stopProgressBar();
        }
    }
}
