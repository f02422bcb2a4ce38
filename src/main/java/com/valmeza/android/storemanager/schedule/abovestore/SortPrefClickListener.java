/*
 * Forwards debounced clicks to onSortPrefClick on RSMAboveStoreSchSortFragment. The ButterKnife
 * base class ignores repeat clicks that arrive before the first is handled, and the view is not
 * passed on.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortPrefClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;

  SortPrefClickListener (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onSortPrefClick();
    
  }
}
