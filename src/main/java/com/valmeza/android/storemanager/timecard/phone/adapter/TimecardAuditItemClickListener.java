/*
 * Click listener that sends the audit entry at a fixed position to the adapter's listener. The
 * position is captured when the listener is built, and the entry is read from auditDetails at that
 * index at tap time.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;


class TimecardAuditItemClickListener implements View.OnClickListener {
    final int position;
    final RSMTimecardAuditAdapterPhone adapter;

    TimecardAuditItemClickListener(RSMTimecardAuditAdapterPhone adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onAuditDataClick(this.adapter.auditDetails.get(this.position));
    }
}
