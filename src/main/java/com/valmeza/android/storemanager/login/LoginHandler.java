/*
 * Main-thread handler for the login activity's messages. Message 1 shows a failure alert, then
 * clears the failure message and stops progress. Message 999 hides the login web view. After every
 * message the loggingIn flag is toggled, and a change from false to true shows the web view again
 * and stops progress.
 */
package com.valmeza.android.storemanager.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMUtility;

class LoginHandler extends Handler {
    final RSMLoginActivity activity;

    LoginHandler(RSMLoginActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (!RSMUtility.isStringNullOrEmpty(this.activity.failureMessage)) {
                // Setting loggingIn true here makes the toggle below flip it back to false, so the
                // web view is not re-shown by that branch.
                this.activity.loggingIn = true;
                this.activity.loadLoginPage();
                this.activity.alert(this.activity.getString(R.string.R_1000000000114), this.activity.failureMessage);
            } else {
                this.activity.alert(this.activity.getString(R.string.R_1000000000114), this.activity.getString(R.string.R_1000000000148));
            }

            this.activity.failureMessage = "";
            this.activity.stopProgressBar();
        } else if (msg.what == 999) {
            this.activity.mWebViewLogin.setVisibility(View.GONE);
        }

        if (this.activity.loggingIn) {
            this.activity.loggingIn = false;
        } else {
            this.activity.loggingIn = true;
            this.activity.mWebViewLogin.setVisibility(View.VISIBLE);
            this.activity.stopProgressBar();
        }
    }
}
