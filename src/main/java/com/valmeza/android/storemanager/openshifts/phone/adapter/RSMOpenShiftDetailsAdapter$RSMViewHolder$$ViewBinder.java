/*
 * Connects the four view fields of RSMOpenShiftDetailsAdapter.RSMViewHolder to their views in the
 * row layout and releases them again. A missing id makes findRequiredView throw an exception
 * naming the field.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMOpenShiftDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds each required view under source and casts it to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBullets, "field 'ivBullets'");
    target.ivBullets = finder.castView(view, R.id.ivBullets, "field 'ivBullets'");
    view = finder.findRequiredView(source, R.id.tvTaskTiming, "field 'tvTaskTiming'");
    target.tvTaskTiming = finder.castView(view, R.id.tvTaskTiming, "field 'tvTaskTiming'");
    view = finder.findRequiredView(source, R.id.tvTaskType, "field 'tvTaskType'");
    target.tvTaskType = finder.castView(view, R.id.tvTaskType, "field 'tvTaskType'");
    view = finder.findRequiredView(source, R.id.ivMealBreak, "field 'ivMealBreak'");
    target.ivMealBreak = finder.castView(view, R.id.ivMealBreak, "field 'ivMealBreak'");
  }

  /**
   * Sets the same four fields back to null so the holder stops referring to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBullets = null;
    target.tvTaskTiming = null;
    target.tvTaskType = null;
    target.ivMealBreak = null;
  }
}
