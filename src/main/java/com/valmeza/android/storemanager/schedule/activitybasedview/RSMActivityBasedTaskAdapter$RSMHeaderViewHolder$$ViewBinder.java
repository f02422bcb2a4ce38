/*
 * Connects a header view holder to its layout: bind finds tv_header and tv_total_all_duration
 * under source and stores them as TextViews, and unbind clears both fields. findRequiredView fails
 * with the quoted field name if a view is missing.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMActivityBasedTaskAdapter$RSMHeaderViewHolder$$ViewBinder<T extends RSMActivityBasedTaskAdapter.RSMHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.tv_header, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tv_total_all_duration, "field 'tvTotalAllDuration'");
    target.tvTotalAllDuration = finder.castView(view, R.id.tv_total_all_duration, "field 'tvTotalAllDuration'");
  }

  @Override
  public void unbind(T target) {
    target.tvHeader = null;
    target.tvTotalAllDuration = null;
  }
}
