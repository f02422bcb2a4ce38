/*
 * Forwards a tap on a note's delete button to the RSMOpenShiftsNotesAdapter listener with that
 * note's id. The note is found in the adapter's notes list by the holder's current adapter
 * position at click time.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;


class NoteDeleteClickListener implements android.view.View.OnClickListener {
    final RSMOpenShiftsNotesAdapter adapter;
    final com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter.RSMViewHolder holder;

    NoteDeleteClickListener(RSMOpenShiftsNotesAdapter notesAdapter, com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter.RSMViewHolder viewHolder) {
        adapter = notesAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {

        adapter.listener.onNotesDeleteClick(adapter.notes.get(holder.getAdapterPosition()).getNoteId());
    }
}
