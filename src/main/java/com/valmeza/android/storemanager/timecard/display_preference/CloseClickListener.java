/*
 * Sends a click on the popup's close button to onCloseClick; the debouncing base class ignores
 * repeat clicks in quick succession, so dismiss runs once per tap.
 */
package com.valmeza.android.storemanager.timecard.display_preference;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummaryDisplayPrefPopup$$ViewBinder binder;
  final RSMTimecardManagerSummaryDisplayPrefPopup popup;

  CloseClickListener(RSMTimecardManagerSummaryDisplayPrefPopup$$ViewBinder binder, RSMTimecardManagerSummaryDisplayPrefPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override
  public void doClick(View view) {
    popup.onCloseClick();
  }
}
