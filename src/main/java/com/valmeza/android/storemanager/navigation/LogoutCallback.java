/*
 * Handles the server reply to a logout request. A network failure, or a response rejected by the
 * network manager's HTTP check, wipes the global data, the app's context data and the shared
 * preferences, then stops the progress bar. Only the rejected-response path also clears the
 * default preferences and broadcasts IS_LOGOUT to the logout receiver. The static cookie manager
 * is reset after every response, even one whose handling threw.
 */
package com.valmeza.android.storemanager.navigation;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call back to handle logout result
 */
class LogoutCallback implements Callback<JsonObject> {
     final RSMLandingActivity landingActivity;
    LogoutCallback(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        RSMGlobalData.getInstance().clearData();
        landingActivity.app.clearContextData();
        RSMGlobalMethods.clearSharedPref(landingActivity);
        landingActivity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // A false result from checkHttpRespCode triggers the full local cleanup; true only
            // stops the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(landingActivity, response, true)) {
                RSMGlobalData.getInstance().clearData();
                landingActivity.app.clearContextData();
                RSMGlobalMethods.clearSharedPref(landingActivity);
                landingActivity.stopProgressBar();

                PreferenceManager.getDefaultSharedPreferences(landingActivity).edit().clear().apply();
                // The explicit intent targets UtilsLogoutReceiver directly, and that receiver is
                // told about the logout by the IS_LOGOUT action.
                Intent intent = new Intent(landingActivity, UtilsLogoutReceiver.class);
                intent.setAction("IS_LOGOUT");
                landingActivity.sendBroadcast(intent);

            } else {
                landingActivity.stopProgressBar();
            }
            ValmezaLogger.getLogFile();
        } catch (Exception e) {
            // Any exception during cleanup still stops the progress bar, using the string
            // overload, and is logged under the activity TAG.
            landingActivity.stopProgressBar("");
            ValmezaLogger.error(RSMLandingActivity.TAG, e);
        } finally {
            RSMNetworkManager.cookieManager = null;
        }
    }
}
