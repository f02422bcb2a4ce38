/*
 * Forwards debounced clicks to RSMSelectStoreFragment.onButtonResetClick. The ButterKnife base
 * class calls doClick only for clicks it accepts and drops repeats that arrive before the first is
 * handled.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener2 extends DebouncingOnClickListener {
  final RSMSelectStoreFragment$$ViewBinder binder;
  final RSMSelectStoreFragment target;

  ResetClickListener2 (RSMSelectStoreFragment$$ViewBinder binder, RSMSelectStoreFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onButtonResetClick();
    
  }
}
