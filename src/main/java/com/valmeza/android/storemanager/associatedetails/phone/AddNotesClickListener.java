/*
 * Debounced click handler created by the notes fragment's view binder that forwards the click to
 * the fragment's add-notes action; the debouncing base filters out rapid repeat clicks before
 * doClick runs.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesClickListener extends DebouncingOnClickListener {
    final RSMAssociateNotesFragmentPhone$$ViewBinder binder;
    final RSMAssociateNotesFragmentPhone fragment;

    AddNotesClickListener(RSMAssociateNotesFragmentPhone$$ViewBinder binder, RSMAssociateNotesFragmentPhone fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAddNotesClicked();
    }
}
