/*
 * Forwards a click to the forecast fragment's onNextDepartmentClickForGraph. Butter Knife's
 * DebouncingOnClickListener runs doClick for the first of several rapid clicks and drops the rest
 * until re-enabled.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextDepartmentGraphClickListener extends DebouncingOnClickListener {
    final RSMForecastFragment$$ViewBinder binder;
    final RSMForecastFragment fragment;

    NextDepartmentGraphClickListener(RSMForecastFragment$$ViewBinder binder,
            RSMForecastFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNextDepartmentClickForGraph();
    }
}
