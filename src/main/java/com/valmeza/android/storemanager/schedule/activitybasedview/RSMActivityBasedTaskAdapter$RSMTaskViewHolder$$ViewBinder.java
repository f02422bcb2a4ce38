/*
 * Connects a task row view holder to its layout: bind finds six required views under source and
 * casts each into the matching holder field, and unbind sets all six back to null. The quoted
 * field names appear in the error ButterKnife raises when a view is absent or of the wrong type.
 * Bind and unbind list the same six fields, and a field added to one must be added to the other.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMActivityBasedTaskAdapter$RSMTaskViewHolder$$ViewBinder<T extends RSMActivityBasedTaskAdapter.RSMTaskViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
    // castView converts the found View to the field's declared type: TextView for the name and
    // duration fields, and LinearLayout for associateLl, shiftBlock and shiftLl.
    target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
    view = finder.findRequiredView(source, R.id.associate_ll, "field 'associateLl'");
    target.associateLl = finder.castView(view, R.id.associate_ll, "field 'associateLl'");
    view = finder.findRequiredView(source, R.id.shiftBlock, "field 'shiftBlock'");
    target.shiftBlock = finder.castView(view, R.id.shiftBlock, "field 'shiftBlock'");
    view = finder.findRequiredView(source, R.id.tv_task_duration, "field 'tvTaskDuration'");
    target.tvTaskDuration = finder.castView(view, R.id.tv_task_duration, "field 'tvTaskDuration'");
    view = finder.findRequiredView(source, R.id.tv_shorts_duration, "field 'tvShortsDuration'");
    target.tvShortsDuration = finder.castView(view, R.id.tv_shorts_duration, "field 'tvShortsDuration'");
    view = finder.findRequiredView(source, R.id.shift_ll, "field 'shiftLl'");
    target.shiftLl = finder.castView(view, R.id.shift_ll, "field 'shiftLl'");
  }

  @Override
  public void unbind(T target) {
    target.tvTaskName = null;
    target.associateLl = null;
    target.shiftBlock = null;
    target.tvTaskDuration = null;
    target.tvShortsDuration = null;
    target.shiftLl = null;
  }
}
