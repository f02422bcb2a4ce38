/*
 * Handles the OK button of the delete confirmation dialog: it shows the fragment's progress bar
 * over its activity, then asks the fragment to delete the selected template.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Delete confirm dialog ok click listener
 */

class BasicDetailsDeleteConfirmListener implements DialogInterface.OnClickListener {
    final RSMAssociateTemplateBasicDetailsFragment fragment;

    BasicDetailsDeleteConfirmListener(RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        fragment.showProgressBar(fragment.getActivity());
        try {
            fragment.deleteSelectedTemplate();
        } catch (Exception e) {
            // An exception from the delete is only logged under the fragment's tag; this method
            // does not stop the progress bar on that path.
            ValmezaLogger.error(RSMAssociateTemplateBasicDetailsFragment.logTag, e);
        }
    }
}
