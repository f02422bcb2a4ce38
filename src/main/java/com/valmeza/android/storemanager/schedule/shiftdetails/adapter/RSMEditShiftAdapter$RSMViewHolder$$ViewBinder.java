/*
 * Fills the six view fields of an RSMEditShiftAdapter.RSMViewHolder from a row's layout and
 * empties them again. bind must run before the adapter reads those fields, or they are still null.
 * unbind sets each of them back to null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMEditShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMEditShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id, failing if it is absent, then casts it to the field's type.
    // The quoted field name only labels the error.
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'mStartTimeET'");
    target.mStartTimeET = (EditText) finder.castView(view, R.id.et_start_time, "field 'mStartTimeET'");
    view = finder.findRequiredView(source, R.id.et_end_time, "field 'mEndTimeEt'");
    target.mEndTimeEt = (EditText) finder.castView(view, R.id.et_end_time, "field 'mEndTimeEt'");
    view = finder.findRequiredView(source, R.id.et_duration, "field 'mDurationTV'");
    target.mDurationTV = (EditText) finder.castView(view, R.id.et_duration, "field 'mDurationTV'");
    view = finder.findRequiredView(source, R.id.et_task, "field 'mTaskET'");
    target.mTaskET = (EditText) finder.castView(view, R.id.et_task, "field 'mTaskET'");
    view = finder.findRequiredView(source, R.id.btn_add_task, "field 'mAddTaskBtn'");
    target.mAddTaskBtn = (ImageButton) finder.castView(view, R.id.btn_add_task, "field 'mAddTaskBtn'");
    view = finder.findRequiredView(source, R.id.btn_del_task, "field 'mDelTaskBtn'");
    target.mDelTaskBtn = (ImageButton) finder.castView(view, R.id.btn_del_task, "field 'mDelTaskBtn'");
  }

  @Override
  public void unbind(T target) {
    // The six fields cleared here must match the six set in bind.
    target.mStartTimeET = null;
    target.mEndTimeEt = null;
    target.mDurationTV = null;
    target.mTaskET = null;
    target.mAddTaskBtn = null;
    target.mDelTaskBtn = null;
  }
}
