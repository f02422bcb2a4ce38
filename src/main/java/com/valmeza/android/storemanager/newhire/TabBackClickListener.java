/*
 * Routes a debounced tap to the tab fragment's onClickBack; quick repeat taps are dropped by the
 * ButterKnife base class.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabBackClickListener extends DebouncingOnClickListener {
  final RSMNewHireTabFragment$$ViewBinder binder;
  
  final RSMNewHireTabFragment target;
  
  TabBackClickListener(RSMNewHireTabFragment$$ViewBinder binder, RSMNewHireTabFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickBack();
  }
}
