/*
 * Delivers a debounced click on another bound view to the add-phone fragment's onViewClicked,
 * sharing that handler with the other add-phone view listeners.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhoneViewClickListener2 extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneViewClickListener2(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                             RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The view is forwarded as the handler's only clue to which of the shared controls was tapped.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
