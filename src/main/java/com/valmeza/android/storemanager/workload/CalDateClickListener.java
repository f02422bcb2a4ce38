/*
 * Debounced click handler that calls selectCalDate on the daily-view fragment it was built with.
 * Taps that arrive within ButterKnife's debounce window trigger at most one call.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalDateClickListener extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder binder;
    final RSMWorkloadDailyViewFragment fragment;

    CalDateClickListener(RSMWorkloadDailyViewFragment$$ViewBinder binder, RSMWorkloadDailyViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.selectCalDate();
    }
}
