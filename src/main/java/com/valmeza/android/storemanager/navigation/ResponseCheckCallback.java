/*
 * Handles the reply to a token invalidation request. It falls back to invalidateSession2 when the
 * call fails or when the HTTP check rejects the response; an accepted response triggers nothing
 * here.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call back when invalidate token result is obtained
 */

class ResponseCheckCallback implements Callback<JsonObject> {
    final RSMLandingActivity landingActivity;
    ResponseCheckCallback(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMLandingActivity.TAG, t.getMessage());
        landingActivity.invalidateSession2();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Unlike ProgressResponseCallback, a passing check here leaves any progress bar untouched.
        if (!RSMNetworkManager.checkHttpRespCode(landingActivity, response, true)) {
            landingActivity.invalidateSession2();
        }
    }
}
