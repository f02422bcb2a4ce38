/*
 * Formats a numeric value as its integer part by appending Number.intValue() to the caller's
 * buffer, and gives null for any parse attempt.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageStoreFormatter extends Format {
    final RSMCoverageFragment coverageFragment;

    CoverageStoreFormatter(RSMCoverageFragment coverageFragment) {
        this.coverageFragment = coverageFragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // intValue truncates toward zero, so a Double of 2.6 appends "2"; a null or non-Number
        // argument throws before anything is appended.
        stringBuffer.append(((Number) object).intValue());
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
