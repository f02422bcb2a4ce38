/*
 * Click handler that forwards a click on the status tab's cancel-settings button to
 * RSMRosterStatusTabFragment.onBtnCancelSettingsClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusCancelSettingsClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    StatusCancelSettingsClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first of several rapid clicks,
     * so a double tap cancels once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onBtnCancelSettingsClicked();
    }
}
