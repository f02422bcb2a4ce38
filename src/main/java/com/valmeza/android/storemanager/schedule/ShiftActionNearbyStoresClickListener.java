/*
 * Sends a click to RSMShiftActionFragment.onNearbyStoresBtnClicked. ButterKnife's
 * DebouncingOnClickListener calls doClick only after its own filter for rapid repeat clicks, and
 * the binder is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftActionNearbyStoresClickListener extends DebouncingOnClickListener {

    final RSMShiftActionFragment$$ViewBinder binder;
    final RSMShiftActionFragment target;

    ShiftActionNearbyStoresClickListener(RSMShiftActionFragment$$ViewBinder binder, RSMShiftActionFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.onNearbyStoresBtnClicked();
    }
}
