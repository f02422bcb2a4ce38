/*
 * Sets grid span sizes for the date picker: every eighth position, counting from 0, spans two
 * columns, the rest one.
 */
package com.valmeza.android.storemanager.commons;

import androidx.recyclerview.widget.GridLayoutManager;

class DatePickerSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    final RSMDatePickerFragment datePickerFragment;

    DatePickerSpanSizeLookup2(RSMDatePickerFragment datePickerFragment) {
        this.datePickerFragment = datePickerFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        // For example positions 0, 8 and 16 get 2, while positions 1 through 7 get 1.
        return i % 8 == 0 ? 2 : 1;
    }
}
