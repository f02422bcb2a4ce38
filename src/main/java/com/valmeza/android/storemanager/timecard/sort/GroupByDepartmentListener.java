/*
 * Relays check changes of the department radio button to the popup's setCheckGroupBy, casting the
 * changed button to RadioButton through the finder.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class GroupByDepartmentListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  GroupByDepartmentListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  /**
   * Both checking and unchecking are forwarded and isChecked is dropped; setCheckGroupBy reads the
   * button's own state, so the unchecks it triggers itself come back here and are ignored there.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    popup.setCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
