/*
 * Delete-tap handler for one punch record. It reports the record through
 * onTimeCardPhoneItemDeleteClicked, then redraws the whole list and closes the last opened sliding
 * cell.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;

class TimeCardPunchDeleteClickListener implements View.OnClickListener {
    final RSMTimeCardDetailsPhoneAdapter adapter;
    final RSMTimecardPunchData data;

    TimeCardPunchDeleteClickListener(RSMTimeCardDetailsPhoneAdapter adapter, RSMTimecardPunchData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.adapter.clickListener.onTimeCardPhoneItemDeleteClicked(this.data);
        // Runs after the callback, so any change the callback makes to the adapter's data is
        // redrawn.
        this.adapter.notifyDataSetChanged();
        RUISlidingCell.closeLastOpen();
    }
}
