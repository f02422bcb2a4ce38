/*
 * Relays check changes of the job code radio button to the popup's setCheckGroupBy, casting the
 * changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class GroupByJobCodeListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  GroupByJobCodeListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * Every change is forwarded, including the uncheck done when another group button is chosen;
   * setCheckGroupBy acts only when the button it reads is checked.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
