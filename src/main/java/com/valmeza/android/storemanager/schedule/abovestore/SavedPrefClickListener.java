/*
 * Forwards a click on its view to the sort fragment's onSavedPrefClick, by way of ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavedPrefClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;

  final RSMAboveStoreSchSortFragment fragment;

  SavedPrefClickListener(RSMAboveStoreSchSortFragment$$ViewBinder binder,
      RSMAboveStoreSchSortFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only when the base class lets the click through; a second click that comes before the
   * posted re-enable is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onSavedPrefClick();
  }
}
