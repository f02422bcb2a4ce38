/*
 * Handles a server reply that decides whether the session is invalidated. A response that fails
 * the HTTP check calls invalidateSession2, while a passing one just stops the progress bar. A
 * network failure unregisters the old device and then stops the progress bar.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProgressResponseCallback implements Callback<JsonObject> {
    final RSMLandingActivity landingActivity;
    ProgressResponseCallback(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Only the throwable's message is logged, and getMessage may return null.
        ValmezaLogger.warn(RSMLandingActivity.TAG, t.getMessage());
        landingActivity.unregisterOldDevice();
        landingActivity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(landingActivity, response, true)) {
            landingActivity.invalidateSession2();
        } else {
            landingActivity.stopProgressBar("");
        }
    }
}
