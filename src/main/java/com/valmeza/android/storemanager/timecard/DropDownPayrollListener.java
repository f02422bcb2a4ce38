/*
 * Forwards each click on its view to the drop-down's payroll handler, passing the clicked view
 * along.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DropDownPayrollListener extends DebouncingOnClickListener {
  final RSMTimecardDropDown$$ViewBinder viewBinder;
  final RSMTimecardDropDown dropDown;

  DropDownPayrollListener(RSMTimecardDropDown$$ViewBinder rsmTimecardDropDown$$ViewBinder, final RSMTimecardDropDown dropDown) {
    this.viewBinder = rsmTimecardDropDown$$ViewBinder;
    this.dropDown = dropDown;
  }

  @Override
  public void doClick(final View view) {
    // Reached only for clicks that the debouncing base accepts, so quick double taps call
    // onPayrollClicked once.
    this.dropDown.onPayrollClicked(view);
  }
}
