/*
 * Reacts to a day's switch on the select-hours screen by filling and locking that day's start and
 * end fields, or clearing and unlocking them. It then hands both fields to the fragment through
 * dataAddition under the day index, and stores that index on the switch as its tag. Each
 * dataAddition call has its own try block, so a failure on the start field still lets the end
 * field be handled. Any failure stops the fragment's progress bar and is logged.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class DayToggleListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAddAvailSelectHoursFragment selectHoursFragment;

  final EditText startField;

  final EditText endField;

  final int index;

  final Switch daySwitch;

  DayToggleListener(RSMAddAvailSelectHoursFragment fragment, EditText startText, EditText endText,
      int dayIndex, Switch toggle) {
    this.selectHoursFragment = fragment;
    this.startField = startText;
    this.endField = endText;
    this.index = dayIndex;
    this.daySwitch = toggle;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      // The stored DATE_TIME_FORMAT flag picks which string resources fill the fields. In the
      // false branch, both fields get the same resource.
      if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
        this.startField.setText(R.string.R_1000000003047);
        this.endField.setText(R.string.R_1000000003048);
      } else {
        this.startField.setText(R.string.R_1000000003049);
        this.endField.setText(R.string.R_1000000003049);
      }
      this.startField.setClickable(false);
      this.endField.setClickable(false);
      this.startField.setEnabled(false);
      this.endField.setEnabled(false);
    } else {
      // Unchecking empties both fields and makes them editable again.
      this.startField.setText("");
      this.endField.setText("");
      this.startField.setClickable(true);
      this.endField.setClickable(true);
      this.startField.setEnabled(true);
      this.endField.setEnabled(true);
    }

    try {
      this.selectHoursFragment.dataAddition(this.startField, this.index);
    } catch (Exception exception) {
      this.selectHoursFragment.stopProgressBar();
      ValmezaLogger.error(RSMAddAvailSelectHoursFragment.logTag, exception);
    }

    try {
      this.selectHoursFragment.dataAddition(this.endField, this.index);
    } catch (Exception exception) {
      this.selectHoursFragment.stopProgressBar();
      ValmezaLogger.error(RSMAddAvailSelectHoursFragment.logTag, exception);
    }

    this.daySwitch.setTag(this.index);
  }
}
