/*
 * Sends a debounced click on the bound view to the roster filter fragment's onStaffGrpClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterFilterStaffGroupClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  RosterFilterStaffGroupClickListener(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A tap arriving before the debouncing base re-enables clicks is ignored, so onStaffGrpClick is
   * not reached for it.
   */
  @Override
  public void doClick(View view) {
    fragment.onStaffGrpClick();
  }
}
