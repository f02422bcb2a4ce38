/*
 * Forwards a debounced click on its bound view to the add-phone fragment's onSearchClicked,
 * handing over the clicked view.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  SearchClickListener2(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                       RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The view goes through because onSearchClicked takes it as a parameter.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onSearchClicked(view);
  }
}
