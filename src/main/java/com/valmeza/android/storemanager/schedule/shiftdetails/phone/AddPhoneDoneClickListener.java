/*
 * Forwards a click on its bound view to the add-phone fragment's shared onViewClicked handler,
 * once ButterKnife's DebouncingOnClickListener has let the click through.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhoneDoneClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneDoneClickListener(RSMShiftDetailsAddPhoneFragment$$ViewBinder viewBinder,
                            RSMShiftDetailsAddPhoneFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is passed on unchanged so that the one shared handler can tell which control
   * fired.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
