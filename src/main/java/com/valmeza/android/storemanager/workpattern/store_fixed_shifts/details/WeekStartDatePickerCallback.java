/*
 * Receives a date string from RSMDatePickerFragment, moves it to the start of its week with
 * RSMGlobalMethods.getWkStartDate and writes the result into the given EditText. Parsing and
 * formatting both use the dateOfHireSDF pattern, so the field keeps the same format as the
 * picker's output. A string that fails to parse is logged under the copy-to fragment's tag, and
 * the field is left unchanged.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WeekStartDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final EditText editTextDate;
  final RSMStoreFixedShiftsCopyToFragment fragment;

  WeekStartDatePickerCallback(RSMStoreFixedShiftsCopyToFragment fragment, EditText editTextDate) {
    this.fragment = fragment;
    this.editTextDate = editTextDate;
  }

  @Override
  public void onDatePickerCallback(String date) {
    try {
      SimpleDateFormat inSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      Date rawDate = inSDF.parse(date);
      SimpleDateFormat outSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      // Whatever date was picked, the field receives the week start that getWkStartDate computes
      // for it, not the picked day itself.
      Date selectedDate = RSMGlobalMethods.getWkStartDate(rawDate);
      String selectedDateST = outSDF.format(selectedDate);
      this.editTextDate.setText(selectedDateST);
    } catch (Exception e) {
      ValmezaLogger.error(RSMStoreFixedShiftsCopyToFragment.TAG, e);
    }

  }
}
