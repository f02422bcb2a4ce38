/*
 * Forwards a debounced click to RSMCertificationListActivity.onBackBtnClick. ButterKnife's
 * DebouncingOnClickListener ignores rapid repeat clicks, so the back action runs once per burst of
 * taps.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {

    final RSMCertificationListActivity$$ViewBinder binder;
    final RSMCertificationListActivity activity;

    BackButtonClickListener(RSMCertificationListActivity$$ViewBinder binder, RSMCertificationListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackBtnClick();
    }
}
