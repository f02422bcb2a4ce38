/*
 * Routes a click on its view to onClearClicked on RSMOtherReasonsActivityPhone, after the
 * debouncing base class has filtered out a quick repeat.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener
        extends DebouncingOnClickListener {
  final RSMOtherReasonsActivityPhone$$ViewBinder binder;
  final RSMOtherReasonsActivityPhone target;

  ClearClickListener(RSMOtherReasonsActivityPhone$$ViewBinder binder, RSMOtherReasonsActivityPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view is not passed to the activity.
    target.onClearClicked();
  }
}
