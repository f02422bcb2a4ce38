/*
 * Calls the fragment's setupAboveStoreList each time it runs, so that setup can be deferred to
 * whatever later executes this Runnable.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

class TempFragmentRefreshRunnable implements Runnable {
    final RSMAboveStoreSchFragmentTemp tempFragment;

    TempFragmentRefreshRunnable(RSMAboveStoreSchFragmentTemp aboveStoreSchFragmentTemp) {
        this.tempFragment = aboveStoreSchFragmentTemp;
    }

    @Override
    public void run() {
        this.tempFragment.setupAboveStoreList();
    }
}
