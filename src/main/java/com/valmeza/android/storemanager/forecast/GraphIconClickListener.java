/*
 * Forwards a debounced click on the graph icon to RSMForecastFragment.onGraphIconClick with no
 * arguments, so the fragment does not receive the clicked view.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraphIconClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  GraphIconClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onGraphIconClick(
    );
  }
}
