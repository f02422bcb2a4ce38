/*
 * Sends a tap to RSMShiftDetailsAddFragment.onCancelBtnClick through a DebouncingOnClickListener.
 * That base class ignores further taps until the first one has been handled, so a quick double tap
 * makes one call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCancelClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddFragment$$ViewBinder binder;
  final RSMShiftDetailsAddFragment fragment;

  AddCancelClickListener(RSMShiftDetailsAddFragment$$ViewBinder binder,
      RSMShiftDetailsAddFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onCancelBtnClick();
  }
}
