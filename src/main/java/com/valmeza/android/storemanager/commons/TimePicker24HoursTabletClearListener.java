/*
 * Clears the tablet time field and its background tint, then reports the empty text together with
 * the field so the callback knows which field changed, then closes the popup.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker24HoursTabletClearListener implements View.OnClickListener {

  final RSMTimePicker24HoursFormat_Tablet tablet;

  TimePicker24HoursTabletClearListener(RSMTimePicker24HoursFormat_Tablet tablet) {
    this.tablet = tablet;
  }

  @Override
  public void onClick(View v) {
    tablet.editText.setText("");
    tablet.editText.getBackground().clearColorFilter();
    tablet.listener.onTimePickerCallback(tablet.editText.getText().toString(), tablet.editText);
    tablet.popupWindow.dismiss();
  }
}
