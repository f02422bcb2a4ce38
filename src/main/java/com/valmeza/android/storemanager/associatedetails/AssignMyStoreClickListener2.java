/*
 * Debounced click handler for the open-shifts fragment's assign-to-my-store button; ButterKnife's
 * base class drops rapid repeat taps, and each accepted tap calls onClickAssignMysStoreButton.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignMyStoreClickListener2 extends DebouncingOnClickListener {
    final RSMAssociateOpenShiftsFragment$$ViewBinder binder;
    final RSMAssociateOpenShiftsFragment fragment;

    AssignMyStoreClickListener2(final RSMAssociateOpenShiftsFragment$$ViewBinder binder, final RSMAssociateOpenShiftsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickAssignMysStoreButton();
    }
}
