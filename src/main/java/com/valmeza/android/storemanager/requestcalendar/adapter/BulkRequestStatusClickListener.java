/*
 * Opens a status drop-down when a bulk-request row's status is tapped. The choices come from the
 * adapter's statusLabels, and the pick goes to a BulkRequestTaskCallback, which updates the row
 * text and the request data held here.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;

/**
 * Holds the adapter, the row holder, the bind-time position and the request data so that the
 * callback can reach them through this listener.
 */
class BulkRequestStatusClickListener implements View.OnClickListener {

    final RSMBulkRequestListAdapter adapter;

    final RSMBulkRequestListAdapter.RSMViewHolder holder;

    final int position;

    final RSMBulkRequestData data;

    BulkRequestStatusClickListener(RSMBulkRequestListAdapter adapter, RSMBulkRequestListAdapter.RSMViewHolder holder, int position, RSMBulkRequestData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View mView) {
        try {
            // The drop-down is anchored to the tapped view and given tv_status plus the fixed
            // position. Any exception while building it is logged under the adapter's log tag, and
            // nothing else happens.
            new RSMShiftTaskDropDown(mView, adapter.context, holder.tv_status, adapter.statusLabels,
                    position, new BulkRequestTaskCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMBulkRequestListAdapter.logTag, ex);
        }
    }
}
