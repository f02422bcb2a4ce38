package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.DialogInterface;

/**
 * A dialog button listener whose onClick is empty, so pressing the button changes nothing in the
 * availability tab fragment or its data.
 */
class AvailabilityDialogCancelListener implements DialogInterface.OnClickListener {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityDialogCancelListener (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onClick (final DialogInterface dialog, final int which) {
    }
}
