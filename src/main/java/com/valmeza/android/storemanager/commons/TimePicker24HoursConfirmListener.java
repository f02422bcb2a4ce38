/*
 * Writes timeString followed by separator into the result field, hands the field's text to the
 * listener, then closes the picker even if its state was already saved.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class TimePicker24HoursConfirmListener implements View.OnClickListener {

  final RSMTimePicker24HoursFormat picker;

  TimePicker24HoursConfirmListener(RSMTimePicker24HoursFormat picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    picker.resultTextView.setText(picker.timeString + picker.separator);
    picker.listener.onComplete(picker.resultTextView.getText().toString());
    picker.dismissAllowingStateLoss();
  }
}
