/*
 * Sends clicks on the calendar button to RSMTimecardExceptionMgmtPhoneFragment.onCalButtonClicked.
 * As a DebouncingOnClickListener, it drops repeat taps that come before it is re-enabled.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExceptionMgmtCalButtonClickListener extends DebouncingOnClickListener {
  final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder viewBinder;
  final RSMTimecardExceptionMgmtPhoneFragment fragment;

  ExceptionMgmtCalButtonClickListener(
      RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder,
      RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
    this.viewBinder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
    this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
  }

  /**
   * The view is dropped here, and the fragment's handler takes no arguments.
   */
  @Override public void doClick(View view) {
    fragment.onCalButtonClicked();
  }
}
