/*
 * Sends a debounced click on its bound view to the reassign fragment's
 * onMyStoreReassignBtnClicked, which takes no arguments.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyStoreReassignClickListener2 extends DebouncingOnClickListener {
  final RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsReassignPhoneFragment fragment;

  MyStoreReassignClickListener2(RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder,
                                RSMShiftDetailsReassignPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped because the reassign handler needs no view, so any view bound here
   * acts the same.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onMyStoreReassignBtnClicked();
  }
}
