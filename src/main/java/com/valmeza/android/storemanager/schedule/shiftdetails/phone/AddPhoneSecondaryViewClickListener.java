/*
 * Passes a debounced click on a bound add-phone fragment view to the fragment's shared
 * onViewClicked handler.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhoneSecondaryViewClickListener extends DebouncingOnClickListener
{
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneSecondaryViewClickListener(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                                     RSMShiftDetailsAddPhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The target is the same as in the other add-phone listeners, and the passed view is the only
    // thing that differs between them.
    fragment.onViewClicked(view);
  }
}
