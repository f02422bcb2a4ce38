/*
 * Routes a debounced click to the reassign-phone fragment's onBtnClearSearchClicked, keeping the
 * binder and fragment it was constructed with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReassignPhoneClearSearchClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsReassignPhoneFragment fragment;

  ReassignPhoneClearSearchClickListener(RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder,
                                        RSMShiftDetailsReassignPhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // Each accepted click makes one onBtnClearSearchClicked call with no arguments.
    fragment.onBtnClearSearchClicked();
  }
}
