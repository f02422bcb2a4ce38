/*
 * Dialog button listener with an empty onClick, so the button runs no action of its own. It holds
 * the request filter popup.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

class RequestFilterPopupNoOpClickListener implements DialogInterface.OnClickListener {
    final RSMRequestFilterPopup popup;

    RequestFilterPopupNoOpClickListener(RSMRequestFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
