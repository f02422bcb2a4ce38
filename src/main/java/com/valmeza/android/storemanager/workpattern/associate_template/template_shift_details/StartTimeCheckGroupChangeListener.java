/*
 * Passes the radio button whose checked state changed to the fragment's setStartTimeCheckGroupBy,
 * on both checking and unchecking since isChecked is not forwarded.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class StartTimeCheckGroupChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;
  final ButterKnife.Finder finder;

  StartTimeCheckGroupChangeListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.target = target;
    this.finder = finder;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // ButterKnife's castParam casts the button to RadioButton; the method names and indexes only
    // label the exception thrown when the cast fails.
    target.setStartTimeCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setStartTimeCheckGroupBy", 0));
  }
}
