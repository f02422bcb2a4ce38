/*
 * Radio button listener used by the shift fragment's view binder that hands the changed button to
 * setEndTimeCheckGroupBy.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EndTimeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTemplateShiftFragment$$ViewBinder binder;
  final ButterKnife.Finder finder;
  final RSMTemplateShiftFragment shiftFragment;

  EndTimeCheckChangeListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment shiftFragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.shiftFragment = shiftFragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // The checked flag is ignored, so the fragment is called both for the button being checked and
    // for the one being unchecked; castParam casts to RadioButton and fails with a message naming
    // both methods if the view is another type.
    this.shiftFragment.setEndTimeCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
  }
}
