/*
 * Debounced click listener that passes a tap on the over and shorts entry, with its view, to the
 * report drop-down's onOverAndShortsReportClicked.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DropDownOverAndShortsClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the drop-down reference; doClick uses only the drop-down.
   */
  final RSMReportDropDown$$ViewBinder binder;
  final RSMReportDropDown dropDown;

  DropDownOverAndShortsClickListener(RSMReportDropDown$$ViewBinder binder,
      RSMReportDropDown dropDown) {
    this.binder = binder;
    this.dropDown = dropDown;
  }

  @Override public void doClick(View view) {
    dropDown.onOverAndShortsReportClicked(view);
  }
}
