/*
 * Click listener that forwards a tap on its bound view to the delegation activity's
 * onBtnSaveClicked. The ButterKnife debouncing base class filters repeated taps before doClick
 * runs.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegationSaveClickListener extends DebouncingOnClickListener {

    final RSMDelegationDetailsActivity$$ViewBinder binder;
    final RSMDelegationDetailsActivity activity;

    DelegationSaveClickListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBtnSaveClicked();
    }
}
