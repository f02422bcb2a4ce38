/*
 * Debounced click handler that calls the fragment's onSaveClicked with no arguments. The clicked
 * view is dropped, so the fragment must gather whatever it saves from its own fields.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesSaveClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskNotesTabFragment$$ViewBinder binder;
  final RSMLocalTaskNotesTabFragment fragment;

  NotesSaveClickListener(
      RSMLocalTaskNotesTabFragment$$ViewBinder binder,
      RSMLocalTaskNotesTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSaveClicked(
    );
  }
}
