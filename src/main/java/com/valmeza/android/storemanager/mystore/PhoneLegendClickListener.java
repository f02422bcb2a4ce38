/*
 * Forwards a tap on the phone schedule-alerts legend control to
 * RSMScheduleAlertsPhoneFragment.onLegendClick, and ButterKnife's DebouncingOnClickListener
 * suppresses clicks that arrive in quick succession.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLegendClickListener extends DebouncingOnClickListener {
  final RSMScheduleAlertsPhoneFragment$$ViewBinder binder;

  final RSMScheduleAlertsPhoneFragment fragment;

  PhoneLegendClickListener(RSMScheduleAlertsPhoneFragment$$ViewBinder binder,
      RSMScheduleAlertsPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A rapid double tap reaches the fragment only once.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onLegendClick();
  }
}
