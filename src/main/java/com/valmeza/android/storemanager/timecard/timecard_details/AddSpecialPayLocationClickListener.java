/*
 * Forwards a debounced click on a bound view of the special-pay edit fragment to
 * onClickAddSpecailPayLocation; unlike the department listener, this one does not pass the clicked
 * view on.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSpecialPayLocationClickListener extends DebouncingOnClickListener {
  final RSMSpecialPayDetailsEditFragment$$ViewBinder binder;
  
  final RSMSpecialPayDetailsEditFragment target;
  
  AddSpecialPayLocationClickListener(RSMSpecialPayDetailsEditFragment$$ViewBinder binder, RSMSpecialPayDetailsEditFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.onClickAddSpecailPayLocation();
  }
}
