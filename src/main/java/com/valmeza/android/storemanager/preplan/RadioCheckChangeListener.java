/*
 * Forwards a radio button's checked-state change to
 * RSMAddMinimumCoverageTab.onRadioButtonCheckChanged, passing only the button.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class RadioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;

  final ButterKnife.Finder finder;

  final RSMAddMinimumCoverageTab tab;

  RadioCheckChangeListener(RSMAddMinimumCoverageTab$$ViewBinder binder,
      RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // castParam converts the CompoundButton to RadioButton; the method names and zero indexes only
    // label the error if that cast fails.
    tab.onRadioButtonCheckChanged(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
  }
}
