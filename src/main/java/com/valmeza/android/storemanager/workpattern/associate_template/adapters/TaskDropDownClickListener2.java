/*
 * Handles a tap on a row's task field. It first highlights that field through applyHighlight and
 * then builds a new task drop-down tied to the field, using the adapter's context and task list.
 * The drop-down is stored in the adapter's taskDropDown, and its selection callback writes the
 * chosen task back into the row.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TaskDropDownClickListener2 implements View.OnClickListener {
  TaskDropDownClickListener2(RSMAddTemplateShiftAdapter adapter, RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  final RSMAddTemplateShiftAdapter adapter;

  final RSMAddTemplateShiftAdapter.RSMViewHolder holder;

  @Override public void onClick(View view) {
    try {
      // Any failure in highlighting is only logged, so the drop-down below is still created.
      RSMAddTemplateShiftAdapter.applyHighlight(adapter, holder, holder.mTaskET);
    } catch (Exception e) {
      ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, e);
    }
    // Each tap creates a new drop-down that replaces whatever was in taskDropDown. The callback
    // gets this listener so it can reach the same holder.
    adapter.taskDropDown = new RSMShiftTaskDropDown(adapter.context,
        holder.mTaskET, adapter.taskDataList, 6, new TaskSelectCallback2(this));
  }
}
