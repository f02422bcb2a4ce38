/*
 * Calls onSearchListClick on RSMAboveStoreSchFragmentTemp whenever the ButterKnife debouncing base
 * class accepts a click. The clicked view is discarded, so the handler cannot tell which bound
 * view fired.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchListClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;
  final RSMAboveStoreSchFragmentTemp target;

  SearchListClickListener (RSMAboveStoreSchFragmentTemp$$ViewBinder binder, RSMAboveStoreSchFragmentTemp target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onSearchListClick();
    
  }
}
