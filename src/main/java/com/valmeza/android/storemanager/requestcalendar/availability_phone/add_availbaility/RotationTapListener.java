/*
 * Butter Knife debounced click listener that hands the tapped view to
 * RSMAddAvailActionsPhone.onRotationClicked, letting the handler tell which view fired.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationTapListener extends DebouncingOnClickListener {
  final RSMAddAvailActionsPhone$$ViewBinder binder;

  final RSMAddAvailActionsPhone activity;

  RotationTapListener(RSMAddAvailActionsPhone$$ViewBinder binder,
      RSMAddAvailActionsPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRotationClicked(view);
  }
}
