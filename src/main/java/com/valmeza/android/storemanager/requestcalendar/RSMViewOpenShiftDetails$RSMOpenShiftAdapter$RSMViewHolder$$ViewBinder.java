/*
 * Binds the six views of one open-shift task row to the view holder's fields: the start, end and
 * duration fields, the task field, and the add and delete buttons. Each id is required, so a row
 * layout missing any of them makes bind throw before the later fields are set. unbind nulls all
 * six.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMViewOpenShiftDetails$RSMOpenShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMViewOpenShiftDetails.RSMOpenShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'mStartTimeET'");
    target.mStartTimeET = finder.castView(view, R.id.et_start_time, "field 'mStartTimeET'");
    view = finder.findRequiredView(source, R.id.et_end_time, "field 'mEndTimeEt'");
    target.mEndTimeEt = finder.castView(view, R.id.et_end_time, "field 'mEndTimeEt'");
    view = finder.findRequiredView(source, R.id.et_duration, "field 'mDurationTV'");
    target.mDurationTV = finder.castView(view, R.id.et_duration, "field 'mDurationTV'");
    view = finder.findRequiredView(source, R.id.et_task, "field 'mTaskET'");
    target.mTaskET = finder.castView(view, R.id.et_task, "field 'mTaskET'");
    // Both buttons must exist in the row layout even though the holder hides them right after
    // binding.
    view = finder.findRequiredView(source, R.id.btn_add_task, "field 'mAddTaskBtn'");
    target.mAddTaskBtn = finder.castView(view, R.id.btn_add_task, "field 'mAddTaskBtn'");
    view = finder.findRequiredView(source, R.id.btn_del_task, "field 'mDelTaskBtn'");
    target.mDelTaskBtn = finder.castView(view, R.id.btn_del_task, "field 'mDelTaskBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the row's views once the holder is unbound.
    target.mStartTimeET = null;
    target.mEndTimeEt = null;
    target.mDurationTV = null;
    target.mTaskET = null;
    target.mAddTaskBtn = null;
    target.mDelTaskBtn = null;
  }
}
