/*
 * Debounced click handler that opens end-date selection by calling
 * RSMAddAlternateLocation.selectEndDate; the butterknife base class filters rapid repeat taps so
 * one tap opens one selection.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener2 extends DebouncingOnClickListener {

    final RSMAddAlternateLocation$$ViewBinder binder;
    final RSMAddAlternateLocation location;

    EndDateClickListener2(RSMAddAlternateLocation$$ViewBinder binder, RSMAddAlternateLocation location) {
        this.binder = binder;
        this.location = location;
    }

    @Override
    public void doClick(View v) {
        // The view is ignored; the screen itself decides where the date goes.
        this.location.selectEndDate();
    }
}
