/*
 * Completion listener for a Firebase instance-ID task that stores the returned token in the
 * default shared preferences under REGISTRATION_ID. Reading the result has its own try, because
 * getResult throws when the task did not succeed; the token then stays empty instead of ending the
 * method. A null or empty token skips the write, and the outer try logs any other exception.
 */
package com.valmeza.android.storemanager.login;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RegistrationTokenListener implements OnCompleteListener<InstanceIdResult> {
    final RSMLoginActivity activity;

    RegistrationTokenListener(RSMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        RSMLoginActivity activity = this.activity;
		try {
		    String newToken = "";
		    try {
		        newToken = task.getResult().getToken();
		    } catch (Exception e) {
		        ValmezaLogger.error(RSMLoginActivity.TAG, e);
		    }

		    if (!RSMUtility.isStringNullOrEmpty(newToken)) {
		        // Reassigns the activity's preferences field, so later code in the activity uses
		        // this default preferences instance.
		        activity.preferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
		        if (activity.preferences.contains("REGISTRATION_ID")) {
		            activity.preferences.edit().remove("REGISTRATION_ID").apply();
		        }

		        activity.preferences.edit().putString("REGISTRATION_ID", newToken).apply();
		        activity.preferences.edit().apply();
		    }

		    // Runs whether or not a token was stored, so an empty token is logged too.
		    ValmezaLogger.info("newToken", newToken);
		} catch (Exception e) {
		    ValmezaLogger.error(RSMLoginActivity.TAG, e);
		}
	}
}
