/*
 * Receives the date chosen in the week date picker and moves the meal break report to that week.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class MealBreakDatePickerCallback implements RSMWeekDatePickerFragment.RSMSelectedDateInterface {
  final RSMMealBreakReportsActivity activity;

  MealBreakDatePickerCallback(RSMMealBreakReportsActivity activity) {
    this.activity = activity;
  }

  /**
   * The date arrives as yyyyMMdd text; the tag argument is not read here.
   */
  @Override public void datePickerCallBack(String date, String tag) {
    try {
      Date selectedDate =
          new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date);

      //get calendar week
      activity.weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
      // End date comes from the same parsed date, so start and end bound one week.
      activity.weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);

      SimpleDateFormat dtFormat =
          new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
      // The button text is a string resource, a space, then the week start in the schedule header
      // format.
      activity.mCalDateBtn.setText(activity.getString(R.string.R_1000000000217) + " "
          + dtFormat.format(activity.weekStartDate));

      // Shift id generation runs before the core data fetch in this order.
      activity.generateGenShiftId(activity.selectedCopy);
      activity.fetchScheduleCoreData();
    } catch (Exception e) {
      // A malformed date fails at parsing and changes nothing; a later failure leaves the week
      // fields already updated.
      ValmezaLogger.error(RSMMealBreakReportsActivity.TAG, e);
    }
  }
}
