/*
 * Routes a tap on the Apply button to the popup's onapplyClick; the view binder creates this
 * listener and attaches it to that button.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummarySortPopup$$ViewBinder binder;

  final RSMTimecardManagerSummarySortPopup popup;

  ApplyClickListener(RSMTimecardManagerSummarySortPopup$$ViewBinder binder,
      RSMTimecardManagerSummarySortPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * The debouncing base class calls this only for a tap it lets through, so quick repeated taps do
   * not send the result twice.
   */
  @Override
  public void doClick(View view) {
    popup.onapplyClick();
  }
}
