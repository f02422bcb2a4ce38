/*
 * Debounced listener for the summary legend button. Each accepted click calls onLegendClick on the
 * fragment passed in at construction; the binder reference is stored but not read.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryLegendClickListener extends DebouncingOnClickListener {
    final RSMTimecardSummaryFragment fragment;
    final RSMTimecardSummaryFragment$$ViewBinder binder;

    SummaryLegendClickListener(RSMTimecardSummaryFragment$$ViewBinder binder, RSMTimecardSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onLegendClick();
    }
}
