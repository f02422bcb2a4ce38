/*
 * Gives every position in the date picker's grid a span size of 1, so each item fills exactly one
 * column.
 */
package com.valmeza.android.storemanager.commons;

import androidx.recyclerview.widget.GridLayoutManager;

class DatePickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RSMDatePickerPhoneFragment datePickerFragment;

    DatePickerSpanSizeLookup(RSMDatePickerPhoneFragment datePickerPhoneFragment) {
        datePickerFragment = datePickerPhoneFragment;
    }
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
