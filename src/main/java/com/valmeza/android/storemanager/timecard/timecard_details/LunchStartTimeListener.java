/*
 * Stores the chosen meal start time on the activity and shows it as a zero-padded 24-hour label,
 * so 13 and 0 become 13:00. The 12-hour listener differs only in how it formats the label.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class LunchStartTimeListener implements TimePickerDialog.OnTimeSetListener {

   /**
    * The activity whose mealStart fields and label this listener updates.
    */
   final RSMTimecardAddActionsActivity activity;

   LunchStartTimeListener(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

      activity.mealStartHour = hourOfDay;
      activity.mealStartMinute = minute;
      activity.mAddLunchStartTimeTV.setText(String.format("%02d", activity.mealStartHour) + ":" + String.format("%02d", activity.mealStartMinute));
   }
}
