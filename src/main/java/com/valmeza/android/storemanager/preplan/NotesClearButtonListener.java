/*
 * Debounced click handler that forwards a tap to the fragment's onClearButtonClick. The clicked
 * view is not passed on, so the fragment acts only on its own state.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesClearButtonListener extends DebouncingOnClickListener {
  final RSMLocalTaskNotesTabFragment$$ViewBinder binder;
  final RSMLocalTaskNotesTabFragment fragment;

  NotesClearButtonListener(
      RSMLocalTaskNotesTabFragment$$ViewBinder binder,
      RSMLocalTaskNotesTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClearButtonClick(
    );
  }
}
