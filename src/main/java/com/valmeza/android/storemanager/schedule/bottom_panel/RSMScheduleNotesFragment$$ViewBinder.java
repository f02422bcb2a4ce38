/*
 * Binds the fragment's seven view fields to views in its inflated layout through ButterKnife's
 * Finder and wires two click listeners. bind looks up each view by resource id, with the lookup
 * failing if a required view is absent, and casts it into the matching field. For the
 * add-schedule-notes and cancel buttons it also sets a debounced listener that calls back into the
 * fragment. unbind sets every bound field back to null so the fragment stops holding views once
 * its layout is gone.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleNotesFragment$$ViewBinder<T extends RSMScheduleNotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field, or method, that is reported in the error raised
    // when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.scheduleNotesList, "field 'mScheduleNotesList'");
    target.mScheduleNotesList = finder.castView(view, R.id.scheduleNotesList, "field 'mScheduleNotesList'");
    view = finder.findRequiredView(source, R.id.tvScheduleNotesErr, "field 'mScheduleNotesErrTV'");
    target.mScheduleNotesErrTV = finder.castView(view, R.id.tvScheduleNotesErr, "field 'mScheduleNotesErrTV'");
    view = finder.findRequiredView(source, R.id.btnAddScheduleNotes, "field 'mAddSchNotesBtn' and method 'onAddBtnClick'");
    target.mAddSchNotesBtn = finder.castView(view, R.id.btnAddScheduleNotes, "field 'mAddSchNotesBtn'");
    // The listener goes on the view that was just cast into mAddSchNotesBtn, because the variable
    // view still refers to it.
    view.setOnClickListener(new AddNoteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.addScheduleNotesLL, "field 'mAddScheduleNotesLL'");
    target.mAddScheduleNotesLL = finder.castView(view, R.id.addScheduleNotesLL, "field 'mAddScheduleNotesLL'");
    view = finder.findRequiredView(source, R.id.btn_add_note, "field 'mAddNoteBtn'");
    target.mAddNoteBtn = finder.castView(view, R.id.btn_add_note, "field 'mAddNoteBtn'");
    view = finder.findRequiredView(source, R.id.btn_cancel_note, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel_note, "field 'mCancelBtn'");
    // The cancel listener is attached the same way, to the view now held in mCancelBtn.
    view.setOnClickListener(new CancelNoteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.addNotesEdt, "field 'mAddNotesEdt'");
    target.mAddNotesEdt = finder.castView(view, R.id.addNotesEdt, "field 'mAddNotesEdt'");
  }

  @Override public void unbind(T target) {
    target.mScheduleNotesList = null;
    target.mScheduleNotesErrTV = null;
    target.mAddSchNotesBtn = null;
    target.mAddScheduleNotesLL = null;
    target.mAddNoteBtn = null;
    target.mCancelBtn = null;
    target.mAddNotesEdt = null;
  }
}
