package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class ShiftNoOpFormat extends Format {
    final RSMCoverageFragment fragment;

    ShiftNoOpFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object arg0, @NonNull StringBuffer arg1, @NonNull FieldPosition arg2) {
        // Nothing is appended, so every value renders as an empty label; a non-Number argument
        // still throws ClassCastException.
        Number shiftNo = (Number) arg0;
        return arg1;
    }

    @Override
    public Object parseObject(String arg0, @NonNull ParsePosition arg1) {
        return null;
    }
}
