/*
 * Takes a yyyyMMdd date from the phone picker, shows it formatted with addReqDateHdrSDF, then
 * parses that displayed text with dateOfHireSDF to set weekStartDate as yyyyMMdd text.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class NoteDateWithWeekCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
   /**
    * The activity whose noteType is read and whose weekStartDate and date label are written.
    */
   final RSMTimecardAddActionsActivity activity;

   NoteDateWithWeekCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   public void onDatePickerCallback(String s) {
      try {
         Date date = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(s);
         s = (new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())).format(date);
         activity.mAddNoteDateTV.setText(s);
         // weekStartDate is parsed from the reformatted text, so it changes only when the output
         // of addReqDateHdrSDF is readable by dateOfHireSDF. Otherwise this inner catch logs the
         // error while the label already shows the new date.
         try {
            // Type "D" keeps the picked day. Other types use the result of getWkStartDate.
            if(activity.noteType.equals("D")) {
               activity.weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault())).parse(s));
            } else {
               activity.weekStartDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(RSMGlobalMethods.getWkStartDate((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault())).parse(s)));
            }
         } catch(Exception e) {
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
         }
      } catch(Exception e) {
         activity.stopProgressBar("");
         ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
      }
   }
}
