/*
 * Forwards a click on its view to the sort fragment's onApplyClick, by way of ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener2 extends DebouncingOnClickListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;

  final RSMAboveStoreSchSortFragment fragment;

  ApplyClickListener2(RSMAboveStoreSchSortFragment$$ViewBinder binder,
      RSMAboveStoreSchSortFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only when the base class lets the click through; a repeat click that arrives before its
   * posted re-enable runs is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onApplyClick();
  }
}
