/*
 * Wires RSMOpenShiftNotesPhoneFragment to its layout with ButterKnife. bind looks up each view by
 * id in source, casts it into the matching fragment field, and attaches click listeners that call
 * back into the fragment. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so the fields hold views between those two calls.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * T is bounded to the notes fragment so the binder can write its package-visible view fields and
 * call its click handlers directly.
 */
public class RSMOpenShiftNotesPhoneFragment$$ViewBinder<T extends RSMOpenShiftNotesPhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent from source, so
        // every id here must exist in the inflated layout; castView then casts to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'");
        target.mSchDetailsNotesList = finder.castView(view, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'");
        view = finder.findRequiredView(source, R.id.tv_notes_err, "field 'mNotesErrTV'");
        target.mNotesErrTV = finder.castView(view, R.id.tv_notes_err, "field 'mNotesErrTV'");
        // btn_add_new_notes is both stored in a field and wired to onAddNotesClicked, and the
        // description names both uses so a missing view is reported for each.
        view = finder.findRequiredView(source, R.id.btn_add_new_notes, "field 'mAddNewNotesBTN' and method 'onAddNotesClicked'");
        target.mAddNewNotesBTN = finder.castView(view, R.id.btn_add_new_notes, "field 'mAddNewNotesBTN'");
        // A debounced listener ignores rapid repeat taps until the main thread re-enables clicks,
        // so a double tap opens the add form once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddNotesClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.noteET, "field 'noteTV'");
        target.noteTV = finder.castView(view, R.id.noteET, "field 'noteTV'");
        view = finder.findRequiredView(source, R.id.notesListLL, "field 'notesListLL'");
        target.notesListLL = finder.castView(view, R.id.notesListLL, "field 'notesListLL'");
        view = finder.findRequiredView(source, R.id.saveCancelLL, "field 'saveCancelLL'");
        target.saveCancelLL = finder.castView(view, R.id.saveCancelLL, "field 'saveCancelLL'");
        view = finder.findRequiredView(source, R.id.llAddNotesButton, "field 'llAddNotesButton'");
        target.llAddNotesButton = finder.castView(view, R.id.llAddNotesButton, "field 'llAddNotesButton'");
        view = finder.findRequiredView(source, R.id.addNoteLL, "field 'addNoteLL'");
        target.addNoteLL = finder.castView(view, R.id.addNoteLL, "field 'addNoteLL'");
        // Cancel and save have no fields, only listeners; both pass the clicked view to
        // onViewClicked, which chooses the action by the view's id.
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the eight view fields that bind filled, so the fragment drops its view references
     * once onDestroyView unbinds it.
     */
    @Override
    public void unbind(T target) {
        target.mSchDetailsNotesList = null;
        target.mNotesErrTV = null;
        target.mAddNewNotesBTN = null;
        target.noteTV = null;
        target.notesListLL = null;
        target.saveCancelLL = null;
        target.llAddNotesButton = null;
        target.addNoteLL = null;
    }
}
