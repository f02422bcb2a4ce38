/*
 * Carries the login screen's handling of a failed Google Play services connection: the failure is
 * logged as a warning and the login activity's progress indicator is stopped. The verifier keeps
 * the login activity, its application object and a caller-supplied callback. It also declares the
 * callback contract for a successful root check and a Gson-mapped holder for a rooted-device flag.
 */
package com.valmeza.android.storemanager.login.root_device_check;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMLoginActivity;

public class RSMSafetyNetVerifier implements GoogleApiClient.OnConnectionFailedListener {

    private static final String logTag = "$" + RSMSafetyNetVerifier.class.getSimpleName() + "$";
    private RSMLoginActivity loginActivity;
    private RSMApplication application;
    private SafetyNetInterface callback;

    public RSMSafetyNetVerifier(RSMLoginActivity loginActivity, SafetyNetInterface callback) {
        this.loginActivity = loginActivity;
        // The cast throws ClassCastException if the activity's application context is not an
        // RSMApplication.
        application = (RSMApplication) loginActivity.getApplicationContext();
        this.callback = callback;
    }

    //-------------------- GoogleApiClient.OnConnectionFailedListener -----------------------------

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ValmezaLogger.warn(logTag, connectionResult.getErrorMessage());
        // An empty string is passed when stopping the progress bar, after the error message has
        // been logged.
        loginActivity.stopProgressBar("");
    }

    //-------------------------- SAFETY-NET CALL LISTENER -----------------------------------

    public interface SafetyNetInterface {
        void onRootCheckSuccess();
    }

    public class RSMAssertedData {

        /**
         * Boxed Boolean, so it stays null when the JSON has no "isDeviceRooted" key; unboxing the
         * getter's result would then throw.
         */
        @SerializedName("isDeviceRooted")
        private Boolean deviceRooted;

        public Boolean getIsDeviceRooted() {
            return deviceRooted;
        }

        public void setIsDeviceRooted(Boolean isDeviceRooted) {
            this.deviceRooted = isDeviceRooted;
        }
    }
}
