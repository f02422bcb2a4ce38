/*
 * Dialog button listener whose onClick is empty, so pressing that button runs no action of its
 * own. It holds the request action listener.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

class RequestActionsNoOpClickListener implements DialogInterface.OnClickListener {
    final RequestListActionListener actions;

    RequestActionsNoOpClickListener(RequestListActionListener actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
