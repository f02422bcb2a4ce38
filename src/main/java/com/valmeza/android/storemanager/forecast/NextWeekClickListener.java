/*
 * Forwards a click, together with the clicked view, to the forecast fragment's onNextWeekClick.
 * The debouncing base class drops further rapid clicks until it is re-enabled.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextWeekClickListener extends DebouncingOnClickListener {
    final RSMForecastFragment$$ViewBinder binder;
    final RSMForecastFragment fragment;

    NextWeekClickListener(RSMForecastFragment$$ViewBinder binder,
            RSMForecastFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNextWeekClick(view);
    }
}
