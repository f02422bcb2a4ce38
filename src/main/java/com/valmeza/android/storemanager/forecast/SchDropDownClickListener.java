/*
 * Forwards a debounced click on the schedule dropdown to RSMForecastFragment.onSchDropDownClick
 * with no arguments, so the fragment does not receive the clicked view.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchDropDownClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  SchDropDownClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onSchDropDownClick(
    );
  }
}
