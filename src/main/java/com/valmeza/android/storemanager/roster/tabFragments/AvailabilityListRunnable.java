/*
 * When run, shows either the empty-availability state or the availability list, depending on the
 * fragment's listItems.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

class AvailabilityListRunnable implements Runnable {
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityListRunnable(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A null list and a list with no entries both count as empty, so getAvailabilityList runs
        // only when there is at least one item.
        if (this.fragment.listItems == null || this.fragment.listItems.size() <= 0) {
            this.fragment.showNoAvailability();
        } else {
            this.fragment.getAvailabilityList();
        }
    }
}
