/*
 * Wires RSMAssociateNotesFragment's three view fields to views found in the inflated layout, and
 * routes add-button clicks to the fragment's onAddClick. bind must run before the fragment uses
 * those fields, and unbind sets them back to null.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateNotesFragment$$ViewBinder<T extends RSMAssociateNotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, so a layout without any
    // one of the three ids stops binding.
    view = finder.findRequiredView(source, R.id.btn_add_notes, "field 'mAddNotesBtn' and method 'onAddClick'");
    target.mAddNotesBtn = finder.castView(view, R.id.btn_add_notes, "field 'mAddNotesBtn'");
    // The debouncing listener drops rapid repeat taps, so a burst of clicks opens the note editor
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddClick();
        }
      });
    view = finder.findRequiredView(source, R.id.notes_list, "field 'notesList'");
    target.notesList = finder.castView(view, R.id.notes_list, "field 'notesList'");
    view = finder.findRequiredView(source, R.id.associateNotesErrTV, "field 'mAssociateNotesErrTV'");
    target.mAssociateNotesErrTV = finder.castView(view, R.id.associateNotesErrTV, "field 'mAssociateNotesErrTV'");
  }

  @Override public void unbind(T target) {
    target.mAddNotesBtn = null;
    target.notesList = null;
    target.mAssociateNotesErrTV = null;
  }
}
