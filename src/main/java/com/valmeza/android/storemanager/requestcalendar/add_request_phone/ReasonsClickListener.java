/*
 * Sends a debounced click to onReasonsClick on the add-request fragment; the clicked view is not
 * forwarded.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonsClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  ReasonsClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Distinct from ReasonTextClickListener, which calls onet_ReasonClick.
    target.onReasonsClick();
  }
}
