/*
 * Retrofit callback for a JSON request that handles each outcome differently. A transport failure
 * is logged, then unregisterOldDevice runs with the pending action and the progress bar stops. A
 * failing HTTP code invalidates the session and logs out, and a passing code only stops the
 * progress bar.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginRetryCallback implements Callback<JsonObject> {
    final RSMLoginActivity activity;
    final String pendingAction;

    LoginRetryCallback(RSMLoginActivity activity, String pendingAction) {
        this.activity = activity;
        this.pendingAction = pendingAction;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        ValmezaLogger.warn(RSMLoginActivity.TAG, e.getMessage());
        this.activity.unregisterOldDevice(this.pendingAction);
        this.activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        RSMLoginActivity activity = this.activity;
		// Unlike onFailure, the logout branch does not stop the progress bar here.
		if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
		    activity.invalidateSessionAndLogout(this.pendingAction);
		} else {
		    activity.stopProgressBar("");
		}
	}
}
