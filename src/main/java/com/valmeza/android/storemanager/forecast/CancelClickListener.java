package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the edit activity's cancelTapped. The clicked view is not passed.
 * The binder is kept but not read here.
 */
class CancelClickListener extends DebouncingOnClickListener {
  final RMSForecastEditActivity$$ViewBinder binder;

  final RMSForecastEditActivity activity;

  CancelClickListener(RMSForecastEditActivity$$ViewBinder binder, RMSForecastEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(
    View view
  ) {
    activity.cancelTapped(
    );
  }
}
