/*
 * Sets the positive button of its AlertDialog to the rsm_text_blue colour when the dialog appears.
 * getButton can return null before the dialog is shown, which is why this runs in onShow.
 */
package com.valmeza.android.storemanager.login;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valmeza.android.R;

class BlueButtonOnShowListener implements DialogInterface.OnShowListener {

    final RSMLoginActivity loginActivity;
    final AlertDialog dialog;

    BlueButtonOnShowListener(RSMLoginActivity activity, AlertDialog dialog) {
        loginActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The colour is read through the login activity's resources, and the dialog captured at
        // construction is used rather than the callback argument.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).
                setTextColor(loginActivity.getResources().getColor(R.color.rsm_text_blue));
    }

}
