/*
 * Debounced click handler that opens effective-date selection by calling
 * RSMAddAlternateLocation.selectEffDate; the butterknife base class filters rapid repeat taps so
 * one tap opens one selection.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectiveDateClickListener extends DebouncingOnClickListener {

    final RSMAddAlternateLocation$$ViewBinder binder;
    final RSMAddAlternateLocation location;

    EffectiveDateClickListener(RSMAddAlternateLocation$$ViewBinder binder, RSMAddAlternateLocation location) {
        this.binder = binder;
        this.location = location;
    }

    @Override
    public void doClick(View v) {
        // The view is ignored; the screen itself decides where the date goes.
        this.location.selectEffDate();
    }
}
