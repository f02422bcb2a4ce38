/*
 * Sends a debounced click to RSMSelectLocaleActivity.onCloseClick. The ButterKnife base class
 * drops a click that arrives right after one it has already handled.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final RSMSelectLocaleActivity$$ViewBinder binder;
    final RSMSelectLocaleActivity activity;

    CloseClickListener(RSMSelectLocaleActivity$$ViewBinder binder, RSMSelectLocaleActivity rsmSelectLocaleActivity) {
        this.binder = binder;
        this.activity = rsmSelectLocaleActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onCloseClick();
    }
}
