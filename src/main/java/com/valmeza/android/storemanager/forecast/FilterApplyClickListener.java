/*
 * Forwards a click to the filter fragment's onApplyClick. Butter Knife's DebouncingOnClickListener
 * runs doClick for the first of several rapid clicks and drops the rest until it is re-enabled.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener extends DebouncingOnClickListener {
    final RSMForecastFilterFragment$$ViewBinder binder;
    final RSMForecastFilterFragment fragment;

    FilterApplyClickListener(RSMForecastFilterFragment$$ViewBinder binder,
            RSMForecastFilterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onApplyClick();
    }
}
