/*
 * Forwards each checked-state change of its bound button to the fragment's
 * setStartTimeCheckGroupBy, as StartTimeCheckGroupChangeListener does; the isChecked flag is
 * dropped.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class StartTimeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;
  final ButterKnife.Finder finder;

  StartTimeCheckedChangeListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.target = target;
    this.finder = finder;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // castParam performs the RadioButton cast, and its name and index arguments serve only to
    // describe a failed cast in the exception message.
    target.setStartTimeCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setStartTimeCheckGroupBy", 0));
  }
}
