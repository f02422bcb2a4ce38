/*
 * Debounced Butter Knife listener that calls RSMAddAvailActionsPhone.OnDoneButtonClicked when its
 * bound view is clicked, so rapid repeat taps give a single call.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {
  final RSMAddAvailActionsPhone$$ViewBinder binder;

  final RSMAddAvailActionsPhone activity;

  DoneClickListener(RSMAddAvailActionsPhone$$ViewBinder binder,
      RSMAddAvailActionsPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnDoneButtonClicked();
  }
}
