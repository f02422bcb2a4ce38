/*
 * Forwards a tap to the notes edit fragment's onSaveBtnClick. Because the ButterKnife base class
 * debounces clicks, a fast double tap triggers only one save.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesSaveClickListener extends DebouncingOnClickListener {
  final RSMTimecardNotesDetailsEditFragment$$ViewBinder binder;

  final RSMTimecardNotesDetailsEditFragment target;

  NotesSaveClickListener(RSMTimecardNotesDetailsEditFragment$$ViewBinder binder, RSMTimecardNotesDetailsEditFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onSaveBtnClick();
  }
}
