/*
 * Click handler that forwards a click on the release tab's primary staff group control to
 * RSMRosterReleaseTabFragment.onPrimaryStaffGrpClick, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleasePrimaryStaffGroupClickListener extends DebouncingOnClickListener {
    final RSMRosterReleaseTabFragment$$ViewBinder binder;
    final RSMRosterReleaseTabFragment fragment;

    ReleasePrimaryStaffGroupClickListener(RSMRosterReleaseTabFragment$$ViewBinder binder, RSMRosterReleaseTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first click of a rapid burst,
     * so the handler does not run twice.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onPrimaryStaffGrpClick();
    }
}
