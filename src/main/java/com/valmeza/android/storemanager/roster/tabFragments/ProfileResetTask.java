/*
 * Runnable that clears the profile tab fragment's firstBind flag before switching that fragment
 * out of edit mode.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

class ProfileResetTask implements Runnable {
    final RSMRosterProfileTabFragment fragment;

    ProfileResetTask(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.firstBind = false;
        this.fragment.setEditMode(false);
    }
}
