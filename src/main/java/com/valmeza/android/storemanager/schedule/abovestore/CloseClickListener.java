/*
 * Calls onCloseBtnClick on the display preference fragment for each click the debouncing base
 * class accepts. The clicked view is not passed on, so the target cannot tell which view fired.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;

  CloseClickListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onCloseBtnClick();
    
  }
}
