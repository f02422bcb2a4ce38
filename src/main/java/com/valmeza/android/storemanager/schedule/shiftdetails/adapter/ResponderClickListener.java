/*
 * Forwards a tap on a responders-list row to the adapter's itemClickListener. The
 * RSMAdvShiftAssignData passed along is captured when the listener is built, not looked up by
 * position.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

class ResponderClickListener implements View.OnClickListener {

    final RSMAdvShiftAssignData data;
    final RSMRespondersListPhoneAdapter adapter;

    ResponderClickListener(RSMRespondersListPhoneAdapter adapter, RSMAdvShiftAssignData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onResponderClicked(data);
    }
}
