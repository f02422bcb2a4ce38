/*
 * Completes a logout request made through Retrofit. On failure, it clears global data, the app's
 * context data and shared preferences, then stops the progress bar. When
 * RSMNetworkManager.checkHttpRespCode rejects the response, it clears the same data, broadcasts
 * IS_LOGOUT to UtilsLogoutReceiver and opens targetUrl. An accepted response only stops the
 * progress bar.
 */
package com.valmeza.android.storemanager.login;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LogoutResponseCallback implements Callback<JsonObject> {
    final String targetUrl;
    final RSMLoginActivity loginActivity;

    LogoutResponseCallback(RSMLoginActivity activity, String targetUrl) {
        loginActivity = activity;
        this.targetUrl = targetUrl;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable throwable) {
        // The order is the same as in onResponse: global data, app context data and shared
        // preferences are cleared, and only then is the progress bar stopped.
        RSMGlobalData.getInstance().clearData();
        loginActivity.app.clearContextData();
        RSMGlobalMethods.clearSharedPref(loginActivity);
        loginActivity.stopProgressBar();
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The clearing and redirect branch runs only when checkHttpRespCode returns false for
            // this response.
            if (!RSMNetworkManager.checkHttpRespCode(loginActivity, response, true)) {
                RSMGlobalData.getInstance().clearData();
                loginActivity.app.clearContextData();
                RSMGlobalMethods.clearSharedPref(loginActivity);
                loginActivity.stopProgressBar();
                Intent intent = new Intent(loginActivity, UtilsLogoutReceiver.class);
                intent.setAction("IS_LOGOUT");
                loginActivity.sendBroadcast(intent);
                // ACTION_VIEW with the parsed targetUrl lets the system choose an activity for
                // that URI. If no activity can handle it, startActivity throws, and the catch
                // below stops the progress bar and logs the error.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                loginActivity.startActivity(i);
            } else {
                loginActivity.stopProgressBar();
            }
        } catch (Exception e) {
            loginActivity.stopProgressBar("");
            ValmezaLogger.error(RSMLoginActivity.TAG, e);
        } finally {
            // This runs after every onResponse, whether it succeeded or threw, so the shared
            // cookieManager is null afterwards. onFailure does not reset it.
            RSMNetworkManager.cookieManager = null;
        }
    }
}
