/*
 * Handles a tap on a shift row's delete control. It passes action "DL" and the row's current
 * position to the adapter's adjustAll, then refreshes the list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteShiftClickListener implements View.OnClickListener {
  final RSMEditTemplateShiftAdapter adapter;

  final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

  DeleteShiftClickListener(RSMEditTemplateShiftAdapter adapter, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    try {
      this.adapter.adjustAll("DL", this.holder.getAdapterPosition(), -1);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    }
    // The list is refreshed even when adjustAll throws, because the exception is only logged.
    this.adapter.notifyDataSetChanged();
  }
}
