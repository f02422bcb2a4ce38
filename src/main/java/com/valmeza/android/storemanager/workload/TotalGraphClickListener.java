/*
 * Debounced click handler that calls totalWorkLoadGraphButtonClicked on the daily-view fragment
 * captured at construction. The view is ignored, and ButterKnife's debounce drops taps that arrive
 * before it resets.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotalGraphClickListener extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder binder;
    final RSMWorkloadDailyViewFragment fragment;

    TotalGraphClickListener(RSMWorkloadDailyViewFragment$$ViewBinder binder, RSMWorkloadDailyViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.totalWorkLoadGraphButtonClicked();
    }
}
