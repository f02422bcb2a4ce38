/*
 * Routes a tap on a request row to the adapter's OnShiftSelectedListener, passing the
 * RSMWeeklyRequestData found at the holder's position when the click happens rather than when the
 * row was bound.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RSMShiftRequestListAdapter adapter;
    final RSMShiftRequestListAdapter.MyViewHolder viewHolder;

    ItemClickListener(RSMShiftRequestListAdapter adapter, RSMShiftRequestListAdapter.MyViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view)
    {
        adapter.listener.onShiftSelected(adapter.items.get(viewHolder.getAdapterPosition()));
    }
}
