/*
 * Passes each checked-state change of a lock-option compound button to the shift lock fragment's
 * setLockCheckGroupBy, with the button cast to RadioButton; the isChecked flag is dropped, so
 * unchecking also triggers the call.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class LockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder;

  final RSMAssociateTemplateDetailsShiftLockFragment fragment;

  final ButterKnife.Finder finder;

  LockCheckedChangeListener(RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder viewBinder,
      RSMAssociateTemplateDetailsShiftLockFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // A source that is not a RadioButton makes castParam throw IllegalStateException.
    fragment.setLockCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setLockCheckGroupBy", 0));
  }
}
