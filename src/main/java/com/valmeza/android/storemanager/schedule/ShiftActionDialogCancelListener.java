/*
 * Handles a dialog button press. It stops the shift action fragment's progress bar first and then
 * pops the fragment back stack, but only if that stack holds an entry.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.DialogInterface;

class ShiftActionDialogCancelListener implements DialogInterface.OnClickListener {

    final RSMShiftActionFragment fragment;

    public void onClick(DialogInterface dialog, int which) {
        this.fragment.stopProgressBar();
        // The count check means nothing is popped when the back stack is empty.
        if (this.fragment.getFragmentManager().getBackStackEntryCount() > 0)
            this.fragment.getFragmentManager().popBackStack();
    }

    ShiftActionDialogCancelListener(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
