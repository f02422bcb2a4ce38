/*
 * Relays clicks on the legend view to the fragment's onLegendViewClicked. The debouncing base
 * class ignores a second tap that lands before it re-enables clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExceptionMgmtLegendClickListener extends DebouncingOnClickListener {
  final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder viewBinder;
  final RSMTimecardExceptionMgmtPhoneFragment fragment;

  ExceptionMgmtLegendClickListener(
      RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder,
      RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
    this.viewBinder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
    this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
  }

  /**
   * The fragment is called without the view, so the legend handler cannot tell which view fired.
   */
  @Override public void doClick(View view) {
    fragment.onLegendViewClicked();
  }
}
