/*
 * Behaves the same as NotesViewClickListener: each debounced click hands the clicked view to
 * onViewClicked, so which of the two listener classes a view carries makes no difference.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewClickListenerAlt extends DebouncingOnClickListener {
  final RSMShiftDetailsNotesPhoneFragment fragment;
  final RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder;

  NotesViewClickListenerAlt(RSMShiftDetailsNotesPhoneFragment$$ViewBinder binder, RSMShiftDetailsNotesPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
