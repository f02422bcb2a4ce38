/*
 * Handles the confirming button of a delete dialog. It first shows the fragment's progress bar on
 * its activity, then asks the fragment to delete the selected template. Any exception from the
 * delete is logged under the fragment's log tag and not rethrown.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final RSMTemplateCalendarEditFragment fragment;

    DeleteConfirmListener(final RSMTemplateCalendarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.fragment.showProgressBar(this.fragment.getActivity());
        try {
            this.fragment.deleteSelectedTemplate();
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarEditFragment.logTag, ex);
        }
    }
}
