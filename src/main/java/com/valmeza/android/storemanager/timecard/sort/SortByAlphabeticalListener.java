/*
 * Relays check changes of the alphabetical radio button to the popup's setCheckSortBy, casting the
 * changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByAlphabeticalListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  SortByAlphabeticalListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * Checking and unchecking are both forwarded and isChecked is dropped; setCheckSortBy reads the
   * button's own state and acts only when it is checked.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckSortBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckSortBy", 0));
  }
}
