/*
 * Binds and releases the six views of an add-shift row holder. bind finds each field by its layout
 * id, casts it to EditText or ImageButton and assigns it. The quoted text names the field in the
 * error ButterKnife raises when a required view is missing or has the wrong type. unbind sets the
 * same six fields back to null so the holder drops its views.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddTemplateShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMAddTemplateShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
        T t = target;
        t.mStartTimeET = null;
        t.mEndtTimeEt = null;
        t.mDurationET = null;
        t.mTaskET = null;
        t.mAddTaskBtn = null;
        t.mDelTaskBtn = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        T t = target;
        // All six lookups are required, so the row layout must contain every one of these ids.
        t.mStartTimeET = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_start_time, "field 'mStartTimeET'"), R.id.et_start_time, "field 'mStartTimeET'");
        t.mEndtTimeEt = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_end_time, "field 'mEndtTimeEt'"), R.id.et_end_time, "field 'mEndtTimeEt'");
        t.mDurationET = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_duration, "field 'mDurationET'"), R.id.et_duration, "field 'mDurationET'");
        t.mTaskET = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_task, "field 'mTaskET'"), R.id.et_task, "field 'mTaskET'");
        t.mAddTaskBtn = (ImageButton) finder.castView((View) finder.findRequiredView(obj, R.id.btn_add_task, "field 'mAddTaskBtn'"), R.id.btn_add_task, "field 'mAddTaskBtn'");
        t.mDelTaskBtn = (ImageButton) finder.castView((View) finder.findRequiredView(obj, R.id.btn_del_task, "field 'mDelTaskBtn'"), R.id.btn_del_task, "field 'mDelTaskBtn'");
    }
}
