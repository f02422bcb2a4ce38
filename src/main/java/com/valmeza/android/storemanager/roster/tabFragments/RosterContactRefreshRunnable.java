/*
 * Rebuilds the contact tab's views by calling the fragment's setupViews each time this runnable is
 * run.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

class RosterContactRefreshRunnable implements Runnable {
  final RSMRosterContactTabFragment fragment;

  RosterContactRefreshRunnable(RSMRosterContactTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.setupViews();
  }
}
