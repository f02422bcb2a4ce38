/*
 * Turns a tap on an associate row into a call to the adapter's listener, passing the data item at
 * that row.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateClickListener implements View.OnClickListener {
    final RSMAssociateAdapterPhone.AssociateViewHolder holder;
    final RSMAssociateAdapterPhone adapter;
    AssociateClickListener(RSMAssociateAdapterPhone.AssociateViewHolder holder, RSMAssociateAdapterPhone rsmAssociateAdapterPhone) {
        this.holder = holder;
        this.adapter = rsmAssociateAdapterPhone;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it matches the current, possibly filtered, items
        // list rather than the list at bind time.
        int pos = holder.getAdapterPosition();
        RSMSchActiveUsersData item = adapter.items.get(pos);
        adapter.listener.onItemClick(item);
    }
}
