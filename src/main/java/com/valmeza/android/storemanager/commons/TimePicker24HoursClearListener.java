/*
 * Empties the 24-hour picker's result field, passes that empty text to the listener, then
 * dismisses the picker even if its state was already saved.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker24HoursClearListener implements View.OnClickListener {

  final RSMTimePicker24HoursFormat picker;

  TimePicker24HoursClearListener(RSMTimePicker24HoursFormat picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    picker.resultTextView.setText("");
    picker.listener.onComplete(picker.resultTextView.getText().toString());
    picker.dismissAllowingStateLoss();
  }
}
