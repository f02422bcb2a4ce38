package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

/**
 * Dialog button listener tied to the advanced shift details fragment; its onClick takes no action
 * for any button.
 */
class AdvShiftDetailsDialogClickListener implements DialogInterface.OnClickListener {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftDetailsDialogClickListener(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
