/*
 * Formats a numeric value as its integer part by appending Number.intValue() to the caller's
 * buffer, and gives null for any parse attempt.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageNewCountFormatter extends Format {
    final RSMCoverageFragmentNew fragment;

    CoverageNewCountFormatter(RSMCoverageFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // A Double of 5.99 appends "5", because intValue truncates; a non-Number argument throws
        // ClassCastException.
        stringBuffer.append(((Number) object).intValue());
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
