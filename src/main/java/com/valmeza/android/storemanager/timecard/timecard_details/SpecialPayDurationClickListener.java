/*
 * Forwards a click on a bound view of the special-pay edit fragment to onClickDuration, without
 * passing the view; the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayDurationClickListener extends DebouncingOnClickListener {
  final RSMSpecialPayDetailsEditFragment$$ViewBinder binder;
  
  final RSMSpecialPayDetailsEditFragment target;
  
  SpecialPayDurationClickListener(RSMSpecialPayDetailsEditFragment$$ViewBinder binder, RSMSpecialPayDetailsEditFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.onClickDuration();
  }
}
