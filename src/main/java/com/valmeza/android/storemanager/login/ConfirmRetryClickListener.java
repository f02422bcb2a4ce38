/*
 * On a dialog click, reloads the login page and then retries login against the stored target,
 * unless the activity is finishing. Any exception from these calls is caught and logged as a
 * warning with its message, so the click handler never throws.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ConfirmRetryClickListener implements DialogInterface.OnClickListener {
    final RSMLoginActivity loginActivity;
    final String target;

    ConfirmRetryClickListener(RSMLoginActivity activity, String target) {
        loginActivity = activity;
        this.target = target;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        try {
            if (!loginActivity.isFinishing()) {
                // loadLoginPage runs before retryLogin, so the retry starts from a freshly loaded
                // page.
                loginActivity.loadLoginPage();
                loginActivity.retryLogin(target);
            }
        } catch (Exception e) {
            ValmezaLogger.warn(RSMLoginActivity.TAG, e.getMessage());
        }
    }
}
