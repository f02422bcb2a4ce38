/*
 * On a click, calls the release tab's updateRelease3 only when hasSelectedDays returns true;
 * otherwise the click has no effect here.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ReleaseConfirmClickListener implements View.OnClickListener {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseConfirmClickListener(RSMRosterReleaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.hasSelectedDays()) {
            this.fragment.updateRelease3();
        }
    }
}
