/*
 * Click handler for the add/edit activity's clear view that forwards to onBtnClearClicked; as a
 * DebouncingOnClickListener it drops repeat clicks arriving before clicking is re-enabled on the
 * next main-thread pass.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {

    final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;
    final RSMDelegationDetailsAddEditActivity activity;

    ClearClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder, RSMDelegationDetailsAddEditActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBtnClearClicked();
    }
}
