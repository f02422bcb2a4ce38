/*
 * Forwards a click on a rotation row to the adapter's listener. It passes the RSMCodeValueData
 * found in the adapter's items at the holder's position, read when the click happens and so after
 * any filtering.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class RotationItemClickListener implements View.OnClickListener {
    RotationItemClickListener(final RSMSelectRotationAdapter.RotationViewHolder holder, final RSMSelectRotationAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void onClick(final View v) {
        final int getPosition = holder.getAdapterPosition();
        final RSMCodeValueData model = adapter.items.get(getPosition);
        adapter.listener.onItemClick(model);

    }

    final RSMSelectRotationAdapter adapter;

    final RSMSelectRotationAdapter.RotationViewHolder holder;
}
