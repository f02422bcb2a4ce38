/*
 * Forwards a click on the save control to onSaveClick on the sort-preference fragment, without
 * passing the clicked view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;

  SaveClickListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Dispatched from doClick, so the debouncing base class keeps a double tap from saving twice
    // in quick succession.
    this.fragment.onSaveClick();
  }
}
