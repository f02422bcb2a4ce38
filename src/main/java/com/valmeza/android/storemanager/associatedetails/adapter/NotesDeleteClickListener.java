/*
 * Handles a tap on a note row's delete control by passing the note at the holder's current
 * position to the adapter's listener.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;


class NotesDeleteClickListener implements View.OnClickListener {
    final RSMAssociatesNotesListAdapter adapter;
    final RSMAssociatesNotesListAdapter.RSMViewHolder holder;

    NotesDeleteClickListener(RSMAssociatesNotesListAdapter rSMAssociatesNotesListAdapter, RSMAssociatesNotesListAdapter.RSMViewHolder rSMViewHolder) {
        this.adapter = rSMAssociatesNotesListAdapter;
        this.holder = rSMViewHolder;
    }

    public void onClick(View v) {
        // The position is read at click time, not at bind time, so it stays right after rows are
        // inserted or removed.
        int position = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned while the holder has no bound position, so the
        // tap is ignored rather than indexing notes with -1.
        if (position == -1) {
            return;
        }
        this.adapter.listener.onNotesDeleteClick(this.adapter.notes.get(position));
    }
}
