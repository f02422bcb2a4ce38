/*
 * Handles taps on the summary screen's filter button: after DebouncingOnClickListener drops rapid
 * repeat clicks, it forwards the click to the fragment's onFilterClick, keeping the binder
 * alongside.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryFilterClickListener extends DebouncingOnClickListener {
    final RSMTimecardSummaryFragment fragment;
    final RSMTimecardSummaryFragment$$ViewBinder binder;

    SummaryFilterClickListener(RSMTimecardSummaryFragment$$ViewBinder binder, RSMTimecardSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFilterClick();
    }
}
