/*
 * Sends a tap on a swap-shift row to the adapter's swapListener, passing the matching
 * RSMSchDetailsSwapShiftData and its index.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

class SwapShiftClickListener implements View.OnClickListener {

    final RSMShiftDetailsSwapAdapter swapAdapter;
    final RSMShiftDetailsSwapAdapter.RSMViewHolder viewHolder;

    SwapShiftClickListener(RSMShiftDetailsSwapAdapter swapAdapter, RSMShiftDetailsSwapAdapter.RSMViewHolder viewHolder) {
        this.swapAdapter = swapAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder at click time rather than being stored at bind, so
        // inserts or removals above the row still select the right swapList entry.
        swapAdapter.swapListener.onSwapShiftClicked(swapAdapter.swapList.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
    }

}
