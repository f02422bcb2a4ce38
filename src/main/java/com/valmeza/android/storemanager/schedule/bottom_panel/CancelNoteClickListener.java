/*
 * Forwards a debounced click on the cancel-note button to the fragment's onCancelBtnClick, which
 * hides the inline add-note layout and shows the notes list and add button again.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelNoteClickListener extends DebouncingOnClickListener {
  final RSMScheduleNotesFragment$$ViewBinder binder;

  final RSMScheduleNotesFragment fragment;

  CancelNoteClickListener(RSMScheduleNotesFragment$$ViewBinder binder,
      RSMScheduleNotesFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onCancelBtnClick();
  }
}
