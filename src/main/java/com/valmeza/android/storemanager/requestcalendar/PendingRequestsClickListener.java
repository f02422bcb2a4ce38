/*
 * Calls onPendingRequestsClick on the phone pending-request list when clicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeats first, and the view itself is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingRequestsClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder;
  final RSMRequestCalendarPendingRequestList_Phone phone;
  
  @Override
  public void doClick(View view) {
    this.phone.onPendingRequestsClick();
  }
  
  PendingRequestsClickListener(RSMRequestCalendarPendingRequestList_Phone$$ViewBinder binder, RSMRequestCalendarPendingRequestList_Phone phone) {
    this.binder = binder;
    this.phone = phone;
  }
}
