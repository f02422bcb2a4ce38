/*
 * Runnable that calls the release fragment's initViews when it runs, so the view setup can be
 * scheduled instead of being called directly.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

class ReleaseRefreshRunnable implements Runnable {

    final RSMRosterReleaseTabFragment fragment;

    ReleaseRefreshRunnable(RSMRosterReleaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initViews();
    }
}
