/*
 * Forwards a click on its view to the sort fragment's onDeleteClick, by way of ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;

  final RSMAboveStoreSchSortFragment fragment;

  DeleteClickListener(RSMAboveStoreSchSortFragment$$ViewBinder binder,
      RSMAboveStoreSchSortFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only for clicks the base class accepts; a repeat click that comes before its posted
   * re-enable never gets here.
   */
  @Override
  public void doClick(View view) {
    fragment.onDeleteClick();
  }
}
