/*
 * Routes a debounced tap to the new-hire fragment's selectCountry; quick repeat taps are dropped
 * by the ButterKnife base class.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCountryClickListener extends DebouncingOnClickListener {
  final RSMNewHireFragment$$ViewBinder binder;
  
  final RSMNewHireFragment target;
  
  SelectCountryClickListener(RSMNewHireFragment$$ViewBinder binder, RSMNewHireFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.selectCountry();
  }
}
