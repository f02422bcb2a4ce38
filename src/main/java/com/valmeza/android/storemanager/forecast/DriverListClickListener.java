/*
 * Forwards a debounced click on the graph's driver name to RSMForecastFragment.showDriverListPopUp
 * with no arguments, so the clicked view is not passed.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverListClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  DriverListClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.showDriverListPopUp(
    );
  }
}
