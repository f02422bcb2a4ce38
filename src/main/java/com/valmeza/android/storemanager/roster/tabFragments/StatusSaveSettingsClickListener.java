/*
 * Click handler that forwards a click on the status tab's save-settings button to
 * RSMRosterStatusTabFragment.onBtnSaveSettingsClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusSaveSettingsClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    StatusSaveSettingsClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first of several rapid clicks,
     * so a double tap saves once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onBtnSaveSettingsClicked();
    }
}
