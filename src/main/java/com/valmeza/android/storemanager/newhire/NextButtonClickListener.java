/*
 * Routes a debounced tap to the new-hire fragment's onNextButtonClick; quick repeat taps are
 * dropped by the ButterKnife base class.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
  final RSMNewHireFragment$$ViewBinder binder;
  
  final RSMNewHireFragment target;
  
  NextButtonClickListener(RSMNewHireFragment$$ViewBinder binder, RSMNewHireFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onNextButtonClick();
  }
}
