/*
 * Routes a click on the shift lock fragment's cancel control to its onCancelClick, with rapid
 * repeat taps collapsed by the debouncing base class.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockCancelClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder;

  final RSMAssociateTemplateDetailsShiftLockFragment fragment;

  LockCancelClickListener(RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder,
      RSMAssociateTemplateDetailsShiftLockFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // doClick is overridden rather than onClick so the base class can filter the click first.
    fragment.onCancelClick();
  }
}
