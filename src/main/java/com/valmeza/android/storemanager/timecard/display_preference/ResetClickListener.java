/*
 * Sends a click on the popup's Reset button to onResetClick; the debouncing base class ignores
 * repeat clicks in quick succession, so one tap resets once.
 */
package com.valmeza.android.storemanager.timecard.display_preference;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummaryDisplayPrefPopup$$ViewBinder binder;
  final RSMTimecardManagerSummaryDisplayPrefPopup popup;

  ResetClickListener(RSMTimecardManagerSummaryDisplayPrefPopup$$ViewBinder binder, RSMTimecardManagerSummaryDisplayPrefPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override
  public void doClick(View view) {
    popup.onResetClick();
  }
}
