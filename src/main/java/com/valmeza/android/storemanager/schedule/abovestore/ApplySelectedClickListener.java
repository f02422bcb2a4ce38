/*
 * Routes a debounced click to RSMSelectStoreFragment.onButtonApplySelected and ignores the clicked
 * view. The ButterKnife base class filters out repeat clicks that arrive before the first has been
 * handled.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplySelectedClickListener extends DebouncingOnClickListener {
  final RSMSelectStoreFragment$$ViewBinder binder;
  final RSMSelectStoreFragment target;

  ApplySelectedClickListener (RSMSelectStoreFragment$$ViewBinder binder, RSMSelectStoreFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onButtonApplySelected();
    
  }
}
