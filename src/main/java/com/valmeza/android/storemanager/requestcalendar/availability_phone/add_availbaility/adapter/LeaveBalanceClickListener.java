/*
 * Turns a tap on a leave-balance row into a listener call, passing the reason item at that row.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;

class LeaveBalanceClickListener implements View.OnClickListener {
    final RSMLeaveBalanceAdapter.LeaveBalanceViewHolder holder;
    final RSMLeaveBalanceAdapter adapter;

    LeaveBalanceClickListener(RSMLeaveBalanceAdapter.LeaveBalanceViewHolder holder, RSMLeaveBalanceAdapter RSMLeaveBalanceAdapter) {
        this.holder = holder;
        this.adapter = RSMLeaveBalanceAdapter;
    }

    @Override
    public void onClick(View v) {
        // Reading the position at tap time keeps it in step with the adapter's current items.
        int pos = holder.getAdapterPosition();
        RSMReasonData item = adapter.items.get(pos);
        adapter.listener.onItemClick(item);
    }
}
