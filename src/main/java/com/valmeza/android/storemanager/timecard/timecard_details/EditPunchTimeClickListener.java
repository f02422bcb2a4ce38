/*
 * Debounced click listener for the edit punch fragment's time control. Each accepted tap calls
 * selectEditPunchTime, and the view argument is ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPunchTimeClickListener extends DebouncingOnClickListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  final RSMTimecardEditPunchFragment fragment;

  EditPunchTimeClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.selectEditPunchTime();
  }
}
