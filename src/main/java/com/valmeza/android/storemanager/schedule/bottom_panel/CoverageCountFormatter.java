/*
 * Formats a numeric value as its integer part by appending Number.intValue() to the caller's
 * buffer, and gives null for any parse attempt.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageCountFormatter extends Format {
    final RSMCoverageFragment coverageFragment;

    CoverageCountFormatter(RSMCoverageFragment coverageFragment) {
        this.coverageFragment = coverageFragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // For a Double of 12.9 this appends "12", since intValue drops the fraction; a null
        // argument throws NullPointerException and a non-Number throws ClassCastException.
        stringBuffer.append(((Number) object).intValue());
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
