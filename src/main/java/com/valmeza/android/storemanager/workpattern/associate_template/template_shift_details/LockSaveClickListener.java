/*
 * Sends a click on the shift lock fragment's save control to onSaveClick; taps that land before
 * the debouncing base class re-enables clicks produce only one call.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockSaveClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder;

  final RSMAssociateTemplateDetailsShiftLockFragment fragment;

  LockSaveClickListener(RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder,
      RSMAssociateTemplateDetailsShiftLockFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSaveClick();
  }
}
