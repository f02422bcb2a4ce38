/*
 * Forwards a click to onCloseClick of the RSMWorkLoadSortPrefFragment it was built with, after
 * Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;

  CloseClickListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCloseClick();
  }
}
