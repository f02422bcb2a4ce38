/*
 * Forwards a debounced click on its view to onBalanceDateClick on the add-request fragment. The
 * clicked view itself is not passed.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceDateClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  BalanceDateClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The base class filters out quick repeat taps before this runs.
    target.onBalanceDateClick();
  }
}
