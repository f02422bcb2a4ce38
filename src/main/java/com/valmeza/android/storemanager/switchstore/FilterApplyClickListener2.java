/*
 * Forwards clicks on the bound view to the filter fragment's onApplyClick. ButterKnife's
 * debouncing base drops rapid repeat clicks. The binder is kept next to the fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener2 extends DebouncingOnClickListener {
   final RSMSwitchStoreFilterFragment fragment;
   final RSMSwitchStoreFilterFragment$$ViewBinder binder;

   FilterApplyClickListener2(RSMSwitchStoreFilterFragment$$ViewBinder binder, RSMSwitchStoreFilterFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   /**
    * Runs once per click that passes the debounce, with no check of which view fired.
    */
   public void doClick(View view) {
      this.fragment.onApplyClick();
   }
}
