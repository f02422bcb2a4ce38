/*
 * Passes the tapped view to the notes edit fragment's selectAddNoteType. The ButterKnife
 * debouncing base class ignores repeat clicks until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoteTypeClickListener extends DebouncingOnClickListener {
  final RSMTimecardNotesDetailsEditFragment$$ViewBinder binder;

  final RSMTimecardNotesDetailsEditFragment target;

  NoteTypeClickListener(RSMTimecardNotesDetailsEditFragment$$ViewBinder binder, RSMTimecardNotesDetailsEditFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.selectAddNoteType(view);
  }
}
