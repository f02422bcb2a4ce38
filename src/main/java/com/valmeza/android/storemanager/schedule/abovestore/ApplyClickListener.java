/*
 * Forwards a debounced click on the display preference fragment's apply button to its
 * onApplyBtnClick. The ButterKnife base class drops rapid repeat clicks.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;

  ApplyClickListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onApplyBtnClick();
    
  }
}
