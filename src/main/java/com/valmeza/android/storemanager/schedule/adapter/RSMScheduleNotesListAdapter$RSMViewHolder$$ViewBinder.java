/*
 * Fills six view fields of a notes row holder from its layout by resource id, and clears them
 * again on unbind. Each field is looked up as a required view and then cast to the field's type.
 * The quoted field name is passed along for the finder's messages. Bind sets the fields; unbind
 * later nulls the same six.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleNotesListAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleNotesListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Works in declaration order, and each lookup is required, so a row layout that lacks any of
   * these ids fails at that field before the later ones are set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.subContainerLL, "field 'subContainerLL'");
    target.subContainerLL = finder.castView(view, R.id.subContainerLL, "field 'subContainerLL'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer holds the row's views;
   * slideDeleteButton and slidingCell are found by hand in the holder and are not touched here.
   */
  @Override public void unbind(T target) {
    target.mNotesTextTV = null;
    target.mUpdatedTimeTextTV = null;
    target.mUpdatedByTextTV = null;
    target.mDeleteBtn = null;
    target.noteListItem = null;
    target.subContainerLL = null;
  }
}
