/*
 * Click handler for a dialog of the sort preference fragment; onClick ignores the dialog and the
 * button index, whichever button is pressed.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.DialogInterface;

class SortPrefDialogClickListener implements DialogInterface.OnClickListener {

    final RSMScheduleSortPrefFragment fragment;

    SortPrefDialogClickListener(RSMScheduleSortPrefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do on click
    }
}
