/*
 * Calls the copy fragment's Sunday handler for each click that passes the base class's debounce,
 * which drops repeat taps arriving before it re-enables clicks.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySunClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsCopyPhoneFragment fragment;
  final RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder;

  CopySunClickListener(RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder, RSMShiftDetailsCopyPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCopySunClick();
  }
}
