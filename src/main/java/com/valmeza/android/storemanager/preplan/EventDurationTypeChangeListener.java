/*
 * Passes the compound button whose checked state changed to
 * RSMAddMinimumCoverageTab.onEventDurationTypeChange, after the ButterKnife Finder casts it to
 * RadioButton.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EventDurationTypeChangeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  EventDurationTypeChangeListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
    // This fires on both check and uncheck because isChecked is ignored. castParam fails if the
    // button is not a RadioButton.
    tab.onEventDurationTypeChange(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onEventDurationTypeChange", 0));
  }
}
