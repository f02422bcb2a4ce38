/*
 * Keeps a request's bulk-edit selection in step with its row checkbox. The flag is written onto
 * the bound request data, and, when checked, also onto the adapter's list entry at the position
 * fixed when the listener was built.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.widget.CompoundButton;

import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;

/**
 * Updates the bulk edit selection of a request from its checkbox.
 */
class BulkRequestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RSMBulkRequestListAdapter adapter;

    final RSMBulkRequestListAdapter.RSMViewHolder holder;

    final RSMBulkRequestData data;

    final int position;

    BulkRequestCheckedChangeListener(RSMBulkRequestListAdapter adapter, RSMBulkRequestListAdapter.RSMViewHolder holder, RSMBulkRequestData data, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The state is read from holder.checkBox rather than from the checked argument.
        if (holder.checkBox.isChecked()) {
            data.setSelectedForBulkEdit(true);
            // Only the checked case also updates adapter.requests; unchecking clears the flag on
            // data alone.
            adapter.requests.get(position).setSelectedForBulkEdit(true);
        } else {
            data.setSelectedForBulkEdit(false);
        }
    }
}
