/*
 * Routes a debounced click to the reassign-phone fragment's onIbSearchClicked, holding the binder
 * and fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReassignPhoneSearchClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsReassignPhoneFragment fragment;

  ReassignPhoneSearchClickListener(RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder,
                                   RSMShiftDetailsReassignPhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // Rapid repeat taps are filtered by the base class before this call.
    fragment.onIbSearchClicked();
  }
}
