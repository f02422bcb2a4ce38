/*
 * Forwards a click on its bound view to RSMAddEventsDetailsFragment.onClearButtonClick; the
 * ButterKnife debouncing base class drops further clicks that arrive before the pending one has
 * been handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearButtonClickListener extends DebouncingOnClickListener {
    final RSMAddEventsDetailsFragment$$ViewBinder binder;
    final RSMAddEventsDetailsFragment fragment;

    ClearButtonClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment activity) {
        this.binder = binder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.onClearButtonClick();
    }
}
