package com.valmeza.android.storemanager.commons;

import androidx.recyclerview.widget.GridLayoutManager;

class OpenShiftSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final RSMOpenShiftDatePickerFragment fragment;

    OpenShiftSpanSizeLookup(RSMOpenShiftDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    // The first cell of every row of eight spans two columns
    @Override
    public int getSpanSize(int position) {
        // Positions 0, 8, 16 and so on take two spans, and all others take one.
        return position % 8 == 0 ? 2 : 1;
    }
}
