/*
 * Routes a debounced tap to the tab fragment's onNavigationClick and passes the tapped view along;
 * the ButterKnife base class drops quick repeat taps.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabNavigationClickListener extends DebouncingOnClickListener {
  final RSMNewHireTabFragment$$ViewBinder binder;
  
  final RSMNewHireTabFragment target;
  
  TabNavigationClickListener(RSMNewHireTabFragment$$ViewBinder binder, RSMNewHireTabFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onNavigationClick(view);
  }
}
