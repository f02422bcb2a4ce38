/*
 * Turns a debounced click on the bound view into the sort preference fragment's onNoneSortClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortNoneClickListener extends DebouncingOnClickListener {
  final RSMRosterSortPreferenceFragment$$ViewBinder binder;

  final RSMRosterSortPreferenceFragment fragment;

  SortNoneClickListener(RSMRosterSortPreferenceFragment$$ViewBinder binder,
      RSMRosterSortPreferenceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A second tap landing before the debouncing base re-enables clicks is ignored rather than
   * queued.
   */
  @Override
  public void doClick(View view) {
    fragment.onNoneSortClick();
  }
}
