/*
 * Redraws the associate roster from the fragment's current activeAssociates list, without
 * reloading it from storage or the network.
 */
package com.valmeza.android.storemanager.roster;

class RosterRefreshRunnable implements Runnable {
  final RSMAssociateRosterFragment fragment;

  RosterRefreshRunnable(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.showAssociates(this.fragment.activeAssociates);
  }
}
