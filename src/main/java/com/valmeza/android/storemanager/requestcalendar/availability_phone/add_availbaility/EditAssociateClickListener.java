/*
 * Butter Knife debounced click listener that routes a click on its bound view to
 * RSMAddAvailActivityPhone.onEditAssociateClicked, collapsing quick repeat taps into one call.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAssociateClickListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  EditAssociateClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onEditAssociateClicked();
  }
}
