/*
 * Forwards a tap on a reason row to the adapter's listener, passing the item at that row.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class ReasonItemClickListener implements View.OnClickListener {
    final RSMReasonAdapterPhone.ReasonViewHolder holder;
    final RSMReasonAdapterPhone adapter;

    ReasonItemClickListener(RSMReasonAdapterPhone.ReasonViewHolder holder, RSMReasonAdapterPhone rsmReasonAdapterPhone) {
        this.holder = holder;
        this.adapter = rsmReasonAdapterPhone;
    }

    @Override
    public void onClick(View v) {
        // The position is taken when the row is tapped, so after filtering it indexes the current
        // items list.
        int pos = holder.getAdapterPosition();
        RSMCodeValueData item = adapter.items.get(pos);
        adapter.listener.onItemClick(item);
    }
}
