/*
 * Passes the tapped status row's data to the adapter's listener. It finds that data in the
 * adapter's current items using the holder's position at click time, so the lookup follows
 * whatever list the filter last published.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class PhoneStatusItemClickListener implements View.OnClickListener {
    PhoneStatusItemClickListener(final RSMStatusAdapterPhone.StatusViewHolder holder, final RSMStatusAdapterPhone adapter) {
        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void onClick(final View v) {
        final int getPosition = holder.getAdapterPosition();
        final RSMCodeValueData model = adapter.items.get(getPosition);
        adapter.listener.onItemClick(model);

    }

    final RSMStatusAdapterPhone adapter;

    final RSMStatusAdapterPhone.StatusViewHolder holder;
}
