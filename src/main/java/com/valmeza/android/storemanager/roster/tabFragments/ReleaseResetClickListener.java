/*
 * On a click, leaves release edit mode: it clears isEditing, enables the side add button and
 * reselects the release at selectedReleaseIndex.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ReleaseResetClickListener implements View.OnClickListener {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseResetClickListener(RSMRosterReleaseTabFragment rsmRosterReleaseTabFragment) {
        this.fragment = rsmRosterReleaseTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.isEditing = false;
        this.fragment.activityInterface.enableSideAddBtn(true);
        // Runs after isEditing is cleared, so setSelectedRelease sees the fragment out of edit
        // mode.
        this.fragment.setSelectedRelease(this.fragment.selectedReleaseIndex);
    }
}
