/*
 * Forwards a debounced click to RSMCertificationListActivity.onEditTextClick.
 * DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap triggers the handler
 * only once.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTextClickListener extends DebouncingOnClickListener {

    final RSMCertificationListActivity$$ViewBinder binder;
    final RSMCertificationListActivity activity;

    EditTextClickListener(RSMCertificationListActivity$$ViewBinder binder, RSMCertificationListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onEditTextClick();
    }
}
