/*
 * Timer job that reloads the owner fragment's location list and logs any exception, because an
 * exception escaping run() would end the Timer thread and its later runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.TimerTask;

class LocationRefreshTask extends TimerTask {
  final LocationTaskOwner owner;

  LocationRefreshTask(LocationTaskOwner owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      this.owner.fragment.getLocationList();
    } catch (Exception e) {
      ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
    }

  }
}
