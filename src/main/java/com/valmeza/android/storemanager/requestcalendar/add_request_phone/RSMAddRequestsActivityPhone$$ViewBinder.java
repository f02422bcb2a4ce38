/*
 * Connects RSMAddRequestsActivityPhone's annotated fields to the views in its inflated layout and
 * attaches click listeners to its two buttons. ButterKnife.bind(this) in the activity runs bind
 * after setContentView. bind looks up each view by id, casts it to the field's type and stores it,
 * while unbind clears those same five fields. The cancel and submit buttons each get a field and a
 * listener that calls back into the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddRequestsActivityPhone$$ViewBinder<T extends RSMAddRequestsActivityPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and its description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
        target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
        view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
        target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
        target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
        // Each listener keeps this binder and the target, and its doClick calls the target's
        // handler method.
        view.setOnClickListener(new CancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    }

    /**
     * Only the field references are cleared here; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mSchTabLayout = null;
        target.mSchViewPager = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.mCoordinatorLayout = null;
    }
}
