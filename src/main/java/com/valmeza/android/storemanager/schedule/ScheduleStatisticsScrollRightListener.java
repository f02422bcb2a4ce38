/*
 * Forwards a click to the fragment's onSchStatisticsScrollRightClicked. Extending ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs, and the clicked view is
 * not used.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleStatisticsScrollRightListener extends DebouncingOnClickListener {
    final RSMScheduleFragment$$ViewBinder binder;
    final RSMScheduleFragment fragment;

    ScheduleStatisticsScrollRightListener(RSMScheduleFragment$$ViewBinder binder,
         RSMScheduleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onSchStatisticsScrollRightClicked();
    }
}
