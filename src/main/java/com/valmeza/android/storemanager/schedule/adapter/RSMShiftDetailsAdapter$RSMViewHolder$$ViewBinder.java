/*
 * Fills the shift time text and shift image fields of a shift row holder from the layout by
 * resource id, treating both views as required, and nulls both fields on unbind.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shift_time, "field 'mShiftTimeTV'");
    target.mShiftTimeTV = finder.castView(view, R.id.tv_shift_time, "field 'mShiftTimeTV'");
    view = finder.findRequiredView(source, R.id.img_shift_task, "field 'mShiftImage'");
    target.mShiftImage = finder.castView(view, R.id.img_shift_task, "field 'mShiftImage'");
  }

  /**
   * Drops both view references that bind set.
   */
  @Override public void unbind(T target) {
    target.mShiftTimeTV = null;
    target.mShiftImage = null;
  }
}
