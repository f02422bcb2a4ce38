/*
 * Debounced click handler that forwards taps to the daily-view fragment's onNavigationClick.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener2 extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder binder;
    final RSMWorkloadDailyViewFragment fragment;

    NavigationClickListener2(RSMWorkloadDailyViewFragment$$ViewBinder binder, RSMWorkloadDailyViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Unlike the sibling listeners, this one passes the clicked view through, so
        // onNavigationClick receives the view that was tapped.
        this.fragment.onNavigationClick(view);
    }
}
