/*
 * Handles a button press on an RSMCustomAlertDialog shown by the certifications fragment by
 * dismissing that dialog, whichever button index is reported.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMCustomAlertDialog rsmCustomAlertDialog;
    final RSMRosterCertificationsFragment fragment;

    DialogClickListener(RSMRosterCertificationsFragment rSMRosterCertificationsFragment, RSMCustomAlertDialog rSMCustomAlertDialog) {
        this.fragment = rSMRosterCertificationsFragment;
        this.rsmCustomAlertDialog = rSMCustomAlertDialog;
    }

    public void onClick(int i) {
        this.rsmCustomAlertDialog.dismiss();
    }
}
