/*
 * Turns clicks on the edit control into calls to onEditSortPrefClick on the sort-preference
 * fragment, without passing the clicked view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditSortPrefClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;

  EditSortPrefClickListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Goes through doClick, so the debouncing base class lets near-simultaneous taps open the
    // editing step only once.
    this.fragment.onEditSortPrefClick();
  }
}
