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
    // A parse failure is only logged; the field keeps the picked text and no alert appears.
    try {
      // Both formats use the default locale, matching how the displayed text was produced.
      SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      SimpleDateFormat sdf2 = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      // Converting to yyyyMMdd makes numeric order match calendar order, so plain int comparison
      // works.
      String stringDateBirth = sdf1.format(sdf2.parse(this.fragment.et_date_of_birth.getText().toString()));
      SimpleDateFormat sdf11 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      String stringDateToday = sdf11.format(new Date());
      int result = Integer.parseInt(stringDateBirth);
      int result2 = Integer.parseInt(stringDateToday);
      // a birth date today or in the future is rejected
      if (result >= result2)
        this.fragment.alert(this.fragment.getString(R.string.R_1000000000574), this.fragment
            .getActivity().getString(R.string.R_1000000000115)); 
    } catch (ParseException e) {
      ValmezaLogger.error(RSMNewHireFragment.logTag, e);
    } 
  }
}
