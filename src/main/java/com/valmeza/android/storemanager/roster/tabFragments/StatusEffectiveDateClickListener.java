/*
 * Click handler that forwards a click on the status tab's effective-date field to
 * RSMRosterStatusTabFragment.onEffectiveDateETClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusEffectiveDateClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    StatusEffectiveDateClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first click of a rapid burst,
     * so the handler runs once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onEffectiveDateETClicked();
    }
}
