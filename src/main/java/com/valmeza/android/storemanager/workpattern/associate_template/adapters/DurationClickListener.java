/*
 * Opens a duration picker for a shift row after highlighting the row's duration field, and hands
 * the picked value to DurationPickerCallback. The picker is kept in the adapter's popupWindow
 * field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DurationClickListener implements View.OnClickListener {
  final RSMEditTemplateShiftAdapter adapter;

  final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

  /**
   * Row index captured when the listener was built; DurationPickerCallback compares it with the
   * last shift index.
   */
  final int position;

  DurationClickListener(RSMEditTemplateShiftAdapter adapter, int position, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The first row ignores taps while the static isCompleteEventBasedTask flag is set.
    if (this.position == 0 && RSMEditTemplateShiftAdapter.isCompleteEventBasedTask)
      return; 
    try {
      this.adapter.highlightText(this.holder, this.holder.mDurationTV);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    } 
    this.adapter.popupWindow = new RSMDurationPickerFragment(this.adapter.context, this.holder.mDurationTV, 6, new DurationPickerCallback(this));
  }
}
