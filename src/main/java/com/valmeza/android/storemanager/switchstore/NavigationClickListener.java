/*
 * Forwards debounced clicks to the switch-store fragment's onNavigationClick. Unlike the filter
 * listener, it passes the clicked view along. The binder is kept next to the fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
   final RSMSwitchStoreFragment fragment;
   final RSMSwitchStoreFragment$$ViewBinder binder;

   NavigationClickListener(RSMSwitchStoreFragment$$ViewBinder binder, RSMSwitchStoreFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      this.fragment.onNavigationClick(view);
   }
}
