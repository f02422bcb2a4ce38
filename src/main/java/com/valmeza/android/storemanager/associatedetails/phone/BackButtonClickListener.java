/*
 * Debounced click handler created by the operations activity's view binder that forwards the click
 * to the activity's back-button action; the debouncing base filters out rapid repeat clicks before
 * doClick runs.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final RSMAssociateOperationsActivity$$ViewBinder binder;
    final RSMAssociateOperationsActivity activity;

    BackButtonClickListener(RSMAssociateOperationsActivity$$ViewBinder binder, RSMAssociateOperationsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBtnBackClicked();
    }
}
