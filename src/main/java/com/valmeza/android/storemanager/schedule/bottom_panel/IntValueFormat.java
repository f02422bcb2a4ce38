/*
 * Format writing a Number's int value into the buffer, so 0.5 appends "0".
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class IntValueFormat extends Format {
    final RSMCoverageFragment fragment;

    IntValueFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object value, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // A non-Number value throws ClassCastException; the field position is never filled in.
        toAppendTo.append(((Number)value).intValue());
        return toAppendTo;
    }

    @Override
    public Object parseObject(String source, @NonNull ParsePosition pos) {
        // Returns null for every source, so Format.parseObject(String) throws ParseException.
        return null;
    }
}
