/*
 * Forwards a debounced click on the filter button to RSMForecastFragment.onFilterButtonClick and
 * passes the clicked view on, so the fragment can read it.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  FilterClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onFilterButtonClick(
      view
    );
  }
}
