/*
 * Debounced click handler for the open-shifts fragment's search icon; ButterKnife's base class
 * drops rapid repeat taps, and each accepted tap calls onIbSearchClicked.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftsSearchClickListener2 extends DebouncingOnClickListener {
    final RSMAssociateOpenShiftsFragment$$ViewBinder binder;
    final RSMAssociateOpenShiftsFragment fragment;

    OpenShiftsSearchClickListener2(final RSMAssociateOpenShiftsFragment$$ViewBinder binder, final RSMAssociateOpenShiftsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onIbSearchClicked();
    }
}
