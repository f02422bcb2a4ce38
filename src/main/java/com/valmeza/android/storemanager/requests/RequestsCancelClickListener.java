package com.valmeza.android.storemanager.requests;

import android.content.DialogInterface;

/**
 * Negative button of the approve and decline dialogs; the dialog dismisses itself.
 */
class RequestsCancelClickListener implements DialogInterface.OnClickListener {
    final RSMRequestsFragment fragment;

    RequestsCancelClickListener(RSMRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
