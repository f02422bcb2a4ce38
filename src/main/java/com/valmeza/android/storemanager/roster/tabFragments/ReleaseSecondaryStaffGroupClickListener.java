/*
 * Click handler that forwards a click on the release tab's secondary staff group control to
 * RSMRosterReleaseTabFragment.onSecStaffGrpClick, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseSecondaryStaffGroupClickListener extends DebouncingOnClickListener {
    final RSMRosterReleaseTabFragment$$ViewBinder binder;
    final RSMRosterReleaseTabFragment fragment;

    ReleaseSecondaryStaffGroupClickListener(RSMRosterReleaseTabFragment$$ViewBinder binder, RSMRosterReleaseTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops rapid repeat clicks, so a double tap calls
     * onSecStaffGrpClick only once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onSecStaffGrpClick();
    }
}
