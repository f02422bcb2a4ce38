/*
 * Connects a click on its view to the fragment's addNotes. The icon, text and plain AddNotes
 * listeners reach the same handler.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesLabelClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  AddNotesLabelClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view argument is passed through unchanged.
    target.addNotes(view);
  }
}
