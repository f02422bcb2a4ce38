/*
 * Opens a unit drop-down for one alternate-location row, listing the activity's unitLabels.
 * UnitSelectCallback applies the selection.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class UnitDropDownClickListener implements View.OnClickListener {

    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    final int position;
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder;

    UnitDropDownClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, int position, RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Uses the same gate as the status drop-down: the activity must be editable and the
            // source store status must be exactly "N". Otherwise the tap does nothing.
            if (adapter.activity.editable && "N".equals(adapter.details.get(position).getSourceStoreStatus())) {
                new RSMDropDownList(adapter.context, holder.unit_tv, adapter.activity.unitLabels, new UnitSelectCallback(this));
            }

        } catch (Exception e) {
            // A bad position or missing labels throws inside the try and is only logged, so the
            // drop-down does not open.
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
