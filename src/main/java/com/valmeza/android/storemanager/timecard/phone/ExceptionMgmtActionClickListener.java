/*
 * Forwards clicks on a bound view to the fragment's onActionSelectionClick. ButterKnife's
 * DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
 * double tap fires once.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExceptionMgmtActionClickListener extends DebouncingOnClickListener {
  final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder viewBinder;
  final RSMTimecardExceptionMgmtPhoneFragment fragment;

  ExceptionMgmtActionClickListener(
      RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder,
      RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
    this.viewBinder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
    this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
  }

  /**
   * The clicked view is not passed on; the fragment alone decides what selecting an action does.
   */
  @Override public void doClick(View view) {
    fragment.onActionSelectionClick();
  }
}
