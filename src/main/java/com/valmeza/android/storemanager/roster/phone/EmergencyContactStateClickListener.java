/*
 * Turns a click on the bound view into a call to the emergency contact fragment's onStateClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmergencyContactStateClickListener extends DebouncingOnClickListener {
  final RSMEmergencyContactFragment$$ViewBinder binder;

  final RSMEmergencyContactFragment fragment;

  EmergencyContactStateClickListener(RSMEmergencyContactFragment$$ViewBinder binder,
      RSMEmergencyContactFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base runs doClick only while its shared enabled flag is set and clears the flag
   * until a posted runnable resets it, so a quick second tap is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onStateClick();
  }
}
