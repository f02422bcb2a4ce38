/*
 * Routes a debounced click to the merge-phone fragment's onCancelBtnClick, keeping the view binder
 * and fragment it was built with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergePhoneCancelClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsMergePhoneFragment fragment;

  MergePhoneCancelClickListener(RSMShiftDetailsMergePhoneFragment$$ViewBinder viewBinder,
                                RSMShiftDetailsMergePhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The clicked view is not passed on; the fragment handler takes no arguments.
    fragment.onCancelBtnClick();
  }
}
