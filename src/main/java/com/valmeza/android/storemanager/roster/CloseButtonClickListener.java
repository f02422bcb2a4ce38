/*
 * Debounced click handler built with the view binder that calls the activity's onCloseButtonClick.
 * The superclass drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
    final RSMAlternateLocationTabActivity$$ViewBinder binder;
    final RSMAlternateLocationTabActivity activity;

    CloseButtonClickListener(RSMAlternateLocationTabActivity$$ViewBinder binder, RSMAlternateLocationTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseButtonClick();
    }

}
