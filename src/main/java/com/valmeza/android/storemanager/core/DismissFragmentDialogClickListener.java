/*
 * Button listener for an RSMCustomAlertDialog that dismisses the dialog passed in at construction,
 * whatever value of which arrives; RSMSuperFragment.alert attaches it to the positive button of
 * its custom dialog.
 */
package com.valmeza.android.storemanager.core;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissFragmentDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMSuperFragment fragment;
    final RSMCustomAlertDialog dialog;

    DismissFragmentDialogClickListener(
            final RSMSuperFragment fragment,
            final RSMCustomAlertDialog dialog
    ) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
            this.dialog.dismiss();
    }
}
