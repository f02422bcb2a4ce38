/*
 * Sends a click on a bound view of the details actions fragment to onAddLunchClick. The debouncing
 * base class drops repeated clicks until the re-enable runnable it posts to the view has run.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLunchClickListener extends DebouncingOnClickListener {
    final RSMTimecardDetailsActionsFragment$$ViewBinder binder;
    final RSMTimecardDetailsActionsFragment fragment;

    AddLunchClickListener(RSMTimecardDetailsActionsFragment$$ViewBinder viewBinder, RSMTimecardDetailsActionsFragment actionsFragment) {
        binder = viewBinder;
        fragment = actionsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAddLunchClick();
    }
}
