/*
 * Forwards a tap on the filter screen's apply control to
 * RSMScheduleAlertsFilterActivity.onApplyClick, using ButterKnife's DebouncingOnClickListener so
 * that clicks arriving in quick succession are suppressed.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener extends DebouncingOnClickListener {
  final RSMScheduleAlertsFilterActivity$$ViewBinder binder;

  final RSMScheduleAlertsFilterActivity activity;

  FilterApplyClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder,
      RSMScheduleAlertsFilterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that pass the debounce; the tapped view is not passed on.
   */
  @Override
  public void doClick(View view) {
    this.activity.onApplyClick();
  }
}
