/*
 * Relays check changes of the seniority radio button to the popup's setCheckSortBy, casting the
 * changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortBySeniorityListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  SortBySeniorityListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * Fires for checks made in code too, such as the one onCreateView makes when the saved sort type
   * is Seniority, so that restore also unchecks the other sort buttons.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckSortBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckSortBy", 0));
  }
}
