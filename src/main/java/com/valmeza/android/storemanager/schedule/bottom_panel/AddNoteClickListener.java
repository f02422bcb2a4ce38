/*
 * Forwards a debounced click on the add-schedule-notes button to the fragment's onAddBtnClick,
 * which opens the note editor; the view binder creates and attaches this listener during bind.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNoteClickListener extends DebouncingOnClickListener {
  final RSMScheduleNotesFragment$$ViewBinder binder;

  final RSMScheduleNotesFragment fragment;

  AddNoteClickListener(RSMScheduleNotesFragment$$ViewBinder binder,
      RSMScheduleNotesFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onAddBtnClick();
  }
}
