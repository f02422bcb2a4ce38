/*
 * Passes a debounced click on a bound add-phone fragment view to the fragment's shared
 * onViewClicked handler.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhoneViewClickListener3 extends DebouncingOnClickListener
{
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneViewClickListener3(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsAddPhoneFragment fragment)
  {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The fragment receives the exact view that was tapped, not a fixed identifier.
    fragment.onViewClicked(view);
  }
}
