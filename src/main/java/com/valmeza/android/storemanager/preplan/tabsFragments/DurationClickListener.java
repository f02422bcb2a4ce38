/*
 * Forwards a click on the bound view to RSMMeetingFragment.onDurationClick. Through ButterKnife's
 * DebouncingOnClickListener, a repeat click that arrives before the listener re-enables itself is
 * dropped, so rapid taps run it once.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DurationClickListener extends DebouncingOnClickListener {
    final RSMMeetingFragment$$ViewBinder binder;
    final RSMMeetingFragment fragment;

    DurationClickListener(RSMMeetingFragment$$ViewBinder rsmMeetingFragment$$ViewBinder, RSMMeetingFragment rsmMeetingFragment) {
        binder = rsmMeetingFragment$$ViewBinder;
        fragment = rsmMeetingFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDurationClick();
    }
}
