/*
 * Hands a debounced click on its bound view to the add-phone fragment's onCancelSearchClick, which
 * ends the search state there.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  CancelSearchClickListener(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                            RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is passed through because onCancelSearchClick takes it as an argument, unlike
   * the back handler.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onCancelSearchClick(view);
  }
}
