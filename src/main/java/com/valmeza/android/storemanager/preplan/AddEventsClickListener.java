package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A {@linkplain DebouncingOnClickListener debouncing} {@linkplain android.view.View.OnClickListener click listener}
 * for the {@code onAddEventsClick} method.
 * </p>
 */
class AddEventsClickListener extends DebouncingOnClickListener {

  final RSMAddNewUpcomingPopup$$ViewBinder binder;
  final RSMAddNewUpcomingPopup popup;

  AddEventsClickListener(RSMAddNewUpcomingPopup$$ViewBinder viewBinder, RSMAddNewUpcomingPopup target) {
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
    popup.onAddEventsClick();
  }
}
