/*
 * Forwards a tap on a delegation row to the adapter's click listener, passing the delegation at
 * that row's current position.
 */
package com.valmeza.android.storemanager.delegation.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final RSMDelegationAdapter.ViewHolder holder;
    final RSMDelegationAdapter adapter;

    ItemClickListener(RSMDelegationAdapter.ViewHolder viewholder, RSMDelegationAdapter adapter) {

        this.adapter = adapter;
        holder = viewholder;
    }

    @Override
    public void onClick(View view) {

        int position = holder.getAdapterPosition();
        // getAdapterPosition gives -1 when the holder is no longer tied to a position, so the tap
        // is dropped rather than calling get(-1).
        if (position < 0) {
            return;
        }
        adapter.clickListener.onDelegationClick(adapter.delegations.get(position));
    }
}
