/*
 * Finds the notes row's text, time, user, delete button and row container views by id and stores
 * them in the matching RSMViewHolder fields; ButterKnife.bind in the holder's constructor runs it.
 * unbind clears the same five fields.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociatesNotesListAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociatesNotesListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is not found, so the row
    // layout must contain all five views.
    view = finder.findRequiredView(source, R.id.tv_notes_text, "field 'mNotesTextTV'");
    target.mNotesTextTV = finder.castView(view, R.id.tv_notes_text, "field 'mNotesTextTV'");
    view = finder.findRequiredView(source, R.id.last_updated_time_tv, "field 'mUpdatedTimeTextTV'");
    target.mUpdatedTimeTextTV = finder.castView(view, R.id.last_updated_time_tv, "field 'mUpdatedTimeTextTV'");
    view = finder.findRequiredView(source, R.id.last_updated_by_tv, "field 'mUpdatedByTextTV'");
    target.mUpdatedByTextTV = finder.castView(view, R.id.last_updated_by_tv, "field 'mUpdatedByTextTV'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn'");
    target.mDeleteBtn = finder.castView(view, R.id.btn_delete, "field 'mDeleteBtn'");
    view = finder.findRequiredView(source, R.id.noteListItem, "field 'noteListItem'");
    target.noteListItem = finder.castView(view, R.id.noteListItem, "field 'noteListItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder stop referring to its views after unbinding.
    target.mNotesTextTV = null;
    target.mUpdatedTimeTextTV = null;
    target.mUpdatedByTextTV = null;
    target.mDeleteBtn = null;
    target.noteListItem = null;
  }
}
