/*
 * Forwards a click on a bound view of the associate details activity to onPreviousAssociateClick,
 * without passing the view; the debouncing base class drops rapid repeat clicks before doClick
 * runs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousAssociateClickListener extends DebouncingOnClickListener {
  final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
  
  final RSMTimecardAssociateDetailsActivity target;
  
  PreviousAssociateClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.onPreviousAssociateClick();
  }
}
