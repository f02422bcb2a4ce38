/*
 * Runs one of three fragment calls when the user confirms a dialog. The action code fixed at
 * construction picks approve, decline or delete, and any other value does nothing. Exceptions from
 * the fragment are logged and not rethrown.
 */
package com.valmeza.android.storemanager.requests;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Positive button of the approve, decline and delete confirmations of RSMRequestDetailsFragment;
 * the action code picks the call.
 */
class RequestDetailsActionConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Codes 1 to 3 match the branches in onClick. A dialog built with any other code confirms to
     * nothing.
     */
    static final int APPROVE = 1;
    static final int DECLINE = 2;
    static final int DELETE = 3;

    final RSMRequestDetailsFragment fragment;
    final int action;

    RequestDetailsActionConfirmListener(RSMRequestDetailsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (action == APPROVE) {
                fragment.approveRequest();
            } else if (action == DECLINE) {
                fragment.declineRequest();
            } else if (action == DELETE) {
                fragment.deleteRequest();
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
    }
}
