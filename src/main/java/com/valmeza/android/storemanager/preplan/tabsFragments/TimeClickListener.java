/*
 * Forwards a click on the bound view to RSMMeetingFragment.onClickTime. Through ButterKnife's
 * DebouncingOnClickListener, a repeat click arriving before the listener re-enables itself is
 * dropped, so rapid taps run once.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeClickListener extends DebouncingOnClickListener {
    final RSMMeetingFragment$$ViewBinder binder;
    final RSMMeetingFragment fragment;

    TimeClickListener(RSMMeetingFragment$$ViewBinder rsmMeetingFragment$$ViewBinder, RSMMeetingFragment rsmMeetingFragment) {
        binder = rsmMeetingFragment$$ViewBinder;
        fragment = rsmMeetingFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickTime();
    }
}
