/*
 * Sends the composed 12-hour text (hour, separator, a space and the AM/PM string) to the callback
 * with the target field, then closes the popup without writing the field itself.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePickerTabletConfirmListener implements View.OnClickListener {

  final RSMTimePicker12HoursFormat_Tablet tablet;

  TimePickerTabletConfirmListener(RSMTimePicker12HoursFormat_Tablet tablet) {
    this.tablet = tablet;
  }

  @Override
  public void onClick(View v) {
    tablet.callback.onTimePickerCallback(tablet.hourString + tablet.separator + " " + tablet.amPmString, tablet.editText);
    tablet.popupWindow.dismiss();
  }
}
