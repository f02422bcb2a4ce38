/*
 * Debounced click listener for the edit punch fragment's date control. Each accepted tap calls
 * selectEditPunchDate, and the view argument is ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPunchDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  final RSMTimecardEditPunchFragment fragment;

  EditPunchDateClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.selectEditPunchDate();
  }
}
