/*
 * Butter Knife debounced click handler that calls resetBulkRequestClick on the request calendar
 * fragment when its bound view is tapped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarBulkResetClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarFragment$$ViewBinder binder;
  final RSMRequestCalendarFragment target;

  /**
   * Built by the fragment's view binder, which passes itself and the fragment being bound.
   */
  RequestCalendarBulkResetClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.resetBulkRequestClick();
  }
}
