/*
 * Writes the picker's date string straight into the activity's lunch end date view, with no
 * parsing or reformatting, unlike LunchDateCallback.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class LunchEndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
   /**
    * The activity whose lunch end date view receives the picked text.
    */
   final RSMTimecardAddActionsActivity activity;

   LunchEndDatePickerCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   public void onDatePickerCallback(String s) {
      activity.nAddLunchEndDateTv.setText(s);
   }
}
