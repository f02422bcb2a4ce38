/*
 * Butter Knife debounced click handler that passes the clicked view through to the request
 * calendar fragment's onNavigationClick.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarNavigationClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarFragment$$ViewBinder binder;
  final RSMRequestCalendarFragment target;

  /**
   * Built by the fragment's view binder, which passes itself and the fragment being bound.
   */
  RequestCalendarNavigationClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onNavigationClick(view);
  }
}
