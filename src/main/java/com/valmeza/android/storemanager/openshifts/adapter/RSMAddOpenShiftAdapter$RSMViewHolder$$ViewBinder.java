/*
 * Connects the six views of one add-shift row to the matching fields of RSMAddOpenShiftAdapter's
 * view holder, and later clears them. bind looks up each view by resource id in the source and
 * casts it to the field's type. unbind sets the same six fields back to null. bind has to run
 * before the adapter reads any of these fields.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddOpenShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMAddOpenShiftAdapter.RSMViewHolder>
  implements ButterKnife.ViewBinder<T> {

  /**
   * Each field takes two steps: findRequiredView finds the view by id, then castView casts it to
   * the field type. The quoted field name is the text ButterKnife uses in its error if the view is
   * missing or has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_start_time, "field 'mStartTimeET'");
    target.mStartTimeET = (EditText) finder.castView(view, R.id.et_start_time, "field 'mStartTimeET'");
    view = (View) finder.findRequiredView(source, R.id.et_end_time, "field 'mEndtTimeEt'");
    target.mEndtTimeEt = (EditText) finder.castView(view, R.id.et_end_time, "field 'mEndtTimeEt'");
    view = (View) finder.findRequiredView(source, R.id.et_duration, "field 'mDurationET'");
    target.mDurationET = (EditText) finder.castView(view, R.id.et_duration, "field 'mDurationET'");
    view = (View) finder.findRequiredView(source, R.id.et_task, "field 'mTaskET'");
    target.mTaskET = (EditText) finder.castView(view, R.id.et_task, "field 'mTaskET'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_task, "field 'mAddTaskBtn'");
    target.mAddTaskBtn = (ImageButton) finder.castView(view, R.id.btn_add_task, "field 'mAddTaskBtn'");
    view = (View) finder.findRequiredView(source, R.id.btn_del_task, "field 'mDelTaskBtn'");
    target.mDelTaskBtn = (ImageButton) finder.castView(view, R.id.btn_del_task, "field 'mDelTaskBtn'");
  }

  /**
   * After this runs, the holder no longer refers to its row views, and any adapter code that reads
   * these fields would throw NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mStartTimeET = null;
    target.mEndtTimeEt = null;
    target.mDurationET = null;
    target.mTaskET = null;
    target.mAddTaskBtn = null;
    target.mDelTaskBtn = null;
  }
}
