/*
 * Binds each view field of RSMWeeklyOpenShiftAdapter.RSMViewHolder to its view in the row layout
 * and clears the fields on unbind. bind looks up every id with findRequiredView, so a layout
 * lacking any of the seven ids fails to bind. castView converts each found view to the field's
 * declared type.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWeeklyOpenShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMWeeklyOpenShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shift_start_time, "field 'mShiftStartTime'");
    target.mShiftStartTime = finder.castView(view, R.id.tv_shift_start_time, "field 'mShiftStartTime'");
    view = finder.findRequiredView(source, R.id.tv_shift_initial, "field 'mShiftInit'");
    target.mShiftInit = finder.castView(view, R.id.tv_shift_initial, "field 'mShiftInit'");
    view = finder.findRequiredView(source, R.id.tv_shift_end_time, "field 'mShiftEndTime'");
    target.mShiftEndTime = finder.castView(view, R.id.tv_shift_end_time, "field 'mShiftEndTime'");
    view = finder.findRequiredView(source, R.id.DividerView, "field 'mDividerView'");
    // mDividerView is declared as a plain View, so the found view is stored without castView.
    target.mDividerView = view;
    view = finder.findRequiredView(source, R.id.shift_block, "field 'mShiftBlock'");
    target.mShiftBlock = finder.castView(view, R.id.shift_block, "field 'mShiftBlock'");
    view = finder.findRequiredView(source, R.id.img_responder, "field 'img_responder'");
    target.img_responder = finder.castView(view, R.id.img_responder, "field 'img_responder'");
    view = finder.findRequiredView(source, R.id.img_notes, "field 'img_notes'");
    target.img_notes = finder.castView(view, R.id.img_notes, "field 'img_notes'");
  }

  /**
   * Sets all seven bound fields back to null so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mShiftStartTime = null;
    target.mShiftInit = null;
    target.mShiftEndTime = null;
    target.mDividerView = null;
    target.mShiftBlock = null;
    target.img_responder = null;
    target.img_notes = null;
  }
}
