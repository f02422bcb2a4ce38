/*
 * Forwards a click on its view to the sort fragment's onSaveClick, by way of ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;

  final RSMAboveStoreSchSortFragment fragment;

  SaveClickListener(RSMAboveStoreSchSortFragment$$ViewBinder binder,
      RSMAboveStoreSchSortFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Reached only for accepted clicks; a repeat click that comes before the base class's posted
   * re-enable runs is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onSaveClick();
  }
}
