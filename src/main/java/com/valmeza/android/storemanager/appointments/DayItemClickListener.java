/*
 * Handles a tap on a day cell of the appointments calendar grid. The tapped position indexes the
 * adapter's shared day list. The resulting yyyyMMdd string is stored on the adapter's static
 * selectedDate and, once parsed and reformatted, on the fragment, which then refreshes its day
 * list.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.appointments.adapters.RSMAppointmentsCalendarGridViewAdapter;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DayItemClickListener implements AdapterView.OnItemClickListener {
  final RSMAppointmentsFragmentPhone target;

  DayItemClickListener(RSMAppointmentsFragmentPhone target) {
    this.target = target;
  }

  @Override
  public void onItemClick(
      AdapterView<?> parent,
      View view,
      int position,
      long id) {
    try {
      // A position beyond the static day list throws IndexOutOfBoundsException, which the catch
      // below only logs.
      String dayString = RSMAppointmentsCalendarGridViewAdapter.getDayString().get(position);
      // Set before parsing, so a string that fails to parse still reaches the adapter even though
      // the fragment's date and list stay unchanged.
      RSMAppointmentsCalendarGridViewAdapter.selectedDate=dayString;
      Date inputDate = null;
      SimpleDateFormat dateFormat =
              new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      // The parse-and-format round trip normalizes the string; lenient parsing turns a day value
      // of 32 into the first of the following month.
      inputDate = dateFormat.parse(dayString);
      dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      target.selectedDate = dateFormat.format(inputDate);
      target.refreshDayList();
    } catch (Exception e) {
      ValmezaLogger.error(RSMAppointmentsFragmentPhone.logTag, e);
    }
  }
}
