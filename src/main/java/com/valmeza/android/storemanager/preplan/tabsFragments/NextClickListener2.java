/*
 * Forwards a click on the bound view to RSMMeetingFragment.onNextButtonClick. Because it is a
 * ButterKnife DebouncingOnClickListener, a repeat click that lands before the listener re-enables
 * itself is dropped.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener2 extends DebouncingOnClickListener {
    final RSMMeetingFragment$$ViewBinder binder;
    final RSMMeetingFragment fragment;

    NextClickListener2(RSMMeetingFragment$$ViewBinder rsmMeetingFragment$$ViewBinder, RSMMeetingFragment rsmMeetingFragment) {
        binder = rsmMeetingFragment$$ViewBinder;
        fragment = rsmMeetingFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNextButtonClick();
    }
}
