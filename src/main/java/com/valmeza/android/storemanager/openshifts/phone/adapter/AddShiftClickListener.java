/*
 * Handles a tap on one row of RSMOpenShiftAddAdapter. It clears the row container's background,
 * then passes the row's RSMAddShiftData and current position to the adapter's taskListener.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;

class AddShiftClickListener implements View.OnClickListener {
  final RSMOpenShiftAddAdapter adapter;
  final RSMOpenShiftAddAdapter.RSMViewHolder holder;
  final RSMAddShiftData data;

  AddShiftClickListener(final RSMOpenShiftAddAdapter adapter, final RSMOpenShiftAddAdapter.RSMViewHolder holder, final RSMAddShiftData data) {
    this.adapter = adapter;
    this.holder = holder;
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    holder.subContainerLL.setBackground(null);
    // The position is read when the tap happens, not when the row was bound, so it reflects later
    // moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
    adapter.taskListener.onTaskItemClick(data, holder.getAdapterPosition());
  }
}
