/*
 * Debounced click listener that passes a tap on the store weekly report entry, with its view, to
 * the report drop-down's onStoreScheduleWeeklyReportClicked.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DropDownStoreWeeklyReportClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the drop-down reference; doClick uses only the drop-down.
   */
  final RSMReportDropDown$$ViewBinder binder;
  final RSMReportDropDown dropDown;

  DropDownStoreWeeklyReportClickListener(RSMReportDropDown$$ViewBinder binder,
      RSMReportDropDown dropDown) {
    this.binder = binder;
    this.dropDown = dropDown;
  }

  @Override public void doClick(View view) {
    dropDown.onStoreScheduleWeeklyReportClicked(view);
  }
}
