/*
 * Handles a tap on a row's delete control in the shift adapter. It turns summary mode on, runs
 * adjustAll with the "DL" action at the row's current position, and refreshes the list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteShiftClickListener2 implements View.OnClickListener {
  DeleteShiftClickListener2(RSMAddTemplateShiftAdapter adapter, RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  final RSMAddTemplateShiftAdapter adapter;

  final RSMAddTemplateShiftAdapter.RSMViewHolder holder;

  @Override public void onClick(View view) {
    // The mode is set before the try block, so it stays on even when adjustAll fails.
    adapter.isSummaryMode = true;
    try {
      adapter.adjustAll("DL", holder.getAdapterPosition(), -1);
    } catch (Exception e) {
      ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, e);
    }
    // This is outside the try block, so the list is redrawn whether or not adjustAll succeeded.
    adapter.notifyDataSetChanged();
  }
}
