/*
 * Passes clicks on its view to addNotes on the fragment, after the debouncing base class has
 * filtered out quick repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesTextClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  AddNotesTextClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Same call as the icon, label and plain AddNotes listeners.
    target.addNotes(view);
  }
}
