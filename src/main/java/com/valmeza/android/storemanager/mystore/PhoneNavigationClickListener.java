/*
 * Forwards a tap on a phone schedule-alerts navigation control to
 * RSMScheduleAlertsPhoneFragment.onNavigationClick, with ButterKnife's DebouncingOnClickListener
 * suppressing clicks that arrive in quick succession.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNavigationClickListener extends DebouncingOnClickListener {
  final RSMScheduleAlertsPhoneFragment$$ViewBinder binder;

  final RSMScheduleAlertsPhoneFragment fragment;

  PhoneNavigationClickListener(RSMScheduleAlertsPhoneFragment$$ViewBinder binder,
      RSMScheduleAlertsPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Unlike the other fragment listeners, the clicked view is passed through, so the fragment
   * receives the control that was tapped.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onNavigationClick(view);
  }
}
