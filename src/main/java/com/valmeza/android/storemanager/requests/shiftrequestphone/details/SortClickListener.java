/*
 * Click handler that forwards a tap to the tab activity's onSortClick. Extending Butterknife's
 * DebouncingOnClickListener makes repeat taps before the debounce resets get dropped before
 * doClick runs.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortClickListener extends DebouncingOnClickListener {

    final RSMShiftRequestTabActivity$$ViewBinder binder;

    final RSMShiftRequestTabActivity activity;

    SortClickListener(RSMShiftRequestTabActivity$$ViewBinder binder,
            RSMShiftRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSortClick();
    }
}
