/*
 * Receives the range chosen in the week date picker and stores it on the fragment as Date bounds
 * plus yyyyMMdd keys. A single picked day is widened to its whole week through RSMGlobalMethods,
 * while a real range is kept as given. It then labels the calendar button with the start date,
 * clears the driver selection, shows the progress bar and reloads the driver list. Finally it
 * shows the driver list and hides the graph with its icon set to off.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sets start and end dates, then refreshes the driver list.
 */
class WeekDateSelectedListener implements RSMWeekDatePickerFragment.RSMSelectedDateInterface {
    final RSMForecastFragment fragment;

    WeekDateSelectedListener(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void datePickerCallBack(String startDateStr, String endDateStr) {
        try {
            // SimpleDateFormat is not thread-safe, so each call makes its own instance.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Equal strings mean a single day was picked. The keys are then rebuilt from the
            // computed week start and end, not taken from the input.
            if (startDateStr.equals(endDateStr)) {
                Date selectedDate = fmt.parse(startDateStr);
                fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
                fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
                fragment.startKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.weekStartDate);
                fragment.endKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.weekEndDate);
            } else {
                // Distinct strings are used as given, and the keys keep the caller's exact text.
                fragment.weekStartDate = fmt.parse(startDateStr);
                fragment.weekEndDate = fmt.parse(endDateStr);
                fragment.startKey = startDateStr;
                fragment.endKey = endDateStr;
            }

            // Show the start date on the calendar button
            fragment.mCalDateBtn.setText(fragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(fragment.weekStartDate));

            // The previous driver choice is dropped before the driver list is reloaded for the new
            // range.
            fragment.clearDriverSelection();
            fragment.showProgressBar();

            fragment.updateDriverList();

            // isLoading is reset right after updateDriverList is called.
            fragment.isLoading = false;
            fragment.forecastDriverListLL.setVisibility(View.VISIBLE);

            //Make graph hidden on refresh
            fragment.forecastGraphLL.setVisibility(View.INVISIBLE);
            // The icon switches to its off image to match the graph that was just hidden.
            fragment.graphIcon.setImageResource(R.drawable.rsm_forecast_graphicon_off);
        } catch (ParseException e) {
            // A parse failure skips every step after it, so the button label, driver list and
            // graph stay as they were.
            ValmezaLogger.error(RSMForecastFragment.logTag, e);
        }
    }
}
