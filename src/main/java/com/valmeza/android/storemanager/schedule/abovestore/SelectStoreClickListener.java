/*
 * Forwards a click on its view to the schedule fragment's onSelectStoreClick, by way of
 * ButterKnife's debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectStoreClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;

  final RSMAboveStoreSchFragmentTemp fragment;

  SelectStoreClickListener(RSMAboveStoreSchFragmentTemp$$ViewBinder binder,
      RSMAboveStoreSchFragmentTemp fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Runs only when the base class accepts the click; a repeat click that arrives before its posted
   * re-enable runs is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onSelectStoreClick();
  }
}
