package com.valmeza.android.storemanager.timecard.sort;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByCustomListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  final ButterKnife.Finder finder;

  SortByCustomListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup, ButterKnife.Finder finder) {
    this.binder = binder;
    this.popup = popup;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    // Forwards every change, dropping the boolean because the popup reads isChecked itself.
    // castParam throws if p0 is not a RadioButton.
    popup.setCheckSortBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckSortBy", 0));
  }
}
