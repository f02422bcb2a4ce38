/*
 * Sends clicks on its view to onStartTimeClick, the same handler StartTimeClickListener uses, once
 * the debouncing base class lets them through.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartTimeLabelClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  StartTimeLabelClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view is not passed on.
    target.onStartTimeClick();
  }
}
