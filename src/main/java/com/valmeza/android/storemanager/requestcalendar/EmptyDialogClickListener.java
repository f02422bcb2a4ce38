/*
 * Dialog button listener whose onClick ignores both the dialog and the button index; the fragment
 * is only held as a field.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final RSMAdvShiftDetailsFragment fragment;

    EmptyDialogClickListener(RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
