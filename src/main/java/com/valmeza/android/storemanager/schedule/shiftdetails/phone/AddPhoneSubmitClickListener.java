/*
 * Routes a debounced click on its bound view to the add-phone fragment's shared onViewClicked
 * handler, the same target used by several other listeners in this package.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhoneSubmitClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneSubmitClickListener(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                              RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The view argument is handed straight through, because the shared handler needs it to tell this
   * control apart from the others.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
