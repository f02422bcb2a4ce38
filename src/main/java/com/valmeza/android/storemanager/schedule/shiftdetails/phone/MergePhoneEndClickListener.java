/*
 * Routes a debounced click to the merge-phone fragment's onSchEndClick, holding the binder and
 * fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergePhoneEndClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergePhoneFragment fragment;

  MergePhoneEndClickListener(RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder,
                             RSMShiftDetailsMergePhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // Each accepted click produces one onSchEndClick call, with no view argument.
    fragment.onSchEndClick();
  }
}
