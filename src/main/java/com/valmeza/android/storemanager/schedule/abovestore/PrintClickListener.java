/*
 * Triggers onPrintClick on RSMAboveStoreSchFragmentTemp for clicks the ButterKnife debouncing base
 * class passes through. The clicked view is not forwarded, so the handler takes no arguments.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;
  final RSMAboveStoreSchFragmentTemp target;

  PrintClickListener (RSMAboveStoreSchFragmentTemp$$ViewBinder binder, RSMAboveStoreSchFragmentTemp target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onPrintClick();
    
  }
}
