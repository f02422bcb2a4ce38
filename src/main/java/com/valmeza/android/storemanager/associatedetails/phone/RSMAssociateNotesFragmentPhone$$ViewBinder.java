/*
 * Connects the notes fragment's view fields and click handlers to its inflated layout. bind looks
 * up each required view by id, casts it to the field's declared type and assigns it to the target.
 * It then attaches click listeners that forward to the fragment's handler methods. unbind clears
 * the same seven field references so the fragment no longer holds those views.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateNotesFragmentPhone$$ViewBinder<T extends RSMAssociateNotesFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is not in the layout, and the quoted string
    // names the field in that message; castView adapts the plain View to the field's type, such as
    // RecyclerView here.
    view = finder.findRequiredView(source, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'");
    target.mSchDetailsNotesList = finder.castView(view, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'");
    view = finder.findRequiredView(source, R.id.tv_notes_err, "field 'mNotesErrTV'");
    target.mNotesErrTV = finder.castView(view, R.id.tv_notes_err, "field 'mNotesErrTV'");
    view = finder.findRequiredView(source, R.id.noteET, "field 'noteET'");
    target.noteET = finder.castView(view, R.id.noteET, "field 'noteET'");
    view = finder.findRequiredView(source, R.id.notesListLL, "field 'notesListLL'");
    target.notesListLL = finder.castView(view, R.id.notesListLL, "field 'notesListLL'");

    view = finder.findRequiredView(source, R.id.saveCancelLL, "field 'saveCancelLL'");
    target.saveCancelLL = finder.castView(view, R.id.saveCancelLL, "field 'saveCancelLL'");

    view = finder.findRequiredView(source, R.id.llAddNotesButton, "field 'llAddNotesButton'");
    target.llAddNotesButton = finder.castView(view, R.id.llAddNotesButton, "field 'llAddNotesButton'");

    view = finder.findRequiredView(source, R.id.addNoteLL, "field 'addNoteLL'");
    target.addNoteLL = finder.castView(view, R.id.addNoteLL, "field 'addNoteLL'");

    // The add-note button gets only a listener and no field, so the fragment reaches it solely
    // through onAddNotesClicked.
    view = finder.findRequiredView(source, R.id.btn_add_new_notes, "method 'onAddNotesClicked'");
    ((View) view).setOnClickListener(new AddNotesClickListener(target));

    // Cancel and save share onViewClicked, which tells them apart by view id, so each listener
    // passes the clicked view along.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new CancelClickListener(target));

    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new SaveClickListener(target));
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mSchDetailsNotesList = null;
    target.mNotesErrTV = null;
    target.noteET = null;
    target.notesListLL = null;
    target.saveCancelLL = null;
    target.llAddNotesButton = null;
    target.addNoteLL = null;
  }
  /**
   * Each listener keeps the bound target and forwards doClick to it; ButterKnife's
   * DebouncingOnClickListener base calls doClick and drops rapid repeat clicks.
   */
  public class AddNotesClickListener extends DebouncingOnClickListener
  {
    T target;
    AddNotesClickListener(T target){
      this.target = target;
    }
    @Override
    public void doClick(View view) {
      target.onAddNotesClicked();
    }
  }
  public class CancelClickListener extends DebouncingOnClickListener
  {
    T target;
    CancelClickListener(T target){
      this.target = target;
    }
    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }
  public class SaveClickListener extends DebouncingOnClickListener
  {
    T target;
    SaveClickListener(T target){
      this.target = target;
    }
    @Override
    public void doClick(View view) {
      target.onViewClicked(view);
    }
  }
}
