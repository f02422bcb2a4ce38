/*
 * Stores the chosen meal end time on the activity and shows it as a 24-hour HH:mm label with both
 * parts zero-padded; for example, 7 and 5 display as 07:05.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class LunchEndTimeListener implements TimePickerDialog.OnTimeSetListener {

   /**
    * The activity whose mealEnd fields and label this listener updates.
    */
   final RSMTimecardAddActionsActivity activity;

   LunchEndTimeListener(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

      // The fields are saved before formatting, so the label always reflects the stored values.
      activity.mealEndHour = hourOfDay;
      activity.mealEndMinute = minute;
      activity.mAddLunchEndTimeTV.setText(String.format("%02d", activity.mealEndHour) + ":" + String.format("%02d", activity.mealEndMinute));
   }
}
