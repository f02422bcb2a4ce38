/*
 * Binds the two rows of the timecard drop-down. Each required view is looked up in the source,
 * cast to LinearLayout and stored on the target, then given a click listener built from this
 * binder and the target. unbind clears both fields so the target no longer holds the views.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardDropDown$$ViewBinder<T extends RSMTimecardDropDown> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view = (View) finder.findRequiredView(source, R.id.ll_manager_summary, "field 'mManagerSummaryLL' and method 'onManagerSummaryClicked'");
        target.mManagerSummaryLL = (LinearLayout) finder.castView(view, R.id.ll_manager_summary, "field 'mManagerSummaryLL'");
        // The listener goes on the looked-up view, which is the same object just stored in the
        // target's field.
        view.setOnClickListener(new DropDownManagerSummaryListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_payroll, "field 'mPayrollLL' and method 'onPayrollClicked'");
        target.mPayrollLL = (LinearLayout) finder.castView(view, R.id.ll_payroll, "field 'mPayrollLL'");
        view.setOnClickListener(new DropDownPayrollListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mManagerSummaryLL = null;
        target.mPayrollLL = null;
    }
}
