/*
 * On a dialog click, reloads the login page, retries login against the stored target and then
 * dismisses the dialog. Nothing happens while the activity is finishing, and exceptions are logged
 * as warnings.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DismissRetryClickListener implements DialogInterface.OnClickListener {
    final RSMLoginActivity loginActivity;
    final String target;

    DismissRetryClickListener(RSMLoginActivity activity, String target) {
        loginActivity = activity;
        this.target = target;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        try {
            if (!loginActivity.isFinishing()) {
                loginActivity.loadLoginPage();
                loginActivity.retryLogin(target);
                // Dismissal comes last, so if either login call throws, the dialog stays open and
                // only the warning is logged.
                dialog.dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.warn(RSMLoginActivity.TAG, e.getMessage());
        }
    }
}
