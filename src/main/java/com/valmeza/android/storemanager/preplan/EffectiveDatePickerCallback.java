/*
 * Keeps the add-event effective date and end date in order when the user picks an effective date.
 * The picked string is written to the fragment's label and to the static displayInfo that the
 * fragment's callbacks share, and then both labels are parsed with the fragment's
 * requestDateFormat and compared.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;

class EffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddEventsDetailsFragment fragment;

    EffectiveDatePickerCallback(RSMAddEventsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        fragment.effective_date_tv.setText(date);
        RSMAddEventsDetailsFragment.displayInfo.setDisplayEffDate(date);
        // The new date is stored before parsing, so if either label fails to parse, the pick stays
        // and the exception is only logged. For example, picking the 12th while the end date is
        // the 10th moves the end date to the 12th as well. Equal dates leave the end date alone.
        try {
            // An effective date after the end date moves the end date along with it.
            if (fragment.requestDateFormat.parse(fragment.effective_date_tv.getText().toString())
                    .compareTo(fragment.requestDateFormat.parse(fragment.end_date_tv.getText().toString())) > 0) {
                fragment.end_date_tv.setText(date);
                RSMAddEventsDetailsFragment.displayInfo.setDisplayEndDate(date);
            }
        } catch (ParseException e) {
            ValmezaLogger.error(RSMAddEventsDetailsFragment.TAG, e);
        }
    }
}
