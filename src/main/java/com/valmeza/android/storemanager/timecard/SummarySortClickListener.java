/*
 * Listener for the summary sort button: once the debouncing parent lets a click through, doClick
 * calls onSortClick on the stored fragment and ignores the view.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummarySortClickListener extends DebouncingOnClickListener {
    final RSMTimecardSummaryFragment fragment;
    final RSMTimecardSummaryFragment$$ViewBinder binder;

    SummarySortClickListener(RSMTimecardSummaryFragment$$ViewBinder binder, RSMTimecardSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSortClick();
    }
}
