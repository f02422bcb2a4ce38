/*
 * Turns a debounced click on the bound view into the sort preference fragment's onDeptSortClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortDeptClickListener extends DebouncingOnClickListener {
  final RSMRosterSortPreferenceFragment$$ViewBinder binder;

  final RSMRosterSortPreferenceFragment fragment;

  SortDeptClickListener(RSMRosterSortPreferenceFragment$$ViewBinder binder,
      RSMRosterSortPreferenceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base calls this only while its shared enabled flag is set, so a quick repeat
   * tap is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onDeptSortClick();
  }
}
