/*
 * Forwards accepted clicks on the summary screen's more button to the fragment's onMoreClick; the
 * parent class debounces, so a rapid double tap triggers one call.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryMoreClickListener extends DebouncingOnClickListener {
    final RSMTimecardSummaryFragment fragment;
    final RSMTimecardSummaryFragment$$ViewBinder binder;

    SummaryMoreClickListener(RSMTimecardSummaryFragment$$ViewBinder binder, RSMTimecardSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMoreClick();
    }
}
