/*
 * Forwards each debounced click to RSMSelectStoreFragment.onButtonSelectStoreClear. The
 * ButterKnife base class skips clicks that arrive before an accepted one has been processed, and
 * the view is not passed on.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectStoreClearClickListener extends DebouncingOnClickListener {
  final RSMSelectStoreFragment$$ViewBinder binder;
  final RSMSelectStoreFragment target;

  SelectStoreClearClickListener (RSMSelectStoreFragment$$ViewBinder binder, RSMSelectStoreFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onButtonSelectStoreClear();
    
  }
}
