/*
 * Forwards a click on a bound view of the add-actions activity to selectAddShiftLocation, passing
 * the clicked view; the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddShiftLocationClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;
  
  final RSMTimecardAddActionsActivity target;
  
  AddShiftLocationClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.selectAddShiftLocation(view);
  }
}
