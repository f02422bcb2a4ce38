/*
 * Click handler for the add/edit activity's cancel view that forwards to onCancelClick; as a
 * DebouncingOnClickListener it drops repeat clicks arriving before clicking is re-enabled on the
 * next main-thread pass.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;
    final RSMDelegationDetailsAddEditActivity activity;

    CancelClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder, RSMDelegationDetailsAddEditActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelClick();
    }
}
