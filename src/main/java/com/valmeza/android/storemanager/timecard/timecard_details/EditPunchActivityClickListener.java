/*
 * Forwards a click on a bound view of the edit punch fragment to selectEditPunchActivity, passing
 * the clicked view; the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPunchActivityClickListener extends DebouncingOnClickListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  
  final RSMTimecardEditPunchFragment target;
  
  EditPunchActivityClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.selectEditPunchActivity(view);
  }
}
