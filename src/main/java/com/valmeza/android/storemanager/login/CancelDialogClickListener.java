/*
 * On a dialog click, cancels the dialog and continues the login flow, unless the login activity is
 * already finishing.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final RSMLoginActivity loginActivity;

    CancelDialogClickListener(RSMLoginActivity activity) {
        loginActivity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // When the activity is finishing, the dialog is left as it is and the flow does not
        // advance.
        if (!loginActivity.isFinishing()) {
            dialog.cancel();
            loginActivity.continueLoginFlow();
        }
    }
}
