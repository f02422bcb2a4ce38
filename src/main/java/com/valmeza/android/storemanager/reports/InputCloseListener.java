/*
 * Forwards a debounced click to the input activity's onCloseClick with the clicked view;
 * ButterKnife's base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputCloseListener extends DebouncingOnClickListener {
  final RSMReportInputActivity$$ViewBinder binder;
  final RSMReportInputActivity target;

  InputCloseListener(
    RSMReportInputActivity$$ViewBinder binder,
    RSMReportInputActivity target
  ) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClick(view);
  }
}
