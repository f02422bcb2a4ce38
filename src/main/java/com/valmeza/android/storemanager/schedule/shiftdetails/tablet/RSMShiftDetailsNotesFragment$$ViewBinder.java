/*
 * Binds the notes fragment's list, add button and error text to views found by id in the given
 * source. Clicks on the add button reach the fragment's onAddBtnClick, and unbind clears the three
 * fields again.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsNotesFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsNotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSchDetailsNotesList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'"), R.id.sch_details_notes_list, "field 'mSchDetailsNotesList'"); 
    // One lookup serves both the button field and its click listener, which is why the error text
    // names the field and the method.
    View view = (View) finder.findRequiredView(source, R.id.btn_addnew_notes, "field 'mAddNewNotesBTN' and method 'onAddBtnClick'");
    target.mAddNewNotesBTN = (Button) finder.castView(view, R.id.btn_addnew_notes, "field 'mAddNewNotesBTN'"); 
    // The debouncing listener suppresses rapid repeat clicks before calling onAddBtnClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onAddBtnClick();
        }
      });
    target.mNotesErrTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notes_err, "field 'mNotesErrTV'"), R.id.tv_notes_err, "field 'mNotesErrTV'"); 
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the fragment's references to the bound views.
    target.mSchDetailsNotesList = null;
    target.mAddNewNotesBTN = null;
    target.mNotesErrTV = null;
  }
}
