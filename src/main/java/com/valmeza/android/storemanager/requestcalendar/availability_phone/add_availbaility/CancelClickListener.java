/*
 * Butter Knife debounced click listener that sends a click on its bound view to
 * RSMAddAvailActionsPhone.onCancelButtonClicked, collapsing rapid double taps.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final RSMAddAvailActionsPhone$$ViewBinder binder;

  final RSMAddAvailActionsPhone activity;

  CancelClickListener(RSMAddAvailActionsPhone$$ViewBinder binder,
      RSMAddAvailActionsPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCancelButtonClicked();
  }
}
