/*
 * Click listener that reports one warning record and its row position to the adapter's listener
 * through onItemClick. Both values are fixed at construction, so a row bound to other data needs a
 * new instance.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;

class WarningItemClickListener implements View.OnClickListener {
    final RSMTimecardWarningsData data;
    final int position;
    final RSMWarningPhoneAdapter adapter;

    WarningItemClickListener(RSMWarningPhoneAdapter adapter, RSMTimecardWarningsData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.data, this.position);
    }
}
