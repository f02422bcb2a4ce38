/*
 * Click handler for the add/edit activity's save view that forwards to onBtnSaveClicked; as a
 * DebouncingOnClickListener it drops repeat clicks arriving before clicking is re-enabled on the
 * next main-thread pass.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {

    final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;
    final RSMDelegationDetailsAddEditActivity activity;

    SaveClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder, RSMDelegationDetailsAddEditActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBtnSaveClicked();
    }
}
