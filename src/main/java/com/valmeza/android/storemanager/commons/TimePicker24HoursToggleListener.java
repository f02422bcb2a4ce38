/*
 * Toggles the 24-hour picker between the morning and afternoon hour layouts, keeping isPm in step
 * with the visible one.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker24HoursToggleListener implements View.OnClickListener {

  final RSMTimePicker24HoursFormat picker;

  TimePicker24HoursToggleListener(RSMTimePicker24HoursFormat picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    // With isPm false the afternoon layout is shown and isPm becomes true; otherwise the morning
    // layout returns and isPm becomes false.
    if (!picker.isPm) {
      picker.hoursMorningLayout.setVisibility(View.GONE);
      picker.hoursAfternoonLayout.setVisibility(View.VISIBLE);
      picker.isPm = true;
    } else {
      picker.hoursMorningLayout.setVisibility(View.VISIBLE);
      picker.hoursAfternoonLayout.setVisibility(View.GONE);
      picker.isPm = false;
    }
  }
}
