/*
 * Handles taps on the filter screen's state label. The activity's view binder attaches it,
 * ButterKnife's debouncing base class drops a click that follows another too closely, and doClick
 * forwards to onStateTvClick.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StateTvClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFilterActivity$$ViewBinder binder;
    final RSMSwitchStoreFilterActivity activity;

    StateTvClickListener(RSMSwitchStoreFilterActivity$$ViewBinder binder, RSMSwitchStoreFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onStateTvClick();
    }
}
