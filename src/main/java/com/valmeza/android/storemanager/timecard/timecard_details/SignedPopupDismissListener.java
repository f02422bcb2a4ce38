/*
 * Button handler for a custom alert dialog shown with the signed popup; whatever button index
 * arrives, it only dismisses that dialog.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SignedPopupDismissListener implements RSMCustomAlertDialog.OnClickListener
{
    final RSMCustomAlertDialog alertDialog;
    final RSMTimecardSignedPopup popup;

    SignedPopupDismissListener(final RSMTimecardSignedPopup popup, final RSMCustomAlertDialog alertDialog) {
        this.popup = popup;
        this.alertDialog = alertDialog;
    }

    public void onClick(final int which) {
        this.alertDialog.dismiss();
    }
}
