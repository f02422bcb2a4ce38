/*
 * When run, sets pendingInitialSelect on the given tabs activity to true.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

class ShiftTabsEnableRunnable implements Runnable {
  final RSMShiftDetailTabsPhoneActivity activity;

  ShiftTabsEnableRunnable(RSMShiftDetailTabsPhoneActivity activity) {
    super();

    this.activity = activity;
  }

  public void run() {
    activity.pendingInitialSelect = true;
  }
}
