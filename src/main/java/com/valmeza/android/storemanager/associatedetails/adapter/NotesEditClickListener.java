/*
 * Handles a tap on a note row's edit control by passing the note at the holder's current position
 * to the adapter's listener.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;


class NotesEditClickListener implements View.OnClickListener {
    final RSMAssociatesNotesListAdapter adapter;
    final RSMAssociatesNotesListAdapter.RSMViewHolder holder;

    NotesEditClickListener(RSMAssociatesNotesListAdapter rSMAssociatesNotesListAdapter, RSMAssociatesNotesListAdapter.RSMViewHolder rSMViewHolder) {
        this.adapter = rSMAssociatesNotesListAdapter;
        this.holder = rSMViewHolder;
    }

    public void onClick(View v) {
        // Reading the position on each click keeps it in step with later insertions and removals.
        int position = this.holder.getAdapterPosition();
        // NO_POSITION (-1) means the holder is unbound, for example while its row is being
        // removed, so nothing is sent.
        if (position == -1) {
            return;
        }
        this.adapter.listener.onNotesEditClick(this.adapter.notes.get(position));
    }
}
