/*
 * Debounced click handler created by the notes fragment's view binder that passes the clicked view
 * itself to the fragment's onViewClicked.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewClickListener extends DebouncingOnClickListener {
    final RSMAssociateNotesFragmentPhone$$ViewBinder binder;
    final RSMAssociateNotesFragmentPhone fragment;

    NotesViewClickListener(RSMAssociateNotesFragmentPhone$$ViewBinder binder, RSMAssociateNotesFragmentPhone fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
