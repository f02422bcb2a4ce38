/*
 * Forwards a click on the bound view to RSMMeetingFragment.onDeleteButtonClick. As a ButterKnife
 * DebouncingOnClickListener, it drops a repeat click that arrives before the listener re-enables
 * itself, so a rapid double tap deletes once.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener2 extends DebouncingOnClickListener {
    final RSMMeetingFragment$$ViewBinder binder;
    final RSMMeetingFragment fragment;

    DeleteClickListener2(RSMMeetingFragment$$ViewBinder rsmMeetingFragment$$ViewBinder, RSMMeetingFragment rsmMeetingFragment) {
        binder = rsmMeetingFragment$$ViewBinder;
        fragment = rsmMeetingFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDeleteButtonClick();
    }
}
