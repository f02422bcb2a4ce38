/*
 * Format appending the int value of a Number, so 1500.75 appends "1500".
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class IntTotalFormat extends Format {
    final RSMCoverageFragment fragment;

    IntTotalFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object value, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // A long of 4294967297L wraps to "1" through intValue; non-Number input throws
        // ClassCastException.
        toAppendTo.append(((Number)value).intValue());
        return toAppendTo;
    }

    @Override
    public Object parseObject(String source, @NonNull ParsePosition pos) {
        // Parsing gives null for any input, leaving pos at its start.
        return null;
    }
}
