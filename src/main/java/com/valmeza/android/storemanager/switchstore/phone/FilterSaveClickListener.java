/*
 * Handles taps on the filter screen's save button. The activity's view binder attaches it,
 * ButterKnife's debouncing base class drops a click that follows another too closely, and doClick
 * forwards to onFilterSaveClick.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterSaveClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFilterActivity$$ViewBinder binder;
    final RSMSwitchStoreFilterActivity activity;

    FilterSaveClickListener(RSMSwitchStoreFilterActivity$$ViewBinder binder, RSMSwitchStoreFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFilterSaveClick();
    }
}
