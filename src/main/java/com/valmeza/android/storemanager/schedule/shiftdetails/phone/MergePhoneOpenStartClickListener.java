/*
 * Routes a debounced click to the merge-phone fragment's onOpenStartClick, storing the binder and
 * fragment passed at binding time.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergePhoneOpenStartClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergePhoneFragment fragment;

  MergePhoneOpenStartClickListener(RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder,
                                   RSMShiftDetailsMergePhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // Repeat taps filtered out by the base class never reach this call.
    fragment.onOpenStartClick();
  }
}
