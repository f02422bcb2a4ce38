/*
 * Forwards a tap on a note's edit button to the RSMOpenShiftsNotesAdapter listener. It passes the
 * note's text, the adapter's openShift and the note id converted to a string, finding the note by
 * the holder's current adapter position.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;


class NoteEditClickListener implements  android.view.View.OnClickListener{
    final RSMOpenShiftsNotesAdapter adapter;
    final com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter.RSMViewHolder holder;

    NoteEditClickListener(RSMOpenShiftsNotesAdapter notesAdapter, com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter.RSMViewHolder viewHolder) {
        adapter = notesAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onNotesEditClick(adapter.notes.get(holder.getAdapterPosition()).getNoteText(), adapter.openShift, String.valueOf(adapter.notes.get(holder.getAdapterPosition()).getNoteId()));
    }
}
