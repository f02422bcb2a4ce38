/*
 * Connects a RSMShiftDetailsNotesPhoneFragment to its inflated layout. bind looks up seven
 * required views by resource id and stores them in the fragment's fields. It also attaches click
 * listeners that send the add, cancel and save buttons to the fragment's handlers. unbind later
 * clears the same seven fields, so bind must run before the fragment reads any of them.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * ButterKnife binder class for RSMShiftDetailsNotesPhoneFragment
 */
public class RSMShiftDetailsNotesPhoneFragment$$ViewBinder<T extends RSMShiftDetailsNotesPhoneFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call is given a description string naming the field or method that
     * needs the view, so a missing id in source can be reported against that member.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView is generic, so its result fits each field's declared type (RecyclerView,
        // TextView, EditText or LinearLayout) without an explicit cast here.
        target.mSchDetailsNotesList = finder.castView((View) finder.findRequiredView(source, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'"), R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'");
        target.mNotesErrTV = finder.castView((View) finder.findRequiredView(source, R.id.tv_notes_err, "field 'mNotesErrTV'"), R.id.tv_notes_err, "field 'mNotesErrTV'");
        target.noteET = finder.castView((View) finder.findRequiredView(source, R.id.noteET, "field 'noteET'"), R.id.noteET, "field 'noteET'");
        target.notesListLL = finder.castView((View) finder.findRequiredView(source, R.id.notesListLL, "field 'notesListLL'"), R.id.notesListLL, "field 'notesListLL'");
        target.saveCancelLL = finder.castView((View) finder.findRequiredView(source, R.id.saveCancelLL, "field 'saveCancelLL'"), R.id.saveCancelLL, "field 'saveCancelLL'");
        target.llAddNotesButton = finder.castView((View) finder.findRequiredView(source, R.id.llAddNotesButton, "field 'llAddNotesButton'"), R.id.llAddNotesButton, "field 'llAddNotesButton'");
        target.addNoteLL = finder.castView((View) finder.findRequiredView(source, R.id.addNoteLL, "field 'addNoteLL'"), R.id.addNoteLL, "field 'addNoteLL'");
        // One local is reused for all three buttons; only their listeners stay attached, and no
        // button is stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_add_new_notes, "method 'onAddNotesClicked'");
        // DebouncingOnClickListener ignores clicks that follow too quickly after one it has
        // handled, so a double tap calls onAddNotesClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddNotesClicked();
            }
        });
        // Cancel and save share onViewClicked, which tells them apart by the clicked view's id, so
        // the clicked view p0 is passed through.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the same seven fields that bind set; the click listeners set in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.mSchDetailsNotesList = null;
        target.mNotesErrTV = null;
        target.noteET = null;
        target.notesListLL = null;
        target.saveCancelLL = null;
        target.llAddNotesButton = null;
        target.addNoteLL = null;
    }
}
