/*
 * Formats a numeric value as its integer part by appending Number.intValue() to the caller's
 * buffer, and gives null for any parse attempt.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageRowFormatter extends Format {
    final RSMCoverageFragment coverageFragment;

    CoverageRowFormatter(RSMCoverageFragment coverageFragment) {
        this.coverageFragment = coverageFragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // intValue truncates toward zero, so a Double of 4.8 appends "4"; a null or non-Number
        // argument throws before anything is appended.
        stringBuffer.append(((Number) object).intValue());
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
