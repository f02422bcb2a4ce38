/*
 * Binds the six views of an add-shift row (start, end, duration and task fields plus the add and
 * delete buttons) to RSMAddShiftAdapter.RSMViewHolder fields by resource id, and clears them again
 * on unbind.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMAddShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing from the source view, naming the quoted
        // field in its message. castView then checks that the found view fits the field's type
        // before the explicit cast.
        target.mStartTimeET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_start_time, "field 'mStartTimeET'"), R.id.et_start_time, "field 'mStartTimeET'");
        target.mEndtTimeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_end_time, "field 'mEndtTimeEt'"), R.id.et_end_time, "field 'mEndtTimeEt'");
        target.mDurationET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_duration, "field 'mDurationET'"), R.id.et_duration, "field 'mDurationET'");
        target.mTaskET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_task, "field 'mTaskET'"), R.id.et_task, "field 'mTaskET'");
        target.mAddTaskBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_task, "field 'mAddTaskBtn'"), R.id.btn_add_task, "field 'mAddTaskBtn'");
        target.mDelTaskBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_del_task, "field 'mDelTaskBtn'"), R.id.btn_del_task, "field 'mDelTaskBtn'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field back to null drops the holder's references to the row's views
        // once it is unbound.
        target.mStartTimeET = null;
        target.mEndtTimeEt = null;
        target.mDurationET = null;
        target.mTaskET = null;
        target.mAddTaskBtn = null;
        target.mDelTaskBtn = null;
    }
}
