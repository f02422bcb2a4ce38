/*
 * Binds the note edit form's type, date and text fields and its two buttons to the fragment by
 * view ID. It also wires click handlers for the type field, the date field and the save button.
 * Each handler uses ButterKnife's debouncing listener, which ignores a repeat click that arrives
 * before the previous one has been handled. unbind nulls every bound field but leaves the
 * listeners on the views.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardNotesDetailsEditFragment$$ViewBinder<T extends RSMTimecardNotesDetailsEditFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so the error for a missing
        // view names everything that depends on it.
        view = finder.findRequiredView(source, R.id.tv_add_note_type,
                "field 'mAddNoteTypeTV' and method 'selectAddNoteType'");
        target.mAddNoteTypeTV = finder.castView(view, R.id.tv_add_note_type, "field 'mAddNoteTypeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.selectAddNoteType(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add_note_date,
                "field 'mAddNoteDateTV' and method 'selectAddNoteDate'");
        target.mAddNoteDateTV = finder.castView(view, R.id.tv_add_note_date, "field 'mAddNoteDateTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.selectAddNoteDate();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add_note_text, "field 'mAddNoteTextTV'");
        target.mAddNoteTextTV = finder.castView(view, R.id.tv_add_note_text, "field 'mAddNoteTextTV'");
        // The cancel button only gets its field bound; no click handler is attached to it here.
        view = finder.findRequiredView(source, R.id.btn_add_action_cancel, "field 'mAddActionCancelBtn'");
        target.mAddActionCancelBtn = finder.castView(view, R.id.btn_add_action_cancel, "field 'mAddActionCancelBtn'");
        // Save clicks reach onSaveBtnClick, which starts the note submission.
        view = finder.findRequiredView(source, R.id.btn_add_action_save, "field 'mAddActionSaveBtn' and method 'onSaveBtnClick'");
        target.mAddActionSaveBtn = finder.castView(view, R.id.btn_add_action_save, "field 'mAddActionSaveBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSaveBtnClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mAddNoteTypeTV = null;
        target.mAddNoteDateTV = null;
        target.mAddNoteTextTV = null;
        target.mAddActionCancelBtn = null;
        target.mAddActionSaveBtn = null;
    }
}
