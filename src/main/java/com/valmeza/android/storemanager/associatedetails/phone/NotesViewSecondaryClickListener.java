/*
 * Second debounced click handler from the notes fragment's view binder, bound to another view but
 * sending the clicked view to the same onViewClicked method.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewSecondaryClickListener extends DebouncingOnClickListener {
    final RSMAssociateNotesFragmentPhone$$ViewBinder binder;
    final RSMAssociateNotesFragmentPhone fragment;

    NotesViewSecondaryClickListener(RSMAssociateNotesFragmentPhone$$ViewBinder binder, RSMAssociateNotesFragmentPhone fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
