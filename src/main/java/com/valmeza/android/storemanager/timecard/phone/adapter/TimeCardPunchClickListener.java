/*
 * Click listener bound to one punch record that passes it to the adapter's clickListener through
 * onTimeCardPhoneItemClicked. The record is fixed at construction, so each row needs its own
 * instance.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;

class TimeCardPunchClickListener implements View.OnClickListener {
    final RSMTimeCardDetailsPhoneAdapter adapter;
    final RSMTimecardPunchData data;

    TimeCardPunchClickListener(RSMTimeCardDetailsPhoneAdapter adapter, RSMTimecardPunchData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.adapter.clickListener.onTimeCardPhoneItemClicked(this.data);
    }
}
