/*
 * Debounced click handler for the notes fragment's add control; ButterKnife's base class drops
 * rapid repeat taps, and each accepted tap calls the fragment's onAddClick.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNoteClickListener extends DebouncingOnClickListener {
    final RSMAssociateNotesFragment$$ViewBinder binder;
    final RSMAssociateNotesFragment fragment;

    AddNoteClickListener(final RSMAssociateNotesFragment$$ViewBinder binder, final RSMAssociateNotesFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAddClick();
    }
}
