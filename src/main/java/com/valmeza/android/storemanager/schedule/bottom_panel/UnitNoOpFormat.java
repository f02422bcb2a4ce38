/*
 * Format whose result is always empty text, since format only casts its value to Number before
 * returning the buffer.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class UnitNoOpFormat extends Format {
    final RSMCoverageFragment fragment;

    UnitNoOpFormat(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StringBuffer format(Object object, @NonNull StringBuffer buffer, @NonNull FieldPosition fieldPosition) {
        // Only the cast can fail, with ClassCastException for a non-Number; no characters are
        // added.
        Number number = (Number) object;
        return buffer;
    }

    @Override
    public Object parseObject(String string, @NonNull ParsePosition parsePosition) {
        // Returns null for every input, so Format.parseObject(String) throws ParseException.
        return null;
    }
}
