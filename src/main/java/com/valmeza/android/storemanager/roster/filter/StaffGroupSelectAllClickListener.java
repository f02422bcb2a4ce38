/*
 * Forwards a click on its bound view to the fragment's onStaffGrpSelectAllClick handler. Butter
 * Knife's debouncing base class drops rapid repeat taps, so one burst of presses triggers one
 * call.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class StaffGroupSelectAllClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  StaffGroupSelectAllClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs on the UI thread inside the base class's onClick, after the debounce check.
    fragment.onStaffGrpSelectAllClick();
  }
}
