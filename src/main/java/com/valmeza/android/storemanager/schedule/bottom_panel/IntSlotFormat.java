/*
 * Format that turns a Number into its int digits, so -3.8 appends "-3" since intValue truncates
 * toward zero.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class IntSlotFormat extends Format {
    final RSMCoverageFragment fragment;

    IntSlotFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object value, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // The same buffer passed in is returned with the digits added; a non-Number throws
        // ClassCastException.
        toAppendTo.append(((Number)value).intValue());
        return toAppendTo;
    }

    @Override
    public Object parseObject(String source, @NonNull ParsePosition pos) {
        // Always null; pos stays unchanged.
        return null;
    }
}
