/*
 * Forwards a tap on a swap row to the swap adapter's listener with that row's entry from
 * swapDataList and its position, both looked up at click time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsSwapPhoneAdapter.RSMViewHolder;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

class SwapShiftClickListener implements View.OnClickListener {

    final RSMViewHolder holder;
    final RSMShiftDetailsSwapPhoneAdapter adapter;

    SwapShiftClickListener(RSMViewHolder holder, RSMShiftDetailsSwapPhoneAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves since binding. On a holder no
        // longer bound it is RecyclerView.NO_POSITION (-1), and get(-1) throws.
        adapter.swapShiftListener.
                onSwapShiftClicked(adapter.
                        swapDataList.get(holder.
                                getAdapterPosition()), holder.getAdapterPosition());
    }
}
