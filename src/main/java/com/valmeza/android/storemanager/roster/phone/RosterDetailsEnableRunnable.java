package com.valmeza.android.storemanager.roster.phone;

/**
 * When run, sets firstTabSelect to true on the roster details activity and changes nothing else.
 */
class RosterDetailsEnableRunnable implements Runnable {
  final RSMRostersDetailsTabActivity activity;

  RosterDetailsEnableRunnable(RSMRostersDetailsTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.firstTabSelect = true;
  }
}
