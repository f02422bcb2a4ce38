/*
 * Calls onNextBtnClick on RSMAboveStoreSchFragmentTemp for clicks the ButterKnife debouncing base
 * class accepts; it ignores further clicks until the current one has been handled. The view is
 * dropped.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;
  final RSMAboveStoreSchFragmentTemp target;

  NextClickListener (RSMAboveStoreSchFragmentTemp$$ViewBinder binder, RSMAboveStoreSchFragmentTemp target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onNextBtnClick();
    
  }
}
