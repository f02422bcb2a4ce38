/*
 * Forwards a debounced click on the edit activity's save control to
 * RMSForecastEditActivity.saveNewValue with no arguments, so the clicked view is not passed.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RMSForecastEditActivity$$ViewBinder binder;

  final RMSForecastEditActivity activity;

  SaveClickListener(RMSForecastEditActivity$$ViewBinder binder, RMSForecastEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(
    View view
  ) {
    activity.saveNewValue(
    );
  }
}
