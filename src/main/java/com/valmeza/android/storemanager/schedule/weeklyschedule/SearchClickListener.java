/*
 * Sends debounced clicks on the btn_legend_search button, wired by the phone fragment's binder, to
 * the fragment's onSearchClicked handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  SearchClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view through unchanged, so the handler receives the search button itself.
   */
  @Override
  public void doClick(View p0) {
    fragment.onSearchClicked(p0);
  }
}
