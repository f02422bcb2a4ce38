/*
 * Handles a click on a note row's edit control. It reads the holder's adapter position at click
 * time and passes the note at that index in the adapter's notes list to the listener's
 * onNotesEditClick.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class NotesEditClickListener implements View.OnClickListener {
  final RSMScheduleNotesListAdapter adapter;

  final RSMScheduleNotesListAdapter.RSMViewHolder holder;

  NotesEditClickListener(RSMScheduleNotesListAdapter adapter, RSMScheduleNotesListAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onNotesEditClick(adapter.notes.get(holder.getAdapterPosition()));
  }
}
