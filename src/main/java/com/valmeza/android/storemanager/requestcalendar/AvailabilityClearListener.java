/*
 * Dialog button listener that closes the dialog and throws away the activity's collected hours by
 * replacing them with an empty array.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import org.json.JSONArray;

// Availability dialog - dismiss and clear hours data
class AvailabilityClearListener implements DialogInterface.OnClickListener {
    final RSMAvailabilityRequestTabActivity activity;
    
    AvailabilityClearListener(RSMAvailabilityRequestTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Replaces the activity's hoursData with a new empty JSONArray after the dismiss, so any
        // entries gathered before are discarded.
        activity.hoursData = new JSONArray();
    }
}
