/*
 * Colours the positive button of the given AlertDialog with the rsm_text_blue resource. It does
 * this in onShow because getButton can return null before the dialog has been shown.
 */
package com.valmeza.android.storemanager.login;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valmeza.android.R;

class AlertButtonColorListener implements DialogInterface.OnShowListener {

    final RSMLoginActivity loginActivity;
    final AlertDialog dialog;

    AlertButtonColorListener(RSMLoginActivity activity, AlertDialog dialog) {
        loginActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The stored dialog is used instead of the callback argument, so this listener must be set
        // on the same dialog it was built with.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).
                setTextColor(loginActivity.getResources().getColor(R.color.rsm_text_blue));
    }

}
