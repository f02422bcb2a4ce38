/*
 * Handles a tap on a row's add control in the shift adapter. It switches the adapter into summary
 * mode, asks adjustAll to apply the "ADD" action at the tapped row's current position, and then
 * redraws the whole list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AddShiftClickListener2 implements View.OnClickListener {
  AddShiftClickListener2(RSMAddTemplateShiftAdapter adapter, RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  final RSMAddTemplateShiftAdapter adapter;

  final RSMAddTemplateShiftAdapter.RSMViewHolder holder;

  @Override public void onClick(View view) {
    try {
      adapter.isSummaryMode = true;
      // getAdapterPosition is read at tap time rather than bind time, so the position still
      // matches the row after earlier inserts or removals.
      adapter.adjustAll("ADD", holder.getAdapterPosition(), -1);
      // This sits inside the try block, so if adjustAll throws, the error is only logged and the
      // list is not refreshed.
      adapter.notifyDataSetChanged();
    } catch (Exception e) {
      ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, e);
    }
  }
}
