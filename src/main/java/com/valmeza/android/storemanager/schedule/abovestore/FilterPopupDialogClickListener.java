/*
 * Dialog click listener for the filter popup. Its onClick body is empty, so pressing the dialog
 * button it is attached to runs no code from this class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.DialogInterface;

class FilterPopupDialogClickListener implements DialogInterface.OnClickListener {
    final RSMAboveStoreFilterPopup popup;

    FilterPopupDialogClickListener(RSMAboveStoreFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
