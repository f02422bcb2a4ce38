/*
 * Hands a debounced tap to the notes fragment's `onAddBtnClick`. The Butter Knife base class
 * delivers the first click to `doClick` and drops repeats until its re-enable runs on the main
 * thread.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesAddClickListener extends DebouncingOnClickListener {
      private final RSMShiftDetailsNotesFragment$$ViewBinder viewBinder;
      private final RSMShiftDetailsNotesFragment notesFragment;

      NotesAddClickListener(
              RSMShiftDetailsNotesFragment$$ViewBinder viewBinder,
              final RSMShiftDetailsNotesFragment notesFragment) {
          this.viewBinder = viewBinder;
          this.notesFragment = notesFragment;
      }

      @Override
      public void doClick(View view) {
          notesFragment.onAddBtnClick();
      }
  }
