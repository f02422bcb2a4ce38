/*
 * Handles a date picked in the phone date picker. It parses the yyyyMMdd string, moves it to the
 * start of its week and derives the week end from that start. It then relabels the week button,
 * stores the week start as SELECTED_DATE and reloads store data. It writes fields of
 * RSMMyStorePhoneFragment directly, so the fragment's context and week button must already be set
 * when a date arrives.
 */
package com.valmeza.android.storemanager.mystore;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {

    final RSMMyStorePhoneFragment fragment;

    DatePickerCallback(RSMMyStorePhoneFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selectedDate = sdf.parse(date);
            // The whole week is keyed by its start date, so picking any day of a week loads the
            // same data.
            fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
            fragment.showProgressBar(fragment.context);
            // The end date comes from the computed week start, not from the picked day.
            fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(fragment.weekStartDate);
            fragment.mCalWeekBtn.setText(fragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(fragment.weekStartDate));
            // The week start is stored, not the picked day, and in the same yyyyMMdd form that
            // this method parses.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.weekStartDate));
            fragment.fetchMyStoreData();
        }catch (Exception e){
            // A string that does not parse is only logged, so no fields change and nothing is
            // reloaded.
            ValmezaLogger.error(RSMMyStorePhoneFragment.logTag, e);
        }
    }
}
