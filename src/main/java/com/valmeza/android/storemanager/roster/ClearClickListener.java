/*
 * Butter Knife click handler that passes a debounced click on its bound view to
 * RSMCertificationListActivity.onClearClick(). It keeps both the binder and the activity it was
 * built with, but only the activity is used.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
    final RSMCertificationListActivity$$ViewBinder binder;
    final RSMCertificationListActivity activity;

    ClearClickListener(RSMCertificationListActivity$$ViewBinder binder, RSMCertificationListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClearClick();
    }
}
