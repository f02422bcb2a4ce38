/*
 * Receives a picked date as yyyyMMdd text, reformats it with RSMGlobalVariables.addReqDateHdrSDF,
 * and shows it as the lunch end date.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LunchDateCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
   /**
    * The activity whose end and start date views this callback fills.
    */
   final RSMTimecardAddActionsActivity activity;

   LunchDateCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   public void onDatePickerCallback(String s) {
      try {
         Date date = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(s);
         s = (new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault())).format(date);
         // The end date is always overwritten, unlike the start date below.
         activity.nAddLunchEndDateTv.setText(s);
         // The start date view takes the same value only while it is still empty, so a start date
         // that was already chosen is kept.
         if(RSMUtility.isStringNullOrEmpty(activity.nAddLunchDateTv.getText().toString())) {
            activity.nAddLunchDateTv.setText(s);
         }
      } catch(Exception e) {
         activity.stopProgressBar("");
         ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
      }
   }
}
