/*
 * Debounced click handler that calls onClickQuickNavigation on the daily-view fragment captured at
 * construction. The clicked view is not forwarded, and ButterKnife's debounce drops taps that
 * arrive before it resets.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickNavigationClickListener2 extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder binder;
    final RSMWorkloadDailyViewFragment fragment;

    QuickNavigationClickListener2(RSMWorkloadDailyViewFragment$$ViewBinder binder, RSMWorkloadDailyViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickQuickNavigation();
    }
}
