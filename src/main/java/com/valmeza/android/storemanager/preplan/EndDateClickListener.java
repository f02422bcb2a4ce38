/*
 * Sends a debounced click from its bound view to RSMAddEventsDetailsFragment.endDateTapped;
 * ButterKnife's base class ignores repeat clicks until the pending one has run.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener extends DebouncingOnClickListener {
    final RSMAddEventsDetailsFragment$$ViewBinder binder;
    final RSMAddEventsDetailsFragment fragment;

    EndDateClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment activity) {
        this.binder = binder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.endDateTapped();
    }
}
