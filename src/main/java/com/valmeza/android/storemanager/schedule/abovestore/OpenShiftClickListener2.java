/*
 * Forwards a click on its view to the schedule fragment's onAboveStoreOpenShiftClick, by way of
 * ButterKnife's debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftClickListener2 extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;

  final RSMAboveStoreSchFragmentTemp fragment;

  OpenShiftClickListener2(RSMAboveStoreSchFragmentTemp$$ViewBinder binder,
      RSMAboveStoreSchFragmentTemp fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Reached only for accepted clicks; the base class drops a repeat click that comes before its
   * posted re-enable runs.
   */
  @Override
  public void doClick(View view) {
    fragment.onAboveStoreOpenShiftClick();
  }
}
