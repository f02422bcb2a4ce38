/*
 * Routes a debounced click to the reassign-phone fragment's onNearByStoreReassignBtnClicked,
 * storing the binder and fragment passed at binding time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReassignPhoneNearByClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsReassignPhoneFragment fragment;

  ReassignPhoneNearByClickListener(RSMShiftDetailsReassignPhoneFragment$$ViewBinder viewBinder,
                                   RSMShiftDetailsReassignPhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The clicked view is not forwarded; the fragment method takes no arguments.
    fragment.onNearByStoreReassignBtnClicked();
  }
}
