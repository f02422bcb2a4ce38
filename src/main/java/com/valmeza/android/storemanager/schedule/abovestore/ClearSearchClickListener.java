/*
 * Sends a debounced click to RSMSelectStoreFragment.onBtnClearSearchClick and ignores the clicked
 * view. The ButterKnife base class drops repeat clicks that arrive before the first one is
 * handled.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener extends DebouncingOnClickListener {
  final RSMSelectStoreFragment$$ViewBinder binder;
  final RSMSelectStoreFragment target;

  ClearSearchClickListener (RSMSelectStoreFragment$$ViewBinder binder, RSMSelectStoreFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onBtnClearSearchClick();
    
  }
}
