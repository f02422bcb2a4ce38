/*
 * Debounced click handler for the open-shifts clear-search control; each accepted tap runs the
 * fragment's onBtnClearSearchClicked first and onClearButtonClick second.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener extends DebouncingOnClickListener {
    final RSMAssociateOpenShiftsFragment$$ViewBinder binder;
    final RSMAssociateOpenShiftsFragment fragment;

    ClearSearchClickListener(final RSMAssociateOpenShiftsFragment$$ViewBinder binder, final RSMAssociateOpenShiftsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnClearSearchClicked();
        fragment.onClearButtonClick();
    }
}
