package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.DialogInterface;

/**
 * OK button of the filter popup's message dialog: it only closes the dialog.
 */
class AlertOkListener implements DialogInterface.OnClickListener {
    final RSMScheduleFilterPopup popup;

    AlertOkListener(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
