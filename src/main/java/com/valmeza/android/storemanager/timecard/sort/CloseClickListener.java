/*
 * Routes a tap on the close button to the popup's onCloseClick; the view binder creates it and
 * attaches it to that button.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  CloseClickListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * Reached through the debouncing base class, so a burst of taps leads to one dismiss call rather
   * than several.
   */
  @Override
  public void doClick(View view) {
    popup.onCloseClick();
  }
}
