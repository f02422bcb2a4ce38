/*
 * Forwards a debounced click on the audit-trail report icon to
 * RSMForecastFragment.onReportIconTapped with no arguments, so the clicked view is not passed.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportIconClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  ReportIconClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onReportIconTapped(
    );
  }
}
