/*
 * Forwards a click, with the clicked view, to onSearchClick on the phone pending-request list.
 * DebouncingOnClickListener discards rapid repeat taps, and the binder is kept alongside the
 * target.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingSearchClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder;
  final RSMRequestCalendarPendingRequestList_Phone phone;
  
  @Override
  public void doClick(View view) {
    this.phone.onSearchClick(view);
  }
  
  PendingSearchClickListener(RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder, RSMRequestCalendarPendingRequestList_Phone phone) {
    this.binder = binder;
    this.phone = phone;
  }
}
