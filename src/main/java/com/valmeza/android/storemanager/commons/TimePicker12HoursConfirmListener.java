/*
 * Confirms a 12-hour time: the chosen hour, minutes and AM/PM label are joined into text, and when
 * hourTextView is present the time must fall strictly after initialDate before it is written back.
 * An accepted time fills the target field, updates minuteTextView, notifies the completion
 * listener and closes the picker; a rejected one shows a blocking alert and leaves the picker
 * open.
 */
package com.valmeza.android.storemanager.commons;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.valmeza.android.R;

import java.text.ParseException;
import java.util.Date;

class TimePicker12HoursConfirmListener implements View.OnClickListener {

  final RSMTimePicker12HoursFormat picker;

  TimePicker12HoursConfirmListener(RSMTimePicker12HoursFormat picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    if (picker.hourTextView != null) {
      try {
        // The parsed text includes the AM/PM label, matching the displayed text.
        // If parsing fails, the error is logged and the check below uses whatever selectedDate
        // already held.
        picker.selectedDate = picker.timeParser.parse(
            picker.hourLabel + picker.minuteSuffix + " " + picker.amPmLabel);
      } catch (ParseException e) {
        ValmezaLogger.error(RSMTimePicker12HoursFormat.TAG, e);
      }
      // The check is strict, so a time equal to initialDate is rejected.
      if (picker.selectedDate.after(picker.initialDate)) {
        picker.targetEditText.setText(
            picker.hourLabel + picker.minuteSuffix + " " + picker.amPmLabel);
        // The gap since initialDate in milliseconds is wrapped in a Date and formatted by
        // timeFormatter; for example, 9:00 AM to 5:30 PM gives 30,600,000 ms.
        picker.minuteTextView.setText(picker.timeFormatter.format(new Date(picker.selectedDate.getTime() - picker.initialDate.getTime())));
        picker.completeListener.onComplete(picker.targetEditText.getText().toString());
        picker.dismissAllowingStateLoss();
      } else {
        // Both alert buttons only dismiss the alert, and setCancelable(false) means one of them
        // must be pressed.
        AlertDialog alertDialog = new AlertDialog.Builder(picker.getActivity()).create();
        alertDialog.setMessage(picker.getString(R.string.R_1000000002912));
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, picker.getString(R.string.R_1000000000527),
            new DismissDialogClickListener());
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, picker.getString(R.string.R_1000000000107),
            new DismissDialogClickListener());
        alertDialog.setCancelable(false);
        alertDialog.show();
      }
    } else {
      // Without hourTextView, no comparison is made and the text is applied as it is.
      picker.targetEditText.setText(picker.hourLabel + picker.minuteSuffix + " " + picker.amPmLabel);
      picker.completeListener.onComplete(picker.targetEditText.getText().toString());
      picker.dismissAllowingStateLoss();
    }

  }
}
