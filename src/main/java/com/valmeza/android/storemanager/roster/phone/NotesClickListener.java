/*
 * Passes a click to RSMRosterReleaseFragment.onNotesClick. DebouncingOnClickListener skips a click
 * that arrives right after the last one, so a double tap triggers the handler only once.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesClickListener extends DebouncingOnClickListener {
  final RSMRosterReleaseFragment$$ViewBinder binder;
  final RSMRosterReleaseFragment fragment;

  NotesClickListener(RSMRosterReleaseFragment$$ViewBinder binder, RSMRosterReleaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNotesClick();
  }
}
