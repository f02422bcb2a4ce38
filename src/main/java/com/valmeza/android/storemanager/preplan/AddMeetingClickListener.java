package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A {@linkplain DebouncingOnClickListener debouncing} {@linkplain android.view.View.OnClickListener click listener}
 * for the {@code onAddMeetingClick} method.
 * </p>
 */
class AddMeetingClickListener extends DebouncingOnClickListener {

  final RSMAddNewUpcomingPopup$$ViewBinder binder;
  final RSMAddNewUpcomingPopup popup;

  AddMeetingClickListener(RSMAddNewUpcomingPopup$$ViewBinder viewBinder, RSMAddNewUpcomingPopup target) {
    super();
    binder = viewBinder;
    popup = target;
  }

  /**
   * Taps are debounced across all such listeners, so a repeat tap before the main thread
   * re-enables clicks is dropped.
   */
  @Override
  public void doClick(View view) {
    popup.onAddMeetingClick();
  }
}
