/*
 * Format whose output is always empty: format only checks that the value is a Number and appends
 * nothing.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class ShiftNoOpFormat extends Format {
    final RSMCoverageFragment fragment;

    ShiftNoOpFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object obj, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // A non-Number throws ClassCastException here; otherwise the buffer is returned with its
        // contents unchanged.
        Number shiftNo = (Number) obj;
        return toAppendTo;
    }

    @Override
    public Object parseObject(String source, @NonNull ParsePosition pos) {
        // Parsing returns null for every input, leaving pos unmoved.
        return null;
    }
}
