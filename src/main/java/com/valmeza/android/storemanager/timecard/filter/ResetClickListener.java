/*
 * Passes a debounced tap on the payroll filter popup's Reset button to onResetClick; the view
 * binder creates it and attaches it to btn_Reset in bind.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollFilterPopup$$ViewBinder binder;
  final RSMTimecardPayRollFilterPopup target;

  ResetClickListener(RSMTimecardPayRollFilterPopup$$ViewBinder binder, RSMTimecardPayRollFilterPopup target) {
    this.binder = binder;
    this.target = target;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    this.target.onResetClick();
  }
}
