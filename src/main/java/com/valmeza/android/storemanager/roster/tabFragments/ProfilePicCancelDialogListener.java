/*
 * Closes the profile picture dialog without touching the profile fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.DialogInterface;

class ProfilePicCancelDialogListener implements DialogInterface.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    ProfilePicCancelDialogListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button bound to this listener only closes the
        // dialog.
        dialog.dismiss();
    }
}
