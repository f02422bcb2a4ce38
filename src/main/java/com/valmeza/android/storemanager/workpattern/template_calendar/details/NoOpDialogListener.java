/*
 * A dialog button listener whose click does nothing, so choosing that button leaves the fragment
 * and its data untouched.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final RSMTemplateCalendarEditFragment fragment;

    NoOpDialogListener(final RSMTemplateCalendarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
