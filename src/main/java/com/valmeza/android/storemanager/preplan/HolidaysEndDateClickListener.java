package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A {@linkplain DebouncingOnClickListener debouncing} {@linkplain android.view.View.OnClickListener click listener}
 * for the {@code OnEndDateClick} method.
 * </p>
 */
class HolidaysEndDateClickListener extends DebouncingOnClickListener {

  final RSMAddHolidaysActivity$$ViewBinder binder;
  final RSMAddHolidaysActivity activity;

  HolidaysEndDateClickListener(RSMAddHolidaysActivity$$ViewBinder viewBinder, RSMAddHolidaysActivity target) {
    super();
    binder = viewBinder;
    activity = target;
  }

  /**
   * Taps are debounced across all such listeners, so a repeat tap before the main thread
   * re-enables clicks is dropped.
   */
  @Override
  public void doClick(View view) {
    activity.OnEndDateClick();
  }
}
