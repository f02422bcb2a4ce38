/*
 * Handles a tap on a shift row's add control. It passes action "ADD" and the row's position to the
 * adapter's adjustAll, then refreshes the whole list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AddShiftClickListener implements View.OnClickListener {
  final RSMEditTemplateShiftAdapter adapter;

  final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

  AddShiftClickListener(RSMEditTemplateShiftAdapter adapter, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    try {
      // The position is read at click time, not at bind time. The -1 fills the minutes argument
      // that the time callbacks supply.
      this.adapter.adjustAll("ADD", this.holder.getAdapterPosition(), -1);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    }
    this.adapter.notifyDataSetChanged();
  }
}
