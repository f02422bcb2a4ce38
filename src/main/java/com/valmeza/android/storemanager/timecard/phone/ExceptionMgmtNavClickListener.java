/*
 * Passes clicks on a navigation view to RSMTimecardExceptionMgmtPhoneFragment.onNavClicked.
 * DebouncingOnClickListener suppresses taps that arrive too quickly after one it has just handled.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExceptionMgmtNavClickListener extends DebouncingOnClickListener {
  final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder viewBinder;
  final RSMTimecardExceptionMgmtPhoneFragment fragment;

  ExceptionMgmtNavClickListener(
      RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder,
      RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
    this.viewBinder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
    this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
  }

  /**
   * The clicked view is handed on, so the fragment can branch on which navigation control was
   * pressed.
   */
  @Override public void doClick(View view) {
    fragment.onNavClicked(view);
  }
}
