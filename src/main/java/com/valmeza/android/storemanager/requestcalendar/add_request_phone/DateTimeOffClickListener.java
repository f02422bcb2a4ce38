/*
 * Calls the add-request fragment's onDateTimeOffClick for each click its debouncing base class
 * lets through.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateTimeOffClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  DateTimeOffClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only the call reaches the fragment; neither the view nor the binder is handed over.
    target.onDateTimeOffClick();
  }
}
