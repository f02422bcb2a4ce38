/*
 * Forwards a click on its view to the schedule fragment's onDisplayPrefClick, by way of
 * ButterKnife's debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefClickListener2 extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;

  final RSMAboveStoreSchFragmentTemp fragment;

  DisplayPrefClickListener2(RSMAboveStoreSchFragmentTemp$$ViewBinder binder,
      RSMAboveStoreSchFragmentTemp fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Runs only when the base class lets the click through; a repeat click that arrives before the
   * posted re-enable runs is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onDisplayPrefClick();
  }
}
