/*
 * Format that appends the truncated int of a Number, so 99.99 appends "99".
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class IntQuotaFormat extends Format {
    final RSMCoverageFragment fragment;

    IntQuotaFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object value, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // NaN becomes "0" through intValue; a value that is not a Number throws
        // ClassCastException.
        toAppendTo.append(((Number)value).intValue());
        return toAppendTo;
    }

    @Override
    public Object parseObject(java.lang.String source, @NonNull ParsePosition pos) {
        // Returns null for any input and leaves pos untouched, so Format.parseObject(String)
        // throws ParseException.
        return null;
    }
}
