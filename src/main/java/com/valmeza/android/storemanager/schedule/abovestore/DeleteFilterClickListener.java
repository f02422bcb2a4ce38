/*
 * Click handler that forwards the filter popup's delete-filter button to
 * target.onDeleteFilterClick. Because it is a DebouncingOnClickListener, repeat clicks that arrive
 * before the debounce resets are ignored.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteFilterClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreFilterPopup$$ViewBinder binder;
  final RSMAboveStoreFilterPopup target;

  DeleteFilterClickListener(RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup target) {

    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onDeleteFilterClick();
  }
}
