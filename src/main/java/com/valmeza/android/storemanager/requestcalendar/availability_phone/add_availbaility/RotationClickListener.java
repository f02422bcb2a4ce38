/*
 * Debounced Butter Knife listener that passes the clicked view to
 * RSMAddAvailActionsPhone.onRotationClicked, so one handler can tell which bound view was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationClickListener extends DebouncingOnClickListener {
  final RSMAddAvailActionsPhone$$ViewBinder binder;

  final RSMAddAvailActionsPhone activity;

  RotationClickListener(RSMAddAvailActionsPhone$$ViewBinder binder,
      RSMAddAvailActionsPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRotationClicked(view);
  }
}
