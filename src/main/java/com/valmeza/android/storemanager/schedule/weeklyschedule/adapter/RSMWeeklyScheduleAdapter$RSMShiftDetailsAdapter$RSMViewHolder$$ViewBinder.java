/*
 * Binds the start-time, task-name and more-label text views of a shift-details row into its
 * RSMViewHolder, and unbind nulls the same three fields. Each lookup is required, so the row
 * layout must contain all three ids.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWeeklyScheduleAdapter$RSMShiftDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMWeeklyScheduleAdapter.RSMShiftDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStartTime, "field 'mShiftTimeTV'");
    target.mShiftTimeTV = finder.castView(view, R.id.tvStartTime, "field 'mShiftTimeTV'");
    view = finder.findRequiredView(source, R.id.tvTaskName, "field 'mShiftTaskNameTV'");
    target.mShiftTaskNameTV = finder.castView(view, R.id.tvTaskName, "field 'mShiftTaskNameTV'");
    // tvMore is the label that the shift-details adapter shows in place of the other two views on
    // its fifth row.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
  }

  @Override public void unbind(T target) {
    target.mShiftTimeTV = null;
    target.mShiftTaskNameTV = null;
    target.tvMore = null;
  }
}
