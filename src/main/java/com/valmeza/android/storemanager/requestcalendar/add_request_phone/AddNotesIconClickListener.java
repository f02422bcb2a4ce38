/*
 * Sends taps on its bound view to addNotes on the add-request fragment, the same handler the other
 * AddNotes listeners use.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesIconClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  AddNotesIconClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener skips a click that comes right after another, so those never reach
    // here.
    target.addNotes(view);
  }
}
