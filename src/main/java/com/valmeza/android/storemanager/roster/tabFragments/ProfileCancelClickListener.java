/*
 * Click handler that leaves edit mode on the profile tab by calling setEditMode(false) on its
 * fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ProfileCancelClickListener implements View.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    ProfileCancelClickListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved here; only the mode flag is changed.
        this.fragment.setEditMode(false);
    }
}
