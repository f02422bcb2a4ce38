/*
 * Turns a debounced click on its bound view into a call to the add-phone fragment's onBackClicked.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  BackClickListener(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                    RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped here because onBackClicked takes no parameters, so any view bound
   * to this listener acts the same.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onBackClicked();
  }
}
