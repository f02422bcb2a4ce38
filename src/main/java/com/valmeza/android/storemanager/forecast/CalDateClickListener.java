/*
 * Forwards a debounced click to RSMForecastFragment.selectCalDate with no arguments, so the
 * fragment does not receive the clicked view.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalDateClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  CalDateClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.selectCalDate(
    );
  }
}
