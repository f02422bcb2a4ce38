/*
 * Routes a click on the bound maximum working days view to the status fragment's
 * onMaxWorkingDaysClick. The debouncing base class filters rapid repeated clicks first.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterStatusMaxWorkingDaysClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusFragment$$ViewBinder binder;
    final RSMRosterStatusFragment fragment;

    RosterStatusMaxWorkingDaysClickListener(RSMRosterStatusFragment$$ViewBinder viewBinder, RSMRosterStatusFragment statusFragment) {
        binder = viewBinder;
        fragment = statusFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMaxWorkingDaysClick();
    }
}
