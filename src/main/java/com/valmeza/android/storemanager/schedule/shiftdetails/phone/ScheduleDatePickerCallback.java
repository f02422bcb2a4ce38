/*
 * Receives a date chosen in the phone date picker as a yyyyMMdd string. The date is shown in the
 * activity's date field using the addReqDateHdrSDF pattern, and the raw string is kept as
 * selectedDate for later use.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ScheduleDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    ScheduleDatePickerCallback(RSMAddEditScheduleShiftPhoneActivity rsmAddEditScheduleShiftPhoneActivity) {
        activity = rsmAddEditScheduleShiftPhoneActivity;
    }

    @Override
    public void onDatePickerCallback(String strSelDate) {
        try {
            SimpleDateFormat serverSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // parse throws for text that does not begin with a yyyyMMdd date, before either field
            // is touched. A bad value therefore leaves both the display and selectedDate
            // unchanged; the catch stops the progress bar and logs.
            Date date = serverSDF.parse(strSelDate);
            SimpleDateFormat headerSDF = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
            String strSelDatDisp = headerSDF.format(date);
            activity.et_cal_date.setText(strSelDatDisp);
            activity.selectedDate = strSelDate;
        } catch (Exception e) {
            activity.stopProgressBar();
            ValmezaLogger.error(RSMAddEditScheduleShiftPhoneActivity.TAG, e);
        }
    }
}
