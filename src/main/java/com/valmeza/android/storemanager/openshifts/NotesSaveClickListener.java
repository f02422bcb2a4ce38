/*
 * Debounced Butter Knife click listener that sends a tap on its bound view to
 * RSMOpenShiftsAddNotesFragment.onSaveBtnClick; the base class ignores repeat taps that follow in
 * quick succession.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesSaveClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsAddNotesFragment$$ViewBinder binder;

  final RSMOpenShiftsAddNotesFragment fragment;

  NotesSaveClickListener(RSMOpenShiftsAddNotesFragment$$ViewBinder binder,
                         RSMOpenShiftsAddNotesFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onSaveBtnClick();
  }
}
