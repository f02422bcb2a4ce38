/*
 * Routes a click to the fragment's addNotes, handing over the tapped view.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesClickListener
        extends DebouncingOnClickListener {
  final RSMAddRequestFragmentPhone$$ViewBinder binder;
  final RSMAddRequestFragmentPhone target;

  AddNotesClickListener(RSMAddRequestFragmentPhone$$ViewBinder binder, RSMAddRequestFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class stops repeat taps before this call. AddNotesIconClickListener,
    // AddNotesLabelClickListener and AddNotesTextClickListener call addNotes too.
    target.addNotes(view);
  }
}
