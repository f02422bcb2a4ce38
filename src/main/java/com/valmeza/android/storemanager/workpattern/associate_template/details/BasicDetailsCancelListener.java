/*
 * Click handler for the cancel button of a confirmation dialog on the basic-details fragment; it
 * stores the fragment it is given, and its onClick body runs no statements.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.content.DialogInterface;

/**
 * Confirm dialog cancel click listener
 */

class BasicDetailsCancelListener implements DialogInterface.OnClickListener {
    final RSMAssociateTemplateBasicDetailsFragment fragment;

    BasicDetailsCancelListener(RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
