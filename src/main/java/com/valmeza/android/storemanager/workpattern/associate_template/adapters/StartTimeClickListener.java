/*
 * Opens a start time picker for a shift row after highlighting its start field. The global
 * DATE_TIME_FORMAT flag chooses between the 24-hour and the 12-hour picker. The picker reaches
 * this listener's position, holder and adapter through its callback.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class StartTimeClickListener implements View.OnClickListener {
  final RSMEditTemplateShiftAdapter adapter;

  final RSMEditTemplateShiftAdapter.RSMViewHolder holder;

  /**
   * Row index captured at bind time; the callbacks compare it with 0 to decide whether to post an
   * RSMTimeUpdateEvent.
   */
  final int position;

  StartTimeClickListener(RSMEditTemplateShiftAdapter adapter, int position, RSMEditTemplateShiftAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The first shift's start time is fixed for event based tasks
    if (this.position == 0 && (RSMEditTemplateShiftAdapter.isCompleteEventBasedTask || RSMEditTemplateShiftAdapter.isEventBased))
      return; 
    try {
      this.adapter.highlightText(this.holder, this.holder.mStartTimeET);
    } catch (Exception exception) {
      ValmezaLogger.error(RSMEditTemplateShiftAdapter.logTag, exception);
    } 
    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
      this.adapter.popupWindow = new RSMTimePicker24HoursFormat_Tablet(this.adapter.context, this.holder.mStartTimeET, 6, new StartTime24HoursCallback(this));
      // Returning here keeps the 12-hour picker from also being built and overwriting popupWindow.
      return;
    } 
    this.adapter.popupWindow = new RSMTimePicker12HoursFormat_Tablet(this.adapter.context, this.holder.mStartTimeET, 6, new StartTime12HoursCallback(this));
  }
}
