/*
 * Sends a debounced click on the bound view to the roster filter fragment's onStaffGrpClose.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterFilterStaffGroupCloseListener extends DebouncingOnClickListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  RosterFilterStaffGroupCloseListener(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base calls this only while its shared enabled flag is set, so a rapid second
   * tap is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onStaffGrpClose();
  }
}
