/*
 * Forwards a debounced click to onSubmitClick on RSMAddRequestsActivityPhone, unlike most
 * listeners here, which target the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestsActivityPhone$$ViewBinder binder;
  final RSMAddRequestsActivityPhone target;

  SubmitClickListener(RSMAddRequestsActivityPhone$$ViewBinder binder, RSMAddRequestsActivityPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Debouncing keeps a fast double tap from calling onSubmitClick twice.
    target.onSubmitClick();
  }
}
