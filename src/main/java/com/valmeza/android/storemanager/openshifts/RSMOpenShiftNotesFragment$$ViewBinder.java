package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the three views of the notes fragment. findRequiredView throws if an id is missing from
 * the layout, so the layout and these fields must change together.
 */
public class RSMOpenShiftNotesFragment$$ViewBinder<T extends com.valmeza.android.storemanager.openshifts.RSMOpenShiftNotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_notes_err, "field 'mNotesErrTV'");
    target.mNotesErrTV = (TextView) finder.castView(view, R.id.tv_notes_err, "field 'mNotesErrTV'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_open_shifts_notes, "field 'mAddNotes' and method 'onAddNotesClick'");
    target.mAddNotes = (Button) finder.castView(view, R.id.btn_add_open_shifts_notes, "field 'mAddNotes'");
    // This is the click wiring that the description string names as onAddNotesClick.
    view.setOnClickListener(new NotesFragmentAddClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.open_shift_notes_list, "field 'mOpenShiftList'");
    target.mOpenShiftList = (RecyclerView) finder.castView(view, R.id.open_shift_notes_list, "field 'mOpenShiftList'");
  }

  @Override
  public void unbind(T target) {
    // Views are dropped on unbind, so code running afterwards sees these fields as null.
    target.mNotesErrTV = null;
    target.mAddNotes = null;
    target.mOpenShiftList = null;
  }
}
