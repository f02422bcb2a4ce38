/*
 * Click listener that calls the release tab fragment's deleteRelease2 on a click, whichever view
 * was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ReleaseRefreshClickListener implements View.OnClickListener {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseRefreshClickListener(RSMRosterReleaseTabFragment rsmRosterReleaseTabFragment) {
        this.fragment = rsmRosterReleaseTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.deleteRelease2();
    }
}
