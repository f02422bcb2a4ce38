/*
 * Opens the task drop-down for a shift row. It highlights the task field, then builds an
 * RSMShiftTaskDropDown from the adapter's tasks list, with TaskSelectCallback as receiver, and
 * stores it in taskDropDown.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TaskDropDownClickListener implements View.OnClickListener {
  final RSMEditTemplateShiftAdapter adapter;

  final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

  TaskDropDownClickListener(RSMEditTemplateShiftAdapter adapter, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    try {
      this.adapter.highlightText(this.holder, this.holder.mTaskET);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    } 
    // The drop-down is built even if highlighting failed, because that error is only logged.
    this.adapter.taskDropDown = new RSMShiftTaskDropDown(this.adapter.context, this.holder.mTaskET, this.adapter.tasks, 6, new TaskSelectCallback(this));
  }
}
