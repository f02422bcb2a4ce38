/*
 * Debounced click handler that calls onClickDisplayPreference on the daily-view fragment captured
 * at construction. The clicked view is not passed on, and ButterKnife's debounce drops taps that
 * arrive before it resets.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPreferenceClickListener extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder binder;
    final RSMWorkloadDailyViewFragment fragment;

    DisplayPreferenceClickListener(RSMWorkloadDailyViewFragment$$ViewBinder binder, RSMWorkloadDailyViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickDisplayPreference();
    }
}
