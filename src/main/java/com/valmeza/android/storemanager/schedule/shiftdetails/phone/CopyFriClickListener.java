/*
 * Forwards a debounced click to the copy fragment's Friday handler; the other copy-day listeners
 * differ only in the handler they call, so each day has its own class.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFriClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsCopyPhoneFragment fragment;
  final RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder;

  CopyFriClickListener(RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder, RSMShiftDetailsCopyPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCopyFriClick();
  }
}
