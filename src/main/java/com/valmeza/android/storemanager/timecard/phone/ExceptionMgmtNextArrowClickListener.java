/*
 * Routes taps on the next-arrow view to the fragment's onNextArrowClick. The debouncing base class
 * keeps a fast double tap from advancing twice.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExceptionMgmtNextArrowClickListener extends DebouncingOnClickListener {
  final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder viewBinder;
  final RSMTimecardExceptionMgmtPhoneFragment fragment;

  ExceptionMgmtNextArrowClickListener(
      RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder,
      RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
    this.viewBinder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
    this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
  }

  /**
   * The view is not forwarded; stepping forward is decided entirely by the fragment's own state.
   */
  @Override public void doClick(View view) {
    fragment.onNextArrowClick();
  }
}
