/*
 * Sends a debounced click on the add-request screen's cancel button to
 * RSMAddRequestsActivityPhone.onCancelClick, which closes that activity.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final RSMAddRequestsActivityPhone$$ViewBinder binder;
  final RSMAddRequestsActivityPhone activity;

  CancelClickListener(RSMAddRequestsActivityPhone$$ViewBinder binder,
                      RSMAddRequestsActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The debouncing base class calls doClick only for the first of several rapid taps, so a double
   * tap still finishes the activity once.
   */
  @Override public void doClick(View view) {
    activity.onCancelClick();
  }
}
