/*
 * Sets the tablet field to hourString plus separator, passes that text and the field to the
 * callback, and closes the popup window.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker24HoursTabletConfirmListener implements View.OnClickListener {

  final RSMTimePicker24HoursFormat_Tablet tablet;

  TimePicker24HoursTabletConfirmListener(RSMTimePicker24HoursFormat_Tablet tablet) {
    this.tablet = tablet;
  }

  @Override
  public void onClick(View v) {
    tablet.editText.setText(tablet.hourString + tablet.separator);
    tablet.listener.onTimePickerCallback(tablet.editText.getText().toString(), tablet.editText);
    tablet.popupWindow.dismiss();
  }
}
