/*
 * Button listener for an RSMCustomAlertDialog that dismisses the dialog it was built with,
 * whatever value of which arrives; RSMSuperActivity.alert attaches it to the positive button.
 */
package com.valmeza.android.storemanager.core;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMSuperActivity activity;
    final RSMCustomAlertDialog dialog;

    DismissDialogClickListener(
            final RSMSuperActivity activity,
            final RSMCustomAlertDialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
            this.dialog.dismiss();
    }
}
