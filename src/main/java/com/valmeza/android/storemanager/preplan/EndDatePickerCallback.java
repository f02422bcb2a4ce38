/*
 * Keeps the add-event end date from falling before the effective date when the user picks an end
 * date. Each change goes to both the fragment's labels and the static displayInfo.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddEventsDetailsFragment fragment;

    EndDatePickerCallback(RSMAddEventsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        fragment.end_date_tv.setText(date);
        RSMAddEventsDetailsFragment.displayInfo.setDisplayEndDate(date);
        // Both labels are parsed again after the new end date is written. If the effective date
        // then compares later, it is pulled back to the picked date: setting the end to the 5th
        // while the effective date is the 8th makes both the 5th. A parse failure is only logged
        // and the pick stays in place.
        try {
            // An end date before the effective date moves the effective date along with it.
            if (fragment.requestDateFormat.parse(fragment.effective_date_tv.getText().toString())
                    .compareTo(fragment.requestDateFormat.parse(fragment.end_date_tv.getText().toString())) > 0) {
                fragment.effective_date_tv.setText(date);
                RSMAddEventsDetailsFragment.displayInfo.setDisplayEffDate(date);
            }
        } catch (ParseException e) {
            ValmezaLogger.error(RSMAddEventsDetailsFragment.TAG, e);
        }
    }
}
