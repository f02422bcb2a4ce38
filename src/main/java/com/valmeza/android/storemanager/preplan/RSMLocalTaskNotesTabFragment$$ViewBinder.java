/*
 * Binds the notes tab's views. It stores the notes field and the delete button and attaches four
 * click listeners: notes field, delete, clear and save. The clear and save buttons only get
 * listeners and are never stored in fields.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLocalTaskNotesTabFragment$$ViewBinder<T extends RSMLocalTaskNotesTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_notes, "field 'edt_notes' and method 'onNotesClick'");
    target.edt_notes = finder.castView(view, R.id.edt_notes, "field 'edt_notes'");
    // Tapping the notes field goes through its own listener, separate from the buttons.
    view.setOnClickListener(new LocalTaskNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new LocalTaskNotesDeleteClickListener(this, target));
    // btn_clear and btn_save are looked up only to attach their listeners, so the target keeps no
    // reference to them.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearButtonClick'");
    view.setOnClickListener(new NotesClearButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    view.setOnClickListener(new NotesSaveClickListener(this, target));
  }

  /**
   * Only the two stored fields are nulled. All four listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.edt_notes = null;
    target.btn_delete = null;
  }
}
