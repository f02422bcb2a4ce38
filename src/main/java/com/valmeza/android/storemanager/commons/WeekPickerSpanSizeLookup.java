/*
 * Gives grid positions divisible by 8 two spans and all others one; for example, 0, 8 and 16 take
 * two, and 9 takes one.
 */
package com.valmeza.android.storemanager.commons;

import androidx.recyclerview.widget.GridLayoutManager;

class WeekPickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final RSMWeekDatePickerFragment fragment;

    WeekPickerSpanSizeLookup(RSMWeekDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int i) {
        return i % 8 == 0 ? 2 : 1;
    }
}
