package com.valmeza.android.storemanager.requests;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes a week row's total, and with it the overall total, whenever one of its day fields is
 * edited.
 */
class HolidayHoursFragmentRowWatcher implements TextWatcher {
    final RSMSelectHolidayHoursFragment.WeekRow row;

    HolidayHoursFragmentRowWatcher(RSMSelectHolidayHoursFragment.WeekRow row) {
        this.row = row;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        row.updateRowTotal();
    }
}
