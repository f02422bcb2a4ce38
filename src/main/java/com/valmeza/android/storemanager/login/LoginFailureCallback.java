/*
 * Retrofit callback for a JSON request where any failure ends the session. A thrown transport
 * error is logged, and then invalidateSessionAndLogout runs with the pending action given at
 * construction.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginFailureCallback implements Callback<JsonObject> {
    final RSMLoginActivity activity;
    final String pendingAction;

    LoginFailureCallback(RSMLoginActivity activity, String pendingAction) {
        this.activity = activity;
        this.pendingAction = pendingAction;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        ValmezaLogger.warn(RSMLoginActivity.TAG, e.getMessage());
        this.activity.invalidateSessionAndLogout(this.pendingAction);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // checkHttpRespCode is called with true as its third argument; a failing code also logs
        // out, while a passing one leads to no further action from this callback.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity, response, true)) {
            this.activity.invalidateSessionAndLogout(this.pendingAction);
        }

    }
}
