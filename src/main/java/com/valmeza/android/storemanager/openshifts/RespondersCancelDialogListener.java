/*
 * Dialog button listener for the responders fragment. Its only action is to dismiss the dialog it
 * was clicked in, with no request or state change.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class RespondersCancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final RSMOpenShiftRespondersFragment fragment;

    RespondersCancelDialogListener(RSMOpenShiftRespondersFragment rsmOpenShiftRespondersFragment) {
        this.fragment = rsmOpenShiftRespondersFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
