/*
 * Handles a click on a note row's delete control. It reads the holder's adapter position at click
 * time, not at bind time, so the note it takes from the adapter's notes list tracks where the row
 * is now. It then passes that note to the adapter listener's onNotesDeleteClick.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class NotesDeleteClickListener implements View.OnClickListener {
  final RSMScheduleNotesListAdapter adapter;

  final RSMScheduleNotesListAdapter.RSMViewHolder holder;

  NotesDeleteClickListener(RSMScheduleNotesListAdapter adapter, RSMScheduleNotesListAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onNotesDeleteClick(adapter.notes.get(holder.getAdapterPosition()));
  }
}
