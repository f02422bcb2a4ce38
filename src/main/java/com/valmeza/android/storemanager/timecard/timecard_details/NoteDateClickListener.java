/*
 * Forwards a tap to the notes edit fragment's selectAddNoteDate. The ButterKnife debouncing base
 * class ignores repeat clicks until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoteDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardNotesDetailsEditFragment$$ViewBinder binder;

  final RSMTimecardNotesDetailsEditFragment target;

  NoteDateClickListener(RSMTimecardNotesDetailsEditFragment$$ViewBinder binder, RSMTimecardNotesDetailsEditFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.selectAddNoteDate();
  }
}
