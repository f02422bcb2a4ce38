/*
 * Shows the picked date in the note date view and derives the activity's weekStartDate from it as
 * yyyyMMdd text, parsing the picked string with dateOfHireSDF.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class NoteDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
   /**
    * The activity whose noteType is read and whose weekStartDate and date label are written.
    */
   final RSMTimecardAddActionsActivity activity;

   NoteDateCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   public void onDatePickerCallback(String s) {
      // The label is set before parsing, so a string that fails to parse still appears. In that
      // case weekStartDate keeps its previous value and the error is only logged.
      activity.mAddNoteDateTV.setText(s);
      try {
         // Daily notes ("D") store the picked day itself. Any other note type stores the date that
         // RSMGlobalMethods.getWkStartDate returns for it.
         if(activity.noteType.equals("D")) {
            activity.weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault())).parse(s));
         } else {
            activity.weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault())).parse(s)));
         }
      } catch(Exception e) {
         ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
      }
   }
}
