/*
 * Applies a date chosen in the date picker to the day-view fragment. The previous selection is
 * read from the global SELECTED_DATE entry to update its header. The new key then sets the
 * fragment's calendar, selected date and week bounds, and is written back to that entry before
 * appointments reload. Any parse or other failure is logged, not thrown.
 */
package com.valmeza.android.storemanager.appointments;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
  final RSMAppointmentDayViewFragment target;

  DatePickerCallback(RSMAppointmentDayViewFragment target) {
    this.target = target;
  }

  @Override
  public void onDatePickerCallback(String key) {
    try {
      target.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
      Date creationDate =
              new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance()
                      .getString("SELECTED_DATE"));
      // The key must be in yyyyMMdd form; SimpleDateFormat is lenient by default, so a month value
      // of 13 rolls over into the following year instead of failing.
      creationDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(key);
      target.calendar.setTime(creationDate);
      target.selectedDate = target.calendar.getTime();
      target.weekStartDate = RSMGlobalMethods.getWkStartDate(target.selectedDate);
      target.weekEndDate = RSMGlobalMethods.getWkEndDate(target.selectedDate);

      // Formatting the parsed date back gives a normalized yyyyMMdd key, so rolled-over input is
      // stored in its corrected form.
      target.selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(target.selectedDate);
      RSMGlobalData.getInstance().setString("SELECTED_DATE", target.selectedDateKey);

      target.loadAppointments();
    } catch (Exception e) {
      ValmezaLogger.error(RSMAppointmentDayViewFragment.logTag, e);
    }
  }
}
