/*
 * Turns a debounced click on the bound view into the sort preference fragment's
 * onStaffGrpSortClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortStaffGroupClickListener extends DebouncingOnClickListener {
  final RSMRosterSortPreferenceFragment$$ViewBinder binder;

  final RSMRosterSortPreferenceFragment fragment;

  SortStaffGroupClickListener(RSMRosterSortPreferenceFragment$$ViewBinder binder,
      RSMRosterSortPreferenceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base runs this only while its shared enabled flag is set, so a fast repeat tap
   * does nothing.
   */
  @Override
  public void doClick(View view) {
    fragment.onStaffGrpSortClick();
  }
}
