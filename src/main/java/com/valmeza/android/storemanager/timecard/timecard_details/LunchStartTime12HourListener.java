/*
 * Stores the picker's meal start hour (0 to 23) and minute on the activity, so the saved fields
 * stay in 24-hour form. The visible label comes from
 * RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat rather than from local
 * formatting.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class LunchStartTime12HourListener implements TimePickerDialog.OnTimeSetListener {

   /**
    * The activity whose mealStart fields and label this listener updates.
    */
   final RSMTimecardAddActionsActivity activity;

   LunchStartTime12HourListener(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

      // The start time fields are shared with the 24-hour listener, so whichever picker ran last
      // sets mealStartHour and mealStartMinute.
      activity.mealStartHour = hourOfDay;
      activity.mealStartMinute = minute;
      activity.mAddLunchStartTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(activity.mealStartHour, activity.mealStartMinute));
   }
}
