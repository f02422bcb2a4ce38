/*
 * Handles taps on the filter screen's cancel button. The activity's view binder attaches it,
 * ButterKnife's debouncing base class drops a click that follows another too closely, and doClick
 * forwards to onFilterCancel.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterCancelClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFilterActivity$$ViewBinder binder;
    final RSMSwitchStoreFilterActivity activity;

    FilterCancelClickListener(RSMSwitchStoreFilterActivity$$ViewBinder binder, RSMSwitchStoreFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFilterCancel();
    }
}
