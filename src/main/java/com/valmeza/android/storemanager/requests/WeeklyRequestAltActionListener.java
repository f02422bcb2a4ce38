/*
 * Dialog button listener that declines a request. On click it passes the weekly request data it
 * was built with to the fragment's declineRequest.
 */
package com.valmeza.android.storemanager.requests;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestAltActionListener implements DialogInterface.OnClickListener {
    final RSMRequestsFragment fragment;
    /**
     * Set at construction, so every click declines this same request.
     */
    final RSMWeeklyRequestData data;

    WeeklyRequestAltActionListener(RSMRequestsFragment fragment, RSMWeeklyRequestData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any exception is logged and swallowed, so no error reaches the user.
        try {
            fragment.declineRequest(data);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestsFragment.LOG_TAG, e);
        }
    }
}
