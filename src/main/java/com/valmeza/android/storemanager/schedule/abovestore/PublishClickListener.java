/*
 * Forwards a click on its view to the schedule fragment's onPublishClick, by way of ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;

  final RSMAboveStoreSchFragmentTemp fragment;

  PublishClickListener(RSMAboveStoreSchFragmentTemp$$ViewBinder binder,
      RSMAboveStoreSchFragmentTemp fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only for clicks the base class lets through; a second tap that comes before the posted
   * re-enable is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onPublishClick();
  }
}
