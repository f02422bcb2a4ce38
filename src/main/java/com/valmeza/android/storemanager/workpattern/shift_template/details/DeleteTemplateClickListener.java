/*
 * Confirm-button handler for a delete dialog: shows the fragment's progress bar, then asks the
 * fragment to delete the template whose number comes from its templateData.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteTemplateClickListener implements DialogInterface.OnClickListener {
    final RSMShiftTemplateBasicDetailsFragment fragment;

    DeleteTemplateClickListener(RSMShiftTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface paramDialogInterface,
                        final int id) {
        fragment.showProgressBar();
        // Any exception from starting the delete, including one from a null templateData, is
        // logged and not rethrown; the progress bar is not stopped on that path.
        try {
            fragment.deleteTemplate(fragment.templateData.getTemplateNo());
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftTemplateBasicDetailsFragment.LOG_TAG, e);
        }
    }
}
