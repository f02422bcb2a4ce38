/*
 * Forwards clicks on the bound view to the switch-store fragment's onFilterClick. ButterKnife's
 * debouncing base drops rapid repeat clicks. The binder is kept next to the fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
   final RSMSwitchStoreFragment fragment;
   final RSMSwitchStoreFragment$$ViewBinder binder;

   FilterClickListener(RSMSwitchStoreFragment$$ViewBinder binder, RSMSwitchStoreFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      this.fragment.onFilterClick();
   }
}
