/*
 * Debounced click handler that forwards a tap on the bound view to
 * RSMAddAlternateLocation.onClickStatus; the butterknife base class filters rapid repeat taps
 * before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationStatusClickListener extends DebouncingOnClickListener {

    final RSMAddAlternateLocation$$ViewBinder binder;
    final RSMAddAlternateLocation location;

    AlternateLocationStatusClickListener(RSMAddAlternateLocation$$ViewBinder binder, RSMAddAlternateLocation location) {
        this.binder = binder;
        this.location = location;
    }

    @Override
    public void doClick(View v) {
        // The view argument is not passed on, so several views sharing this listener all trigger
        // the same call.
        this.location.onClickStatus();
    }
}
