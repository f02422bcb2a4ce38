/*
 * Routes a debounced tap to the tab fragment's onCloseBtnClick; quick repeat taps are dropped by
 * the ButterKnife base class.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabCloseClickListener extends DebouncingOnClickListener {
  final RSMNewHireTabFragment$$ViewBinder binder;
  
  final RSMNewHireTabFragment target;
  
  TabCloseClickListener(RSMNewHireTabFragment$$ViewBinder binder, RSMNewHireTabFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onCloseBtnClick();
  }
}
