/*
 * Closes the tablet popup after removing the field's background tint, without changing its text or
 * calling the callback.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePickerTabletResetListener implements View.OnClickListener {

  final RSMTimePicker12HoursFormat_Tablet tablet;

  TimePickerTabletResetListener(RSMTimePicker12HoursFormat_Tablet tablet) {
    this.tablet = tablet;
  }

  @Override
  public void onClick(View v) {
    tablet.editText.getBackground().clearColorFilter();
    tablet.popupWindow.dismiss();
  }
}
