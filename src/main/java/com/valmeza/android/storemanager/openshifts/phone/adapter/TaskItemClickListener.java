/*
 * On a click on a task row, removes the background of the row's subContainerLL. It then passes the
 * row's data and its position at click time to the task listener's onTaskItemClick.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class TaskItemClickListener implements View.OnClickListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    TaskItemClickListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        holder.subContainerLL.setBackground(null);
        adapter.taskListener.onTaskItemClick(data, holder.getAdapterPosition());
    }
}
