/*
 * Forwards a click on its bound view to RSMAddEventsDetailsFragment.onParentLayoutClick; the
 * ButterKnife debouncing base class drops further clicks that arrive before the pending one has
 * been handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParentLayoutClickListener extends DebouncingOnClickListener {
    final RSMAddEventsDetailsFragment$$ViewBinder binder;
    final RSMAddEventsDetailsFragment fragment;

    ParentLayoutClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment activity) {
        this.binder = binder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.onParentLayoutClick();
    }
}
