/*
 * Forwards a debounced click to the notes fragment's add handler; unlike the notes view listeners
 * it passes no view, so every bound view gets the same behavior.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesAddClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsNotesPhoneFragment fragment;
  final RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder;

  NotesAddClickListener(RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder, RSMShiftDetailsNotesPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAddNotesClicked();
  }
}
