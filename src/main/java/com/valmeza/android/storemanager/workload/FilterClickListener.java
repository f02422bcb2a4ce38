/*
 * Forwards a click to onFilterClick of the RSMWorkloadFragment it holds, after Butter Knife's
 * DebouncingOnClickListener drops clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  FilterClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onFilterClick();
  }
}
