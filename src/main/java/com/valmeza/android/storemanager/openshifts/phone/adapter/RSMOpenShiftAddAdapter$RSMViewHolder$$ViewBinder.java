/*
 * Fills the view fields of RSMOpenShiftAddAdapter.RSMViewHolder from a row layout, and clears them
 * again. bind looks up each view by id in the given source and casts it to the field's declared
 * type. unbind sets the same eleven fields back to null. The holder's slide fields are not handled
 * here; RSMViewHolder finds those itself after ButterKnife.bind returns.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftAddAdapter$RSMViewHolder$$ViewBinder<T extends RSMOpenShiftAddAdapter.RSMViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes two steps: findRequiredView fails if the id is not in source, and castView
     * converts the view to the field type. The quoted field names go into any error message so a
     * missing or wrong view can be traced to its field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_start_time, "field 'mStartTimeET'");
        target.mStartTimeET = finder.castView(view, R.id.et_start_time, "field 'mStartTimeET'");
        view = finder.findRequiredView(source, R.id.et_end_time, "field 'mEndTimeEt'");
        target.mEndTimeEt = finder.castView(view, R.id.et_end_time, "field 'mEndTimeEt'");
        view = finder.findRequiredView(source, R.id.et_duration, "field 'mDurationET'");
        target.mDurationET = finder.castView(view, R.id.et_duration, "field 'mDurationET'");
        view = finder.findRequiredView(source, R.id.et_task, "field 'mTaskET'");
        target.mTaskET = finder.castView(view, R.id.et_task, "field 'mTaskET'");
        view = finder.findRequiredView(source, R.id.ll_main_container, "field 'llMainContainer'");
        target.llMainContainer = finder.castView(view, R.id.ll_main_container, "field 'llMainContainer'");
        view = finder.findRequiredView(source, R.id.subContainerLL, "field 'subContainerLL'");
        target.subContainerLL = finder.castView(view, R.id.subContainerLL, "field 'subContainerLL'");
        view = finder.findRequiredView(source, R.id.llShiftTime, "field 'llShiftTime'");
        target.llShiftTime = finder.castView(view, R.id.llShiftTime, "field 'llShiftTime'");
        view = finder.findRequiredView(source, R.id.viewFinishLine, "field 'viewFinishLine'");
        // viewFinishLine is declared as a plain View, so the found view is assigned directly with
        // no cast.
        target.viewFinishLine = view;
        view = finder.findRequiredView(source, R.id.llTaskSelector, "field 'llTaskSelector'");
        target.llTaskSelector = finder.castView(view, R.id.llTaskSelector, "field 'llTaskSelector'");
        view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    }

    /**
     * Clears exactly the fields that bind set, and no others, so the holder stops referring to the
     * layout's views.
     */
    @Override
    public void unbind(T target) {
        target.mStartTimeET = null;
        target.mEndTimeEt = null;
        target.mDurationET = null;
        target.mTaskET = null;
        target.llMainContainer = null;
        target.subContainerLL = null;
        target.llShiftTime = null;
        target.viewFinishLine = null;
        target.llTaskSelector = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
    }
}
