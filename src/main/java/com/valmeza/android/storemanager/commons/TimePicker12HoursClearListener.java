/*
 * Clears the 12-hour picker's target field, reports the now-empty text to the completion listener,
 * and closes the picker.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker12HoursClearListener implements View.OnClickListener {

  final RSMTimePicker12HoursFormat picker;

  TimePicker12HoursClearListener(RSMTimePicker12HoursFormat picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    picker.targetEditText.setText("");
    picker.completeListener.onComplete(picker.targetEditText.getText().toString());
    // Allowing state loss lets the dismiss go ahead even after the host has saved its state.
    picker.dismissAllowingStateLoss();
  }
}
