/*
 * Puts the picked birth date into the new-hire form, then compares it with today and shows an
 * alert when it is not in the past. A parse failure is logged and leaves the entered text in
 * place.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class BirthDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMNewHireFragment fragment;
  
  BirthDatePickerCallback(RSMNewHireFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onDatePickerCallback(String date) {
    this.fragment.et_date_of_birth.setText(date);
    try {
      // Both days are rewritten as yyyyMMdd digits so that integer order matches calendar order: a
      // later year, month or day always yields a larger number.
      SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      SimpleDateFormat displayFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      // The date is read back from the field and parsed with the display pattern, so it must match
      // dateOfHireSDF or a ParseException is logged.
      String stringDateBirth = keyFormat.format(displayFormat.parse(this.fragment.et_date_of_birth.getText().toString()));
      SimpleDateFormat todayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      String stringDateToday = todayFormat.format(new Date());
      int birthKey = Integer.parseInt(stringDateBirth);
      int todayKey = Integer.parseInt(stringDateToday);
      // a birth date today or in the future is rejected
      if (birthKey >= todayKey)
        this.fragment.alert(this.fragment.getString(R.string.R_1000000000574), this.fragment
            .getActivity().getString(R.string.R_1000000000115)); 
    } catch (ParseException e) {
      ValmezaLogger.error(RSMNewHireFragment.logTag, e);
    } 
  }
}
