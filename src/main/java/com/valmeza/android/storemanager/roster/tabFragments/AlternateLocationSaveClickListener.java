/*
 * Debounced click handler that forwards a tap on the bound view to
 * RSMAddAlternateLocation.OnClickSave; the butterknife base class filters rapid repeat taps before
 * doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationSaveClickListener extends DebouncingOnClickListener {

    final RSMAddAlternateLocation$$ViewBinder binder;
    final RSMAddAlternateLocation location;

    AlternateLocationSaveClickListener(RSMAddAlternateLocation$$ViewBinder binder, RSMAddAlternateLocation location) {
        this.binder = binder;
        this.location = location;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored; only the screen handed to the constructor receives the
        // call.
        this.location.OnClickSave();
    }
}
