/*
 * Fills the view fields of a row holder in the open-shift days list and clears them again. bind
 * looks up each view by its resource id in source and casts it to the field's declared type.
 * unbind nulls the same seven fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreOpenShiftDaysAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftDaysAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gives ButterKnife a description of the field for its error message.
   * ButterKnife fails the bind if the id is not in the inflated row.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast both take the id and field text, so a type mismatch is reported
    // against the right field.
    view = (View) finder.findRequiredView(source, R.id.textViewStartTime, "field 'textViewStartTime'");
    target.textViewStartTime = finder.castView(view, R.id.textViewStartTime, "field 'textViewStartTime'");
    view = (View) finder.findRequiredView(source, R.id.textViewEndTime, "field 'textViewEndTime'");
    target.textViewEndTime = finder.castView(view, R.id.textViewEndTime, "field 'textViewEndTime'");
    view = (View) finder.findRequiredView(source, R.id.textViewEffectiveTaskId, "field 'textViewEffectiveTaskId'");
    target.textViewEffectiveTaskId = finder.castView(view, R.id.textViewEffectiveTaskId, "field 'textViewEffectiveTaskId'");
    view = (View) finder.findRequiredView(source, R.id.img_responder, "field 'imgResponder'");
    target.imgResponder = finder.castView(view, R.id.img_responder, "field 'imgResponder'");
    view = (View) finder.findRequiredView(source, R.id.img_notes, "field 'imgNotes'");
    target.imgNotes = finder.castView(view, R.id.img_notes, "field 'imgNotes'");
    view = (View) finder.findRequiredView(source, R.id.img_alert, "field 'imgAlert'");
    target.imgAlert = finder.castView(view, R.id.img_alert, "field 'imgAlert'");
    view = (View) finder.findRequiredView(source, R.id.ll_open_shift_data, "field 'llOpenShiftData'");
    target.llOpenShiftData = finder.castView(view, R.id.ll_open_shift_data, "field 'llOpenShiftData'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder stops referencing the row's views.
   */
  @Override
  public void unbind(T target) {
    target.textViewStartTime = null;
    target.textViewEndTime = null;
    target.textViewEffectiveTaskId = null;
    target.imgResponder = null;
    target.imgNotes = null;
    target.imgAlert = null;
    target.llOpenShiftData = null;
  }
}
