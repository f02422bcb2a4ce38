/*
 * Formats any numeric value as nothing: the caller's buffer comes back unchanged, and parsing
 * gives null.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class CoverageNewNoOpFormatter extends Format {
    final RSMCoverageFragmentNew fragment;

    CoverageNewNoOpFormatter(RSMCoverageFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer stringBuffer, @NonNull FieldPosition pos) {
        // The cast still runs, so a non-Number argument throws ClassCastException even though
        // nothing is appended.
        Number number = (Number) object;
        return stringBuffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition pos) {
        return null;
    }
}
