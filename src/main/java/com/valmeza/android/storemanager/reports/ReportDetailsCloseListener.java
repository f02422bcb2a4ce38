/*
 * Forwards a debounced click to the details activity's onCloseClick with the clicked view;
 * ButterKnife's base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportDetailsCloseListener extends DebouncingOnClickListener {
  final RSMReportDetailsActivity$$ViewBinder binder;
  final RSMReportDetailsActivity target;

  ReportDetailsCloseListener(
    RSMReportDetailsActivity$$ViewBinder binder,
    RSMReportDetailsActivity target
  ) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClick(view);
  }
}
