/*
 * Click listener built on ButterKnife's debouncing base, which drops repeat clicks arriving too
 * soon after an accepted one, and passes each accepted click's view to the fragment's
 * onWeeklyViewClicked.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeeklyViewClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder;
  final RSMRequestCalendarDisplayPreferenceFragment fragment;

  WeeklyViewClickListener(RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder,
                          RSMRequestCalendarDisplayPreferenceFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onWeeklyViewClicked(view);
  }
}
