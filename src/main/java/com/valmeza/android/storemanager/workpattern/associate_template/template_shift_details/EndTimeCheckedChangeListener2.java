/*
 * Relays every checked-state change, to checked or to unchecked, to the fragment's
 * setEndTimeCheckGroupBy, handing over the button itself cast to RadioButton rather than the
 * boolean.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EndTimeCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;

  final RSMAddEditTemplateShiftFragment fragment;

  final ButterKnife.Finder finder;

  EndTimeCheckedChangeListener2(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The two zeros mark listener parameter 0 and target parameter 0, so a failed cast reports
    // which binding is wrong.
    fragment.setEndTimeCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
  }
}
