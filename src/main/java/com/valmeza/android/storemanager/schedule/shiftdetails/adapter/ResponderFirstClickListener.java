/*
 * Forwards a tap to the responders adapter's itemClickListener with the captured assignment data
 * and the constant 1. That constant tells it apart from the sibling listener, which passes 2.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

class ResponderFirstClickListener implements View.OnClickListener {

    final RSMAdvShiftAssignData data;
    final RSMRespondersListPhoneAdapter adapter;

    ResponderFirstClickListener(RSMRespondersListPhoneAdapter adapter, RSMAdvShiftAssignData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onResponderClicked(data , 1);
    }
}
