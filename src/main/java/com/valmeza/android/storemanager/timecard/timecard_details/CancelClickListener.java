/*
 * Debounced click listener that routes taps on the edit punch fragment's cancel control to
 * onCancelBtnClick. Rapid repeat taps collapse into one call.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  final RSMTimecardEditPunchFragment fragment;

  CancelClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onCancelBtnClick();
  }
}
