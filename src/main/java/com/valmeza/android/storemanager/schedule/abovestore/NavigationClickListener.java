/*
 * Passes the clicked view to RSMAboveStoreSchFragmentTemp.onNavigationClick, unlike the other
 * click forwarders here, so the handler can tell which view was clicked. The ButterKnife base
 * class debounces the clicks.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;
  final RSMAboveStoreSchFragmentTemp target;

  NavigationClickListener (RSMAboveStoreSchFragmentTemp$$ViewBinder binder, RSMAboveStoreSchFragmentTemp target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View v) {
    
      target.onNavigationClick(v);
    
  }
}
