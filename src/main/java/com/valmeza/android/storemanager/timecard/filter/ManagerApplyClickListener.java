/*
 * Sends a debounced tap on the manager summary filter popup's apply button to that popup's
 * onapplyClick; it is built with the popup's view binder.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerApplyClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummaryFilterPopup$$ViewBinder binder;
  final RSMTimecardManagerSummaryFilterPopup target;

  ManagerApplyClickListener(RSMTimecardManagerSummaryFilterPopup$$ViewBinder binder, RSMTimecardManagerSummaryFilterPopup target) {
    this.binder = binder;
    this.target = target;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    this.target.onapplyClick();
  }
}
