/*
 * Sends clicks on the delete control to onDeleteClick of the sort-preference fragment; the clicked
 * view itself is not passed on.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;

  DeleteClickListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached through doClick, so ButterKnife's debouncing lets rapid repeat taps trigger the
    // delete only once.
    this.fragment.onDeleteClick();
  }
}
