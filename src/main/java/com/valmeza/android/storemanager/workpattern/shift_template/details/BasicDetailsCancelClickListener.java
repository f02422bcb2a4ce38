/*
 * Dialog button handler for the basic-details fragment whose onClick ignores its arguments and
 * does nothing.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.content.DialogInterface;

class BasicDetailsCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored by the constructor but never read by onClick.
     */
    final RSMShiftTemplateBasicDetailsFragment fragment;

    BasicDetailsCancelClickListener(RSMShiftTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface paramDialogInterface,
                        final int id) {
        //do nothing here

    }
}
