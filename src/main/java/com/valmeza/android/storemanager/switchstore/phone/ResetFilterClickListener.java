/*
 * Forwards a click on the bound view to the filter activity's reset handler, and the debouncing
 * base class drops extra taps that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetFilterClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFilterActivity$$ViewBinder binder;
    final RSMSwitchStoreFilterActivity target;

    ResetFilterClickListener(RSMSwitchStoreFilterActivity$$ViewBinder binder, RSMSwitchStoreFilterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onResetFilterClick();
    }
}
