/*
 * Forwards a click to onApplyClick of the RSMWorkLoadSortPrefFragment it was built with, after
 * Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadSortPrefFragment$$ViewBinder binder;
  final RSMWorkLoadSortPrefFragment fragment;

  ApplyClickListener(RSMWorkLoadSortPrefFragment$$ViewBinder binder,
      RSMWorkLoadSortPrefFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onApplyClick();
  }
}
