package com.valmeza.android.storemanager.roster.tabFragments;

/**
 * A Runnable that rebuilds the attribute tab fragment's views by calling its setupViews each time
 * it runs.
 */
class AttributeRefreshRunnable implements Runnable {

    final RSMRosterAttributeTabFragment fragment;

    AttributeRefreshRunnable (final RSMRosterAttributeTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void run () {
        this.fragment.setupViews();
    }
}
