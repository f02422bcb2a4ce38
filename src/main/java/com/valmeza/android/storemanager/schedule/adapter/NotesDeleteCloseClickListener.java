/*
 * Handles a delete click on a note row. It passes the note at the holder's current adapter
 * position to the listener's onNotesDeleteClick, then redraws all rows and closes the sliding cell
 * that was opened last.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;

class NotesDeleteCloseClickListener implements View.OnClickListener {
  final RSMScheduleNotesListAdapter adapter;

  final RSMScheduleNotesListAdapter.RSMViewHolder holder;

  NotesDeleteCloseClickListener(RSMScheduleNotesListAdapter adapter, RSMScheduleNotesListAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onNotesDeleteClick(adapter.notes.get(holder.getAdapterPosition()));
    // The note must be read before this call, because after notifyDataSetChanged
    // getAdapterPosition returns NO_POSITION until the next layout pass.
    adapter.notifyDataSetChanged();
    RUISlidingCell.closeLastOpen();
  }
}
