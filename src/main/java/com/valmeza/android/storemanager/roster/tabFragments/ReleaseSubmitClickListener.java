/*
 * On a click, calls the release tab's addRelease only when hasSelectedDays returns true, so
 * nothing is added while it returns false.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ReleaseSubmitClickListener implements View.OnClickListener {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseSubmitClickListener(RSMRosterReleaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.hasSelectedDays()) {
            this.fragment.addRelease();
        }
    }
}
