/*
 * Relays check changes of the performance rating radio button to the popup's setCheckSortBy,
 * casting the changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByPerformanceRatingListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  SortByPerformanceRatingListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * The boolean is not passed on; setCheckSortBy asks the button for its state, so a call from an
   * uncheck records nothing.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckSortBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckSortBy", 0));
  }
}
