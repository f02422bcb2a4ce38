/*
 * Passes each check-state change of a compound button in the workload display preference fragment
 * to setCheckGroupBy, with the button cast to RadioButton.
 */
package com.valmeza.android.storemanager.workload;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class GroupByRadioListener implements CompoundButton.OnCheckedChangeListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder;
    final RSMWorkLoadDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    GroupByRadioListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder, RSMWorkLoadDisplayPreferenceFragment target, ButterKnife.Finder finder) {
      this.viewBinder = viewBinder;
      this.target = target;
      this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The setter gets only the button, never the checked flag, so it also fires when a button is
      // unchecked; a non-RadioButton makes castParam throw.
      target.setCheckGroupBy(
        finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0)
      );
    }
  }
