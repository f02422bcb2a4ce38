/*
 * Passes the clicked view to the notes fragment's onViewClicked; NotesViewClickListenerAlt calls
 * the same method, so the handler must tell clicks apart by the view it receives.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsNotesPhoneFragment fragment;
  final RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder;

  NotesViewClickListener(RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder, RSMShiftDetailsNotesPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
