/*
 * Formats a numeric value as its integer part by appending Number.intValue() to the caller's
 * buffer, and gives null for any parse attempt.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageAreaFormatter extends Format {
    final RSMCoverageFragment coverageFragment;

    CoverageAreaFormatter(RSMCoverageFragment coverageFragment) {
        this.coverageFragment = coverageFragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // intValue truncates a Double toward zero, so 3.7 appends "3" and -2.5 appends "-2"; a
        // non-Number argument throws ClassCastException.
        stringBuffer.append(((Number) object).intValue());
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
