/*
 * Date-picker callback for the accrual tab. It writes the chosen date string into balanceDateTv
 * and then reloads accrual data, reaching the fragment through the click listener that created it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final DatePickerClickListener listener;

    DatePickerCallback(DatePickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // The text is set before loadAccrualData runs, so the reload happens after the label
        // already shows the picked date.
        listener.fragment.balanceDateTv.setText(date);
        listener.fragment.loadAccrualData();
    }
}
