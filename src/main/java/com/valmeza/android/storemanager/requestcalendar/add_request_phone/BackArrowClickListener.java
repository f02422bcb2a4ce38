/*
 * Sends a debounced click to onBackArrowClick on RSMOtherReasonsActivityPhone, the activity whose
 * reason list returns its choice with result code 101.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackArrowClickListener
        extends DebouncingOnClickListener {
  final RSMOtherReasonsActivityPhone$$ViewBinder binder;
  final RSMOtherReasonsActivityPhone target;

  BackArrowClickListener(RSMOtherReasonsActivityPhone$$ViewBinder binder, RSMOtherReasonsActivityPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on.
    target.onBackArrowClick();
  }
}
