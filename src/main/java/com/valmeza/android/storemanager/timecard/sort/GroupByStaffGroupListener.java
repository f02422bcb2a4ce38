/*
 * Relays check changes of the staff group radio button to the popup's setCheckGroupBy, casting the
 * changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class GroupByStaffGroupListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  GroupByStaffGroupListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * The boolean argument is not passed on; the popup asks the button for its state, which gives
   * the same result for checks made in code and by the user.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
