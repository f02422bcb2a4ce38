package com.valmeza.android.storemanager.roster.tabFragments;

/**
 * Runnable that re-runs initialiseViews on the certifications tab fragment whenever it is posted
 * or run.
 */
class CertificationsRefreshRunnable implements Runnable {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsRefreshRunnable(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the runnable; view setup belongs on the main thread.
        this.fragment.initialiseViews();
    }
}
